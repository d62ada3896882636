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
 * Java class for prehledPlatebPojistenecType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="prehledPlatebPojistenecType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aplikace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="datum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="uzivatel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osoba">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="pojistenec">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="jmeno" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="prijmeni" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="titulPredJmenem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="titulZaJmenem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="cisloPrukazu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             &lt;element name="pojistenOd" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="adresa">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="radekAdresyList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="prehledPlateb">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="zahlavi">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *                                       &lt;element name="obdobiDo" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *                                       &lt;element name="druhPlatby" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="saldo" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="tabulka">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="hlavicka">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                               &lt;sequence>
 *                                                 &lt;element name="sloupecList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                                               &lt;/sequence>
 *                                             &lt;/restriction>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                       &lt;element name="radekList" maxOccurs="unbounded">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                               &lt;sequence>
 *                                                 &lt;element name="mesic" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *                                                 &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *                                                 &lt;element name="ObdobiDo" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *                                                 &lt;element name="zuctovanoZaplaceno" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *                                                 &lt;element name="identifikatorZaznamu" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                                 &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                                                 &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                                               &lt;/sequence>
 *                                             &lt;/restriction>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="zapati" minOccurs="0">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                                       &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="legendaList" maxOccurs="unbounded" minOccurs="0" nillable="true">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="kod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="typOsobyEnumType" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="nazevSestavy" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prehledPlatebPojistenecType", propOrder = {"aplikace", "datum", "uzivatel", "osoba"})
public class PrehledPlatebPojistenecType {

    // The type has one nested Osoba whose inner classes mirror the schema's anonymous types, so a
    // change to the schema nesting must change these classes too.
    @XmlElement(required = true)
    protected String aplikace;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datum;
    @XmlElement(required = true)
    protected String uzivatel;
    // Required; without it the output lacks the whole personal section the schema demands.
    @XmlElement(required = true)
    protected Osoba osoba;
    // This rodneCislo is an attribute on the root and is separate from the element inside
    // Osoba.Pojistenec; the two are never kept in sync here.
    @XmlAttribute(name = "rodneCislo")
    protected String rodneCislo;
    // Optional attribute; null leaves it out.
    @XmlAttribute(name = "nazevSestavy")
    protected String nazevSestavy;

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
     * Gets the value of the osoba property.
     * 
     * @return
     *     possible object is
     *     {@link Osoba }
     *     
     */
    public Osoba getOsoba() {
        return osoba;
    }

    /**
     * Sets the value of the osoba property.
     * 
     * @param value
     *     allowed object is
     *     {@link Osoba }
     *     
     */
    public void setOsoba(Osoba value) {
        this.osoba = value;
    }

