package cz.welratra.pvs.zp.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for alisPPZ complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alisPPZ", propOrder = {
    "typ",
    "obdobi",
    "zamestnavatel",
    "pocetZamestnancu",
    "vymerovaciZaklad",
    "sumaPojistneho",
    "datumVyplneni"
})
public class AlisPPZ {

    // The int fields here carry no @XmlElement but are still bound because access is FIELD. Unset
    // ones are written as 0 rather than left out.
    protected int typ;
    // Element order in the output follows propOrder, beginning with typ and ending with
    // datumVyplneni.
    @XmlElement(required = true)
    protected ObdobiType obdobi;
    @XmlElement(required = true)
    protected ZamestnavatelType zamestnavatel;
    protected int pocetZamestnancu;
    protected int vymerovaciZaklad;
    protected int sumaPojistneho;
    @XmlElement(required = true)
    protected XMLGregorianCalendar datumVyplneni;
    // This is an attribute, as in AlisHOZ. The value 0 is written whenever setKodZP is never
    // called.
    @XmlAttribute(name = "kodZP", required = true)
    protected int kodZP;

    /**
     * Gets the value of the typ property.
     * 
     */
    public int getTyp() {
        return typ;
    }

    /**
     * Sets the value of the typ property.
     * 
     */
    public void setTyp(int value) {
        this.typ = value;
    }

    /**
     * Gets the value of the obdobi property.
     * 
     * @return possible object is {@link ObdobiType }
     * 
     */
    public ObdobiType getObdobi() {
        return obdobi;
    }

    /**
     * Sets the value of the obdobi property.
     * 
     * @param value
     *            allowed object is {@link ObdobiType }
     * 
     */
    public void setObdobi(ObdobiType value) {
        this.obdobi = value;
    }

    /**
     * Gets the value of the zamestnavatel property.
     * 
     * @return possible object is {@link ZamestnavatelType }
     * 
     */
    public ZamestnavatelType getZamestnavatel() {
        return zamestnavatel;
    }

    /**
     * Sets the value of the zamestnavatel property.
     * 
     * @param value
     *            allowed object is {@link ZamestnavatelType }
     * 
     */
    public void setZamestnavatel(ZamestnavatelType value) {
        this.zamestnavatel = value;
    }

    /**
     * Gets the value of the pocetZamestnancu property.
     * 
     */
    public int getPocetZamestnancu() {
        return pocetZamestnancu;
    }

    /**
     * Sets the value of the pocetZamestnancu property.
     * 
     */
    public void setPocetZamestnancu(int value) {
        this.pocetZamestnancu = value;
    }

    /**
     * Gets the value of the vymerovaciZaklad property.
     * 
     */
    public int getVymerovaciZaklad() {
        return vymerovaciZaklad;
    }

    /**
     * Sets the value of the vymerovaciZaklad property.
     * 
     */
    public void setVymerovaciZaklad(int value) {
        this.vymerovaciZaklad = value;
    }

    /**
     * Gets the value of the sumaPojistneho property.
     * 
     */
    public int getSumaPojistneho() {
        return sumaPojistneho;
    }

    /**
     * Sets the value of the sumaPojistneho property.
     * 
     */
    public void setSumaPojistneho(int value) {
        this.sumaPojistneho = value;
    }

    /**
     * Gets the value of the datumVyplneni property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDatumVyplneni() {
        return datumVyplneni;
    }

    /**
     * Sets the value of the datumVyplneni property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDatumVyplneni(XMLGregorianCalendar value) {
        this.datumVyplneni = value;
    }

    /**
     * Gets the value of the kodZP property.
     * 
     */
    public int getKodZP() {
        return kodZP;
    }

    /**
     * Sets the value of the kodZP property.
     * 
     */
    public void setKodZP(int value) {
        this.kodZP = value;
    }

}
