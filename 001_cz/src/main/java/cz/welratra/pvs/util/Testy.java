package cz.welratra.pvs.util;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.forms.IsConnection;
import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.MyExceptions.KardIsSetMyException;
import cz.welratra.pvs.util.MyExceptions.NoSignCertificateFoundException;
import cz.welratra.pvs.util.MyExceptions.SystemIsSetMyException;
import cz.welratra.pvs.verze.ReinstalaceCert;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Kontroly prostředí a nastavení před odesláním podání.
 */
public class Testy {

	private static final Logger logger = LoggerFactory.getLogger(Testy.class);

	private static final String TITULEK = "Chybné nastavení";

	/** Kryptografické knihovny: po jejich instalaci je nutné aplikaci spustit znovu. */
	public static void startingCryptoTest() {
		switch (new UnlimitedCryptoPolicyInstaller().doInstall()) {
		case UnlimitedCryptoPolicyInstaller.NEED_INSTALL_OK_COPIED:
			JOptionPane.showMessageDialog(null, "Byly nainstalovány správné kryptografické knihovny JAVA.\n"
					+ "Spusťte, prosím, aplikaci znovu.", "ALIS-PVS: Kontrola kryptografických knihoven",
					JOptionPane.INFORMATION_MESSAGE);
			System.exit(0);
			break;
		case UnlimitedCryptoPolicyInstaller.NEED_INSTALL_DONT_COPIED:
			JOptionPane.showMessageDialog(null, "Byly zjištěny chybné kryptografické knihovny JAVA,\n"
					+ "které nebylo možné nahradit. Šifrování podání nemusí fungovat.",
					"ALIS-PVS: Kontrola kryptografických knihoven", JOptionPane.WARNING_MESSAGE);
			break;
		default:
		}
	}

