package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setPrihlaskaPojistenceRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setPrihlaskaPojistenceRequestType", propOrder = { "telefon",
		"prihlaska" })
public class SetPrihlaskaPojistenceRequestType {

	// Required in the schema, but the setter accepts null and does no format check on the phone
	// string.
	@XmlElement(required = true)
	protected String telefon;
	@XmlElement(required = true)
	protected RegistracniPrihlaska prihlaska;

	/**
	 * Gets the value of the telefon property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTelefon() {
		return telefon;
	}

	/**
	 * Sets the value of the telefon property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTelefon(String value) {
		this.telefon = value;
	}

	/**
	 * Gets the value of the prihlaska property.
	 * 
	 * @return possible object is {@link RegistracniPrihlaska }
	 * 
	 */
	public RegistracniPrihlaska getPrihlaska() {
		return prihlaska;
	}

	/**
	 * Sets the value of the prihlaska property.
	 * 
	 * @param value
	 *            allowed object is {@link RegistracniPrihlaska }
	 * 
	 */
	public void setPrihlaska(RegistracniPrihlaska value) {
		this.prihlaska = value;
	}

}
