/*
 * Holds the process-wide state and helpers that the PVS client shares. This state is the selected
 * agenda index AGENDA_VYBRANA, the AGENDY table and the current source XML files. Each AGENDY row
 * gives an agenda's name, department, known-datum type, known-datum value and service group. Most
 * methods read AGENDA_VYBRANA, then consult AGENDY or the settings file through SettingFilesReader
 * to choose certificates, submission channels and URLs, so the agenda must be selected first (and
 * setZnamyUdajDoAgendy run when the known datum is needed). The other static helpers format dates,
 * postcodes and amounts, pretty-print and write XML, read files, unpack CMS signed data, persist
 * source paths in srcpath.dat, print in a background thread and check licences and organisation
 * settings.
 */
package cz.welratra.pvs.util;

import cz.welratra.pvs.files.MF_PollReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.SourceXMLReader;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.MyExceptions.KardIsSetMyException;
import cz.welratra.pvs.util.MyExceptions.NoSignCertificateFoundException;
import cz.welratra.pvs.util.MyExceptions.SystemIsSetMyException;
import cz.welratra.pvs.util.image.ImageLoader;
import cz.welratra.update.Update;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessable;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;

/**
 * All members are static and the constructor is private, so the class is used only through its
 * static fields and methods. Its static initializers also load every ICON_ image the first time
 * any member is touched.
 */
public class Utils {

	final static transient Logger logger = LoggerFactory.getLogger(Utils.class);


	/**
	 * Relative paths like this one resolve against the JVM working directory (user.dir), not
	 * against the location of the class files.
	 */
	public static final String FILESDIR			= "cert" + File.separator + "reldp" + File.separator;
	public static final String ZDROJE_DIR		= FILESDIR + "zdroje" + File.separator; 
	public static final String MF_POLL_DIR	= "MF_POLL" + File.separator;
	public static final String SABLONY_DIR		= "sablony" + File.separator;
	public static final String LIBS_DIR		= "libs" + File.separator;
	public static final String PDF_DIR		= LIBS_DIR + "pdf" + File.separator;
	public static final String CERTIFIKATY_DIR		= FILESDIR + "certifikaty" + File.separator;


	/**
	 * Source files chosen by the user, newest first: addSourcePath inserts at index 0 and skips
	 * duplicates, writeSourcePath persists the list and readSourcePath rebuilds it. SOURCE_FILE is
	 * the single file currently in use and is what MF_PollReader is given in setZnamyUdajDoAgendy.
	 */
	public static ArrayList<File> SOURCE_FILES = new ArrayList<File>();
	public static File SOURCE_FILE = null;
	/**
	 * Bare file names with no directory, so they resolve against the working directory; they are
	 * mutable statics that other code can repoint.
	 */
	public static File RELDP_FILE = new File("reldp.xml");
	public static File PRIHL_FILE = new File("prihl.xml");
	public static File RIZENI_FILE = new File("rizeni.xml");
	public static File DPHDP1_FILE = new File("dphdp1.xml");
	public static File DPHDP2_FILE = new File("dphdp2.xml");
	public static File ELDP09_FILE = new File("eldp09.xml");
	public static File ONZ_FILE = new File("onz.xml");
	public static File PVPOJ_FILE = new File("pvpoj.xml");
	public static File PVPOJ10_FILE = new File("pvpoj10.xml");
	public static File POS_FILE = new File("postp.xml");
	public static File RHLOZN_FILE = new File("rhlozn.xml");
	public static File DSLDAP_FILE = new File("dsldap.xml");
	public static File DPFDP2_FILE = new File("dpfdp2.xml");
	public static File DPPDP4_FILE = new File("dppdp4.xml");
	public static File DPZVD3_FILE = new File("dpzvd3.xml");
	public static File OSVC_FILE = new File("osvc.xml");
	public static File USRCERT_FILE = new File("usrcert.xml");
	public static File DPHSHV_FILE = new File("dphshv.xml");
	public static File NEMPRI_FILE = new File("nempri.xml");
	public static File DSLDP1_FILE = new File("dsldp1.xml");
	public static File DPFDP4_FILE = new File("dpfdp4.xml");
	public static File DPPDP7_FILE = new File("dppdp7.xml");
	public static File DPZVD5_FILE = new File("dpzvd5.xml");
	public static File DPZVD6_FILE = new File("dpzvd6.xml");
	public static File DPHDP3_FILE = new File("dphdp3.xml");
	public static File DPHEVD_FILE = new File("dphevd.xml");
	public static File PDSHL1_FILE = new File("pdshl1.xml");
	public static File PDSVD1_FILE = new File("pdsvd1.xml");
	public static File HOZ_FILE = new File("hoz.xml");
	public static File PPZ_FILE = new File("ppz.xml");
	public static File OZUSPOJ_FILE = new File("ozuspoj.xml");
	
	public static final String CERT_SIFR_CSSZ_DO2007	= "sifrovaci-certifikat.cer";

	public static final String CERT_SIFR_MF_DS_EDP_DO2007	= "ufdr_sifrovaci.cer";
	

	
	public static final String CERT_SIFR_CSSZ				= "novy_sifrovaci_certifikat_VC_0251e5.cer";
	public static final String CERT_SIFR_CSSZ_2008				= "DIS_CSSZ_2008.cer";
	public static final String CERT_SIFR_CSSZ_2009				= "DIS_CSSZ_2009.cer";
	public static final String CERT_SIFR_CSSZ_2010				= "DIS_CSSZ_2010.cer";
	public static final String CERT_SIFR_CSSZ_2011				= "DIS_CSSZ_2011.cer";
	public static final String CERT_SIFR_CSSZ_2012				= "DIS_CSSZ_2012.cer";
	public static final String CERT_SIFR_CSSZ_2013				= "DIS_CSSZ_2013.cer";
	public static final String CERT_SIFR_CSSZ_2014				= "DIS_CSSZ_2014.cer";
	public static final String CERT_SIFR_CSSZ_2015				= "DIS_CSSZ_2015.cer";
	public static final String CERT_SIFR_CSSZ_AKTUALNI		= "dis.cssz.aktualni.cer";
	
	public static final String CERT_SIFR_MF_DS_EDP	= "ufdr_sifrovaci.cer";
	
	public static final String CERT_SIFR_MF_2009	= "DIS.MF.2009.cer";
	public static final String CERT_SIFR_MF_2010	= "DIS.MF.2010.cer";
	public static final String CERT_SIFR_MF_2011	= "DIS.GFR.der";
	
	public static final File INSTALLXML = new File("install.xml");
	public static final File ALISPVSSETTINGSXML = new File("alispvssettings.dat");
	public static final File SETTINGSXML	= new File(FILESDIR	 + "settings.dat");
	public static final File SENDLOG	= new File(FILESDIR	 + "sendlog.dat");
	public static final File MAIN_HELP_FILE = new File("Alis-PVS.chm");
	public static final File CORRID_TXT_FILE = new File("corrid.txt");
	/**
	 * ZDROJE_DIR already ends with a separator, so the string holds a doubled separator, which
	 * java.io.File normalizes away; the file holds one absolute source path per line.
	 */
	public static final File SOURCE_PATH = new File(ZDROJE_DIR + File.separator + "srcpath.dat");
	public static final File ALISPVSPROPERITES = new File("alispvs.properties");
	public static final File XSD_RELDP_TEMPLATE	= new File(SABLONY_DIR + "RELDP.xsd");
	public static final File XSD_PRIHL_TEMPLATE	= new File(SABLONY_DIR + "PRIHL.xsd");
	/**
	 * The RIZENI and ONZ schemas sit under libs rather than sablony like the other templates.
	 */
	public static final File XSD_RIZENI_TEMPLATE = new File(LIBS_DIR  + "RIZENI.xsd");
	public static final File XSD_ELDP09_TEMPLATE	= new File(SABLONY_DIR + "eldp09.xsd");
	public static final File XSD_ONZ_TEMPLATE	= new File(LIBS_DIR  + "ONZ.xsd");
	public static final File XSD_POS_TEMPLATE	= new File(SABLONY_DIR + "POS.xsd");
	public static final File XSD_PVPOJ_TEMPLATE	= new File(SABLONY_DIR + "PVPOJ.xsd");
	public static final File XSD_PVPOJ10_TEMPLATE	= new File(SABLONY_DIR + "PVPOJ10C.xsd");
	public static final File XSD_OSVC_TEMPLATE	= new File(SABLONY_DIR + "OSVC.xsd");
	public static final File XSD_NEMPRI_TEMPLATE	= new File(SABLONY_DIR + "podani_ePriloha_PVS.xsd");
	public static final File XSD_PVPOJ12_TEMPLATE	= new File(SABLONY_DIR + "PVPOJ12.xsd");
	public static final File XSD_PVPOJ13_TEMPLATE	= new File(SABLONY_DIR + "PVPOJ13.xsd");
	public static final File XSD_RHLOZN_TEMPLATE	= new File(SABLONY_DIR + "RHLOZN.xsd");
	public static final File XSD_DPHDP1_TEMPLATE	= new File(SABLONY_DIR + "DPHDP1.xsd");
	public static final File XSD_DPHDP2_TEMPLATE	= new File(SABLONY_DIR + "DPHDP2.xsd");
	public static final File XSD_DSLDAP_TEMPLATE	= new File(SABLONY_DIR + "DSLDAP.xsd");
	public static final File XSD_DPFDP2_TEMPLATE	= new File(SABLONY_DIR + "DPFDP2.xsd");
	public static final File XSD_DPPDP4_TEMPLATE	= new File(SABLONY_DIR + "DPPDP4.xsd");
	public static final File XSD_DPZVD3_TEMPLATE	= new File(SABLONY_DIR + "DPZVD3.xsd");
	public static final File XSD_DPHSHV_TEMPLATE	= new File(SABLONY_DIR + "DPHSHV.xsd");
	public static final File XSD_DSLDP1_TEMPLATE	= new File(SABLONY_DIR + "DSLDAP1.xsd");
	public static final File XSD_DPFDP4_TEMPLATE	= new File(SABLONY_DIR + "DPFDP4.xsd");
	public static final File XSD_DPPDP7_TEMPLATE	= new File(SABLONY_DIR + "DPPDP7.xsd");
	public static final File XSD_DPZVD5_TEMPLATE	= new File(SABLONY_DIR + "DPZVD5.xsd");
	public static final File XSD_DPZVD6_TEMPLATE	= new File(SABLONY_DIR + "DPZVD6.xsd");
	public static final File XSD_DPHDP3_TEMPLATE	= new File(SABLONY_DIR + "DPHDP3.xsd");
	public static final File XSD_DPHEVD_TEMPLATE	= new File(SABLONY_DIR + "DPHEVD.xsd");
	public static final File XSD_CRSRSS_TEMPLATE	= new File(SABLONY_DIR + "CRSRSS.xsd");	
	public static final File XSD_PDSHL1_TEMPLATE	= new File(SABLONY_DIR + "pdshl1.xsd");	
	public static final File XSD_DPSVD2_TEMPLATE	= new File(SABLONY_DIR + "dpsvd2.xsd");
	public static final File XSD_PDSVD1_TEMPLATE	= new File(SABLONY_DIR + "pdsvd1.xsd");
	public static final File XSD_ALISDRZP_TEMPLATE	= new File(SABLONY_DIR + "alisdrzp.xsd");
	
