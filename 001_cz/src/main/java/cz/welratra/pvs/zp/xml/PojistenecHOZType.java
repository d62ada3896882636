package cz.welratra.pvs.zp.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for pojistenecHOZType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pojistenecHOZType", propOrder = {
    "kod",
    "cisloPojistence",
    "datumZmeny",
    "jmeno",
    "prijmeni",
    "ulice",
    "cisloPopisne",
    "psc",
    "obec"
})
public class PojistenecHOZType {

    // Every String field here is required and none is checked for null. Marshalling a null one
    // leaves its element out.
    @XmlElement(required = true)
    protected String kod;
    // Held as a String, so leading zeros and the exact digit count are kept as given. Nothing in
    // this class checks its length or format.
    @XmlElement(required = true)
    protected String cisloPojistence;
    // Only the fields that are set on the calendar get written, so a date built with just year,
    // month and day serialises as a plain date.
    @XmlElement(required = true)
    protected XMLGregorianCalendar datumZmeny;
    @XmlElement(required = true)
    protected String jmeno;
    @XmlElement(required = true)
    protected String prijmeni;
    @XmlElement(required = true)
    protected String ulice;
    @XmlElement(required = true)
    protected String cisloPopisne;
    // Primitive int with no annotation. It is always written, 0 when unset, and leading zeros are
    // lost.
    protected int psc;
    @XmlElement(required = true)
    protected String obec;

    /**
     * Gets the value of the kod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setKod(String value) {
        this.kod = value;
    }

    /**
     * Gets the value of the cisloPojistence property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCisloPojistence() {
        return cisloPojistence;
    }

    /**
     * Sets the value of the cisloPojistence property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCisloPojistence(String value) {
        this.cisloPojistence = value;
    }

    /**
     * Gets the value of the datumZmeny property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDatumZmeny() {
        return datumZmeny;
    }

    /**
     * Sets the value of the datumZmeny property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDatumZmeny(XMLGregorianCalendar value) {
        this.datumZmeny = value;
    }

    /**
     * Gets the value of the jmeno property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJmeno() {
        return jmeno;
    }

    /**
     * Sets the value of the jmeno property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJmeno(String value) {
        this.jmeno = value;
    }

    /**
     * Gets the value of the prijmeni property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrijmeni() {
        return prijmeni;
    }

    /**
     * Sets the value of the prijmeni property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrijmeni(String value) {
        this.prijmeni = value;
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

}
