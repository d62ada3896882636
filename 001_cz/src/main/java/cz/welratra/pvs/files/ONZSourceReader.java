/*
 * Reads an XML file with a SAX parser and turns each employee element into a ZamestnanecONZ
 * record, collecting the records in document order into an array that getZamestnanecONZ returns.
 * The public constructor configures the parser and gives the parsing to a second, private instance
 * that acts as the content handler. When parsing finishes, the constructor takes that handler's
 * array as its own. During parsing, startElement fills the record held in pomZamestnanec from the
 * attributes of the employee element and of the elements after it, and endElement appends that
 * record to the array and numbers it.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.forms.nahledy.Classes.Adresa;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecONZ;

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
 * Each instance plays one of two roles: the public constructor makes a result holder, and the
 * private one makes the handler that receives the SAX callbacks.
 */
public class ONZSourceReader implements ContentHandler {
	  private static final Logger logger = LoggerFactory.getLogger(ONZSourceReader.class);
	
	  /**
	   * Finished records, grown by one for each closed employee element; it stays null when the
	   * file is not parsed or contains no employee element.
	   */
	  private ZamestnanecONZ zamestnanec[] = null;
	  /**
	   * Record being filled; a new one is created at each employee start, and every other handled
	   * element writes into the most recently created record.
	   */
	  private ZamestnanecONZ pomZamestnanec = null;
	
	  /**
	   * Returns the internal array itself, so it may be null and callers see the same array
	   * instance.
	   */
	  public ZamestnanecONZ[] getZamestnanecONZ() {
	    return zamestnanec;  
	  }
	
	// konstruktor
	  public ONZSourceReader(File onzFile) throws ParserConfigurationException, 
	      IOException, SAXException {
	    SAXParserFactory factory = SAXParserFactory.newInstance();
	    // Namespace awareness makes the parser fill localName, which every element test below
	    // compares against; without it localName can be empty and no element would ever match.
	    factory.setNamespaceAware(true);
	    // Do not resolve external entities or external DTDs
	    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    // This is an Apache parser feature name; if the factory's parser does not recognise it,
	    // setFeature throws a SAXException that propagates out of the constructor.
	    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	    SAXParser parser = factory.newSAXParser();
	    // Create the XML reader
	    XMLReader xr = parser.getXMLReader();
	    // A separate handler gathers the records, so this object's fields are set only after
	    // parsing completes; the boolean constructor builds it without reading any file.
	    ONZSourceReader handler = new ONZSourceReader(false);
	    xr.setContentHandler(handler);
	    
	    // A null, missing or non-regular file is skipped without error, leaving the result null.
	    if (onzFile != null && onzFile.exists() && onzFile.isFile()) {
	      FileInputStream fis = new FileInputStream(onzFile);
	      InputSource is = new InputSource(fis);
	      // Parsing runs the callbacks synchronously, so when this returns the handler's array is
	      // complete.
	      xr.parse(is);
	      fis.close();
	      
	      // Only the array reference is taken over; the records are the same objects the handler
	      // built.
	      zamestnanec = handler.zamestnanec;
	      is = null;
	      fis = null;
	    }
	
	    factory = null;
	    parser = null;
	    xr = null;
	    handler = null;
	  }
	
