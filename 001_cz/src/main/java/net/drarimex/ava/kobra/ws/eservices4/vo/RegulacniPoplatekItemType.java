/*
 * Describes one item as a JAXB value object: a date, a partner string, an int document number, a
 * name, a type, three BigDecimal amounts and a quantity. Each is bound as an element in propOrder
 * sequence, and each accessor reads or replaces one field.
 */
package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regulacniPoplatekItemType", propOrder = { "datum", "smluvniPartner", "cisloDokladu", "nazev", "typ",
		"zapocitatelnyDoplatek", "regulacniPoplatek", "zapocitelnyPoplatek", "mnozstvi" })
public class RegulacniPoplatekItemType {

	@XmlElement(required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar datum;
	@XmlElement(required = true)
	protected String smluvniPartner;
	// As a primitive int this element is always written, and it holds 0 when never set or when
	// missing from the input.
	protected int cisloDokladu;
	@XmlElement(required = true)
	protected String nazev;
	@XmlElement(required = true)
	protected String typ;
	// The amounts use BigDecimal so decimal values keep their exact scale. For example, 12.50 is
	// written back as 12.50 rather than passing through a double.
	@XmlElement(required = true)
	protected BigDecimal zapocitatelnyDoplatek;
	@XmlElement(required = true)
	protected BigDecimal regulacniPoplatek;
	@XmlElement(required = true)
	protected BigDecimal zapocitelnyPoplatek;
	// The quantity is also a BigDecimal, so fractional quantities survive a round trip unchanged.
	@XmlElement(required = true)
	protected BigDecimal mnozstvi;

	public XMLGregorianCalendar getDatum() {
		return datum;
	}

	public void setDatum(XMLGregorianCalendar value) {
		this.datum = value;
	}

	public String getSmluvniPartner() {
		return smluvniPartner;
	}

	public void setSmluvniPartner(String value) {
		this.smluvniPartner = value;
	}

	public int getCisloDokladu() {
		return cisloDokladu;
	}

	public void setCisloDokladu(int value) {
		this.cisloDokladu = value;
	}

	public String getNazev() {
		return nazev;
	}

	public void setNazev(String value) {
		this.nazev = value;
	}

	public String getTyp() {
		return typ;
	}

	public void setTyp(String value) {
		this.typ = value;
	}

	public BigDecimal getZapocitatelnyDoplatek() {
		return zapocitatelnyDoplatek;
	}

	public void setZapocitatelnyDoplatek(BigDecimal value) {
		this.zapocitatelnyDoplatek = value;
	}

	public BigDecimal getRegulacniPoplatek() {
		return regulacniPoplatek;
	}

	public void setRegulacniPoplatek(BigDecimal value) {
		this.regulacniPoplatek = value;
	}

	public BigDecimal getZapocitelnyPoplatek() {
		return zapocitelnyPoplatek;
	}

	public void setZapocitelnyPoplatek(BigDecimal value) {
		this.zapocitelnyPoplatek = value;
	}

	public BigDecimal getMnozstvi() {
		return mnozstvi;
	}

	public void setMnozstvi(BigDecimal value) {
		this.mnozstvi = value;
	}

}
