/*
 * Reads a poll request file in MF_PollEnvelope's layout, taking five values by XPath from direct
 * children of the root element. Getters trim the stored text, and getPuvodniSoubor turns it into a
 * File.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.PVS.MF_PollEnvelope;
import cz.welratra.pvs.util.XPathReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.xpath.XPathConstants;

/**
 * Čte soubor dotazu na stav podání (MF_POLL), jak ho píše {@link MF_PollEnvelope}; chybějící
 * hodnota je prázdný řetězec.
 */
public class MF_PollReader {

	/**
	 * These stay empty strings until readXML succeeds.
	 */
	private String cislo = "";
	private String heslo = "";
	private String znamyUdaj = "";
	private String hodnotaZnamehoUdaje = "";
	private String puvodniSoubor = "";

	public void readXML(File file) {
		try {
			InputStream is = new FileInputStream(file);
			XPathReader reader = new XPathReader(is);
			// An XPath STRING result for a missing node is an empty string, so absent elements
			// never produce null.
			cislo = (String) reader.read("/*/" + MF_PollEnvelope.CISLO, XPathConstants.STRING);
			heslo = (String) reader.read("/*/" + MF_PollEnvelope.HESLO, XPathConstants.STRING);
			znamyUdaj = (String) reader.read("/*/" + MF_PollEnvelope.ZNAMY_UDAJ, XPathConstants.STRING);
			hodnotaZnamehoUdaje = (String) reader.read("/*/" + MF_PollEnvelope.HODNOTA_ZNAMEHO_UDAJE, XPathConstants.STRING);
			puvodniSoubor = (String) reader.read("/*/" + MF_PollEnvelope.PUVODNI_SOUBOR, XPathConstants.STRING);
			is.close();
		} catch (IOException e) {
			// Read failures are rethrown as IllegalArgumentException naming the file.
			throw new IllegalArgumentException("Soubor " + file + " nelze přečíst", e);
		}
	}

	public String getCislo() {
		return cislo.trim();
	}

	public String getHeslo() {
		return heslo.trim();
	}

	public String getZnamyUdaj() {
		return znamyUdaj.trim();
	}

	public String getHodnotaZnamehoUdaje() {
		return hodnotaZnamehoUdaje.trim();
	}

	public File getPuvodniSoubor() {
		// An empty stored path yields new File(""), not null.
		return new File(puvodniSoubor.trim());
	}
}
