package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKartaZivotaSMSRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKartaZivotaSMSRequestType", propOrder = {
    "telefon",
    "rodneCislo",
    "jazyk"
})
public class GetKartaZivotaSMSRequestType {

    // All three fields are required in the schema; the phone number is a free string with no
    // format check here.
    @XmlElement(required = true)
    protected String telefon;
    @XmlElement(required = true)
    protected String rodneCislo;
    // An enum type, so only the values it defines can be marshalled; unmatched input reads as
    // null.
    @XmlElement(required = true)
    protected JazykType jazyk;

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
     * @param value allowed object is {@link String }
     * 
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

    /**
     * Gets the value of the rodneCislo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRodneCislo() {
        return rodneCislo;
    }

    /**
     * Sets the value of the rodneCislo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRodneCislo(String value) {
        this.rodneCislo = value;
    }

    /**
     * Gets the value of the jazyk property.
     * 
     * @return possible object is {@link JazykType }
     * 
     */
    public JazykType getJazyk() {
        // May return null when the element was absent or not recognised.
        return jazyk;
    }

    /**
     * Sets the value of the jazyk property.
     * 
     * @param value allowed object is {@link JazykType }
     * 
     */
    public void setJazyk(JazykType value) {
        this.jazyk = value;
    }

}
