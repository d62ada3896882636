/*
 * Turns an XML file into one PriznaniDPHDP1 object by reading element attributes only. The
 * file-taking constructor sets up a namespace-aware SAX parser with external entities and external
 * DTD loading turned off. It registers a second instance, built by the no-arg constructor, as the
 * content handler, parses the file, and then takes over that handler's filled object. During
 * parsing only startElement does any work: for elements whose local name is VetaD, VetaP or VetaB
 * it copies recognized attribute values, as strings, into the matching setters. Every other
 * callback is empty, so element text and end tags carry no data, and getDPH returns null when no
 * file was parsed.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.forms.nahledy.Classes.PriznaniDPHDP1;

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
 * An instance plays one of two roles. Built with no arguments, it is a handler whose startElement
 * writes into its own dph. Built with a file, it drives the parse and keeps only the handler's
 * result.
 */
public class DPHDP1SourceReader implements ContentHandler {
 
	/**
	 * Used only by main, to print the parsed object at debug level.
	 */
	private static final Logger logger = LoggerFactory.getLogger(DPHDP1SourceReader.class);
	/**
	 * Target of every setter call in startElement. It is null until the no-arg constructor fills
	 * it or the file constructor copies the handler's object into it. startElement dereferences it
	 * without a check, so it must be non-null before parsing starts, which the no-arg constructor
	 * ensures for the handler instance.
	 */
	private PriznaniDPHDP1 dph = null;

	
	// **** KONSTRUKTOR pro vytvoreni empty objektu ****

	public DPHDP1SourceReader() {			// konstruktor pro vytvoreni empty objektu
		// Gives the handler a fresh object, so setters can be called from the first element
		// onward. Fields whose attributes never appear in the file keep whatever PriznaniDPHDP1
		// starts them with.
		dph = new PriznaniDPHDP1();
	}

