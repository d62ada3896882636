/*
 * Carries a registration form as a JAXB value object, with its fields bound as elements in
 * propOrder sequence. The nested Adresa is written inline under the adresa element as an anonymous
 * type. Accessors only read or replace one field each, and set objects are stored by reference.
 */
package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registracniPrihlaska", propOrder = { "jmeno", "prijmeni", "rodneCislo", "adresa", "telefon",
		"kodZdravontniPojistovny", "rodneCisloMatky" })
public class RegistracniPrihlaska {

	@XmlElement(required = true)
	protected String jmeno;
	@XmlElement(required = true)
	protected String prijmeni;
	@XmlElement(required = true)
	protected String rodneCislo;
	@XmlElement(required = true)
	protected RegistracniPrihlaska.Adresa adresa;
	@XmlElement(required = true)
	protected String telefon;
	// A primitive int cannot be null, so this element is always written. It reads as 0 when never
	// set or when absent from the input. The propOrder entry must keep this exact spelling,
	// because it is matched against the field name.
	protected int kodZdravontniPojistovny;
	@XmlElement(required = true)
	protected String rodneCisloMatky;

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

	public String getRodneCislo() {
		return rodneCislo;
	}

	public void setRodneCislo(String value) {
		this.rodneCislo = value;
	}

	public RegistracniPrihlaska.Adresa getAdresa() {
		return adresa;
	}

	public void setAdresa(RegistracniPrihlaska.Adresa value) {
		this.adresa = value;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(String value) {
		this.telefon = value;
	}

	public int getKodZdravontniPojistovny() {
		return kodZdravontniPojistovny;
	}

	public void setKodZdravontniPojistovny(int value) {
		this.kodZdravontniPojistovny = value;
	}

	public String getRodneCisloMatky() {
		return rodneCisloMatky;
	}

	public void setRodneCisloMatky(String value) {
		this.rodneCisloMatky = value;
	}

	// The empty type name makes this an anonymous complex type declared inline under the adresa
	// element rather than a named schema type.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "ulice", "cisloPopisne", "cisloOrientacni", "obec", "postovniSmerovaciCislo" })
	public static class Adresa {

		// All five address parts are required strings. The house numbers are kept as text, so a
		// value such as a number followed by a letter passes through unchanged.
		@XmlElement(required = true)
		protected String ulice;
		@XmlElement(required = true)
		protected String cisloPopisne;
		@XmlElement(required = true)
		protected String cisloOrientacni;
		@XmlElement(required = true)
		protected String obec;
		@XmlElement(required = true)
		protected String postovniSmerovaciCislo;

		public String getUlice() {
			return ulice;
		}

		public void setUlice(String value) {
			this.ulice = value;
		}

		public String getCisloPopisne() {
			return cisloPopisne;
		}

		public void setCisloPopisne(String value) {
			this.cisloPopisne = value;
		}

		public String getCisloOrientacni() {
			return cisloOrientacni;
		}

		public void setCisloOrientacni(String value) {
			this.cisloOrientacni = value;
		}

		public String getObec() {
			return obec;
		}

		public void setObec(String value) {
			this.obec = value;
		}

		public String getPostovniSmerovaciCislo() {
			return postovniSmerovaciCislo;
		}

		public void setPostovniSmerovaciCislo(String value) {
			this.postovniSmerovaciCislo = value;
		}

	}

}
