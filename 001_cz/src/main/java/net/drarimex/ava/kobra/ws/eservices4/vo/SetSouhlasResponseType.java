package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setSouhlasResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setSouhlasResponseType", propOrder = { "vysledek",
		"pojistenec", "lekar", "souhlas" })
public class SetSouhlasResponseType {

	@XmlElement(required = true)
	protected VysledekType vysledek;
	protected PojistenecType pojistenec;
	protected LekarType lekar;
	// Boxed, unlike the request, so null means the element was absent; unboxing it directly throws
	// a NullPointerException.
	protected Boolean souhlas;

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

	/**
	 * Gets the value of the pojistenec property.
	 * 
	 * @return possible object is {@link PojistenecType }
	 * 
	 */
	public PojistenecType getPojistenec() {
		return pojistenec;
	}

	/**
	 * Sets the value of the pojistenec property.
	 * 
	 * @param value
	 *            allowed object is {@link PojistenecType }
	 * 
	 */
	public void setPojistenec(PojistenecType value) {
		this.pojistenec = value;
	}

	/**
	 * Gets the value of the lekar property.
	 * 
	 * @return possible object is {@link LekarType }
	 * 
	 */
	public LekarType getLekar() {
		return lekar;
	}

	/**
	 * Sets the value of the lekar property.
	 * 
	 * @param value
	 *            allowed object is {@link LekarType }
	 * 
	 */
	public void setLekar(LekarType value) {
		this.lekar = value;
	}

	/**
	 * Gets the value of the souhlas property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSouhlas() {
		// Returns a Boolean that may be null; do not use it straight in an if condition.
		return souhlas;
	}

	/**
	 * Sets the value of the souhlas property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSouhlas(Boolean value) {
		this.souhlas = value;
	}

}
