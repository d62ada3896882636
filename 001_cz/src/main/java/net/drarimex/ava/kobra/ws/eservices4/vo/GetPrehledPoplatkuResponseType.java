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
 * Java class for getPrehledPoplatkuResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrehledPoplatkuResponseType", propOrder = { "vysledek", "pojistenec", "lekar", "prehled" })
public class GetPrehledPoplatkuResponseType {

    // Required by the schema, so marshalling writes the element even when null and readers should
    // expect a result on every response.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    // Optional elements that stay null when absent, so callers must check each one before use.
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // Holds the anonymous nested type defined below, not a shared schema type, so it cannot be
    // reused by other responses.
    protected Prehled prehled;

    /**
     * Gets the value of the vysledek property.
     * 
     */
    public VysledekType getVysledek() {
        return vysledek;
    }

    /**
     * Sets the value of the vysledek property.
     * 
     */
    public void setVysledek(VysledekType value) {
        this.vysledek = value;
    }

    public PojistenecType getPojistenec() {
        return pojistenec;
    }

    public void setPojistenec(PojistenecType value) {
        this.pojistenec = value;
    }

    public LekarType getLekar() {
        return lekar;
    }

    public void setLekar(LekarType value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the prehled property.
     * 
     */
    public Prehled getPrehled() {
        return prehled;
    }

    /**
     * Sets the value of the prehled property.
     * 
     */
    public void setPrehled(Prehled value) {
        this.prehled = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "aplikace", "datumVytvoreni", "uzivatel", "polozka", "tabulkaList" })
    public static class Prehled {

        // All four elements are required, and the order fixed in propOrder is the order they must
        // appear in the XML.
        @XmlElement(required = true)
        protected String aplikace;
        // Mapped to xsd:date, so only the date part is written and any time of day set on the
        // calendar is dropped.
        @XmlElement(required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar datumVytvoreni;
        @XmlElement(required = true)
        protected String uzivatel;
        @XmlElement(required = true)
        protected Polozka polozka;
        // Nillable lets the list carry xsi:nil entries, so elements read back from XML may be
        // null.
        @XmlElement(nillable = true)
        protected List<TabulkaList> tabulkaList;
        // The attributes id and nazev go on the element tag, not as child elements, and stay null
        // when absent.
        @XmlAttribute(name = "id")
        protected Integer id;
        @XmlAttribute(name = "nazev")
        protected String nazev;

        /**
         * Gets the value of the aplikace property.
         * 
         */
        public String getAplikace() {
            return aplikace;
        }

        /**
         * Sets the value of the aplikace property.
         * 
         */
        public void setAplikace(String value) {
            this.aplikace = value;
        }

        /**
         * Gets the value of the datumVytvoreni property.
         * 
         */
        public XMLGregorianCalendar getDatumVytvoreni() {
            return datumVytvoreni;
        }

        /**
         * Sets the value of the datumVytvoreni property.
         * 
         */
        public void setDatumVytvoreni(XMLGregorianCalendar value) {
            this.datumVytvoreni = value;
        }

        /**
         * Gets the value of the uzivatel property.
         * 
         */
        public String getUzivatel() {
            return uzivatel;
        }

        /**
         * Sets the value of the uzivatel property.
         * 
         */
        public void setUzivatel(String value) {
            this.uzivatel = value;
        }

        /**
         * Gets the value of the polozka property.
         * 
         */
        public Polozka getPolozka() {
            return polozka;
        }

        /**
         * Sets the value of the polozka property.
         * 
         */
        public void setPolozka(Polozka value) {
            this.polozka = value;
        }

        /**
         * Gets the value of the tabulkaList property.
         * 
         */
        public List<TabulkaList> getTabulkaList() {
            // Created on first access and handed out live: callers add or remove through the
            // returned list, and there is no setter.
            if (tabulkaList == null) {
                tabulkaList = new ArrayList<TabulkaList>();
            }
            return this.tabulkaList;
        }

        /**
         * Gets the value of the id property.
         * 
         */
        public Integer getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(Integer value) {
            this.id = value;
        }

        /**
         * Gets the value of the nazev property.
         * 
         */
        public String getNazev() {
            return nazev;
        }

        /**
         * Sets the value of the nazev property.
         * 
         */
        public void setNazev(String value) {
            this.nazev = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "rok", "poplatkyZapocitatelneCount", "poplatkyZapocitatelneSoucet", "poplatkyNezapocitatelneCount", "poplatkyNezapocitatelneSoucet", "preplatkyCount" })
        public static class Polozka {

            // Primitive fields default to 0 and are always marshalled, so a missing count or sum
            // cannot be told apart from a real zero.
            protected int rok;
            protected int poplatkyZapocitatelneCount;
            // Sums are doubles, so money values can carry binary rounding, unlike the BigDecimal
            // amount in KapitaceItemType.
            protected double poplatkyZapocitatelneSoucet;
            protected int poplatkyNezapocitatelneCount;
            protected double poplatkyNezapocitatelneSoucet;
            protected int preplatkyCount;

