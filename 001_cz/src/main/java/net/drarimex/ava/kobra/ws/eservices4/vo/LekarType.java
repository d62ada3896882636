package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for lekarType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="lekarType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lekarType", propOrder = { "nazev", "telefon", "identifikacniCislo" })
@XmlSeeAlso({ GetMojiPojistenciResponseType.Lekar.class, MujLekarType.class })
public class LekarType {

    // Subclasses registered through XmlSeeAlso on this class inherit these fields, and their own
    // elements follow these in the sequence.
    @XmlElement(required = true)
    protected String nazev;
    // Required like nazev; nothing here enforces non-null.
    @XmlElement(required = true)
    protected String telefon;
    // Optional: null omits the element.
    protected String identifikacniCislo;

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

}
