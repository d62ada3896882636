package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for adresaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adresaType", propOrder = {
    "ulice",
    "obec",
    "postovniSmerovaciCislo"
})
public class AdresaType {

    // The required flags on all three fields only shape the schema; nothing here stops a null, and
    // a null field is left out when marshalled.
    @XmlElement(required = true)
    protected String ulice;
    @XmlElement(required = true)
    protected String obec;
    @XmlElement(required = true)
    protected String postovniSmerovaciCislo;

    /**
     * Gets the value of the ulice property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUlice() {
        // Returns null when the element was absent from the XML or never set.
        return ulice;
    }

    /**
     * Sets the value of the ulice property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUlice(String value) {
        // Null is accepted and clears the field.
        this.ulice = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setObec(String value) {
        this.obec = value;
    }

    /**
     * Gets the value of the postovniSmerovaciCislo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPostovniSmerovaciCislo() {
        return postovniSmerovaciCislo;
    }

    /**
     * Sets the value of the postovniSmerovaciCislo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPostovniSmerovaciCislo(String value) {
        this.postovniSmerovaciCislo = value;
    }

}
