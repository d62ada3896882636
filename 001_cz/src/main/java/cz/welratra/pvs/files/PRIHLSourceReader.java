/*
 * Reads an XML file with SAX. Each employee element, together with the elements that follow it,
 * becomes one ZamestnanecPRIHL record, and the records are collected into an array in document
 * order. The public constructor sets up a namespace-aware parser and hands its events to a
 * separate private handler instance. After parsing, it copies that handler's array into its own
 * field, which the getter returns. While parsing, startElement fills the record held in
 * pomZamestnanec from the attributes of the elements it recognises, endElement appends that record
 * when its employee element closes and numbers it by its 1-based position, and the other SAX
 * callbacks do nothing.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.forms.nahledy.Classes.Adresa;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecPRIHL;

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

public class PRIHLSourceReader implements ContentHandler{

	private static final Logger logger = LoggerFactory.getLogger(PRIHLSourceReader.class);
	
	/**
	 * Grows by one slot per closed employee element. It stays null when nothing was parsed,
	 * including when the file is missing.
	 */
	private ZamestnanecPRIHL[] zamestnanec = null;
	/**
	 * Holds the record being filled. It is replaced at each employee start, and every
	 * child-element branch writes into it, so those branches rely on an employee element having
	 * started earlier.
	 */
	private ZamestnanecPRIHL pomZamestnanec = null;

	/**
	 * Returns the parsed array, or null if no employee was read or the file was not parsed.
	 */
	public ZamestnanecPRIHL[] getZamestnanecPRIHL() {
		return zamestnanec;
	}
	
	/**
	 * Parses the whole file before returning. Parser, configuration and I/O failures propagate as
	 * the declared exceptions.
	 */
	public PRIHLSourceReader(File prihlFile)  throws ParserConfigurationException, IOException, SAXException {
		super();
		
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// With namespace awareness on, the parser supplies the localName values that startElement
		// and endElement compare against.
		factory.setNamespaceAware(true);
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		XMLReader xr = parser.getXMLReader();
		
		// A fresh handler collects the records, so this instance's field is assigned only once,
		// after parsing completes.
		PRIHLSourceReader handler = new PRIHLSourceReader(false);
		xr.setContentHandler(handler);
		// A null path, a missing path or a directory skips parsing and leaves the result null
		// instead of throwing.
		if( (prihlFile!=null) && (prihlFile.exists()) && (prihlFile.isFile()) ) {
			FileInputStream fis = new FileInputStream(prihlFile);
			InputSource is = new InputSource(fis);
			xr.parse(is);
			//close input stream
			fis.close();
			this.zamestnanec = handler.zamestnanec;
			is = null;
			fis = null;
		}
		factory = null;
		parser = null;
		xr = null;
		handler = null;
	}

	// handler instance used only while parsing
	private PRIHLSourceReader(boolean empty) {
		super();
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
			throws SAXException {
		// Elements are matched by local name but attributes by qualified name, so a prefixed
		// attribute would not match. Unrecognised element and attribute names are ignored
		// throughout.
		if(localName.equals("employee")) {
			pomZamestnanec = new ZamestnanecPRIHL();
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("dep")) {
					pomZamestnanec.setEmployee_dep(atts.getValue(i));;
				} else if(atts.getQName(i).equals("act")) {
					pomZamestnanec.setEmployee_act(atts.getValue(i));;
				} else if(atts.getQName(i).equals("fro")) {
					pomZamestnanec.setEmployee_fro(atts.getValue(i));;
				} else if(atts.getQName(i).equals("dat")) {
					pomZamestnanec.setEmployee_dat(atts.getValue(i));;
				}
			}
		} else if(localName.equals("client")) {
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("bno")) {
					pomZamestnanec.setClient_bno(atts.getValue(i));
				}
			}
		} else if(localName.equals("name")) {
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("sur")) {
					pomZamestnanec.setClient_name_sur(atts.getValue(i));
				} else if(atts.getQName(i).equals("ona")) {
					pomZamestnanec.setClient_name_ona(atts.getValue(i));
				} else if(atts.getQName(i).equals("fir")) {
					pomZamestnanec.setClient_name_fir(atts.getValue(i));
				} else if(atts.getQName(i).equals("tit")) {
					pomZamestnanec.setClient_name_tit(atts.getValue(i));
				}
			}
		} else if(localName.equals("birth")) {
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("dat")) {
					pomZamestnanec.setClient_birth_dat(atts.getValue(i));
				} else if(atts.getQName(i).equals("nam")) {
					pomZamestnanec.setClient_birth_nam(atts.getValue(i));
				} else if(atts.getQName(i).equals("cit")) {
					pomZamestnanec.setClient_birth_cit(atts.getValue(i));
				}
			}
		} else if(localName.equals("stat")) {
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("mal")) {
					pomZamestnanec.setClient_stat_mal(atts.getValue(i));
				} else if(atts.getQName(i).equals("sta")) {
					pomZamestnanec.setClient_stat_sta(atts.getValue(i));
				} else if(atts.getQName(i).equals("cnt")) {
					pomZamestnanec.setClient_stat_cnt(atts.getValue(i));
				} else if(atts.getQName(i).equals("chl")) {
					pomZamestnanec.setClient_stat_chl(atts.getValue(i));
				}
			}
		} else if(localName.equals("adr")) {
			// The adr, fdr, comp and forin branches each build a new Adresa from str, num, pnu and
			// cit and attach it to the record. Any other attribute on the same element is stored
			// directly on the record.
			Adresa pomAdresa = new Adresa();
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("str")) {
					pomAdresa.setStr(atts.getValue(i));
				} else if(atts.getQName(i).equals("num")) {
					pomAdresa.setNum(atts.getValue(i));
				} else if(atts.getQName(i).equals("pnu")) {
					pomAdresa.setPnu(atts.getValue(i));
				} else if(atts.getQName(i).equals("cit")) {
					pomAdresa.setCit(atts.getValue(i));
				} else if(atts.getQName(i).equals("cnt")) {
					// The country of this address goes onto the record, not onto the Adresa.
					pomZamestnanec.setClient_adr_cnt(atts.getValue(i));
				}
			}
			// The Adresa is attached even when none of its attributes were present, so the record
			// then holds an empty Adresa.
			pomZamestnanec.setClient_adresa(pomAdresa);
			pomAdresa = null;
		} else if(localName.equals("fdr")) {
			Adresa pomAdresa = new Adresa();
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("str")) {
					pomAdresa.setStr(atts.getValue(i));
				} else if(atts.getQName(i).equals("num")) {
					pomAdresa.setNum(atts.getValue(i));
				} else if(atts.getQName(i).equals("pnu")) {
					pomAdresa.setPnu(atts.getValue(i));
				} else if(atts.getQName(i).equals("cit")) {
					pomAdresa.setCit(atts.getValue(i));
				}
			}
			pomZamestnanec.setClient_fdr_adresa(pomAdresa);
			pomAdresa = null;
		} else if(localName.equals("comp")) {
			Adresa pomAdresa = new Adresa();
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("str")) {
					pomAdresa.setStr(atts.getValue(i));
				} else if(atts.getQName(i).equals("num")) {
					pomAdresa.setNum(atts.getValue(i));
				} else if(atts.getQName(i).equals("pnu")) {
					pomAdresa.setPnu(atts.getValue(i));
				} else if(atts.getQName(i).equals("cit")) {
					pomAdresa.setCit(atts.getValue(i));
				} else if(atts.getQName(i).equals("vs")) {
					pomZamestnanec.setComp_vs(atts.getValue(i));
				} else if(atts.getQName(i).equals("id")) {
					pomZamestnanec.setComp_id(atts.getValue(i));
				} else if(atts.getQName(i).equals("cni")) {
					pomZamestnanec.setComp_cni(atts.getValue(i));
				} else if(atts.getQName(i).equals("nam")) {
					pomZamestnanec.setComp_nam(atts.getValue(i));
				} else if(atts.getQName(i).equals("cnt")) {
					pomZamestnanec.setComp_cnt(atts.getValue(i));
				}
			}
			pomZamestnanec.setComp_adresa(pomAdresa);
			pomAdresa = null;
		} else if(localName.equals("job")) {
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("fro")) {
					pomZamestnanec.setJob_fro(atts.getValue(i));
				} else if(atts.getQName(i).equals("to")) {
					pomZamestnanec.setJob_to(atts.getValue(i));
				} else if(atts.getQName(i).equals("rel")) {
					pomZamestnanec.setJob_rel(atts.getValue(i));
				} else if(atts.getQName(i).equals("per")) {
					pomZamestnanec.setJob_per(atts.getValue(i));
				} else if(atts.getQName(i).equals("tim")) {
					pomZamestnanec.setJob_tim(atts.getValue(i));
				} else if(atts.getQName(i).equals("day")) {
					pomZamestnanec.setJob_day(atts.getValue(i));
				} else if(atts.getQName(i).equals("ear")) {
					pomZamestnanec.setJob_ear(atts.getValue(i));
				}
			}
		}
		// This begins a second if chain. An element has a single local name, so at most one branch
		// across both chains runs.
		if(localName.equals("forin")) {
			Adresa pomAdresa = new Adresa();
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("str")) {
					pomAdresa.setStr(atts.getValue(i));
				} else if(atts.getQName(i).equals("num")) {
					pomAdresa.setNum(atts.getValue(i));
				} else if(atts.getQName(i).equals("pnu")) {
					pomAdresa.setPnu(atts.getValue(i));
				} else if(atts.getQName(i).equals("cit")) {
					pomAdresa.setCit(atts.getValue(i));
				} else if(atts.getQName(i).equals("nam")) {
					pomZamestnanec.setForin_nam(atts.getValue(i));
				} else if(atts.getQName(i).equals("cnt")) {
					pomZamestnanec.setForin_cnt(atts.getValue(i));
				} else if(atts.getQName(i).equals("id")) {
					pomZamestnanec.setForin_id(atts.getValue(i));
				}
			}
			pomZamestnanec.setForin_adresa(pomAdresa);
			pomAdresa = null;
		} else if(localName.equals("pens")) {
			for( int i = 0; i < atts.getLength(); i++ ) {
				if(atts.getQName(i).equals("typ")) {
					pomZamestnanec.setPens_typ(atts.getValue(i));
				} else if(atts.getQName(i).equals("tak")) {
					pomZamestnanec.setPens_tak(atts.getValue(i));
				}
			}
		}
	}
	
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		// Only employee end tags matter. The record is not cleared afterwards, so pomZamestnanec
		// keeps pointing at the last appended record until the next employee start.
		if(localName.equals("employee")) {
			// For the first employee, this creates a one-slot array and numbers the record "1".
			if(zamestnanec==null) {
				zamestnanec = new ZamestnanecPRIHL[1];
				pomZamestnanec.setCislo("1");
				zamestnanec[0] = pomZamestnanec;
			} else {
				// Appends by copying into an array one slot larger. For example, with two records
				// stored, poc is 2, so a three-slot array receives both and then the new record at
				// index 2, numbered "3". Each append copies the whole array, so total copying
				// grows quadratically with the number of employees.
				int poc = zamestnanec.length;
				ZamestnanecPRIHL[] pom = new ZamestnanecPRIHL[poc+1];
				System.arraycopy(zamestnanec, 0, pom, 0, poc);
				pom[poc] = pomZamestnanec;
				
				Integer pomc = new Integer(poc+1);
				pom[poc].setCislo(pomc.toString());
				
				zamestnanec = pom;
			}
		}
	}

	
	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
	}

	@Override
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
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
	public void startDocument() throws SAXException {
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
	}

	/**
	 * Parses prihl.xml from the working directory and logs each record at debug level, followed by
	 * a final marker message.
	 */
	public static void main(String[] args) throws Exception {
		PRIHLSourceReader rsr = new PRIHLSourceReader(new File("prihl.xml"));
		ZamestnanecPRIHL[] zr = rsr.getZamestnanecPRIHL();
		for(int i=0; i<zr.length; i++) {
			logger.debug("zr["+i+"]: " + zr[i]);
		}
		logger.debug("konec PRIHLSourceReader");
	}

}