	/**
	 * Parses dphFile and keeps the result in dph. A null argument, a missing path or a directory
	 * skip parsing without error, leaving dph null so getDPH returns null. Parser setup failures,
	 * read errors and malformed XML propagate as the declared exceptions.
	 */
	public DPHDP1SourceReader(File dphFile) 
		throws ParserConfigurationException, IOException, SAXException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness makes the parser supply localName to startElement. Element checks
		// there compare localName, so a prefixed element such as p:VetaD still matches.
		// Attributes, however, are compared by qualified name, so a prefixed attribute is ignored.
		factory.setNamespaceAware(true);
		// zakaz externich entit a externich DTD
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This feature name belongs to the Apache Xerces parser, on which the JDK's built-in
		// parser is based. A parser that does not recognize it makes setFeature throw, so the
		// constructor fails before any file is opened.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		SAXParser parser = factory.newSAXParser();
		XMLReader  xr = parser.getXMLReader();
		// A separate instance receives the callbacks, so that its non-null dph is filled.
		// Meanwhile this instance's dph stays null until the parse has completed.
		DPHDP1SourceReader handler = new DPHDP1SourceReader();
		xr.setContentHandler(handler);
		if (dphFile != null)	{
			// exists() and isFile() together reject both nonexistent paths and directories. In
			// either case nothing is read and no exception is thrown.
			if(dphFile.exists() && dphFile.isFile()) {
				FileInputStream fis = new FileInputStream(dphFile);
				InputSource is = new InputSource(fis);
				// Parsing runs synchronously: every startElement call on handler happens inside
				// this call. If it throws, the lines after it are skipped, this.dph keeps its null
				// value and the exception leaves the constructor.
				xr.parse(is);
				fis.close();
				// Takes over the handler's object directly, which private access permits within
				// the same class. No copy is made, so this instance and the discarded handler
				// refer to one object.
				this.dph = handler.dph;
				is = null;
				fis = null;
			}
		}
		// Only dph is kept as state. The parsing objects are never stored in fields, and nothing
		// from them is needed after the constructor returns.
		factory = null;
		parser = null;
		xr = null;
		handler = null;
	}
	
	// **** GETTERy ***********************************************
	
	public PriznaniDPHDP1 getDPH()				{ return this.dph; }

	
	// **** HLAVNI METODA pro cteni z DPH ****
	
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		// Each of the three blocks walks every attribute of the element and calls at most one
		// setter per attribute; names not in a block's list are skipped without notice. If the
		// same element appears more than once, later values overwrite earlier ones, and attributes
		// missing from a later occurrence leave their fields untouched. Values pass through as raw
		// strings with no trimming, parsing or validation, so mesic="03" is stored as the text 03
		// with its leading zero.
		if (localName.equals("VetaD")) {
			for(int i=0; i<atts.getLength(); i++) {
				// Attribute names are compared case-sensitively against getQName, so ROK or a
				// prefixed form would never reach setRok.
				if      (atts.getQName(i).equals("k_uladis"))  		{ this.dph.setK_uladis(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dokument"))  		{ this.dph.setDokument(atts.getValue(i)); }
				else if (atts.getQName(i).equals("mesic"))     		{ this.dph.setMesic(atts.getValue(i)); }
				else if (atts.getQName(i).equals("ctvrt"))    		{ this.dph.setCtvrt(atts.getValue(i)); }
				else if (atts.getQName(i).equals("rok"))       		{ this.dph.setRok(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dapdph_forma"))	{ this.dph.setDapdph_forma(atts.getValue(i)); }
				else if (atts.getQName(i).equals("d_zjist"))      	{ this.dph.setD_zjist(atts.getValue(i)); }
				else if (atts.getQName(i).equals("d_poddp"))      	{ this.dph.setD_poddp(atts.getValue(i)); }
				else if (atts.getQName(i).equals("typ_platce"))    	{ this.dph.setTyp_platce(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dic_zast"))    	{ this.dph.setDic_zast(atts.getValue(i)); }
				else if (atts.getQName(i).equals("c_okec1"))    	{ this.dph.setC_okec1(atts.getValue(i)); }
				else if (atts.getQName(i).equals("c_okec2"))    	{ this.dph.setC_okec2(atts.getValue(i)); }
			}
		}
		// Tested separately from VetaD rather than with else. Since localName can equal at most
		// one of the three names, at most one block runs per element.
		if (localName.equals("VetaP")) {
			for(int i=0; i<atts.getLength(); i++) {
				if      (atts.getQName(i).equals("c_ufo")) 			{ this.dph.setC_ufo(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dic"))       		{ this.dph.setDic(atts.getValue(i)); }
				else if (atts.getQName(i).equals("typ_ds"))     	{ this.dph.setTyp_ds(atts.getValue(i)); }
				else if (atts.getQName(i).equals("prijmeni"))   	{ this.dph.setPrijmeni(atts.getValue(i)); }
				else if (atts.getQName(i).equals("jmeno"))      	{ this.dph.setJmeno(atts.getValue(i)); }
				else if (atts.getQName(i).equals("titul"))      	{ this.dph.setTitul(atts.getValue(i)); }
				else if (atts.getQName(i).equals("zkrobchjm")) 		{ this.dph.setZkrobchjm(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dodobchjm"))      { this.dph.setDodobchjm(atts.getValue(i)); }
				else if (atts.getQName(i).equals("naz_obce"))  		{ this.dph.setNaz_obce(atts.getValue(i)); }
				else if (atts.getQName(i).equals("ulice"))     		{ this.dph.setUlice(atts.getValue(i)); }
				else if (atts.getQName(i).equals("c_pop"))    		{ this.dph.setC_pop(atts.getValue(i)); }
				else if (atts.getQName(i).equals("c_orient"))       { this.dph.setC_orient(atts.getValue(i)); }
				else if (atts.getQName(i).equals("psc"))      		{ this.dph.setPsc(atts.getValue(i)); }
				else if (atts.getQName(i).equals("opr_prijmeni"))  	{ this.dph.setOpr_prijmeni(atts.getValue(i)); }
				else if (atts.getQName(i).equals("opr_jmeno"))  	{ this.dph.setOpr_jmeno(atts.getValue(i)); }
				else if (atts.getQName(i).equals("opr_postaveni"))  { this.dph.setOpr_postaveni(atts.getValue(i)); }
				else if (atts.getQName(i).equals("sest_prijmeni"))  { this.dph.setSest_prijmeni(atts.getValue(i)); }
				else if (atts.getQName(i).equals("sest_jmeno"))     { this.dph.setSest_jmeno(atts.getValue(i)); }
				else if (atts.getQName(i).equals("sest_telef"))     { this.dph.setSest_telef(atts.getValue(i)); }
			}
		}
		// The longest list. Any attribute added to the source format needs both a branch here and
		// a setter on PriznaniDPHDP1; otherwise it is dropped without notice.
		if (localName.equals("VetaB")) {
			for(int i=0; i<atts.getLength(); i++) {
				if      (atts.getQName(i).equals("trans")) 					{ this.dph.setTrans(atts.getValue(i)); }
				else if (atts.getQName(i).equals("obrat23"))   				{ this.dph.setObrat23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan23"))   				{ this.dph.setDan23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("obrat5"))   				{ this.dph.setObrat5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan5"))  					{ this.dph.setDan5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_zb23"))    				{ this.dph.setP_zb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_pzb23")) 				{ this.dph.setDan_pzb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_zb5"))     				{ this.dph.setP_zb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_pzb5"))  				{ this.dph.setDan_pzb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_sl23_e"))  				{ this.dph.setP_sl23_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_psl23_e"))  			{ this.dph.setDan_psl23_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_sl5_e"))   				{ this.dph.setP_sl5_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_psl5_e"))   			{ this.dph.setDan_psl5_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("z_zb23"))    				{ this.dph.setZ_zb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_zzb23"))   			{ this.dph.setDan_zzb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("z_zb5"))       			{ this.dph.setZ_zb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_zzb5"))    			{ this.dph.setDan_zzb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_dop_rg"))    			{ this.dph.setP_dop_rg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_pdop_rg")) 			{ this.dph.setDan_pdop_rg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_dop_nrg"))   			{ this.dph.setP_dop_nrg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_pdop_nrg"))			{ this.dph.setDan_pdop_nrg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dov_zb23"))    			{ this.dph.setDov_zb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_dzb23"))   			{ this.dph.setDan_dzb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dov_zb5"))     			{ this.dph.setDov_zb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_dzb5"))     			{ this.dph.setDan_dzb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_sl23_z"))     			{ this.dph.setP_sl23_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_psl23_z"))  			{ this.dph.setDan_psl23_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("p_sl5_z"))      			{ this.dph.setP_sl5_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_psl5_z"))   			{ this.dph.setDan_psl5_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("pln23"))       			{ this.dph.setPln23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_tuz23_nar"))       	{ this.dph.setOdp_tuz23_nar(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_tuz23"))    			{ this.dph.setOdp_tuz23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("pln5"))  					{ this.dph.setPln5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_tuz5_nar"))       	{ this.dph.setOdp_tuz5_nar(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_tuz5"))     			{ this.dph.setOdp_tuz5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_pzb23"))    			{ this.dph.setNar_pzb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_pzb23"))    			{ this.dph.setOd_pzb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_pzb23"))    			{ this.dph.setOdkr_pzb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_pzb5"))   			{ this.dph.setNar_pzb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_pzb5"))   				{ this.dph.setOd_pzb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_pzb5"))   			{ this.dph.setOdkr_pzb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_psl23_e"))   			{ this.dph.setNar_psl23_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_psl23_e"))  			{ this.dph.setOd_psl23_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_psl23_e"))			{ this.dph.setOdkr_psl23_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_psl5_e"))				{ this.dph.setNar_psl5_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_psl5_e"))				{ this.dph.setOd_psl5_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_psl5_e"))			{ this.dph.setOdkr_psl5_e(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_dovzb23"))			{ this.dph.setNar_dovzb23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_dov23_nar"))			{ this.dph.setOdp_dov23_nar(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_dov23"))  			{ this.dph.setOdp_dov23(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_dovzb5"))  			{ this.dph.setNar_dovzb5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_dov5_nar"))   		{ this.dph.setOdp_dov5_nar(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_dov5"))   			{ this.dph.setOdp_dov5(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_psl23_z"))  			{ this.dph.setNar_psl23_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_psl23_z")) 			{ this.dph.setOd_psl23_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_psl23_z"))			{ this.dph.setOdkr_psl23_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_psl5_z"))				{ this.dph.setNar_psl5_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_psl5_z")) 				{ this.dph.setOd_psl5_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_psl5_z"))			{ this.dph.setOdkr_psl5_z(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_pdop_rg"))			{ this.dph.setNar_pdop_rg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_pdop_rg")) 			{ this.dph.setOd_pdop_rg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_pdop_rg"))			{ this.dph.setOdkr_pdop_rg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("nar_pdop_nrg"))			{ this.dph.setNar_pdop_nrg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("od_pdop_nrg")) 			{ this.dph.setOd_pdop_nrg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odkr_pdop_nrg"))			{ this.dph.setOdkr_pdop_nrg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_rez_nar"))			{ this.dph.setOdp_rez_nar(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_rezim"))  			{ this.dph.setOdp_rezim(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_sum_kr"))				{ this.dph.setOdp_sum_kr(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_sum_nar"))			{ this.dph.setOdp_sum_nar(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dod_zb"))     			{ this.dph.setDod_zb(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dod_dop_rg"))    			{ this.dph.setDod_dop_rg(atts.getValue(i)); }	
				else if (atts.getQName(i).equals("dod_dop_nrg"))    		{ this.dph.setDod_dop_nrg(atts.getValue(i)); }
				else if (atts.getQName(i).equals("pln_vyvoz"))     			{ this.dph.setPln_vyvoz(atts.getValue(i)); }
				else if (atts.getQName(i).equals("pln_ost"))     			{ this.dph.setPln_ost(atts.getValue(i)); }
				else if (atts.getQName(i).equals("plncelk_kf"))    			{ this.dph.setPlncelk_kf(atts.getValue(i)); }
				else if (atts.getQName(i).equals("pln_nkf"))     			{ this.dph.setPln_nkf(atts.getValue(i)); }
				else if (atts.getQName(i).equals("plnosv_kf"))     			{ this.dph.setPlnosv_kf(atts.getValue(i)); }
				else if (atts.getQName(i).equals("plnosv_nkf"))     		{ this.dph.setPlnosv_nkf(atts.getValue(i)); }
				else if (atts.getQName(i).equals("koef_p20_nov"))    		{ this.dph.setKoef_p20_nov(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_uprav_kf"))     		{ this.dph.setOdp_uprav_kf(atts.getValue(i)); }
				else if (atts.getQName(i).equals("koef_p20_vypor"))    		{ this.dph.setKoef_p20_vypor(atts.getValue(i)); }
				else if (atts.getQName(i).equals("vypor_odp"))      		{ this.dph.setVypor_odp(atts.getValue(i)); }
				else if (atts.getQName(i).equals("uprav_odp"))     			{ this.dph.setUprav_odp(atts.getValue(i)); }
				else if (atts.getQName(i).equals("vyrov_odp"))    			{ this.dph.setVyrov_odp(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_vrac"))   			{ this.dph.setDan_vrac(atts.getValue(i)); }
				else if (atts.getQName(i).equals("vypor_dan"))   			{ this.dph.setVypor_dan(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dan_zocelk"))   			{ this.dph.setDan_zocelk(atts.getValue(i)); }
				else if (atts.getQName(i).equals("odp_zocelk"))  			{ this.dph.setOdp_zocelk(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dano_da"))   				{ this.dph.setDano_da(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dano_no"))   				{ this.dph.setDano_no(atts.getValue(i)); }
				else if (atts.getQName(i).equals("dano"))   				{ this.dph.setDano(atts.getValue(i)); }
				else if (atts.getQName(i).equals("tri_pozb"))   			{ this.dph.setTri_pozb(atts.getValue(i)); }
				else if (atts.getQName(i).equals("tri_dozb"))   			{ this.dph.setTri_dozb(atts.getValue(i)); }
			}
		}
	}

	
	/**
	 * The remaining ContentHandler callbacks do nothing. Element text content, end tags,
	 * processing instructions and skipped entities therefore never reach dph; all data must come
	 * from start-tag attributes of the three handled elements.
	 */
	@Override
	public void endDocument() throws SAXException {}
	@Override
	public void characters(char[] ch, int start, int length)  throws SAXException {}
	@Override
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {}
	@Override
	public void endPrefixMapping(String prefix) throws SAXException {}
	@Override
	public void skippedEntity(String name) throws SAXException {}
	@Override
	public void setDocumentLocator(Locator locator) {}
	@Override
	public void processingInstruction(String target, String data) throws SAXException {}
	@Override
	public void startDocument() throws SAXException {}
	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {}
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {}
	

	// **** MAIN pro vyzkouseni, zda ctete spravne ****
	
	public static void main(String args[]) throws Exception {
		// Manual check: parses a fixed local file and logs the object at debug level, which is
		// printed only if debug logging is enabled for this class. When the file is absent,
		// rsr.dph is null and the toString call throws NullPointerException.
		DPHDP1SourceReader rsr = null; 	
		rsr = new DPHDP1SourceReader(new File("C:\\Users\\tester\\workspace\\PVSProject\\PVSProject2.05.Neupraveno\\DPHDP1.xml"));
		logger.debug(rsr.dph.toString());
		logger.debug("konec PRIHLSourceReader");
	}
}
