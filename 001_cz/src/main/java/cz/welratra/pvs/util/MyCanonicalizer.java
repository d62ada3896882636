/*
 * Copies out of an XML string every element whose name matches the last step of a given path,
 * together with its whole subtree, and writes it as text with canonical-XML style escaping. The
 * constructor stores the input and cuts the match name from the path. canonicalize() then runs a
 * SAX parse with this object as its own content handler. startElement and endElement share a depth
 * counter and a text buffer: each matching start tag raises the counter and its end tag lowers it.
 * While the counter is above zero, each tag and its text are appended to one result string, which
 * getCanonicalizedString returns after the parse.
 */
package cz.welratra.pvs.util;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Acts as its own SAX ContentHandler, and every callback other than characters, startElement and
 * endElement does nothing. Processing instructions are therefore dropped, and comments, which SAX
 * reports only to a LexicalHandler, never reach the output.
 */
public class MyCanonicalizer implements ContentHandler {
	private static final Logger logger = LoggerFactory.getLogger(MyCanonicalizer.class);

	/**
	 * XML text to parse; canonicalize throws NullPointerException if it is null and parses nothing
	 * if it is empty.
	 */
	private String input = null;
	/**
	 * Characters gathered since the last start or end tag; the parser may deliver one text node in
	 * several chunks, so they are joined here until endElement takes them.
	 */
	private StringBuffer textBuf = new StringBuffer();
	/**
	 * Path given by the caller; only its part after the last slash is used, through XPATH_MY.
	 */
	private String XPATH = null;
	/**
	 * Element name to match, compared case-insensitively with each qName, e.g. "//ds:Body/Body"
	 * gives "Body".
	 */
	private String XPATH_MY = null;
	/**
	 * Number of matching elements currently open; output is written only while it is above zero,
	 * so a nested match of the same name does not end the copy early.
	 */
	private int pocetXpath = 0;
	
	/**
	 * Accumulated output; it stays null until the first tag is written, so a parse with no match
	 * leaves the getter returning null.
	 */
	private String canonicalizedString = null;

	/**
	 * Only prepares state; nothing is parsed until canonicalize is called.
	 */
	public MyCanonicalizer(String envelope, String XPATH) {
		this.input = envelope;
		this.XPATH = XPATH;
		this.XPATH_MY = getXPATH_MY();
	}
	
	/** Ze vstupniho XPATH orizne konec */
	private String getXPATH_MY() {
		// lastIndexOf gives -1 when there is no slash, so adding 1 makes the whole string the
		// name. "/SignedInfo" gives "SignedInfo", and "//ds:SignedInfo" gives "ds:SignedInfo",
		// which then matches only a qName written with that prefix.
		return XPATH.substring(XPATH.lastIndexOf("/") + 1, XPATH.length());
	}
	
	/** Provede kanonizaci. */
	public void canonicalize() throws Exception {
		// Neither the result nor the counter is reset here, so a second call on the same instance
		// appends to the first result. A SAXException from malformed input propagates and leaves
		// whatever output was built before the error.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// no external entities or DTDs are resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// The factory stays non-namespace-aware by default, so startElement and endElement get
		// qName exactly as written, prefix included; both the name comparison and the written tags
		// rely on this.
		SAXParser parser = factory.newSAXParser();
		XMLReader xr = parser.getXMLReader();

		MyCanonicalizer handler = this;

		xr.setContentHandler(handler);

		if (!input.equals("")) {
			// Reading from a StringReader hands the parser characters, so an encoding named in the
			// XML declaration does not change how the text is decoded.
			StringReader sr = new StringReader(this.input);
			xr.parse(new InputSource(sr));
			sr = null;
		}
	}
	
