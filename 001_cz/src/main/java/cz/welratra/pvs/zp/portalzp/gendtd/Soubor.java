/*
 * Binds one "Soubor" element. Its text content goes in value, "Jmeno" is normalized, and "Format"
 * is collapsed, so a format of " X  Y " reads as "X Y".
 */
package cz.welratra.pvs.zp.portalzp.gendtd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "Soubor")
public class Soubor {

	@XmlAttribute(name = "Jmeno", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String jmeno;
	// The two attributes use different adapters. Jmeno keeps inner double spaces and only replaces
	// tabs and line breaks, while Format also trims and squeezes spaces.
	@XmlAttribute(name = "Format", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String format;
	@XmlValue
	protected String value;

	public String getJmeno() {
		return jmeno;
	}

	public void setJmeno(String value) {
		this.jmeno = value;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String value) {
		this.format = value;
	}

	public String getvalue() {
		return value;
	}

	public void setvalue(String value) {
		this.value = value;
	}

}
