/*
 * Holds one family member as a JAXB value object. The personal number, names and birth date are
 * required elements, and the nested Titul is optional and holds two optional strings. Accessors
 * only read or replace one field each, storing references as given.
 */
package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rodinnyPrislusnikType", propOrder = { "rodneCislo", "jmeno", "prijmeni", "rodnePrijmeni",
		"datumNarozeni", "titul" })
public class RodinnyPrislusnikType {

	@XmlElement(required = true)
	protected String rodneCislo;
	@XmlElement(required = true)
	protected String jmeno;
	@XmlElement(required = true)
	protected String prijmeni;
	@XmlElement(required = true)
	protected String rodnePrijmeni;
	@XmlElement(required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar datumNarozeni;
	// This field has no required flag. When it is null no titul element is written at all, and
	// when it is present each of its two parts that is null is omitted.
	protected RodinnyPrislusnikType.Titul titul;

	public String getRodneCislo() {
		return rodneCislo;
	}

	public void setRodneCislo(String value) {
		this.rodneCislo = value;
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

	public String getRodnePrijmeni() {
		return rodnePrijmeni;
	}

	public void setRodnePrijmeni(String value) {
		this.rodnePrijmeni = value;
	}

	public XMLGregorianCalendar getDatumNarozeni() {
		return datumNarozeni;
	}

	public void setDatumNarozeni(XMLGregorianCalendar value) {
		this.datumNarozeni = value;
	}

	public RodinnyPrislusnikType.Titul getTitul() {
		return titul;
	}

	public void setTitul(RodinnyPrislusnikType.Titul value) {
		this.titul = value;
	}

	// Anonymous inline type for the titul element. Its elements are written predJmenem first, then
	// zaJmenem.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "predJmenem", "zaJmenem" })
	public static class Titul {

		protected String predJmenem;
		protected String zaJmenem;

		public String getPredJmenem() {
			return predJmenem;
		}

		public void setPredJmenem(String value) {
			this.predJmenem = value;
		}

		public String getZaJmenem() {
			return zaJmenem;
		}

		public void setZaJmenem(String value) {
			this.zaJmenem = value;
		}

	}

}
