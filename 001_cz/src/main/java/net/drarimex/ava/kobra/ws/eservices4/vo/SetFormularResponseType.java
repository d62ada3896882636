package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setFormularResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setFormularResponseType", propOrder = { "vysledek" })
public class SetFormularResponseType {

	// Declared as the subtype VysledekFormularType, so this response can carry textDetail in
	// addition to kod and text.
	@XmlElement(required = true)
	protected VysledekFormularType vysledek;

	/**
	 * Gets the value of the vysledek property.
	 * 
	 * @return possible object is {@link VysledekFormularType }
	 * 
	 */
	public VysledekFormularType getVysledek() {
		return vysledek;
	}

	/**
	 * Sets the value of the vysledek property.
	 * 
	 * @param value
	 *            allowed object is {@link VysledekFormularType }
	 * 
	 */
	public void setVysledek(VysledekFormularType value) {
		this.vysledek = value;
	}

}
