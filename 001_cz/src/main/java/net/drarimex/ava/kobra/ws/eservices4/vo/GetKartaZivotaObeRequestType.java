package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKartaZivotaObeRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKartaZivotaObeRequestType", propOrder = {
    "identifikacniCisloPracoviste",
    "rodneCislo"
})
public class GetKartaZivotaObeRequestType {

    // Both fields are marked required in the schema, but nothing here rejects null.
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;
    @XmlElement(required = true)
    protected String rodneCislo;

    /**
     * Gets the value of the identifikacniCisloPracoviste property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentifikacniCisloPracoviste() {
        // Returns null when the element was absent or never set.
        return identifikacniCisloPracoviste;
    }

    /**
     * Sets the value of the identifikacniCisloPracoviste property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIdentifikacniCisloPracoviste(String value) {
        this.identifikacniCisloPracoviste = value;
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
        // Stored as given, with no format check on the value.
        this.rodneCislo = value;
    }

}
