package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for kartaZivotaType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="kartaZivotaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="chronicitaList" type="chronicitaType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="dite" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="alergieList" type="alergieType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="specifikaceAlergie" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="anamnezaList" type="anamnezaType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="operace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="trvalyLekList" type="lekType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="aktualniLekList" type="lekType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="datumOdsouhlaseniLekarem" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="datumProvereniLekarem" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="praktickyLekar" type="lekarType"/>
 *         &lt;element name="nikotinismus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="vyska" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hmotnost" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="datumMereni" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="hodnotaBodyMassIndex" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="bodyMassIndexList" type="bmiType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="ockovaniTetanus" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="hodnoceniVysky" type="hodnoceniVyskyType" minOccurs="0"/>
 *         &lt;element name="hodnoceniBodyMassIndex" type="hodnoceniBMIDetiType" minOccurs="0"/>
 *         &lt;element name="ockovaniPovinna" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="smluvniPartner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="osobaBlizkaList" type="osobaBlizkaType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="lekovaAlergieList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="poznamka" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vyplneno" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kartaZivotaType", propOrder = { "chronicitaList", "dite", "alergieList", "specifikaceAlergie", "anamnezaList", "operace", "trvalyLekList",
        "aktualniLekList", "datumOdsouhlaseniLekarem", "datumProvereniLekarem", "praktickyLekar", "nikotinismus", "vyska", "hmotnost", "datumMereni",
        "hodnotaBodyMassIndex", "bodyMassIndexList", "ockovaniTetanus", "hodnoceniVysky", "hodnoceniBodyMassIndex", "ockovaniPovinna",
        "identifikacniCisloPracoviste", "smluvniPartner", "osobaBlizkaList", "lekovaAlergieList", "poznamka", "vyplneno" })
@XmlSeeAlso({ GetKartaZivotaObeResponseType.KartaZivotaLekar.class, GetKartaZivotaObeResponseType.KartaZivotaPojistenec.class })
public class KartaZivotaType {

    // JAXB binds by field access, so these annotations, not the accessors, decide the XML mapping;
    // renaming a field changes the element name unless an explicit name is added. A null element
    // inside the list is written with xsi:nil rather than being dropped.
    @XmlElement(nillable = true)
    protected List<ChronicitaType> chronicitaList;
    // A primitive boolean always serializes, so an unset value goes out as false; the schema marks
    // this element as required, with no minOccurs of zero.
    protected boolean dite;
    @XmlElement(nillable = true)
    protected List<AlergieType> alergieList;
    // Optional element: a null value means the element is omitted from the output.
    protected String specifikaceAlergie;
    @XmlElement(nillable = true)
    protected List<AnamnezaType> anamnezaList;
    protected String operace;
    @XmlElement(nillable = true)
    protected List<LekType> trvalyLekList;
    @XmlElement(nillable = true)
    protected List<LekType> aktualniLekList;
    // Marshalled as xs:date, so any time-of-day fields set on the calendar are not part of the
    // expected content; keep the date-only form when building values.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datumOdsouhlaseniLekarem;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datumProvereniLekarem;
    // Marked required in the schema, but nothing here rejects null; callers must set it before
    // marshalling a valid document.
    @XmlElement(required = true)
    protected LekarType praktickyLekar;
    protected boolean nikotinismus;
    // Primitive int, so an unset height serializes as 0 rather than being absent.
    protected int vyska;
    // Primitive double, so an unset weight serializes as 0.0 rather than being absent.
    protected double hmotnost;
    // Required date: unlike the other dates in this type, the schema gives it no minOccurs of
    // zero.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datumMereni;
    // Boxed Double so that null can mean the optional element is absent, unlike the primitive
    // weight above.
    protected Double hodnotaBodyMassIndex;
    @XmlElement(nillable = true)
    protected List<BmiType> bodyMassIndexList;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar ockovaniTetanus;
    protected HodnoceniVyskyType hodnoceniVysky;
    protected HodnoceniBMIDetiType hodnoceniBodyMassIndex;
    // Boxed Boolean so the optional element can be left out; the getter returns null when unset,
    // so unboxing it directly can throw.
    protected Boolean ockovaniPovinna;
    protected String identifikacniCisloPracoviste;
    protected String smluvniPartner;
    @XmlElement(nillable = true)
    protected List<OsobaBlizkaType> osobaBlizkaList;
    @XmlElement(nillable = true)
    protected List<String> lekovaAlergieList;
    protected String poznamka;
    // Boxed like ockovaniPovinna: null means the element is absent, not false.
    protected Boolean vyplneno;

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
     * Objects of the following type(s) are allowed in the list {@link ChronicitaType }
     *
     *
     */
    public List<ChronicitaType> getChronicitaList() {
        // Lazily creating the list means callers never see null and can always add through the
        // returned reference; an absent element and an empty list both marshal to no elements.
        if (chronicitaList == null) {
            chronicitaList = new ArrayList<ChronicitaType>();
        }
        return this.chronicitaList;
    }

