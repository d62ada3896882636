package net.drarimex.ava.kobra.ws.typ.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty propOrder means the schema uses xs:all, so cisloUctu and iban may appear in any order in
 * XML; adding names here would impose a sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bankovniSpojeniType", propOrder = {

})
public class BankovniSpojeniType {

	// required only shapes the generated schema and marshalling; JAXB does not reject a null value
	// set through the setter.
	@XmlElement(required = true)
	protected CisloBankovnihoUctuType cisloUctu;
	// Stored as plain text with no format check; any validation of the IBAN must happen elsewhere.
	@XmlElement(required = true)
	protected String iban;

	/**
	 * Gets the value of the cisloUctu property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CisloBankovnihoUctuType }
	 *     
	 */
	public CisloBankovnihoUctuType getCisloUctu() {
		return cisloUctu;
	}

	/**
	 * Sets the value of the cisloUctu property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CisloBankovnihoUctuType }
	 *     
	 */
	public void setCisloUctu(CisloBankovnihoUctuType value) {
		this.cisloUctu = value;
	}

	/**
	 * Gets the value of the iban property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIban() {
		return iban;
	}

	/**
	 * Sets the value of the iban property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIban(String value) {
		this.iban = value;
	}

}
