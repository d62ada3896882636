/*
 * Reads an XML file with SAX and builds an array of ZamestnanecELDP09 records, one for each eldp09
 * element, taking every value from attributes and none from text content. The public constructor
 * sets up a namespace-aware parser with external entities turned off, and hands the events to a
 * second instance made by the private constructor. In that handler, startElement fills the current
 * record and its current t1 row, and endElement appends finished rows and records to arrays that
 * grow by one. The isInClient flag decides whether an adr element fills the client address or the
 * company address. After the parse, the outer instance copies the handler's array as its result.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.forms.nahledy.Classes.Adresa;
import cz.welratra.pvs.forms.nahledy.Classes.T1;
import cz.welratra.pvs.forms.nahledy.Classes.T2;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecELDP09;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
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
 * One class has two roles: the public instance drives the parse and keeps the result, and the
 * private instance is the ContentHandler that holds the parse state.
 */
public class ELDP09SourceReader implements ContentHandler {
	private static final Logger logger = LoggerFactory.getLogger(ELDP09SourceReader.class);

	/**
	 * Stays null until the first eldp09 element closes, so it is still null after an empty file or
	 * when no file was parsed.
	 */
	private ZamestnanecELDP09 [] zamestnanec = null;
	private ZamestnanecELDP09 pomZamestnanec = null;
	/**
	 * True from the start of client until its end tag, so only an adr nested in client goes to the
	 * client address.
	 */
	private boolean isInClient;
	private T1 pomT1 = null;
	/**
	 * Rows of the record being parsed. It is reset when each eldp09 closes, so rows never carry
	 * over between records.
	 */
	private T1 [] t1 = null;
	private T2 pomT2 = null;
	private T2 [] t2 = null;
	
	/**
	 * Returns the array itself, which is null when nothing was parsed.
	 */
	public ZamestnanecELDP09 [] getZamestnanecELDP09() {
			return zamestnanec;
	}
	
	public ELDP09SourceReader(File reldpFile) throws ParserConfigurationException, IOException, SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// external entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		XMLReader xr = parser.getXMLReader();
		// The handler gets its own instance, so all parse state lives there and this object only
		// receives zamestnanec afterwards.
		ELDP09SourceReader handler = new ELDP09SourceReader(false);
		xr.setContentHandler(handler);
		