	/** Getter kanonizovaneho XML */
	public String getCanonicalizedString() {
		// Meaningful only after canonicalize returns; null if no element matched or nothing was
		// parsed.
		return this.canonicalizedString;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		textBuf.append(ch, start, length);
	}

	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
	}

	/**
	 * Called only for whitespace a DTD declares ignorable; such whitespace is left out of the
	 * output.
	 */
	@Override
	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
	}

	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
	}

	@Override
	public void setDocumentLocator(Locator locator) {
	}

	@Override
	public void skippedEntity(String name) throws SAXException {
	}

	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Clearing here drops any text that came before this child tag. In mixed content, only the
		// text after the last child, or the text of an element with no children, reaches
		// endElement.
		textBuf.setLength(0);
		// The counter is raised before the check below so that the matching element's own start
		// tag is written.
		if (qName.equalsIgnoreCase(XPATH_MY)) {
			pocetXpath++;
		}
		// Both the matching element and every descendant pass this check while any match is open.
		if (pocetXpath > 0) {
			String par = new String();
			// Attributes are emitted in the order the parser reports them, as qName="value" pairs
			// separated by single spaces. Values are escaped as in canonical XML, and namespace declarations
			// appear only if the parser reports them as attributes.
			for (int i = 0; ((attributes != null) && (i < attributes
					.getLength())); i++) {

				// Example: attributes a="1" and b="x<y" build a="1" b="x&lt;y", giving the tag <E
				// a="1" b="x&lt;y">.
				par = par + attributes.getQName(i) + "=\""
						+ escapeXml(attributes.getValue(i), true) + "\"";
				if (i < attributes.getLength() - 1) {
					par = par + " ";
				}
			}
			// A space separates name and attributes only when there is at least one attribute, so
			// an element without attributes becomes <E>.
			String mezera = new String();
			if (par != null && !par.equals("")) {
				mezera = " ";
			}
			String tag = new String("<" + qName + mezera + par + ">");

			canonicalizedString = (canonicalizedString != null) ? canonicalizedString
					+ tag
					: tag;

			tag = null;
			par = null;
			mezera = null;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Same counter gate as in startElement; text of elements outside any match is discarded
		// when the next tag clears the buffer.
		if (pocetXpath > 0) {
			String telo = new String();
			// For <E>a &amp; b</E> the parser delivers a & b, which is escaped back, giving a
			// &amp; b</E>.
			String pomTxt = new String(textBuf.toString());
			// Text that Utils.isStringEmpty reports as empty is replaced by "". Any other text,
			// whitespace included, is copied as parsed, with characters such as "<" or "&"
			// escaped as in canonical XML.
			telo = (Utils.isStringEmpty(pomTxt)) ? "" : escapeXml(pomTxt, false);
			// Cleared so that this element's text is not written again before the parent's closing
			// tag.
			textBuf.setLength(0);
			// An empty element such as <X/> still produces start and end events, so it is written
			// as <X></X>.
			String tag = new String(telo + "</" + qName + ">");
			canonicalizedString = (canonicalizedString != null) ? canonicalizedString
					+ tag
					: tag;

		}
		// Lowered after writing so the matching element's closing tag is still copied. For soap2
		// with "Body", the outer Body sets the counter to 1 and the inner Body to 2; only the
		// outer end tag brings it back to 0.
		if (qName.equalsIgnoreCase(XPATH_MY)) {
			pocetXpath--;
		}
	}

	/** Escapes text or an attribute value as canonical XML requires. */
	private static String escapeXml(String s, boolean attr) {
		// Works one character at a time. Attribute values escape quote, tab and newline as
		// character references and leave > alone, while text escapes > and leaves quote, tab and
		// newline as they are; & and < are escaped in both.
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append(attr ? ">" : "&gt;"); break;
			case '"': sb.append(attr ? "&quot;" : "\""); break;
			case '\t': sb.append(attr ? "&#x9;" : "\t"); break;
			case '\n': sb.append(attr ? "&#xA;" : "\n"); break;
			// The parser normalises literal line breaks to \n, so \r reaches here only from a
			// character reference such as &#13;, and it is written back as one in both modes.
			case '\r': sb.append("&#xD;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
	}

	/**
	 * Builds four instances over sample strings; only kan is parsed and its result logged at debug
	 * level.
	 */
	public static void main(String[] args) throws Exception {
		/* Muj prvni textak */
		String soap1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\">\n"
				+ "  <SignedInfo><!-- comment inside -->\n"
				+ "    <CanonicalizationMethod Algorithm=\"http://www.w3.org/TR/2001/REC-xml-c14n-20010315\" />\n"
				+ "    <SignatureMethod Algorithm=\"http://www.w3.org/2000/09/xmldsig#rsa-sha1\" />\n"
				+ "    <Reference URI=\"http://www.w3.org/TR/xml-stylesheet\">\n"
				+ "      <DigestMethod Algorithm=\"http://www.w3.org/2000/09/xmldsig#sha1\" />\n"
				+ "      <DigestValue>60NvZvtdTB+7UnlLp/H24p7h4bs=</DigestValue>\n"
				+ "    </Reference>\n"
				+ "  </SignedInfo>\n"
				+ "  <SignatureValue>\n"
				+ "    fKMmy9GYF2s8rLFrZdVugTOFuWx19ccX7jh5HqFd4vMOY7LWAj52ykjSdvtW3fNY\n"
				+ "    PPYGC4MFL19oPSId5GEsMtFMpGXB3XaCtoKjMCHQsN3+kom8YnGf7Ge1JNRcGty5\n"
				+ "    0UsoP6Asj47+QR7QECT64uoziha4WRDVyXjDrg24W+U=\n"
				+ "  </SignatureValue>\n"
				+ "  <KeyInfo>\n"
				+ "    <SignedInfo>aaa</SignedInfo>\n"
				+ "    <KeyName>Lugh</KeyName>\n" + "  </KeyInfo>\n"
				+ "</Signature>\n";
		new MyCanonicalizer(soap1,
				"//ds:SignedInfo");
		
		String soap2 = "<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\"><Body><Message version=\"1.1\" xmlns=\"http://www.cssz.cz/XMLSchema/emp/envelope\">\t<Header>  <Signature xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">MIAGCSqGSIb3DQEHAqCAMIACAQExCzAJBgUrDgMCGgUAMIAGCSqGSIb3DQEHAQAAoIIESDCCBEQwggPuoAMCAQICCmEJFpYAAAAAAGowDQYJKoZIhvcNAQEFBQAwZDELMAkGA1UEBhMCQ1oxCzAJBgNVBAgTAkNaMQ8wDQYDVQQHEwZQUkFHVUUxDTALBgNVBAoTBENTU1oxDTALBgNVBAsTBENTU1oxGTAXBgNVBAMTEENTU1ogVEVTVCBFTVAgQ0EwHhcNMDQwNjIxMTMwNzM0WhcNMDcwNjIxMTMxNzM0WjAvMS0wKwYDVQQDHiQAVABlAHMAdAAgAFUBfgBpAHYAYQB0AGUAbAAgACAAMQAwADIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANoDXWssoRxYxtxjA1+rMUfLG6xvwXktqdWrut7HCmwvNaKhT1TLy7r/htSm0NjvKSpyIatKxWdjQoOuXDLmHmphga/VzlApo2dJ51wuHq2amsxOtrL9f8TKNZUxg6rJi35fYdVGUAKBMaY6uuPsjv1RGzDZCGDEmS+z69uklA5ZAgMBAAGjggJxMIICbTAOBgNVHQ8BAf8EBAMCBPAwHQYDVR0lBBYwFAYIKwYBBQUHAwQGCCsGAQUFBwMCMB0GA1UdDgQWBBTTm59dihwevlG04Q3nNgliuz+TYjCBnQYDVR0jBIGVMIGSgBRsxt/SRTyTbR8PQ/7OZoRs80Xf5KFopGYwZDELMAkGA1UEBhMCQ1oxCzAJBgNVBAgTAkNaMQ8wDQYDVQQHEwZQUkFHVUUxDTALBgNVBAoTBENTU1oxDTALBgNVBAsTBENTU1oxGTAXBgNVBAMTEENTU1ogVEVTVCBFTVAgQ0GCEF9yp9ZEb/C1QRKgODbq8b4wgZ8GA1UdHwSBlzCBlDBHoEWgQ4ZBaHR0cDovL2Rldi1nZy1kaXMuZGV2LWdnLmN6L0NlcnRFbnJvbGwvQ1NTWiUyMFRFU1QlMjBFTVAlMjBDQS5jcmwwSaBHoEWGQ2ZpbGU6Ly9cXERFVi1HRy1ESVMuZGV2LWdnLmN6XENlcnRFbnJvbGxcQ1NTWiUyMFRFU1QlMjBFTVAlMjBDQS5jcmwwgdoGCCsGAQUFBwEBBIHNMIHKMGIGCCsGAQUFBzAChlZodHRwOi8vZGV2LWdnLWRpcy5kZXYtZ2cuY3ovQ2VydEVucm9sbC9ERVYtR0ctRElTLmRldi1nZy5jel9DU1NaJTIwVEVTVCUyMEVNUCUyMENBLmNydDBkBggrBgEFBQcwAoZYZmlsZTovL1xcREVWLUdHLURJUy5kZXYtZ2cuY3pcQ2VydEVucm9sbFxERVYtR0ctRElTLmRldi1nZy5jel9DU1NaJTIwVEVTVCUyMEVNUCUyMENBLmNydDANBgkqhkiG9w0BAQUFAANBACr5PbZxvz8Dlo5JMnAxwHyWCdi8X+YC55yBLuqlZXJwcLITuxNC+AM6SE4GZDuunDAwjdNWcuZL9dK5k4qAn9QxggF3MIIBcwIBATByMGQxCzAJBgNVBAYTAkNaMQswCQYDVQQIEwJDWjEPMA0GA1UEBxMGUFJBR1VFMQ0wCwYDVQQKEwRDU1NaMQ0wCwYDVQQLEwRDU1NaMRkwFwYDVQQDExBDU1NaIFRFU1QgRU1QIENBAgphCRaWAAAAAABqMAkGBSsOAwIaBQCgXTAYBgkqhkiG9w0BCQMxCwYJKoZIhvcNAQcBMBwGCSqGSIb3DQEJBTEPFw0wNjA2MTYwODA3MzVaMCMGCSqGSIb3DQEJBDEWBBRsfQzTHqBmnuanxzCpiHQSwnF5NjANBgkqhkiG9w0BAQEFAASBgImyhdLvFSmElfMZZUh3VXNx/nZQyaEwM0rnI70UUWYAeEJRugrNusyhTu6LnTGZOxoVtzqaC0GK5mRBgQm4IH08rv0z5U+bpytOcUAbh9ChNHF+TmYyRLDnC5VLK+TRJGdcGorHTQlLGiQBxLTxs5/FUSfARbMTwO92TodQnBJKAAAAAAAA</Signature>   <Vendor productName=\"Sample-Client\" version=\"2.05\" /> </Header> <Body encrypted=\"yes\" contentEncoding=\"raw\" xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">MIAGCSqGSIb3DQEHA6CAMIACAQAxgcYwgcMCAQAwbTBfMQswCQYDVQQGEwJDWjELMAkGA1UECBMCQ1oxDzANBgNVBAcTBlBSQUdVRTENMAsGA1UEChMEQ1NTWjENMAsGA1UECxMEQ1NTWjEUMBIGA1UEAxMLQ1NTWiBFTVAgQ0ECCjImTM0AAAAADKQwDQYJKoZIhvcNAQEBBQAEQMRyr5IhGkn2IeqPHS9EFiTS0GXh7yx8AOknvsBHSLoc85xTCvLURfYi+g8OGxuggj1EGI7opeKaxuHVqTRm8skwgAYJKoZIhvcNAQcBMBQGCCqGSIb3DQMHBAgKSbrmX2z+6aCABG93DRZ99Mtli5BrBFkJ1r96m+wCLsnBq5jSYjuLIGV8n6t1YaDzjXUkjc3T1WqXezI0uKr7bhQ6ZXSdq3ROhPDrL/FZwDbQMSa5xBz9yXJr0yglNvz/NrwWXDSCoQijEqYH1X1TWFbnQ5uk4rpJUgAEggi5ACxtDRgwLm0SmzV7xfQA293f0uN0/ZlQzQLlaE6cwpHbpLyPnxaZlJjAZE9dtrWO299Rm/qao7vQbNtWPY8G8fLLuKIy+RIl8UTRtsf++9ZCHJB5S8He1lLTeC7aqCnVCD2MJ8xXZWIKrTQfTxft8oVaABIjzGoxjmPZHoVen0t3qn8NTgFRHGn2eY5HEkz9+CnzNRQA5De786HmtJqAApt0mCVseZNvhFDbQKeg6xppWfrH5jsJinRKXZyTKY11h37rp4FzZJj4IRgkkKarYrPNezGwYK6yBTDIB1Ma7Tbq1jFQ2MIOISLySDpW5RBzurECa3RFVisNWswTj9vMmo1Q7fC57b1NcOvqIe3+NKOPWaiIA5hplU9WBCC1d1EjbTIBYv62aVkbbgJH5YIvB6vN40S6qXuZwxSGjW8+qlpCpwSy7lWVRbk3P6Jaxt7+M6MlXvyeFl3x15azxVfZ4vk4QpkziNtIugMoojw2dgMv+RA/TkVWvJ6krGwmLzbhiTzmElJbf3tKnHz9MQN8w4Yr324vzOmcDe/g4I4dzHq2Hdy4HoONiCO3wsBarKb96haT8Jb6ncZkF7tMlwLtDMt/hkIJVIehrButyXCfVSqSvhUNPzzn7+bjVdxj/YromBtPNxn3/8y99r7CFpC78tlLfjKjzgpT0RxNQu2kNvg4lRa8CG6rpaCBqh9AbMuxJoUK1dTrcu0uHvP7+U0dVkVCZ89nIaStTl1AyU/lsjHGI8mQXnt3QCwEYSyOYN9dWgrUnHmFDowf1xK9orW2EtbrzT4nMwSEXfW51FhNjsrLr3zYElW2mJbvdmMx1NomgmMHU1bM90ROXbVOmpziVamEP/e60zt7hrw4PGesCBSXAHPZzy2f7Zrp025FuHthe4L4iSkJsnIxXx1SEherql2pVHJgDWIrdWyrVXEz4mkuUveMeqKZZPvxdWnSDuUj2EcLvLNjSALYvP1ZdsRSQyUO6/eejYOJmOZBGpLrjb97I5zSCFY2D0gvKrGR/kKhyM2B6PA15ZoW6VDfbvBWaaNdNXShxBxZZGINZalv80JR3isCWgsV4ANwgdPhzK8tb/NKZ9Ks7ddtQy9latC2oscxD0BOXI+xdqhbwuk4VbQ4n4PucECObevpmIYxNRGmp65fS8H3pHm0G4SuWH8yPRjyDKMV1JltihqK5fawxbO/yRiMSkXwCezHmyS8eXJphw4rJ+4qVBU8qJsYZY8iLRnvSfzjeCjXWTdudi/+hIq3u3w/rBmEeJe0BG/wy11+MEt1Lnk0k+SQgQz3YGd1/7TEadeI+3rCvdTRIWmIBF6H80DPLe5D56UEDwPwqaIW1KMrfEjHYFIlUTtGevSZRFs9ts4C3RwpEzpah78iYEEZuqfqB5AOed6b5zaPmxhmQ+d+GYX8c01DN3Il59uDJHZmQ6eE4CVydba8xwv5YQCtzeDl82P9GL22Ky20P38gdUr+G4jsEV5Vl5652CD9hE5qYWrrOCwxcHV/Wtx53Y38ZGgHPsuwpHXTSD5xGSGI47xoLujYluOwj7+V56bkpURC6aNd0BYj9duPt8/sy75/8A2C03jaaEfmMguZqbg1coIl/h+AwBqgKGNTfmHrnRNR8u5puzdQo+oBQBJh+KMkc76TqSmqiSmaq6ZAGex/6rLxMJcN1X+Cj8IYkYrlokbE0ow4U9eWCpLRwM0Yd5fnAMAo2EqDh6yIBVlYRJKwrJsX3K9SMwOG+Ygth5DUQxG5Jrka+JmJ60u/qNwpaCPW020B3THX9WJTksezqKLLq7i3kBbP6/LH6aWKo2wnfZSc7GPjdgfgjhGN0S2JFDJYCgErmQiiwGFZEoaVnUiFubZC3O2aqcXMZcBSQOHjH7ChiJTnnA+yfESMytNX0fd7+prLZYvWwzM2fAZAmcTmxDzv32mofKt3GlBvM5MDOv/8YPbOey9vjI41qmLe+2tGEfbSUZ0lXd1qtq17tO3aDjqfBkwC0IC2zzjLCVlC0WldfBmRqxiZ74tQapyELCkp+ZQPE5pLFdY0Wz7Yqx7EwNSph40BL8dTpgr+weYzi5XHQgeakIuACWnrFWQqSBpckjxNtvtduruqFYujM7b/0JJFmWVFeAk1Ngd/BHu2Q/fpvD7FHH3WoPdWaWIvBcMksJlZYotdVuxeQdYwF9hFjnWZWDVch/WAeFFRlklBc/qb9j4UaFSrsKEBNkZZATh1dEpkFzeFGeJnmZNBGAaru2iZ6+R4h3ivowK+9XiYoyLNa4j2efhYzoVpJFo/1uby+Ft9uymwcGpwALxX03w8hJ1x22A5ZE2x3etZ5Pgiy2uw9CvtPo47NmKH9vpifl5jP2UVzpYMVUzE7lhTTQ921xlnycLyTTlIgIhhF0jm9I2f+VvHWCTOyo8SChfxUdSL5O+Qgyj15FJJH7cqVG2V+0Oj8CIJ9DiwOKTUoBPx0nvN2t738/Td6eW4C3+SyuoKy66KhgzMfif3VRV9SJwmvT8MiiPaSBK2v7Aphx51C1hlx2Zj3vMdOOBjwoOjnzkItRT3F6TuFNhbwhDD+nJN3cnc5d5M7nGOnL4l0H2RiGn7Q28ul2p6KAR5kJeDX/CHl5A6BoWJ711hxthu2XugZcNM5c9YImLvMmw7b8bM9ESjTIA5u74LfXrkRODTUSRPJy336745uzjcrcVAKRcwJ3kk+tc/V4XEtyvZsQdxhraKdUXVkRjscrhDS23nqaM4ysCM7lspQNKQU/X/FtmL+4hj1LqAdZTScqghkQmGTo74P0RQF2uoH3ymgDUD6gm4Zxu5xLkseJcWH6Qqd51sgBCnGL4PAGpuwQFCwiJYoe2qCqDV8xa7auvjV+7QfEoLcUcrb2XMQfeK4DmmG7YNgLx2LXQamZ/C5yn2YC1qdqcKSEaWJ9RVhuUwdcgCfTkzJXpp3Rs7QM9ATjRLe1FdWLfoIF5QmGA6TMl6wWSnzy+jNB+S1kemQQAAAAAAAAAAAAA=</Body></Message></Body></Signature>\n";
		// The path "//ds:Body/Body" reduces to "Body", which matches both the outer Body and the
		// inner encrypted Body, so the copy runs from the outer Body's start tag to its end tag.
		MyCanonicalizer kan = new MyCanonicalizer(soap2, "//ds:Body/Body");
		
		String soap3 = "<?xml version=\"1.0\" encoding=\"windows-1250\"?><Body><Message version=\"1.1\" xmlns=\"http://www.cssz.cz/XMLSchema/emp/envelope\">\t<Header>  <Signature xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">MIAGCSqGSIb3DQEHAqCAMIACAQExCzAJBgUrDgMCGgUAMIAGCSqGSIb3DQEHAQAAoIIESDCCBEQwggPuoAMCAQICCmEJFpYAAAAAAGowDQYJKoZIhvcNAQEFBQAwZDELMAkGA1UEBhMCQ1oxCzAJBgNVBAgTAkNaMQ8wDQYDVQQHEwZQUkFHVUUxDTALBgNVBAoTBENTU1oxDTALBgNVBAsTBENTU1oxGTAXBgNVBAMTEENTU1ogVEVTVCBFTVAgQ0EwHhcNMDQwNjIxMTMwNzM0WhcNMDcwNjIxMTMxNzM0WjAvMS0wKwYDVQQDHiQAVABlAHMAdAAgAFUBfgBpAHYAYQB0AGUAbAAgACAAMQAwADIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANoDXWssoRxYxtxjA1+rMUfLG6xvwXktqdWrut7HCmwvNaKhT1TLy7r/htSm0NjvKSpyIatKxWdjQoOuXDLmHmphga/VzlApo2dJ51wuHq2amsxOtrL9f8TKNZUxg6rJi35fYdVGUAKBMaY6uuPsjv1RGzDZCGDEmS+z69uklA5ZAgMBAAGjggJxMIICbTAOBgNVHQ8BAf8EBAMCBPAwHQYDVR0lBBYwFAYIKwYBBQUHAwQGCCsGAQUFBwMCMB0GA1UdDgQWBBTTm59dihwevlG04Q3nNgliuz+TYjCBnQYDVR0jBIGVMIGSgBRsxt/SRTyTbR8PQ/7OZoRs80Xf5KFopGYwZDELMAkGA1UEBhMCQ1oxCzAJBgNVBAgTAkNaMQ8wDQYDVQQHEwZQUkFHVUUxDTALBgNVBAoTBENTU1oxDTALBgNVBAsTBENTU1oxGTAXBgNVBAMTEENTU1ogVEVTVCBFTVAgQ0GCEF9yp9ZEb/C1QRKgODbq8b4wgZ8GA1UdHwSBlzCBlDBHoEWgQ4ZBaHR0cDovL2Rldi1nZy1kaXMuZGV2LWdnLmN6L0NlcnRFbnJvbGwvQ1NTWiUyMFRFU1QlMjBFTVAlMjBDQS5jcmwwSaBHoEWGQ2ZpbGU6Ly9cXERFVi1HRy1ESVMuZGV2LWdnLmN6XENlcnRFbnJvbGxcQ1NTWiUyMFRFU1QlMjBFTVAlMjBDQS5jcmwwgdoGCCsGAQUFBwEBBIHNMIHKMGIGCCsGAQUFBzAChlZodHRwOi8vZGV2LWdnLWRpcy5kZXYtZ2cuY3ovQ2VydEVucm9sbC9ERVYtR0ctRElTLmRldi1nZy5jel9DU1NaJTIwVEVTVCUyMEVNUCUyMENBLmNydDBkBggrBgEFBQcwAoZYZmlsZTovL1xcREVWLUdHLURJUy5kZXYtZ2cuY3pcQ2VydEVucm9sbFxERVYtR0ctRElTLmRldi1nZy5jel9DU1NaJTIwVEVTVCUyMEVNUCUyMENBLmNydDANBgkqhkiG9w0BAQUFAANBACr5PbZxvz8Dlo5JMnAxwHyWCdi8X+YC55yBLuqlZXJwcLITuxNC+AM6SE4GZDuunDAwjdNWcuZL9dK5k4qAn9QxggF3MIIBcwIBATByMGQxCzAJBgNVBAYTAkNaMQswCQYDVQQIEwJDWjEPMA0GA1UEBxMGUFJBR1VFMQ0wCwYDVQQKEwRDU1NaMQ0wCwYDVQQLEwRDU1NaMRkwFwYDVQQDExBDU1NaIFRFU1QgRU1QIENBAgphCRaWAAAAAABqMAkGBSsOAwIaBQCgXTAYBgkqhkiG9w0BCQMxCwYJKoZIhvcNAQcBMBwGCSqGSIb3DQEJBTEPFw0wNjA2MTYwODA3MzVaMCMGCSqGSIb3DQEJBDEWBBRsfQzTHqBmnuanxzCpiHQSwnF5NjANBgkqhkiG9w0BAQEFAASBgImyhdLvFSmElfMZZUh3VXNx/nZQyaEwM0rnI70UUWYAeEJRugrNusyhTu6LnTGZOxoVtzqaC0GK5mRBgQm4IH08rv0z5U+bpytOcUAbh9ChNHF+TmYyRLDnC5VLK+TRJGdcGorHTQlLGiQBxLTxs5/FUSfARbMTwO92TodQnBJKAAAAAAAA</Signature>   <Vendor productName=\"Sample-Client\" version=\"2.05\" /> </Header> <Body encrypted=\"yes\" contentEncoding=\"raw\" xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">MIAGCSqGSIb3DQEHA6CAMIACAQAxgcYwgcMCAQAwbTBfMQswCQYDVQQGEwJDWjELMAkGA1UECBMCQ1oxDzANBgNVBAcTBlBSQUdVRTENMAsGA1UEChMEQ1NTWjENMAsGA1UECxMEQ1NTWjEUMBIGA1UEAxMLQ1NTWiBFTVAgQ0ECCjImTM0AAAAADKQwDQYJKoZIhvcNAQEBBQAEQMRyr5IhGkn2IeqPHS9EFiTS0GXh7yx8AOknvsBHSLoc85xTCvLURfYi+g8OGxuggj1EGI7opeKaxuHVqTRm8skwgAYJKoZIhvcNAQcBMBQGCCqGSIb3DQMHBAgKSbrmX2z+6aCABG93DRZ99Mtli5BrBFkJ1r96m+wCLsnBq5jSYjuLIGV8n6t1YaDzjXUkjc3T1WqXezI0uKr7bhQ6ZXSdq3ROhPDrL/FZwDbQMSa5xBz9yXJr0yglNvz/NrwWXDSCoQijEqYH1X1TWFbnQ5uk4rpJUgAEggi5ACxtDRgwLm0SmzV7xfQA293f0uN0/ZlQzQLlaE6cwpHbpLyPnxaZlJjAZE9dtrWO299Rm/qao7vQbNtWPY8G8fLLuKIy+RIl8UTRtsf++9ZCHJB5S8He1lLTeC7aqCnVCD2MJ8xXZWIKrTQfTxft8oVaABIjzGoxjmPZHoVen0t3qn8NTgFRHGn2eY5HEkz9+CnzNRQA5De786HmtJqAApt0mCVseZNvhFDbQKeg6xppWfrH5jsJinRKXZyTKY11h37rp4FzZJj4IRgkkKarYrPNezGwYK6yBTDIB1Ma7Tbq1jFQ2MIOISLySDpW5RBzurECa3RFVisNWswTj9vMmo1Q7fC57b1NcOvqIe3+NKOPWaiIA5hplU9WBCC1d1EjbTIBYv62aVkbbgJH5YIvB6vN40S6qXuZwxSGjW8+qlpCpwSy7lWVRbk3P6Jaxt7+M6MlXvyeFl3x15azxVfZ4vk4QpkziNtIugMoojw2dgMv+RA/TkVWvJ6krGwmLzbhiTzmElJbf3tKnHz9MQN8w4Yr324vzOmcDe/g4I4dzHq2Hdy4HoONiCO3wsBarKb96haT8Jb6ncZkF7tMlwLtDMt/hkIJVIehrButyXCfVSqSvhUNPzzn7+bjVdxj/YromBtPNxn3/8y99r7CFpC78tlLfjKjzgpT0RxNQu2kNvg4lRa8CG6rpaCBqh9AbMuxJoUK1dTrcu0uHvP7+U0dVkVCZ89nIaStTl1AyU/lsjHGI8mQXnt3QCwEYSyOYN9dWgrUnHmFDowf1xK9orW2EtbrzT4nMwSEXfW51FhNjsrLr3zYElW2mJbvdmMx1NomgmMHU1bM90ROXbVOmpziVamEP/e60zt7hrw4PGesCBSXAHPZzy2f7Zrp025FuHthe4L4iSkJsnIxXx1SEherql2pVHJgDWIrdWyrVXEz4mkuUveMeqKZZPvxdWnSDuUj2EcLvLNjSALYvP1ZdsRSQyUO6/eejYOJmOZBGpLrjb97I5zSCFY2D0gvKrGR/kKhyM2B6PA15ZoW6VDfbvBWaaNdNXShxBxZZGINZalv80JR3isCWgsV4ANwgdPhzK8tb/NKZ9Ks7ddtQy9latC2oscxD0BOXI+xdqhbwuk4VbQ4n4PucECObevpmIYxNRGmp65fS8H3pHm0G4SuWH8yPRjyDKMV1JltihqK5fawxbO/yRiMSkXwCezHmyS8eXJphw4rJ+4qVBU8qJsYZY8iLRnvSfzjeCjXWTdudi/+hIq3u3w/rBmEeJe0BG/wy11+MEt1Lnk0k+SQgQz3YGd1/7TEadeI+3rCvdTRIWmIBF6H80DPLe5D56UEDwPwqaIW1KMrfEjHYFIlUTtGevSZRFs9ts4C3RwpEzpah78iYEEZuqfqB5AOed6b5zaPmxhmQ+d+GYX8c01DN3Il59uDJHZmQ6eE4CVydba8xwv5YQCtzeDl82P9GL22Ky20P38gdUr+G4jsEV5Vl5652CD9hE5qYWrrOCwxcHV/Wtx53Y38ZGgHPsuwpHXTSD5xGSGI47xoLujYluOwj7+V56bkpURC6aNd0BYj9duPt8/sy75/8A2C03jaaEfmMguZqbg1coIl/h+AwBqgKGNTfmHrnRNR8u5puzdQo+oBQBJh+KMkc76TqSmqiSmaq6ZAGex/6rLxMJcN1X+Cj8IYkYrlokbE0ow4U9eWCpLRwM0Yd5fnAMAo2EqDh6yIBVlYRJKwrJsX3K9SMwOG+Ygth5DUQxG5Jrka+JmJ60u/qNwpaCPW020B3THX9WJTksezqKLLq7i3kBbP6/LH6aWKo2wnfZSc7GPjdgfgjhGN0S2JFDJYCgErmQiiwGFZEoaVnUiFubZC3O2aqcXMZcBSQOHjH7ChiJTnnA+yfESMytNX0fd7+prLZYvWwzM2fAZAmcTmxDzv32mofKt3GlBvM5MDOv/8YPbOey9vjI41qmLe+2tGEfbSUZ0lXd1qtq17tO3aDjqfBkwC0IC2zzjLCVlC0WldfBmRqxiZ74tQapyELCkp+ZQPE5pLFdY0Wz7Yqx7EwNSph40BL8dTpgr+weYzi5XHQgeakIuACWnrFWQqSBpckjxNtvtduruqFYujM7b/0JJFmWVFeAk1Ngd/BHu2Q/fpvD7FHH3WoPdWaWIvBcMksJlZYotdVuxeQdYwF9hFjnWZWDVch/WAeFFRlklBc/qb9j4UaFSrsKEBNkZZATh1dEpkFzeFGeJnmZNBGAaru2iZ6+R4h3ivowK+9XiYoyLNa4j2efhYzoVpJFo/1uby+Ft9uymwcGpwALxX03w8hJ1x22A5ZE2x3etZ5Pgiy2uw9CvtPo47NmKH9vpifl5jP2UVzpYMVUzE7lhTTQ921xlnycLyTTlIgIhhF0jm9I2f+VvHWCTOyo8SChfxUdSL5O+Qgyj15FJJH7cqVG2V+0Oj8CIJ9DiwOKTUoBPx0nvN2t738/Td6eW4C3+SyuoKy66KhgzMfif3VRV9SJwmvT8MiiPaSBK2v7Aphx51C1hlx2Zj3vMdOOBjwoOjnzkItRT3F6TuFNhbwhDD+nJN3cnc5d5M7nGOnL4l0H2RiGn7Q28ul2p6KAR5kJeDX/CHl5A6BoWJ711hxthu2XugZcNM5c9YImLvMmw7b8bM9ESjTIA5u74LfXrkRODTUSRPJy336745uzjcrcVAKRcwJ3kk+tc/V4XEtyvZsQdxhraKdUXVkRjscrhDS23nqaM4ysCM7lspQNKQU/X/FtmL+4hj1LqAdZTScqghkQmGTo74P0RQF2uoH3ymgDUD6gm4Zxu5xLkseJcWH6Qqd51sgBCnGL4PAGpuwQFCwiJYoe2qCqDV8xa7auvjV+7QfEoLcUcrb2XMQfeK4DmmG7YNgLx2LXQamZ/C5yn2YC1qdqcKSEaWJ9RVhuUwdcgCfTkzJXpp3Rs7QM9ATjRLe1FdWLfoIF5QmGA6TMl6wWSnzy+jNB+S1kemQQAAAAAAAAAAAAA=</Body></Message></Body>";
		new MyCanonicalizer(soap3, "/GovTalkMessage/Body");
		
		String kanonizedXML = "\t\t\t\t\t\t<SignedInfo>\n"
			+ "\t\t\t\t\t\t\t<CanonicalizationMethod Algorithm=\"http://www.w3.org/TR/2000/WD-xml-c14n-20001011\" />\n"
			+ "\t\t\t\t\t\t\t<SignatureMethod Algorithm=\"http://www.w3.org/2000/09/xmldsig#rsa-sha1\" />\n"
			+ "\t\t\t\t\t\t\t<Reference>\n"
			+ "\t\t\t\t\t\t\t\t<Transforms>\n"
			+ "\t\t\t\t\t\t\t\t\t<Transform Algorithm=\"http://www.w3.org/TR/1999/REC-xpath-19991116\">\n"
			+ "\t\t\t\t\t\t\t\t\t\t<XPath>/GovTalkMessage/Body</XPath>\n"
			+ "\t\t\t\t\t\t\t\t\t</Transform>\n"
			+ "\t\t\t\t\t\t\t\t</Transforms>\n"
			+ "\t\t\t\t\t\t\t\t<DigestMethod Algorithm=\"http://www.w3.org/2000/09/xmldsig#sha1\" />\n"
			+ "\t\t\t\t\t\t\t\t<DigestValue>0iX80dS+73oJFTyUaX9l5xZy0hU=</DigestValue>\n"
			+ "\t\t\t\t\t\t\t</Reference>\n" + "\t\t\t\t\t\t</SignedInfo>\n";
		new MyCanonicalizer(kanonizedXML, "/SignedInfo");
		
		// Must run before the getter, otherwise the logged value is null.
		kan.canonicalize();
		logger.debug(kan.getCanonicalizedString());
	}
}
