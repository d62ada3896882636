package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrdinacniHodinyICORequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOrdinacniHodinyICORequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jazyk" type="jazykType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Požadavek na získání IČ ordinačních hodin zdravotnického zařízení
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrdinacniHodinyICORequestType", propOrder = {
    "telefon",
    "identifikacniCislo",
    "jazyk"
})
public class GetOrdinacniHodinyICORequestType {

    // telefon and identifikacniCislo are required by the schema, but neither is enforced here, so
    // either can be null when validation is off.
    @XmlElement(required = true)
    protected String telefon;
    @XmlElement(required = true)
    protected String identifikacniCislo;
    // When jazyk is null the element is left out, and what language applies then is decided by the
    // service.
    protected JazykType jazyk;

    /**
     * Gets the value of the telefon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

    /**
     * Gets the value of the identifikacniCislo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifikacniCislo() {
        return identifikacniCislo;
    }

    /**
     * Sets the value of the identifikacniCislo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifikacniCislo(String value) {
        this.identifikacniCislo = value;
    }

    /**
     * Gets the value of the jazyk property.
     * 
     * @return
     *     possible object is
     *     {@link JazykType }
     *     
     */
    public JazykType getJazyk() {
        return jazyk;
    }

    /**
     * Sets the value of the jazyk property.
     * 
     * @param value
     *     allowed object is
     *     {@link JazykType }
     *     
     */
    public void setJazyk(JazykType value) {
        this.jazyk = value;
    }

}