        // A null path, a missing file or a directory skips parsing without an exception, and the
        // result stays null.
        if (reldpFile != null && reldpFile.exists() && reldpFile.isFile()) {
            FileInputStream fis = new FileInputStream(reldpFile);
            InputSource is = new InputSource(fis);
            xr.parse(is);
            fis.close();
            zamestnanec = handler.zamestnanec;
            is = null;
            fis = null;
        }
		factory = null;
		parser = null;
		xr = null;
		handler = null;
	}

	/**
	 * The boolean only gives this constructor a different signature, so a handler can be made
	 * without starting a parse.
	 */
	private ELDP09SourceReader(boolean nic) {
		// pomocny konstruktor
	}
	
	@Override
	public void startElement(String namespaceURI, String localName, String qName,
			Attributes atts) throws SAXException {
		// Elements are matched by localName, which the namespace-aware parser provides regardless
		// of prefix. Attributes are matched by qName, so a prefixed attribute is ignored.
		if (localName.equals("eldp09")) {
			pomZamestnanec = new ZamestnanecELDP09();
			// Attributes with no matching name are skipped, and a missing attribute leaves its
			// setter uncalled.
			for (int i=0; i<atts.getLength();i++) {
				if (atts.getQName(i).equals("sqnr")) {
					pomZamestnanec.setEldp09_sqnr(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("yer")) {
					pomZamestnanec.setEldp09_yer(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("typ")) {
					pomZamestnanec.setEldp09_typ(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("dre")) {
					pomZamestnanec.setEldp09_dre(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("tco")) {
					pomZamestnanec.setEldp09_tco(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("dep")) {
					pomZamestnanec.setEldp09_dep(atts.getValue(i));
				} else			
				if (atts.getQName(i).equals("nam")) {
					pomZamestnanec.setEldp09_nam(atts.getValue(i));
				} 
			}
		} else
		if (localName.equals("client")) {
			// Takes the first attribute whatever its name. Under SAX, a client with no attributes
			// gives null. Like every branch below, it needs an enclosing eldp09 so that
			// pomZamestnanec is set.
			pomZamestnanec.setClient_bno(atts.getValue(0));
			isInClient = true;
		} else
		if (localName.equals("name")) {
			for (int i=0; i<atts.getLength();i++) {
				if (atts.getQName(i).equals("sur")) {
					pomZamestnanec.setClient_name_sur(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("fir")) {
					pomZamestnanec.setClient_name_fir(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("tit")) {
					pomZamestnanec.setClient_name_tit(atts.getValue(i));
				} 
			}
		} else 
		if (localName.equals("adr")) {
			// A new address is built for each adr element, so a later adr in the same scope
			// replaces the earlier one.
			Adresa pomAdresa = new Adresa();
			for (int i=0; i<atts.getLength();i++) {
				if (atts.getQName(i).equals("cit")) {
					pomAdresa.setCit(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("str")) {
					pomAdresa.setStr(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("num")) {
					pomAdresa.setNum(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("pnu")) {
					pomAdresa.setPnu(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("pos")) {
					pomAdresa.setPos(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("cnt")) {
					pomAdresa.setCnt(atts.getValue(i));
				}
			}
			// Outside client, an adr counts as the company address.
			if (isInClient) {
				pomZamestnanec.setClient_adresa(pomAdresa);
			} else {
				pomZamestnanec.setComp_adresa(pomAdresa);
			}
			pomAdresa = null;
		} else 
		if (localName.equals("birth")) {
			for (int i=0; i<atts.getLength();i++) {
				if (atts.getQName(i).equals("dat")) {
					pomZamestnanec.setClient_birth_dat(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("nam")) {
					pomZamestnanec.setClient_birth_nam(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("cit")) {
					pomZamestnanec.setClient_birth_cit(atts.getValue(i));
				}
			}
		} else 
		if (localName.equals("comp")) {
			for (int i=0; i<atts.getLength();i++) {
				if (atts.getQName(i).equals("nam")) {
					pomZamestnanec.setComp_nam(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("id")) {
					pomZamestnanec.setComp_id(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("vs")) {
					pomZamestnanec.setComp_vs(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("cre")) {
					pomZamestnanec.setComp_cre(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("fro")) {
					pomZamestnanec.setComp_fro(atts.getValue(i));
				} 
			}
		} else 
		if (localName.equals("items")) {
			for (int i=0; i<atts.getLength();i++) {
				if (atts.getQName(i).equals("coun")) {
					pomZamestnanec.setItems_coun(atts.getValue(i));
				} else
				if (atts.getQName(i).equals("sdex")) {
					pomZamestnanec.setItems_sdex(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("sinc")) {
					pomZamestnanec.setItems_sinc(atts.getValue(i));
				} else
				if (atts.getQName(i).equals("sdar")) {
					pomZamestnanec.setItems_sdar(atts.getValue(i));
				}
			}
		} else 
		if (localName.equals("t1")) {
			pomT1 = new T1();
			// Holds 13 spaces, one slot per m1..m13. Each present, non-empty mN puts its first
			// character into slot N-1. For example, m1="A", m3="" and m13="Z" give "A", eleven
			// spaces, then "Z".
			StringBuffer sb = new StringBuffer("             ");
			for (int i=0; i<atts.getLength();i++) {
				if (atts.getQName(i).equals("row")) {
					pomT1.setRow(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("cod")) {
					pomT1.setCod(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("sre")) {
					pomT1.setSre(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("fro")) {
					pomT1.setFro(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("to")) {
					pomT1.setTo(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("din")) {
					pomT1.setDin(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("m1")) {
					sb.setCharAt(0,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m2")) {
					sb.setCharAt(1,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m3")) {
					sb.setCharAt(2,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m4")) {
					sb.setCharAt(3,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m5")) {
					sb.setCharAt(4,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m6")) {
					sb.setCharAt(5,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m7")) {
					sb.setCharAt(6,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m8")) {
					sb.setCharAt(7,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m9")) {
					sb.setCharAt(8,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m10")) {
					sb.setCharAt(9,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m11")) {
					sb.setCharAt(10,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m12")) {
					sb.setCharAt(11,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("m13")) {
					sb.setCharAt(12,atts.getValue(i).equals("") ? ' ' : atts.getValue(i).charAt(0));
				} else 
				if (atts.getQName(i).equals("inc")) {
					pomT1.setInc(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("dex")) {
					pomT1.setDex(atts.getValue(i));
				} else 
				if (atts.getQName(i).equals("dar")) {
					pomT1.setDar(atts.getValue(i));
				}
			}
			// Always 13 characters long, because setCharAt only replaces and never changes the
			// length.
			pomT1.setM(sb.toString());
			sb = null;
		}
			
	}
	
	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		if (localName.equals("eldp09")) {
			// Records are numbered from 1 in the order their end tags appear, so the third eldp09
			// gets Cislo "3".
			if (zamestnanec == null) {
				zamestnanec = new ZamestnanecELDP09[1];
				pomZamestnanec.setCislo("1");
				zamestnanec[0] = pomZamestnanec;
			} else {
				int poc = zamestnanec.length;
				// The array grows by exactly one for each record through a full copy, so its
				// length always equals the number of records finished so far.
				ZamestnanecELDP09 [] pom = new ZamestnanecELDP09[poc+1];
				System.arraycopy(zamestnanec, 0, pom, 0, poc);
				pom[poc] = pomZamestnanec;
				Integer pomc = new Integer(poc+1);
				pom[poc].setCislo(pomc.toString());
				zamestnanec = pom;
			}
			// Clears the row list so the next record starts with no rows.
			t1 = null;
			t2 = null;
			pomZamestnanec = null;
		} else 
		if (localName.equals("client")) {
			// Closing client sends any later adr to the company address again.
			isInClient = false;
		} else 
		if (localName.equals("t1")) {
			// The first row creates a one-element array, and each later row makes a copy that is
			// one longer.
			if (t1 == null) {
				t1 = new T1[1];
				t1[0] = pomT1;
			} else {
				int poc = t1.length;
				T1 [] pom = new T1[poc+1];
				System.arraycopy(t1, 0, pom, 0, poc);
				pom[poc] = pomT1;
				t1 = pom;
			}
			// The record gets the newest array after every row, so after its last t1 it holds all
			// of its rows in document order.
			pomZamestnanec.setT1(t1);
			// A t1 that never closes leaves pomT1 set, but no row is added for it.
			pomT1 = null;
		}
			
	}
	/**
	 * The remaining callbacks do nothing, because this format carries its data only in element
	 * start and end events.
	 */
	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void startDocument() throws SAXException {
	}

	/**
	 * Text between tags is discarded, so any value written as element content is lost.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
	}

	@Override
	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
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
	public void processingInstruction(String target, String data)
			throws SAXException {
	}

	@Override
	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
	}

	/**
	 * Parses a fixed file name relative to the working directory and logs each record at debug
	 * level.
	 */
	public static void main(String[] args) throws Exception {
    File f = new File("eldp07_.xml");
		ELDP09SourceReader rsr = new ELDP09SourceReader(f);
		ZamestnanecELDP09 [] zr = rsr.getZamestnanecELDP09();
		// The loop assumes the parse produced records, because the getter returns null otherwise.
		for (int i = 0; i<zr.length; i++) {
			logger.debug("zr["+i+"]: "+zr[i]);
		}
		logger.debug("konec RELDPSourceReader");
	}
}
