/*
 * Turns an EPO reply, either CMS signed data or plain bytes, into string fields and a list of
 * ChybaEPO entries. Both public readXML overloads get the XML text through
 * Utils.getSignedDataContent, falling back to Utils.getEPOXmlElemWithContent for the Pisemnost
 * element, then the private overload evaluates a fixed set of XPath paths for all three reply
 * shapes at once. The root element name is stored so isResponseType tells which shape's fields are
 * meaningful. Getters only return what the last parse stored, so readXML must run first.
 */
package cz.welratra.pvs.EPO;

import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.XPathReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.xpath.XPathConstants;

import org.bouncycastle.cms.CMSException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EPOXMLReader {
	
 	private static final Logger logger = LoggerFactory.getLogger(EPOXMLReader.class);
	
	/**
	 * Root names compared by isResponseType with exact, case-sensitive equality.
	 */
	public static final String ROOT_ELEM_PISEMNOST = "Pisemnost";
	public static final String ROOT_ELEM_STAV = "Stav";
	public static final String ROOT_ELEM_CHYBY = "Chyby";

	/**
	 * Empty until readXML runs, so isResponseType is false for all three kinds before a parse.
	 */
	private String rootElement = "";
	private String Data = "";
	private String Kontrola_Elem = "";
	private String Podani_Elem = "";
	private String Cislo = "";
	private String KC = "";
	private String Datum = "";
	private String Heslo = "";
	private String ZAREP = "";
	private String email = "";
	private String por_podani = "";
	private String apl_oblpod = "";
	private String typ_podani = "";
	private String c_ufo_prij = "";
	private String email_ext = "";
	private String d_podani = "";
	private String cas_podani = "";
	private String p_zareppod = "";
	private String p_platnostpod = "";
	private String p_chybapod = "";
	private String stav_podpre = "";
	private String stav_podpre_text = "";
	private String stav_podapl = "";
	private String stav_podapl_text = "";
	private String d_pripodapl = "";
	private String pozn_pripodapl = "";
	
	

	/**
	 * Grows by one entry for each Chyba element and is never cleared, so a second readXML on the
	 * same instance appends to the earlier entries.
	 */
	private ArrayList<ChybaEPO> chybyList = new ArrayList<ChybaEPO>();
	
	/**
	 * Same path as the byte overload, but the whole file is read into memory first.
	 */
	public void readXML(File file) throws FileNotFoundException {

		byte[] array = Utils.readFileToByteArray(file);

		String content = "";
		try {
			// When unwrapping throws CMSException the bytes are treated as unsigned, and only the
			// Pisemnost element is extracted from them.
			content = Utils.getSignedDataContent(array);
		} catch (CMSException e) {
			logger.debug("NENI PKCS7");
			content = Utils.getEPOXmlElemWithContent(array, "Pisemnost");
		}

		readXML(getInputStreamFromString(content));
		
	}
	
	/**
	 * Overload used by EPOComunication with the raw reply bytes.
	 */
	public void readXML(byte[] array) {

		String content = "";
		try {
			content = Utils.getSignedDataContent(array);
		} catch (CMSException e) {
			logger.debug("NENI PKCS7");
			content = Utils.getEPOXmlElemWithContent(array, "Pisemnost");
		}

		
		// The text is re-encoded as UTF-8 so the XPath reader can parse it from a stream.
		readXML(getInputStreamFromString(content));
		
	}

	
	private void readXML(InputStream is) {
		//build a new document from the input stream
		XPathReader reader = new XPathReader(is);
		
		Node rootElem = (Node)reader.read("/*", XPathConstants.NODE);
		rootElement = rootElem.getNodeName();
		
		//typ odpovedi 1) Pisemnost 2) Stav 3) Chyby
		
		Kontrola_Elem = (String)reader.read("/Pisemnost/Kontrola", XPathConstants.STRING);
		// Paths under Pisemnost; the @ paths read attributes of the Podani element rather than
		// child elements.
		Podani_Elem = (String)reader.read("/Pisemnost/Podani", XPathConstants.STRING);
		Data = (String)reader.read("/Pisemnost/Data", XPathConstants.STRING);
		Cislo = (String)reader.read("/Pisemnost/Podani/@Cislo", XPathConstants.STRING);
		KC = (String)reader.read("/Pisemnost/Podani/@KC", XPathConstants.STRING);
		Datum = (String)reader.read("/Pisemnost/Podani/@Datum", XPathConstants.STRING);
		Heslo = (String)reader.read("/Pisemnost/Podani/@Heslo", XPathConstants.STRING);
		ZAREP = (String)reader.read("/Pisemnost/Podani/@ZAREP", XPathConstants.STRING);
		email = (String)reader.read("/Pisemnost/Podani/@Email", XPathConstants.STRING);
		
		// Child elements of a Stav root, each read as a string.
		por_podani = (String)reader.read("/Stav/por_podani", XPathConstants.STRING);
		apl_oblpod = (String)reader.read("/Stav/apl_oblpod", XPathConstants.STRING);
		typ_podani = (String)reader.read("/Stav/typ_podani", XPathConstants.STRING);
		c_ufo_prij = (String)reader.read("/Stav/c_ufo_prij", XPathConstants.STRING);
		email_ext = (String)reader.read("/Stav/email_ext", XPathConstants.STRING);
		d_podani = (String)reader.read("/Stav/d_podani", XPathConstants.STRING);
		cas_podani = (String)reader.read("/Stav/cas_podani", XPathConstants.STRING);
		p_zareppod = (String)reader.read("/Stav/p_zareppod", XPathConstants.STRING);
		p_platnostpod = (String)reader.read("/Stav/p_platnostpod", XPathConstants.STRING);
		p_chybapod = (String)reader.read("/Stav/p_chybapod", XPathConstants.STRING);
		stav_podpre = (String)reader.read("/Stav/stav_podpre", XPathConstants.STRING);
		stav_podpre_text = (String)reader.read("/Stav/stav_podpre_text", XPathConstants.STRING);
		stav_podapl = (String)reader.read("/Stav/stav_podapl", XPathConstants.STRING);
		stav_podapl_text = (String)reader.read("/Stav/stav_podapl_text", XPathConstants.STRING);
		d_pripodapl = (String)reader.read("/Stav/d_pripodapl", XPathConstants.STRING);
		pozn_pripodapl = (String)reader.read("/Stav/pozn_pripodapl", XPathConstants.STRING);
		
		// Every Chyba element under a Chyby root goes to traverse; for other roots the node set
		// matches nothing and traverse adds nothing.
		NodeList thirdProject = (NodeList)reader.read("/Chyby/Chyba", XPathConstants.NODESET);
		traverse(thirdProject);
		
		
	}

	
	/**
	 * Builds one ChybaEPO per element node. Polozka and Typ are set only when the attribute
	 * exists, otherwise they stay empty; e.g. <Chyba Typ="K" Polozka="x"><Text>t</Text></Chyba>
	 * yields Typ K, Polozka x and Text t.
	 */
	private void traverse(NodeList rootNode) {
		
		for (int index = 0; index < rootNode.getLength(); index++) {
			Node aNode = rootNode.item(index);
			// Nodes that are not elements are skipped.
			if (aNode.getNodeType() == Node.ELEMENT_NODE) {
				NamedNodeMap attMap = aNode.getAttributes();
				
				ChybaEPO chyba = new ChybaEPO();
				
				if (attMap.getNamedItem("Polozka") != null) {
					chyba.setPolozka(attMap.getNamedItem("Polozka").getTextContent());
				}
				if (attMap.getNamedItem("Typ") != null) {
					chyba.setTyp(attMap.getNamedItem("Typ").getTextContent());
				}
				
				NodeList childNodes = aNode.getChildNodes();
				
				for (int i = 0; i < childNodes.getLength(); i++) {
					Node child = childNodes.item(i);
					// Only direct children named Text are read; with several, the last one wins,
					// and with none Text stays empty.
					if (child.getNodeName().equals("Text")) {
						chyba.setText(child.getTextContent());
					}
				}
				
				chybyList.add(chyba);
				
			}
		}
	}

	/**
	 * UTF-8 support is guaranteed by the Java platform, so the catch branch is not reached for a
	 * non-null string.
	 */
	public static InputStream getInputStreamFromString(String sourceString) {
		byte[] bytes = null;
		try {
			bytes = sourceString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		InputStream is = new ByteArrayInputStream(bytes);
		return is;
	}

	public String getData() {
		return Data;
	}

	public String getKontrola() {
		return Kontrola_Elem;
	}

	public String getPodani() {
		return Podani_Elem;
	}

	public String getCislo() {
		return Cislo;
	}

	public String getKC() {
		return KC;
	}

	public String getDatum() {
		return Datum;
	}

	public String getHeslo() {
		return Heslo;
	}

	public String getZAREP() {
		return ZAREP;
	}

	public String getEmail() {
		return email;
	}

	public String getPor_podani() {
		return por_podani;
	}

	public String getApl_oblpod() {
		return apl_oblpod;
	}

	public String getTyp_podani() {
		return typ_podani;
	}

	public String getC_ufo_prij() {
		return c_ufo_prij;
	}

	public String getEmail_ext() {
		return email_ext;
	}

	public String getD_podani() {
		return d_podani;
	}

	public String getCas_podani() {
		return cas_podani;
	}

	public String getP_zareppod() {
		return p_zareppod;
	}

	public String getP_platnostpod() {
		return p_platnostpod;
	}

	public String getP_chybapod() {
		return p_chybapod;
	}

	public String getStav_podpre() {
		return stav_podpre;
	}

	public String getStav_podpre_text() {
		return stav_podpre_text;
	}

	public String getStav_podapl() {
		return stav_podapl;
	}

	public String getStav_podapl_text() {
		return stav_podapl_text;
	}

	public String getD_pripodapl() {
		return d_pripodapl;
	}

	public String getPozn_pripodapl() {
		return pozn_pripodapl;
	}

	public ArrayList<ChybaEPO> getChybyList() {
		return chybyList;
	}

	
	/**
	 * True only when the stored root name equals rootElem exactly, e.g. "Stav" after parsing a
	 * Stav reply.
	 */
	public boolean isResponseType(String rootElem) {
		return this.rootElement.equals(rootElem);
		


	}
	
	
}
