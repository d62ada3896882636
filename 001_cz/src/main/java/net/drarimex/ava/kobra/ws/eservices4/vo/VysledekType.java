package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vysledekType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vysledekType", propOrder = { "kod", "text" })
@XmlSeeAlso( { VysledekFormularType.class })
public class VysledekType {

	// Primitive, so a missing kod element reads as 0; whatever meaning 0 has cannot be told apart
	// from absence.
	protected int kod;
	@XmlElement(required = true)
	protected String text;

	/**
	 * Gets the value of the kod property.
	 * 
	 */
	public int getKod() {
		return kod;
	}

	/**
	 * Sets the value of the kod property.
	 * 
	 */
	public void setKod(int value) {
		this.kod = value;
	}

	/**
	 * Gets the value of the text property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the value of the text property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setText(String value) {
		this.text = value;
	}

}
