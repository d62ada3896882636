/*
 * Reads a tax-return XML file with SAX and copies attribute values from a fixed set of record
 * elements into one PriznaniDPHDP3 object. The file constructor builds a namespace-aware parser
 * with external entity expansion switched off. It parses through a second instance of this class,
 * built with the no-argument constructor, which acts as the content handler, and then adopts that
 * handler's filled object as its own. Only startElement does any work: for the elements VetaD,
 * VetaP and Veta1 to Veta6 it walks the attributes and passes each recognised one, as an
 * unconverted string, to the matching setter. getDPH hands back the result.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.forms.nahledy.Classes.PriznaniDPHDP3;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * The class plays two roles: a result holder, when built from a file, and a SAX ContentHandler
 * that fills its own object, when built empty.
 */
public class DPHDP3SourceReader implements ContentHandler {

	/**
	 * Target of every setter call in startElement. The file constructor does not initialise it, so
	 * it stays null there unless a file is actually parsed.
	 */
	private PriznaniDPHDP3 dph = null;

	/**
	 * Gives startElement a non-null object to write into. The file constructor builds its parser
	 * handler with exactly this constructor; an instance whose field is still null would throw
	 * NullPointerException on the first matching element.
	 */
	public DPHDP3SourceReader(){
		dph = new PriznaniDPHDP3();
	}

	/**
	 * Parser setup, I/O and parse errors all propagate to the caller as the declared exceptions. A
	 * null, missing or non-regular file is not an error; it just leaves getDPH returning null.
	 */
	public DPHDP3SourceReader(File dphFile) throws ParserConfigurationException, IOException, SAXException {
	    SAXParserFactory factory = SAXParserFactory.newInstance();
	    // Required because startElement compares localName. Without namespace awareness a SAX
	    // parser may report an empty localName, and no record element would match.
	    factory.setNamespaceAware(true);
	    // external entities are not resolved when reading the declaration file
	    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    // setFeature throws if the underlying parser does not recognise or support a feature, so
	    // construction fails rather than parsing with entities enabled.
	    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    SAXParser parser = factory.newSAXParser();
	    XMLReader xr = parser.getXMLReader();
	    // A separate handler instance is used, so this object's field is untouched during parsing
	    // and only takes the handler's object once the parse has finished.
	    DPHDP3SourceReader handler = new DPHDP3SourceReader();

        xr.setContentHandler(handler);
        // Guards against null, missing files and directories; in any of these cases nothing is
        // parsed and no exception is thrown.
        if (dphFile != null && dphFile.exists() && dphFile.isFile()){
        	FileInputStream fis = new FileInputStream(dphFile);
            InputSource is = new InputSource(fis);
            // Drives the callbacks below once per element in document order; a malformed document
            // stops here with SAXException.
            xr.parse(is);
            fis.close();
            // Takes the handler's object by reference; after this, the handler and this instance
            // share the same PriznaniDPHDP3.
            dph = handler.getDPH();
            is = null;
            fis = null;
        }
        factory = null;
        parser = null;
        xr = null;
        handler = null;
	}

	/**
	 * Returns the same object each time, not a copy; null when the file constructor skipped
	 * parsing.
	 */
	public PriznaniDPHDP3 getDPH(){
		return dph;
	}

