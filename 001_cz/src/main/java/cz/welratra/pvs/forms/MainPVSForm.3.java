package cz.welratra.pvs.forms;
import cz.welratra.pvs.PVS.CsszEnvelope;
import cz.welratra.pvs.PVS.CsszEnvelope09;
import cz.welratra.pvs.PVS.MF_DS_EDPEnvelope;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.forms.settings.SettingsTree;
import cz.welratra.pvs.util.EncryptClass;
import cz.welratra.pvs.util.LoadCertificateStore;
import cz.welratra.pvs.util.MyExceptions.NoSignCertificateFoundException;
import cz.welratra.pvs.util.SignatureClass;
import cz.welratra.pvs.util.Testy;
import cz.welratra.pvs.util.Utils;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Swing window that builds a submission for the selected agenda (Utils.AGENDA_VYBRANA): it signs,
 * encrypts and wraps the data, then returns it for sending or saves it to disk. Progress is
 * appended as HTML to textStav/taStav and errors go to taVysledek.
 */
public class MainPVSForm extends JFrame implements KeyListener, Serializable {

	private static final Logger logger = LoggerFactory
			.getLogger(MainPVSForm.class);

	private char[] heslo = null; // heslo pro prihlaseni k podpisovému certifikátu v souboru

	private JTabbedPane tabpanel;

	private JEditorPane taStav; // obsah panelu Editor dokumentu
	private String textStav; // přidaný text to panelu Editor dokumentu
	private JEditorPane taVysledek; // obsah panelu Výsled podání
	private String textVysl; // přidaný text do panelu Výsledek podání

	private X509Certificate certifikatAktivniSluzby; // nastavuje se v metodě
														// getSignData
	private KeyStore keyStore; // nastavuje se v metodě getSignData
	private String alias;

