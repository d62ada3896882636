package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPojistneDobyRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPojistneDobyRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Vstupni parametry pro funkci getPojistneDoby.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPojistneDobyRequestType", propOrder = {
    "identifikacniCisloPracoviste",
    "rodneCislo"
})
public class GetPojistneDobyRequestType {

    // identifikacniCisloPracoviste is required by the schema and rodneCislo is optional, but
    // neither is checked here.
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;
    // When rodneCislo is null the element is omitted from the request.
    protected String rodneCislo;

    /**
     * Gets the value of the identifikacniCisloPracoviste property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifikacniCisloPracoviste() {
        return identifikacniCisloPracoviste;
    }

    /**
     * Sets the value of the identifikacniCisloPracoviste property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifikacniCisloPracoviste(String value) {
        this.identifikacniCisloPracoviste = value;
    }

    /**
     * Gets the value of the rodneCislo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRodneCislo() {
        return rodneCislo;
    }

    /**
     * Sets the value of the rodneCislo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRodneCislo(String value) {
        this.rodneCislo = value;
    }

}