    /**
     * Gets the value of the rodneCislo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRodneCislo() {
        return rodneCislo;
    }

    /**
     * Sets the value of the rodneCislo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRodneCislo(String value) {
        this.rodneCislo = value;
    }

    /**
     * Gets the value of the nazevSestavy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazevSestavy() {
        return nazevSestavy;
    }

    /**
     * Sets the value of the nazevSestavy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazevSestavy(String value) {
        this.nazevSestavy = value;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="pojistenec">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="jmeno" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="prijmeni" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="titulPredJmenem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="titulZaJmenem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="cisloPrukazu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="pojistenOd" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="adresa">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="radekAdresyList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="prehledPlateb">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="zahlavi">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
     *                             &lt;element name="obdobiDo" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
     *                             &lt;element name="druhPlatby" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="saldo" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                   &lt;element name="tabulka">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="hlavicka">
     *                               &lt;complexType>
     *                                 &lt;complexContent>
     *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                                     &lt;sequence>
     *                                       &lt;element name="sloupecList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *                                     &lt;/sequence>
     *                                   &lt;/restriction>
     *                                 &lt;/complexContent>
     *                               &lt;/complexType>
     *                             &lt;/element>
     *                             &lt;element name="radekList" maxOccurs="unbounded">
     *                               &lt;complexType>
     *                                 &lt;complexContent>
     *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                                     &lt;sequence>
     *                                       &lt;element name="mesic" type="{http://www.w3.org/2001/XMLSchema}date"/>
     *                                       &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date"/>
     *                                       &lt;element name="ObdobiDo" type="{http://www.w3.org/2001/XMLSchema}date"/>
     *                                       &lt;element name="zuctovanoZaplaceno" type="{http://www.w3.org/2001/XMLSchema}date"/>
     *                                       &lt;element name="identifikatorZaznamu" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                                       &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *                                       &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *                                     &lt;/sequence>
     *                                   &lt;/restriction>
     *                                 &lt;/complexContent>
     *                               &lt;/complexType>
     *                             &lt;/element>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                   &lt;element name="zapati" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *                             &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                   &lt;element name="legendaList" maxOccurs="unbounded" minOccurs="0" nillable="true">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="kod" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
     *       &lt;/sequence>
     *       &lt;attribute name="typOsobyEnumType" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"pojistenec", "adresa", "prehledPlateb"})
    public static class Osoba {

        // Inner classes are static, so each is built on its own and then set on the parent.
        @XmlElement(required = true)
        protected Pojistenec pojistenec;
        @XmlElement(required = true)
        protected Adresa adresa;
        @XmlElement(required = true)
        protected PrehledPlateb prehledPlateb;
        // The attribute is required yet typed as anySimpleType and held as a plain String, so no
        // set of allowed values is checked here despite the name.
        @XmlAttribute(name = "typOsobyEnumType", required = true)
        @XmlSchemaType(name = "anySimpleType")
        protected String typOsobyEnumType;

        /**
         * Gets the value of the pojistenec property.
         * 
         * @return
         *     possible object is
         *     {@link Pojistenec }
         *     
         */
        public Pojistenec getPojistenec() {
            return pojistenec;
        }

        /**
         * Sets the value of the pojistenec property.
         * 
         * @param value
         *     allowed object is
         *     {@link Pojistenec }
         *     
         */
        public void setPojistenec(Pojistenec value) {
            this.pojistenec = value;
        }

        /**
         * Gets the value of the adresa property.
         * 
         * @return
         *     possible object is
         *     {@link Adresa }
         *     
         */
        public Adresa getAdresa() {
            return adresa;
        }

        /**
         * Sets the value of the adresa property.
         * 
         * @param value
         *     allowed object is
         *     {@link Adresa }
         *     
         */
        public void setAdresa(Adresa value) {
            this.adresa = value;
        }

        /**
         * Gets the value of the prehledPlateb property.
         * 
         * @return
         *     possible object is
         *     {@link PrehledPlateb }
         *     
         */
        public PrehledPlateb getPrehledPlateb() {
            return prehledPlateb;
        }

        /**
         * Sets the value of the prehledPlateb property.
         * 
         * @param value
         *     allowed object is
         *     {@link PrehledPlateb }
         *     
         */
        public void setPrehledPlateb(PrehledPlateb value) {
            this.prehledPlateb = value;
        }