	/**
	 * Returns the envelope string for sending, or null when any step fails, the user cancels, or
	 * toDisk is true. When toDisk is true the envelope is only written to a user-chosen file.
	 * Agendas 3, 5 and 9 are handed off to their own builders before any crypto test or settings
	 * check runs.
	 */
	private String makeData(File srcFile, boolean toDisk) throws Exception {
		if (Utils.AGENDA_VYBRANA == 3)
			return makeDataProODVSU(srcFile); // varianta pro ODVSU

		if (Utils.AGENDA_VYBRANA == 5)
			return makeDataProMICR_TEST_0(srcFile); // varianta pro MICR_TEST_0

		if (Utils.AGENDA_VYBRANA == 9)
			return makeDataMF_POLL(srcFile); // varianta pro MF kampane

		// startovaci test
		Testy.startingCryptoTest();

		// The certificate settings check runs even when saving to disk; the PVS and agenda
		// settings checks below apply only when sending.
		if (!Testy.testCertificatesSettings209(this))
			return null;

		if (!toDisk) {
			if (!(Testy.testPVSSettings(this) && Testy.testAgendaSettings(this,
					Utils.AGENDA_VYBRANA)))
				return null;
		}

		byte[] signData = null;
		byte[] encryptData = null;
		byte[] dataMF_DS_EDP = null;

		// Podepsat a zašifrovat (pro RELDP, PRIHL, OSV a ČSSZ 2009)
		if (Utils.AGENDA_VYBRANA == 2 || Utils.AGENDA_VYBRANA == 1
				|| Utils.AGENDA_VYBRANA == 14 || Utils.isAgendaCSSZ2009()) {
			// Encryption is attempted only after signing succeeded. Signing may open password or
			// certificate dialogs, so a failed signature never leads to a separate encryption
			// prompt.
			signData = getSignData(srcFile);
			logger.debug("signData: " + signData);
			if (signData != null)
				encryptData = getEncryptData(srcFile);
			if (signData == null || encryptData == null)
				return null; // nepokračovat ve vytváření
								// podání
		}

		// Podepsat a zašifrovat (pro MF, jen zaretezení podepsání a pak
		// zašifrování tentýž CMS koncový soubor)
		if (Utils.isAgendaMF_DS_EDP()) {
			// For MF the signed CMS output itself is encrypted, so it has to be written to a temp
			// file first, because getEncryptData only accepts a File.
			dataMF_DS_EDP = getSignData(srcFile);
			if (dataMF_DS_EDP != null) {
				File tempFile = null;
				try {
					tempFile = File.createTempFile("AlisPVS", null);
				} catch (Exception e) {
					textStav = textStav + "Chyba při vytváření tempFile<br>"
							+ e.getMessage() + "<br>";
					taStav.setText(textStav);
					// Clearing the data here does not stop the code below. The write and
					// getEncryptData still run with a null tempFile.
					dataMF_DS_EDP = null;
					logger.trace("", e);
				}
				OutputStream out;
				try {
					out = new FileOutputStream(tempFile);
					out.write(dataMF_DS_EDP);
					out.close();
				} catch (FileNotFoundException e) {
					logger.trace("", e);
				} catch (IOException e) {
					logger.trace("", e);
				}
				// This replaces the signed bytes with the encrypted result; null here means
				// encryption failed and ends the build.
				dataMF_DS_EDP = getEncryptData(tempFile);
				FileUtils.deleteQuietly(tempFile);
			}
			if (dataMF_DS_EDP == null)
				return null; // nepokračovat ve vytváření
								// podání
		}

		// Zformátovat pro WS
		String sendString = null;
		CsszEnvelope ce = null;
		CsszEnvelope09 ce09 = null;
		// After each envelope is created, the local byte arrays are cleared so that only
		// sendString keeps the payload. If no branch matches, sendString stays null and the method
		// returns null.
		if (Utils.AGENDA_VYBRANA == 1) {
			ce = new CsszEnvelope(signData, encryptData);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce.createRELDPEnvelope();
		} else if (Utils.AGENDA_VYBRANA == 2) {
			ce = new CsszEnvelope(signData, encryptData);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce.createPRIHLEnvelope();
		} else if (Utils.isAgendaCSSZ2009()) {
			ce09 = new CsszEnvelope09(signData, encryptData);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce09.createCSSZ2009Envelope();
		} else if (Utils.isAgendaMF_DS_EDP()) {
			SettingFilesReader sr = new SettingFilesReader(Utils.SETTINGSXML);
			MF_DS_EDPEnvelope ce2 = new MF_DS_EDPEnvelope(
					sr.getOnlyTestMF_DS_EDP().equals("true"),
					sr.getEmailMF_DS_EDP(), "submit", dataMF_DS_EDP);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce2.createMF_DS_EDPEnvelope();
		}

		// pokud toDisk, zobrazí se ukládací dialog
		if (toDisk && sendString != null) {
			// Dialog pro uložení
			JFileChooser jFileChsr = new JFileChooser();
			jFileChsr.setDialogTitle("Uložit podání do souboru...");
			int choice = jFileChsr.showSaveDialog(this.getContentPane());
			if (choice == JFileChooser.APPROVE_OPTION) {
				try {
					File resultFile = jFileChsr.getSelectedFile();
					// Overwriting requires an explicit "Ano". Closing the dialog returns a value
					// other than YES_OPTION, so nothing is written.
					if (resultFile.exists()) {
						int option = JOptionPane.showOptionDialog(
								this,
								"Soubor "
										+ resultFile
										+ " již existuje. Chcete jej přepsat?",
								"Přepsat?", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new Object[] { "Ano", "Ne" }, "Ano");
						if (option != JOptionPane.YES_OPTION)
							return null;
					}
					FileOutputStream fos = new FileOutputStream(resultFile);
					fos.write(sendString.getBytes("UTF-8"));
					fos.close();
					textStav = textStav + "Podání uloženo na disk<br>";
					taStav.setText(textStav);
				} catch (FileNotFoundException fe) {
					textStav = textStav + "Podání nebylo uloženo na disk<br>"
							+ fe.getMessage() + "<br>";
					taStav.setText(textStav);
					JOptionPane.showMessageDialog(this.getContentPane(),
							"Podání nebylo uloženo na disk.\n"
									+ fe.getMessage(),
							"Podání nebylo uloženo na disk",
							JOptionPane.WARNING_MESSAGE);
					logger.trace("", fe);
				} catch (IOException ioe) {
					logger.trace("", ioe);
				}
			}

			// Saving to disk always yields null, so the caller does not go on to send.
			return null;
		}

		return sendString;
	}

	/**
	 * Encrypts srcFile with the configured encryption certificate. Returns null on any failure,
	 * after switching to tab 2 and showing the reason there.
	 */
	private byte[] getEncryptData(File srcFile) {
		try {
			byte[] pomEncryptData = null;
			EncryptClass ec = new EncryptClass(srcFile,
					Utils.getEncryptCerificateFile());
			pomEncryptData = ec.EncryptFile();
			textStav = textStav + "Zpráva zašifrována<br>";
			taStav.setText(textStav);
			return pomEncryptData;
		} catch (CertificateExpiredException cee) {
			logger.trace("", cee);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek
					.setText("CHYBA!\nNepodařilo se zašifrovat dokument.\n"
							+ "šifrovacímu certifikátu vypršela platnost");
			return null;
		} catch (CertificateNotYetValidException cnev) {
			logger.trace("", cnev);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek
					.setText("CHYBA!\nNepodařilo se zašifrovat dokument.\ncertifikát ještě není platný");
			return null;
		} catch (Exception e) {
			logger.trace("", e);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek.setText("CHYBA!\nNepodařilo se zašifrovat dokument.\n"
					+ e.getClass() + ": " + e.getMessage());
			return null;
		}
	}

