package cz.welratra.pvs.files;

import cz.welratra.pvs.util.CipherBytes;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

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
 * Reads a settings XML file through SAX and exposes each value through a getter. The public
 * constructor parses into a second instance acting as the handler, then copies that instance's
 * fields into this one. Unset string values stay "" and unset choice values stay 0.
 */
public class SettingFilesReader implements ContentHandler {

	private static final Logger logger = LoggerFactory.getLogger(SettingFilesReader.class);
	
    // buffer pro kompletni znovupouziti obsahu z XML elementu Text
    private StringBuffer textBuf = new StringBuffer();
    
    /**
     * Set while inside a javaSystemProperty block, so that parametrN elements are collected only
     * there.
     */
    private boolean javaSystemProperty = false;
    
    /**
     * Section flags set and cleared by start and end tags; endElement routes shared element names
     * such as signCertificate to the section whose flag is set.
     */
    private boolean vTaguRELDP;
    private boolean vTaguPRIHL;
    private boolean vTaguOSVC;
    private boolean vTaguMF_DS_EDP;
    /**
     * Driven by the CSSZ2007 tag, not a tag named CSSZ2009.
     */
    private boolean vTaguCSSZ2009;
    private boolean vTaguZDRAVPOJ;
    
    private String aktualizace     = "";
    private String verze           = "";
    // IC koupeneho balicku
    private String icoKoupeny      = "";
    // zda se jedna o automatickou aktualizaci kazdou den
    private String isAktDenne      = "";
    // nazev koupeneho balicku
    private String nazev           = "";
    // IC organizace
    private String icoOrganizace   = "";
    // IDOrganizace
    private String iDOrganizace    = "";
    // url serveru
    private String url             = "";
    // zda se povoluje proxy
    private String povolitProxyString = "";
    // host na kterem bezi proxy server
    private String proxyHost       = "";
    // port na kterem bezi proxy server
    private String proxyPort       = "";
    // username ke proxy serveru
    private String proxyUser       = "";
    // heslo ke proxy serveru
    private String proxyUserPassword = "";

    private String systemUser = "";
    private String systemUserPassword = "";
    
    // HashMap obsahujici dalsi nastevitelne property systemu predane z instalaku
    private Map dalsiParametry = new HashMap();
    
    // Bude se posilat pres VREP?
    private String isSendViaVREP   = "";
    
    // url VREP serveru
    private String urlVREP         = "";
    // url na zalohovaci VREP server
    private String urlVREP_backUP  = "";
    // volba pouzivane VREP url (0 az 3)
    private int urlChoiceVREP      = 0;

    // zda se bude pouzivat EPO (elektronicka podatelna)
    private String isSendViaEPO    = "";
    
    // Uzivatel
    private String id              = "";
    // Heslo
    private String passwordPVS     = "";
    
    // 4 moznosti prihlaseni
    private int loginChoice        = 0;
    /**
     * These login certificate strings are taken from any block, because their tags are checked
     * before the section flags.
     */
    private String isExternLoginCert   = "";
    private String externLoginCert     = "";
    private String loginCert   		   = "";
    private String isKardLoginCert     = "";
    private String isSystemLoginCert   = "";
    
    // Certifikaty
    private String signCert        = "";
    private String cryptoCert      = "";
    // varianta vlozeni hesla Manualni/Automaticka (mezera delimiter)
    private String vars            = "";
    
    // Certifikaty
    private String isExternSignatureCertRELDP = "";
    private String isExternCryptoCertRELDP    = "";
    private String isExternSignatureCertPRIHL = "";
    private String isExternCryptoCertPRIHL    = "";
    private String isExternSignatureCertOSVC = "";
    private String isExternCryptoCertOSVC    = "";
    
    /**
     * Filled from the ExternSignatureCert and ExternCryptoCert elements inside the matching block,
     * matched ignoring case.
     */
    private String ExternSignatureCertRELDP = "";
    private String ExternCryptoCertRELDP    = "";
    private String ExternSignatureCertPRIHL = "";
    private String ExternCryptoCertPRIHL    = "";
    private String ExternSignatureCertOSVC = "";
    private String ExternCryptoCertOSVC    = "";
    
    private String isKardSignatureCertPRIHL     = "";
    private String isKardSignatureCertRELDP     = "";
    private String isKardSignatureCertOSVC      = "";
    private String isSystemSignatureCertPRIHL   = "";
    private String isSystemSignatureCertRELDP   = "";
    private String isSystemSignatureCertOSVC    = "";

    // Certifikaty
    private String signCertRELDP      = "";
    private String cryptoCertRELDP    = "";
    // varianta vlozeni hesla Manualni/Automaticka (mezera delimiter)
    private String varsRELDP          = "";
    // Certifikaty
    private String signCertPRIHL      = "";
    private String cryptoCertPRIHL    = "";
    // varianta vlozeni hesla Manualni/Automaticka (mezera delimiter)
    private String varsPRIHL          = "";
    // Certifikaty
    private String signCertOSVC      = "";
    private String cryptoCertOSVC    = "";
    // varianta vlozeni hesla Manualni/Automaticka (mezera delimiter)
    private String varsOSVC          = "";
    
    /**
     * Taken from any position in the document, whichever block is open.
     */
    private String Idsu = "";

    // Certifikaty
    private String signCertMF_DS_EDP         = "";
    private String cryptoCertMF_DS_EDP       = "";
    
    private String isExternSignatureCertMF_DS_EDP    = "";
    private String isExternCryptoCertMF_DS_EDP       = "";
    
    private String ExternSignatureCertMF_DS_EDP = "";
    private String ExternCryptoCertMF_DS_EDP    = "";
    
    private String isKardSignatureCertMF_DS_EDP     = "";
    private String isSystemSignatureCertMF_DS_EDP   = "";
    
    private String dicMF_DS_EDP              = "";
    private String datMF_DS_EDP              = "";
    // varianta vlozeni DIC/UID (0 az 3)
    private int    dicChoiceMF_DS_EDP        = 0;
    
    // zda se jedna o testovaci zaslani
    private String onlyTestMF_DS_EDP         = "";
    
    // email2email u zaslani pres MF
	private String emailMF_DS_EDP			 = "";

