package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setKartaZivotaRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setKartaZivotaRequestType", propOrder = { "rodneCislo",
		"kartaZivota" })
public class SetKartaZivotaRequestType {

	// Not marked required, unlike kartaZivota, so the element may be omitted and the field left
	// null.
	protected String rodneCislo;
	@XmlElement(required = true)
	protected KartaZivotaType kartaZivota;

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
	 * Gets the value of the kartaZivota property.
	 * 
	 * @return possible object is {@link KartaZivotaType }
	 * 
	 */
	public KartaZivotaType getKartaZivota() {
		return kartaZivota;
	}

	/**
	 * Sets the value of the kartaZivota property.
	 * 
	 * @param value
	 *            allowed object is {@link KartaZivotaType }
	 * 
	 */
	public void setKartaZivota(KartaZivotaType value) {
		this.kartaZivota = value;
	}

}