	/** Podpis podání používá SHA-256. */
	public static void checkJavaVersionForSHA256Suppor() {
		try {
			MessageDigest.getInstance("SHA-256");
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Tato verze JAVA nepodporuje algoritmus SHA-256,\n"
					+ "nainstalujte, prosím, novější verzi JAVA.", "ALIS-PVS", JOptionPane.WARNING_MESSAGE);
		}
	}

	/** Servery podání vyžadují TLS 1.2 a novější. */
	public static void checkCorrectSSLversion() {
		try {
			if (!Arrays.asList(SSLContext.getDefault().getSupportedSSLParameters().getProtocols()).contains("TLSv1.2")) {
				logger.warn("JAVA nepodporuje TLSv1.2");
			}
		} catch (Exception e) {
			logger.error("Nelze zjistit podporované verze SSL", e);
		}
	}

	/** Ve vývojovém režimu zapíše do logu, že se pracuje v testovacím prostředí. */
	public static boolean isTestEnvForDeveloper() {
		if (Utils.IS_DEVELOPMENT) {
			logger.info("Vývojový režim (-development)");
		}
		return Utils.IS_DEVELOPMENT;
	}

	/**
	 * Dokud není internet dostupný, nabízí uživateli přerušení; odpověď Ne zkouší spojení znovu.
	 */
	public static void testPripojeniKInternetu(Frame frame) throws InterruptedException {
		final boolean[] prerusit = { false };
		while (!IsConnection.isConnection() && !prerusit[0]) {
			IsConnection dialog = new IsConnection(frame);
			dialog.addIsConnectionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					prerusit[0] = e.getID() == IsConnection.ID_ANO;
				}
			});
			dialog.setVisible(true);
			if (!prerusit[0]) {
				Thread.sleep(1000);
			}
		}
		if (prerusit[0]) {
			throw new InterruptedException("Připojování k internetu přerušeno");
		}
	}

	/** Pro odeslání na EPO musí být v nastavení Daňové správy e-mail. */
	public static boolean isEmailEPO(Component parent) {
		String email = new SettingFilesReader(Utils.SETTINGSXML).getEmailMF_DS_EDP();
		if (email == null || !email.contains("@")) {
			JOptionPane.showMessageDialog(parent, "Pro odeslání na EPO vyplňte v nastavení Daňové správy e-mail.",
					TITULEK, JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}

	/** Adresa brány a přihlášení k PVS (jméno a heslo, nebo přihlašovací certifikát volby 3). */
	public static boolean testPVSSettings(MainPVSForm form) {
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		String chyba = null;
		if (Utils.isSendViaVREP()) {
			if (Utils.isStringEmpty(Utils.getVREPSubmissionURL())) {
				chyba = "Není vyplněna adresa VREP.";
			}
		} else if (Utils.isStringEmpty(sfr.getUrl())) {
			chyba = "Není vyplněna adresa PVS.";
		} else if (sfr.getLoginChoice() == 3) {
			try {
				if (!Utils.getLoginCerificateFile().isFile()) {
					chyba = "Není nastaven certifikát pro přihlášení k PVS.";
				}
			} catch (KardIsSetMyException | SystemIsSetMyException e) {
				// certifikat na karte nebo v systemu se overi az pri prihlaseni
			} catch (Exception e) {
				chyba = "Není nastaven certifikát pro přihlášení k PVS.";
			}
		} else if (sfr.getLoginChoice() != 2
				&& (Utils.isStringEmpty(sfr.getPVSID()) || Utils.isStringEmpty(sfr.getPasswordPVS()))) {
			// volba 2 se prihlasuje podpisovym certifikatem podani
			chyba = "Není vyplněno přihlašovací jméno nebo heslo PVS.";
		}
		return chyba(form, chyba);
	}

	/** Známý údaj agendy (variabilní symbol, DIČ, datum narození ...) pro klíč obálky. */
	public static boolean testAgendaSettings(MainPVSForm form, int agenda) {
		Utils.setZnamyUdajDoAgendy();
		if (Utils.isStringEmpty(Utils.AGENDY[agenda][Utils.AGENDY_ZNAMY_UDAJ_HODNOTA])) {
			return chyba(form, "V nastavení agendy " + Utils.getAgendaNazev(agenda) + " chybí známý údaj ("
					+ Utils.AGENDY[agenda][Utils.AGENDY_ZNAMY_UDAJ] + ").");
		}
		return true;
	}

	/** Podpisový a šifrovací certifikát vybrané agendy musí být nastaveny a existovat. */
	public static boolean testCertificatesSettings209(MainPVSForm form) throws Exception {
		try {
			Utils.getSignCerificateFile();
		} catch (NoSignCertificateFoundException e) {
			return chyba(form, "Pro agendu " + Utils.getAgendaNazev() + " není nastaven podpisový certifikát.");
		} catch (KardIsSetMyException | SystemIsSetMyException e) {
			// certifikat na karte nebo v systemu se overi az pri podpisu
		}
		if (Utils.isAgendaMF_DS_EDP() && Utils.isSendViaEPO()) {
			return true;
		}
		File crypto = Utils.getEncryptCerificateFile();
		if (crypto != null && !crypto.isFile()) {
			return chyba(form, "Šifrovací certifikát " + crypto + " neexistuje.");
		}
		return true;
	}

	private static boolean chyba(Component parent, String chyba) {
		if (chyba != null) {
			JOptionPane.showMessageDialog(parent, chyba + "\nOpravte, prosím, nastavení (Nástroje - Nastavení).",
					TITULEK, JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}

	/** DIČ: CZ a 8 až 10 číslic; chybné ohlásí. */
	public static boolean testDic(String dic) {
		return chyba(null, dic.matches("(CZ)?\\d{8,10}") ? null
				: "DIČ " + dic + " není ve tvaru CZ a 8 až 10 číslic, např.: CZ12345678.");
	}

	/** Datum narození ve tvaru dd/mm/yyyy; chybné ohlásí. */
	public static boolean testBday(String datum) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		sdf.setLenient(false);
		try {
			sdf.parse(datum);
			return true;
		} catch (ParseException e) {
			return chyba(null, "Datum narození " + datum + " není ve tvaru dd/mm/yyyy, např.: 01/01/1920.");
		}
	}

	/**
	 * Stáhne aktuální šifrovací certifikát ČSSZ a je-li nový, nastaví ho aktuální organizaci, nebo
	 * s vsechnyOrganizace všem organizacím.
	 */
	public static void checkAndInstallCsszAktualCert(boolean vsechnyOrganizace) throws Exception {
		File stazeny = Utils.getVREPAktEncrypterCerFile();
		if (stazeny == null) {
			return;
		}
		File aktualni = new File(Utils.CERTIFIKATY_DIR + Utils.CERT_SIFR_CSSZ_AKTUALNI);
		try {
			if (stazeny.length() == 0 || aktualni.exists() && FileUtils.contentEquals(stazeny, aktualni)) {
				return;
			}
			if (vsechnyOrganizace) {
				File vKorenu = new File(Utils.CERT_SIFR_CSSZ_AKTUALNI);
				FileUtils.copyFile(stazeny, vKorenu);
				ReinstalaceCert.nastavCertCsszProOrganizace(null, Utils.CERT_SIFR_CSSZ_AKTUALNI);
				FileUtils.deleteQuietly(vKorenu);
			} else {
				FileUtils.copyFile(stazeny, aktualni);
				String cert = Utils.CERT_SIFR_CSSZ_AKTUALNI;
				SettingFilesWriter.writeSettingsOd300(null, null, null, cert, null, null, cert, null, null,
						cert, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
						0,
						null, null, null, null, cert, null, null, null, null, null, null, null, 0, null, null, null,
						0, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null);
				ZipKonfFiles.writeKonfigurationToZipFile();
			}
			logger.info("Nainstalován aktuální šifrovací certifikát ČSSZ");
		} finally {
			FileUtils.deleteQuietly(stazeny);
		}
	}
}
