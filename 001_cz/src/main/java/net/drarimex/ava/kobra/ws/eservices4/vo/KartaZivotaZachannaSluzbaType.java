package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for kartaZivotaZachannaSluzbaType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="kartaZivotaZachannaSluzbaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="klasifikace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="osobaBlizkaList" maxOccurs="unbounded" minOccurs="0" nillable="true">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="jmenoPrijmeni" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="praktickyLekar" type="lekarType"/>
 *         &lt;element name="chronicitaList" maxOccurs="unbounded" minOccurs="0" nillable="true">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="alergieList" maxOccurs="unbounded" minOccurs="0" nillable="true">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="lekovaAlergieList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="operace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="trvalyLekList" type="lekType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="aktualniLekList" type="lekType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="ockovaniTetanus" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="poznamka" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kartaZivotaZachannaSluzbaType", propOrder = { "klasifikace", "osobaBlizkaList", "praktickyLekar", "chronicitaList", "alergieList",
        "lekovaAlergieList", "operace", "trvalyLekList", "aktualniLekList", "ockovaniTetanus", "poznamka" })
public class KartaZivotaZachannaSluzbaType {

    // Field order must match propOrder in the class annotation; adding a field without listing it
    // there makes the JAXB context fail to initialize.
    protected String klasifikace;
    // Entries use the nested OsobaBlizkaList class declared below, which is not the
    // OsobaBlizkaType used in KartaZivotaType.
    @XmlElement(nillable = true)
    protected List<OsobaBlizkaList> osobaBlizkaList;
    // Required by the schema but not enforced here; a null value leaves the element out and yields
    // a document the schema rejects.
    @XmlElement(required = true)
    protected LekarType praktickyLekar;
    // Holds the nested ChronicitaList class (id plus text), not ChronicitaType.
    @XmlElement(nillable = true)
    protected List<ChronicitaList> chronicitaList;
    // Holds the nested AlergieList class (id plus text), not AlergieType.
    @XmlElement(nillable = true)
    protected List<AlergieList> alergieList;
    @XmlElement(nillable = true)
    protected List<String> lekovaAlergieList;
    protected String operace;
    @XmlElement(nillable = true)
    protected List<LekType> trvalyLekList;
    @XmlElement(nillable = true)
    protected List<LekType> aktualniLekList;
    // Marshalled as xs:date, so only the date part of the calendar is expected.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar ockovaniTetanus;
    protected String poznamka;

    /**
     * Gets the value of the klasifikace property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKlasifikace() {
        return klasifikace;
    }

    /**
     * Sets the value of the klasifikace property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKlasifikace(String value) {
        this.klasifikace = value;
    }

    /**
     * Gets the value of the osobaBlizkaList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the osobaBlizkaList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getOsobaBlizkaList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link KartaZivotaZachannaSluzbaType.OsobaBlizkaList }
     *
     *
     */
    public List<OsobaBlizkaList> getOsobaBlizkaList() {
        // Lazy creation means the getter never returns null; additions through the returned
        // reference are marshalled.
        if (osobaBlizkaList == null) {
            osobaBlizkaList = new ArrayList<OsobaBlizkaList>();
        }
        return this.osobaBlizkaList;
    }

    /**
     * Gets the value of the praktickyLekar property.
     *
     * @return
     *     possible object is
     *     {@link LekarType }
     *
     */
    public LekarType getPraktickyLekar() {
        return praktickyLekar;
    }

    /**
     * Sets the value of the praktickyLekar property.
     *
     * @param value
     *     allowed object is
     *     {@link LekarType }
     *
     */
    public void setPraktickyLekar(LekarType value) {
        this.praktickyLekar = value;
    }

    /**
     * Gets the value of the chronicitaList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the chronicitaList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getChronicitaList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link KartaZivotaZachannaSluzbaType.ChronicitaList }
     *
     *
     */
    public List<ChronicitaList> getChronicitaList() {
        // Same lazy creation as the other list getters in this class.
        if (chronicitaList == null) {
            chronicitaList = new ArrayList<ChronicitaList>();
        }
        return this.chronicitaList;
    }

    /**
     * Gets the value of the alergieList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the alergieList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAlergieList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link KartaZivotaZachannaSluzbaType.AlergieList }
     *
     *
     */
    public List<AlergieList> getAlergieList() {
        if (alergieList == null) {
            alergieList = new ArrayList<AlergieList>();
        }
        return this.alergieList;
    }

    /**
     * Gets the value of the lekovaAlergieList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the lekovaAlergieList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getLekovaAlergieList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getLekovaAlergieList() {
        if (lekovaAlergieList == null) {
            lekovaAlergieList = new ArrayList<String>();
        }
        return this.lekovaAlergieList;
    }

    /**
     * Gets the value of the operace property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperace() {
        return operace;
    }

    /**
     * Sets the value of the operace property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperace(String value) {
        this.operace = value;
    }

    /**
     * Gets the value of the trvalyLekList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the trvalyLekList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTrvalyLekList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LekType }
     *
     *
     */
    public List<LekType> getTrvalyLekList() {
        if (trvalyLekList == null) {
            trvalyLekList = new ArrayList<LekType>();
        }
        return this.trvalyLekList;
    }

    /**
     * Gets the value of the aktualniLekList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the aktualniLekList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAktualniLekList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LekType }
     *
     *
     */
    public List<LekType> getAktualniLekList() {
        if (aktualniLekList == null) {
            aktualniLekList = new ArrayList<LekType>();
        }
        return this.aktualniLekList;
    }

    /**
     * Gets the value of the ockovaniTetanus property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getOckovaniTetanus() {
        return ockovaniTetanus;
    }

    /**
     * Sets the value of the ockovaniTetanus property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setOckovaniTetanus(XMLGregorianCalendar value) {
        this.ockovaniTetanus = value;
    }

    /**
     * Gets the value of the poznamka property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPoznamka() {
        return poznamka;
    }

    /**
     * Sets the value of the poznamka property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPoznamka(String value) {
        this.poznamka = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "id", "text" })
    public static class AlergieList {

        // Primitive int with no minOccurs of zero in the schema, so an unset id still marshals as
        // 0.
        protected int id;
        // Optional element: null leaves it out.
        protected String text;

        /**
         * Gets the value of the id property.
         *
         */
        public int getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         */
        public void setId(int value) {
            this.id = value;
        }

        /**
         * Gets the value of the text property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getText() {
            return text;
        }

        /**
         * Sets the value of the text property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setText(String value) {
            this.text = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "id", "text" })
    public static class ChronicitaList {

        // Primitive int, so an unset id marshals as 0 and is always present.
        protected int id;
        protected String text;

        /**
         * Gets the value of the id property.
         *
         */
        public int getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         */
        public void setId(int value) {
            this.id = value;
        }

        /**
         * Gets the value of the text property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getText() {
            return text;
        }

        /**
         * Sets the value of the text property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setText(String value) {
            this.text = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="jmenoPrijmeni" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "jmenoPrijmeni", "telefon" })
    public static class OsobaBlizkaList {

        // Both fields are required by the schema, but nothing here rejects null; a null value
        // omits the element and the output fails validation.
        @XmlElement(required = true)
        protected String jmenoPrijmeni;
        @XmlElement(required = true)
        protected String telefon;

        /**
         * Gets the value of the jmenoPrijmeni property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getJmenoPrijmeni() {
            return jmenoPrijmeni;
        }

        /**
         * Sets the value of the jmenoPrijmeni property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setJmenoPrijmeni(String value) {
            this.jmenoPrijmeni = value;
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

    }

}