	private byte[] getSignData(String inSource, String encoding) {
		return getSignData(null, inSource, encoding);
	}

	private byte[] getSignData(File srcFile) {
		return getSignData(srcFile, null, null);
	}

	/**
	 * Exactly one source is used, and srcFile wins over inSource. For a String source, a null
	 * encoding selects the constructor without an encoding. Returns null on failure or cancel; the
	 * catch blocks report the cause to the user.
	 */
	private byte[] getSignData(File srcFile, String inSource, String encoding) {
		try {
			byte[] pomSignData = null;
			SignatureClass sc = null;
			if (srcFile != null)
				sc = new SignatureClass(srcFile, Utils.isAgendaMF_DS_EDP());
			else if (inSource != null)
				if (encoding != null)
					sc = new SignatureClass(inSource, encoding);
				else
					sc = new SignatureClass(inSource);
			else
				throw new IllegalArgumentException(
						"Nevyplnen vstupni parametr srcFile nebo inSOurce");
			SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);

			// Parametr zarep pro podepisování
			boolean zarep = false;
			// MF signing uses zarep and raw (non-base64) output. ZDARVPOJ also uses raw output,
			// and it leaves out certificates and CRLs.
			if (Utils.isAgendaMF_DS_EDP())
				zarep = true;

			// Parametr base64 pro podepisování
			boolean base64 = true;
			if (Utils.isAgendaMF_DS_EDP() || Utils.isAgendaZDARVPOJ())
				base64 = false;

			// Parametr addCertificatesAndCRLs pro podepisování
			boolean addCertificatesAndCRLs = true;
			if (Utils.isAgendaZDARVPOJ())
				addCertificatesAndCRLs = false; 

			// ---------------------------------- Podepisování dat
			if ((Utils.isAgendaVybrana(1) && sfr
					.getIsKardSignatureCertRELDP().equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaVybrana(2) && sfr
							.getIsKardSignatureCertPRIHL().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaVybrana(14) && sfr
							.getIsKardSignatureCertOSVC().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaMF_DS_EDP() && sfr
							.getIsKardSignatureCertMF_DS_EDP()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaCSSZ2009() && sfr
							.getIsKardSignatureCertCSSZ2009()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaVybrana(1) && sfr
							.getIsSystemSignatureCertRELDP().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaVybrana(2) && sfr
							.getIsSystemSignatureCertPRIHL().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaVybrana(14) && sfr
							.getIsSystemSignatureCertOSVC().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaMF_DS_EDP() && sfr
							.getIsSystemSignatureCertMF_DS_EDP()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaCSSZ2009() && sfr
							.getIsSystemSignatureCertCSSZ2009()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaZDARVPOJ() && sfr.getIsSystemSignatureCertZDRAVPOJ()
							.equalsIgnoreCase("TRUE"))) { // KARTA
				LoadCertificateStore lsc = null;
				int dataSignatureCertLocation;
				java.lang.Object[][] tableData;
				// 3 = systémové úložiště, 1 = karta
				if (Utils.isSystemSignatureCert()) {
					dataSignatureCertLocation = 3;
					lsc = new LoadCertificateStore(this,
							3, "    Zadejte heslo:  ");
				} else {
					dataSignatureCertLocation = 1;
					lsc = new LoadCertificateStore(this, 1,
							"    Zadejte heslo:  ");
				}
				// This loops until the certificates load, and it has no way to exit. If
				// nacistCertifikaty never succeeds, this thread stays stuck here.
				while (!lsc.nacistCertifikaty()) {
				}
				tableData = lsc.getTableData();

				// An empty certificate list jumps to the catch below, which opens the settings on
				// the agenda's page.
				if ((tableData == null) || (tableData.length == 0))
					throw new NoSignCertificateFoundException();
				keyStore = lsc.getKeyStore();
				if (keyStore == null)
					return null;
				// jsou-li v KK dva a vice certifikatu okno pro jeho vyber
				if (tableData.length > 1) {
					final CardCertificateList cl = new CardCertificateList(
							this, "Výběr certifikátu pro podepsání podání",
							true, tableData);
					alias = null;
					// The listener runs while the modal dialog is open. An event id of -1 means
					// cancel, which leaves alias null and aborts signing.
					cl.addChooseKardCertificateListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							if (e.getID() == -1)
								alias = null;
							else
								alias = cl.getSelectedAlias();
						}
					});
					cl.setVisible(true);

