/*
 * Binds the root "Komunikace" element: one "Data" child followed by a mixed run of "Podpis",
 * "Sms-request" and "Sms-auth" elements, all kept in one list in document order.
 */
package cz.welratra.pvs.zp.portalzp.gendtd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "data", "podpisOrSmsRequestOrSmsAuth" })
@XmlRootElement(name = "Komunikace")
public class Komunikace {

	@XmlElement(name = "Data", required = true)
	protected Data data;
	// Each item's runtime class picks its element name on output. Each element read back becomes
	// an instance of the matching class.
	@XmlElements({
			@XmlElement(name = "Podpis", required = true, type = Podpis.class),
			@XmlElement(name = "Sms-request", required = true, type = SmsRequest.class),
			@XmlElement(name = "Sms-auth", required = true, type = SmsAuth.class) })
	protected List<Object> podpisOrSmsRequestOrSmsAuth;

	public Data getData() {
		return data;
	}

	public void setData(Data value) {
		this.data = value;
	}

	// Built lazily and returned live, like the file list in Data.
	public List<Object> getPodpisOrSmsRequestOrSmsAuth() {
		if (podpisOrSmsRequestOrSmsAuth == null) {
			podpisOrSmsRequestOrSmsAuth = new ArrayList<Object>();
		}
		return this.podpisOrSmsRequestOrSmsAuth;
	}

}
