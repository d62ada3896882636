package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOsobniUcetPraktickyLekarResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOsobniUcetPraktickyLekarResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vysledek" type="vysledekType"/>
 *         &lt;element name="pojistenec" type="pojistenecType" minOccurs="0"/>
 *         &lt;element name="lekar" type="lekarType" minOccurs="0"/>
 *         &lt;element name="osobniUcet" type="osobniUcetType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Odpověď na požadavek vracející výpis z osobního účtu daného pojištěnce.
 * V rámci metody getOsobniUcetPraktickyLekar
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOsobniUcetPraktickyLekarResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "lekar",
    "osobniUcet"
})
public class GetOsobniUcetPraktickyLekarResponseType {

    // The field order must follow propOrder: vysledek, then pojistenec, lekar and osobniUcet.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // When osobniUcet is null the element is omitted. Readers must handle that case, for example
    // when vysledek reports a failure.
    protected OsobniUcetType osobniUcet;

    /**
     * Gets the value of the vysledek property.
     * 
     * @return
     *     possible object is
     *     {@link VysledekType }
     *     
     */
    public VysledekType getVysledek() {
        return vysledek;
    }

    /**
     * Sets the value of the vysledek property.
     * 
     * @param value
     *     allowed object is
     *     {@link VysledekType }
     *     
     */
    public void setVysledek(VysledekType value) {
        this.vysledek = value;
    }

    /**
     * Gets the value of the pojistenec property.
     * 
     * @return
     *     possible object is
     *     {@link PojistenecType }
     *     
     */
    public PojistenecType getPojistenec() {
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     * 
     * @param value
     *     allowed object is
     *     {@link PojistenecType }
     *     
     */
    public void setPojistenec(PojistenecType value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the lekar property.
     * 
     * @return
     *     possible object is
     *     {@link LekarType }
     *     
     */
    public LekarType getLekar() {
        return lekar;
    }

    /**
     * Sets the value of the lekar property.
     * 
     * @param value
     *     allowed object is
     *     {@link LekarType }
     *     
     */
    public void setLekar(LekarType value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the osobniUcet property.
     * 
     * @return
     *     possible object is
     *     {@link OsobniUcetType }
     *     
     */
    public OsobniUcetType getOsobniUcet() {
        return osobniUcet;
    }

    /**
     * Sets the value of the osobniUcet property.
     * 
     * @param value
     *     allowed object is
     *     {@link OsobniUcetType }
     *     
     */
    public void setOsobniUcet(OsobniUcetType value) {
        this.osobniUcet = value;
    }

}