    // Certifikaty
    private String signCertCSSZ2009        = "";
    private String cryptoCertCSSZ2009      = "";
    
    private String isExternSignatureCertCSSZ2009    = "";
    private String isExternCryptoCertCSSZ2009       = "";
    
    private String externSignatureCertCSSZ2009 = "";
    private String externCryptoCertCSSZ2009    = "";
    
    private String isKardSignatureCertCSSZ2009     = "";
    private String isSystemSignatureCertCSSZ2009   = "";
    
    /**
     * The raw vs text; the choice below is parsed separately and limited to 0 to 2.
     */
    private String vsCSSZ2009            = "";
    // varianta vlozeni vs 0/1/2
    private int    vsChoiceCSSZ2009        = 0;
    

    // pozice na PDF
    private String PDF_KRIZ_X = "";
	private String PDF_KRIZ_Y = "";
    private String PDF_RELDP_X = "";
	private String PDF_RELDP_Y = "";
    private String PDF_PRIHL_X = "";
	private String PDF_PRIHL_Y = "";
    private String PDF_DPHDP1_X = "";
	private String PDF_DPHDP1_Y = "";
    private String PDF_DPHDP2_X = "";
	private String PDF_DPHDP2_Y = "";
    private String PDF_DPHDP3_X = "";
	private String PDF_DPHDP3_Y = "";
    /**
     * Filled from elements named PDF_ELDP07_X and PDF_ELDP07_Y.
     */
    private String PDF_ELDP09_X = "";
	private String PDF_ELDP09_Y = "";
	private String PDF_ONZ_X = "";
	private String PDF_ONZ_Y = "";

	// Certifikaty
    private String signatureCertZDRAVPOJ 			= "";
    private String isExternSignatureCertZDRAVPOJ	= "";
    private String externSignatureCertZDRAVPOJ 		= "";
    private String isSystemSignatureCertZDRAVPOJ	= "";
    /**
     * Read only inside a ZDRAVPOJ block and returned untrimmed.
     */
    private String zpmvcrPIN						= "";
    private String zpmvcrPIN2						= "";
    private String zpmvcrHESLO						= "";
    private String onlyTestZDRAVPOJ		            = "";
    