					if (alias == null)
						return null;
				} else // je-li v KK jen jeden certifikat je vybran tento
				{
					// Column 6 of the table row holds the alias, going by this line and the
					// chooser's getSelectedAlias.
					alias = tableData[0][6].toString();
				}
				switch (dataSignatureCertLocation) {
				case 1:
					pomSignData = sc.signByKard(keyStore, alias, zarep, base64,
							addCertificatesAndCRLs);
					int loginChoice = sfr.getLoginChoice();
					// After signing by card, the session stays open only when loginChoice is 2;
					// any other value logs out.
					if (loginChoice != 2)
						lsc.logout();
					break;

				case 3:
					pomSignData = sc
							.signByKardJinak(
									keyStore,
									alias,
									zarep,
									base64,
									addCertificatesAndCRLs);
					logger.debug("pomSignData: " + pomSignData);
					break;
				}
			} else { // SOUBOR
				File signCerificateFile = Utils.getSignCerificateFile();
				// zobrazí okno pro zadání hesla
				heslo = null;
				final HesloField hsf = new HesloField(this,
						"Heslo pro elektronický podpis dat", true,
						1, "    Zadejte heslo:  ");
				hsf.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						heslo = hsf.getPassword();
					}
				});
				hsf.setVisible(true);
				if (heslo == null)
					return null;
				pomSignData = sc.signByCertificateFile(signCerificateFile,
						heslo, zarep, base64, addCertificatesAndCRLs);
			}
			// pro udaje certifikatu aktivni sluzby
			certifikatAktivniSluzby = sc.getCertificate();
			alias = sc.getAlias();
			keyStore = sc.getKeyStore();
			tabpanel.setSelectedIndex(1);
			textStav = textStav + "Zpráva podepsána<br>";
			taStav.setText(textStav);

			return pomSignData;
		} catch (NoSignCertificateFoundException nsf) {
			JOptionPane.showMessageDialog(this,
					"Nebyl nalezen žádný podpisový certifikát.", "Upozornění",
					JOptionPane.INFORMATION_MESSAGE, null);

			// This picks the settings page to open for the agenda. The agenda checks below
			// override the switch result, and any agenda not matched leaves page 0.
			int bookmark = 0;
			
			switch (Utils.AGENDA_VYBRANA) {
				case 1:
					bookmark = 3;
					break;
				case 2:
					bookmark = 4;
					break;
				case 3:
					bookmark = 5;
					break;
				case 14:
					bookmark = 9;
					break;
			}
			if (Utils.isAgendaCSSZ2009()) 
				bookmark = 8;
			else if (Utils.isAgendaMF_DS_EDP())
				bookmark = 7;
			else if (Utils.isAgendaZDARVPOJ()) 
				bookmark = 10;
			
			SettingsTree dlgSettings = new SettingsTree(bookmark,
					this, "Nastavení", true,
					-1);
			dlgSettings.setVisible(true);

			return null;
		} catch (CertificateExpiredException cee) {
			logger.trace("", cee);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			StringBuilder builder = new StringBuilder();
			builder
				.append("<b>CHYBA: Podpisovému certifikátu vypršela platnost.<br>");
			
			builder
				.append("Pokud máte nový certifikát ověřte, zda je jeho umístění zadáno v nastavení pro ");
			// The checks are independent, so more than one agency name could be appended; if none
			// matches, the sentence ends with no name.
			if (Utils.isAgendaCSSZ_ALL())
				builder
					.append("ČSSZ");
			if (Utils.isAgendaMF_DS_EDP())
				builder
					.append("Daňovou správu");
			if (Utils.isAgendaZDARVPOJ())
				builder
					.append("Zdravotní pojišťovny");
			builder
				.append(".</b>");
				
			taVysledek.setText(builder.toString());
			
			return null;
		} catch (CertificateNotYetValidException cnev) {
			logger.trace("", cnev);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek
					.setText("<p>CHYBA: Doba platnosti certifikátu ještě nenastala!</p>");
			return null;
		} catch (Exception e) {
			logger.trace("", e);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání

			textVysl = textVysl
					+ "<b>Zadali jste špatné heslo nebo je vadný certifikát</b> (" + e.getClass() + ": " + e.getMessage()	+ ")<br>";
			taVysledek.setText(textVysl);

			textStav = textStav
					+ "<b>Zadali jste špatné heslo nebo je vadný certifikát</b> ("
					+ e.getClass() + ": " + e.getMessage() + ")<br>";
			taStav.setText(textStav);

			return null;
		}
	}
}