	@Override
	public void setDocumentLocator(Locator locator) {
	}

	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
	}

	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
	}

	/**
	 * Attributes that are absent leave the corresponding property unchanged. If the same element
	 * occurs twice, the later occurrence overwrites values it repeats. Example: <p:Veta3
	 * tri_pozb="100" x="1"/> has localName Veta3, so i=0 calls setTri_pozb("100") and i=1 matches
	 * no branch and is ignored.
	 */
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Element names are matched by local name, so any namespace prefix is irrelevant.
		// Attribute names are matched by qualified name, exactly and case-sensitively, so a
		// prefixed attribute such as p:rok is not recognised.
		if (localName.equals("VetaD")){
			// An element with no attributes skips the loop; an empty attribute value is passed on
			// as an empty string, not converted to null.
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("kod_zo")){
					dph.setKod_zo(atts.getValue(i));
				} else if (atts.getQName(i).equals("typ_platce")){
					dph.setTyp_platce(atts.getValue(i));
				} else if (atts.getQName(i).equals("k_uladis")){
					dph.setK_uladis(atts.getValue(i));
				} else if (atts.getQName(i).equals("dapdph_forma")){
					dph.setDapdph_forma(atts.getValue(i));
				} else if (atts.getQName(i).equals("dokument")){
					dph.setDokument(atts.getValue(i));
				} else if (atts.getQName(i).equals("rok")){
					dph.setRok(atts.getValue(i));
				} else if (atts.getQName(i).equals("mesic")){
					dph.setMesic(atts.getValue(i));
				} else if (atts.getQName(i).equals("d_zjist")){
					dph.setD_zjist(atts.getValue(i));
				} else if (atts.getQName(i).equals("zdobd_do")){
					dph.setZdobd_do(atts.getValue(i));
				} else if (atts.getQName(i).equals("d_poddp")){
					dph.setD_poddp(atts.getValue(i));
				} else if (atts.getQName(i).equals("trans")){
					dph.setTrans(atts.getValue(i));
				} else if (atts.getQName(i).equals("zdobd_od")){
					dph.setZdobd_od(atts.getValue(i));
				} else if (atts.getQName(i).equals("ctvrt")){
					dph.setCtvrt(atts.getValue(i));
				} else if (atts.getQName(i).equals("c_okec")){
					dph.setC_okec(atts.getValue(i));
				}
			}
		}
		// The blocks are separate if statements rather than else-if. Because each tests a
		// different literal name, at most one block runs for any element.
		if (localName.equals("VetaP")){
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("sest_telef")){
					dph.setSest_telef(atts.getValue(i));
				} else if (atts.getQName(i).equals("prijmeni")){
					dph.setPrijmeni(atts.getValue(i));
				} else if (atts.getQName(i).equals("opr_postaveni")){
					dph.setOpr_postaveni(atts.getValue(i));
				} else if (atts.getQName(i).equals("email")){
					dph.setEmail(atts.getValue(i));
				} else if (atts.getQName(i).equals("opr_prijmeni")){
					dph.setOpr_prijmeni(atts.getValue(i));
				} else if (atts.getQName(i).equals("zkrobchjm")){
					dph.setZkrobchjm(atts.getValue(i));
				} else if (atts.getQName(i).equals("sest_jmeno")){
					dph.setSest_jmeno(atts.getValue(i));
				} else if (atts.getQName(i).equals("sest_prijmeni")){
					dph.setSest_prijmeni(atts.getValue(i));
				} else if (atts.getQName(i).equals("titul")){
					dph.setTitul(atts.getValue(i));
				} else if (atts.getQName(i).equals("naz_obce")){
					dph.setNaz_obce(atts.getValue(i));
				} else if (atts.getQName(i).equals("c_telef")){
					dph.setC_telef(atts.getValue(i));
				} else if (atts.getQName(i).equals("c_pop")){
					dph.setC_pop(atts.getValue(i));
				} else if (atts.getQName(i).equals("c_orient")){
					dph.setC_orient(atts.getValue(i));
				} else if (atts.getQName(i).equals("c_ufo")){
					dph.setC_ufo(atts.getValue(i));
				} else if (atts.getQName(i).equals("c_pracufo")){
					dph.setC_pracufo(atts.getValue(i));
				} else if (atts.getQName(i).equals("opr_jmeno")){
					dph.setOpr_jmeno(atts.getValue(i));
				} else if (atts.getQName(i).equals("psc")){
					dph.setPsc(atts.getValue(i));
				} else if (atts.getQName(i).equals("dic")){
					dph.setDic(atts.getValue(i));
				} else if (atts.getQName(i).equals("stat")){
					dph.setStat(atts.getValue(i));
				} else if (atts.getQName(i).equals("jmeno")){
					dph.setJmeno(atts.getValue(i));
				} else if (atts.getQName(i).equals("typ_ds")){
					dph.setTyp_ds(atts.getValue(i));
				} else if (atts.getQName(i).equals("ulice")){
					dph.setUlice(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_dat_nar")){
					dph.setZast_dat_nar(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_ev_cislo")){
					dph.setZast_ev_cislo(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_ic")){
					dph.setZast_ic(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_jmeno")){
					dph.setZast_jmeno(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_kod")){
					dph.setZast_kod(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_nazev")){
					dph.setZast_nazev(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_prijmeni")){
					dph.setZast_prijmeni(atts.getValue(i));
				} else if (atts.getQName(i).equals("zast_typ")){
					dph.setZast_typ(atts.getValue(i));
				}
			}
		}

		// Values are stored exactly as written in the file, without numeric parsing. A non-numeric
		// amount is therefore accepted here and only matters to whatever later reads the property.
		if (localName.equals("Veta1")){
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("dan_psl5_z")){
					dph.setDan_psl5_z(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_pzb5")){
					dph.setDan_pzb5(atts.getValue(i));
				} else if (atts.getQName(i).equals("p_zb23")){
					dph.setP_zb23(atts.getValue(i));
				} else if (atts.getQName(i).equals("obrat5")){
					dph.setObrat5(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_psl5_e")){
					dph.setDan_psl5_e(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_rpren23")){
					dph.setDan_rpren23(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_rpren5")){
					dph.setDan_rpren5(atts.getValue(i));
				} else if (atts.getQName(i).equals("rez_pren23")){
					dph.setRez_pren23(atts.getValue(i));
				} else if (atts.getQName(i).equals("rez_pren5")){
					dph.setRez_pren5(atts.getValue(i));
				} else if (atts.getQName(i).equals("dov_zb23")){
					dph.setDov_zb23(atts.getValue(i));
				} else if (atts.getQName(i).equals("p_sl23_e")){
					dph.setP_sl23_e(atts.getValue(i));
				} else if (atts.getQName(i).equals("p_dop_nrg")){
					dph.setP_dop_nrg(atts.getValue(i));
				} else if (atts.getQName(i).equals("p_sl5_z")){
					dph.setP_sl5_z(atts.getValue(i));
				} else if (atts.getQName(i).equals("dov_zb5")){
					dph.setDov_zb5(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_psl23_e")){
					dph.setDan_psl23_e(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan5")){
					dph.setDan5(atts.getValue(i));
				} else if (atts.getQName(i).equals("p_sl23_z")){
					dph.setP_sl23_z(atts.getValue(i));
				} else if (atts.getQName(i).equals("obrat23")){
					dph.setObrat23(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_pdop_nrg")){
					dph.setDan_pdop_nrg(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_dzb23")){
					dph.setDan_dzb23(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_pzb23")){
					dph.setDan_pzb23(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_dzb5")){
					dph.setDan_dzb5(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_psl23_z")){
					dph.setDan_psl23_z(atts.getValue(i));
				} else if (atts.getQName(i).equals("p_sl5_e")){
					dph.setP_sl5_e(atts.getValue(i));
				} else if (atts.getQName(i).equals("p_zb5")){
					dph.setP_zb5(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan23")){
					dph.setDan23(atts.getValue(i));
				}
			}
		}
		// Any attribute name not listed falls through every branch and is silently dropped.
		if (localName.equals("Veta2")){
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("pln_zaslani")){
					dph.setPln_zaslani(atts.getValue(i));
				} else if (atts.getQName(i).equals("dod_dop_nrg")){
					dph.setDod_dop_nrg(atts.getValue(i));
				} else if (atts.getQName(i).equals("dod_zb")){
					dph.setDod_zb(atts.getValue(i));
				} else if (atts.getQName(i).equals("pln_ost")){
					dph.setPln_ost(atts.getValue(i));
				} else if (atts.getQName(i).equals("pln_vyvoz")){
					dph.setPln_vyvoz(atts.getValue(i));
				} else if (atts.getQName(i).equals("pln_sluzby")){
					dph.setPln_sluzby(atts.getValue(i));
				}
			}
		}
		// Only two attribute names are recognised for this element; others are ignored.
		if (localName.equals("Veta3")){
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("tri_pozb")){
					dph.setTri_pozb(atts.getValue(i));
				} else if (atts.getQName(i).equals("tri_dozb")){
					dph.setTri_dozb(atts.getValue(i));
				}
			}
		}
		// All records write into the single shared object, so the order in which elements appear
		// matters only when two of them set the same property.
		if (localName.equals("Veta4")){
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("od_zdp23")){
					dph.setOd_zdp23(atts.getValue(i));
				} else if (atts.getQName(i).equals("odkr_zdp5")){
					dph.setOdkr_zdp5(atts.getValue(i));
				} else if (atts.getQName(i).equals("dov_cu")){
					dph.setDov_cu(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_cu")){
					dph.setOdp_cu(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_cu_nar")){
					dph.setOdp_cu_nar(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_rezim")){
					dph.setOdp_rezim(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_sum_nar")){
					dph.setOdp_sum_nar(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_tuz23_nar")){
					dph.setOdp_tuz23_nar(atts.getValue(i));
				} else if (atts.getQName(i).equals("od_zdp5")){
					dph.setOd_zdp5(atts.getValue(i));
				} else if (atts.getQName(i).equals("pln23")){
					dph.setPln23(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_tuz5_nar")){
					dph.setOdp_tuz5_nar(atts.getValue(i));
				} else if (atts.getQName(i).equals("od_maj")){
					dph.setOd_maj(atts.getValue(i));
				} else if (atts.getQName(i).equals("nar_zdp23")){
					dph.setNar_zdp23(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_sum_kr")){
					dph.setOdp_sum_kr(atts.getValue(i));
				} else if (atts.getQName(i).equals("nar_zdp5")){
					dph.setNar_zdp5(atts.getValue(i));
				} else if (atts.getQName(i).equals("nar_maj")){
					dph.setNar_maj(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_tuz23")){
					dph.setOdp_tuz23(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_tuz5")){
					dph.setOdp_tuz5(atts.getValue(i));
				} else if (atts.getQName(i).equals("pln5")){
					dph.setPln5(atts.getValue(i));
				} else if (atts.getQName(i).equals("odkr_maj")){
					dph.setOdkr_maj(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_rez_nar")){
					dph.setOdp_rez_nar(atts.getValue(i));
				} else if (atts.getQName(i).equals("odkr_zdp23")){
					dph.setOdkr_zdp23(atts.getValue(i));
				}
			}
		}
		// Same pattern as the blocks above: a linear scan of the attributes and a string
		// comparison per branch. For n attributes and k recognised names this costs at most n
		// times k comparisons.
		if (localName.equals("Veta5")){
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("koef_p20_nov")){
					dph.setKoef_p20_nov(atts.getValue(i));
				} else if (atts.getQName(i).equals("plnosv_kf")){
					dph.setPlnosv_kf(atts.getValue(i));
				} else if (atts.getQName(i).equals("pln_nkf")){
					dph.setPln_nkf(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_uprav_kf")){
					dph.setOdp_uprav_kf(atts.getValue(i));
				} else if (atts.getQName(i).equals("plnosv_nkf")){
					dph.setPlnosv_nkf(atts.getValue(i));
				} else if (atts.getQName(i).equals("koef_p20_vypor")){
					dph.setKoef_p20_vypor(atts.getValue(i));
				} else if (atts.getQName(i).equals("vypor_odp")){
					dph.setVypor_odp(atts.getValue(i));
				}
			}
		}
		// Last recognised element. Elements with any other local name, including the document
		// root, pass through startElement with no effect.
		if (localName.equals("Veta6")){
			for(int i=0;i<atts.getLength();i++){
				if (atts.getQName(i).equals("dano_no")){
					dph.setDano_no(atts.getValue(i));
				} else if (atts.getQName(i).equals("dano_da")){
					dph.setDano_da(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_zocelk")){
					dph.setDan_zocelk(atts.getValue(i));
				} else if (atts.getQName(i).equals("uprav_odp")){
					dph.setUprav_odp(atts.getValue(i));
				} else if (atts.getQName(i).equals("dan_vrac")){
					dph.setDan_vrac(atts.getValue(i));
				} else if (atts.getQName(i).equals("odp_zocelk")){
					dph.setOdp_zocelk(atts.getValue(i));
				} else if (atts.getQName(i).equals("dano")){
					dph.setDano(atts.getValue(i));
				}
			}
		}
	}

	/**
	 * No per-element state is kept, so nothing needs resetting when an element closes; nested
	 * content is read only through its own start tag.
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
	}

	/**
	 * Text between tags is discarded, so only data carried in attributes ends up in the result
	 * object.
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
	public void processingInstruction(String target, String data)
			throws SAXException {
	}

	/**
	 * With external entities disabled, the parser may report unexpanded entity references here;
	 * they are dropped without error.
	 */
	@Override
	public void skippedEntity(String name) throws SAXException {
	}

}
