package cz.welratra.pvs.files;

import cz.welratra.pvs.util.XPathReader;

import java.io.ByteArrayInputStream;

import javax.xml.xpath.XPathConstants;

/**
 * Čte číslo a heslo písemnosti z elementu &lt;Podani Cislo="..." Heslo="..."/&gt; odpovědi daňového portálu.
 */
public class PisemnostReader {

	private final String cislo;
	private final String heslo;

	public PisemnostReader(byte[] podani) {
		XPathReader reader = new XPathReader(new ByteArrayInputStream(podani));
		// Attributes of the root element, whatever its name; a missing attribute gives "" rather
		// than null.
		cislo = (String) reader.read("/*/@Cislo", XPathConstants.STRING);
		heslo = (String) reader.read("/*/@Heslo", XPathConstants.STRING);
	}

	public String getCislo() {
		return cislo;
	}

	public String getHeslo() {
		return heslo;
	}
}
