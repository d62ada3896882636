package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for getMojiPojistenciResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMojiPojistenciResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vysledek" type="vysledekType"/>
 *         &lt;element name="lekar" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="lekarType">
 *                 &lt;sequence>
 *                   &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="pojistenecList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Odpověď na požadavek vracející seznam pojištěnců daného praktického lékaře.
 * V rámci metody getMojiPojistenci
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMojiPojistenciResponseType", propOrder = {
    "vysledek",
    "lekar",
    "pojistenecList"
})
public class GetMojiPojistenciResponseType {

    // Field names must match the entries in propOrder, because JAXB fails at context creation when
    // a listed property is missing.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    // This field is typed as the nested Lekar rather than LekarType, so the response carries the
    // extra workplace identifier after the inherited lekar content.
    protected Lekar lekar;
    // A null entry in the list is written as an xsi:nil element rather than being skipped.
    @XmlElement(nillable = true)
    protected List<String> pojistenecList;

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
     * Gets the value of the lekar property.
     * 
     * @return
     *     possible object is
     *     {@link Lekar }
     *     
     */
    public Lekar getLekar() {
        return lekar;
    }

    /**
     * Sets the value of the lekar property.
     * 
     * @param value
     *     allowed object is
     *     {@link Lekar }
     *     
     */
    public void setLekar(Lekar value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the pojistenecList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pojistenecList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPojistenecList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPojistenecList() {
        // The list is created on first access, so this getter never returns null, and the returned
        // list is the one that is marshalled.
        if (pojistenecList == null) {
            pojistenecList = new ArrayList<String>();
        }
        return this.pojistenecList;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="lekarType">
     *       &lt;sequence>
     *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "identifikacniCisloPracoviste"
    })
    public static class Lekar extends LekarType {

        // Because this type extends LekarType, its element comes after the inherited elements in
        // the XML sequence. Declaring it required does not stop it from being null after
        // unmarshalling without validation.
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

}
