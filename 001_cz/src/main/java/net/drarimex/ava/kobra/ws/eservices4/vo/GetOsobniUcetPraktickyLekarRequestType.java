package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for getOsobniUcetPraktickyLekarRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOsobniUcetPraktickyLekarRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rodneCisloPojistence" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="typDokladu" type="typDokladuEnumType" minOccurs="0"/>
 *         &lt;element name="datumOd" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="datumDo" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Požadavek na výpis z osobního účtu daného pojištěnce za dané období.
 * V rámci metody getOsobniUcetPraktickyLekar
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOsobniUcetPraktickyLekarRequestType", propOrder = {
    "identifikacniCisloPracoviste",
    "rodneCisloPojistence",
    "typDokladu",
    "datumOd",
    "datumDo"
})
public class GetOsobniUcetPraktickyLekarRequestType {

    // identifikacniCisloPracoviste and rodneCisloPojistence are required by the schema only, and
    // nothing here rejects null.
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;
    @XmlElement(required = true)
    protected String rodneCisloPojistence;
    // typDokladu is optional. When it is null the element is omitted, so no document type is sent.
    protected TypDokladuEnumType typDokladu;
    // The date schema type writes the date part only. Both bounds are required, and their order is
    // not checked here, so a reversed range reaches the service as given.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datumOd;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datumDo;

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
     * Gets the value of the rodneCisloPojistence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRodneCisloPojistence() {
        return rodneCisloPojistence;
    }

    /**
     * Sets the value of the rodneCisloPojistence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRodneCisloPojistence(String value) {
        this.rodneCisloPojistence = value;
    }

    /**
     * Gets the value of the typDokladu property.
     * 
     * @return
     *     possible object is
     *     {@link TypDokladuEnumType }
     *     
     */
    public TypDokladuEnumType getTypDokladu() {
        return typDokladu;
    }

    /**
     * Sets the value of the typDokladu property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypDokladuEnumType }
     *     
     */
    public void setTypDokladu(TypDokladuEnumType value) {
        this.typDokladu = value;
    }

    /**
     * Gets the value of the datumOd property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatumOd() {
        return datumOd;
    }

    /**
     * Sets the value of the datumOd property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatumOd(XMLGregorianCalendar value) {
        this.datumOd = value;
    }

    /**
     * Gets the value of the datumDo property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatumDo() {
        return datumDo;
    }

    /**
     * Sets the value of the datumDo property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatumDo(XMLGregorianCalendar value) {
        this.datumDo = value;
    }

}
