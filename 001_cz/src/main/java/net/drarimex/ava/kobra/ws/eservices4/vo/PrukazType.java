/*
 * Holds a flat record of string and date fields as a JAXB value object. Each field is bound
 * directly as a child element and written in the propOrder sequence given on the class. Every
 * getter and setter reads or replaces exactly one field. Setters keep the passed reference without
 * copying, so a calendar that is changed after being set or fetched also changes this object.
 */
package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access binds the protected fields themselves, so renaming a field renames its element.
 * propOrder must name every bound field, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prukazType", propOrder = { "typPrukazu", "jmeno", "prijmeni", "titulPred", "titulZa",
		"datumNarozeni", "rodneCislo", "kodInstituce", "cisloPrukazu", "platnostOd", "platnostDo", "datumVydani",
		"rozsahPece" })
public class PrukazType {

	@XmlElement(required = true)
	protected String typPrukazu;
	@XmlElement(required = true)
	protected String jmeno;
	@XmlElement(required = true)
	protected String prijmeni;
	// Without a required flag the two title fields are optional, and a null value is simply left
	// out of the output.
	protected String titulPred;
	protected String titulZa;
	// The required flag only marks the element as mandatory in a generated schema. A null here is
	// still marshalled without error, by omission, unless a schema is set for validation.
	@XmlElement(required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar datumNarozeni;
	@XmlElement(required = true)
	protected String rodneCislo;
	@XmlElement(required = true)
	protected String kodInstituce;
	@XmlElement(required = true)
	protected String cisloPrukazu;
	@XmlElement(required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar platnostOd;
	// Neither of these two dates carries a required flag, so either may stay null and is then
	// omitted. The xs:date schema type applies only to the lexical form.
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar platnostDo;
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar datumVydani;
	protected String rozsahPece;

	public String getTypPrukazu() {
		return typPrukazu;
	}

	public void setTypPrukazu(String value) {
		this.typPrukazu = value;
	}

	public String getJmeno() {
		return jmeno;
	}

	public void setJmeno(String value) {
		this.jmeno = value;
	}

	public String getPrijmeni() {
		return prijmeni;
	}

	public void setPrijmeni(String value) {
		this.prijmeni = value;
	}

	public String getTitulPred() {
		return titulPred;
	}

	public void setTitulPred(String value) {
		this.titulPred = value;
	}

	public String getTitulZa() {
		return titulZa;
	}

	public void setTitulZa(String value) {
		this.titulZa = value;
	}

	public XMLGregorianCalendar getDatumNarozeni() {
		return datumNarozeni;
	}

	public void setDatumNarozeni(XMLGregorianCalendar value) {
		this.datumNarozeni = value;
	}

	public String getRodneCislo() {
		return rodneCislo;
	}

	public void setRodneCislo(String value) {
		this.rodneCislo = value;
	}

	public String getKodInstituce() {
		return kodInstituce;
	}

	public void setKodInstituce(String value) {
		this.kodInstituce = value;
	}

	public String getCisloPrukazu() {
		return cisloPrukazu;
	}

	public void setCisloPrukazu(String value) {
		this.cisloPrukazu = value;
	}

	public XMLGregorianCalendar getPlatnostOd() {
		return platnostOd;
	}

	public void setPlatnostOd(XMLGregorianCalendar value) {
		this.platnostOd = value;
	}

	public XMLGregorianCalendar getPlatnostDo() {
		return platnostDo;
	}

	public void setPlatnostDo(XMLGregorianCalendar value) {
		this.platnostDo = value;
	}

	public XMLGregorianCalendar getDatumVydani() {
		return datumVydani;
	}

	public void setDatumVydani(XMLGregorianCalendar value) {
		this.datumVydani = value;
	}

	public String getRozsahPece() {
		return rozsahPece;
	}

	public void setRozsahPece(String value) {
		this.rozsahPece = value;
	}

}
