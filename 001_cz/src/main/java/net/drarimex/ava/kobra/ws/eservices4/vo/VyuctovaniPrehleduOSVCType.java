package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.math.BigDecimal;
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
 * Java class for vyuctovaniPrehleduOSVCType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="vyuctovaniPrehleduOSVCType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aplikace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="datum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="uzivatel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pojistenec">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="jmenoPrijmeni" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="adresa">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="radekList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="pobocka" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="typZaznamu" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rok" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="datumZmeny" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="prijmy" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="vydaje" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="kontrolniRozdil" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="odpocet" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="vymerovaciZakladZamestnance" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="vymerovaciZakladOSVC" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="presahMaximalnihoVymerZakladu" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="vymerovaciZaklad" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="vymerovaciZakladZdravotniPojistovny" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="zalohy" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="rocniPojistne" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="rozdilRocniPojistneZalohy" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="novaZaloha" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="nazev" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vyuctovaniPrehleduOSVCType", propOrder = { "aplikace", "datum", "uzivatel", "pojistenec", "pobocka", "typZaznamu", "rok", "datumZmeny",
        "prijmy", "vydaje", "kontrolniRozdil", "odpocet", "vymerovaciZakladZamestnance", "vymerovaciZakladOSVC", "presahMaximalnihoVymerZakladu",
        "vymerovaciZaklad", "vymerovaciZakladZdravotniPojistovny", "zalohy", "rocniPojistne", "rozdilRocniPojistneZalohy", "novaZaloha" })
public class VyuctovaniPrehleduOSVCType {

    // Every field is bound directly because the accessor type is FIELD, so JAXB reads and writes
    // these fields without calling the getters or setters. Logic added to a setter is skipped
    // during unmarshalling.
    @XmlElement(required = true)
    protected String aplikace;
    // This is a schema date with no time part. An XMLGregorianCalendar set with hours or a
    // timezone will still carry those values into the output.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datum;
    @XmlElement(required = true)
    protected String uzivatel;
    // Required only in the schema. JAXB does not reject a null here when marshalling, so the
    // element is simply left out and the document fails validation against the schema.
    @XmlElement(required = true)
    protected Pojistenec pojistenec;
    // Optional in the schema (minOccurs 0). A null here is valid, and the element is left out of
    // the output.
    protected Pobocka pobocka;
    @XmlElement(required = true)
    protected String typZaznamu;
    // A primitive int has no null, so rok is always written. It defaults to 0 when never set, and
    // JAXB cannot tell an unset year from an explicit zero.
    protected int rok;
    // datumZmeny is a date-only value with the same constraints as datum.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datumZmeny;
    // Every amount is an xs:decimal kept as BigDecimal, so scale is preserved as given. A value of
    // 100.50 is written as "100.50", not "100.5".
    @XmlElement(required = true)
    protected BigDecimal prijmy;
    @XmlElement(required = true)
    protected BigDecimal vydaje;
    @XmlElement(required = true)
    protected BigDecimal kontrolniRozdil;
    @XmlElement(required = true)
    protected BigDecimal odpocet;
    @XmlElement(required = true)
    protected BigDecimal vymerovaciZakladZamestnance;
    @XmlElement(required = true)
    protected BigDecimal vymerovaciZakladOSVC;
    @XmlElement(required = true)
    protected BigDecimal presahMaximalnihoVymerZakladu;
    @XmlElement(required = true)
    protected BigDecimal vymerovaciZaklad;
    @XmlElement(required = true)
    protected BigDecimal vymerovaciZakladZdravotniPojistovny;
    @XmlElement(required = true)
    protected BigDecimal zalohy;
    @XmlElement(required = true)
    protected BigDecimal rocniPojistne;
    @XmlElement(required = true)
    protected BigDecimal rozdilRocniPojistneZalohy;
    @XmlElement(required = true)
    protected BigDecimal novaZaloha;
    // The id attribute has no required flag, so it is omitted from the element when it is null.
    @XmlAttribute(name = "id")
    protected String id;
    // This nazev is an attribute of the outer element. It is separate from the nazev element
    // inside Pobocka.
    @XmlAttribute(name = "nazev")
    protected String nazev;

    /**
     * Gets the value of the aplikace property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getAplikace() {
        // Returns the field itself, with no default applied. It is null until it is set or
        // unmarshalled.
        return aplikace;
    }

    /**
     * Sets the value of the aplikace property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setAplikace(String value) {
        this.aplikace = value;
    }

    /**
     * Gets the value of the datum property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDatum() {
        return datum;
    }

    /**
     * Sets the value of the datum property.
     * 
     * @param value
     *            allowed object is
     *            {@link XMLGregorianCalendar }
     * 
     */
    public void setDatum(XMLGregorianCalendar value) {
        this.datum = value;
    }