        /**
         * Gets the value of the typOsobyEnumType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTypOsobyEnumType() {
            return typOsobyEnumType;
        }

        /**
         * Sets the value of the typOsobyEnumType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTypOsobyEnumType(String value) {
            this.typOsobyEnumType = value;
        }


        /**
         * <p>
         * Java class for anonymous complex type.
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="radekAdresyList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"radekAdresyList"})
        public static class Adresa {

            // The schema requires at least one address line, but the lazy getter gives an empty
            // list, so nothing stops an object with no lines being written.
            @XmlElement(required = true)
            protected List<String> radekAdresyList;

            /**
             * Gets the value of the radekAdresyList property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
             * <CODE>set</CODE> method for the radekAdresyList property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getRadekAdresyList().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link String }
             */
            public List<String> getRadekAdresyList() {
                // The first call creates the list; later calls return that same list, so lines are
                // added through the getter.
                if (radekAdresyList == null) {
                    radekAdresyList = new ArrayList<String>();
                }
                return this.radekAdresyList;
            }

        }


        /**
         * <p>
         * Java class for anonymous complex type.
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="jmeno" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="prijmeni" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="titulPredJmenem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="titulZaJmenem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="cisloPrukazu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="pojistenOd" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"rodneCislo", "jmeno", "prijmeni", "titulPredJmenem", "titulZaJmenem", "cisloPrukazu", "pojistenOd"})
        public static class Pojistenec {

            // Only rodneCislo is required; the other person fields are optional and left out when
            // null.
            @XmlElement(required = true)
            protected String rodneCislo;
            protected String jmeno;
            protected String prijmeni;
            protected String titulPredJmenem;
            protected String titulZaJmenem;
            protected String cisloPrukazu;
            // Optional date; null omits the element, otherwise only the date part counts.
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar pojistenOd;

            /**
             * Gets the value of the rodneCislo property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRodneCislo() {
                return rodneCislo;
            }

            /**
             * Sets the value of the rodneCislo property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRodneCislo(String value) {
                this.rodneCislo = value;
            }

            /**
             * Gets the value of the jmeno property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getJmeno() {
                return jmeno;
            }

            /**
             * Sets the value of the jmeno property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setJmeno(String value) {
                this.jmeno = value;
            }

            /**
             * Gets the value of the prijmeni property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPrijmeni() {
                return prijmeni;
            }

            /**
             * Sets the value of the prijmeni property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPrijmeni(String value) {
                this.prijmeni = value;
            }

            /**
             * Gets the value of the titulPredJmenem property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTitulPredJmenem() {
                return titulPredJmenem;
            }

            /**
             * Sets the value of the titulPredJmenem property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTitulPredJmenem(String value) {
                this.titulPredJmenem = value;
            }

            /**
             * Gets the value of the titulZaJmenem property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTitulZaJmenem() {
                return titulZaJmenem;
            }

            /**
             * Sets the value of the titulZaJmenem property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTitulZaJmenem(String value) {
                this.titulZaJmenem = value;
            }

            /**
             * Gets the value of the cisloPrukazu property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCisloPrukazu() {
                return cisloPrukazu;
            }

            /**
             * Sets the value of the cisloPrukazu property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCisloPrukazu(String value) {
                this.cisloPrukazu = value;
            }

            /**
             * Gets the value of the pojistenOd property.
             * 
             * @return
             *     possible object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public XMLGregorianCalendar getPojistenOd() {
                return pojistenOd;
            }

            /**
             * Sets the value of the pojistenOd property.
             * 
             * @param value
             *     allowed object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public void setPojistenOd(XMLGregorianCalendar value) {
                this.pojistenOd = value;
            }

        }


        /**
         * <p>
         * Java class for anonymous complex type.
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="zahlavi">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
         *                   &lt;element name="obdobiDo" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
         *                   &lt;element name="druhPlatby" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="saldo" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *         &lt;element name="tabulka">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="hlavicka">
         *                     &lt;complexType>
         *                       &lt;complexContent>
         *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                           &lt;sequence>
         *                             &lt;element name="sloupecList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
         *                           &lt;/sequence>
         *                         &lt;/restriction>
         *                       &lt;/complexContent>
         *                     &lt;/complexType>
         *                   &lt;/element>
         *                   &lt;element name="radekList" maxOccurs="unbounded">
         *                     &lt;complexType>
         *                       &lt;complexContent>
         *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                           &lt;sequence>
         *                             &lt;element name="mesic" type="{http://www.w3.org/2001/XMLSchema}date"/>
         *                             &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date"/>
         *                             &lt;element name="ObdobiDo" type="{http://www.w3.org/2001/XMLSchema}date"/>
         *                             &lt;element name="zuctovanoZaplaceno" type="{http://www.w3.org/2001/XMLSchema}date"/>
         *                             &lt;element name="identifikatorZaznamu" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                             &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
         *                             &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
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
         *         &lt;element name="zapati" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
         *                   &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *         &lt;element name="legendaList" maxOccurs="unbounded" minOccurs="0" nillable="true">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="kod" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"zahlavi", "tabulka", "zapati", "legendaList"})
        public static class PrehledPlateb {

            // zahlavi and tabulka are required, zapati is optional, and legendaList may be empty
            // or hold nil entries.
            @XmlElement(required = true)
            protected Zahlavi zahlavi;
            @XmlElement(required = true)
            protected Tabulka tabulka;
            // No required flag here, so a null value drops the whole footer from the output.
            protected Zapati zapati;
            // A null entry in this list is written as a nil element, not skipped.
            @XmlElement(nillable = true)
            protected List<LegendaList> legendaList;

            /**
             * Gets the value of the zahlavi property.
             * 
             * @return
             *     possible object is
             *     {@link Zahlavi }
             *     
             */
            public Zahlavi getZahlavi() {
                return zahlavi;
            }

            /**
             * Sets the value of the zahlavi property.
             * 
             * @param value
             *     allowed object is
             *     {@link Zahlavi }
             *     
             */
            public void setZahlavi(Zahlavi value) {
                this.zahlavi = value;
            }

            /**
             * Gets the value of the tabulka property.
             * 
             * @return
             *     possible object is
             *     {@link Tabulka }
             *     
             */
            public Tabulka getTabulka() {
                return tabulka;
            }

            /**
             * Sets the value of the tabulka property.
             * 
             * @param value
             *     allowed object is
             *     {@link Tabulka }
             *     
             */
            public void setTabulka(Tabulka value) {
                this.tabulka = value;
            }

            /**
             * Gets the value of the zapati property.
             * 
             * @return
             *     possible object is
             *     {@link Zapati }
             *     
             */
            public Zapati getZapati() {
                return zapati;
            }

            /**
             * Sets the value of the zapati property.
             * 
             * @param value
             *     allowed object is
             *     {@link Zapati }
             *     
             */
            public void setZapati(Zapati value) {
                this.zapati = value;
            }

            /**
             * Gets the value of the legendaList property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
             * <CODE>set</CODE> method for the legendaList property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getLegendaList().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link LegendaList }
             */
            public List<LegendaList> getLegendaList() {
                // First access creates the list; untouched, it stays null and writes no legend
                // entries, which minOccurs zero allows.
                if (legendaList == null) {
                    legendaList = new ArrayList<LegendaList>();
                }
                return this.legendaList;
            }


            /**
             * <p>
             * Java class for anonymous complex type.
             * <p>
             * The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element name="kod" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"kod", "text"})
            public static class LegendaList {

                // Both key and text are required in each legend entry.
                @XmlElement(required = true)
                protected String kod;
                @XmlElement(required = true)
                protected String text;

                /**
                 * Gets the value of the kod property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getKod() {
                    return kod;
                }

                /**
                 * Sets the value of the kod property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setKod(String value) {
                    this.kod = value;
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
             * <p>
             * Java class for anonymous complex type.
             * <p>
             * The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element name="hlavicka">
             *           &lt;complexType>
             *             &lt;complexContent>
             *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *                 &lt;sequence>
             *                   &lt;element name="sloupecList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
             *                 &lt;/sequence>
             *               &lt;/restriction>
             *             &lt;/complexContent>
             *           &lt;/complexType>
             *         &lt;/element>
             *         &lt;element name="radekList" maxOccurs="unbounded">
             *           &lt;complexType>
             *             &lt;complexContent>
             *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *                 &lt;sequence>
             *                   &lt;element name="mesic" type="{http://www.w3.org/2001/XMLSchema}date"/>
             *                   &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date"/>
             *                   &lt;element name="ObdobiDo" type="{http://www.w3.org/2001/XMLSchema}date"/>
             *                   &lt;element name="zuctovanoZaplaceno" type="{http://www.w3.org/2001/XMLSchema}date"/>
             *                   &lt;element name="identifikatorZaznamu" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *                   &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
             *                   &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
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
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"hlavicka", "radekList"})
            public static class Tabulka {

                @XmlElement(required = true)
                protected Hlavicka hlavicka;
                // The schema needs one or more rows, but an empty list still writes out with no
                // error here, so at least one row must be added.
                @XmlElement(required = true)
                protected List<RadekList> radekList;

                /**
                 * Gets the value of the hlavicka property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Hlavicka }
                 *     
                 */
                public Hlavicka getHlavicka() {
                    return hlavicka;
                }

                /**
                 * Sets the value of the hlavicka property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Hlavicka }
                 *     
                 */
                public void setHlavicka(Hlavicka value) {
                    this.hlavicka = value;
                }

                /**
                 * Gets the value of the radekList property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
                 * not a
                 * <CODE>set</CODE> method for the radekList property.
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
                 * Objects of the following type(s) are allowed in the list {@link RadekList }
                 */
                public List<RadekList> getRadekList() {
                    // The getter hands back the same list each time; rows are added through it
                    // since there is no setter.
                    if (radekList == null) {
                        radekList = new ArrayList<RadekList>();
                    }
                    return this.radekList;
                }


                /**
                 * <p>
                 * Java class for anonymous complex type.
                 * <p>
                 * The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element name="sloupecList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"sloupecList"})
                public static class Hlavicka {

                    // At least one column heading is required by the schema, while the getter
                    // starts with an empty list.
                    @XmlElement(required = true)
                    protected List<String> sloupecList;

                    /**
                     * Gets the value of the sloupecList property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
                     * not a
                     * <CODE>set</CODE> method for the sloupecList property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * 
                     * <pre>
                     * getSloupecList().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list {@link String }
                     */
                    public List<String> getSloupecList() {
                        // First access creates the list, and every later call returns it for
                        // adding headings.
                        if (sloupecList == null) {
                            sloupecList = new ArrayList<String>();
                        }
                        return this.sloupecList;
                    }

                }


                /**
                 * <p>
                 * Java class for anonymous complex type.
                 * <p>
                 * The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element name="mesic" type="{http://www.w3.org/2001/XMLSchema}date"/>
                 *         &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date"/>
                 *         &lt;element name="ObdobiDo" type="{http://www.w3.org/2001/XMLSchema}date"/>
                 *         &lt;element name="zuctovanoZaplaceno" type="{http://www.w3.org/2001/XMLSchema}date"/>
                 *         &lt;element name="identifikatorZaznamu" type="{http://www.w3.org/2001/XMLSchema}string"/>
                 *         &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
                 *         &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"mesic", "obdobiOd", "obdobiDo", "zuctovanoZaplaceno", "identifikatorZaznamu", "maDati", "dal"})
                public static class RadekList {

                    // All seven row fields are required; each date field keeps only its date part
                    // when written.
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar mesic;
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar obdobiOd;
                    // The explicit name keeps the capital O used in the schema; without it JAXB
                    // would write obdobiDo, which the schema does not accept for this row.
                    @XmlElement(name = "ObdobiDo", required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar obdobiDo;
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar zuctovanoZaplaceno;
                    @XmlElement(required = true)
                    protected String identifikatorZaznamu;
                    // BigDecimal keeps the decimal scale as given, so 100.50 is written with its
                    // trailing zero, unlike a double.
                    @XmlElement(required = true)
                    protected BigDecimal maDati;
                    @XmlElement(required = true)
                    protected BigDecimal dal;

                    /**
                     * Gets the value of the mesic property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public XMLGregorianCalendar getMesic() {
                        return mesic;
                    }

                    /**
                     * Sets the value of the mesic property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public void setMesic(XMLGregorianCalendar value) {
                        this.mesic = value;
                    }

                    /**
                     * Gets the value of the obdobiOd property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public XMLGregorianCalendar getObdobiOd() {
                        return obdobiOd;
                    }

                    /**
                     * Sets the value of the obdobiOd property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public void setObdobiOd(XMLGregorianCalendar value) {
                        this.obdobiOd = value;
                    }

                    /**
                     * Gets the value of the obdobiDo property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public XMLGregorianCalendar getObdobiDo() {
                        return obdobiDo;
                    }

                    /**
                     * Sets the value of the obdobiDo property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public void setObdobiDo(XMLGregorianCalendar value) {
                        this.obdobiDo = value;
                    }

                    /**
                     * Gets the value of the zuctovanoZaplaceno property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public XMLGregorianCalendar getZuctovanoZaplaceno() {
                        return zuctovanoZaplaceno;
                    }

                    /**
                     * Sets the value of the zuctovanoZaplaceno property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link XMLGregorianCalendar }
                     *     
                     */
                    public void setZuctovanoZaplaceno(XMLGregorianCalendar value) {
                        this.zuctovanoZaplaceno = value;
                    }

                    /**
                     * Gets the value of the identifikatorZaznamu property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getIdentifikatorZaznamu() {
                        return identifikatorZaznamu;
                    }

                    /**
                     * Sets the value of the identifikatorZaznamu property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setIdentifikatorZaznamu(String value) {
                        this.identifikatorZaznamu = value;
                    }

                    /**
                     * Gets the value of the maDati property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link BigDecimal }
                     *     
                     */
                    public BigDecimal getMaDati() {
                        return maDati;
                    }

                    /**
                     * Sets the value of the maDati property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link BigDecimal }
                     *     
                     */
                    public void setMaDati(BigDecimal value) {
                        this.maDati = value;
                    }

                    /**
                     * Gets the value of the dal property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link BigDecimal }
                     *     
                     */
                    public BigDecimal getDal() {
                        return dal;
                    }

                    /**
                     * Sets the value of the dal property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link BigDecimal }
                     *     
                     */
                    public void setDal(BigDecimal value) {
                        this.dal = value;
                    }

                }

            }


            /**
             * <p>
             * Java class for anonymous complex type.
             * <p>
             * The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element name="obdobiOd" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
             *         &lt;element name="obdobiDo" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
             *         &lt;element name="druhPlatby" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="saldo" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"obdobiOd", "obdobiDo", "druhPlatby", "saldo"})
            public static class Zahlavi {

                // Unlike the row dates these period bounds are optional; null leaves them out.
                @XmlSchemaType(name = "date")
                protected XMLGregorianCalendar obdobiOd;
                @XmlSchemaType(name = "date")
                protected XMLGregorianCalendar obdobiDo;
                @XmlElement(required = true)
                protected String druhPlatby;
                // Required decimal; its scale is kept as set, and null gives invalid output.
                @XmlElement(required = true)
                protected BigDecimal saldo;

                /**
                 * Gets the value of the obdobiOd property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link XMLGregorianCalendar }
                 *     
                 */
                public XMLGregorianCalendar getObdobiOd() {
                    return obdobiOd;
                }

                /**
                 * Sets the value of the obdobiOd property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link XMLGregorianCalendar }
                 *     
                 */
                public void setObdobiOd(XMLGregorianCalendar value) {
                    this.obdobiOd = value;
                }

                /**
                 * Gets the value of the obdobiDo property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link XMLGregorianCalendar }
                 *     
                 */
                public XMLGregorianCalendar getObdobiDo() {
                    return obdobiDo;
                }

                /**
                 * Sets the value of the obdobiDo property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link XMLGregorianCalendar }
                 *     
                 */
                public void setObdobiDo(XMLGregorianCalendar value) {
                    this.obdobiDo = value;
                }

                /**
                 * Gets the value of the druhPlatby property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getDruhPlatby() {
                    return druhPlatby;
                }

                /**
                 * Sets the value of the druhPlatby property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setDruhPlatby(String value) {
                    this.druhPlatby = value;
                }

                /**
                 * Gets the value of the saldo property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link BigDecimal }
                 *     
                 */
                public BigDecimal getSaldo() {
                    return saldo;
                }

                /**
                 * Sets the value of the saldo property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link BigDecimal }
                 *     
                 */
                public void setSaldo(BigDecimal value) {
                    this.saldo = value;
                }

            }


            /**
             * <p>
             * Java class for anonymous complex type.
             * <p>
             * The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element name="maDati" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
             *         &lt;element name="dal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"maDati", "dal"})
            public static class Zapati {

                // Both totals are required once the footer exists, though the footer itself is
                // optional.
                @XmlElement(required = true)
                protected BigDecimal maDati;
                @XmlElement(required = true)
                protected BigDecimal dal;

                /**
                 * Gets the value of the maDati property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link BigDecimal }
                 *     
                 */
                public BigDecimal getMaDati() {
                    return maDati;
                }

                /**
                 * Sets the value of the maDati property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link BigDecimal }
                 *     
                 */
                public void setMaDati(BigDecimal value) {
                    this.maDati = value;
                }

                /**
                 * Gets the value of the dal property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link BigDecimal }
                 *     
                 */
                public BigDecimal getDal() {
                    return dal;
                }

                /**
                 * Sets the value of the dal property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link BigDecimal }
                 *     
                 */
                public void setDal(BigDecimal value) {
                    this.dal = value;
                }

            }

        }

    }

}
