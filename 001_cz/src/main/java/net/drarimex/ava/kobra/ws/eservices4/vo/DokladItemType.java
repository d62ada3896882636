package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for dokladItemType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dokladItemType", propOrder = {
    "cisloDokladu",
    "datum",
    "smluvniPartner",
    "kod",
    "nazev",
    "pocet",
    "cenaCelkem",
    "znackaAuta",
    "atcSkupina",
    "atcNazev"
})
public class DokladItemType {

    // A primitive int, so an absent element reads as 0 and 0 cannot be told apart from a missing
    // number.
    protected int cisloDokladu;
    // Mapped as an xsd:date, so only the date part is written.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datum;
    @XmlElement(required = true)
    protected String smluvniPartner;
    // Also a primitive int defaulting to 0; as no @XmlElement marks it, it is always written,
    // including a 0 that was never set.
    protected int kod;
    @XmlElement(required = true)
    protected String nazev;
    // BigDecimal keeps fractional counts exact through marshalling.
    @XmlElement(required = true)
    protected BigDecimal pocet;
    @XmlElement(required = true)
    protected BigDecimal cenaCelkem;
    // The last three fields carry no required flag and may be null; they are left out of the
    // output when null.
    protected String znackaAuta;
    protected String atcSkupina;
    protected String atcNazev;
    // Written as the XML attribute typ rather than an element, so it is not part of propOrder and
    // may be null.
    @XmlAttribute(name = "typ")
    protected TypDokladuEnumType typ;

    /**
     * Gets the value of the cisloDokladu property.
     * 
     */
    public int getCisloDokladu() {
        // Returns 0 when the element was absent.
        return cisloDokladu;
    }

    /**
     * Sets the value of the cisloDokladu property.
     * 
     */
    public void setCisloDokladu(int value) {
        this.cisloDokladu = value;
    }

    /**
     * Gets the value of the datum property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDatum() {
        return datum;
    }

    /**
     * Sets the value of the datum property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDatum(XMLGregorianCalendar value) {
        this.datum = value;
    }

    /**
     * Gets the value of the smluvniPartner property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSmluvniPartner() {
        return smluvniPartner;
    }

    /**
     * Sets the value of the smluvniPartner property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSmluvniPartner(String value) {
        this.smluvniPartner = value;
    }

    /**
     * Gets the value of the kod property.
     * 
     */
    public int getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     * 
     */
    public void setKod(int value) {
        this.kod = value;
    }

    /**
     * Gets the value of the nazev property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNazev() {
        return nazev;
    }

    /**
     * Sets the value of the nazev property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNazev(String value) {
        this.nazev = value;
    }

    /**
     * Gets the value of the pocet property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPocet() {
        return pocet;
    }

    /**
     * Sets the value of the pocet property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPocet(BigDecimal value) {
        this.pocet = value;
    }

    /**
     * Gets the value of the cenaCelkem property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getCenaCelkem() {
        return cenaCelkem;
    }

    /**
     * Sets the value of the cenaCelkem property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setCenaCelkem(BigDecimal value) {
        this.cenaCelkem = value;
    }

    /**
     * Gets the value of the znackaAuta property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getZnackaAuta() {
        return znackaAuta;
    }

    /**
     * Sets the value of the znackaAuta property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setZnackaAuta(String value) {
        this.znackaAuta = value;
    }

    /**
     * Gets the value of the atcSkupina property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAtcSkupina() {
        return atcSkupina;
    }

    /**
     * Sets the value of the atcSkupina property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAtcSkupina(String value) {
        this.atcSkupina = value;
    }

    /**
     * Gets the value of the atcNazev property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAtcNazev() {
        return atcNazev;
    }

    /**
     * Sets the value of the atcNazev property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAtcNazev(String value) {
        this.atcNazev = value;
    }

    /**
     * Gets the value of the typ property.
     * 
     * @return possible object is {@link TypDokladuEnumType }
     * 
     */
    public TypDokladuEnumType getTyp() {
        // Returns null when the attribute was absent or never set.
        return typ;
    }

    /**
     * Sets the value of the typ property.
     * 
     * @param value allowed object is {@link TypDokladuEnumType }
     * 
     */
    public void setTyp(TypDokladuEnumType value) {
        this.typ = value;
    }

}
