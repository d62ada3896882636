package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for osobniUcetType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="osobniUcetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aplikace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="datum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="uzivatel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pojistenec" type="udajePojistenecType"/>
 *         &lt;element name="adresa" type="adresaRadkyType"/>
 *         &lt;element name="dokladList" type="dokladItemType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="partnerList" type="partnerItemType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="kapitaceList" type="kapitaceItemType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="regulacniPoplatekList" type="regulacniPoplatekItemType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="celkem" type="celkemType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="nazev" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "osobniUcetType", propOrder = {"aplikace", "datum", "uzivatel", "pojistenec", "adresa", "dokladList", "partnerList", "kapitaceList", "regulacniPoplatekList", "celkem"})
public class OsobniUcetType {

    // Field access with a fixed propOrder means JAXB reads and writes these fields directly in
    // declared order, so renaming a field changes its element name unless an explicit name is
    // given.
    @XmlElement(required = true)
    protected String aplikace;
    // The date schema type makes only the date fields of the calendar count when written; time
    // fields set on the value do not belong in a date.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datum;
    @XmlElement(required = true)
    protected String uzivatel;
    @XmlElement(required = true)
    protected UdajePojistenecType pojistenec;
    @XmlElement(required = true)
    protected AdresaRadkyType adresa;
    // The four lists may be absent or hold nil entries; a null entry in the list is written as an
    // element marked xsi:nil rather than being skipped.
    @XmlElement(nillable = true)
    protected List<DokladItemType> dokladList;
    @XmlElement(nillable = true)
    protected List<PartnerItemType> partnerList;
    @XmlElement(nillable = true)
    protected List<KapitaceItemType> kapitaceList;
    @XmlElement(nillable = true)
    protected List<RegulacniPoplatekItemType> regulacniPoplatekList;
    // Required in the schema, yet nothing here enforces it; leaving it null yields output the
    // schema rejects.
    @XmlElement(required = true)
    protected CelkemType celkem;
    // The id and nazev attributes are optional; a null value leaves the attribute out.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "nazev")
    protected String nazev;

    /**
     * Gets the value of the aplikace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAplikace() {
        return aplikace;
    }

    /**
     * Sets the value of the aplikace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAplikace(String value) {
        this.aplikace = value;
    }

    /**
     * Gets the value of the datum property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatum() {
        return datum;
    }

    /**
     * Sets the value of the datum property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatum(XMLGregorianCalendar value) {
        this.datum = value;
    }

    /**
     * Gets the value of the uzivatel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUzivatel() {
        return uzivatel;
    }

    /**
     * Sets the value of the uzivatel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUzivatel(String value) {
        this.uzivatel = value;
    }

    /**
     * Gets the value of the pojistenec property.
     * 
     * @return
     *     possible object is
     *     {@link UdajePojistenecType }
     *     
     */
    public UdajePojistenecType getPojistenec() {
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     * 
     * @param value
     *     allowed object is
     *     {@link UdajePojistenecType }
     *     
     */
    public void setPojistenec(UdajePojistenecType value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the adresa property.
     * 
     * @return
     *     possible object is
     *     {@link AdresaRadkyType }
     *     
     */
    public AdresaRadkyType getAdresa() {
        return adresa;
    }

    /**
     * Sets the value of the adresa property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdresaRadkyType }
     *     
     */
    public void setAdresa(AdresaRadkyType value) {
        this.adresa = value;
    }

    /**
     * Gets the value of the dokladList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dokladList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDokladList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DokladItemType }
     */
    public List<DokladItemType> getDokladList() {
        // Lazy creation means callers never see null, but an untouched list stays null and then
        // writes no elements at all, which the schema allows since minOccurs is zero.
        if (dokladList == null) {
            // Every later call returns this same instance, so changes made through the getter stay
            // in the object.
            dokladList = new ArrayList<DokladItemType>();
        }
        return this.dokladList;
    }

    /**
     * Gets the value of the partnerList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the partnerList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPartnerList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PartnerItemType }
     */
    public List<PartnerItemType> getPartnerList() {
        // Same lazy pattern as the other lists: first access creates an empty list, and later
        // calls share it.
        if (partnerList == null) {
            partnerList = new ArrayList<PartnerItemType>();
        }
        return this.partnerList;
    }

    /**
     * Gets the value of the kapitaceList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the kapitaceList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getKapitaceList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link KapitaceItemType }
     */
    public List<KapitaceItemType> getKapitaceList() {
        // The list is created only on first access, so a freshly built object with no items writes
        // no kapitaceList elements.
        if (kapitaceList == null) {
            kapitaceList = new ArrayList<KapitaceItemType>();
        }
        return this.kapitaceList;
    }

    /**
     * Gets the value of the regulacniPoplatekList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the regulacniPoplatekList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRegulacniPoplatekList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RegulacniPoplatekItemType }
     */
    public List<RegulacniPoplatekItemType> getRegulacniPoplatekList() {
        // The first call creates the list; later calls return it, so callers add items through the
        // getter.
        if (regulacniPoplatekList == null) {
            regulacniPoplatekList = new ArrayList<RegulacniPoplatekItemType>();
        }
        return this.regulacniPoplatekList;
    }

    /**
     * Gets the value of the celkem property.
     * 
     * @return
     *     possible object is
     *     {@link CelkemType }
     *     
     */
    public CelkemType getCelkem() {
        return celkem;
    }

    /**
     * Sets the value of the celkem property.
     * 
     * @param value
     *     allowed object is
     *     {@link CelkemType }
     *     
     */
    public void setCelkem(CelkemType value) {
        this.celkem = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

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

}
