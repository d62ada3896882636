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
 * Root JAXB binding for the payment overview. With FIELD access the annotated fields, not the
 * getters, define the XML, so renaming a field renames its element unless a name is given in the
 * annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prehledPlatebZamestnavatelType", propOrder = { "aplikace", "datum", "uzivatel", "osoba" })
public class PrehledPlatebZamestnavatelType {

	// required = true only marks the element as mandatory in a generated schema. JAXB does not
	// reject a null here when marshalling; the element is simply left out.
	@XmlElement(required = true)
	protected String aplikace;
	// The date schema type makes the calendar print as a date only, e.g. 2020-03-15. Any time
	// fields set on the calendar should be left undefined, or they appear in the output.
	@XmlElement(required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar datum;
	@XmlElement(required = true)
	protected String uzivatel;
	@XmlElement(required = true)
	protected Osoba osoba;
	// Attributes are written on the root element, not as child elements, so ic and nazevSestavy
	// have no place in propOrder.
	@XmlAttribute(name = "ic")
	protected String ic;
	@XmlAttribute(name = "nazevSestavy")
	protected String nazevSestavy;

	public String getAplikace() {
		return aplikace;
	}

	public void setAplikace(String value) {
		this.aplikace = value;
	}

	public XMLGregorianCalendar getDatum() {
		return datum;
	}

	public void setDatum(XMLGregorianCalendar value) {
		this.datum = value;
	}

	public String getUzivatel() {
		return uzivatel;
	}

	public void setUzivatel(String value) {
		this.uzivatel = value;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba value) {
		this.osoba = value;
	}

	public String getIc() {
		return ic;
	}

	public void setIc(String value) {
		this.ic = value;
	}

	public String getNazevSestavy() {
		return nazevSestavy;
	}

	public void setNazevSestavy(String value) {
		this.nazevSestavy = value;
	}

	
	// Anonymous type (empty name), so it binds only as the osoba element of the enclosing type and
	// cannot be referenced by name elsewhere.
	@XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "zamestnavatel",
        "adresa",
        "prehledPlateb"
    })
    public static class Osoba {

        @XmlElement(required = true)
        protected PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel zamestnavatel;
        @XmlElement(required = true)
        protected PrehledPlatebZamestnavatelType.Osoba.Adresa adresa;
        @XmlElement(required = true)
        protected PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb prehledPlateb;
        // This is a required attribute held as a plain String. No enumeration is checked here, so
        // any text is written unchanged.
        @XmlAttribute(name = "typEnumOsobyType", required = true)
        @XmlSchemaType(name = "anySimpleType")
        protected String typEnumOsobyType;

        /**
         * Gets the value of the zamestnavatel property.
         * 
         * @return
         *     possible object is
         *     {@link PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel }
         *     
         */
        public PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel getZamestnavatel() {
            return zamestnavatel;
        }

        /**
         * Sets the value of the zamestnavatel property.
         * 
         * @param value
         *     allowed object is
         *     {@link PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel }
         *     
         */
        public void setZamestnavatel(PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel value) {
            this.zamestnavatel = value;
        }

        /**
         * Gets the value of the adresa property.
         * 
         * @return
         *     possible object is
         *     {@link PrehledPlatebZamestnavatelType.Osoba.Adresa }
         *     
         */
        public PrehledPlatebZamestnavatelType.Osoba.Adresa getAdresa() {
            return adresa;
        }

        /**
         * Sets the value of the adresa property.
         * 
         * @param value
         *     allowed object is
         *     {@link PrehledPlatebZamestnavatelType.Osoba.Adresa }
         *     
         */
        public void setAdresa(PrehledPlatebZamestnavatelType.Osoba.Adresa value) {
            this.adresa = value;
        }

        /**
         * Gets the value of the prehledPlateb property.
         * 
         * @return
         *     possible object is
         *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb }
         *     
         */
        public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb getPrehledPlateb() {
            return prehledPlateb;
        }

        /**
         * Sets the value of the prehledPlateb property.
         * 
         * @param value
         *     allowed object is
         *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb }
         *     
         */
        public void setPrehledPlateb(PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb value) {
            this.prehledPlateb = value;
        }

        /**
         * Gets the value of the typEnumOsobyType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTypEnumOsobyType() {
            return typEnumOsobyType;
        }

        /**
         * Sets the value of the typEnumOsobyType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTypEnumOsobyType(String value) {
            this.typEnumOsobyType = value;
        }


        /**
         *  
         *         Adresa zamestnavatele.
         *         
         * 
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "radekAdresyList"
        })
        public static class Adresa {

            // A list field maps to one repeated radekAdresyList element per entry. An empty list
            // writes no element at all, even though it is marked required.
            @XmlElement(required = true)
            protected List<String> radekAdresyList;

            /**
             * Gets the value of the radekAdresyList property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the radekAdresyList property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getRadekAdresyList().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             * 
             * 
             */
            public List<String> getRadekAdresyList() {
                // Created lazily so callers can always add through the getter. A fresh instance
                // therefore returns an empty list, never null.
                if (radekAdresyList == null) {
                    radekAdresyList = new ArrayList<String>();
                }
                // The live list is returned, not a copy. Changes made by the caller go straight
                // into what gets marshalled.
                return this.radekAdresyList;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "zahlavi",
            "tabulka",
            "zapati",
            "legendaList"
        })
        public static class PrehledPlateb {

            @XmlElement(required = true)
            protected PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi zahlavi;
            @XmlElement(required = true)
            protected PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka tabulka;
            // Without @XmlElement(required) this footer is optional. It may be null, and then no
            // zapati element is written.
            protected PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati zapati;
            // nillable lets a null entry be written as an element with xsi:nil="true" instead of
            // being dropped. Null entries therefore keep their place in the sequence.
            @XmlElement(nillable = true)
            protected List<PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.LegendaList> legendaList;

            /**
             * Gets the value of the zahlavi property.
             * 
             * @return
             *     possible object is
             *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi }
             *     
             */
            public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi getZahlavi() {
                return zahlavi;
            }

            /**
             * Sets the value of the zahlavi property.
             * 
             * @param value
             *     allowed object is
             *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi }
             *     
             */
            public void setZahlavi(PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi value) {
                this.zahlavi = value;
            }

            /**
             * Gets the value of the tabulka property.
             * 
             * @return
             *     possible object is
             *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka }
             *     
             */
            public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka getTabulka() {
                return tabulka;
            }

            /**
             * Sets the value of the tabulka property.
             * 
             * @param value
             *     allowed object is
             *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka }
             *     
             */
            public void setTabulka(PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka value) {
                this.tabulka = value;
            }

            /**
             * Gets the value of the zapati property.
             * 
             * @return
             *     possible object is
             *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati }
             *     
             */
            public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati getZapati() {
                return zapati;
            }

            /**
             * Sets the value of the zapati property.
             * 
             * @param value
             *     allowed object is
             *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati }
             *     
             */
            public void setZapati(PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati value) {
                this.zapati = value;
            }

            /**
             * Gets the value of the legendaList property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the legendaList property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getLegendaList().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.LegendaList }
             * 
             * 
             */
            public List<PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.LegendaList> getLegendaList() {
                // Lazy creation means an unmarshalled document with no legendaList elements still
                // yields an empty list here.
                if (legendaList == null) {
                    legendaList = new ArrayList<PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.LegendaList>();
                }
                return this.legendaList;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "kod",
                "text"
            })
            public static class LegendaList {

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
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "hlavicka",
                "radekList"
            })
            public static class Tabulka {

                @XmlElement(required = true)
                protected PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka hlavicka;
                // Each row becomes one radekList element, written in list order after hlavicka as
                // propOrder sets.
                @XmlElement(required = true)
                protected List<PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.RadekList> radekList;

                /**
                 * Gets the value of the hlavicka property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka }
                 *     
                 */
                public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka getHlavicka() {
                    return hlavicka;
                }

                /**
                 * Sets the value of the hlavicka property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka }
                 *     
                 */
                public void setHlavicka(PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka value) {
                    this.hlavicka = value;
                }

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
                 * <pre>
                 *    getRadekList().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.RadekList }
                 * 
                 * 
                 */
                public List<PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.RadekList> getRadekList() {
                    // A Tabulka built in code has no rows until entries are added to this list.
                    if (radekList == null) {
                        radekList = new ArrayList<PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.RadekList>();
                    }
                    return this.radekList;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "sloupecList"
                })
                public static class Hlavicka {

                    // One sloupecList element per column heading. Entries are written in list
                    // order, and no count is matched against the row fields.
                    @XmlElement(required = true)
                    protected List<String> sloupecList;

                    /**
                     * Gets the value of the sloupecList property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the sloupecList property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getSloupecList().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link String }
                     * 
                     * 
                     */
                    public List<String> getSloupecList() {
                        // Never returns null; the list is created on first access.
                        if (sloupecList == null) {
                            sloupecList = new ArrayList<String>();
                        }
                        return this.sloupecList;
                    }

                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "mesic",
                    "obdobiOd",
                    "obdobiDo",
                    "zuctovanoZaplaceno",
                    "identifikatorZaznamu",
                    "maDati",
                    "dal"
                })
                public static class RadekList {

                    // Each of the four calendars uses the date schema type, so only the date part
                    // is written. The mesic field also holds a full date, not a month number.
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar mesic;
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar obdobiOd;
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar obdobiDo;
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "date")
                    protected XMLGregorianCalendar zuctovanoZaplaceno;
                    @XmlElement(required = true)
                    protected String identifikatorZaznamu;
                    // BigDecimal keeps the exact scale it was given. For example, 100.50 is
                    // written as 100.50, not 100.5, so rounding is up to the caller.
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
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "obdobiOd",
                "obdobiDo",
                "druhPlatby",
                "saldo"
            })
            public static class Zahlavi {

                // Unlike the row dates, the header period bounds are optional. A null leaves the
                // element out.
                @XmlSchemaType(name = "date")
                protected XMLGregorianCalendar obdobiOd;
                @XmlSchemaType(name = "date")
                protected XMLGregorianCalendar obdobiDo;
                @XmlElement(required = true)
                protected String druhPlatby;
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
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "maDati",
                "dal"
            })
            public static class Zapati {

                // Footer totals sit beside the rows. Nothing here sums the row values, so keeping
                // them consistent is up to whoever fills this object.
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


        /**
         *  
         *         IC + nazev.
         *         
         * 
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "identifikacniCislo",
            "nazevList"
        })
        public static class Zamestnavatel {

            @XmlElement(required = true)
            protected String identifikacniCislo;
            // nillable: null names are written as nil elements, so a position in the list is kept
            // even when its value is absent.
            @XmlElement(nillable = true)
            protected List<String> nazevList;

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
             * Gets the value of the nazevList property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the nazevList property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getNazevList().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             * 
             * 
             */
            public List<String> getNazevList() {
                // The list is created lazily, so getNazevList never returns null.
                if (nazevList == null) {
                    nazevList = new ArrayList<String>();
                }
                return this.nazevList;
            }

        }

    }

}
