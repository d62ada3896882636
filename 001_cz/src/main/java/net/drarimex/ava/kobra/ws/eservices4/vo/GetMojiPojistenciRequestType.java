package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMojiPojistenciRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMojiPojistenciRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Požadavek na získání seznamu pojištěnců daného praktického lékaře.
 * V rámci metody getMojiPojistenci
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMojiPojistenciRequestType", propOrder = {
    "identifikacniCisloPracoviste"
})
public class GetMojiPojistenciRequestType {

    // required only shapes the schema. Nothing here rejects a null or empty string, so the value
    // has to be checked before it is used.
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;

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

}
