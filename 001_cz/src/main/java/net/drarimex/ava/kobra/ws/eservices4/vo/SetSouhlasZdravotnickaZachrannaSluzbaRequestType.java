package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setSouhlasZdravotnickaZachrannaSluzbaRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setSouhlasZdravotnickaZachrannaSluzbaRequestType", propOrder = {
		"identifikacniCisloPracoviste", "rodneCislo", "souhlas" })
public class SetSouhlasZdravotnickaZachrannaSluzbaRequestType {

	@XmlElement(required = true)
	protected String identifikacniCisloPracoviste;
	@XmlElement(required = true)
	protected String rodneCislo;
	// An absent element becomes false, which cannot be told apart from an explicit false.
	protected boolean souhlas;

	/**
	 * Gets the value of the identifikacniCisloPracoviste property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentifikacniCisloPracoviste() {
		return identifikacniCisloPracoviste;
	}

	/**
	 * Sets the value of the identifikacniCisloPracoviste property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdentifikacniCisloPracoviste(String value) {
		this.identifikacniCisloPracoviste = value;
	}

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
	 * Gets the value of the souhlas property.
	 * 
	 */
	public boolean isSouhlas() {
		return souhlas;
	}

	/**
	 * Sets the value of the souhlas property.
	 * 
	 */
	public void setSouhlas(boolean value) {
		this.souhlas = value;
	}

}
