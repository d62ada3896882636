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
 * <p>Java class for getPojistneDobyResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPojistneDobyResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vysledek" type="vysledekType"/>
 *         &lt;element name="pojistenec" type="pojistenecType" minOccurs="0"/>
 *         &lt;element name="lekar" type="lekarType" minOccurs="0"/>
 *         &lt;element name="pojistnaDobaList" maxOccurs="unbounded" nillable="true" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="datumVstupu" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *                   &lt;element name="datumVystupu" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *                   &lt;element name="zamestnavatel" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="druhPojisteni" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
 * 
 *         Odpověď daná funkcí getPojistneDoby.
 * Jedná se o seznam pojistných dob.
 * Pojistné doby zahrnují:
 * - datum vstupu do pojištění
 * - datum odhlášení z pojištění
 * - zaměstnavatele (identifikační číslo a název)
 * - druh pojištění
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPojistneDobyResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "lekar",
    "pojistnaDobaList"
})
public class GetPojistneDobyResponseType {

    // vysledek is required, while pojistenec and lekar are optional and are omitted when null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // The list holds the nested PojistnaDobaList type, and a null entry is written as xsi:nil, so
    // readers must expect null items.
    @XmlElement(nillable = true)
    protected List<PojistnaDobaList> pojistnaDobaList;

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
     * Gets the value of the pojistnaDobaList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pojistnaDobaList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPojistnaDobaList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PojistnaDobaList }
     * 
     * 
     */
    public List<PojistnaDobaList> getPojistnaDobaList() {
        // The list is created on first access, so this getter never returns null. With no periods
        // it marshals to no elements at all.
        if (pojistnaDobaList == null) {
            pojistnaDobaList = new ArrayList<PojistnaDobaList>();
        }
        return this.pojistnaDobaList;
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
     *         &lt;element name="datumVstupu" type="{http://www.w3.org/2001/XMLSchema}date"/>
     *         &lt;element name="datumVystupu" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
     *         &lt;element name="zamestnavatel" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="druhPojisteni" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "datumVstupu",
        "datumVystupu",
        "zamestnavatel",
        "druhPojisteni"
    })
    public static class PojistnaDobaList {

        // datumVstupu is required and is written as a date only, so any time fields set on the
        // calendar are ignored.
        @XmlElement(required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar datumVstupu;
        // datumVystupu is optional. A null value omits the element, which leaves the period with
        // no end date.
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar datumVystupu;
        // zamestnavatel is optional and is omitted when null. When present, both of its fields are
        // required by the schema.
        protected Zamestnavatel zamestnavatel;
        // druhPojisteni is required by the schema only and can still be null after unmarshalling
        // without validation.
        @XmlElement(required = true)
        protected String druhPojisteni;

        /**
         * Gets the value of the datumVstupu property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getDatumVstupu() {
            return datumVstupu;
        }

        /**
         * Sets the value of the datumVstupu property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setDatumVstupu(XMLGregorianCalendar value) {
            this.datumVstupu = value;
        }

        /**
         * Gets the value of the datumVystupu property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getDatumVystupu() {
            return datumVystupu;
        }

        /**
         * Sets the value of the datumVystupu property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setDatumVystupu(XMLGregorianCalendar value) {
            this.datumVystupu = value;
        }

        /**
         * Gets the value of the zamestnavatel property.
         * 
         * @return
         *     possible object is
         *     {@link Zamestnavatel }
         *     
         */
        public Zamestnavatel getZamestnavatel() {
            return zamestnavatel;
        }

        /**
         * Sets the value of the zamestnavatel property.
         * 
         * @param value
         *     allowed object is
         *     {@link Zamestnavatel }
         *     
         */
        public void setZamestnavatel(Zamestnavatel value) {
            this.zamestnavatel = value;
        }

        /**
         * Gets the value of the druhPojisteni property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDruhPojisteni() {
            return druhPojisteni;
        }

        /**
         * Sets the value of the druhPojisteni property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDruhPojisteni(String value) {
            this.druhPojisteni = value;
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
         *         &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "identifikacniCislo",
            "nazev"
        })
        public static class Zamestnavatel {

            // identifikacniCislo and nazev are both required, but nothing here rejects null or
            // empty strings.
            @XmlElement(required = true)
            protected String identifikacniCislo;
            @XmlElement(required = true)
            protected String nazev;

            /**
             * Gets the value of the identifikacniCislo property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getIdentifikacniCislo() {
                return identifikacniCislo;
            }

            /**
             * Sets the value of the identifikacniCislo property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setIdentifikacniCislo(String value) {
                this.identifikacniCislo = value;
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

    }

}
