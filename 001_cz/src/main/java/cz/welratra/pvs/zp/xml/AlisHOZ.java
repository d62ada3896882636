package cz.welratra.pvs.zp.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for alisHOZ complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alisHOZ", propOrder = {
    "obdobi",
    "zamestnavatel",
    "pojistenec",
    "datumVyplneni"
})
public class AlisHOZ {

    // required only shapes the generated schema. JAXB does not reject a null value here when
    // marshalling; the element is simply left out.
    @XmlElement(required = true)
    protected ObdobiType obdobi;
    @XmlElement(required = true)
    protected ZamestnavatelType zamestnavatel;
    // Required, yet the field is null until getPojistenec is called. A record with no insured
    // persons therefore writes no pojistenec element.
    @XmlElement(required = true)
    protected List<PojistenecHOZType> pojistenec;
    @XmlElement(required = true)
    protected XMLGregorianCalendar datumVyplneni;
    // kodZP is written as an XML attribute, not a child element. As a primitive int it defaults to
    // 0 when never set.
    @XmlAttribute(name = "kodZP", required = true)
    protected int kodZP;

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
     * Gets the value of the pojistenec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the pojistenec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPojistenec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PojistenecHOZType }
     */
    public List<PojistenecHOZType> getPojistenec() {
        // Lazy creation means callers always receive a non-null live list that they may add to
        // directly.
        if (pojistenec == null) {
            pojistenec = new ArrayList<PojistenecHOZType>();
        }
        return this.pojistenec;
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
