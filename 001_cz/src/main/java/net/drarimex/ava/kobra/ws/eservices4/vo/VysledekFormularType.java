package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vysledekFormularType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vysledekFormularType", propOrder = { "textDetail" })
public class VysledekFormularType extends VysledekType {

	// Optional; it stays null when no detail text is sent, while kod and text still come from the
	// parent type.
	protected String textDetail;

	/**
	 * Gets the value of the textDetail property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTextDetail() {
		return textDetail;
	}

	/**
	 * Sets the value of the textDetail property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTextDetail(String value) {
		this.textDetail = value;
	}

}