	public static final File CFUXML		= new File(PDF_DIR + "finu.xml");
	public static final File CFUCSV		= new File(PDF_DIR + "c_ufo.csv");
	public static final String CONFIG_CARD_FILE		= LIBS_DIR + "pkcs11.cfg";
	
	
	public static boolean IS_IT_DEMO	= false;
	
	/**
	 * When true, readFileToString logs the whole pretty-printed XML at debug level.
	 */
	public static boolean IS_DEVELOPMENT = false;
	
	/**
	 * XPath locations inside the GovTalkMessage envelope: the Body element and the
	 * Header/MessageDetails/Class element.
	 */
	public static final String XPATH		= "/GovTalkMessage/Body";
	public static final String XPATH_SHA2	= "/GovTalkMessage/Header/MessageDetails/Class";

	public static final String TEXT_PRO_HESLO_LOGIN = "    Zadejte heslo pro přihlášení k PVS:  ";
	public static final String TEXT_PRO_HESLO_SLUZBA = "    Zadejte heslo:  ";
	
	/**
	 * Test and production submission endpoints; the VREP _1 and _2 pairs hold identical addresses,
	 * and getVREPSubmissionURL takes its URLs from settings, not from these constants.
	 */
	public static final String URL_TEST_PVS = "https://bezpecne.dev.gov.cz/submission";
	public static final String URL_OSTRA_PVS		= "https://bezpecne.podani.gov.cz/submission";
	
	public static final String URL_TEST_VREP_1 = "https://t-epodani.cssz.cz/VREP/submission";
	
	public static final String URL_TEST_VREP_2 = "https://t-epodani.cssz.cz/VREP/submission";
	
	public static final String URL_OSTRA_VREP_1		= "https://epodani.cssz.cz/VREP/submission";
	
	public static final String URL_OSTRA_VREP_2		= "https://epodani.cssz.cz/VREP/submission";
	
	public static final String URL_EPO_PODANI		= "https://adisepo.mfcr.cz/adistc/epo_podani";
	public static final String URL_EPO_STAV			= "https://adisepo.mfcr.cz/adistc/epo_stav";


	/**
	 * Index of the selected agenda; it is both one of the AGENDA_ values below and the row index
	 * into AGENDY, so every getter and isAgenda check depends on it. It starts at AGENDA_ZADNA
	 * (0), the placeholder row.
	 */
	public static int AGENDA_VYBRANA	= 0;
	/**
	 * Each constant must equal the position of its row in AGENDY; adding an agenda means appending
	 * a row in the same order, or every lookup after that point shifts to the wrong row.
	 */
	public static final int AGENDA_ZADNA			= 0;
	public static final int AGENDA_RELDP			= 1;
	public static final int AGENDA_PRIHL			= 2;
	public static final int AGENDA_ODVSU			= 3;
	public static final int AGENDA_DPHDP1			= 4;
	public static final int AGENDA_MICR_TEST_0		= 5;
	public static final int AGENDA_ELDP09			= 6;
	public static final int AGENDA_ONZ				= 7;
	public static final int AGENDA_RHLOZN			= 8;
	public static final int AGENDA_MF_POLL			= 9;
	public static final int AGENDA_DSLDAP			= 10;
	public static final int AGENDA_DPFDP2			= 11;
	public static final int AGENDA_DPPDP4			= 12;
	public static final int AGENDA_DPZVD3			= 13;
	public static final int AGENDA_OSVC				= 14;
	public static final int AGENDA_DPHDP2			= 15;
	public static final int AGENDA_POS				= 16;
	public static final int AGENDA_PVPOJ			= 17;
	public static final int AGENDA_USRCERT			= 18;
	public static final int AGENDA_PVPOJ10			= 19;
	public static final int AGENDA_DPHSHV			= 20;
	public static final int AGENDA_NEMPRI10			= 21;
	public static final int AGENDA_DSLDP1			= 22;
	public static final int AGENDA_DPFDP4			= 23;	
	public static final int AGENDA_DPPDP7			= 24;	
	public static final int AGENDA_DPZVD5			= 25;	
	public static final int AGENDA_DPZVD6			= 26;	
	public static final int AGENDA_DPHDP3			= 27;	
	public static final int AGENDA_DPHEVD			= 28;	
	public static final int AGENDA_PVPOJ12			= 29;
	public static final int AGENDA_CRSRSS			= 30;
	public static final int AGENDA_PVPOJ13			= 31;
	public static final int AGENDA_PDSHL1			= 32;
	public static final int AGENDA_DPSVD2			= 33;
	public static final int AGENDA_MFCR				= 34;
	public static final int AGENDA_CSSZ				= 35;
	
	public static final int AGENDA_PDSVD1			= 36;
	
	public static final int AGENDA_PDSNA1			= 37;

	public static final int AGENDA_PVPOJ15			= 38;
	public static final int AGENDA_NEMPRI15			= 39;
	
	public static final int AGENDA_PPPZ			= 40;
	public static final int AGENDA_HOZ				= 41;
	public static final int AGENDA_PVPOJ16			= 42;
	
	public static final int AGENDA_DPHKH1			= 43;
	public static final int AGENDA_NEMPRI16			= 44;
	public static final int AGENDA_NEMPRI17			= 45;
	public static final int AGENDA_NEMPRI18			= 46;
	public static final int AGENDA_NEMPRI20			= 47;
	public static final int AGENDA_HZUPN20			= 48;
	public static final int AGENDA_PVPOJ20			= 49;
	public static final int AGENDA_PVPOJ21			= 50;
	public static final int AGENDA_DZDPN20V2		= 51;
	public static final int AGENDA_ONZ22			= 52;
	
	public static final int AGENDA_PVPOJ23			= 53;
	public static final int AGENDA_OZUSPOJ			= 54;

	public static final int AGENDA_OZUSPOJ23		= 55;
	public static final int AGENDA_VPDPP			= 56;
	public static final int AGENDA_NEMPRI25			= 57;
	public static final int AGENDA_PVPOJ25			= 58;
	
	/**
	 * Column indices into each AGENDY row. Column 2 says which known datum identifies the
	 * submitter (vars, idsu, dic|bday or randomid in the table) and column 3 holds its value,
	 * filled in by setZnamyUdajDoAgendy.
	 */
	public static final int AGENDY_NAZEV	= 0;
	public static final int AGENDY_DEPARTMENT	= 1;
	public static final int AGENDY_ZNAMY_UDAJ	= 2;
	public static final int AGENDY_ZNAMY_UDAJ_HODNOTA	= 3;
	public static final int AGENDY_SKUPINA_SLUZEB	= 4;
	
	/**
	 * Service-group names compared case-insensitively against column 4 of the selected row by the
	 * isAgenda checks.
	 */
	public static final String SKUPINA_MF_DS_EDP	= "MF_DS_EDP";
	private static final String SKUPINA_CSSZ2009		= "CSSZ2009";
	private static final String SKUPINA_ZDRAVPOJ		= "ZDRAVPOJ";
	

