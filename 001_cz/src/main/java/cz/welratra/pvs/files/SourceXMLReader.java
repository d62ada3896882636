/*
 * Scans a source XML document once with SAX to capture its root element name and namespace, the
 * name of the second element, the dic attribute of a VetaP element and a variable-symbol value.
 * The public constructor parses Utils.SOURCE_FILE with a second instance, made by the private
 * constructor, as the content handler. It then copies that handler's results into its own fields
 * and derives isDic from the dic value. In the handler, startElement clears the text buffer,
 * characters fills it and endElement reads it for the vs-type elements; getFileEncoding is a
 * standalone helper.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.util.SniffedXmlInputStream;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.io.IOUtils;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Nacitani jen vybranych tagu (root element) ze XML.
 * Nacita jen tagy potebne k validaci pro konkrtni format.
 *
 */
public class SourceXMLReader implements ContentHandler {

	//potrebne promenne
	private String firstTag = "";
	private String secondTag = "";
	private String firstTagNamespaceURI = "";
	private String dicDat = "";
	/**
	 * Set only by the public constructor: true when dicDat contains no slash, including when it is
	 * empty, and false when it contains one or is null.
	 */
	private boolean dicOrDat = false;
	private String vs = "";
	/**
	 * firstTime and secondTime let startElement record only the first two element names of the
	 * document, in document order.
	 */
	private boolean firstTime = true;
	private boolean secondTime = true;
	/**
	 * Text collected since the most recent startElement; only the handler instance made by the
	 * private constructor has one.
	 */
	private StringBuffer sb;

	/**
	 * 
	 * @return root element
	 */
	public String getFirstTag() {
		// The raw name is kept in firstTag, so the mapping of rizeni to ODVSU, ignoring case, is
		// applied on each call.
		if(firstTag.equalsIgnoreCase("rizeni")) {
			return "ODVSU";
		}else{
			return firstTag;
		}
	}

	/**
	 * 
	 * @return druhy element v dokumentu
	 */
	public String getSecondTag() {
		return secondTag;
	}

	/**
	 * 
	 * @return DIC or DAT
	 */
	public String getDicDat() {
		return dicDat;
	}
	
	/**
	 * 
	 * @return TRUE je-li to DIC, FALSE pokud je to DAN
	 */
	public boolean isDic() {
		return dicOrDat;
	}

	/**
	 * 
	 * @return variabilni symbol zamestnavatele
	 */
	public String getVs() {
		return vs;
	}

	/**
	 * 
	 * @return first tag namespace url
	 */
	public String getFirstTagNamespaceURI() {
		return firstTagNamespaceURI;
	}

	/**
	 * Zjisti kodovani XML souboru.
	 * 
	 * @param f XML soubor
	 * @return kodovani souboru, nebo null pokud soubor neexistuje
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static String getFileEncoding(File f) throws FileNotFoundException, IOException {
		// Returns null for a null or missing file; otherwise returns the encoding reported by the
		// sniffing stream wrapped around the file.
		if(f !=null && f.exists()) {
			SniffedXmlInputStream sxis = new SniffedXmlInputStream(new FileInputStream(f));
			IOUtils.closeQuietly(sxis);
			return sxis.getXmlEncoding();
		}
		return null;
	}
	
	/**
	 * constructor
	 */
	public SourceXMLReader() throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness fills localName and namespaceURI in the callbacks, which the handler
		// relies on; the two features stop the parser from loading external entities.
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		XMLReader xr = parser.getXMLReader();
		// A separate instance receives the callbacks because only the private constructor creates
		// the text buffer; its results are copied into this object after parsing.
		SourceXMLReader handler = new SourceXMLReader(false);
		xr.setContentHandler(handler);
		// When SOURCE_FILE is null or missing, nothing is parsed and every field keeps its empty
		// default, with isDic false.
		if(Utils.SOURCE_FILE != null && Utils.SOURCE_FILE.exists()) {
			FileInputStream fis = new FileInputStream(Utils.SOURCE_FILE);
			InputSource is = new InputSource(fis);
			xr.parse(is);
			fis.close();
			firstTag = handler.firstTag;
			secondTag = handler.getSecondTag();
			dicDat = handler.getDicDat();
			vs = handler.getVs();
			// Example: a dic value of 123/456 gives isDic false and CZ123 gives true; a document
			// without VetaP leaves dicDat empty, which also gives true, while a VetaP without a
			// dic attribute gives null and leaves it false.
			if(dicDat != null) {
				dicOrDat = dicDat.indexOf("/") < 0;
			}
			firstTagNamespaceURI = handler.getFirstTagNamespaceURI();
			is = null;
			fis = null;
		}
		factory = null;
		parser = null;
		xr = null;
		handler = null;
	}

	private SourceXMLReader(boolean t) {
		sb = new StringBuffer();
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		// The text comes from the buffer reset at the last startElement, so an element with
		// children yields only the text after its last child starts. Any later vs, VSZamestnavatel
		// or variabilniSymbol element, or comp attribute, overwrites an earlier value.
		if(localName.equalsIgnoreCase("vs")) {
			vs = sb.toString();
		}else if(localName.equalsIgnoreCase("VSZamestnavatel")) {
			vs = sb.toString();
		}else if(localName.equalsIgnoreCase("variabilniSymbol")) {
			vs = sb.toString();
		}
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		// Clearing here keeps the buffer limited to the current element's text when endElement
		// reads it.
		sb.setLength(0);

		if(firstTime) {
			firstTag = localName;
			firstTime = false;
			firstTagNamespaceURI = namespaceURI;
		}else if(secondTime) {
			secondTag = localName;
			secondTime = false;
		}

		// Every VetaP element overwrites dicDat, with null if it lacks a dic attribute; a comp
		// element sets vs from its vs attribute in the same way.
		if(localName.equalsIgnoreCase("VetaP")) {
			dicDat = atts.getValue("dic");
		}else if(localName.equalsIgnoreCase("comp")) {
			vs = atts.getValue("vs");
		}
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#endDocument()
	 */
	@Override
	public void endDocument() throws SAXException {
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#startDocument()
	 */
	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
	}

	@Override
	public void skippedEntity(String name) throws SAXException {
	}

	@Override
	public void setDocumentLocator(Locator locator) {
	}

	@Override
	public void processingInstruction(String target, String data) throws SAXException {
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// A parser may split one text node over several calls, so chunks are appended rather than
		// stored.
		sb.append(ch, start, length);
	}

	@Override
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
	}

}
