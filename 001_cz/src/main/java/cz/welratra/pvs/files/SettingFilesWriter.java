/*
 * Saves the application's configuration as XML files: two writers produce the product-level file
 * Utils.ALISPVSSETTINGSXML, and a family of writeSettings methods produces Utils.SETTINGSXML, each
 * in the element layout of a different schema generation. Each settings writer opens a
 * SettingFilesReader on an existing settings file and replaces most null arguments (or 0 for
 * numeric ones) with the stored value. It then builds the XML by string concatenation and
 * overwrites the target with the bytes returned by CipherBytes.encrypt. Writers of SETTINGSXML and
 * of the send log then call ZipKonfFiles.writeKonfigurationToZipFile. The remaining methods copy a
 * source file, append a correlation-ID line and rewrite the send log; I/O exceptions are printed
 * rather than rethrown.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.util.CipherBytes;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingFilesWriter {

	private static final Logger logger = LoggerFactory.getLogger(SettingFilesWriter.class);

	/**
	 * Writes the full product-level settings file, including one pair of coordinates for each PDF
	 * form type and the demo and daily-update flags. A null String argument, or 0 for
	 * posledniAktualizace, keeps the value currently stored, so a caller changes one field by
	 * passing null for all the others.
	 */
	public static void writeAlisPvsSettings(String icoKoupeny, long posledniAktualizace,
			String verze, String PDF_KRIZ_X, String PDF_KRIZ_Y,
			String PDF_RELDP_X, String PDF_RELDP_Y, String PDF_PRIHL_X,
			String PDF_PRIHL_Y, String PDF_DPHDP1_X, String PDF_DPHDP1_Y,
			String PDF_DPHDP2_X, String PDF_DPHDP2_Y, String PDF_DPHDP3_X,
			String PDF_DPHDP3_Y, String PDF_ELDP09_X, String PDF_ELDP09_Y,
			String PDF_ONZ_X, String PDF_ONZ_Y, String isItDEMO, String isAktDenne) {
		// The reader opens the same file that is overwritten below, so the stored values are read
		// before the FileOutputStream truncates it.
		SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
		if(icoKoupeny == null)
			icoKoupeny = sfr.getIcoKoupeny();
		// Zero is the "not given" marker, so a timestamp of 0 can never be saved over a nonzero
		// stored one. Example: a stored value of "" becomes "0" and yields 0L; a stored value of
		// "123" yields 123L; a non-numeric stored value throws NumberFormatException before
		// anything is written.
		if(posledniAktualizace == 0)
			posledniAktualizace = new Long(sfr.getAktualizace().equalsIgnoreCase("") ? "0" : sfr.getAktualizace());
		if(isAktDenne == null)
			isAktDenne = sfr.getIsAktDenne();
		if(verze == null)
			verze = sfr.getVerze();
		if(PDF_KRIZ_X == null)
			PDF_KRIZ_X = sfr.getPDF_KRIZ_X();
		if(PDF_KRIZ_Y == null)
			PDF_KRIZ_Y = sfr.getPDF_KRIZ_Y();
		if(PDF_RELDP_X == null)
			PDF_RELDP_X = sfr.getPDF_RELDP_X();
		if(PDF_RELDP_Y == null)
			PDF_RELDP_Y = sfr.getPDF_RELDP_Y();
		if(PDF_PRIHL_X == null)
			PDF_PRIHL_X = sfr.getPDF_PRIHL_X();
		if(PDF_PRIHL_Y == null)
			PDF_PRIHL_Y = sfr.getPDF_PRIHL_Y();
		if(PDF_DPHDP1_X == null)
			PDF_DPHDP1_X = sfr.getPDF_DPHDP1_X();
		if(PDF_DPHDP1_Y == null)
			PDF_DPHDP1_Y = sfr.getPDF_DPHDP1_Y();
		if(PDF_DPHDP2_X == null)
			PDF_DPHDP2_X = sfr.getPDF_DPHDP2_X();
		if(PDF_DPHDP2_Y == null)
			PDF_DPHDP2_Y = sfr.getPDF_DPHDP2_Y();
		if(PDF_DPHDP3_X == null)
			PDF_DPHDP3_X = sfr.getPDF_DPHDP3_X();
		if(PDF_DPHDP3_Y == null)
			PDF_DPHDP3_Y = sfr.getPDF_DPHDP3_Y();
		if(PDF_ELDP09_X == null)
			PDF_ELDP09_X = sfr.getPDF_ELDP09_X();
		if(PDF_ELDP09_Y == null)
			PDF_ELDP09_Y = sfr.getPDF_ELDP09_Y();
		if(PDF_ONZ_X == null)
			PDF_ONZ_X = sfr.getPDF_ONZ_X();
		if(PDF_ONZ_Y == null)
			PDF_ONZ_Y = sfr.getPDF_ONZ_Y();
		if(isItDEMO == null)
			isItDEMO = sfr.getIsItDEMO();

		// Only the ico value goes through Utils.txt2htmlescape; the timestamp, version,
		// coordinates and flags are inserted exactly as given, so they must not contain XML markup
		// characters.
		String AlisPvsSettingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"<settings>\n" +
			"	<ico>" + Utils.txt2htmlescape(icoKoupeny) + "</ico>\n" +
			"	<aktualizace>" + posledniAktualizace + "</aktualizace>\n" +
			"	<isAktDenne>" + isAktDenne + "</isAktDenne>\n" +
			"	<verze>" + verze + "</verze>\n" +
			"	<pdf>\n" +
			"		<PDF_KRIZ_X>" + PDF_KRIZ_X + "</PDF_KRIZ_X>\n" +
			"		<PDF_KRIZ_Y>" + PDF_KRIZ_Y + "</PDF_KRIZ_Y>\n" +
			"		<PDF_RELDP_X>" + PDF_RELDP_X + "</PDF_RELDP_X>\n" +
			"		<PDF_RELDP_Y>" + PDF_RELDP_Y + "</PDF_RELDP_Y>\n" +
			"		<PDF_PRIHL_X>" + PDF_PRIHL_X + "</PDF_PRIHL_X>\n" +
			"		<PDF_PRIHL_Y>" + PDF_PRIHL_Y + "</PDF_PRIHL_Y>\n" +
			"		<PDF_DPHDP1_X>" + PDF_DPHDP1_X + "</PDF_DPHDP1_X>\n" +
			"		<PDF_DPHDP1_Y>" + PDF_DPHDP1_Y + "</PDF_DPHDP1_Y>\n" +
			"		<PDF_DPHDP2_X>" + PDF_DPHDP2_X + "</PDF_DPHDP2_X>\n" +
			"		<PDF_DPHDP2_Y>" + PDF_DPHDP2_Y + "</PDF_DPHDP2_Y>\n" +
			"		<PDF_DPHDP3_X>" + PDF_DPHDP3_X + "</PDF_DPHDP3_X>\n" +
			"		<PDF_DPHDP3_Y>" + PDF_DPHDP3_Y + "</PDF_DPHDP3_Y>\n" +
			"		<PDF_ELDP07_X>" + PDF_ELDP09_X + "</PDF_ELDP07_X>\n" +
			"		<PDF_ELDP07_Y>" + PDF_ELDP09_Y + "</PDF_ELDP07_Y>\n" +
			"		<PDF_ONZ_X>" + PDF_ONZ_X + "</PDF_ONZ_X>\n" +
			"		<PDF_ONZ_Y>" + PDF_ONZ_Y + "</PDF_ONZ_Y>\n" +
			"	</pdf>\n" +
			"	<isItDEMO>" + isItDEMO + "</isItDEMO>\n" + 
			"</settings>\n";

		try {
			// Opening the stream truncates the existing file, so a failure in encrypt or write
			// after this point can leave the settings file empty or partial.
			FileOutputStream fos = new FileOutputStream(Utils.ALISPVSSETTINGSXML);

			// The document is written as the bytes CipherBytes.encrypt returns for its UTF-8
			// encoding, not as plain text, so it has to be read back through the matching reader.
			CipherBytes cipBytes = new CipherBytes();
			fos.write(cipBytes.encrypt(AlisPvsSettingsXML.getBytes("UTF-8")));

			// The stream is closed only on the success path; when write throws, the catch blocks
			// print the stack trace and the method returns normally.
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Older-signature entry point that forwards to writeSettingsOd300. It supplies null or 0 for
	 * every parameter this signature lacks: the EPO flag, the CSSZ2009 certificate group, VREP
	 * addresses, login-certificate choice and the ZDRAVPOJ group. Through the null/0 fallback,
	 * those sections keep whatever values are already stored.
	 */
	@SuppressWarnings("rawtypes")
	public static void writeSettingsOd205(String icoOrganizace, String IDOrganizace,
			String SignatureCertRELDP, String CryptoCertRELDP, String VarsRELDP,
			String SignatureCertPRIHL, String CryptoCertPRIHL, String VarsPRIHL,
			String SignatureCertOSVC, String CryptoCertOSVC, String VarsOSVC,
			String Idsu,
			String isExternSignatureCertRELDP, String isExternCryptoCertRELDP,
			String isExternSignatureCertPRIHL, String isExternCryptoCertPRIHL,
			String isExternSignatureCertOSVC, String isExternCryptoCertOSVC,
			String ExternSignatureCertRELDP, String ExternCryptoCertRELDP,
			String ExternSignatureCertPRIHL, String ExternCryptoCertPRIHL,
			String ExternSignatureCertOSVC, String ExternCryptoCertOSVC,
			String isKardSignatureCertRELDP, String isKardSignatureCertPRIHL,
			String isKardSignatureOSVC,
			String isSystemSignatureCertRELDP, String isSystemSignatureCertPRIHL,
			String isSystemSignatureOSVC,
			String signatureCertMF_DS_EDP, String cryptoCertMF_DS_EDP,
			String isExternSignatureCertMF_DS_EDP, String isExternCryptoCertMF_DS_EDP,
			String ExternSignatureCertMF_DS_EDP, String ExternCryptoCertMF_DS_EDP,
			String isKardSignatureCertMF_DS_EDP, String isSystemSignatureCertMF_DS_EDP,
			String dicMF_DS_EDP, String datMF_DS_EDP, int dicChoiceMF_DS_EDP, String onlyTestMF_DS_EDP, String emailMF_DS_EDP,
			String Url, String pvsID, String Passwd, String povolitProxy, String proxyHost,
			String proxyPort, String proxyUser, String proxyUserPassword, String systemUser,
			String systemUserPassword, Map socks) {

		// Argument order must match writeSettingsOd300 exactly. After emailMF_DS_EDP come 10 nulls
		// (isSendViaEPO and nine CSSZ2009 fields), then 0 for vsChoiceCSSZ2009, three VREP nulls
		// and 0 for urlChoiceVREP. After Passwd come 0 for loginChoice and 5 login-certificate
		// nulls. The trailing 8 nulls cover the ZDRAVPOJ fields.
		writeSettingsOd300(icoOrganizace, IDOrganizace,
			SignatureCertRELDP, CryptoCertRELDP, VarsRELDP,
			SignatureCertPRIHL, CryptoCertPRIHL, VarsPRIHL,
			SignatureCertOSVC, CryptoCertOSVC, VarsOSVC,
			Idsu,
			isExternSignatureCertRELDP, isExternCryptoCertRELDP,
			isExternSignatureCertPRIHL, isExternCryptoCertPRIHL,
			isExternSignatureCertOSVC, isExternCryptoCertOSVC,
			ExternSignatureCertRELDP, ExternCryptoCertRELDP,
			ExternSignatureCertPRIHL, ExternCryptoCertPRIHL,
			ExternSignatureCertOSVC, ExternCryptoCertOSVC,
			isKardSignatureCertRELDP, isKardSignatureCertPRIHL, isKardSignatureOSVC,
			isSystemSignatureCertRELDP, isSystemSignatureCertPRIHL, isSystemSignatureOSVC,
			signatureCertMF_DS_EDP, cryptoCertMF_DS_EDP,
			isExternSignatureCertMF_DS_EDP, isExternCryptoCertMF_DS_EDP,
			ExternSignatureCertMF_DS_EDP, ExternCryptoCertMF_DS_EDP,
			isKardSignatureCertMF_DS_EDP, isSystemSignatureCertMF_DS_EDP,
			dicMF_DS_EDP, datMF_DS_EDP, dicChoiceMF_DS_EDP, onlyTestMF_DS_EDP, emailMF_DS_EDP,
			null, null, null, null, null, null, null, null, null, null, 0, null, null,
			null, 0, Url, pvsID, Passwd,
			0, null, null, null, null, null,
			povolitProxy, proxyHost, proxyPort, proxyUser, proxyUserPassword, systemUser,
			systemUserPassword, socks,
			null, null, null, null, null, null, null, null);
	}

	/**
	 * Writes the newest layout of Utils.SETTINGSXML. Every null String, null socks map or 0 int is
	 * filled from the stored file. If the organisation ICO or ID is still empty after that merge,
	 * a RuntimeException is thrown before the file is opened. On success the settings are
	 * encrypted, written and then zipped by ZipKonfFiles.
	 */
	@SuppressWarnings("rawtypes")
	public static void writeSettingsOd300(String icoOrganizace, String IDOrganizace,
			String SignatureCertRELDP, String CryptoCertRELDP, String VarsRELDP,
			String SignatureCertPRIHL, String CryptoCertPRIHL, String VarsPRIHL,
			String SignatureCertOSVC, String CryptoCertOSVC, String VarsOSVC,
			String Idsu,
			String isExternSignatureCertRELDP, String isExternCryptoCertRELDP,
			String isExternSignatureCertPRIHL, String isExternCryptoCertPRIHL,
			String isExternSignatureCertOSVC, String isExternCryptoCertOSVC,
			String ExternSignatureCertRELDP, String ExternCryptoCertRELDP,
			String ExternSignatureCertPRIHL, String ExternCryptoCertPRIHL,
			String ExternSignatureCertOSVC, String ExternCryptoCertOSVC,
			String isKardSignatureCertRELDP, String isKardSignatureCertPRIHL, String isKardSignatureCertOSVC,
			String isSystemSignatureCertRELDP, String isSystemSignatureCertPRIHL, String isSystemSignatureCertOSVC,
			String signatureCertMF_DS_EDP, String cryptoCertMF_DS_EDP,
			String isExternSignatureCertMF_DS_EDP, String isExternCryptoCertMF_DS_EDP,
			String ExternSignatureCertMF_DS_EDP, String ExternCryptoCertMF_DS_EDP,
			String isKardSignatureCertMF_DS_EDP, String isSystemSignatureCertMF_DS_EDP,
			String dicMF_DS_EDP, String datMF_DS_EDP, int dicChoiceMF_DS_EDP,
			String onlyTestMF_DS_EDP, String emailMF_DS_EDP,
			String isSendViaEPO,
			String signatureCertCSSZ2009, String cryptoCertCSSZ2009,
			String isExternSignatureCertCSSZ2009, String isExternCryptoCertCSSZ2009,
			String externSignatureCertCSSZ2009, String externCryptoCertCSSZ2009,
			String isKardSignatureCertCSSZ2009, String isSystemSignatureCertCSSZ2009,
			String vsCSSZ2009, int vsChoiceCSSZ2009,
			String urlVREP, String urlVREP_backUP, String isSendViaVREP, int urlChoiceVREP,
			String Url, String pvsID, String Passwd,
			int loginChoice,
			String isExternLoginCert, String externLoginCert, String loginCert,
			String isKardLoginCert, String isSystemLoginCert,
			String povolitProxy, String proxyHost, String proxyPort,
			String proxyUser, String proxyUserPassword, String systemUser, String systemUserPassword, Map socks,
			String signatureCertZDRAVPOJ,
			String isExternSignatureCertZDRAVPOJ, String externSignatureCertZDRAVPOJ,
			String isSystemSignatureCertZDRAVPOJ,
			String zpmvcrPIN, String zpmvcrPIN2, String zpmvcrHESLO, String onlyTestZDRAVPOJ) {
		// The merge reads the file this method later overwrites, so all stored values are captured
		// before truncation.
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		if(icoOrganizace == null)
			icoOrganizace = sfr.getIcoOrganizace();
		if(IDOrganizace == null)
			IDOrganizace = sfr.getIDOrganizace();
		if(isExternSignatureCertRELDP == null)
			isExternSignatureCertRELDP = sfr.getIsExternSignatureCertRELDP();
		if(isExternCryptoCertRELDP == null)
			isExternCryptoCertRELDP = sfr.getIsExternCryptoCertRELDP();
		if(isExternSignatureCertOSVC == null)
			isExternSignatureCertOSVC = sfr.getIsExternSignatureCertOSVC();
		if(isExternCryptoCertOSVC == null)
			isExternCryptoCertOSVC = sfr.getIsExternCryptoCertOSVC();
		if(isExternSignatureCertPRIHL == null)
			isExternSignatureCertPRIHL = sfr.getIsExternSignatureCertPRIHL();
		if(isExternCryptoCertPRIHL == null)
			isExternCryptoCertPRIHL = sfr.getIsExternCryptoCertPRIHL();
		if(ExternSignatureCertRELDP == null)
			ExternSignatureCertRELDP = sfr.getExternSignatureCertRELDP();
		if(ExternCryptoCertRELDP == null)
			ExternCryptoCertRELDP = sfr.getExternCryptoCertRELDP();
		if(ExternSignatureCertOSVC == null)
			ExternSignatureCertOSVC = sfr.getExternSignatureCertOSVC();
		if(ExternCryptoCertOSVC == null)
			ExternCryptoCertOSVC = sfr.getExternCryptoCertOSVC();
		if(ExternSignatureCertPRIHL == null)
			ExternSignatureCertPRIHL = sfr.getExternSignatureCertPRIHL();
		if(ExternCryptoCertPRIHL == null)
			ExternCryptoCertPRIHL = sfr.getExternCryptoCertPRIHL();
		if(isKardSignatureCertRELDP == null)
			isKardSignatureCertRELDP = sfr.getIsKardSignatureCertRELDP();
		if(isKardSignatureCertPRIHL == null)
			isKardSignatureCertPRIHL = sfr.getIsKardSignatureCertPRIHL();
		if(isKardSignatureCertOSVC == null)
			isKardSignatureCertOSVC = sfr.getIsKardSignatureCertOSVC();
		if(isSystemSignatureCertRELDP == null)
			isSystemSignatureCertRELDP = sfr.getIsSystemSignatureCertRELDP();
		if(isSystemSignatureCertPRIHL == null)
			isSystemSignatureCertPRIHL = sfr.getIsSystemSignatureCertPRIHL();
		if(isSystemSignatureCertOSVC == null)
			isSystemSignatureCertOSVC = sfr.getIsSystemSignatureCertOSVC();
		if(SignatureCertRELDP == null)
			SignatureCertRELDP = sfr.getSignCertRELDP();
		if(CryptoCertRELDP == null)
			CryptoCertRELDP = sfr.getCryptoCertRELDP();
		if(VarsRELDP == null)
			VarsRELDP = sfr.getVarsRELDP();
		if(SignatureCertPRIHL == null)
			SignatureCertPRIHL = sfr.getSignCertPRIHL();
		if(CryptoCertPRIHL == null)
			CryptoCertPRIHL = sfr.getCryptoCertPRIHL();
		if(VarsPRIHL == null)
			VarsPRIHL = sfr.getVarsPRIHL();
		if(SignatureCertOSVC == null)
			SignatureCertOSVC = sfr.getSignCertOSVC();
		if(CryptoCertOSVC == null)
			CryptoCertOSVC = sfr.getCryptoCertOSVC();
		if(VarsOSVC == null)
			VarsOSVC = sfr.getVarsOSVC();
		if(Idsu == null)
			Idsu = sfr.getIdsu();
		if(signatureCertMF_DS_EDP == null)
			signatureCertMF_DS_EDP = sfr.getSignCertMF_DS_EDP();
		if(cryptoCertMF_DS_EDP == null)
			cryptoCertMF_DS_EDP = sfr.getCryptoCertMF_DS_EDP();
		if(isExternSignatureCertMF_DS_EDP == null)
			isExternSignatureCertMF_DS_EDP = sfr.getIsExternSignatureCertMF_DS_EDP();
		if(isExternCryptoCertMF_DS_EDP == null)
			isExternCryptoCertMF_DS_EDP = sfr.getIsExternCryptoCertMF_DS_EDP();
		if(ExternSignatureCertMF_DS_EDP == null)
			ExternSignatureCertMF_DS_EDP = sfr.getExternSignatureCertMF_DS_EDP();
		if(ExternCryptoCertMF_DS_EDP == null)
			ExternCryptoCertMF_DS_EDP = sfr.getExternCryptoCertMF_DS_EDP();
		if(isKardSignatureCertMF_DS_EDP == null)
			isKardSignatureCertMF_DS_EDP = sfr.getIsKardSignatureCertMF_DS_EDP();
		if(isSystemSignatureCertMF_DS_EDP == null)
			isSystemSignatureCertMF_DS_EDP = sfr.getIsSystemSignatureCertMF_DS_EDP();
		if(dicMF_DS_EDP == null)
			dicMF_DS_EDP = sfr.getDicMF_DS_EDP();
		if(datMF_DS_EDP == null)
			datMF_DS_EDP = sfr.getDatMF_DS_EDP();
		// For the three choice integers and loginChoice, 0 means "keep stored"; a caller cannot
		// reset a stored nonzero choice to 0 through this method.
		if(dicChoiceMF_DS_EDP == 0)
			dicChoiceMF_DS_EDP = sfr.getDicChoiceMF_DS_EDP();
		if(onlyTestMF_DS_EDP == null)
			onlyTestMF_DS_EDP = sfr.getOnlyTestMF_DS_EDP();
		if(emailMF_DS_EDP == null)
			emailMF_DS_EDP = sfr.getEmailMF_DS_EDP();
		if(isSendViaEPO == null)
			isSendViaEPO = sfr.getIsSendViaEPO();
		if(signatureCertCSSZ2009 == null)
			signatureCertCSSZ2009 = sfr.getSignCertCSSZ2009();
		if(cryptoCertCSSZ2009 == null)
			cryptoCertCSSZ2009 = sfr.getCryptoCertCSSZ2009();
		if(isExternSignatureCertCSSZ2009 == null)
			isExternSignatureCertCSSZ2009 = sfr.getIsExternSignatureCertCSSZ2009();
		if(isExternCryptoCertCSSZ2009 == null)
			isExternCryptoCertCSSZ2009 = sfr.getIsExternCryptoCertCSSZ2009();
		if(externSignatureCertCSSZ2009 == null)
			externSignatureCertCSSZ2009 = sfr.getExternSignatureCertCSSZ2009();
		if(externCryptoCertCSSZ2009 == null)
			externCryptoCertCSSZ2009 = sfr.getExternCryptoCertCSSZ2009();
		if(isKardSignatureCertCSSZ2009 == null)
			isKardSignatureCertCSSZ2009 = sfr.getIsKardSignatureCertCSSZ2009();
		if(isSystemSignatureCertCSSZ2009 == null)
			isSystemSignatureCertCSSZ2009 = sfr.getIsSystemSignatureCertCSSZ2009();
		if(vsCSSZ2009 == null)
			vsCSSZ2009 = sfr.getVsCSSZ2009();
		// Example: passing vsChoiceCSSZ2009 = 2 saves 2, while passing 0 keeps whatever
		// getVsChoiceCSSZ2009 returns from the current file.
		if(vsChoiceCSSZ2009 == 0)
			vsChoiceCSSZ2009 = sfr.getVsChoiceCSSZ2009();
		if(isSendViaVREP == null)
			isSendViaVREP = sfr.getIsSendViaVREP();
		if(urlVREP == null)
			urlVREP = sfr.getUrlVREP();
		if(urlVREP_backUP == null)
			urlVREP_backUP = sfr.getUrlVREP_backUp();
		// Same 0-means-unchanged rule as the other choice fields; the stored value is copied as
		// the reader returns it.
		if(urlChoiceVREP == 0)
			urlChoiceVREP = sfr.getUrlChoiceVREP();
		if(povolitProxy == null)
			povolitProxy = sfr.getPovolitProxy();
		if(Url == null)
			Url = sfr.getUrl();
		if(pvsID == null)
			pvsID = sfr.getPVSID();
		if(Passwd == null)
			Passwd = sfr.getPasswordPVS();
		// loginChoice follows the same rule, so the login-certificate fields below are filled
		// independently of it from their own stored values.
		if(loginChoice == 0)
			loginChoice = sfr.getLoginChoice();
		if(isExternLoginCert == null)
			isExternLoginCert = sfr.getIsExternLoginCert();
		if(externLoginCert == null)
			externLoginCert = sfr.getExternLoginCert();
		if(loginCert == null)
			loginCert = sfr.getLoginCert();
		if(isKardLoginCert == null)
			isKardLoginCert = sfr.getIsKardLoginCert();
		if(isSystemLoginCert == null)
			isSystemLoginCert = sfr.getIsSystemLoginCert();
		if(proxyHost == null)
			proxyHost = sfr.getProxyHost();
		if(proxyPort == null)
			proxyPort = sfr.getProxyPort();
		if(proxyUser == null)
			proxyUser = sfr.getProxyUser();
		if(proxyUserPassword == null)
			proxyUserPassword = sfr.getProxyUserPassword();
		if(systemUser == null)
			systemUser = sfr.getSystemUser();
		if(systemUserPassword == null)
			systemUserPassword = sfr.getSystemUserPassword();
		// The map holds the extra entries written under javaSystemProperty; a null map is replaced
		// by the stored one from getDalsiParametry rather than meaning "no entries".
		if(socks == null)
			socks = sfr.getDalsiParametry();
		if(signatureCertZDRAVPOJ == null)
			signatureCertZDRAVPOJ = sfr.getSignCertZDRAVPOJ();
		if(isExternSignatureCertZDRAVPOJ == null)
			isExternSignatureCertZDRAVPOJ = sfr.getIsExternSignatureCertZDRAVPOJ();
		if(externSignatureCertZDRAVPOJ == null)
			externSignatureCertZDRAVPOJ = sfr.getExternSignatureCertZDRAVPOJ();
		if(isSystemSignatureCertZDRAVPOJ == null)
			isSystemSignatureCertZDRAVPOJ = sfr.getIsSystemSignatureCertZDRAVPOJ();
		if(zpmvcrPIN == null)
			zpmvcrPIN = sfr.getZpmvcrPIN();
		if(zpmvcrPIN2 == null)
			zpmvcrPIN2 = sfr.getZpmvcrPIN2();
		if(zpmvcrHESLO == null)
			zpmvcrHESLO = sfr.getZpmvcrHESLO();
		if(onlyTestZDRAVPOJ == null)
			onlyTestZDRAVPOJ = sfr.getOnlyTestZDRAVPOJ();

		// The check runs after the merge, so it fails only when both the argument and the stored
		// value are empty or null; the file is left untouched in that case.
		if(StringUtils.isEmpty(icoOrganizace) || StringUtils.isEmpty(IDOrganizace))
			throw new RuntimeException("Chyba pri ukladani, neni vyplneno ICO nebo ID organizace.");
			
		// Free-text values (IDs, passwords, certificate names, URLs, e-mail, PINs) pass through
		// Utils.txt2htmlescape, while IDOrganizace, the is* flags and the int choices are
		// concatenated raw. A null String that reaches a raw field is written as the text "null".
		String settingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"<settings>\n" +
			"	<icoOrganizace>" + Utils.txt2htmlescape(icoOrganizace) + "</icoOrganizace>\n" +
			"	<IDOrganizace>" + IDOrganizace + "</IDOrganizace>\n" +
			"	<podani>\n" +
			"		<ID>" + Utils.txt2htmlescape(pvsID) + "</ID>\n" +
			"		<password>" + Utils.txt2htmlescape(Passwd) + "</password>\n" +

			"		<loginChoice>" + loginChoice + "</loginChoice>\n" +
			"		<isExternLoginCert>" + isExternLoginCert + "</isExternLoginCert>\n" +
			"		<externLoginCert>" + Utils.txt2htmlescape(externLoginCert) + "</externLoginCert>\n" +
			"		<loginCert>" + Utils.txt2htmlescape(loginCert) + "</loginCert>\n" +
			"		<isKardLoginCert>" + isKardLoginCert + "</isKardLoginCert>\n" +
			"		<isSystemLoginCert>" + isSystemLoginCert + "</isSystemLoginCert>\n" +
			"		<RELDP>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertRELDP + "</isExternSignatureCert>\n" +
			"			<isExternCryptoCert>" + isExternCryptoCertRELDP + "</isExternCryptoCert>\n" +
			"			<ExternSignatureCert>" + Utils.txt2htmlescape(ExternSignatureCertRELDP) + "</ExternSignatureCert>\n" +
			"			<ExternCryptoCert>" + Utils.txt2htmlescape(ExternCryptoCertRELDP) + "</ExternCryptoCert>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(SignatureCertRELDP) + "</signCertificate>\n" +
			"			<cryptoCertificate>" + Utils.txt2htmlescape(CryptoCertRELDP) + "</cryptoCertificate>\n" +
			"			<isKardSignatureCertRELDP>" + isKardSignatureCertRELDP + "</isKardSignatureCertRELDP>\n" +
			"			<isSystemSignatureCertRELDP>" + isSystemSignatureCertRELDP + "</isSystemSignatureCertRELDP>\n" +
			"			<vars>" + Utils.txt2htmlescape(VarsRELDP) + "</vars>\n" +
			"		</RELDP>\n" +
			"		<PRIHL>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertPRIHL + "</isExternSignatureCert>\n" +
			"			<isExternCryptoCert>" + isExternCryptoCertPRIHL + "</isExternCryptoCert>\n" +
			"			<ExternSignatureCert>" + Utils.txt2htmlescape(ExternSignatureCertPRIHL) + "</ExternSignatureCert>\n" +
			"			<ExternCryptoCert>" + Utils.txt2htmlescape(ExternCryptoCertPRIHL) + "</ExternCryptoCert>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(SignatureCertPRIHL) + "</signCertificate>\n" +
			"			<cryptoCertificate>" + Utils.txt2htmlescape(CryptoCertPRIHL) + "</cryptoCertificate>\n" +
			"			<isKardSignatureCertPRIHL>" + isKardSignatureCertPRIHL + "</isKardSignatureCertPRIHL>\n" +
			"			<isSystemSignatureCertPRIHL>" + isSystemSignatureCertPRIHL + "</isSystemSignatureCertPRIHL>\n" +
			"			<vars>" + Utils.txt2htmlescape(VarsPRIHL) + "</vars>\n" +
			"		</PRIHL>\n" +
			"		<OSVC>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertOSVC + "</isExternSignatureCert>\n" +
			"			<isExternCryptoCert>" + isExternCryptoCertOSVC + "</isExternCryptoCert>\n" +
			"			<ExternSignatureCert>" + Utils.txt2htmlescape(ExternSignatureCertOSVC) + "</ExternSignatureCert>\n" +
			"			<ExternCryptoCert>" + Utils.txt2htmlescape(ExternCryptoCertOSVC) + "</ExternCryptoCert>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(SignatureCertOSVC) + "</signCertificate>\n" +
			"			<cryptoCertificate>" + Utils.txt2htmlescape(CryptoCertOSVC) + "</cryptoCertificate>\n" +
			"			<isKardSignatureCertOSVC>" + isKardSignatureCertOSVC + "</isKardSignatureCertOSVC>\n" +
			"			<isSystemSignatureCertOSVC>" + isSystemSignatureCertOSVC + "</isSystemSignatureCertOSVC>\n" +
			"			<vars>" + Utils.txt2htmlescape(VarsOSVC) + "</vars>\n" +
			"		</OSVC>\n" +
			"		<ODVSU>\n" +
			"			<Idsu>" + Utils.txt2htmlescape(Idsu) + "</Idsu>\n" +
			"		</ODVSU>\n" +
			"		<MF_DS_EDP>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(signatureCertMF_DS_EDP) + "</signCertificate>\n" +
			"			<cryptoCertificate>" + Utils.txt2htmlescape(cryptoCertMF_DS_EDP) + "</cryptoCertificate>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertMF_DS_EDP + "</isExternSignatureCert>\n" +
			"			<isExternCryptoCert>" + isExternCryptoCertMF_DS_EDP + "</isExternCryptoCert>\n" +
			"			<externSignatureCert>" + Utils.txt2htmlescape(ExternSignatureCertMF_DS_EDP) + "</externSignatureCert>\n" +
			"			<externCryptoCert>" + Utils.txt2htmlescape(ExternCryptoCertMF_DS_EDP) + "</externCryptoCert>\n" +
			"			<isKardSignatureCert>" + isKardSignatureCertMF_DS_EDP + "</isKardSignatureCert>\n" +
			"			<isSystemSignatureCert>" + isSystemSignatureCertMF_DS_EDP + "</isSystemSignatureCert>\n" +
			"			<dic>" + Utils.txt2htmlescape(dicMF_DS_EDP) + "</dic>\n" +
			"			<dat>" + Utils.txt2htmlescape(datMF_DS_EDP) + "</dat>\n" +
			"			<dicChoice>" + dicChoiceMF_DS_EDP + "</dicChoice>\n" +
			"			<onlyTest>" + onlyTestMF_DS_EDP + "</onlyTest>\n" +
			"			<email>" + Utils.txt2htmlescape(emailMF_DS_EDP) + "</email>\n" +
			"		</MF_DS_EDP>\n" +
			"		<CSSZ2007>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(signatureCertCSSZ2009) + "</signCertificate>\n" +
			"			<cryptoCertificate>" + Utils.txt2htmlescape(cryptoCertCSSZ2009) + "</cryptoCertificate>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertCSSZ2009 + "</isExternSignatureCert>\n" +
			"			<isExternCryptoCert>" + isExternCryptoCertCSSZ2009 + "</isExternCryptoCert>\n" +
			"			<externSignatureCert>" + Utils.txt2htmlescape(externSignatureCertCSSZ2009) + "</externSignatureCert>\n" +
			"			<externCryptoCert>" + Utils.txt2htmlescape(externCryptoCertCSSZ2009) + "</externCryptoCert>\n" +
			"			<isKardSignatureCert>" + isKardSignatureCertCSSZ2009 + "</isKardSignatureCert>\n" +
			"			<isSystemSignatureCert>" + isSystemSignatureCertCSSZ2009 + "</isSystemSignatureCert>\n" +
			"			<vs>" + Utils.txt2htmlescape(vsCSSZ2009) + "</vs>\n" +
			"			<vsChoice>" + vsChoiceCSSZ2009 + "</vsChoice>\n" +
			"		</CSSZ2007>\n" +
			"		<ZDRAVPOJ>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(signatureCertZDRAVPOJ) + "</signCertificate>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertZDRAVPOJ + "</isExternSignatureCert>\n" +
			"			<externSignatureCert>" + Utils.txt2htmlescape(externSignatureCertZDRAVPOJ) + "</externSignatureCert>\n" +
			"			<isSystemSignatureCert>" + isSystemSignatureCertZDRAVPOJ + "</isSystemSignatureCert>\n" +
			"			<zpmvcrPIN>" + Utils.txt2htmlescape(zpmvcrPIN) + "</zpmvcrPIN>\n" +
			"			<zpmvcrPIN2>" + Utils.txt2htmlescape(zpmvcrPIN2) + "</zpmvcrPIN2>\n" +
			"			<zpmvcrHESLO>" + Utils.txt2htmlescape(zpmvcrHESLO) + "</zpmvcrHESLO>\n" +
			"			<onlyTestZDRAVPOJ>" + onlyTestZDRAVPOJ + "</onlyTestZDRAVPOJ>\n" +
			"		</ZDRAVPOJ>\n" +
			"	</podani>\n" +
			"	<pripojeni>\n" +
			"		<url>" + Utils.txt2htmlescape(Url) + "</url>\n" +
			"		<isSendViaEPO>" + isSendViaEPO + "</isSendViaEPO>\n" +
			"		<isSendViaVREP>" + isSendViaVREP + "</isSendViaVREP>\n" +
			"		<urlVREP>" + Utils.txt2htmlescape(urlVREP) + "</urlVREP>\n" +
			"		<urlVREP_backUp>" + Utils.txt2htmlescape(urlVREP_backUP) + "</urlVREP_backUp>\n" +
			"		<urlChoiceVREP>" + urlChoiceVREP + "</urlChoiceVREP>\n" +
			"		<proxy>\n" +
			"			<povolitProxy>" + povolitProxy + "</povolitProxy>\n" +
			"			<javaSystemProperty>\n" +
			"				<http.proxyHost>" + Utils.txt2htmlescape(proxyHost) + "</http.proxyHost>\n" +
			"				<http.proxyPort>" + Utils.txt2htmlescape(proxyPort) + "</http.proxyPort>\n";

		// The null checks on the key set and iterator follow the raw Map API. An empty map writes
		// no parametr elements, and the block is still closed after the loop.
		if(socks != null){
			Set keys = socks.keySet();
			if(keys != null){
				Iterator it = keys.iterator();
				if(it != null){
					int index = 0;
					while (it.hasNext()) {
						Object key = it.next();
						// Each entry becomes an element numbered from 1 in the map's iteration
						// order, with key and value as escaped attributes. Example: two entries
						// give parametr1 and parametr2. A null value throws NullPointerException
						// here, aborting the save before the file is opened.
						settingsXML += "			<parametr"+ (++index) +" parametr=\"" + Utils.txt2htmlescape(key.toString()) + "\" hodnota=\"" + Utils.txt2htmlescape(socks.get(key).toString()) + "\" />\n";
					}
				}
			}
		}

		// The proxy credentials and system-user fields are appended only after the
		// javaSystemProperty block, so the parametr elements stay nested inside it.
		settingsXML +=
			"			</javaSystemProperty>\n" +
			"			<proxyUser>" + Utils.txt2htmlescape(proxyUser) + "</proxyUser>\n" +
			"			<proxyUserPassword>" + Utils.txt2htmlescape(proxyUserPassword) + "</proxyUserPassword>\n" +
			"			<systemUser>" + Utils.txt2htmlescape(systemUser) + "</systemUser>\n" +
			"			<systemUserPassword>" + Utils.txt2htmlescape(systemUserPassword) + "</systemUserPassword>\n" +
			"		</proxy>\n" +
			"	</pripojeni>\n" +
			"</settings>\n";

		// The whole XML is built before the file is opened, so any exception raised while building
		// it leaves the previous settings file intact.
		try {
			FileOutputStream fos = new FileOutputStream(Utils.SETTINGSXML);

			CipherBytes cipBytes = new CipherBytes();
			fos.write(cipBytes.encrypt(settingsXML.getBytes("UTF-8")));

			fos.close();

			// The zip step runs only after a successful write and close; a caught I/O error skips
			// it.
			ZipKonfFiles.writeKonfigurationToZipFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the earlier SETTINGSXML layout with only the RELDP, PRIHL and ODVSU sections and no
	 * EPO, VREP, login-certificate, MF_DS_EDP, CSSZ or ZDRAVPOJ data. Null arguments keep stored
	 * values. Unlike writeSettingsOd300 it has no check for an empty ICO or ID.
	 */
	@SuppressWarnings("rawtypes")
	public static void writeSettingsOd200(String icoOrganizace, String IDOrganizace,
			String SignatureCertRELDP, String CryptoCertRELDP, String VarsRELDP,
			String SignatureCertPRIHL, String CryptoCertPRIHL, String VarsPRIHL,
			String Idsu,
			String isExternSignatureCertRELDP, String isExternCryptoCertRELDP,
			String isExternSignatureCertPRIHL, String isExternCryptoCertPRIHL,
			String ExternSignatureCertRELDP, String ExternCryptoCertRELDP,
			String ExternSignatureCertPRIHL, String ExternCryptoCertPRIHL,
			String isKardSignatureCertRELDP, String isKardSignatureCertPRIHL,
			String Url, String pvsID, String Passwd,
			String povolitProxy, String proxyHost,
			String proxyPort, String proxyUser, String proxyUserPassword, String systemUser, String systemUserPassword, Map socks) {
		// As in the other writers, the stored values must be read here, before the
		// FileOutputStream below truncates the same file.
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		if(icoOrganizace == null)
			icoOrganizace = sfr.getIcoOrganizace();
		if(IDOrganizace == null)
			IDOrganizace = sfr.getIDOrganizace();
		if(isExternSignatureCertRELDP == null)
			isExternSignatureCertRELDP = sfr.getIsExternSignatureCertRELDP();
		if(isExternCryptoCertRELDP == null)
			isExternCryptoCertRELDP = sfr.getIsExternCryptoCertRELDP();
		if(isExternSignatureCertPRIHL == null)
			isExternSignatureCertPRIHL = sfr.getIsExternSignatureCertPRIHL();
		if(isExternCryptoCertPRIHL == null)
			isExternCryptoCertPRIHL = sfr.getIsExternCryptoCertPRIHL();
		if(ExternSignatureCertRELDP == null)
			ExternSignatureCertRELDP = sfr.getExternSignatureCertRELDP();
		if(ExternCryptoCertRELDP == null)
			ExternCryptoCertRELDP = sfr.getExternCryptoCertRELDP();
		if(ExternSignatureCertPRIHL == null)
			ExternSignatureCertPRIHL = sfr.getExternSignatureCertPRIHL();
		if(ExternCryptoCertPRIHL == null)
			ExternCryptoCertPRIHL = sfr.getExternCryptoCertPRIHL();
		if(isKardSignatureCertRELDP == null)
			isKardSignatureCertRELDP = sfr.getIsKardSignatureCertRELDP();
		if(isKardSignatureCertPRIHL == null)
			isKardSignatureCertPRIHL = sfr.getIsKardSignatureCertPRIHL();
		if(SignatureCertRELDP == null)
			SignatureCertRELDP = sfr.getSignCertRELDP();
		if(CryptoCertRELDP == null)
			CryptoCertRELDP = sfr.getCryptoCertRELDP();
		if(VarsRELDP == null)
			VarsRELDP = sfr.getVarsRELDP();
		if(SignatureCertPRIHL == null)
			SignatureCertPRIHL = sfr.getSignCertPRIHL();
		if(CryptoCertPRIHL == null)
			CryptoCertPRIHL = sfr.getCryptoCertPRIHL();
		if(VarsPRIHL == null)
			VarsPRIHL = sfr.getVarsPRIHL();
		if(Idsu == null)
			Idsu = sfr.getIdsu();
		if(povolitProxy == null)
			povolitProxy = sfr.getPovolitProxy();
		if(Url == null)
			Url = sfr.getUrl();
		if(pvsID == null)
			pvsID = sfr.getPVSID();
		if(Passwd == null)
			Passwd = sfr.getPasswordPVS();
		if(proxyHost == null)
			proxyHost = sfr.getProxyHost();
		if(proxyPort == null)
			proxyPort = sfr.getProxyPort();
		if(proxyUser == null)
			proxyUser = sfr.getProxyUser();
		if(proxyUserPassword == null)
			proxyUserPassword = sfr.getProxyUserPassword();
		if(systemUser == null)
			systemUser = sfr.getSystemUser();
		if(systemUserPassword == null)
			systemUserPassword = sfr.getSystemUserPassword();
		if(socks == null)
			socks = sfr.getDalsiParametry();

		// In this layout the Extern*Cert values and isKard flags are concatenated without
		// txt2htmlescape, while the other certificate fields are escaped.
		String settingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"<settings>\n" +
			"	<icoOrganizace>" + Utils.txt2htmlescape(icoOrganizace) + "</icoOrganizace>\n" +
			"	<IDOrganizace>" + IDOrganizace + "</IDOrganizace>\n" +
			"	<podani>\n" +
			"		<ID>" + Utils.txt2htmlescape(pvsID) + "</ID>\n" +
			"		<password>" + Utils.txt2htmlescape(Passwd) + "</password>\n" +
			"		<RELDP>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertRELDP + "</isExternSignatureCert>\n" +
			"			<isExternCryptoCert>" + isExternCryptoCertRELDP + "</isExternCryptoCert>\n" +
			"			<ExternSignatureCert>" + ExternSignatureCertRELDP + "</ExternSignatureCert>\n" +
			"			<ExternCryptoCert>" + ExternCryptoCertRELDP + "</ExternCryptoCert>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(SignatureCertRELDP) + "</signCertificate>\n" +
			"			<cryptoCertificate>" + Utils.txt2htmlescape(CryptoCertRELDP) + "</cryptoCertificate>\n" +
			"			<isKardSignatureCertRELDP>" + isKardSignatureCertRELDP + "</isKardSignatureCertRELDP>\n" +
			"			<vars>" + Utils.txt2htmlescape(VarsRELDP) + "</vars>\n" +
			"		</RELDP>\n" +
			"		<PRIHL>\n" +
			"			<isExternSignatureCert>" + isExternSignatureCertPRIHL + "</isExternSignatureCert>\n" +
			"			<isExternCryptoCert>" + isExternCryptoCertPRIHL + "</isExternCryptoCert>\n" +
			"			<ExternSignatureCert>" + ExternSignatureCertPRIHL + "</ExternSignatureCert>\n" +
			"			<ExternCryptoCert>" + ExternCryptoCertPRIHL + "</ExternCryptoCert>\n" +
			"			<signCertificate>" + Utils.txt2htmlescape(SignatureCertPRIHL) + "</signCertificate>\n" +
			"			<cryptoCertificate>" + Utils.txt2htmlescape(CryptoCertPRIHL) + "</cryptoCertificate>\n" +
			"			<isKardSignatureCertPRIHL>" + isKardSignatureCertPRIHL + "</isKardSignatureCertPRIHL>\n" +
			"			<vars>" + Utils.txt2htmlescape(VarsPRIHL) + "</vars>\n" +
			"		</PRIHL>\n" +
			"		<ODVSU>\n" +
			"			<Idsu>" + Utils.txt2htmlescape(Idsu) + "</Idsu>\n" +
			"		</ODVSU>\n" +
			"	</podani>\n" +
			"	<pripojeni>\n" +
			"		<url>" + Utils.txt2htmlescape(Url) + "</url>\n" +
			"		<proxy>\n" +
			"			<povolitProxy>" + povolitProxy + "</povolitProxy>\n" +
			"			<javaSystemProperty>\n" +
			"				<http.proxyHost>" + Utils.txt2htmlescape(proxyHost) + "</http.proxyHost>\n" +
			"				<http.proxyPort>" + Utils.txt2htmlescape(proxyPort) + "</http.proxyPort>\n";

		// Same numbered parametr encoding as writeSettingsOd300, so a reader expecting one layout
		// can parse the proxy parameters of both.
		if(socks != null){
			Set keys = socks.keySet();
			if(keys != null){
				Iterator it = keys.iterator();
				if(it != null){
					int index = 0;
					while (it.hasNext()) {
						Object key = it.next();
						// Example: a map with a single entry produces one parametr1 element; a
						// null value in the map throws NullPointerException before any file I/O.
						settingsXML += "			<parametr"+ (++index) +" parametr=\"" + Utils.txt2htmlescape(key.toString()) + "\" hodnota=\"" + Utils.txt2htmlescape(socks.get(key).toString()) + "\" />\n";
					}
				}
			}
		}

		settingsXML +=
			"			</javaSystemProperty>\n" +
			"			<proxyUser>" + Utils.txt2htmlescape(proxyUser) + "</proxyUser>\n" +
			"			<proxyUserPassword>" + Utils.txt2htmlescape(proxyUserPassword) + "</proxyUserPassword>\n" +
			"			<systemUser>" + Utils.txt2htmlescape(systemUser) + "</systemUser>\n" +
			"			<systemUserPassword>" + Utils.txt2htmlescape(systemUserPassword) + "</systemUserPassword>\n" +
			"		</proxy>\n" +
			"	</pripojeni>\n" +
			"</settings>\n";

		// Overwrites the file with the encrypted document; on an exception the catch blocks print
		// it and the zip step below is skipped.
		try {
			FileOutputStream fos = new FileOutputStream(Utils.SETTINGSXML);

			CipherBytes cipBytes = new CipherBytes();
			fos.write(cipBytes.encrypt(settingsXML.getBytes("UTF-8")));

			fos.close();

			// The configuration archive is refreshed only once the new settings file has been
			// closed.
			ZipKonfFiles.writeKonfigurationToZipFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the short product-level layout with only ico, aktualizace and verze. Any flags or PDF
	 * coordinates present in the file are not carried over.
	 */
	public static void writeAlisPvsSettingsDo201(String icoKoupeny,
			long posledniAktualizace, String verze) {
		SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
		if(icoKoupeny == null)
			icoKoupeny = sfr.getIcoKoupeny();
		if(posledniAktualizace == 0)
			posledniAktualizace = new Long(sfr.getAktualizace().equalsIgnoreCase("") ? "0" : sfr.getAktualizace());
		if(verze == null)
			verze = sfr.getVerze();

		// This layout indents the settings element and nests only three children; ico is the only
		// escaped value.
		String AlisPvsSettingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"	<settings>\n" +
			"			<ico>" + Utils.txt2htmlescape(icoKoupeny) + "</ico>\n" +
			"			<aktualizace>" + posledniAktualizace + "</aktualizace>\n" +
			"			<verze>" + verze + "</verze>\n" +
			"	</settings>\n";

		try {
			FileOutputStream fos = new FileOutputStream(Utils.ALISPVSSETTINGSXML);

			CipherBytes cipBytes = new CipherBytes();
			fos.write(cipBytes.encrypt(AlisPvsSettingsXML.getBytes("UTF-8")));

			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the product-level layout that also carries the organisation ICO and ID. Stored values
	 * are read from Utils.ALISPVSSETTINGSXML if it exists, otherwise from alispvssettings.xml
	 * relative to the working directory. The result is always written to Utils.ALISPVSSETTINGSXML.
	 */
	public static void writeAlisPvsSettingsPro103(String icoKoupeny, String icoOrganizace,
			long posledniAktualizace, String IDOrganizace, String verze) {
		SettingFilesReader sfr = null;
		// The existence check chooses only the read source; the write target below does not depend
		// on it.
		if(Utils.ALISPVSSETTINGSXML.exists())
			sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
		else
			sfr = new SettingFilesReader(new File("alispvssettings.xml"));
		if(icoKoupeny == null)
			icoKoupeny = sfr.getIcoKoupeny();
		if(icoOrganizace == null)
			icoOrganizace = sfr.getIcoOrganizace();
		// Same rule as the other writers: 0 keeps the stored timestamp, and an empty stored value
		// becomes 0L.
		if(posledniAktualizace == 0)
			posledniAktualizace = new Long(sfr.getAktualizace().equalsIgnoreCase("") ? "0" : sfr.getAktualizace());
		if(IDOrganizace == null)
			IDOrganizace = sfr.getIDOrganizace();
		if(verze == null)
			verze = sfr.getVerze();

		// icoOrganizace and ico are escaped; IDOrganizace, the timestamp and the version are
		// concatenated raw.
		String AlisPvsSettingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"	<settings>\n" +
			"			<ico>" + Utils.txt2htmlescape(icoKoupeny) + "</ico>\n" +
			"			<icoOrganizace>" + Utils.txt2htmlescape(icoOrganizace) + "</icoOrganizace>\n" +
			"			<aktualizace>" + posledniAktualizace + "</aktualizace>\n" +
			"			<IDOrganizace>" + IDOrganizace + "</IDOrganizace>\n" +
			"			<verze>" + verze + "</verze>\n" +
			"	</settings>\n";

		try {
			FileOutputStream fos = new FileOutputStream(Utils.ALISPVSSETTINGSXML);

			CipherBytes cipBytes = new CipherBytes();
			fos.write(cipBytes.encrypt(AlisPvsSettingsXML.getBytes("UTF-8")));

			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes a flat SETTINGSXML layout with one signature and crypto certificate pair, a
	 * registration number and proxy data. povolitProxy is a primitive boolean, so it is always
	 * written as passed and never taken from the stored file.
	 */
	@SuppressWarnings("rawtypes")
	public static void writeSettingsPro104(String icoOrganizace, String IDOrganizace,
			String SignatureCert, String CryptoCert, String Url, String pvsID,
			String Passwd, String Vars, String RegCis,
			boolean povolitProxy, String proxyHost, String proxyPort,
			String proxyUser, String proxyUserPassword, String systemUser, String systemUserPassword, Map socks) {
		// Stored values are read before the same file is truncated by the write below.
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		if(icoOrganizace == null)
			icoOrganizace = sfr.getIcoOrganizace();
		if(IDOrganizace == null)
			IDOrganizace = sfr.getIDOrganizace();
		if(SignatureCert == null)
			SignatureCert = sfr.getSignCert();
		if(CryptoCert == null)
			CryptoCert = sfr.getCryptoCert();
		if(Url == null)
			Url = sfr.getUrl();
		if(pvsID == null)
			pvsID = sfr.getPVSID();
		if(Passwd == null)
			Passwd = sfr.getPasswordPVS();
		if(Vars == null)
			Vars = sfr.getVars();
		// RegCis has no stored fallback: a null argument is saved as an empty regCis element.
		if(RegCis == null)
			RegCis = "";
		if(proxyHost == null)
			proxyHost = sfr.getProxyHost();
		if(proxyPort == null)
			proxyPort = sfr.getProxyPort();
		if(proxyUser == null)
			proxyUser = sfr.getProxyUser();
		if(proxyUserPassword == null)
			proxyUserPassword = sfr.getProxyUserPassword();
		if(systemUser == null)
			systemUser = sfr.getSystemUser();
		if(systemUserPassword == null)
			systemUserPassword = sfr.getSystemUserPassword();
		if(socks == null)
			socks = sfr.getDalsiParametry();

		// The proxy block sits directly under settings in this layout, not under a pripojeni
		// element.
		String settingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"	<settings>\n" +
			"		<icoOrganizace>" + Utils.txt2htmlescape(icoOrganizace) + "</icoOrganizace>\n" +
			"		<IDOrganizace>" + IDOrganizace + "</IDOrganizace>\n" +
			"		<signCertificate>" + Utils.txt2htmlescape(SignatureCert) + "</signCertificate>\n" +
			"		<cryptoCertificate>" + Utils.txt2htmlescape(CryptoCert) + "</cryptoCertificate>\n" +
			"		<url>" + Utils.txt2htmlescape(Url) + "</url>\n" +
			"		<ID>" + Utils.txt2htmlescape(pvsID) + "</ID>\n" +
			"		<password>" + Utils.txt2htmlescape(Passwd) + "</password>\n" +
			"		<vars>" + Utils.txt2htmlescape(Vars) + "</vars>\n" +
			"		<regCis>" + Utils.txt2htmlescape(RegCis) + "</regCis>\n" +
			"	<proxy>\n" +
			"		<povolitProxy>" + povolitProxy + "</povolitProxy>\n" +
			"		<javaSystemProperty>\n" +
			"			<http.proxyHost>" + Utils.txt2htmlescape(proxyHost) + "</http.proxyHost>\n" +
			"			<http.proxyPort>" + Utils.txt2htmlescape(proxyPort) + "</http.proxyPort>\n";

		// Here each map entry becomes an element named after its key rather than a numbered
		// parametr element. The key must therefore be a valid XML element name for the file to be
		// readable. An empty map adds nothing.
		if(socks != null){
			Set keys = socks.keySet();
			if(keys != null){
				Iterator it = keys.iterator();
				if(it != null){
					while (it.hasNext()) {
						Object key = it.next();
						// Example: the entry socksProxyHost to "host" produces an element
						// socksProxyHost containing host. The opening tag uses the escaped key and
						// the closing tag the raw key, so the two match only when escaping leaves
						// the key unchanged.
						settingsXML += "			<" + Utils.txt2htmlescape(key.toString()) + ">" + Utils.txt2htmlescape(socks.get(key).toString()) + "</" + key + ">\n";
					}
				}
			}
		}

		settingsXML +=
			"		</javaSystemProperty>\n" +
			"		<proxyUser>" + Utils.txt2htmlescape(proxyUser) + "</proxyUser>\n" +
			"		<proxyUserPassword>" + Utils.txt2htmlescape(proxyUserPassword) + "</proxyUserPassword>\n" +
			"		<systemUser>" + Utils.txt2htmlescape(systemUser) + "</systemUser>\n" +
			"		<systemUserPassword>" + Utils.txt2htmlescape(systemUserPassword) + "</systemUserPassword>\n" +
			"	</proxy>\n" +
			"	</settings>\n";

		// Overwrites Utils.SETTINGSXML with the encrypted document and then refreshes the
		// configuration archive.
		try {
			FileOutputStream fos = new FileOutputStream(Utils.SETTINGSXML);

			CipherBytes cipBytes = new CipherBytes();
			fos.write(cipBytes.encrypt(settingsXML.getBytes("UTF-8")));

			fos.close();

			ZipKonfFiles.writeKonfigurationToZipFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the flat SETTINGSXML layout without organisation fields or registration number.
	 * Defaults come from cert/reldp/reldpsettings.xml relative to the working directory, not from
	 * the file being written. Values stored only in the current Utils.SETTINGSXML are therefore
	 * replaced, not merged.
	 */
	@SuppressWarnings("rawtypes")
	public static void writeSettingsPro103(String SignatureCert, String CryptoCert,
			String Url, String pvsID, String Passwd, String Vars, boolean povolitProxy,
			String proxyHost, String proxyPort, String proxyUser,
			String proxyUserPassword, String systemUser, String systemUserPassword, Map socks) {
		// The path is built with File.separator, so it resolves on both Windows and Unix-style
		// file systems.
		SettingFilesReader sfr = new SettingFilesReader(new File("cert" + File.separator + "reldp" + File.separator + "reldpsettings.xml"));
		if(SignatureCert == null)
			SignatureCert = sfr.getSignCert();
		if(CryptoCert == null)
			CryptoCert = sfr.getCryptoCert();
		if(Url == null)
			Url = sfr.getUrl();
		if(pvsID == null)
			pvsID = sfr.getPVSID();
		if(Passwd == null)
			Passwd = sfr.getPasswordPVS();
		if(Vars == null)
			Vars = sfr.getVars();
		if(proxyHost == null)
			proxyHost = sfr.getProxyHost();
		if(proxyPort == null)
			proxyPort = sfr.getProxyPort();
		if(proxyUser == null)
			proxyUser = sfr.getProxyUser();
		if(proxyUserPassword == null)
			proxyUserPassword = sfr.getProxyUserPassword();
		if(systemUser == null)
			systemUser = sfr.getSystemUser();
		if(systemUserPassword == null)
			systemUserPassword = sfr.getSystemUserPassword();
		if(socks == null)
			socks = sfr.getDalsiParametry();

		// Same element order as writeSettingsPro104 minus icoOrganizace, IDOrganizace and regCis.
		String settingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"	<settings>\n" +
			"		<signCertificate>" + Utils.txt2htmlescape(SignatureCert) + "</signCertificate>\n" +
			"		<cryptoCertificate>" + Utils.txt2htmlescape(CryptoCert) + "</cryptoCertificate>\n" +
			"		<url>" + Utils.txt2htmlescape(Url) + "</url>\n" +
			"		<ID>" + Utils.txt2htmlescape(pvsID) + "</ID>\n" +
			"		<password>" + Utils.txt2htmlescape(Passwd) + "</password>\n" +
			"		<vars>" + Utils.txt2htmlescape(Vars) + "</vars>\n" +
			"	<proxy>\n" +
			"		<povolitProxy>" + povolitProxy + "</povolitProxy>\n" +
			"		<javaSystemProperty>\n" +
			"			<http.proxyHost>" + Utils.txt2htmlescape(proxyHost) + "</http.proxyHost>\n" +
			"			<http.proxyPort>" + Utils.txt2htmlescape(proxyPort) + "</http.proxyPort>\n";

		if(socks != null){
			Set keys = socks.keySet();
			if(keys != null){
				Iterator it = keys.iterator();
				if(it != null){
					while (it.hasNext()) {
						Object key = it.next();
						// Key-named elements as in writeSettingsPro104; a null value in the map
						// throws NullPointerException before the file is opened.
						settingsXML += "			<" + Utils.txt2htmlescape(key.toString()) + ">" + Utils.txt2htmlescape(socks.get(key).toString()) + "</" + key + ">\n";
					}
				}
			}
		}

		settingsXML +=
			"		</javaSystemProperty>\n" +
			"		<proxyUser>" + Utils.txt2htmlescape(proxyUser) + "</proxyUser>\n" +
			"		<proxyUserPassword>" + Utils.txt2htmlescape(proxyUserPassword) + "</proxyUserPassword>\n" +
			"		<systemUser>" + Utils.txt2htmlescape(systemUser) + "</systemUser>\n" +
			"		<systemUserPassword>" + Utils.txt2htmlescape(systemUserPassword) + "</systemUserPassword>\n" +
			"	</proxy>\n" +
			"	</settings>\n";

		// The output goes to Utils.SETTINGSXML even though the defaults were read from the reldp
		// file, so the reldp file itself is left unchanged.
		try {
			FileOutputStream fos = new FileOutputStream(Utils.SETTINGSXML);

			CipherBytes cipBytes = new CipherBytes();
			fos.write(cipBytes.encrypt(settingsXML.getBytes("UTF-8")));

			fos.close();

			ZipKonfFiles.writeKonfigurationToZipFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies srcFile byte for byte into a file whose path is Utils.ZDROJE_DIR concatenated with
	 * fileName, overwriting any existing file of that name. Returns false when either file cannot
	 * be opened.
	 */
	public static boolean saveSourceFile(File srcFile, String fileName) {
		try {
			FileInputStream fis = new FileInputStream(srcFile);
			// The destination path is plain string concatenation, so any separator between the
			// directory and fileName must already be part of one of them.
			FileOutputStream fos = new FileOutputStream(Utils.ZDROJE_DIR + fileName);

			int len = 0;
			byte[] b = new byte[4096];
			// read returns -1 at end of stream, which ends the loop. The len > 0 guard skips the
			// write for a zero-length read. Example: a 10000-byte file is copied as 4096 + 4096 +
			// 1808 bytes, then -1.
			do {
				len = fis.read(b);
				if(len > 0)
					fos.write(b, 0, len);
			} while(len != -1);

			fis.close();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Only FileNotFoundException leads to false; the IOException branch below falls
			// through to the final return.
			return false;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Appends one CSV-style line per call to Utils.CORRID_TXT_FILE, creating the file if it does
	 * not exist. Earlier lines are kept because the stream is opened in append mode.
	 */
	public static void saveCorrIDFile(String corrID, Calendar cal) {
		// The date text comes from Utils.expresDate; a line for corrID "abc" is that text, a
		// comma, abc, then CRLF. A corrID containing a comma or line break would split the row.
		String fileRow = Utils.expresDate(cal);
		fileRow += ",";
		fileRow += corrID;
		fileRow += "\r\n";

		try {
			// The second constructor argument true opens the file for appending instead of
			// truncating it.
			FileOutputStream fos = new FileOutputStream(Utils.CORRID_TXT_FILE, true);

			fos.write(fileRow.getBytes("UTF-8"));

			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewrites the send log in full from the given array, unencrypted, with free-text values escaped.
	 * A null array produces an empty SeznamPodani element. A null entry in the array throws
	 * NullPointerException before the file is opened.
	 */
	public static void writeSendlogXML(Podani[] podani) {

		// The document is built completely in memory before the file is opened, so a
		// NullPointerException from a null entry leaves the previous send log intact.
		String sendLogXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
			"	<SeznamPodani>\n";

		// The null test in the loop condition makes a null array behave like an empty one.
		for (int j = 0; (podani != null) && (j < podani.length); j++) {
			// Each entry's element is named after getTypAgendy, so that value must be a valid XML
			// name. correlationID, datum and the two send flags are inserted raw. String.valueOf
			// turns null free-text values into the literal text "null" before escaping.
			sendLogXML += "		<" + podani[j].getTypAgendy() + ">\n" +
				"			<nazev>" + Utils.txt2htmlescape(String.valueOf(podani[j].getNazev())) + "</nazev>\n" +
				"			<correlationID>" + podani[j].getCorrelationID() + "</correlationID>\n" +
				"			<skutecnyNazev>" + Utils.txt2htmlescape(String.valueOf(podani[j].getSkutecnyNazev())) + "</skutecnyNazev>\n" +
				"			<datum>" + podani[j].getDatum() + "</datum>\n" +
				"			<vysledek>" + Utils.txt2htmlescape(String.valueOf(podani[j].getVysledek())) + "</vysledek>\n" +
				"			<isSendViaVREP>" + podani[j].getIsSendViaVREP() + "</isSendViaVREP>\n" +
				"			<isSendViaEPO>" + podani[j].getIsSendViaEPO() + "</isSendViaEPO>\n" +
				"			<epoHeslo>" + Utils.txt2htmlescape(String.valueOf(podani[j].getEPOHeslo())) + "</epoHeslo>\n";
			// The qualified name selects the application's Error type; a bare Error would mean
			// java.lang.Error.
			cz.welratra.pvs.PVS.Classes.Error[] chyby = podani[j].getChyby();
			if(chyby != null){
				// Each Error becomes one Chyba element. A null element in the array throws
				// NullPointerException, aborting the whole save.
				for (int i = 0; i < chyby.length; i++) {
					sendLogXML += "			<Chyba>\n" +
						"				<chybaOd>" + Utils.txt2htmlescape(String.valueOf(chyby[i].getRaisedBy())) + "</chybaOd>\n" +
						"				<cisloChyby>" + chyby[i].getNumber() + "</cisloChyby>\n" +
						"				<typChyby>" + Utils.txt2htmlescape(String.valueOf(chyby[i].getType())) + "</typChyby>\n" +
						"				<textChyby>" + Utils.txt2htmlescape(String.valueOf(chyby[i].getText())) + "</textChyby>\n" +
						"				<mistoChyby>" + Utils.txt2htmlescape(String.valueOf(chyby[i].getLocation())) + "</mistoChyby>\n" +
						"			</Chyba>\n";
				}
				// The popisChyb block is nested inside the chyby check, so RC descriptions are
				// written only for entries whose error array is non-null, even when getRec returns
				// data.
				Rec[] rec = podani[j].getRec();
				if(rec != null){
					sendLogXML += "			<popisChyb>\n";
					for (int k = 0; k < rec.length; k++) {
						// Each Rec adds an rc and popis pair in array order; the rc value is
						// inserted raw and the message escaped.
						sendLogXML += "			<rc>" + rec[k].getRC() + "</rc>\n" +
							"			<popis>" + Utils.txt2htmlescape(String.valueOf(rec[k].getErrMsg())) + "</popis>\n";
					}
					sendLogXML += "			</popisChyb>\n";
				}
			}
			// The closing tag repeats getTypAgendy, so the entry's element closes with the same
			// name it opened with.
			sendLogXML += "		</" + podani[j].getTypAgendy() + ">\n";

		}

		sendLogXML += "	</SeznamPodani>\n";

		try {
			// Unlike the settings writers, the send log is written as plain UTF-8 bytes, and the
			// stream truncates any previous log.
			FileOutputStream fos = new FileOutputStream(Utils.SENDLOG);

			fos.write(sendLogXML.getBytes("UTF-8"));

			fos.close();

			// The configuration archive is refreshed after the send log is rewritten, just as
			// after each SETTINGSXML save.
			ZipKonfFiles.writeKonfigurationToZipFile();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Changes only the stored version. Every other argument is null or 0, so writeAlisPvsSettings
	 * copies the ico, timestamp, flags and PDF coordinates from the current file before rewriting
	 * it.
	 */
	public static void writeAlisPvsSettingsVersion(String verze) {
		writeAlisPvsSettings(null, 0, verze, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null);
	}
}