	/**
	 * The array reference is final but its cells are not: setZnamyUdajDoAgendy rewrites columns 2
	 * and 3, and doplnAgenduOverLicenci replaces the name in the AGENDA_MFCR row. Row 0 is a
	 * placeholder whose cells are column labels, so with no agenda selected the group reads
	 * skup_sluzeb and no group check matches.
	 */
	public static final String[][] AGENDY = {
											  {"Žádná", "department", "zn_udaj", "hodnota", "skup_sluzeb"},
											  {"RELDP", "CSSZ_RELDP", "vars", "", "RELDP"},
											  {"PRIHL", "CSSZ_PRIHL", "vars", "", "PRIHL"},
											  {"ODVSU", "ODVSU", "idsu", "", "ODVSU"},
											  {"DPHDP1", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"MICR_TEST_0", "MICR_TEST_0", "randomid", "testuser123", "MICR_TEST_0"},
											  {"ELDP09", "CSSZ_RELDP", "vars", "", "CSSZ2009"},
											  {"ONZ", "CSSZ_ONZ", "vars", "", "CSSZ2009"},
											  {"RHLOZN", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"MF_POLL", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DSLDAP", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPFDP2", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},	
											  {"DPPDP4", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPZVD3", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"OSVC09", "CSSZ_OSVC_PRE", "vars", "", "CSSZ2009"},
											  {"DPHDP2", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"POSTP09", "CSSZ_POSTP", "vars", "", "CSSZ2009"},
											  {"PVPOJ", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"USRCERT", "CSSZ_RELDP", "vars", "", "CSSZ2009"},
											  {"PVPOJ10", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"}, 
											  {"DPHSHV", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"NEMPRI10", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"},
											  {"DSLDP1", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPFDP4", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPPDP7", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPZVD5", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPZVD6", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPHDP3", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPHEVD", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"PVPOJ12", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"CRSRSS", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"PVPOJ13", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"PDSHL1", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"DPSVD2", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"MF", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"CSSZ", "CSSZ_CSSZ", "vars", "", "CSSZ2009"},
											  {"PDSVD1", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"PDSNA1", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"PVPOJ15", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"NEMPRI15", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"},
											  {"PPZ", "ZDRAVPOJ", "vars", "", "ZDRAVPOJ"},
											  {"HOZ", "ZDRAVPOJ", "vars", "", "ZDRAVPOJ"},
											  {"PVPOJ16", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"DPHKH1", "MF_DS_EDP", "dic|bday", "", "MF_DS_EDP"},
											  {"NEMPRI16", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"}, 
											  {"NEMPRI17", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"},
											  {"NEMPRI18", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"},
											  {"NEMPRI20", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"},
											  {"HZUPN20", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"},
											  {"PVPOJ20", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"PVPOJ21", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"DZDPN20-V2", "CSSZ_DZDPN", "vars", "", "CSSZ2009"},
											  {"ONZ22", "CSSZ_ONZ", "vars", "", "CSSZ2009"},
											  {"PVPOJ23", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  {"PODANIOZUSPOJ", "CSSZ_OZUSPOJ", "vars", "", "CSSZ2009"}, 
											  {"OZUSPOJ23", "CSSZ_OZUSPOJ", "vars", "", "CSSZ2009"},
											  {"VPDPP24", "CSSZ_VPDPP", "vars", "", "CSSZ2009"},
											  {"NEMPRI25", "CSSZ_NEM_PRI", "vars", "", "CSSZ2009"},
											  {"PVPOJ25", "CSSZ_PVPOJ", "vars", "", "CSSZ2009"},
											  
											};

	/**
	 * Loaded during class initialization, so the first access to any Utils member runs all these
	 * ImageLoader calls.
	 */
	public static final ImageIcon ICON_ABOUT = ImageLoader.getImageIcon("About16.gif");
	public static final ImageIcon ICON_ZNAK_ACROBAT = ImageLoader.getImageIcon("Acro.gif");
	public static final ImageIcon ICON_PRIDAT = ImageLoader.getImageIcon("Add16.gif");
	public static final ImageIcon ICON_GET_ACROBAT = ImageLoader.getImageIcon("AdobeLink.jpg");
	public static final ImageIcon ICON_ALISPVS_ICO = ImageLoader.getImageIcon("AlisPVS_finalIco4.GIF");
	public static final ImageIcon ICON_ODESLANA_PODANI = ImageLoader.getImageIcon("bullets.gif");
	public static final ImageIcon ICON_AKTUALIZACE = ImageLoader.getImageIcon("DB_Aktualizace16.gif");
	public static final ImageIcon ICON_SMAZAT = ImageLoader.getImageIcon("Delete16.gif");
	public static final ImageIcon ICON_KONEC = ImageLoader.getImageIcon("delete_obj.gif");
	public static final ImageIcon ICON_ODESLAT_PODANI = ImageLoader.getImageIcon("discovery.gif");
	public static final ImageIcon ICON_NAPOVEDA_1 = ImageLoader.getImageIcon("help_topic.gif");
	public static final ImageIcon ICON_NAPOVEDA = ImageLoader.getImageIcon("Help16.gif");
	public static final ImageIcon ICON_ODEBRAT = ImageLoader.getImageIcon("Iko1.gif");
	public static final ImageIcon ICON_VYBER_ORGANIZACE = ImageLoader.getImageIcon("icon16.gif");
	public static final ImageIcon ICON_OK = ImageLoader.getImageIcon("ok_obj.gif");
	public static final ImageIcon ICON_OTEVRIT = ImageLoader.getImageIcon("Open16.gif");
	public static final ImageIcon ICON_NASTAVIT_ODESLANA_PODANI = ImageLoader.getImageIcon("Preferences16.gif");
	public static final ImageIcon ICON_TISK = ImageLoader.getImageIcon("Print16.gif");
	public static final ImageIcon ICON_SERVIS = ImageLoader.getImageIcon("Properties16.gif");
	public static final ImageIcon ICON_PRUHLEDNA = ImageLoader.getImageIcon("pruhledny.gif");
	public static final ImageIcon ICON_ULOZIT = ImageLoader.getImageIcon("Save16.gif");
	public static final ImageIcon ICON_NASTAVENI = ImageLoader.getImageIcon("thread_view.gif");

	public static boolean udelatRefresh = false;

	private Utils() {}

	/**
	 * Compares indices exactly, so it tells apart agendas that share a service group.
	 */
	public static boolean isAgendaVybrana(int agenda) {
		return AGENDA_VYBRANA == agenda;
	}
	
	/**
	 * Group checks read column 4 of the row for AGENDA_VYBRANA; for example OSVC (14) and PVPOJ
	 * (17) both count as CSSZ2009.
	 */
	public static boolean isAgendaCSSZ2009() {
		if (getSkupinaSluzeb().equalsIgnoreCase( SKUPINA_CSSZ2009)) return true;
		return false;
	}

	public static boolean isAgendaZDARVPOJ() {
		if (getSkupinaSluzeb().equalsIgnoreCase(SKUPINA_ZDRAVPOJ)) return true;
		return false;
	}
	

	public static boolean isAgendaODVSU() {
		if (getSkupinaSluzeb().equalsIgnoreCase("ODVSU")) return true;
		return false;
	}
	
	/**
	 * Covers the CSSZ2009 group plus the RELDP and PRIHL groups, which rows 1 and 2 name
	 * separately.
	 */
	public static boolean isAgendaCSSZ_ALL() {
		if (getSkupinaSluzeb().equalsIgnoreCase(SKUPINA_CSSZ2009) ||
				getSkupinaSluzeb().equalsIgnoreCase("RELDP") ||
				getSkupinaSluzeb().equalsIgnoreCase("PRIHL")
					) return true;
		
		return false;
	}
	
	
	
	/**
	 * Boolean.valueOf yields true only for the text true in any letter case, so a missing or
	 * different value turns VREP off. The setting is also ignored unless the selected agenda is in
	 * a CSSZ group. A new settings reader is built on each call.
	 */
	public static boolean isSendViaVREP(){
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		boolean vrep = Boolean.valueOf(sfr.getIsSendViaVREP()) && isAgendaCSSZ_ALL();
		sfr = null;
		return vrep;
	}

	
	/**
	 * Same pattern as isSendViaVREP for the EPO channel, which applies only to the MF_DS_EDP
	 * group.
	 */
	public static boolean isSendViaEPO(){
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		boolean epo = Boolean.valueOf(sfr.getIsSendViaEPO()) && isAgendaMF_DS_EDP();
		sfr = null;
		return epo;
	}
	
	
	public static boolean isAgendaMF_DS_EDP() {
		if (getSkupinaSluzeb().equalsIgnoreCase( SKUPINA_MF_DS_EDP)) return true;
		return false;
		
	}
	
	
	/**
	 * True while the placeholder row 0 is selected.
	 */
	public static boolean isAgendaZadna() {
		return isAgendaVybrana(AGENDA_ZADNA);
	}


	
	/**
	 * Resolves the signing certificate file for the selected agenda. RELDP, PRIHL and OSVC are
	 * matched by index before the group checks, so OSVC uses its own settings even though its row
	 * belongs to CSSZ2009. In each branch an external path wins. Otherwise a card or system-store
	 * choice is reported by throwing KardIsSetMyException or SystemIsSetMyException, and only the
	 * remaining case builds a file name under CERTIFIKATY_DIR.
	 */
	public static File getSignCerificateFile() throws Exception{
		File signCerificateFile = null;
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);

		if(Utils.AGENDA_VYBRANA == Utils.AGENDA_RELDP) {
			if(sfr.getIsExternSignatureCertRELDP().equalsIgnoreCase("TRUE")) {
				signCerificateFile = new File(sfr.getExternSignatureCertRELDP());
			} else {
				if(sfr.getIsKardSignatureCertRELDP().equalsIgnoreCase("TRUE")){
					throw new KardIsSetMyException();
				} else if(sfr.getIsSystemSignatureCertRELDP().equalsIgnoreCase("TRUE")) 
					throw new SystemIsSetMyException();
				else
					signCerificateFile = new File(CERTIFIKATY_DIR + sfr.getSignCertRELDP());
			}
		} else if(Utils.AGENDA_VYBRANA == Utils.AGENDA_PRIHL) {
			if(sfr.getIsExternSignatureCertPRIHL().equalsIgnoreCase("TRUE")) {
				signCerificateFile = new File(sfr.getExternSignatureCertPRIHL());
			} else {
				if(sfr.getIsKardSignatureCertPRIHL().equalsIgnoreCase("TRUE")){
					throw new KardIsSetMyException();
				} else if(sfr.getIsSystemSignatureCertPRIHL().equalsIgnoreCase("TRUE")){ 
					throw new SystemIsSetMyException();
				} else {
					signCerificateFile = new File(CERTIFIKATY_DIR + sfr.getSignCertPRIHL());
				}
			}
		} else if(Utils.AGENDA_VYBRANA == Utils.AGENDA_OSVC) {
			if(sfr.getIsExternSignatureCertOSVC().equalsIgnoreCase("TRUE")) {
				signCerificateFile = new File(sfr.getExternSignatureCertOSVC());
			} else {
				if(sfr.getIsKardSignatureCertOSVC().equalsIgnoreCase("TRUE")){
					throw new KardIsSetMyException();
				} else if(sfr.getIsSystemSignatureCertOSVC().equalsIgnoreCase("TRUE")){ 
					throw new SystemIsSetMyException();
				} else {
					signCerificateFile = new File(CERTIFIKATY_DIR + sfr.getSignCertOSVC());
				}
			}		
		} else if(isAgendaMF_DS_EDP()) {
			if(sfr.getIsExternSignatureCertMF_DS_EDP().equalsIgnoreCase("TRUE")) {
				signCerificateFile = new File(sfr.getExternSignatureCertMF_DS_EDP());
			} else {
				if(sfr.getIsKardSignatureCertMF_DS_EDP().equalsIgnoreCase("TRUE")){
					throw new KardIsSetMyException();
				} else if(sfr.getIsSystemSignatureCertMF_DS_EDP().equalsIgnoreCase("TRUE")){ 
					throw new SystemIsSetMyException();
				} else {
					signCerificateFile = new File(CERTIFIKATY_DIR + sfr.getSignCertMF_DS_EDP());
				}
			}		
		} else if(isAgendaCSSZ2009()) {
			if(sfr.getIsExternSignatureCertCSSZ2009().equalsIgnoreCase("TRUE")) {
				signCerificateFile = new File(sfr.getExternSignatureCertCSSZ2009());
			} else {
				if(sfr.getIsKardSignatureCertCSSZ2009().equalsIgnoreCase("TRUE")){
					throw new KardIsSetMyException();
				} else if(sfr.getIsSystemSignatureCertCSSZ2009().equalsIgnoreCase("TRUE")){ 
					throw new SystemIsSetMyException();
				} else {
					signCerificateFile = new File(CERTIFIKATY_DIR + sfr.getSignCertCSSZ2009());
				}
			}		
		}  else if(isAgendaZDARVPOJ()) {
			// The ZDRAVPOJ branch has no card option, so only the external, system and file cases
			// apply here.
			if(sfr.getIsExternSignatureCertZDRAVPOJ().equalsIgnoreCase("TRUE")) {
				signCerificateFile = new File(sfr.getExternSignatureCertZDRAVPOJ());
			} else {
				if(sfr.getIsSystemSignatureCertZDRAVPOJ().equalsIgnoreCase("TRUE")){ 
					throw new SystemIsSetMyException();
				} else {
					signCerificateFile = new File(CERTIFIKATY_DIR + sfr.getSignCertZDRAVPOJ());
				}
			}		
		}		
		

		// Any agenda outside these branches, such as ODVSU or none, leaves the file null. A
		// resolved path that is not an existing regular file is handled the same way: both throw
		// NoSignCertificateFoundException.
		if(signCerificateFile == null || !signCerificateFile.isFile()) {
			throw new NoSignCertificateFoundException();
		}
		return signCerificateFile;
	}
	
	/**
	 * Adds the CZ prefix to a tax ID unless CZ already appears anywhere in it, so 12345678 becomes
	 * CZ12345678. When isDic is false the value is the bday datum and is returned unchanged.
	 */
	public static String setCZToDic(String dic, boolean isDic){
		if(isDic && dic.indexOf("CZ")  == -1)
			return "CZ" + dic;
		
		return dic;
	}


	
	/**
	 * Uses the same branch order as getSignCerificateFile but has no card or system options and no
	 * existence check. The chosen file is returned as it is, and agendas outside the branches get
	 * null.
	 */
	public static File getEncryptCerificateFile() throws Exception{
		File encryptCertificateFile = null;
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		
		if(Utils.AGENDA_VYBRANA == Utils.AGENDA_RELDP) {
			if(sfr.getIsExternCryptoCertRELDP().equalsIgnoreCase("TRUE")) {
				encryptCertificateFile = new File(sfr.getExternCryptoCertRELDP());
			} else {
				encryptCertificateFile = new File(CERTIFIKATY_DIR + sfr.getCryptoCertRELDP());
			}
		} else if(Utils.AGENDA_VYBRANA == Utils.AGENDA_PRIHL) {
			if(sfr.getIsExternCryptoCertPRIHL().equalsIgnoreCase("TRUE")) {
				encryptCertificateFile = new File(sfr.getExternCryptoCertPRIHL());
			} else {
				encryptCertificateFile = new File(CERTIFIKATY_DIR + sfr.getCryptoCertPRIHL());
			}
		} else if(Utils.AGENDA_VYBRANA == Utils.AGENDA_OSVC) {
			if(sfr.getIsExternCryptoCertOSVC().equalsIgnoreCase("TRUE")) {
				encryptCertificateFile = new File(sfr.getExternCryptoCertOSVC());
			} else {
				encryptCertificateFile = new File(CERTIFIKATY_DIR + sfr.getCryptoCertOSVC());
			}		
		} else if(isAgendaMF_DS_EDP()) {
			if(sfr.getIsExternCryptoCertMF_DS_EDP().equalsIgnoreCase("TRUE")) {
				encryptCertificateFile = new File(sfr.getExternCryptoCertMF_DS_EDP());
			} else {
				encryptCertificateFile = new File(CERTIFIKATY_DIR + sfr.getCryptoCertMF_DS_EDP());
			}		
		} else if(isAgendaCSSZ2009()) {
			if(sfr.getIsExternCryptoCertCSSZ2009().equalsIgnoreCase("TRUE")) {
				encryptCertificateFile = new File(sfr.getExternCryptoCertCSSZ2009());
			} else {
				// The configured CSSZ2009 file is replaced only when the licence subscription
				// verifies and CertificateUtils reports the file invalid. In that case the current
				// certificate is downloaded, and a null download result keeps the configured file.
				encryptCertificateFile = new File(CERTIFIKATY_DIR + sfr.getCryptoCertCSSZ2009());
				if(verifyLicenceSubscription()){
					if(!CertificateUtils.isCertValid(encryptCertificateFile)){
						File aktCrtFile = Utils.getVREPAktEncrypterCerFile();
						if(aktCrtFile != null){
							encryptCertificateFile = aktCrtFile;
						}
					}
				}
				
			}		
		} 
		
		sfr = null;
		return encryptCertificateFile;
	}

	
	
	/**
	 * Returns a file only when the login choice in settings is 3; any other choice yields null.
	 * Card and system choices are signalled by exceptions, as in the signing lookup, but no
	 * existence check is made here.
	 */
	public static File getLoginCerificateFile() throws Exception{
		File loginCerificateFile = null;
		
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		if(sfr.getLoginChoice() == 3 ) {
			if(sfr.getIsExternLoginCert().equalsIgnoreCase("TRUE")) {
				loginCerificateFile = new File(sfr.getExternLoginCert());
			} else {
				if(sfr.getIsKardLoginCert().equalsIgnoreCase("TRUE")){
					throw new KardIsSetMyException();
				} else if(sfr.getIsSystemLoginCert().equalsIgnoreCase("TRUE")){ 
					throw new SystemIsSetMyException();
				} else {
					loginCerificateFile = new File(CERTIFIKATY_DIR + sfr.getLoginCert());
				}
			}
		} 
		
		return loginCerificateFile;
	}
	
	
	
	
	/**
	 * Builds a TLS context with null key managers, trust managers and random source, which makes
	 * SSLContext fall back to the JVM defaults. Its factory then becomes the default for every
	 * HttpsURLConnection created afterwards. A failure is only logged, and
	 * Testy.checkCorrectSSLversion runs either way.
	 */
	public static void setDefaultSslToTrustEveryone(){
		try {
			SSLContext ctx;
			ctx = SSLContext.getInstance("TLS");
			ctx.init(null, null, null);
			HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
		} catch (Exception e) {
			logger.error("Chyba pri nastavovavani SSL connection" , e);
		} 
		
		Testy.checkCorrectSSLversion();
	}
	
	
	
	
	
	/**
	 * Downloads the current CSSZ encryption certificate into a new temporary file. The temp file
	 * is assigned before the copy, so the result is null only when the temp file cannot be
	 * created; a download that fails after that still returns the temp file.
	 */
	public static File getVREPAktEncrypterCerFile(){
		File aktuCertFile = null;
		try {
			URL url = new URL("https://www.cssz.cz/stranky/certifikaty/dis.cssz.aktualni.cer");
			aktuCertFile = File.createTempFile("dis.cssz", ".cer");
			FileUtils.copyURLToFile(url, aktuCertFile);
			logger.info("Stazen aktualni sifrovaci certifikat CSSZ");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return aktuCertFile;
	}
	

		
	/**
	 * Settings choice 2 selects the backup VREP URL; every other value, including an unset one,
	 * selects the primary one.
	 */
	public static String getVREPSubmissionURL(){
		String url = null;
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		if(sfr.getUrlChoiceVREP() == 2 ){
			url = sfr.getUrlVREP_backUp();
		} else {
			url = sfr.getUrlVREP();
		}
		return url;
	}
	
	
	
	
	/**
	 * Unlike getSignCerificateFile there is no OSVC term, so for OSVC the CSSZ2009 card flag
	 * decides, because OSVC's row is in that group. ZDRAVPOJ has no card flag at all.
	 */
	public static boolean isKardSignatureCert(){
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		
		if((AGENDA_VYBRANA == AGENDA_RELDP  && sfr.getIsKardSignatureCertRELDP().equalsIgnoreCase("TRUE")) ||
			(AGENDA_VYBRANA == AGENDA_PRIHL && sfr.getIsKardSignatureCertPRIHL().equalsIgnoreCase("TRUE")) ||
			 (isAgendaMF_DS_EDP()				&&  sfr.getIsKardSignatureCertMF_DS_EDP().equalsIgnoreCase("TRUE")) ||
			 (isAgendaCSSZ2009()					&&  sfr.getIsKardSignatureCertCSSZ2009().equalsIgnoreCase("TRUE"))
			) {
			sfr = null;
			return true;
		}
		
		sfr = null;
		return false;
	}

	/**
	 * Same shape as isKardSignatureCert with an added ZDRAVPOJ term; OSVC again falls under the
	 * CSSZ2009 flag.
	 */
	public static boolean isSystemSignatureCert(){
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		
		if((AGENDA_VYBRANA == AGENDA_RELDP  && sfr.getIsSystemSignatureCertRELDP().equalsIgnoreCase("TRUE")) ||
			(AGENDA_VYBRANA == AGENDA_PRIHL && sfr.getIsSystemSignatureCertPRIHL().equalsIgnoreCase("TRUE")) ||
			 (isAgendaMF_DS_EDP()				&& sfr.getIsSystemSignatureCertMF_DS_EDP().equalsIgnoreCase("TRUE")) ||
			 (isAgendaCSSZ2009()					&& sfr.getIsSystemSignatureCertCSSZ2009().equalsIgnoreCase("TRUE")) ||
			 (isAgendaZDARVPOJ()					&&  sfr.getIsSystemSignatureCertZDRAVPOJ().equalsIgnoreCase("TRUE")) 			 
			 ) {
			sfr = null;
			return true;
		}

		sfr = null;
		return false;
	}
	
	
	
	/**
	 * True only when the stored flag is true in any letter case; null, false and any other text
	 * give false.
	 */
	public static boolean isSystemLoginCert(){
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		String isSystemLoginString = sfr.getIsSystemLoginCert();
		
		if(isSystemLoginString != null && !isSystemLoginString.toLowerCase().equals("false") ) 
			if(isSystemLoginString.toLowerCase().equals("true"))
				return true;
			else 
				return false;
		
		else return false;
		
	}
	
	
	/**
	 * Applies the same rule as isSystemLoginCert to the card login flag.
	 */
	public static boolean isKardLoginCert(){
		SettingFilesReader sfr = new SettingFilesReader(SETTINGSXML);
		String isKardLoginString = sfr.getIsKardLoginCert();
		
		if(isKardLoginString != null && !isKardLoginString.toLowerCase().equals("false") ) {
			
			if(isKardLoginString.toLowerCase().equals("true"))
				return true;
			else 
				return false;

		} else {
			return false;
		}
		
	}
	
	
	
	
	
	
	/**
	 * Parses the file into a DOM with external entities and XInclude disabled, then serializes it
	 * back with two-space indentation. The result is a normalized, pretty-printed copy, not the
	 * raw bytes. Any failure, including a missing file or malformed XML, is printed and yields an
	 * empty string.
	 */
	public static String readFileToString(File f){
		
		String xml = "";
		try {
			
			FileInputStream fis = new FileInputStream(f);
			StringWriter writer = new StringWriter();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			InputSource is = new InputSource(fis);
			

			DOMSource domSource = new DOMSource(builder.parse(is));
			TransformerFactory tf = TransformerFactory.newInstance();
			// Sets the indent width to two spaces. This attribute is understood by the JDK's
			// built-in transformer, and TransformerFactory.setAttribute throws
			// IllegalArgumentException for an attribute a factory does not recognize.
			tf.setAttribute("indent-number", new Integer(2));
			Transformer transformer = tf.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			transformer.transform(domSource, new StreamResult(writer));
			
			xml = writer.toString();
			
			fis.close();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		if(IS_DEVELOPMENT) logger.debug("PrettyPrinted: " +xml);
		return xml;
		
	}
	
	
	/**
	 * Re-parses the XML string and writes it indented to f in the given encoding, or in the
	 * platform default when encoding is null or blank. Parse and write errors propagate to the
	 * caller.
	 */
	public static void writeXmlToFile(String xml, File f, String encoding) throws Exception{
		String outputEncoding = Charset.defaultCharset().name();
		if(!StringUtils.trimToEmpty(encoding).isEmpty()){
			outputEncoding = encoding;
		} 
		// The incoming declaration is dropped because the transformer writes its own, naming
		// outputEncoding. Because .+ is greedy and stops at line ends, everything from the first
		// <? to the last ?> on that line is removed.
		String outputXml = xml.replaceFirst("<\\?.+\\?>", "");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// external entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		InputSource is = new InputSource(new StringReader(outputXml));
		DOMSource domSource = new DOMSource(builder.parse(is));
		TransformerFactory tf = TransformerFactory.newInstance();
		tf.setAttribute("indent-number", new Integer(2));
		Transformer transformer = tf.newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty(OutputKeys.ENCODING, outputEncoding);
		transformer.transform(domSource, new StreamResult(f));		
	}
	
	
	
	/**
	 * Reads the whole file into memory. If reading fails, an empty array is returned.
	 */
	public static byte[] readFileToByteArray(File f){
		// Reads in 4096-byte chunks into a growable buffer; buf is then replaced by the
		// exact-length result.
		int size	= 4096;
		byte[] buf 	= new byte[size];
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(f);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int len;
			while((len = fis.read(buf,0,size)) != -1){
				bos.write(buf,0,len);
			}
			buf = bos.toByteArray();
			f = null;
		} catch (FileNotFoundException e) {
			buf = new byte[0];
			f = null;
			e.printStackTrace();
		} catch (IOException e) {
			buf = new byte[0];
			f = null;
			e.printStackTrace();
		} finally {
			if(fis != null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return buf;
	}

	
	
	
	/**
	 * Builds a name of the form yyMMddHHmmss, then a dot and the agenda text. Calendar.MONTH is
	 * zero-based, so the test < 9 pads months one to nine: MONTH 8 gives 09 and MONTH 9 gives 10.
	 * substring(2) keeps the last two digits of a four-digit year, and a time of 9:05:02
	 * contributes 090502.
	 */
	public static String getDateFileName(Calendar cal, String agenda) {
		String fileName = new String();
		fileName += cal.get(Calendar.YEAR);
		fileName = fileName.substring(2);
		if(cal.get(Calendar.MONTH) < 9)
			fileName += "0" + (cal.get(Calendar.MONTH) +1);
		else
			fileName += (cal.get(Calendar.MONTH) +1);
		
		if(cal.get(Calendar.DAY_OF_MONTH) <10)
			fileName += "0" + cal.get(Calendar.DAY_OF_MONTH); 			
		else
			fileName += cal.get(Calendar.DAY_OF_MONTH);

		if(cal.get(Calendar.HOUR_OF_DAY)<10)
			fileName += "0" + cal.get(Calendar.HOUR_OF_DAY);
		else
			fileName += cal.get(Calendar.HOUR_OF_DAY);

		if(cal.get(Calendar.MINUTE)<10)
			fileName += "0" + cal.get(Calendar.MINUTE);
		else
			fileName += cal.get(Calendar.MINUTE);

		if(cal.get(Calendar.SECOND)<10)
			fileName += "0" + cal.get(Calendar.SECOND);
		else
			fileName += cal.get(Calendar.SECOND);
		fileName += "." + agenda;
		return fileName;
	}
	
	
	
	
	/**
	 * Formats as yyyy-MM-dd,HH:mm:ss with the same zero-based month adjustment and two-digit
	 * padding as getDateFileName. For example, hour 7, minute 3 and second 0 give 07:03:00.
	 * Appending the char ':' to a String adds it as text.
	 */
	public static String expresDate(Calendar cal) {
		String datum 
		=	""; 
		datum 							+= cal.get(Calendar.YEAR); 
		datum += "-";
		if(cal.get(Calendar.MONTH) < 9)							
			datum += "0" + (cal.get(Calendar.MONTH) +1);
		else
			datum += (cal.get(Calendar.MONTH) +1);
		datum += "-";

			
		
		if(cal.get(Calendar.DAY_OF_MONTH) <10)
			datum += "0" + cal.get(Calendar.DAY_OF_MONTH); 			
		else
			datum += cal.get(Calendar.DAY_OF_MONTH);
		
		datum +=",";

		if(cal.get(Calendar.HOUR_OF_DAY)<10)
			datum += "0" + cal.get(Calendar.HOUR_OF_DAY);
		else
			datum += cal.get(Calendar.HOUR_OF_DAY);
			datum +=':';

		if(cal.get(Calendar.MINUTE)<10)
			datum += "0" + cal.get(Calendar.MINUTE);
		else
			datum += cal.get(Calendar.MINUTE);
		
				datum +=':';
				
		if(cal.get(Calendar.SECOND)<10)
			datum += "0" + cal.get(Calendar.SECOND);
		else
			datum += cal.get(Calendar.SECOND);
		return datum;
	}
	

	/**
	 * Prints text off the calling thread. It either hands an HTML temp file to the desktop's
	 * default application or prints through the Swing print support of a JEditorPane.
	 */
	public static class PrintThread extends Thread {
		
		private String name;
		private JEditorPane jep = null;
		private String text;
		
		/**
		 * Chooses the browser path in run; it takes effect only where java.awt.Desktop is
		 * supported.
		 */
		boolean printUsingBrowser;
		
		public PrintThread (String name, JEditorPane jep, String text, boolean printUsingBrowser) {
			
			this.name = name;
			this.jep = jep;
			this.printUsingBrowser = printUsingBrowser;
			// Non-blank explicit text wins over the pane's content; with blank text and no pane,
			// text stays null.
			if(StringUtils.isNotBlank(text))
				this.text = text;
			else if(jep != null)
				this.text = jep.getText();
			
		}
		
		@Override
		public void run() 
		{
			
			try {
				if(printUsingBrowser && Desktop.isDesktopSupported()){
					// The temp file is deleted only when the JVM exits, which leaves the opening
					// application time to read it. FileUtils.write without a charset uses the
					// platform default encoding.
					File printFile = File.createTempFile( "AlisPvs-Tisk", ".html");
					printFile.deleteOnExit();
					FileUtils.write(printFile, text);
					Desktop.getDesktop().open(printFile);
				} else {
					PrinterJob job = PrinterJob.getPrinterJob();
					// The printer dialog is shown once here. print is then called with
					// showPrintDialog false and the chosen service, so the user is not asked
					// twice, and cancelling prints nothing.
					if ( job.printDialog() ) {
						if(jep != null){
							// name is used as a MessageFormat pattern for the header, so braces or
							// apostrophes in it are read as pattern syntax; the footer fills the
							// page number into {0}.
							jep.print(new MessageFormat(name),
									new MessageFormat("Strana {0}"),false,job.getPrintService(), null, true  );
						} else {
							// With no pane available, the text is printed as plain text through a
							// temporary editor pane.
							JEditorPane tax = new JEditorPane("text/plain", text);
							tax.print(new MessageFormat(name),
									new MessageFormat("Strana {0}"),false,job.getPrintService(), null, true );
						}
					}
				}
				
			} catch (HeadlessException e) {
				// Failures are only printed, and the thread then ends.
				e.printStackTrace();
			} catch (PrinterException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			
		}
		
	}


	/**
	 * Returns true for null, for an empty string and for a string made only of spaces, tabs,
	 * carriage returns and line feeds; the loop stops at the first other character. Other
	 * whitespace, such as a form feed or a non-breaking space, counts as content.
	 */
	public static boolean isStringEmpty(String txt) {
		boolean isEmpty = true;
   	 for (int i = 0; txt!=null && i < txt.length(); i++) {
   		 if (txt.charAt(i) == ' ' ||  
   			 txt.charAt(i) == '\t' ||  
   			 txt.charAt(i) == '\n' ||  
   			 txt.charAt(i) == '\t' ||  
   			 txt.charAt(i) == '\r'   
   				 ) {
   			 isEmpty = true;
   		} else {
   			 isEmpty = false;
   			 break;
   		 }
   	 }
		return isEmpty;
	}
	
	/**
	 * Characters are handled one at a time, so an existing "&amp;" becomes "&amp;amp;". Null input
	 * throws.
	 */
	public static String txt2htmlescape(String s) {
		 StringBuffer result = new StringBuffer();
		 for (int i=0; i<s.length(); ++i) {
			 char c = s.charAt(i);
			 switch (c) {
				 case '&':
					 result.append("&amp;");
					 break;
				 case '"':
					 result.append("&quot;");
					 break;
				 case '<':
					 result.append("&lt;");
					 break;
				 case '>':
					 result.append("&gt;");
					 break;
				 case '\'':
					 result.append("&apos;");
					 break;
				 default:
					 result.append(c);
			 }
		 }
		 return result.toString();
	}

	/**
	 * Strips every leading occurrence of znak and keeps the rest. prvniZnak stays true while only
	 * znak has been seen and turns false at the first other character. For example, 00120 with 0
	 * gives 120, and 000 gives an empty string.
	 */
	public static String leadChar(String zdroj, char znak) {
		 StringBuffer ret = new StringBuffer();
		 boolean prvniZnak = true;
		 for (int i=0; i<zdroj.length(); ++i) {
			 if( !(zdroj.charAt(i) == znak && prvniZnak)){
				 ret.append(zdroj.charAt(i));
				 prvniZnak = false;
			 } 
		 }
		 return ret.toString();
	}
	
	/**
	 * Fills the known-datum columns of every AGENDY row from settings or from the current source
	 * XML, choosing by each row's service group. Row 9, the MF_POLL row, is kept out of the
	 * MF_DS_EDP handling by its index. It is filled from SOURCE_FILE only while MF_POLL is
	 * selected and is cleared otherwise. A reader failure is printed and leaves that row's
	 * previous values.
	 */
	public static void setZnamyUdajDoAgendy() {
		SettingFilesReader  sfr = new SettingFilesReader(SETTINGSXML);
		for(int row = 0; row < Utils.AGENDY.length; row++){
			if(Utils.AGENDY[row][Utils.AGENDY_SKUPINA_SLUZEB].equalsIgnoreCase("RELDP")){
				Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sfr.getVarsRELDP();
			} else if(Utils.AGENDY[row][Utils.AGENDY_SKUPINA_SLUZEB].equalsIgnoreCase("PRIHL")){
				Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sfr.getVarsPRIHL();
			} else if(Utils.AGENDY[row][Utils.AGENDY_SKUPINA_SLUZEB].equalsIgnoreCase("ODVSU")){
				Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sfr.getIdsu();
			} else if(Utils.AGENDY[row][Utils.AGENDY_SKUPINA_SLUZEB].equalsIgnoreCase("OSVC")){
				Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sfr.getVarsOSVC();
			} else {
				 // Settings choice 1 and any unknown choice read the tax ID or bday value from the
				 // source XML; 2 uses the stored tax ID and 3 the stored bday value. Column 2 is
				 // rewritten to match, replacing the dic|bday template.
				 if( row != 9 && Utils.AGENDY[row][Utils.AGENDY_SKUPINA_SLUZEB].equalsIgnoreCase(SKUPINA_MF_DS_EDP) ) {
					switch(sfr.getDicChoiceMF_DS_EDP()){
						case 1:
							try {
								SourceXMLReader sx = new SourceXMLReader();
								Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ] = sx.isDic() ? "dic" : "bday";
								Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = setCZToDic(sx.getDicDat(), sx.isDic());
								sx = null;
							} catch (Exception e) {
								e.printStackTrace();
							}
							break;
						case 2:
							Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ] = "dic";
							Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sfr.getDicMF_DS_EDP();
							break;
						case 3:
							Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ] = "bday";
							Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sfr.getDatMF_DS_EDP();
							break;
						default:
							try {
								SourceXMLReader sx = new SourceXMLReader();
								Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ] = sx.isDic() ? "dic" : "bday";
								Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = setCZToDic(sx.getDicDat(), sx.isDic());
								sx = null;
							} catch (Exception e) {
								e.printStackTrace();
							}
					}
				} else if(!Utils.AGENDY[row][Utils.AGENDY_SKUPINA_SLUZEB].equalsIgnoreCase("MICR_TEST_0")){
					// Reaches here for row 9 and for every non-MF group other than MICR_TEST_0.
					if( row == 9 && Utils.AGENDA_VYBRANA == AGENDA_MF_POLL ) {
						try {
							MF_PollReader mfpr = new MF_PollReader();
							mfpr.readXML(SOURCE_FILE);
							Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ] = mfpr.getZnamyUdaj();
							Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = mfpr.getHodnotaZnamehoUdaje();
						} catch (Exception e) {
							e.printStackTrace();
						}	
					} else if ( Utils.AGENDY[row][Utils.AGENDY_SKUPINA_SLUZEB].equalsIgnoreCase("CSSZ2009") ) {
						// Choice 2 uses the Vs value stored in settings; any other choice reads it
						// from the source XML.
						switch(sfr.getVsChoiceCSSZ2009()){
							case 2:
								Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sfr.getVsCSSZ2009();
								break;
							default:
								SourceXMLReader sx;
								try {
									sx = new SourceXMLReader();
									Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = sx.getVs();
									sx = null;
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
					}else {
						// Remaining groups, such as the ZDRAVPOJ rows, get an empty value.
						Utils.AGENDY[row][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA] = "";
					}
				} 
			}
		}
		sfr = null;
	}
	
	

	public static String getAgendaNazev() {
		return getAgendaNazev(AGENDA_VYBRANA);
	} 

	/**
	 * No range check is made: an agenda outside 0 to AGENDY.length - 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String getAgendaNazev(int agenda) {
		return Utils.AGENDY[agenda][Utils.AGENDY_NAZEV];
	}
	
	public static String getAgendaDepartment() {
		return Utils.AGENDY[AGENDA_VYBRANA][Utils.AGENDY_DEPARTMENT];
	}

	public static String getAgendaZnamyUdaj() {
		
		return Utils.AGENDY[AGENDA_VYBRANA][Utils.AGENDY_ZNAMY_UDAJ];
		
	}
	
	
	public static String getAgendaHodnotaZnamehoUdaje() {
		
		return Utils.AGENDY[AGENDA_VYBRANA][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA];
		
	}


	/**
	 * Returns column 4 of the selected row; with nothing selected this is the row-0 label
	 * skup_sluzeb, which matches no group.
	 */
	private static String getSkupinaSluzeb() {
		return Utils.AGENDY[AGENDA_VYBRANA][Utils.AGENDY_SKUPINA_SLUZEB];
	}
	
	
	
	
	
	
	
	/**
	 * Inserts a space after the third character of a five-character postcode, so 11000 becomes 110
	 * 00; any other length is returned unchanged.
	 */
	public static String expresPSC(String puvodniPSC){
		String novePSC = new String();
		if(puvodniPSC.length()==5){
			novePSC = puvodniPSC.substring(0,3)+" "+puvodniPSC.substring(3,5);
			return novePSC;
		}
		return puvodniPSC;
	}
	

	/**
	 * Walks backwards from the last character and inserts a space before each further group of
	 * three. So 1234567 becomes 1 234 567, and 123 stays 123. Every character counts, so a sign or
	 * decimal part is grouped along with the digits.
	 */
	public static String expresCastkaPoTisicich(String puvodniCastka){
		String novaCastka = new String();
		int tri = 0;
		for(int i = puvodniCastka.length()-1; i >= 0; i--){
			if(tri==3){
				novaCastka = " "+novaCastka;
				tri = 0;
			}
			novaCastka = puvodniCastka.charAt(i)+novaCastka;
			tri++;
		}
		return novaCastka;
	}
	
	
	
	/**
	 * Parses the first three characters of java.version as a number. Thus 1.4.2 gives 1.4 and
	 * shows the dialog, while 1.8.0 gives 1.8 and 11.0.2 gives 11, and both of those pass. The
	 * version string needs at least three characters for substring to succeed.
	 */
	public static boolean isJavaLessThan1_5Warning(Window window) {
		String javaVersion = System.getProperties().getProperty("java.version");
		if(new Float(javaVersion.substring(0, 3))
				.doubleValue() < 1.5){
			JOptionPane.showMessageDialog(
					window,
					"M\u00e1te nainstalovan\u00e9 Java Runtime Enviroment (JRE) ve verzi men\u0161\u00ed ne\u017e 1.5.\n" +
					"Pro pou\u017eit\u00ed \u010dipov\u00e9 karty/tokenu je pot\u0159eba JRE verze 1.5 a vy\u0161\u0161\u00ed.\n" +
					"Nainstalujte si pros\u00edm JRE minim\u00e1ln\u011b verze 1.5.",
					"Chybn\u00e9 JRE",
					JOptionPane.ERROR_MESSAGE);
			return true;
		}
		return false;
	}
	
	
	/**
	 * Same test as isJavaLessThan1_5Warning, without the dialog.
	 */
	public static boolean isJavaLessThan1_5() {
		String javaVersion = System.getProperties().getProperty("java.version");
		if(new Float(javaVersion.substring(0, 3))
				.doubleValue() < 1.5){
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * Copies in 1024-byte chunks, creating or overwriting destinFile.
	 */
	public static void copyFile(File sourceFile, File destinFile) throws IOException{
		InputStream in = new FileInputStream(sourceFile);
		OutputStream out = new FileOutputStream(destinFile);
		byte[] buf = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
		in.close();
		out.close();
		
	}
	
	/**
	 * Parses the bytes as a CMS SignedData structure and decodes the encapsulated content as
	 * UTF-8; a parse failure throws CMSException to the caller.
	 */
	public static String getSignedDataContent(byte[] array) throws CMSException{
		CMSSignedData signedData = new CMSSignedData(array);
        CMSProcessable processable = signedData.getSignedContent();
        String content = null;
        
        try {
			content = new String((byte[])processable.getContent(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        
        logger.debug("SignedContent: " + content);
        
        return content;
	}
		
	/**
	 * Cuts out the first element named elemNameSearch, tags included, by plain text search.
	 */
	public static String getEPOXmlElemWithContent(byte[] array, String elemNameSearch) {
		String content = "";
		String data = null;
		try {
			data = new String(array, "UTF-8");
			// Only the bare form <name> is found; an opening tag with attributes or a prefix is
			// missed, and then, as when either tag is absent, the whole decoded text is returned.
			int firstTag = data.indexOf("<" + elemNameSearch + ">");
			int secondTag = data.indexOf("</" + elemNameSearch + ">");
			if(firstTag != -1 
				&& 
					secondTag != -1){
				// The end index adds 3, the length of </ plus >, to the name length, so for name X
				// the substring ends right after </X>.
				content = data.substring(firstTag, secondTag + elemNameSearch.length() + 3);
			} else {
				content = data;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return content;
	}
	
	
	/**
	 * Writes SOURCE_FILES one absolute path per line, or only SOURCE_FILE when the list is empty,
	 * and deletes the file when neither is set. The FileWriter creates or truncates the file
	 * before the branch, so it is closed before the delete; platforms that refuse to remove an
	 * open file could otherwise block the delete.
	 */
	public static void writeSourcePath(){
		try {
			BufferedWriter writer = new BufferedWriter(new FileWriter(SOURCE_PATH) );
			if(!SOURCE_FILES.isEmpty()){
				for(File path : SOURCE_FILES){
					writer.write(path.getAbsolutePath());
					writer.newLine();
				}
				writer.flush();
				writer.close();
			} else if(SOURCE_FILE != null){
				writer.write(SOURCE_FILE.getAbsolutePath());
				writer.newLine();
				writer.flush();
				writer.close();
			} else {
				writer.close();
				logger.debug("srcPathDelete");
				SOURCE_PATH.delete();
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Acts only when no source file is selected yet. The saved list is replayed through
	 * addSourcePath, which inserts at index 0, so after the loop get(0) is the last line of the
	 * file. A missing or empty file ends up with readed false.
	 */
	public static boolean readSourcePath(MainPVSForm main){
		boolean readed = false;
		if(SOURCE_FILE == null){
			File path = null;
			try {
				BufferedReader configFile = new BufferedReader(new FileReader(SOURCE_PATH));
				String line = null;
				while((line = configFile.readLine()) != null){
					try {
						addSourcePath(new File(line));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				configFile.close();
				
				path = SOURCE_FILES.get(0);
				// A single remembered path is kept only as SOURCE_FILE; the list is kept only when
				// several files were saved.
				if(SOURCE_FILES.size() == 1)
					SOURCE_FILES.clear();
				
				if(path.exists() && path.isFile()){
				
					// When MainPVSForm.IS_SRC_Z_PARAMETRU is set, the remembered path is taken
					// without asking.
					if(!MainPVSForm.IS_SRC_Z_PARAMETRU){
						int value = JOptionPane.showOptionDialog(main.getContentPane(),
								"Znovu na\u010d\u00edst p\u0159edchoz\u00ed XML?",
							    "Na\u010dt\u011bn\u00ed XML",
							    JOptionPane.YES_NO_OPTION,
							    JOptionPane.QUESTION_MESSAGE,
							    null,
							    new String[] {"Ano", "Ne"},
							    "Ano");
						if(value == JOptionPane.YES_OPTION){
							SOURCE_FILE = path;
							logger.debug("Nacteno predchozi XML");
							readed = true;
						} else {
							// Declining forgets the saved path by deleting srcpath.dat.
							logger.debug("srcPathDelete");
							SOURCE_PATH.delete();
						}
					} else {
						SOURCE_FILE = path;
						readed = true;
					}
				}
	            
			} catch (IOException | IndexOutOfBoundsException e) {
				e.getLocalizedMessage();
			}
		}
		return readed;
	}
	
	/**
	 * Recurses into nested JPanels and disables their leaf components, but the panels themselves
	 * stay enabled. Other containers, such as a scroll pane, are disabled without their children
	 * being visited.
	 */
	public static void disableAllComponents(JPanel panel){
		
        Component[] comp = panel.getComponents();
        
        for(int i = 0; i < comp.length; i++){
        	if(comp[i] instanceof JPanel){
        		disableAllComponents((JPanel)comp[i]);
        	} else {
        		comp[i].setEnabled(false);
        	}
        } 
		
	}
	
	/**
	 * Keeps the list newest first. A path already present, by File.equals, is neither added again
	 * nor moved to the front.
	 */
	public static void addSourcePath(File path){
		if(!SOURCE_FILES.contains(path))
			SOURCE_FILES.add(0, path);
	}

	/**
	 * Runs an identity transform over the string with two-space indentation; any transformer error
	 * is printed and the input is returned unchanged.
	 */
	public static String prettyFormat(String input) {
        try {
        	Source xmlInput = new StreamSource(new StringReader(input), "utf-8");
            StringWriter stringWriter = new StringWriter();
            StreamResult xmlOutput = new StreamResult(stringWriter); 
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            transformerFactory.setAttribute("indent-number", new Integer(2));
            Transformer transformer = transformerFactory.newTransformer(); 
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(xmlInput, xmlOutput);
            return xmlOutput.getWriter().toString();
        } catch (TransformerConfigurationException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (TransformerFactoryConfigurationError e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
		return input;
    }	
	
	/**
	 * Maps a signature algorithm name to the matching digest OID constant by case-sensitive
	 * substring search, so only lower-case names match. sha256withrsa gives DIGEST_SHA256, while
	 * SHA256withRSA matches nothing and gives null. sha1 is tested first, but it does not occur
	 * inside sha224, sha256, sha384 or sha512, so the order causes no wrong match.
	 */
	public static String getCMSSignedDataGeneratorConst(String signatureAlgorithm){
		String digestAlgorithm = null;
		if(signatureAlgorithm.indexOf("sha1") != -1){
			digestAlgorithm = CMSSignedDataGenerator.DIGEST_SHA1;
			
		} else if(signatureAlgorithm.indexOf("sha224") != -1){
			digestAlgorithm = CMSSignedDataGenerator.DIGEST_SHA224;
			
		} else if(signatureAlgorithm.indexOf("sha256") != -1){
			digestAlgorithm = CMSSignedDataGenerator.DIGEST_SHA256;
			
		} else if(signatureAlgorithm.indexOf("sha384") != -1){
			digestAlgorithm = CMSSignedDataGenerator.DIGEST_SHA384;
			
		} else if(signatureAlgorithm.indexOf("sha512") != -1){
			digestAlgorithm = CMSSignedDataGenerator.DIGEST_SHA512;
			
		}
		return digestAlgorithm;
	}
	
	/**
	 * Detects the JCAPI provider by loading its class; Class.forName also initializes it.
	 */
	public static boolean isLoadedJCAPI(){
		try{
			Class.forName("com.pheox.jcapi.JCAPIProvider");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * Cached result of the licence check, null until the first call. After that it holds for the
	 * rest of the process, so a licence change is not seen until restart.
	 */
	private static Boolean isLicenceSubscription = null;
	
	/**
	 * The first call reads the version and the ICO value from alispvssettings.dat; the version
	 * text must parse as a double, or NumberFormatException propagates.
	 */
	public static boolean verifyLicenceSubscription(){
		if(isLicenceSubscription == null) {
			SettingFilesReader sfr = new SettingFilesReader(ALISPVSSETTINGSXML);
			isLicenceSubscription = verifyLicenceSubscription(Double.parseDouble(sfr.getVerze()), sfr.getIcoKoupeny());
		} 
		return isLicenceSubscription;
	}
	
	
	/**
	 * Not cached: each call asks Update.verifyAlisPVSUser again and logs the ICO, the version and
	 * the outcome.
	 */
	public static boolean verifyLicenceSubscription(double version, String ico){
		Update update = new Update();
		logger.info("Overuji licenci pro ALIS-PVS - ico:" + ico + ", verze:" + version);
		boolean isSubscribe = update.verifyAlisPVSUser(version, ico);
		logger.info("Vysledek overeni licence:" + isSubscribe);
		return isSubscribe;
	}
	
	/**
	 * Tries to choose the agenda from the source XML, but only with a verified licence and a
	 * selected SOURCE_FILE; a reader may be passed in, or one is created. A PISEMNOST root,
	 * matched case-insensitively, selects AGENDA_MFCR and overwrites that row's name with the
	 * second tag, so getAgendaNazev then returns that tag. CSSZ files are only logged, and any
	 * other outcome or error returns false.
	 */
	public static boolean doplnAgenduOverLicenci(SourceXMLReader sxr){
		
		if( Utils.verifyLicenceSubscription() && Utils.SOURCE_FILE !=null ){
			try {
				logger.info("Automaticky rozpoznavam sluzbu ...");
				if(sxr == null){
					sxr = new SourceXMLReader();
				}
				
				String firstTag	= sxr.getFirstTag();
				String firstTagNamespaceURI	= sxr.getFirstTagNamespaceURI();
				String secondTag = sxr.getSecondTag();
				if(firstTag.equalsIgnoreCase("PISEMNOST")) {
					logger.info("Jedna se o sluzbu MFCR");
					logger.info("Zjistuji typ sluzby: " + secondTag);
					AGENDY[Utils.AGENDA_MFCR][Utils.AGENDY_NAZEV] = secondTag;
					Utils.AGENDA_VYBRANA = Utils.AGENDA_MFCR;
					logger.info("Sluzba byla rozpoznana a nastavena. ");
					return true;
				} else {
					if(firstTagNamespaceURI.contains("cssz")){
						logger.info("Jedna se o sluzbu CSSZ - sluzby cssz nelze automaticky urcit!");
					} 
					logger.info("Sluzba nebyla rozpoznana.");
				} 
			} catch(Exception e) {
				logger.error("Sluzba nebyla rozpoznana.");
				e.printStackTrace();
			}
		}
		return false;
	}
	
	/**
	 * Returns the prefix for running a command line through the OS shell. Windows 95, 98 and Me
	 * get command.com /c, and the other named versions plus any other name containing Windows get
	 * cmd.exe /c. Linux gets an empty prefix, and any other OS is logged and also gets an empty
	 * prefix.
	 */
	public static String getShell() {

	    String os = System.getProperty("os.name");
	    String shell = null;

	    if (os.equals("Windows 2000"))
	    {
	      shell = "cmd.exe /c ";
	    }
	    else if (os.equals("Windows Vista"))
	    {
	      shell = "cmd.exe /c ";
	    }
	    else if (os.equals("Windows 2003"))
	    {
	      shell = "cmd.exe /c ";
	    }
	    else if (os.equals("Windows NT"))
	    {
	      shell = "cmd.exe /c ";
	    }
	    else if (os.equals("Windows 98"))
	    {
	      shell = "command.com /c ";
	    }
	    else if (os.equals("Windows 95"))
	    {
	      shell = "command.com /c ";
	    }
	    else if (os.equals("Windows XP"))
	    {
	      shell = "cmd.exe /c ";
	    }
	    else if (os.equals("Windows Me"))
	    {
	      shell = "command.com /c ";
	    }
	    else if (os.equals("Linux"))
	    {
	      shell = "";
	    }
	    else if (os.indexOf("Windows") != -1)
	    {
		      shell = "cmd.exe /c ";
	    }

	    if (shell == null)
	    {
	      logger.debug("Unknown OS: " + os);
	      shell =  "";
	    }

	    return shell;
	}
	
	/**
	 * True only for RELDP, PRIHL, ELDP09, ONZ and the three DPHDP agendas.
	 */
	public static boolean isPovolitFormularPDF(){
		if(Utils.AGENDA_VYBRANA == Utils.AGENDA_RELDP 
			|| Utils.AGENDA_VYBRANA == Utils.AGENDA_PRIHL
			|| Utils.AGENDA_VYBRANA == Utils.AGENDA_ELDP09
			|| Utils.AGENDA_VYBRANA == Utils.AGENDA_ONZ
			|| Utils.AGENDA_VYBRANA == Utils.AGENDA_DPHDP1
			|| Utils.AGENDA_VYBRANA == Utils.AGENDA_DPHDP2
			|| Utils.AGENDA_VYBRANA == Utils.AGENDA_DPHDP3){
			return true;
		}
		return false;
	}
	
	/**
	 * Goes through the organisations from CiselnikOrganizaci in list order and writes a new
	 * alispvssettings.dat for the first whose ICO passes the online licence check, then stops. If
	 * none passes, nothing is written.
	 */
	public static void overLicenciZalozLicencniSoubor(double version){
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();
		
		for(int i = 0; i < organizace.length; i++){
			String fileName =  organizace[i].toString();
			// The entry's text up to its first dot is the organisation ID; text without a dot
			// makes substring throw.
			fileName = fileName.substring(0, fileName.indexOf("."));
			String icoProOvereni = co.getIcoOganizace(fileName);
			if ( verifyLicenceSubscription(version, icoProOvereni) ) {
				// Formats the version with two decimals and turns any comma into a dot, so 3.5
				// becomes 3.50 in any locale; the remaining arguments are fixed literals.
				String versionStr = new DecimalFormat("#0.00").format(version).replaceAll(",", ".");
				logger.info("Vytvarim novy alispvssettings.dat pro ICO: " + icoProOvereni 
						+ ", verze:" + version );
				SettingFilesWriter.writeAlisPvsSettings(
						icoProOvereni
						, System.currentTimeMillis()
						, versionStr
						, "20.00"
						, "20.00"
						, "10.00"
						, "23.00"
						, "10.00"
						, "30.00"
						, "18.50"
						, "13.00"
						, "18.50"
						, "13.00"
						, "18.50"
						, "13.00"
						, "10.00"
						, "23.00"
						, "10.00"
						, "30.00"
						, "FALSE"
						, "true" );
				break;
			}
		}
	}
	
	/**
	 * Runs only when the settings file is missing. It takes the first listed organisation and
	 * loads its configuration from organizace/<ID>.dat through ZipKonfFiles; with no organisations
	 * listed, nothing happens.
	 */
	public static void zkontrolujDataOrganizace(){
		if(!SETTINGSXML.exists()) {
			CiselnikOrganizaci cisorg = new CiselnikOrganizaci();
			Object[] organizace = cisorg.dejSeznamOrganizaci();
			if(organizace.length > 0){
				String fileName = organizace[0].toString();
				fileName = fileName.substring(0, fileName.indexOf("."));
				logger.info("Neexistuje zadny soubor s nastavenim pro organizaci, bude nacteno nastaveni pro organizaci s ID: " + fileName);
				File zipFile = new File("organizace" + File.separator + fileName + ".dat" );
				ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);
			}
		}
	}

}