    /**
     * Gets the value of the dite property.
     *
     */
    public boolean isDite() {
        return dite;
    }

    /**
     * Sets the value of the dite property.
     *
     */
    public void setDite(boolean value) {
        this.dite = value;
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
     * Objects of the following type(s) are allowed in the list {@link AlergieType }
     *
     *
     */
    public List<AlergieType> getAlergieList() {
        // Same lazy creation as the other lists: the getter never returns null.
        if (alergieList == null) {
            alergieList = new ArrayList<AlergieType>();
        }
        return this.alergieList;
    }

    /**
     * Gets the value of the specifikaceAlergie property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpecifikaceAlergie() {
        return specifikaceAlergie;
    }

    /**
     * Sets the value of the specifikaceAlergie property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpecifikaceAlergie(String value) {
        this.specifikaceAlergie = value;
    }

    /**
     * Gets the value of the anamnezaList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the anamnezaList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAnamnezaList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AnamnezaType }
     *
     *
     */
    public List<AnamnezaType> getAnamnezaList() {
        if (anamnezaList == null) {
            anamnezaList = new ArrayList<AnamnezaType>();
        }
        return this.anamnezaList;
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
        // Lazy creation keeps the getter non-null; the list itself is returned, not a copy.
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
        // Same lazy creation as trvalyLekList; both lists hold LekType items but map to separate
        // elements.
        if (aktualniLekList == null) {
            aktualniLekList = new ArrayList<LekType>();
        }
        return this.aktualniLekList;
    }

    /**
     * Gets the value of the datumOdsouhlaseniLekarem property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDatumOdsouhlaseniLekarem() {
        return datumOdsouhlaseniLekarem;
    }

    /**
     * Sets the value of the datumOdsouhlaseniLekarem property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setDatumOdsouhlaseniLekarem(XMLGregorianCalendar value) {
        this.datumOdsouhlaseniLekarem = value;
    }

    /**
     * Gets the value of the datumProvereniLekarem property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDatumProvereniLekarem() {
        return datumProvereniLekarem;
    }

    /**
     * Sets the value of the datumProvereniLekarem property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setDatumProvereniLekarem(XMLGregorianCalendar value) {
        this.datumProvereniLekarem = value;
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
     * Gets the value of the nikotinismus property.
     *
     */
    public boolean isNikotinismus() {
        return nikotinismus;
    }

    /**
     * Sets the value of the nikotinismus property.
     *
     */
    public void setNikotinismus(boolean value) {
        this.nikotinismus = value;
    }

    /**
     * Gets the value of the vyska property.
     *
     */
    public int getVyska() {
        return vyska;
    }

    /**
     * Sets the value of the vyska property.
     *
     */
    public void setVyska(int value) {
        this.vyska = value;
    }

    /**
     * Gets the value of the hmotnost property.
     *
     */
    public double getHmotnost() {
        return hmotnost;
    }

    /**
     * Sets the value of the hmotnost property.
     *
     */
    public void setHmotnost(double value) {
        this.hmotnost = value;
    }

    /**
     * Gets the value of the datumMereni property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDatumMereni() {
        return datumMereni;
    }

    /**
     * Sets the value of the datumMereni property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setDatumMereni(XMLGregorianCalendar value) {
        this.datumMereni = value;
    }

    /**
     * Gets the value of the hodnotaBodyMassIndex property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getHodnotaBodyMassIndex() {
        return hodnotaBodyMassIndex;
    }

    /**
     * Sets the value of the hodnotaBodyMassIndex property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setHodnotaBodyMassIndex(Double value) {
        this.hodnotaBodyMassIndex = value;
    }

    /**
     * Gets the value of the bodyMassIndexList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the bodyMassIndexList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getBodyMassIndexList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link BmiType }
     *
     *
     */
    public List<BmiType> getBodyMassIndexList() {
        if (bodyMassIndexList == null) {
            bodyMassIndexList = new ArrayList<BmiType>();
        }
        return this.bodyMassIndexList;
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
     * Gets the value of the hodnoceniVysky property.
     *
     * @return
     *     possible object is
     *     {@link HodnoceniVyskyType }
     *
     */
    public HodnoceniVyskyType getHodnoceniVysky() {
        return hodnoceniVysky;
    }

    /**
     * Sets the value of the hodnoceniVysky property.
     *
     * @param value
     *     allowed object is
     *     {@link HodnoceniVyskyType }
     *
     */
    public void setHodnoceniVysky(HodnoceniVyskyType value) {
        this.hodnoceniVysky = value;
    }

    /**
     * Gets the value of the hodnoceniBodyMassIndex property.
     *
     * @return
     *     possible object is
     *     {@link HodnoceniBMIDetiType }
     *
     */
    public HodnoceniBMIDetiType getHodnoceniBodyMassIndex() {
        return hodnoceniBodyMassIndex;
    }

    /**
     * Sets the value of the hodnoceniBodyMassIndex property.
     *
     * @param value
     *     allowed object is
     *     {@link HodnoceniBMIDetiType }
     *
     */
    public void setHodnoceniBodyMassIndex(HodnoceniBMIDetiType value) {
        this.hodnoceniBodyMassIndex = value;
    }

    /**
     * Gets the value of the ockovaniPovinna property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isOckovaniPovinna() {
        // May return null when the element was absent, so compare with Boolean.TRUE instead of
        // unboxing.
        return ockovaniPovinna;
    }

    /**
     * Sets the value of the ockovaniPovinna property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOckovaniPovinna(Boolean value) {
        this.ockovaniPovinna = value;
    }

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
     * Gets the value of the smluvniPartner property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSmluvniPartner() {
        return smluvniPartner;
    }

    /**
     * Sets the value of the smluvniPartner property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSmluvniPartner(String value) {
        this.smluvniPartner = value;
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
     * Objects of the following type(s) are allowed in the list {@link OsobaBlizkaType }
     *
     *
     */
    public List<OsobaBlizkaType> getOsobaBlizkaList() {
        if (osobaBlizkaList == null) {
            osobaBlizkaList = new ArrayList<OsobaBlizkaType>();
        }
        return this.osobaBlizkaList;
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
        // The lazily created list holds plain strings; null entries marshal as nil elements
        // because the field is nillable.
        if (lekovaAlergieList == null) {
            lekovaAlergieList = new ArrayList<String>();
        }
        return this.lekovaAlergieList;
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
     * Gets the value of the vyplneno property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isVyplneno() {
        // May return null when the element was absent, so do not unbox it without a check.
        return vyplneno;
    }

    /**
     * Sets the value of the vyplneno property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setVyplneno(Boolean value) {
        this.vyplneno = value;
    }

}
