package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKartaZivotaListRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKartaZivotaListRequestType", propOrder = {
    "identifikacniCisloPracoviste",
    "prijmeni",
    "jmeno"
})
public class GetKartaZivotaListRequestType {

    // All three lookup fields are marked required in the schema, but null values are not rejected
    // here.
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;
    @XmlElement(required = true)
    protected String prijmeni;
    @XmlElement(required = true)
    protected String jmeno;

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
     * Gets the value of the prijmeni property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrijmeni() {
        // Returns null when the element was absent or never set.
        return prijmeni;
    }

    /**
     * Sets the value of the prijmeni property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPrijmeni(String value) {
        // No trimming or case change is applied; the value goes out exactly as given.
        this.prijmeni = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setJmeno(String value) {
        this.jmeno = value;
    }

}