    /**
     * The raw demo text; isDemo interprets it.
     */
    private String isItDEMO        = "";
    
    
	public String getIcoOrganizace() {
		return icoOrganizace;
	}
	public String getAktualizace() {
		return aktualizace;
	}
	public String getIsAktDenne() {
		return isAktDenne;
	}
	public String getIDOrganizace() {
		return iDOrganizace;
	}
	public String getVerze() {
		// An empty or missing verze element yields the default version string rather than "".
		if (verze.equalsIgnoreCase("")) {
			return "1.02"; // vychozi verze
		}
		return verze;
	}
	public String getCryptoCert() {
		return cryptoCert;
	}
	public String getSignCert() {
		return signCert;
	}
	public String getProxyHost() {
		// Some getters trim surrounding whitespace and others return the stored text unchanged, so
		// callers comparing values must know which kind they use.
		return proxyHost.trim();
	}
	public String getProxyPort() {
		return proxyPort.trim();
	}
	public String getProxyUser() {
		return proxyUser.trim();
	}
	public String getProxyUserPassword() {
		return proxyUserPassword.trim();
	}
	public String getSystemUser() {
		return systemUser.trim();
	}
	public String getSystemUserPassword() {
		return systemUserPassword.trim();
	}
	// mapa parametru nastevitelnych Java system property
	public Map getDalsiParametry() {
		return dalsiParametry;
	}
	public String getNazevOrganizace() {
	    return nazev;
	}
	public String getIcoKoupeny() {
		return icoKoupeny;
	}
    public String getUrlVREP() {
        return urlVREP.trim();
    }
    public String getUrlVREP_backUp() {
        return urlVREP_backUP.trim();
    }	
    public int getUrlChoiceVREP() {
        return urlChoiceVREP;
    }	
	public String getIsSendViaVREP() {
	    return isSendViaVREP.trim();
	}
	public String getIsSendViaEPO() {
	    return isSendViaEPO.trim();
	}
	public String getUrl() {
	    return url.trim();
	}
	public String getPVSID() {
	    // The second trim has no further effect; the result is the ID without surrounding
	    // whitespace.
	    return id.trim().trim();
	}
	public String getPasswordPVS() {
	    return passwordPVS.trim();
	}
    public int getLoginChoice() {
        return loginChoice;
    }
    public String getIsExternLoginCert() {
        return isExternLoginCert.trim();
    }
    public String getExternLoginCert() {
        return externLoginCert.trim();
    }
    public String getLoginCert() {
        return loginCert.trim();
    }
    public String getIsKardLoginCert() {
        return isKardLoginCert.trim();
    }
    public String getIsSystemLoginCert() {
        return isSystemLoginCert.trim();
    }
	public String getVars() {
	    return vars.trim();
	}
	public String getIsExternCryptoCertPRIHL() {
		return isExternCryptoCertPRIHL;
	}
	public String getIsExternCryptoCertRELDP() {
		return isExternCryptoCertRELDP;
	}
	public String getIsExternCryptoCertOSVC() {
		return isExternCryptoCertOSVC;
	}
	public String getIsExternSignatureCertPRIHL() {
		return isExternSignatureCertPRIHL;
	}
	public String getIsExternSignatureCertRELDP() {
		return isExternSignatureCertRELDP;
	}
	public String getIsExternSignatureCertOSVC() {
		return isExternSignatureCertOSVC;
	}
	public String getExternCryptoCertPRIHL() {
		return ExternCryptoCertPRIHL;
	}
	public String getExternCryptoCertRELDP() {
		return ExternCryptoCertRELDP;
	}
	public String getExternCryptoCertOSVC() {
		return ExternCryptoCertOSVC;
	}
	public String getExternSignatureCertPRIHL() {
		return ExternSignatureCertPRIHL;
	}
	public String getExternSignatureCertRELDP() {
		return ExternSignatureCertRELDP;
	}
	public String getExternSignatureCertOSVC() {
		return ExternSignatureCertOSVC;
	}
	public String getIsKardSignatureCertPRIHL() {
		return isKardSignatureCertPRIHL;
	}
	public String getIsKardSignatureCertRELDP() {
		return isKardSignatureCertRELDP;
	}
	public String getIsKardSignatureCertOSVC() {
		return isKardSignatureCertOSVC;
	}
	public String getIsSystemSignatureCertPRIHL() {
		return isSystemSignatureCertPRIHL;
	}
	public String getIsSystemSignatureCertRELDP() {
		return isSystemSignatureCertRELDP;
	}
	public String getIsSystemSignatureCertOSVC() {
		return isSystemSignatureCertOSVC;
	}
	public String getCryptoCertPRIHL() {
		return cryptoCertPRIHL;
	}
	public String getCryptoCertRELDP() {
		return cryptoCertRELDP;
	}
	public String getCryptoCertOSVC() {
		return cryptoCertOSVC;
	}
	public String getSignCertPRIHL() {
		return signCertPRIHL;
	}
	public String getSignCertRELDP() {
		return signCertRELDP;
	}
	public String getSignCertOSVC() {
		return signCertOSVC;
	}
    public String getVarsPRIHL() {
        return varsPRIHL.trim();
    }
    public String getVarsRELDP() {
        return varsRELDP.trim();
    }
    public String getVarsOSVC() {
        return varsOSVC.trim();
    }
	public String getSignCertMF_DS_EDP() {
		return signCertMF_DS_EDP;
	}
	public String getCryptoCertMF_DS_EDP() {
		return cryptoCertMF_DS_EDP;
	}
	public String getIsExternSignatureCertMF_DS_EDP() {
		return isExternSignatureCertMF_DS_EDP;
	}
	public String getIsExternCryptoCertMF_DS_EDP() {
		return isExternCryptoCertMF_DS_EDP;
	}	
	public String getExternSignatureCertMF_DS_EDP() {
		return ExternSignatureCertMF_DS_EDP;
	}
	public String getExternCryptoCertMF_DS_EDP() {
		return ExternCryptoCertMF_DS_EDP;
	}
	public String getIsKardSignatureCertMF_DS_EDP() {
		return isKardSignatureCertMF_DS_EDP;
	}
	public String getIsSystemSignatureCertMF_DS_EDP() {
		return isSystemSignatureCertMF_DS_EDP;
	}	
    public String getDicMF_DS_EDP() {
    	return dicMF_DS_EDP.trim();
    }
    public String getDatMF_DS_EDP() {
    	return datMF_DS_EDP.trim();
    }
    public int getDicChoiceMF_DS_EDP() {
        return dicChoiceMF_DS_EDP;
    }
	public String getEmailMF_DS_EDP() {
		return emailMF_DS_EDP;
	}	
    public String getOnlyTestMF_DS_EDP() {
    	return onlyTestMF_DS_EDP;
    }
	public String getCryptoCertCSSZ2009() {
		return cryptoCertCSSZ2009;
	}
	public String getExternCryptoCertCSSZ2009() {
		return externCryptoCertCSSZ2009;
	}
	public String getExternSignatureCertCSSZ2009() {
		return externSignatureCertCSSZ2009;
	}
	public String getIsExternCryptoCertCSSZ2009() {
		return isExternCryptoCertCSSZ2009;
	}
	public String getIsExternSignatureCertCSSZ2009() {
		return isExternSignatureCertCSSZ2009;
	}
	public String getIsKardSignatureCertCSSZ2009() {
		return isKardSignatureCertCSSZ2009;
	}
	public String getIsSystemSignatureCertCSSZ2009() {
		return isSystemSignatureCertCSSZ2009;
	}
	public String getSignCertCSSZ2009() {
		return signCertCSSZ2009;
	}
    public String getVsCSSZ2009() {
    	return vsCSSZ2009;
    }
    public int getVsChoiceCSSZ2009() {
        return vsChoiceCSSZ2009;
    }
    public String getIdsu() {
        return Idsu.trim();
    }
    /**
     * Returned untrimmed, unlike the proxy host, port and user.
     */
    public String getPovolitProxy() {
        return povolitProxyString;
    }
	public String getPDF_KRIZ_X() {
		return PDF_KRIZ_X;
	}
	public String getPDF_KRIZ_Y() {
		return PDF_KRIZ_Y;
	}
	public String getPDF_RELDP_X() {
		return PDF_RELDP_X;
	}
	public String getPDF_RELDP_Y() {
		return PDF_RELDP_Y;
	}
	public String getPDF_PRIHL_X() {
		return PDF_PRIHL_X;
	}
	public String getPDF_PRIHL_Y() {
		return PDF_PRIHL_Y;
	}
	public String getPDF_DPHDP1_X() {
		return PDF_DPHDP1_X;
	}
	public String getPDF_DPHDP1_Y() {
		return PDF_DPHDP1_Y;
	}
	public String getPDF_DPHDP2_X() {
		return PDF_DPHDP2_X;
	}
	public String getPDF_DPHDP2_Y() {
		return PDF_DPHDP2_Y;
	}
	public String getPDF_DPHDP3_X() {
		return PDF_DPHDP3_X;
	}
	public String getPDF_DPHDP3_Y() {
		return PDF_DPHDP3_Y;
	}
	public String getPDF_ELDP09_X() {
		return PDF_ELDP09_X;
	}
	public String getPDF_ELDP09_Y() {
		return PDF_ELDP09_Y;
	}
	public String getPDF_ONZ_X() {
		return PDF_ONZ_X;
	}
	public String getPDF_ONZ_Y() {
		return PDF_ONZ_Y;
	}
	public String getSignCertZDRAVPOJ() {
		return signatureCertZDRAVPOJ;
	}
	public String getIsExternSignatureCertZDRAVPOJ() {
		return isExternSignatureCertZDRAVPOJ;
	}
	public String getExternSignatureCertZDRAVPOJ() {
		return externSignatureCertZDRAVPOJ;
	}
	public String getIsSystemSignatureCertZDRAVPOJ() {
		return isSystemSignatureCertZDRAVPOJ;
	}
	public String getZpmvcrPIN() {
		return zpmvcrPIN;
	}
	public String getZpmvcrPIN2() {
		return zpmvcrPIN2;
	}
	public String getZpmvcrHESLO() {
		return zpmvcrHESLO;
	}
	public String getOnlyTestZDRAVPOJ() {
		return onlyTestZDRAVPOJ;
	}	
	public String getIsItDEMO() {
		return isItDEMO;
	}
	/**
	 * True only for the text "true" in any letter case; surrounding whitespace makes it false
	 * because the value is not trimmed.
	 */
	public boolean isDemo() {
		return isItDEMO.equalsIgnoreCase("true");
	}
	
	
	/**
	 * Kontruktor settingFiles 
	 */
	public SettingFilesReader(File file) {
        // Any failure here is logged at trace level and rethrown as a RuntimeException: I/O,
        // decryption, parser setup or malformed XML. So a corrupt file stops construction, while a
        // missing file does not.
        try {
        		// Vyuziti SAX ke cteni zadanych parametru
		        SAXParserFactory factory = SAXParserFactory.newInstance();
		        // externi entity se nenacitaji
		        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		        SAXParser parser         = factory.newSAXParser();
		        XMLReader xr             = parser.getXMLReader();
		        // Vytvoreni handleru pro interpretovane dat
		        SettingFilesReader handler = new SettingFilesReader(false);
		        xr.setContentHandler(handler);
		        // Parsovani nastavovaciho souboru
		        if (file.exists()) {
		        	// This is a reference comparison. Only the very File object held in
		        	// Utils.INSTALLXML is parsed as plain XML; any other File, even one for the
		        	// same path, goes through decryption first.
		        	if (Utils.INSTALLXML != file) {
			        	FileInputStream fis = new FileInputStream(file);
			        	// The whole file is read into one array sized from file.length(), so the
			        	// cast to int limits the file to Integer.MAX_VALUE bytes.
			        	byte[] encrypted = new byte[(int) file.length()];
			            fis.read(encrypted);
			            // desifruje soubor
		        		CipherBytes cipBytes = new CipherBytes();
			            byte[] result = cipBytes.decrypt(encrypted);
			            
			            // Parsovani nastaveni z Reader
			            Reader re = new StringReader(new String(result, "UTF-8"));
			            xr.parse(new InputSource(re));
					    re.close();
					    fis.close();
		        	} else {
		                // Parsovani instalacniho xml
		                FileInputStream is = new FileInputStream(file);
		                xr.parse(new InputSource(is));
		                is.close();
		        	}
	        
	        // Every field the handler fills must also be copied in this block. A field added to
	        // endElement but not copied here would always read as its default.
	        nazev          = handler.nazev;
    		icoKoupeny     = handler.icoKoupeny;
    		aktualizace    = handler.aktualizace;
    		isAktDenne     = handler.isAktDenne;
    		verze          = handler.verze;
    		
    		icoOrganizace  = handler.icoOrganizace;
    		iDOrganizace   = handler.iDOrganizace;
    		
    		url            = handler.url;

    		isSendViaVREP  = handler.isSendViaVREP;
    		
    		urlVREP        = handler.urlVREP;
    		urlVREP_backUP = handler.urlVREP_backUP;
    		urlChoiceVREP  = handler.urlChoiceVREP;
    		
    		povolitProxyString = handler.povolitProxyString;
    		proxyHost      = handler.proxyHost;
    		proxyPort      = handler.proxyPort;
    		proxyUser      = handler.proxyUser;
    		proxyUserPassword  = handler.proxyUserPassword;
    		
    		systemUser     = handler.systemUser;
    		systemUserPassword  = handler.systemUserPassword;

    		// pro system properties jsou parametry 1..n
    		dalsiParametry = handler.dalsiParametry;

    		id             = handler.id;
    		passwordPVS    = handler.passwordPVS;
    		
    		loginChoice    = handler.loginChoice;
    		isExternLoginCert   = handler.isExternLoginCert;
    		externLoginCert     = handler.externLoginCert;
    		loginCert      = handler.loginCert;
    		isKardLoginCert	   = handler.isKardLoginCert;
    		isSystemLoginCert  = handler.isSystemLoginCert;

    		signCert       = handler.signCert;
    		cryptoCert     = handler.cryptoCert;
    		vars           = handler.vars;
    		
     		isExternSignatureCertRELDP    = handler.isExternSignatureCertRELDP;
    		isExternCryptoCertRELDP       = handler.isExternCryptoCertRELDP;
    		isExternSignatureCertPRIHL    = handler.isExternSignatureCertPRIHL;
    		isExternCryptoCertPRIHL       = handler.isExternCryptoCertPRIHL;
    		isExternSignatureCertOSVC    = handler.isExternSignatureCertOSVC;
    		isExternCryptoCertOSVC       = handler.isExternCryptoCertOSVC;
    		
    		ExternSignatureCertRELDP    = handler.ExternSignatureCertRELDP;
    		ExternCryptoCertRELDP       = handler.ExternCryptoCertRELDP;
    		ExternSignatureCertPRIHL    = handler.ExternSignatureCertPRIHL;
    		ExternCryptoCertPRIHL       = handler.ExternCryptoCertPRIHL;
    		ExternSignatureCertOSVC     = handler.ExternSignatureCertOSVC;
    		ExternCryptoCertOSVC        = handler.ExternCryptoCertOSVC;
    		
    		isKardSignatureCertRELDP     = handler.isKardSignatureCertRELDP;
    		isKardSignatureCertPRIHL     = handler.isKardSignatureCertPRIHL;
    		isKardSignatureCertOSVC      = handler.isKardSignatureCertOSVC;
    	
    		isSystemSignatureCertRELDP   = handler.isSystemSignatureCertRELDP;
    		isSystemSignatureCertPRIHL   = handler.isSystemSignatureCertPRIHL;
    		isSystemSignatureCertOSVC    = handler.isSystemSignatureCertOSVC;

    		signCertRELDP   = handler.signCertRELDP;
    		cryptoCertRELDP = handler.cryptoCertRELDP;
    		varsRELDP       = handler.varsRELDP;
    		signCertPRIHL   = handler.signCertPRIHL;
    		cryptoCertPRIHL = handler.cryptoCertPRIHL;
    		varsPRIHL       = handler.varsPRIHL;
    		signCertOSVC    = handler.signCertOSVC;
    		cryptoCertOSVC  = handler.cryptoCertOSVC;
    		varsOSVC        = handler.varsOSVC;
    		
    		Idsu            = handler.Idsu;
    		
    		isExternSignatureCertMF_DS_EDP   = handler.isExternSignatureCertMF_DS_EDP;
    		isExternCryptoCertMF_DS_EDP      = handler.isExternCryptoCertMF_DS_EDP;
    		
    		ExternSignatureCertMF_DS_EDP     = handler.ExternSignatureCertMF_DS_EDP;
    		ExternCryptoCertMF_DS_EDP        = handler.ExternCryptoCertMF_DS_EDP;
    		
    		isKardSignatureCertMF_DS_EDP     = handler.isKardSignatureCertMF_DS_EDP;
    		isSystemSignatureCertMF_DS_EDP   = handler.isSystemSignatureCertMF_DS_EDP;
    		
    		signCertMF_DS_EDP              = handler.signCertMF_DS_EDP;
    		cryptoCertMF_DS_EDP            = handler.cryptoCertMF_DS_EDP;
    		dicMF_DS_EDP                   = handler.dicMF_DS_EDP;
    		datMF_DS_EDP                   = handler.datMF_DS_EDP;
    		dicChoiceMF_DS_EDP             = handler.dicChoiceMF_DS_EDP;
    		onlyTestMF_DS_EDP              = handler.onlyTestMF_DS_EDP;
    		emailMF_DS_EDP                 = handler.emailMF_DS_EDP;
    		isSendViaEPO                   = handler.isSendViaEPO;
    		
    		isExternSignatureCertCSSZ2009   = handler.isExternSignatureCertCSSZ2009;
    		isExternCryptoCertCSSZ2009      = handler.isExternCryptoCertCSSZ2009;
    		
    		externSignatureCertCSSZ2009     = handler.externSignatureCertCSSZ2009;
    		externCryptoCertCSSZ2009        = handler.externCryptoCertCSSZ2009;
    		
    		isKardSignatureCertCSSZ2009     = handler.isKardSignatureCertCSSZ2009;
    		isSystemSignatureCertCSSZ2009   = handler.isSystemSignatureCertCSSZ2009;
    		
    		signCertCSSZ2009              = handler.signCertCSSZ2009;
    		cryptoCertCSSZ2009            = handler.cryptoCertCSSZ2009;
    		
    		vsCSSZ2009                    = handler.vsCSSZ2009;
    		vsChoiceCSSZ2009              = handler.vsChoiceCSSZ2009;

    		PDF_KRIZ_X = handler.PDF_KRIZ_X;
    		PDF_KRIZ_Y = handler.PDF_KRIZ_Y;
    		PDF_RELDP_X = handler.PDF_RELDP_X;
    		PDF_RELDP_Y = handler.PDF_RELDP_Y;
    		PDF_PRIHL_X = handler.PDF_PRIHL_X;
    		PDF_PRIHL_Y = handler.PDF_PRIHL_Y;
    		PDF_DPHDP1_X = handler.PDF_DPHDP1_X;
    		PDF_DPHDP1_Y = handler.PDF_DPHDP1_Y;
    		PDF_DPHDP2_X = handler.PDF_DPHDP2_X;
    		PDF_DPHDP2_Y = handler.PDF_DPHDP2_Y;
    		PDF_DPHDP3_X = handler.PDF_DPHDP3_X;
    		PDF_DPHDP3_Y = handler.PDF_DPHDP3_Y;
    		PDF_ELDP09_X = handler.PDF_ELDP09_X;
    		PDF_ELDP09_Y = handler.PDF_ELDP09_Y;
    		PDF_ONZ_X = handler.PDF_ONZ_X;
    		PDF_ONZ_Y = handler.PDF_ONZ_Y;
    		
    		signatureCertZDRAVPOJ 		= handler.signatureCertZDRAVPOJ;
    		isExternSignatureCertZDRAVPOJ = handler.isExternSignatureCertZDRAVPOJ;
    		externSignatureCertZDRAVPOJ = handler.externSignatureCertZDRAVPOJ;
    		isSystemSignatureCertZDRAVPOJ = handler.isSystemSignatureCertZDRAVPOJ;
    		zpmvcrPIN						= handler.zpmvcrPIN;
    		zpmvcrPIN2						= handler.zpmvcrPIN2;
    		zpmvcrHESLO						= handler.zpmvcrHESLO;
    		onlyTestZDRAVPOJ		        = handler.onlyTestZDRAVPOJ;
    		
    		isItDEMO       = handler.isItDEMO;
    		
    		// Copies the handler's parameter counter as well. After a closed javaSystemProperty
    		// element it is 0, otherwise it is the next expected parametr number.
    		index = handler.index;
		        } else {
		        	// When the file is missing, no exception is thrown and every field keeps its
		        	// initial value. For example, getVerze then returns "1.02" and isDemo returns
		        	// false.
		        	logger.debug("SettingFilesReader, soubor neexistuje: " + file);
		        }
        }
        catch (Exception e) {
        	logger.trace("", e);
        	throw new RuntimeException(e);
        }
	}
	
		
	/**
	 * The constructor for the handler instance does nothing beyond the field initializers. It
	 * exists so that the public constructor can build a handler without recursing into parsing.
	 */
	private SettingFilesReader(boolean isHandler) {
	}

		
	/**
	 * Clears the text buffer at every element start. For a leaf element the buffer then holds
	 * exactly its text. For an element with children it holds only the text after its last child
	 * start, so values are meant to sit in leaf elements.
	 */
	public void startElement( String uri, String localName, String qName, 
							    Attributes attributes ) throws SAXException {
		textBuf.setLength(0); // smaze vsechny dosud nactene znaky
		// The section flags record which enclosing block is open. Tag names are matched ignoring
		// case, but the parametrN names below are matched exactly.
		if (qName.equalsIgnoreCase("javaSystemProperty")) {
			javaSystemProperty = true;
		} else if (qName.equalsIgnoreCase("RELDP")) {
			vTaguRELDP = true;
		} else if (qName.equalsIgnoreCase("PRIHL")) {
			vTaguPRIHL = true;
		} else if (qName.equalsIgnoreCase("OSVC")) {
			vTaguOSVC = true;
		} else if (qName.equalsIgnoreCase("MF_DS_EDP")) {
			vTaguMF_DS_EDP = true;
		} else if (qName.equalsIgnoreCase("CSSZ2007")) {
			vTaguCSSZ2009 = true;
		} else if (qName.equalsIgnoreCase("ZDRAVPOJ")) {
			vTaguZDRAVPOJ = true;
		}
		
		// Parameters must be named parametr1, parametr2 and so on, in document order. A gap stops
		// the sequence: after parametr1, an element parametr3 is ignored because the expected name
		// is parametr2, and so is everything after it.
		if (javaSystemProperty && qName.equals("parametr" + index)) {
			index++;
			
			// The key is taken from the element's first attribute and the value from its second,
			// by position, not by attribute name. A repeated key replaces the earlier value.
			dalsiParametry.put(attributes.getValue(0), attributes.getValue(1));			
		}
	}

