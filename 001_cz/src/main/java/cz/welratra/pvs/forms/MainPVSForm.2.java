package cz.welratra.pvs.forms;
import cz.welratra.pvs.ActionClasess.ActionKonec;
import cz.welratra.pvs.ActionClasess.ActionNastaveni;
import cz.welratra.pvs.ActionClasess.ActionOdesliPodani;
import cz.welratra.pvs.ActionClasess.ActionOtevrit;
import cz.welratra.pvs.ActionClasess.ActionTisk;
import cz.welratra.pvs.PVS.MF_DS_EDPEnvelope;
import cz.welratra.pvs.PVS.MICR_TEST_0_Envelope;
import cz.welratra.pvs.PVS.ODVSU_Envelope;
import cz.welratra.pvs.files.MF_PollReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SourceXMLReader;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.JFileChooserProperties;
import cz.welratra.pvs.util.MyMenus_MyToolBar;
import cz.welratra.pvs.util.Testy;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class MainPVSForm extends javax.swing.JFrame implements KeyListener, Serializable {
	private static final Logger logger = LoggerFactory.getLogger(MainPVSForm.class);

	private javax.swing.JLabel jLabNadpis;
	private javax.swing.JButton jButVREP_EPO;
	private javax.swing.JTabbedPane tabpanel;
	private static RSyntaxTextArea taZdroj;
	private javax.swing.JEditorPane taStav;
	private String textStav;
	private javax.swing.JEditorPane taVysledek;
	private String textVysl;
	private javax.swing.JLabel jLabReldp;
	private javax.swing.JButton jButServis;
	private javax.swing.JButton jButHelp;

	private javax.swing.JButton jButNextSrc;

	private Action actionKonec = new ActionKonec(this);
	private Action actionNastaveni = new ActionNastaveni(this);
	private Action actionOdesliPodani = new ActionOdesliPodani(this);
	private Action actionOtevrit = new ActionOtevrit(this);
	private Action actionTisk = new ActionTisk(this);
	private JPopupMenu servisMenu = MyMenus_MyToolBar.createServisMenu(actionAktualizace, actionOdeslanaPodani,
			actionNedokonPodani, actionNastaveni, actionSaveNaDisk, actionVyberOrganizace);
	private JPopupMenu helpMenu = MyMenus_MyToolBar.createHelpMenu(actionNapoveda, actionOaplikaci).getPopupMenu();
	private File puvodniSOURCE_FILE = null;

	public void vycistiPanely() {
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		CiselnikOrganizaci cisorg = new CiselnikOrganizaci();
		// Rebuilds the STAV and PROTOKOL panels from scratch with a header naming the organization
		// and its IČO. Integer.parseInt throws NumberFormatException if the stored organization ID
		// is empty or not a number.
		textStav = "<body style=\"font-family: \"arial\",\"verdana\";margin-top:8px;margin-left:0;margin-right:0\">" +
			"<h4>" + cisorg.dej1Organizaci(Integer.parseInt(sfr.getIDOrganizace()))
			+ " (" + sfr.getIcoOrganizace() + ")</h4><hr>";
		// Both panels start with the same header. Later messages are appended to textStav and
		// textVysl separately.
		textVysl = textStav;
		taStav.setText(textStav);
		taVysledek.setText(textVysl);
		sfr = null;
		cisorg = null;
	}

	private JPanel createTextyPanel() {
		JPanel retPanel = new JPanel(new BorderLayout());
		try {
			jLabNadpis = new javax.swing.JLabel();
			jLabNadpis.setHorizontalAlignment(SwingConstants.CENTER);
			retPanel.add(jLabNadpis, BorderLayout.NORTH);

			// This button shares actionNastaveni with the Servis menu, so it opens the same
			// settings. The setText call overrides the action's own label.
			jButVREP_EPO = new javax.swing.JButton(actionNastaveni);
			jButVREP_EPO.setText("Přejít do nastavení pro VREP a EPO");
			jButVREP_EPO.setPreferredSize(new Dimension(20, 20));
			retPanel.add(jButVREP_EPO, BorderLayout.CENTER);

			jButNextSrc = new javax.swing.JButton();
			jButNextSrc.setBackground(Color.LIGHT_GRAY);
			jButNextSrc.setVisible(false);
			jButNextSrc.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					((JButton) e.getSource()).setVisible(false);
					// Drops the file just handled and moves on to the next one. The list must
					// still hold at least two entries when this button is pressed, or the get(0)
					// that follows throws an IndexOutOfBoundsException.
					Utils.SOURCE_FILES.remove(0);
					Utils.SOURCE_FILE = Utils.SOURCE_FILES.get(0);
					nactiZdrojSoubor_NastavAgendu();
					tabpanel.setSelectedIndex(0);
				}
			});
			retPanel.add(jButNextSrc, BorderLayout.SOUTH);
		} catch (Exception e) {
			// Any failure while building these widgets is only traced, and the panel is still
			// returned, possibly partly built.
			logger.trace("",e);
		}
		return retPanel;
	}

	private JTabbedPane createTabPanel() {
		tabpanel = new JTabbedPane();
		tabpanel.addKeyListener(this);

		RTextScrollPane sp = new RTextScrollPane(taZdroj);
		sp.addKeyListener(this);
		tabpanel.addTab("ZDROJ", sp);

		JScrollPane jspStav = new JScrollPane(taStav);
		jspStav.addKeyListener(this);
		tabpanel.addTab("STAV", jspStav);

		JScrollPane jspVysledek = new JScrollPane(taVysledek);
		jspVysledek.addKeyListener(this);
		tabpanel.addTab("PROTOKOL", jspVysledek);

		// The tooltip indexes follow the order in which the tabs were added above.
		tabpanel.setToolTipTextAt(0, "Podání k odeslání");
		tabpanel.setToolTipTextAt(1, "Průběh odesílání");
		tabpanel.setToolTipTextAt(2, "Výsledek odeslání");

		return tabpanel;
	}

	private JPanel createButPanel() {
		// Two rows of buttons: open and send on the first row, then quit, service, print and help
		// on the second.
		JPanel retPanel = new JPanel(new GridLayout(2, 0));
		//první řádek tlačítka
		JPanel pan1 = new JPanel();
		jLabReldp = new javax.swing.JLabel();
		jLabReldp.setText("Vyberte podání:");
		jLabReldp.setToolTipText("Jiné podání k odeslání");
		pan1.add(jLabReldp);
		//tlačítko Otevřít
		javax.swing.JButton jButReldpFCh = new javax.swing.JButton();
		jButReldpFCh.addKeyListener(this);
		jButReldpFCh.setAction(actionOtevrit);
		pan1.add(jButReldpFCh);
		// Tlačítko odeslat
		javax.swing.JButton jButSend = new javax.swing.JButton();
		jButSend.addKeyListener(this);
		jButSend.setAction(actionOdesliPodani);
		pan1.add(jButSend);
		retPanel.add(pan1);
		//druhý řádek tlačítka
		pan1 = new JPanel();
		//tlačítko Konec
		javax.swing.JButton jButEnd = new javax.swing.JButton();
		jButEnd.addKeyListener(this);
		jButEnd.setAction(actionKonec);
		pan1.add(jButEnd);
		//tlačítko servis
		jButServis = new javax.swing.JButton();
		jButServis.addKeyListener(this);
		jButServis.setText("Servis...");
		jButServis.setToolTipText("Nastavení parametrů odesílání podání, evidence");
		jButServis.setIcon(Utils.ICON_SERVIS);
		jButServis.setMnemonic(KeyEvent.VK_E);
		jButServis.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// The popup menu opens centered horizontally under the button's bottom edge. The
				// help button does the same.
				servisMenu.show(jButServis, jButServis.getWidth() / 2, jButServis.getHeight());
			}
		});
		pan1.add(jButServis);
		//tlačítko Tisknout
		javax.swing.JButton jButPrint = new javax.swing.JButton();
		jButPrint.addKeyListener(this);
		jButPrint.setAction(actionTisk);
		pan1.add(jButPrint);
		// tlačítko help
		jButHelp = new javax.swing.JButton();
		jButHelp.addKeyListener(this);
		jButHelp.setText("Nápověda");
		jButHelp.setToolTipText("Nápověda k programu");
		jButHelp.setIcon(Utils.ICON_NAPOVEDA);
		jButHelp.setMnemonic(KeyEvent.VK_P);
		jButHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				helpMenu.show(jButHelp, jButHelp.getWidth() / 2, jButHelp.getHeight());
			}
		});
		pan1.add(jButHelp);
		//konec panelu tlačítek
		retPanel.add(pan1);
		return retPanel;
	}

	/**
	 * Clears puvodniSOURCE_FILE, then lets the user pick an XML file. The chooser opens in the
	 * last folder used, and the new choice is remembered for next time.
	 */
	public void otevrit() {
		// výběr a načtení souboru s podáním
		puvodniSOURCE_FILE = null;
		// JFileChooser
		JFileChooserProperties properties = JFileChooserProperties.getInstance();
		JFileChooser jFileChsrReldp = new JFileChooser(properties
				.getProperty(JFileChooserProperties.Enum.MAINPVSFORM_OTEVRIT));
		FileNameExtensionFilter xmlfilter = new FileNameExtensionFilter("soubory XML (*.xml)", "xml");
		jFileChsrReldp.setFileFilter(xmlfilter);
		//nastaví dialog pro otevření zdroje.xml
		if (jFileChsrReldp.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
			File selected = jFileChsrReldp.getSelectedFile();
			// The chosen path is stored before the file is loaded, so the next dialog opens there
			// even if loading fails.
			properties.setProperty(JFileChooserProperties.Enum.MAINPVSFORM_OTEVRIT, selected.getAbsoluteFile());
			Utils.SOURCE_FILE = selected;
			nactiZdrojSoubor_NastavAgendu();
			//nastaví zobrazování tabu Zdroj
			tabpanel.setSelectedIndex(0);
		}
		jFileChsrReldp = null;
	}//konec otevrit()

	public void ukonci() {
		// A disabled Servis button is taken to mean that sending is in progress, so the user is
		// asked before quitting. Any answer other than "Ano", including closing the dialog, keeps
		// the program running.
		if ((jButServis != null) && !(jButServis.isEnabled())) {
			if (JOptionPane.showOptionDialog(getContentPane(), "Skutečně přerušit a ukončit program?", "Ukončit?",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Ano", "Ne" },
					"Ano") != JOptionPane.YES_OPTION) {
				return;
			}
			systemExit();
		} else {
			systemExit();
		}
	}//konec ukonči

	/**
	 * Static so it can be called without a form instance. It ends the JVM with status 0 whether or
	 * not sending has finished.
	 */
	public static void systemExit() {
		logger.info("konec MainPVSForm");
		System.exit(0);
	}

	public void odeslatPodani() {
		// When no known agenda is selected, nothing is sent. The user is shown either the first
		// two tags of the loaded file or a request to load a file first.
		if (Utils.isAgendaZadna()) {
			if (Utils.SOURCE_FILE != null) {
				try {
					SourceXMLReader sxr = new SourceXMLReader();
					String firstTag = sxr.getFirstTag();
					String secondTag = sxr.getSecondTag();
					JOptionPane.showMessageDialog(getContentPane(),
							"Je aktivovaná neznámá služba. "
									+ "Program neumí tuto službu zpracovat\n<" + firstTag + ">\n   <" + secondTag
									+ ">\n...", "Neznámá služba", JOptionPane.WARNING_MESSAGE);
					sxr = null;
				} catch (Exception e) {
					logger.trace("",e);
				}
			} else {
				JOptionPane.showMessageDialog(getContentPane(),
						"Nejprve musíte načíst soubor s podáním, které má být odesláno.",
						"Nenačten soubor k odeslání", JOptionPane.INFORMATION_MESSAGE);
			}
		} else {
			// Nastaví se code pro PrimeThread
			int sendToDis = 1;
			if (Utils.isSendViaEPO()) {
				sendToDis = 5;
			} else if (Utils.isAgendaZDARVPOJ()) {
				sendToDis = 8;
			}
			new PrimeThread(sendToDis, Utils.SOURCE_FILE, false, null, null).start();
		}
	}//konec odeslatPodaní

	public void tisknout() {
		Utils.PrintThread printThread = null;
		// Each tab index matches the order in createTabPanel: 0 ZDROJ, 1 STAV, 2 PROTOKOL. For any
		// other index nothing is printed.
		switch (tabpanel.getSelectedIndex()) {
			case 0:
				printThread = new Utils.PrintThread("Podání : zpráva", null, taZdroj.getText(), false);
				break;
			case 1:
				printThread = new Utils.PrintThread("Podání : stav", taStav, null, false);
				break;
			case 2:
				printThread = new Utils.PrintThread("Podání : výsledek", taVysledek, null, true);
				break;
		}
		if (printThread != null) {
			printThread.start();
		}
		printThread = null;
	}

	/**
	 metoda sestaví data podání pro odeslání
	 @param srcFile zdrojový soubor s podáním
	 @return obálka s daty podání
	 */
	private String makeDataProODVSU(File srcFile) {
		// Both the PVS settings check and the agenda settings check must pass. If either fails,
		// null is returned and no envelope is built.
		if (Testy.testPVSSettings(this)) {//test PVS
			if (Testy.testAgendaSettings(this, Utils.AGENDA_VYBRANA)) {//test agendy
				ODVSU_Envelope odvsu = new ODVSU_Envelope(srcFile);
				return odvsu.createRELDPEnvelope();
			}
		}
		return null;
	}

	/**
	 * Unlike makeDataProODVSU, only the PVS settings are checked here, not the agenda settings.
	 */
	private String makeDataProMICR_TEST_0(File srcFile) {
		if (!Testy.testPVSSettings(this)) {
			return null;
		}

		MICR_TEST_0_Envelope micr = new MICR_TEST_0_Envelope(srcFile);
		return micr.createMICR_TEST_0Envelope();
	}

	private String makeDataMF_POLL(File srcFile) {
		MF_PollReader mfpr = new MF_PollReader();
		mfpr.readXML(srcFile);
		String dataString
				= "<PollRequest xmlns=\"http://adis.mfcr.cz/adis/poll\">\n"
						+ "\t<SubmNumber>" + mfpr.getCislo() + "</SubmNumber>\n"
						+ "\t<Password>" + mfpr.getHeslo() + "</Password>\n"
						+ "</PollRequest>\n";
		// getBytes() uses the platform default charset.
		byte[] dataMFPoll = dataString.getBytes();
		//zapíše data do dočasného souboru
		File tempFile = null;
		try {
			// If the temp file cannot be created, the error is shown in STAV. The write below then
			// fails on a null file, and that failure is only logged.
			tempFile = File.createTempFile("AlisPVS", null);
		} catch (Exception e) {
			textStav += "Chyba při vytváření tempFile<br>" + e.getMessage() + "<br>";
			taStav.setText(textStav);
			dataMFPoll = null;
			logger.trace("",e);
		}
		try {
			OutputStream out = new FileOutputStream(tempFile);
			out.write(dataMFPoll);
			out.close();
		} catch (FileNotFoundException e) {
			logger.trace("",e);
		} catch (IOException e) {
			logger.trace("",e);
		}
		// zašifruje data
		dataMFPoll = getEncryptData(tempFile);
		if (dataMFPoll == null) {
			return null;
		}
		SettingFilesReader sr = new SettingFilesReader(Utils.SETTINGSXML);
		MF_DS_EDPEnvelope ce = new MF_DS_EDPEnvelope(
				(sr.getOnlyTestMF_DS_EDP().equals("true")), sr.getEmailMF_DS_EDP(), "poll",
				dataMFPoll);
		String sendString = new String(ce.createMF_DS_EDPEnvelope());
		return sendString;
	}

	/**
	 @param srcFile zdrojový soubor s podáním
	 @param toDisk boolean, zda se výsledek ukládá na disk
	 @return byte[] se zakódovaným souborem v příslušném formátu
	 @throws Exception
	 */
	private byte[] makeDataEPO(File srcFile, boolean toDisk) throws Exception {
		// Agenda 9 is the POLL query. It is returned as plain "C=<number>&H=<password>" bytes,
		// with no signing or crypto checks. Null is returned if either value is empty.
		if (Utils.AGENDA_VYBRANA == 9) {
			// pro POLL není potřeba šifrování atd.
			MF_PollReader mfpr = new MF_PollReader();
			mfpr.readXML(srcFile);
			byte[] verify = null;
			if (!mfpr.getCislo().equals("") && !mfpr.getHeslo().equals("")) {
				verify = ("C=" + mfpr.getCislo() + "&H=" + mfpr.getHeslo()).getBytes();
			}
			return verify;
		}
		Testy.startingCryptoTest();
		//test nastavení certifikátů
		if (!Testy.testCertificatesSettings209(this)) {
			return null;
		}
		//test agendy
		if (!toDisk && !Testy.testAgendaSettings(this, Utils.AGENDA_VYBRANA)) {
			return null;
		}

		// podepíše data
		byte[] dataMF_DS_EDP = getSignData(srcFile);
		if (dataMF_DS_EDP == null) {
			return null;
		} else {
			// Uložení na disk, nebo k odeslání
			if (toDisk) {
				JFileChooser jFileChsr = new JFileChooser();
				jFileChsr.setDialogTitle("Uložit podání do souboru...");
				if (jFileChsr.showSaveDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
					try {
						File resultFile = jFileChsr.getSelectedFile();
						// Overwriting an existing file needs an explicit "Ano". Any other answer
						// cancels the save and returns null.
						if (resultFile.exists()) {
							if (JOptionPane.showOptionDialog(this, "Soubor " + resultFile
									+ " již existuje. Chcete jej přepsat?", "Přepsat?", JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Ano", "Ne" }, "Ano") != JOptionPane.YES_OPTION) {
								return null;
							}
						}

						FileOutputStream fos = new FileOutputStream(resultFile);
						fos.write(dataMF_DS_EDP);
						fos.close();
						textStav += "Podání uloženo na disk<br>";
						taStav.setText(textStav);
					} catch (FileNotFoundException fe) {
						textStav += "Podání nebylo uloženo na disk<br>" + fe.getMessage() + "<br>";
						taStav.setText(textStav);
						JOptionPane.showMessageDialog(getContentPane(), "Podání nebylo uloženo na disk.\n"
								+ fe.getMessage(), "Podání nebylo uloženo na disk",
								JOptionPane.WARNING_MESSAGE);
						logger.trace("",fe);
					} catch (IOException ioe) {
						logger.trace("",ioe);
					}
				}
			} else {
				return dataMF_DS_EDP;
			}
		}
		return null;
	}

}//konec MainPVSForm
