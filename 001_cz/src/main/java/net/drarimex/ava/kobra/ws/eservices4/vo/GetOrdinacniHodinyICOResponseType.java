package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrdinacniHodinyICOResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOrdinacniHodinyICOResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vysledek" type="vysledekType"/>
 *         &lt;element name="zdravotnickeZarizeni" type="zdravotnickeZarizeniType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Vraci strukturu daného zdravotnického zařízení
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrdinacniHodinyICOResponseType", propOrder = {
    "vysledek",
    "zdravotnickeZarizeni"
})
public class GetOrdinacniHodinyICOResponseType {

    // vysledek is always written when set. A response with a null vysledek still marshals, but
    // without that element, so it breaks the schema.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    // When zdravotnickeZarizeni is null the element is omitted, and readers should then rely on
    // vysledek.
    protected ZdravotnickeZarizeniType zdravotnickeZarizeni;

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
     * Gets the value of the zdravotnickeZarizeni property.
     * 
     * @return
     *     possible object is
     *     {@link ZdravotnickeZarizeniType }
     *     
     */
    public ZdravotnickeZarizeniType getZdravotnickeZarizeni() {
        return zdravotnickeZarizeni;
    }

    /**
     * Sets the value of the zdravotnickeZarizeni property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZdravotnickeZarizeniType }
     *     
     */
    public void setZdravotnickeZarizeni(ZdravotnickeZarizeniType value) {
        this.zdravotnickeZarizeni = value;
    }

}
