package cz.welratra.pvs.zp.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for zamestnavatelType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zamestnavatelType", propOrder = {
    "nazev",
    "identifikacniCislo",
    "cisloJednotky",
    "ulice",
    "cisloPopisne",
    "psc",
    "obec",
    "telefon"
})
public class ZamestnavatelType {

    @XmlElement(required = true)
    protected String nazev;
    @XmlElement(required = true)
    protected String identifikacniCislo;
    // The only element without required. It is left out of the output when null.
    protected String cisloJednotky;
    @XmlElement(required = true)
    protected String ulice;
    @XmlElement(required = true)
    protected String cisloPopisne;
    // Like the psc in PojistenecHOZType, this is written as an int. It cannot be null and appears
    // as 0 when never set.
    protected int psc;
    @XmlElement(required = true)
    protected String obec;
    // Kept as a String, so formatting characters and leading zeros survive unchanged.
    @XmlElement(required = true)
    protected String telefon;

    /**
     * Gets the value of the nazev property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNazev() {
        return nazev;
    }

    /**
     * Sets the value of the nazev property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNazev(String value) {
        this.nazev = value;
    }

    /**
     * Gets the value of the identifikacniCislo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentifikacniCislo() {
        return identifikacniCislo;
    }

    /**
     * Sets the value of the identifikacniCislo property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIdentifikacniCislo(String value) {
        this.identifikacniCislo = value;
    }

    /**
     * Gets the value of the cisloJednotky property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCisloJednotky() {
        return cisloJednotky;
    }

    /**
     * Sets the value of the cisloJednotky property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCisloJednotky(String value) {
        this.cisloJednotky = value;
    }

    /**
     * Gets the value of the ulice property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUlice() {
        return ulice;
    }

    /**
     * Sets the value of the ulice property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUlice(String value) {
        this.ulice = value;
    }

    /**
     * Gets the value of the cisloPopisne property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCisloPopisne() {
        return cisloPopisne;
    }

    /**
     * Sets the value of the cisloPopisne property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCisloPopisne(String value) {
        this.cisloPopisne = value;
    }

    /**
     * Gets the value of the psc property.
     * 
     */
    public int getPsc() {
        return psc;
    }

    /**
     * Sets the value of the psc property.
     * 
     */
    public void setPsc(int value) {
        this.psc = value;
    }

    /**
     * Gets the value of the obec property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getObec() {
        return obec;
    }

    /**
     * Sets the value of the obec property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setObec(String value) {
        this.obec = value;
    }

    /**
     * Gets the value of the telefon property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

}