            /**
             * Gets the value of the rok property.
             * 
             */
            public int getRok() {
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
             * Gets the value of the poplatkyZapocitatelneCount property.
             * 
             */
            public int getPoplatkyZapocitatelneCount() {
                return poplatkyZapocitatelneCount;
            }

            /**
             * Sets the value of the poplatkyZapocitatelneCount property.
             * 
             */
            public void setPoplatkyZapocitatelneCount(int value) {
                this.poplatkyZapocitatelneCount = value;
            }

            /**
             * Gets the value of the poplatkyZapocitatelneSoucet property.
             * 
             */
            public double getPoplatkyZapocitatelneSoucet() {
                return poplatkyZapocitatelneSoucet;
            }

            /**
             * Sets the value of the poplatkyZapocitatelneSoucet property.
             * 
             */
            public void setPoplatkyZapocitatelneSoucet(double value) {
                this.poplatkyZapocitatelneSoucet = value;
            }

            /**
             * Gets the value of the poplatkyNezapocitatelneCount
             * property.
             * 
             */
            public int getPoplatkyNezapocitatelneCount() {
                return poplatkyNezapocitatelneCount;
            }

            /**
             * Sets the value of the poplatkyNezapocitatelneCount
             * property.
             * 
             */
            public void setPoplatkyNezapocitatelneCount(int value) {
                this.poplatkyNezapocitatelneCount = value;
            }

            /**
             * Gets the value of the poplatkyNezapocitatelneSoucet
             * property.
             * 
             */
            public double getPoplatkyNezapocitatelneSoucet() {
                return poplatkyNezapocitatelneSoucet;
            }

            /**
             * Sets the value of the poplatkyNezapocitatelneSoucet
             * property.
             * 
             */
            public void setPoplatkyNezapocitatelneSoucet(double value) {
                this.poplatkyNezapocitatelneSoucet = value;
            }

            /**
             * Gets the value of the preplatkyCount property.
             * 
             */
            public int getPreplatkyCount() {
                return preplatkyCount;
            }

            /**
             * Sets the value of the preplatkyCount property.
             * 
             */
            public void setPreplatkyCount(int value) {
                this.preplatkyCount = value;
            }

        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "hlavicka", "dataList" })
        public static class TabulkaList {

            @XmlElement(required = true)
            protected Hlavicka hlavicka;
            // Rows of the table, in document order; nillable, so an entry may be null.
            @XmlElement(nillable = true)
            protected List<DataList> dataList;
            // A String id here, while the enclosing Prehled carries an Integer id.
            @XmlAttribute(name = "id")
            protected String id;

            /**
             * Gets the value of the hlavicka property.
             * 
             */
            public Hlavicka getHlavicka() {
                return hlavicka;
            }

            /**
             * Sets the value of the hlavicka property.
             * 
             */
            public void setHlavicka(Hlavicka value) {
                this.hlavicka = value;
            }

            /**
             * Gets the value of the dataList property.
             * 
             */
            public List<DataList> getDataList() {
                // Same live lazy list as the other lists; changes made through the returned list
                // are what gets marshalled.
                if (dataList == null) {
                    dataList = new ArrayList<DataList>();
                }
                return this.dataList;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public String getId() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setId(String value) {
                this.id = value;
            }

            /**
             * <p>
             * Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "datum", "zdravotnickeZarizeni", "nazevLeku", "pocet", "poplatek", "doplatek" })
            public static class DataList {

                // Stored as xsd:date, so only the day of the record is kept.
                @XmlElement(required = true)
                @XmlSchemaType(name = "date")
                protected XMLGregorianCalendar datum;
                @XmlElement(required = true)
                protected String zdravotnickeZarizeni;
                @XmlElement(required = true)
                protected String nazevLeku;
                // Primitive count and amounts are always written and default to 0.
                protected int pocet;
                protected double poplatek;
                protected double doplatek;

                /**
                 * Gets the value of the datum property.
                 * 
                 */
                public XMLGregorianCalendar getDatum() {
                    return datum;
                }

                /**
                 * Sets the value of the datum property.
                 * 
                 */
                public void setDatum(XMLGregorianCalendar value) {
                    this.datum = value;
                }

                /**
                 * Gets the value of the zdravotnickeZarizeni property.
                 * 
                 */
                public String getZdravotnickeZarizeni() {
                    return zdravotnickeZarizeni;
                }

                /**
                 * Sets the value of the zdravotnickeZarizeni property.
                 * 
                 */
                public void setZdravotnickeZarizeni(String value) {
                    this.zdravotnickeZarizeni = value;
                }

                /**
                 * Gets the value of the nazevLeku property.
                 * 
                 */
                public String getNazevLeku() {
                    return nazevLeku;
                }

                /**
                 * Sets the value of the nazevLeku property.
                 * 
                 */
                public void setNazevLeku(String value) {
                    this.nazevLeku = value;
                }

                /**
                 * Gets the value of the pocet property.
                 * 
                 */
                public int getPocet() {
                    return pocet;
                }

                /**
                 * Sets the value of the pocet property.
                 * 
                 */
                public void setPocet(int value) {
                    this.pocet = value;
                }

                /**
                 * Gets the value of the poplatek property.
                 * 
                 */
                public double getPoplatek() {
                    return poplatek;
                }

                /**
                 * Sets the value of the poplatek property.
                 * 
                 */
                public void setPoplatek(double value) {
                    this.poplatek = value;
                }

                /**
                 * Gets the value of the doplatek property.
                 * 
                 */
                public double getDoplatek() {
                    return doplatek;
                }

                /**
                 * Sets the value of the doplatek property.
                 * 
                 */
                public void setDoplatek(double value) {
                    this.doplatek = value;
                }

            }

            /**
             * <p>
             * Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "sloupec" })
            public static class Hlavicka {

                // Required, so at least the element must appear; column names are kept in list
                // order.
                @XmlElement(required = true)
                protected List<String> sloupec;

                /**
                 * Gets the value of the sloupec property.
                 * 
                 */
                public List<String> getSloupec() {
                    // Lazily created; there is no setter, so fill the column names through the
                    // returned list.
                    if (sloupec == null) {
                        sloupec = new ArrayList<String>();
                    }
                    return this.sloupec;
                }

            }

        }

    }

}
