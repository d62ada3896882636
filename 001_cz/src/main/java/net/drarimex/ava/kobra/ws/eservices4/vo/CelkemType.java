package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for celkemType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "celkemType", propOrder = {
    "vykony",
    "lekyZdravotnickeProstredky",
    "doprava",
    "ostatni",
    "kapitace",
    "regulacniPoplatkyADoplatky",
    "uhradyZahranici",
    "obdobiOd",
    "obdobiDo",
    "zaObdobi"
})
public class CelkemType {

    // The amount fields use BigDecimal so decimal values keep their exact scale through
    // marshalling, with no rounding from binary floating point.
    @XmlElement(required = true)
    protected BigDecimal vykony;
    @XmlElement(required = true)
    protected BigDecimal lekyZdravotnickeProstredky;
    @XmlElement(required = true)
    protected BigDecimal doprava;
    @XmlElement(required = true)
    protected BigDecimal ostatni;
    @XmlElement(required = true)
    protected BigDecimal kapitace;
    @XmlElement(required = true)
    protected BigDecimal regulacniPoplatkyADoplatky;
    @XmlElement(required = true)
    protected BigDecimal uhradyZahranici;
    // Mapped as an xsd:date, so only the date part is written; time fields set on the calendar are
    // not expected here.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar obdobiOd;
    // Nothing in this class checks that obdobiDo falls on or after obdobiOd.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar obdobiDo;
    // Held on its own; this class does not compute it from the other amounts, so any total
    // relation between them is up to whoever fills the object.
    @XmlElement(required = true)
    protected BigDecimal zaObdobi;

    /**
     * Gets the value of the vykony property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getVykony() {
        // Returns null when the element was absent; callers summing amounts must handle that.
        return vykony;
    }

    /**
     * Sets the value of the vykony property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setVykony(BigDecimal value) {
        this.vykony = value;
    }

    /**
     * Gets the value of the lekyZdravotnickeProstredky property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getLekyZdravotnickeProstredky() {
        return lekyZdravotnickeProstredky;
    }

    /**
     * Sets the value of the lekyZdravotnickeProstredky property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setLekyZdravotnickeProstredky(BigDecimal value) {
        this.lekyZdravotnickeProstredky = value;
    }

    /**
     * Gets the value of the doprava property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDoprava() {
        return doprava;
    }

    /**
     * Sets the value of the doprava property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setDoprava(BigDecimal value) {
        this.doprava = value;
    }

    /**
     * Gets the value of the ostatni property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getOstatni() {
        return ostatni;
    }

    /**
     * Sets the value of the ostatni property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setOstatni(BigDecimal value) {
        this.ostatni = value;
    }

    /**
     * Gets the value of the kapitace property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getKapitace() {
        return kapitace;
    }

    /**
     * Sets the value of the kapitace property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setKapitace(BigDecimal value) {
        this.kapitace = value;
    }

    /**
     * Gets the value of the regulacniPoplatkyADoplatky property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getRegulacniPoplatkyADoplatky() {
        return regulacniPoplatkyADoplatky;
    }

    /**
     * Sets the value of the regulacniPoplatkyADoplatky property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setRegulacniPoplatkyADoplatky(BigDecimal value) {
        this.regulacniPoplatkyADoplatky = value;
    }

    /**
     * Gets the value of the uhradyZahranici property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getUhradyZahranici() {
        return uhradyZahranici;
    }

    /**
     * Sets the value of the uhradyZahranici property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setUhradyZahranici(BigDecimal value) {
        this.uhradyZahranici = value;
    }

    /**
     * Gets the value of the obdobiOd property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getObdobiOd() {
        // Returns the stored calendar itself, which is mutable, so changes through it affect this
        // object.
        return obdobiOd;
    }

    /**
     * Sets the value of the obdobiOd property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setObdobiOd(XMLGregorianCalendar value) {
        // Stores the given calendar by reference; later changes to it by the caller show up here.
        this.obdobiOd = value;
    }

    /**
     * Gets the value of the obdobiDo property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getObdobiDo() {
        return obdobiDo;
    }

    /**
     * Sets the value of the obdobiDo property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setObdobiDo(XMLGregorianCalendar value) {
        this.obdobiDo = value;
    }

    /**
     * Gets the value of the zaObdobi property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getZaObdobi() {
        // Returns null when the element was absent or never set.
        return zaObdobi;
    }

    /**
     * Sets the value of the zaObdobi property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setZaObdobi(BigDecimal value) {
        this.zaObdobi = value;
    }

}
