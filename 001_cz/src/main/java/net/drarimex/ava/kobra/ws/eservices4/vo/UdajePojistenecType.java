package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for udajePojistenecType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "udajePojistenecType", propOrder = { "rodneCislo", "jmeno",
		"prijmeni", "titulPredJmenem", "titulZaJmenem" })
public class UdajePojistenecType {

	// Only rodneCislo is required; the name and title fields may all be null in a valid instance.
	@XmlElement(required = true)
	protected String rodneCislo;
	protected String jmeno;
	protected String prijmeni;
	// Titles are kept as two separate fields for before and after the name, and no joining or
	// formatting is done here.
	protected String titulPredJmenem;
	protected String titulZaJmenem;

	/**
	 * Gets the value of the rodneCislo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRodneCislo() {
		return rodneCislo;
	}

	/**
	 * Sets the value of the rodneCislo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRodneCislo(String value) {
		this.rodneCislo = value;
	}

	/**
	 * Gets the value of the jmeno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJmeno() {
		return jmeno;
	}

	/**
	 * Sets the value of the jmeno property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJmeno(String value) {
		this.jmeno = value;
	}

	/**
	 * Gets the value of the prijmeni property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrijmeni() {
		return prijmeni;
	}

	/**
	 * Sets the value of the prijmeni property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrijmeni(String value) {
		this.prijmeni = value;
	}

	/**
	 * Gets the value of the titulPredJmenem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTitulPredJmenem() {
		return titulPredJmenem;
	}

	/**
	 * Sets the value of the titulPredJmenem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTitulPredJmenem(String value) {
		this.titulPredJmenem = value;
	}

	/**
	 * Gets the value of the titulZaJmenem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTitulZaJmenem() {
		return titulZaJmenem;
	}

	/**
	 * Sets the value of the titulZaJmenem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTitulZaJmenem(String value) {
		this.titulZaJmenem = value;
	}

}
