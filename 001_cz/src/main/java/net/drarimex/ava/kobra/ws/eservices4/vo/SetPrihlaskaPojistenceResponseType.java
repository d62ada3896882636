package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setPrihlaskaPojistenceResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setPrihlaskaPojistenceResponseType", propOrder = { "vysledek" })
public class SetPrihlaskaPojistenceResponseType {

	// This uses the base VysledekType, so no textDetail element is available here.
	@XmlElement(required = true)
	protected VysledekType vysledek;

	/**
	 * Gets the value of the vysledek property.
	 * 
	 * @return possible object is {@link VysledekType }
	 * 
	 */
	public VysledekType getVysledek() {
		return vysledek;
	}

	/**
	 * Sets the value of the vysledek property.
	 * 
	 * @param value
	 *            allowed object is {@link VysledekType }
	 * 
	 */
	public void setVysledek(VysledekType value) {
		this.vysledek = value;
	}

}
