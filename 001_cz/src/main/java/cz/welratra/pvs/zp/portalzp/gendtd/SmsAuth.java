/*
 * Binds the "Sms-auth" element, which carries only two required attributes, "login" and "smskod".
 * Both are normalized, so tabs and line breaks become spaces.
 */
package cz.welratra.pvs.zp.portalzp.gendtd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Sms-auth")
public class SmsAuth {

	@XmlAttribute(name = "login", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String login;
	/**
	 * The attribute name is lowercase as written. JAXB matches XML names case-sensitively, so
	 * "SmsKod" would not bind to this field.
	 */
	@XmlAttribute(name = "smskod", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String smskod;

	public String getLogin() {
		return login;
	}

	public void setLogin(String value) {
		this.login = value;
	}

	public String getSmskod() {
		return smskod;
	}

	public void setSmskod(String value) {
		this.smskod = value;
	}

}
