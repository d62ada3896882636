package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for zamestnavatelType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zamestnavatelType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ulice" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cisloPopisne" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="psc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="obec" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zamestnavatelType", propOrder = { "nazev", "identifikacniCislo", "ulice", "cisloPopisne", "psc", "obec", "telefon" })
public class ZamestnavatelType {

	// Every element is required, but nothing in this class enforces that. A null field is dropped
	// from the output, and the document then breaks the schema.
	@XmlElement(required = true)
	protected String nazev;
	// This is kept as a String, not a number, so any leading zeros are preserved.
	@XmlElement(required = true)
	protected String identifikacniCislo;
	@XmlElement(required = true)
	protected String ulice;
	@XmlElement(required = true)
	protected String cisloPopisne;
	// The psc value is kept as a String, so formatting such as spaces stays exactly as supplied.
	@XmlElement(required = true)
	protected String psc;
	@XmlElement(required = true)
	protected String obec;
	@XmlElement(required = true)
	protected String telefon;

	/**
	 * Gets the value of the nazev property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getNazev() {
		return nazev;
	}

	/**
	 * Sets the value of the nazev property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setNazev(String value) {
		this.nazev = value;
	}

	/**
	 * Gets the value of the identifikacniCislo property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getIdentifikacniCislo() {
		return identifikacniCislo;
	}

	/**
	 * Sets the value of the identifikacniCislo property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setIdentifikacniCislo(String value) {
		this.identifikacniCislo = value;
	}

	/**
	 * Gets the value of the ulice property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getUlice() {
		return ulice;
	}

	/**
	 * Sets the value of the ulice property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setUlice(String value) {
		this.ulice = value;
	}

	/**
	 * Gets the value of the cisloPopisne property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getCisloPopisne() {
		return cisloPopisne;
	}

	/**
	 * Sets the value of the cisloPopisne property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setCisloPopisne(String value) {
		this.cisloPopisne = value;
	}

	/**
	 * Gets the value of the psc property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getPsc() {
		return psc;
	}

	/**
	 * Sets the value of the psc property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setPsc(String value) {
		this.psc = value;
	}

	/**
	 * Gets the value of the obec property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getObec() {
		return obec;
	}

	/**
	 * Sets the value of the obec property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setObec(String value) {
		this.obec = value;
	}

	/**
	 * Gets the value of the telefon property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getTelefon() {
		return telefon;
	}

	/**
	 * Sets the value of the telefon property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setTelefon(String value) {
		this.telefon = value;
	}

}
