package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for kapitaceItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kapitaceItemType", propOrder = { "datum", "odbornost", "castka", "identifikacniCisloPracoviste", "nazevZarizeni" })
public class KapitaceItemType {

    // Every element is required; datum is mapped to xsd:date, so only the day is kept.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datum;
    @XmlElement(required = true)
    protected String odbornost;
    // BigDecimal keeps the exact decimal amount, with no binary rounding.
    @XmlElement(required = true)
    protected BigDecimal castka;
    @XmlElement(required = true)
    protected String identifikacniCisloPracoviste;
    @XmlElement(required = true)
    protected String nazevZarizeni;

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
     * Gets the value of the odbornost property.
     * 
     */
    public String getOdbornost() {
        return odbornost;
    }

    /**
     * Sets the value of the odbornost property.
     * 
     */
    public void setOdbornost(String value) {
        this.odbornost = value;
    }

    /**
     * Gets the value of the castka property.
     * 
     */
    public BigDecimal getCastka() {
        return castka;
    }

    /**
     * Sets the value of the castka property.
     * 
     */
    public void setCastka(BigDecimal value) {
        this.castka = value;
    }

    /**
     * Gets the value of the identifikacniCisloPracoviste property.
     * 
     */
    public String getIdentifikacniCisloPracoviste() {
        return identifikacniCisloPracoviste;
    }

    /**
     * Sets the value of the identifikacniCisloPracoviste property.
     * 
     */
    public void setIdentifikacniCisloPracoviste(String value) {
        this.identifikacniCisloPracoviste = value;
    }

    /**
     * Gets the value of the nazevZarizeni property.
     * 
     */
    public String getNazevZarizeni() {
        return nazevZarizeni;
    }

    /**
     * Sets the value of the nazevZarizeni property.
     * 
     */
    public void setNazevZarizeni(String value) {
        this.nazevZarizeni = value;
    }

}
