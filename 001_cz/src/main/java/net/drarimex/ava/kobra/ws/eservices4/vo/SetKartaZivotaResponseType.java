package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setKartaZivotaResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setKartaZivotaResponseType", propOrder = { "vysledek",
		"pojistenec", "lekar" })
public class SetKartaZivotaResponseType {

	@XmlElement(required = true)
	protected VysledekType vysledek;
	// Optional elements; both stay null when the response has only a result, so callers must check
	// for null before use.
	protected PojistenecType pojistenec;
	protected LekarType lekar;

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

}
