package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKlasifikaceRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKlasifikaceRequestType", propOrder = {
    "identifikacniCisloPracoviste",
    "rodneCislo",
    "rok"
})
public class GetKlasifikaceRequestType {

    // Both string fields are required in the schema, but null is not rejected here.
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;
    @XmlElement(required = true)
    protected String rodneCislo;
    // A primitive int, so a missing year reads as 0 and is always written; no range check is
    // applied.
    protected int rok;

    /**
     * Gets the value of the identifikacniCisloPracoviste property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentifikacniCisloPracoviste() {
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
        this.rodneCislo = value;
    }

    /**
     * Gets the value of the rok property.
     * 
     */
    public int getRok() {
        // Returns 0 when the element was absent.
        return rok;
    }

    /**
     * Sets the value of the rok property.
     * 
     */
    public void setRok(int value) {
        this.rok = value;
    }

}