	  /** Konstruktor pro vnitřní použití */
	  private ONZSourceReader(boolean internal) {
	  }
	
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
    // Elements are matched by local name, but attributes by qualified name, so a prefixed
    // attribute such as x:sqnr is ignored; unlisted attributes are ignored as well.
    if (localName.equals("employee")) {
      pomZamestnanec = new ZamestnanecONZ();
      for (int i = 0; i < atts.getLength(); i++) {
        if (atts.getQName(i).equals("sqnr")) {
          pomZamestnanec.setEmployee_sqnr(atts.getValue(i));
  			} else if (atts.getQName(i).equals("dep")) {
  				pomZamestnanec.setEmployee_dep(atts.getValue(i));
  			} else if (atts.getQName(i).equals("act")) {
  				pomZamestnanec.setEmployee_act(atts.getValue(i));
  			} else if (atts.getQName(i).equals("dat")) {
  				pomZamestnanec.setEmployee_dat(atts.getValue(i));
  			} else if (atts.getQName(i).equals("fro")) {
  				pomZamestnanec.setEmployee_fro(atts.getValue(i));
  			} else if (atts.getQName(i).equals("ver")) {
  				pomZamestnanec.setEmployee_ver(atts.getValue(i));
          }
      }
  	} else if (localName.equals("client")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("bno")) {
  				pomZamestnanec.setClient_bno(atts.getValue(i));
  			}
      }
  	} else if (localName.equals("name")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("sur")) {
  				pomZamestnanec.setClient_name_sur(atts.getValue(i));
  			} else if (atts.getQName(i).equals("ona")) {
  				pomZamestnanec.setClient_name_ona(atts.getValue(i));
  			} else if (atts.getQName(i).equals("fir")) {
  				pomZamestnanec.setClient_name_fir(atts.getValue(i));
  			} else if (atts.getQName(i).equals("tit")) {
  				pomZamestnanec.setClient_name_tit(atts.getValue(i));
  			}
      }
  	} else if (localName.equals("birth")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("dat")) {
  				pomZamestnanec.setClient_birth_dat(atts.getValue(i));
  			} else if (atts.getQName(i).equals("nam")) {
  				pomZamestnanec.setClient_birth_nam(atts.getValue(i));
  			} else if (atts.getQName(i).equals("cit")) {
  				pomZamestnanec.setClient_birth_cit(atts.getValue(i));
  			}
      }
  	} else if (localName.equals("stat")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("mal")) {
  				pomZamestnanec.setClient_stat_mal(atts.getValue(i));
  			} else if (atts.getQName(i).equals("cnt")) {
  				pomZamestnanec.setClient_stat_cnt(atts.getValue(i));
  			}
      }
  	} else if (localName.equals("adr")) {
      // The adr, fdr and cdr elements each build a fresh Adresa, so a repeated element replaces
      // the earlier address instead of merging into it.
      Adresa pomAdresa = new Adresa();
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("str")) {
  				pomAdresa.setStr(atts.getValue(i));
  			} else if (atts.getQName(i).equals("num")) {
  				pomAdresa.setNum(atts.getValue(i));
  			} else if (atts.getQName(i).equals("pnu")) {
  				pomAdresa.setPnu(atts.getValue(i));
  			} else if (atts.getQName(i).equals("cit")) {
  				pomAdresa.setCit(atts.getValue(i));
  			} else if (atts.getQName(i).equals("pos")) {
  				pomAdresa.setPos(atts.getValue(i));
  			} else if (atts.getQName(i).equals("cnt")) {
  				pomAdresa.setCnt(atts.getValue(i));
  			}
      }
      pomZamestnanec.setClient_adresa(pomAdresa);
      pomAdresa = null;
  	} else if (localName.equals("fdr")) {
      // Unlike adr and cdr, this branch reads no cnt attribute, so a country given on fdr is
      // dropped.
      Adresa pomAdresa = new Adresa();
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("str")) {
  				pomAdresa.setStr(atts.getValue(i));
  			} else if (atts.getQName(i).equals("num")) {
  				pomAdresa.setNum(atts.getValue(i));
  			} else if (atts.getQName(i).equals("pnu")) {
  				pomAdresa.setPnu(atts.getValue(i));
  			} else if (atts.getQName(i).equals("cit")) {
  				pomAdresa.setCit(atts.getValue(i));
  			} else if (atts.getQName(i).equals("pos")) {
  				pomAdresa.setPos(atts.getValue(i));
  			}
      }
      pomZamestnanec.setClient_fdr_adresa(pomAdresa);
      pomAdresa = null;
  	} else if (localName.equals("cdr")) {
      Adresa pomAdresa = new Adresa();
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("str")) {
  				pomAdresa.setStr(atts.getValue(i));
  			} else if (atts.getQName(i).equals("num")) {
  				pomAdresa.setNum(atts.getValue(i));
  			} else if (atts.getQName(i).equals("pnu")) {
  				pomAdresa.setPnu(atts.getValue(i));
  			} else if (atts.getQName(i).equals("cit")) {
  				pomAdresa.setCit(atts.getValue(i));
  			} else if (atts.getQName(i).equals("cnt")) {
  				pomAdresa.setCnt(atts.getValue(i));
  			} else if (atts.getQName(i).equals("pos")) {
  				pomAdresa.setPos(atts.getValue(i));
  			}
      }
      pomZamestnanec.setClient_cdr_adresa(pomAdresa);
      pomAdresa = null;
  	} else if (localName.equals("comp")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("vs")) {
  				pomZamestnanec.setComp_vs(atts.getValue(i));
  			} else if (atts.getQName(i).equals("nvs")) {
  				pomZamestnanec.setComp_nvs(atts.getValue(i));
  			} else if (atts.getQName(i).equals("id")) {
  				pomZamestnanec.setComp_id(atts.getValue(i));
  			} else if (atts.getQName(i).equals("nam")) {
  				pomZamestnanec.setComp_nam(atts.getValue(i));
  			}
      }
  	} else if (localName.equals("job")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("fro")) {
  				pomZamestnanec.setJob_fro(atts.getValue(i));
  			} else if (atts.getQName(i).equals("to")) {
  				pomZamestnanec.setJob_to(atts.getValue(i));
  			} else if (atts.getQName(i).equals("rel")) {
  				pomZamestnanec.setJob_rel(atts.getValue(i));
  			} else if (atts.getQName(i).equals("per")) {
  				pomZamestnanec.setJob_per(atts.getValue(i));
  			} else if (atts.getQName(i).equals("sme")) {
  				pomZamestnanec.setJob_sme(atts.getValue(i));
  			}
      }
  	} 
  	
		
		// This starts a second if-chain; because all element names differ, at most one branch of
		// both chains runs for any element.
		if (localName.equals("forin")) {
			// forin stores cur, nam and id on the record and str, num, pnu, cit and cnt on a new
			// address; a pos attribute is not read here.
			Adresa pomAdresa = new Adresa();
		  for (int i = 0; i < atts.getLength(); i++) {
		    if (atts.getQName(i).equals("cur")) {
		    	pomZamestnanec.setForin_cur(atts.getValue(i));
		    } else if (atts.getQName(i).equals("nam")) {
		    	pomZamestnanec.setForin_nam(atts.getValue(i));
		    } else if (atts.getQName(i).equals("str")) {
		    	pomAdresa.setStr(atts.getValue(i));
		    } else if (atts.getQName(i).equals("num")) {
		    	pomAdresa.setNum(atts.getValue(i));
		    } else if (atts.getQName(i).equals("pnu")) {
		    	pomAdresa.setPnu(atts.getValue(i));
		    } else if (atts.getQName(i).equals("cit")) {
		    	pomAdresa.setCit(atts.getValue(i));
		    } else if (atts.getQName(i).equals("cnt")) {
		    	pomAdresa.setCnt(atts.getValue(i));
		    } else if (atts.getQName(i).equals("id")) {
		    	pomZamestnanec.setForin_id(atts.getValue(i));
		    }
		  }
			pomZamestnanec.setForin_adresa(pomAdresa);
			pomAdresa = null;
		} else if (localName.equals("pens")) {
		  for (int i = 0; i < atts.getLength(); i++) {
		    if (atts.getQName(i).equals("typ")) {
		    	pomZamestnanec.setPens_typ(atts.getValue(i));
		    } else if (atts.getQName(i).equals("tak")) {
		    	pomZamestnanec.setPens_tak(atts.getValue(i));
		    }
		  }
		} else if (localName.equals("insh")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("cnr")) {
  				pomZamestnanec.setInsh_cnr(atts.getValue(i));
        }
  		}
		} else if (localName.equals("inso")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("nam")) {
  				pomZamestnanec.setInso_nam(atts.getValue(i));
        }
  		}
		} else if (localName.equals("insp")) {
      for (int i = 0; i < atts.getLength(); i++) {
  			if (atts.getQName(i).equals("nam")) {
  				pomZamestnanec.setInsp_nam(atts.getValue(i));
        }
  		}
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		// Only the employee end does work; nested elements are finished once their start tag has
		// been handled.
		if (localName.equals("employee")) {
	    if (zamestnanec == null) {
	    	// The first record gets number "1" and a one-element array.
	    	zamestnanec = new ZamestnanecONZ[1];
        pomZamestnanec.setCislo("1");
	      zamestnanec[0] = pomZamestnanec;
	    } else {
	      // Example: with two records stored, poc is 2, a length-3 array receives the copies, the
	      // new record goes to index 2 and is numbered "3", so each record's number is its index
	      // plus one.
	      int poc = zamestnanec.length;
	      ZamestnanecONZ[] pom = new ZamestnanecONZ[poc + 1];
	      System.arraycopy(zamestnanec, 0, pom, 0, poc);
	      pom[poc] = pomZamestnanec;
        Integer pomc = Integer.valueOf(poc+1);
        pom[poc].setCislo(pomc.toString());
	      // Every append allocates a new array and copies the old contents, so the array never
	      // holds unused slots.
	      zamestnanec = pom;
	    }
		}
	}
	
	/**
	 * Nothing happens at document end, because each record is appended as soon as its employee
	 * element closes.
	 */
	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void startDocument() throws SAXException {
	}

	/**
	 * Text content is discarded, so only attribute values ever reach the records.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// nothing to do
	}

	/**
	 * Whitespace between elements carries no data in this format and is dropped.
	 */
	@Override
	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
		// nothing to do
	}

	/**
	 * Prefix mappings are unused because matching relies on local names.
	 */
	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
		// nothing to do
	}

	/**
	 * Skipped entities are ignored, so their content never reaches a record.
	 */
	@Override
	public void skippedEntity(String name) throws SAXException {
		// nothing to do
	}

	/**
	 * The locator is not kept, so positions in the file are not available for messages.
	 */
	@Override
	public void setDocumentLocator(Locator locator) {
		// nothing to do
	}

	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
		// nothing to do
	}

	@Override
	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
		// nothing to do
	}

  /**
   * Reads onz.xml from the working directory and logs every parsed record at debug level, followed
   * by a closing message.
   */
  public static void main(String[] args) throws Exception {

    ONZSourceReader rsr = new ONZSourceReader(new File("onz.xml"));
        ZamestnanecONZ zr[] = rsr.getZamestnanecONZ();
    // The loop needs a non-null array, which exists only when onz.xml is present and holds at
    // least one employee element.
    for (int i=0; i<zr.length; i++) {
      logger.debug("zr["+i+"]: "+zr[i]);
    }
    
    logger.debug("konec ONZSourceReader");
  }
}
