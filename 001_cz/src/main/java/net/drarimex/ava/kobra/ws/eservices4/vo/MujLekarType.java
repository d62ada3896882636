package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mujLekarType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="mujLekarType">
 *   &lt;complexContent>
 *     &lt;extension base="lekarType">
 *       &lt;sequence>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="odbornost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="adresa" type="adresaType"/>
 *         &lt;element name="ordinacniHodinyList" type="ordinacniHodinyType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mujLekarType", propOrder = { "identifikacniCisloPracoviste", "odbornost", "adresa", "ordinacniHodinyList" })
public class MujLekarType
        extends LekarType {

    // These elements are appended after the inherited lekarType elements, in the propOrder listed
    // on this class.
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;
    @XmlElement(required = true)
    protected String odbornost;
    @XmlElement(required = true)
    protected AdresaType adresa;
    // The schema requires at least one entry (no minOccurs of zero), but the list may still be
    // empty or null here; an empty list marshals as no elements and fails validation.
    @XmlElement(required = true)
    protected List<OrdinacniHodinyType> ordinacniHodinyList;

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
     * Gets the value of the odbornost property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOdbornost() {
        return odbornost;
    }

    /**
     * Sets the value of the odbornost property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOdbornost(String value) {
        this.odbornost = value;
    }

    /**
     * Gets the value of the adresa property.
     *
     * @return
     *     possible object is
     *     {@link AdresaType }
     *
     */
    public AdresaType getAdresa() {
        return adresa;
    }

    /**
     * Sets the value of the adresa property.
     *
     * @param value
     *     allowed object is
     *     {@link AdresaType }
     *
     */
    public void setAdresa(AdresaType value) {
        this.adresa = value;
    }

    /**
     * Gets the value of the ordinacniHodinyList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the ordinacniHodinyList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOrdinacniHodinyList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OrdinacniHodinyType }
     *
     *
     */
    public List<OrdinacniHodinyType> getOrdinacniHodinyList() {
        // Lazy creation keeps the getter non-null, so items can be added straight to the returned
        // list.
        if (ordinacniHodinyList == null) {
            ordinacniHodinyList = new ArrayList<OrdinacniHodinyType>();
        }
        return this.ordinacniHodinyList;
    }

}