	/**
	 * Next expected parametr number, starting at 1. It is declared here because startElement reads
	 * it.
	 */
	private int index = 1;
	
	
	/**
	 * Stores the buffered text into the field matching the closing tag. Almost every string field
	 * is taken only while it is still "", so the first non-empty occurrence in the document wins.
	 * An occurrence with empty text leaves the field open for a later one.
	 */
	public void endElement( String uri, String localName, String qName ) throws SAXException {
		
		if (qName.equalsIgnoreCase("javaSystemProperty")) {
			javaSystemProperty = false;
			// After the block closes, the counter is 0, so a later javaSystemProperty block would
			// expect parametr0 first.
			index = 0;
		} else if (qName.equalsIgnoreCase("RELDP")) {
			vTaguRELDP = false;
		} else if (qName.equalsIgnoreCase("PRIHL")) {
			vTaguPRIHL = false;
		} else if (qName.equalsIgnoreCase("OSVC")) {
			vTaguOSVC = false;
		} else if (qName.equalsIgnoreCase("MF_DS_EDP")) {
			vTaguMF_DS_EDP = false;
		} else if (qName.equalsIgnoreCase("CSSZ2007")) {
			vTaguCSSZ2009 = false;
		} else if (qName.equalsIgnoreCase("ZDRAVPOJ")) {
			vTaguZDRAVPOJ = false;
		} else if (qName.equalsIgnoreCase("nazev") && nazev.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			nazev         = textBuf.toString();
		} else if (qName.equalsIgnoreCase("ico") && icoKoupeny.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			icoKoupeny    = textBuf.toString();
		} else if (qName.equalsIgnoreCase("icoOrganizace") && icoOrganizace.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			icoOrganizace = textBuf.toString();
		} else if (qName.equalsIgnoreCase("aktualizace") && aktualizace.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			aktualizace   = textBuf.toString();
		} else if (qName.equalsIgnoreCase("isAktDenne") && isAktDenne.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			isAktDenne   = textBuf.toString();
		} else if (qName.equalsIgnoreCase("verze") && verze.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			verze         = textBuf.toString();
		}else if (qName.equalsIgnoreCase("IDOrganizace") && iDOrganizace.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			iDOrganizace  = textBuf.toString();
		}else if (qName.equalsIgnoreCase("ID") && id.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			id            = textBuf.toString();
		}else if (qName.equalsIgnoreCase("password") && passwordPVS.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			passwordPVS   = textBuf.toString();
		}else if (qName.equalsIgnoreCase("loginChoice") && loginChoice == 0) {
			// A choice is accepted only as one character from '0' to '3' (codes 48 to 51). For
			// example, "2" gives 2, while "12", " 2" or "" give 0. Since the guard is loginChoice
			// == 0, a later loginChoice element may still set it after an earlier 0 or invalid
			// value.
			boolean jeSpravneCislo = true;
	        // a jsou to znaky 0 az 3
			// dve kontroly nastavuji promennou na true/false
			if (textBuf.toString().length() != 1 || textBuf.toString().charAt(0) < 48 || textBuf.toString().charAt(0) > 51) {
	        	jeSpravneCislo = false;
	        }
	        
	        if (jeSpravneCislo) {
	        	loginChoice  = Integer.parseInt(textBuf.toString());
	        } else {		// jinak je nula
	        	loginChoice  = 0;
	        }
		}else if (qName.equalsIgnoreCase("isExternLoginCert") && isExternLoginCert.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			isExternLoginCert= textBuf.toString();
		}else if (qName.equalsIgnoreCase("externLoginCert") && externLoginCert.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			externLoginCert  = textBuf.toString();
		}else if (qName.equalsIgnoreCase("loginCert") && loginCert.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			loginCert        = textBuf.toString();
		}else if (qName.equalsIgnoreCase("isKardLoginCert") && isKardLoginCert.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			isKardLoginCert  = textBuf.toString();
		}else if (qName.equalsIgnoreCase("isSystemLoginCert") && isSystemLoginCert.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			isSystemLoginCert= textBuf.toString();
		} else if (!vTaguRELDP && !vTaguPRIHL && !vTaguOSVC) {
			// These general certificate values are taken whenever no RELDP, PRIHL or OSVC block is
			// open. That includes inside MF_DS_EDP, CSSZ2007 and ZDRAVPOJ blocks, where the same
			// element also feeds that section's field in the second chain.
			if (qName.equalsIgnoreCase("signCertificate") && signCert.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				signCert  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("cryptoCertificate") && cryptoCert.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				cryptoCert  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("vars") && vars.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				vars  = textBuf.toString();
			}
		}else if (vTaguRELDP) {
			if (qName.equalsIgnoreCase("isExternSignatureCert") && isExternSignatureCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternSignatureCertRELDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isExternCryptoCert") && isExternCryptoCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternCryptoCertRELDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("ExternSignatureCert") && ExternSignatureCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternSignatureCertRELDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("ExternCryptoCert") && ExternCryptoCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternCryptoCertRELDP  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("signCertificate") && signCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				signCertRELDP  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("cryptoCertificate") && cryptoCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				cryptoCertRELDP  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("isKardSignatureCertRELDP") && isKardSignatureCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isKardSignatureCertRELDP  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("isSystemSignatureCertRELDP") && isSystemSignatureCertRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isSystemSignatureCertRELDP  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("vars") && varsRELDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				varsRELDP = textBuf.toString();
			}			
		}else if (vTaguOSVC) {
			if (qName.equalsIgnoreCase("isExternSignatureCert") && isExternSignatureCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternSignatureCertOSVC  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isExternCryptoCert") && isExternCryptoCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternCryptoCertOSVC  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("ExternSignatureCert") && ExternSignatureCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternSignatureCertOSVC  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("ExternCryptoCert") && ExternCryptoCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternCryptoCertOSVC  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("signCertificate") && signCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				signCertOSVC  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("cryptoCertificate") && cryptoCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				cryptoCertOSVC  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isKardSignatureCertOSVC") && isKardSignatureCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isKardSignatureCertOSVC  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("isSystemSignatureCertOSVC") && isSystemSignatureCertOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isSystemSignatureCertOSVC  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("vars") && varsOSVC.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				varsOSVC = textBuf.toString();
			} 
		}else if (vTaguPRIHL) {
			if (qName.equalsIgnoreCase("isExternSignatureCert") && isExternSignatureCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternSignatureCertPRIHL  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isExternCryptoCert") && isExternCryptoCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternCryptoCertPRIHL  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("ExternSignatureCert") && ExternSignatureCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternSignatureCertPRIHL  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("ExternCryptoCert") && ExternCryptoCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternCryptoCertPRIHL  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("signCertificate") && signCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				signCertPRIHL  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("cryptoCertificate") && cryptoCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				cryptoCertPRIHL  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isKardSignatureCertPRIHL") && isKardSignatureCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isKardSignatureCertPRIHL  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("isSystemSignatureCertPRIHL") && isSystemSignatureCertPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isSystemSignatureCertPRIHL  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("vars") && varsPRIHL.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				varsPRIHL = textBuf.toString();
			} 
		}
		
		// This second chain runs independently of the first one. Idsu is taken from any position;
		// the section branches follow, and the shared connection settings below are taken only
		// while no MF_DS_EDP, CSSZ2007 or ZDRAVPOJ block is open.
		if (qName.equalsIgnoreCase("Idsu") && Idsu.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			Idsu = textBuf.toString();
		}else if (vTaguMF_DS_EDP) {
			if (qName.equalsIgnoreCase("isExternSignatureCert") && isExternSignatureCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternSignatureCertMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isExternCryptoCert") && isExternCryptoCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternCryptoCertMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("ExternSignatureCert") && ExternSignatureCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternSignatureCertMF_DS_EDP  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("ExternCryptoCert") && ExternCryptoCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				ExternCryptoCertMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("signCertificate") && signCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				signCertMF_DS_EDP  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("cryptoCertificate") && cryptoCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				cryptoCertMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isKardSignatureCert") && isKardSignatureCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isKardSignatureCertMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isSystemSignatureCert") && isSystemSignatureCertMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isSystemSignatureCertMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("dic") && dicMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				dicMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("dat") && datMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				datMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("onlyTest") && onlyTestMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				onlyTestMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("email") && emailMF_DS_EDP.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				emailMF_DS_EDP  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("dicChoice") && dicChoiceMF_DS_EDP == 0) {
				// Same rule as loginChoice: only a single '0' to '3' is accepted, and anything
				// else leaves 0, which lets a later dicChoice element try again.
				boolean jeSpravneCislo = true;
				// dve kontroly nastavuji promennou na true/false
				// a jsou to znaky 0 az 3
				if (textBuf.toString().length() != 1 || textBuf.toString().charAt(0) < 48 || textBuf.toString().charAt(0) > 51) {
		        	jeSpravneCislo = false;
		        }
		        
		        if (jeSpravneCislo) {
		        	dicChoiceMF_DS_EDP  = Integer.parseInt(textBuf.toString());
		        } else {		// jinak to necham v default na nule
		        	dicChoiceMF_DS_EDP  = 0;
		        }
			} 
		}else if (vTaguCSSZ2009) {
			if (qName.equalsIgnoreCase("isExternSignatureCert") && isExternSignatureCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternSignatureCertCSSZ2009  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isExternCryptoCert") && isExternCryptoCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternCryptoCertCSSZ2009  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("ExternSignatureCert") && externSignatureCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				externSignatureCertCSSZ2009  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("ExternCryptoCert") && externCryptoCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				externCryptoCertCSSZ2009  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("signCertificate") && signCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				signCertCSSZ2009  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("cryptoCertificate") && cryptoCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				cryptoCertCSSZ2009  = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isKardSignatureCert") && isKardSignatureCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isKardSignatureCertCSSZ2009  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("isSystemSignatureCert") && isSystemSignatureCertCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isSystemSignatureCertCSSZ2009  = textBuf.toString();
			} else if (qName.equalsIgnoreCase("vs") && vsCSSZ2009.equalsIgnoreCase("")) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				vsCSSZ2009 = textBuf.toString();
			} else if (qName.equalsIgnoreCase("vsChoice") && vsChoiceCSSZ2009 == 0) {
				// Here the accepted range is narrower: a single '0', '1' or '2' (codes 48 to 50).
				// For example, "3" gives 0.
				boolean jeSpravneCislo = true;
				// dve kontroly nastavuji promennou na true/false
				// a jsou to znaky 0 az 2
				if (textBuf.toString().length() != 1 || textBuf.toString().charAt(0) < 48 || textBuf.toString().charAt(0) > 50) {
		        	jeSpravneCislo = false;
		        }
		        
		        if (jeSpravneCislo) {
					vsChoiceCSSZ2009 = Integer.parseInt(textBuf.toString());
		        } else {		// jinak to necham v default na nule
		        	vsChoiceCSSZ2009  = 0;
		        }
			} 
		} else if (vTaguZDRAVPOJ) {
			// The ZDRAVPOJ branch uses isEmpty(), which for these non-null strings is the same
			// test as comparing to "" elsewhere.
			if (qName.equalsIgnoreCase("signCertificate") && signatureCertZDRAVPOJ.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				signatureCertZDRAVPOJ = textBuf.toString();
			}else if (qName.equalsIgnoreCase("isExternSignatureCert") && isExternSignatureCertZDRAVPOJ.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isExternSignatureCertZDRAVPOJ = textBuf.toString();
			}else if (qName.equalsIgnoreCase("externSignatureCert") && externSignatureCertZDRAVPOJ.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				externSignatureCertZDRAVPOJ = textBuf.toString();
			} else if (qName.equalsIgnoreCase("isSystemSignatureCert") && isSystemSignatureCertZDRAVPOJ.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				isSystemSignatureCertZDRAVPOJ = textBuf.toString();
			}else if (qName.equalsIgnoreCase("zpmvcrPIN") && zpmvcrPIN.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				zpmvcrPIN = textBuf.toString();
			}else if (qName.equalsIgnoreCase("zpmvcrPIN2") && zpmvcrPIN2.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				zpmvcrPIN2 = textBuf.toString();
			}else if (qName.equalsIgnoreCase("zpmvcrHESLO") && zpmvcrHESLO.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				zpmvcrHESLO = textBuf.toString();
			}else if (qName.equalsIgnoreCase("onlyTestZDRAVPOJ") && onlyTestZDRAVPOJ.isEmpty()) {
				// bere jen pokud neni naplnene z predchozich hodnot	
				onlyTestZDRAVPOJ  = textBuf.toString();
			} 
		} 
		else if (qName.equalsIgnoreCase("url") && url.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			url        = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("isSendViaVREP") && isSendViaVREP.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			isSendViaVREP  = textBuf.toString();
		} else if (qName.equalsIgnoreCase("isSendViaEPO") && isSendViaEPO.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			isSendViaEPO  = textBuf.toString();
		} else if (qName.equalsIgnoreCase("urlVREP") && urlVREP.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			urlVREP           = textBuf.toString();								
		} else if (qName.equalsIgnoreCase("urlVREP_backUp") && urlVREP_backUP.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			urlVREP_backUP        = textBuf.toString();
		} else if (qName.equalsIgnoreCase("urlChoiceVREP") && urlChoiceVREP == 0) {
			// Same single-character '0' to '3' rule as the other choices. The value is left at 0
			// on anything else.
			boolean jeSpravneCislo = true;
			// dve kontroly nastavuji promennou na true/false
			// a jsou to znaky 0 az 3
			if (textBuf.toString().length() != 1 || textBuf.toString().charAt(0) < 48 || textBuf.toString().charAt(0) > 51) {
	        	jeSpravneCislo = false;
	        }
	        
	        if (jeSpravneCislo) {
	        	urlChoiceVREP  = Integer.parseInt(textBuf.toString());
	        } else {		// jinak je nula
	        	urlChoiceVREP  = 0;
	        }
 		} else if (qName.equalsIgnoreCase("http.proxyHost") && proxyHost.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			proxyHost  = textBuf.toString();
		} else if (qName.equalsIgnoreCase("http.proxyPort") && proxyPort.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			proxyPort  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("proxyUser") && proxyUser.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			proxyUser  = textBuf.toString();
		} else if (qName.equalsIgnoreCase("proxyUserPassword") && proxyUserPassword.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			proxyUserPassword  = textBuf.toString();										
		}  else if (qName.equalsIgnoreCase("systemUser") && systemUser.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			systemUser  = textBuf.toString();
		} else if (qName.equalsIgnoreCase("systemUserPassword") && systemUserPassword.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			systemUserPassword  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("povolitProxy") && povolitProxyString.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			povolitProxyString  = textBuf.toString();										
		} 
		
		// PDF positions form a third independent chain, so they are taken from any block. The
		// values are kept as the raw text and not parsed as numbers here.
		if (qName.equalsIgnoreCase("PDF_KRIZ_X") && PDF_KRIZ_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_KRIZ_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_KRIZ_Y") && PDF_KRIZ_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_KRIZ_Y  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_RELDP_X") && PDF_RELDP_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_RELDP_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_RELDP_Y") && PDF_RELDP_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_RELDP_Y  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_PRIHL_X") && PDF_PRIHL_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_PRIHL_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_PRIHL_Y") && PDF_PRIHL_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_PRIHL_Y  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_DPHDP1_X") && PDF_DPHDP1_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_DPHDP1_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_DPHDP1_Y") && PDF_DPHDP1_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_DPHDP1_Y  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_DPHDP2_X") && PDF_DPHDP2_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_DPHDP2_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_DPHDP2_Y") && PDF_DPHDP2_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_DPHDP2_Y  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_DPHDP3_X") && PDF_DPHDP3_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_DPHDP3_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_DPHDP3_Y") && PDF_DPHDP3_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_DPHDP3_Y  = textBuf.toString();	
		} else if (qName.equalsIgnoreCase("PDF_ELDP07_X") && PDF_ELDP09_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_ELDP09_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_ELDP07_Y") && PDF_ELDP09_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_ELDP09_Y  = textBuf.toString();
		} else if (qName.equalsIgnoreCase("PDF_ONZ_X") && PDF_ONZ_X.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_ONZ_X  = textBuf.toString();										
		} else if (qName.equalsIgnoreCase("PDF_ONZ_Y") && PDF_ONZ_Y.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			PDF_ONZ_Y  = textBuf.toString();										
		} 
		
		// The demo flag is checked on its own and is taken from any block.
		if (qName.equalsIgnoreCase("isItDEMO") && isItDEMO.equalsIgnoreCase("")) {
			// bere jen pokud neni naplnene z predchozich hodnot	
			isItDEMO  = textBuf.toString();										
		} 
    }

	public void endDocument() throws SAXException {
		
	}

	public void startDocument() throws SAXException {
	}

	/**
	 * SAX may deliver one element's text in several calls, so chunks are appended rather than
	 * assigned. The buffer is reset only in startElement.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		textBuf.append( ch, start, length );
		
	}

	/**
	 * Whitespace the parser reports as ignorable is not added to any value.
	 */
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
	}

	public void endPrefixMapping(String prefix) throws SAXException {
	}

	public void skippedEntity(String name) throws SAXException {
		
	}

	public void setDocumentLocator(Locator locator) {
		
	}

	public void processingInstruction(String target, String data)
			throws SAXException {
	}

	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
	}


    /**
     * Parses a fixed settings path and discards the result. Any parse error surfaces as a
     * RuntimeException.
     */
    public static void main(String[] args) {     
        new SettingFilesReader(new File("c:\\settings.dat"));
	}
	
}
