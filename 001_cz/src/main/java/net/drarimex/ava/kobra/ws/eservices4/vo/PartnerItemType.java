package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for partnerItemType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="partnerItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="typ" type="typZdravotnickeZarizeniEnumType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "partnerItemType", propOrder = {"nazev"})
public class PartnerItemType {

    // Required element; a null name gives output the schema rejects, and setters do not check for
    // it.
    @XmlElement(required = true)
    protected String nazev;
    // An optional attribute holding an enumeration; null leaves it out of the output.
    @XmlAttribute(name = "typ")
    protected TypZdravotnickeZarizeniEnumType typ;

    /**
     * Gets the value of the nazev property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazev() {
        return nazev;
    }

    /**
     * Sets the value of the nazev property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazev(String value) {
        this.nazev = value;
    }

    /**
     * Gets the value of the typ property.
     * 
     * @return
     *     possible object is
     *     {@link TypZdravotnickeZarizeniEnumType }
     *     
     */
    public TypZdravotnickeZarizeniEnumType getTyp() {
        return typ;
    }

    /**
     * Sets the value of the typ property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypZdravotnickeZarizeniEnumType }
     *     
     */
    public void setTyp(TypZdravotnickeZarizeniEnumType value) {
        this.typ = value;
    }

}
