/*
 * Binds the "Prihlaseni" element. Its text content sits in value, and its required "UnikatniInfo"
 * attribute is normalized, with tabs and line breaks turned into spaces.
 */
package cz.welratra.pvs.zp.portalzp.gendtd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "Prihlaseni")
public class Prihlaseni {

	@XmlAttribute(name = "UnikatniInfo", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String unikatniInfo;
	// Text is bound through the field, so the lowercase accessor names below do not affect the XML
	// mapping.
	@XmlValue
	protected String value;

	public String getUnikatniInfo() {
		return unikatniInfo;
	}

	public void setUnikatniInfo(String value) {
		this.unikatniInfo = value;
	}

	public String getvalue() {
		return value;
	}

	public void setvalue(String value) {
		this.value = value;
	}

}
