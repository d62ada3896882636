package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPrehledPlatebResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPrehledPlatebResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vysledek" type="vysledekType"/>
 *         &lt;element name="pojistenec" type="pojistenecType" minOccurs="0"/>
 *         &lt;element name="lekar" type="lekarType" minOccurs="0"/>
 *         &lt;element name="chyba" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prehledZamestnavatel" type="prehledPlatebZamestnavatelType" minOccurs="0"/>
 *         &lt;element name="prehledPojistenec" type="prehledPlatebPojistenecType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Odpověď na požadavek vracející Přehled plateb pracoviště
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrehledPlatebResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "lekar",
    "chyba",
    "prehledZamestnavatel",
    "prehledPojistenec"
})
public class GetPrehledPlatebResponseType {

    // vysledek is required, and all the other elements are optional and are omitted when null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // chyba sits in the sequence between lekar and prehledZamestnavatel, and propOrder must keep
    // that position.
    protected String chyba;
    // Both summaries are optional and nothing here ties either one to typ, so a reader must check
    // each of them for null.
    protected PrehledPlatebZamestnavatelType prehledZamestnavatel;
    protected PrehledPlatebPojistenecType prehledPojistenec;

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
     * Gets the value of the chyba property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChyba() {
        return chyba;
    }

    /**
     * Sets the value of the chyba property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChyba(String value) {
        this.chyba = value;
    }

    /**
     * Gets the value of the prehledZamestnavatel property.
     * 
     * @return
     *     possible object is
     *     {@link PrehledPlatebZamestnavatelType }
     *     
     */
    public PrehledPlatebZamestnavatelType getPrehledZamestnavatel() {
        return prehledZamestnavatel;
    }

    /**
     * Sets the value of the prehledZamestnavatel property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrehledPlatebZamestnavatelType }
     *     
     */
    public void setPrehledZamestnavatel(PrehledPlatebZamestnavatelType value) {
        this.prehledZamestnavatel = value;
    }

    /**
     * Gets the value of the prehledPojistenec property.
     * 
     * @return
     *     possible object is
     *     {@link PrehledPlatebPojistenecType }
     *     
     */
    public PrehledPlatebPojistenecType getPrehledPojistenec() {
        return prehledPojistenec;
    }

    /**
     * Sets the value of the prehledPojistenec property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrehledPlatebPojistenecType }
     *     
     */
    public void setPrehledPojistenec(PrehledPlatebPojistenecType value) {
        this.prehledPojistenec = value;
    }

}