    /**
     * Gets the value of the uzivatel property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getUzivatel() {
        return uzivatel;
    }

    /**
     * Sets the value of the uzivatel property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setUzivatel(String value) {
        this.uzivatel = value;
    }

    /**
     * Gets the value of the pojistenec property.
     * 
     * @return possible object is
     *         {@link Pojistenec }
     * 
     */
    public Pojistenec getPojistenec() {
        // Returns the shared nested object, so changes made through it are seen by this record.
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     * 
     * @param value
     *            allowed object is
     *            {@link Pojistenec }
     * 
     */
    public void setPojistenec(Pojistenec value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the pobocka property.
     * 
     * @return possible object is
     *         {@link Pobocka }
     * 
     */
    public Pobocka getPobocka() {
        // Returns null when the optional pobocka element was absent in the input.
        return pobocka;
    }

    /**
     * Sets the value of the pobocka property.
     * 
     * @param value
     *            allowed object is
     *            {@link Pobocka }
     * 
     */
    public void setPobocka(Pobocka value) {
        this.pobocka = value;
    }

    /**
     * Gets the value of the typZaznamu property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getTypZaznamu() {
        return typZaznamu;
    }

    /**
     * Sets the value of the typZaznamu property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setTypZaznamu(String value) {
        this.typZaznamu = value;
    }

    /**
     * Gets the value of the rok property.
     * 
     */
    public int getRok() {
        // Returns 0 when rok was never set or unmarshalled.
        return rok;
    }

    /**
     * Sets the value of the rok property.
     * 
     */
    public void setRok(int value) {
        this.rok = value;
    }

    /**
     * Gets the value of the datumZmeny property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDatumZmeny() {
        return datumZmeny;
    }

    /**
     * Sets the value of the datumZmeny property.
     * 
     * @param value
     *            allowed object is
     *            {@link XMLGregorianCalendar }
     * 
     */
    public void setDatumZmeny(XMLGregorianCalendar value) {
        this.datumZmeny = value;
    }

    /**
     * Gets the value of the prijmy property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getPrijmy() {
        return prijmy;
    }

    /**
     * Sets the value of the prijmy property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setPrijmy(BigDecimal value) {
        this.prijmy = value;
    }

    /**
     * Gets the value of the vydaje property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getVydaje() {
        return vydaje;
    }

    /**
     * Sets the value of the vydaje property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setVydaje(BigDecimal value) {
        this.vydaje = value;
    }

    /**
     * Gets the value of the kontrolniRozdil property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getKontrolniRozdil() {
        return kontrolniRozdil;
    }

    /**
     * Sets the value of the kontrolniRozdil property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setKontrolniRozdil(BigDecimal value) {
        this.kontrolniRozdil = value;
    }

    /**
     * Gets the value of the odpocet property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getOdpocet() {
        return odpocet;
    }

    /**
     * Sets the value of the odpocet property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setOdpocet(BigDecimal value) {
        this.odpocet = value;
    }

    /**
     * Gets the value of the vymerovaciZakladZamestnance property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getVymerovaciZakladZamestnance() {
        return vymerovaciZakladZamestnance;
    }

    /**
     * Sets the value of the vymerovaciZakladZamestnance property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setVymerovaciZakladZamestnance(BigDecimal value) {
        this.vymerovaciZakladZamestnance = value;
    }

    /**
     * Gets the value of the vymerovaciZakladOSVC property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getVymerovaciZakladOSVC() {
        return vymerovaciZakladOSVC;
    }

    /**
     * Sets the value of the vymerovaciZakladOSVC property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setVymerovaciZakladOSVC(BigDecimal value) {
        this.vymerovaciZakladOSVC = value;
    }

    /**
     * Gets the value of the presahMaximalnihoVymerZakladu property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getPresahMaximalnihoVymerZakladu() {
        return presahMaximalnihoVymerZakladu;
    }

    /**
     * Sets the value of the presahMaximalnihoVymerZakladu property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setPresahMaximalnihoVymerZakladu(BigDecimal value) {
        this.presahMaximalnihoVymerZakladu = value;
    }

    /**
     * Gets the value of the vymerovaciZaklad property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getVymerovaciZaklad() {
        return vymerovaciZaklad;
    }

    /**
     * Sets the value of the vymerovaciZaklad property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setVymerovaciZaklad(BigDecimal value) {
        this.vymerovaciZaklad = value;
    }

    /**
     * Gets the value of the vymerovaciZakladZdravotniPojistovny property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getVymerovaciZakladZdravotniPojistovny() {
        return vymerovaciZakladZdravotniPojistovny;
    }

    /**
     * Sets the value of the vymerovaciZakladZdravotniPojistovny property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setVymerovaciZakladZdravotniPojistovny(BigDecimal value) {
        this.vymerovaciZakladZdravotniPojistovny = value;
    }

    /**
     * Gets the value of the zalohy property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getZalohy() {
        return zalohy;
    }

    /**
     * Sets the value of the zalohy property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setZalohy(BigDecimal value) {
        this.zalohy = value;
    }

    /**
     * Gets the value of the rocniPojistne property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getRocniPojistne() {
        return rocniPojistne;
    }

    /**
     * Sets the value of the rocniPojistne property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setRocniPojistne(BigDecimal value) {
        this.rocniPojistne = value;
    }

    /**
     * Gets the value of the rozdilRocniPojistneZalohy property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getRozdilRocniPojistneZalohy() {
        return rozdilRocniPojistneZalohy;
    }

    /**
     * Sets the value of the rozdilRocniPojistneZalohy property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setRozdilRocniPojistneZalohy(BigDecimal value) {
        this.rozdilRocniPojistneZalohy = value;
    }

    /**
     * Gets the value of the novaZaloha property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getNovaZaloha() {
        return novaZaloha;
    }

    /**
     * Sets the value of the novaZaloha property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setNovaZaloha(BigDecimal value) {
        this.novaZaloha = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the nazev property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getNazev() {
        return nazev;
    }

    /**
     * Sets the value of the nazev property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setNazev(String value) {
        this.nazev = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    @XmlType(name = "", propOrder = { "nazev", "telefon" })
    public static class Pobocka {

        // Both children are required, but only when a Pobocka is present at all.
        @XmlElement(required = true)
        protected String nazev;
        @XmlElement(required = true)
        protected String telefon;

        /**
         * Gets the value of the nazev property.
         * 
         * @return possible object is
         *         {@link String }
         * 
         */
        public String getNazev() {
            return nazev;
        }

        /**
         * Sets the value of the nazev property.
         * 
         * @param value
         *            allowed object is
         *            {@link String }
         * 
         */
        public void setNazev(String value) {
            this.nazev = value;
        }

        /**
         * Gets the value of the telefon property.
         * 
         * @return possible object is
         *         {@link String }
         * 
         */
        public String getTelefon() {
            return telefon;
        }

        /**
         * Sets the value of the telefon property.
         * 
         * @param value
         *            allowed object is
         *            {@link String }
         * 
         */
        public void setTelefon(String value) {
            this.telefon = value;
        }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="jmenoPrijmeni" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="adresa">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="radekList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "rodneCislo", "jmenoPrijmeni", "adresa" })
    public static class Pojistenec {

        // Pojistenec has no type name, so it exists only as the content of the pojistenec element
        // of this record.
        @XmlElement(required = true)
        protected String rodneCislo;
        @XmlElement(required = true)
        protected String jmenoPrijmeni;
        // A required Adresa with an empty radekList still fails schema validation, because the
        // list needs at least one line.
        @XmlElement(required = true)
        protected Adresa adresa;

        /**
         * Gets the value of the rodneCislo property.
         * 
         * @return possible object is
         *         {@link String }
         * 
         */
        public String getRodneCislo() {
            return rodneCislo;
        }

        /**
         * Sets the value of the rodneCislo property.
         * 
         * @param value
         *            allowed object is
         *            {@link String }
         * 
         */
        public void setRodneCislo(String value) {
            this.rodneCislo = value;
        }

        /**
         * Gets the value of the jmenoPrijmeni property.
         * 
         * @return possible object is
         *         {@link String }
         * 
         */
        public String getJmenoPrijmeni() {
            return jmenoPrijmeni;
        }

        /**
         * Sets the value of the jmenoPrijmeni property.
         * 
         * @param value
         *            allowed object is
         *            {@link String }
         * 
         */
        public void setJmenoPrijmeni(String value) {
            this.jmenoPrijmeni = value;
        }

        /**
         * Gets the value of the adresa property.
         * 
         * @return possible object is
         *         {@link Adresa }
         * 
         */
        public Adresa getAdresa() {
            return adresa;
        }

        /**
         * Sets the value of the adresa property.
         * 
         * @param value
         *            allowed object is
         *            {@link Adresa }
         * 
         */
        public void setAdresa(Adresa value) {
            this.adresa = value;
        }


        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="radekList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "radekList" })
        public static class Adresa {

            // The schema requires one or more address lines. The list may hold any number of lines
            // with no upper limit, and their order is kept in the output.
            @XmlElement(required = true)
            protected List<String> radekList;

            /**
             * Gets the value of the radekList property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the radekList property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getRadekList().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link String }
             * 
             * 
             */
            public List<String> getRadekList() {
                // The list is created lazily, so this getter never returns null and callers can
                // add to it directly. An unset list and an empty list both marshal to no radekList
                // elements.
                if (radekList == null) {
                    radekList = new ArrayList<String>();
                }
                return this.radekList;
            }

        }

    }

}
