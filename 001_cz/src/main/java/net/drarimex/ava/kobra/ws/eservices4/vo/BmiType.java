package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bmiType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bmiType", propOrder = {
    "popis",
    "kategorie",
    "riziko"
})
public class BmiType {

    // Each field is a free string; no range or allowed-value check happens in this class.
    @XmlElement(required = true)
    protected String popis;
    @XmlElement(required = true)
    protected String kategorie;
    @XmlElement(required = true)
    protected String riziko;

    /**
     * Gets the value of the popis property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPopis() {
        // Returns null when the element was absent or never set.
        return popis;
    }

    /**
     * Sets the value of the popis property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPopis(String value) {
        // Null is accepted; the element is then left out of the output even though the schema
        // marks it required.
        this.popis = value;
    }

    /**
     * Gets the value of the kategorie property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKategorie() {
        return kategorie;
    }

    /**
     * Sets the value of the kategorie property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKategorie(String value) {
        this.kategorie = value;
    }

    /**
     * Gets the value of the riziko property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRiziko() {
        return riziko;
    }

    /**
     * Sets the value of the riziko property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRiziko(String value) {
        this.riziko = value;
    }

}
