package cz.welratra.pvs.zp.portalzp.gendtd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Signature element: the PEM text of the signature over Data in value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "Podpis")
public class Podpis {

	@XmlValue
	protected String value;

	public void setvalue(String value) {
		this.value = value;
	}

}
