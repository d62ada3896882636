package cz.welratra.pvs.forms;
import cz.welratra.pvs.ActionClasess.ActionEditaceXml;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.lock.LockAlreadyOwnedException;
import cz.welratra.pvs.lock.OneUserLock;
import cz.welratra.pvs.util.ChangeLook;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.StdLog;
import cz.welratra.pvs.util.Testy;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.work.WorkBoard;
import cz.welratra.pvs.verze.Aktualizace;
import cz.welratra.pvs.verze.OffLineAktualizace;
import cz.welratra.pvs.verze.VersionUtils;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainPVSForm extends javax.swing.JFrame implements KeyListener, Serializable {

	private static final Logger logger = LoggerFactory.getLogger(MainPVSForm.class);

	private static final double VERSION = VersionUtils.getVersionFromProperty();
	private static final String VERSION_STR = VersionUtils.getVersionStringFromProperty();

	private char[] heslo = null;

	private static boolean isOrganizaceZParametru = false;

	public static boolean IS_SRC_Z_PARAMETRU = false;
	public static String[] MIAN_ARGS;

	public String dzdpnResultFolder;

	private String keyTypedPom = new String();

	private JTabbedPane tabpanel;

	private Action actionEditaceXml = new ActionEditaceXml(this);

	private javax.swing.JButton infoLabel;

	private X509Certificate certifikatAktivniSluzby;
	private KeyStore keyStore;
	private String alias;

	@Override
	public void keyPressed(KeyEvent e) {
		// CONTROL + F1
		if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1) {
			switch (tabpanel.getSelectedIndex()) {
			case 0:
				Napoveda.spustNapovedu(1);
				break;
			case 1:
				Napoveda.spustNapovedu(2);
				break;
			case 2:
				Napoveda.spustNapovedu(3);
				break;
			default:
				break;
			}
		}
		// CONTROL + F10
		else if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F10) {
			// This toggles a WORK tab at the end of the tab panel and only works in development
			// mode. If the last tab is already titled WORK, it is removed instead of added again.
			if (Utils.IS_DEVELOPMENT) {
				int lastIndex = tabpanel.getComponentCount() - 1;
				String lastPaneTitle = tabpanel.getTitleAt(lastIndex);
				if (!lastPaneTitle.equalsIgnoreCase("WORK")) {
					tabpanel.add("WORK", new WorkBoard());
				} else {
					tabpanel.remove(lastIndex);
				}
			}
		}
		// F1
		else if (e.getKeyCode() == KeyEvent.VK_F1) {
			Napoveda.spustNapovedu(0);
		}
		// CONTROL + L
		else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_L) {
			ChangeLook.showMenu(this);
		}
		// CONTROL + E
		else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_E) {
			this.actionEditaceXml.actionPerformed(null);
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// do nothing
	}

	/**
	 * Typed characters build up in keyTypedPom as a prefix of testField. Any character that breaks
	 * the prefix clears the buffer. Once all 13 characters match, the buffer is cleared and the
	 * user is asked whether to search for unpublished updates.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		String[] testField = {"a", "l", "p", "h", "a", "c", "e", "n", "t", "a", "u", "r", "i"};
		boolean isTestAkt = false;
		keyTypedPom = keyTypedPom + e.getKeyChar();
		// isTestAkt ends up true only if every buffered character matched. A mismatch returns
		// early and leaves isTestAkt false.
		for (int i = 0; i < keyTypedPom.length(); i++) {
			if (!testField[i].equals(String.valueOf(keyTypedPom.charAt(i)))) {
				keyTypedPom = new String();
				return;
			}
			isTestAkt = true;
		}
		if (keyTypedPom.length() == testField.length) {
			keyTypedPom = new String();
			if (isTestAkt) {
				int mesg = JOptionPane.showOptionDialog(getContentPane(), "Vyhledat nezveřejněné aktualizace?", "Nezveřejněné aktualizace?",
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[]{"Ano", "Ne"}, "Ne");
				if (mesg == JOptionPane.YES_OPTION) {
					// Passing true starts the update thread in the mode for unpublished updates.
					Aktualizace.AktualizovatThread testThread = new Aktualizace.AktualizovatThread(this, true);
					testThread.start();
				}
			}
		}
	}

	public static void main(String args[]) {

		MIAN_ARGS = args;

		String dzdpnResultFolder = null;

		// nastaveni System.out a System.err na StdLog
		StdLog.tieSystemOutAndErrToLog();

		logger.info("SPUSTENA VERZE: " + VERSION + " (" + VERSION_STR + ")");
		logger.info("Spusteno s parametry: " + Arrays.deepToString(args));
		logger.info("Spusteno z umisteni: " + new File("").getAbsolutePath());

		Properties properties = System.getProperties();
		logger.info("java.version: " + properties.getProperty("java.version"));
		logger.info("java.home: " + properties.getProperty("java.home"));
		logger.info("os.name: " + properties.getProperty("os.name"));
		logger.info("os.version: " + properties.getProperty("os.version"));

		logger.info("Vypis promene JAVA_HOME_ALISPVS: " + System.getenv("JAVA_HOME_ALISPVS"));
		logger.info("Vypis promene ALISPVS_HOME: " + System.getenv("ALISPVS_HOME"));

		// The single-user lock is taken before any argument is handled. If another user holds it,
		// a warning is shown and the program exits.
		OneUserLock lock = OneUserLock.getInstance();
		try {
			lock.lockResolveLockConflicts();
		} catch (LockAlreadyOwnedException e) {
			JOptionPane.showMessageDialog(null, e.getMessage() + "\nSoučasný uživatel bude informován, zkuste program spustit později.",
					"Aplikace je používána", JOptionPane.WARNING_MESSAGE);

			systemExit();
		}

		// "-n" and "-o" read the following argument as their value and skip past it with ++i. Any
		// unrecognised argument is treated as a path to a source file or directory.
		for (int i = 0; args.length > 0 && i < args.length; i++) {

			if (args[i].equals("-n")) {
				dzdpnResultFolder = args[++i];
			} else if (args[i].equals("-development")) {
				Utils.IS_DEVELOPMENT = true;
			}

			else if (args[i].equals("-o")) {
				String idOrganizace = args[++i];
				// The organisation configuration comes from organizace/<id>.dat, resolved against
				// the working directory. If that file does not exist, the argument is ignored and
				// isOrganizaceZParametru stays false.
				File zipOrganizaceFile = new File("organizace" + File.separator + idOrganizace + ".dat");

				if (zipOrganizaceFile.exists() && zipOrganizaceFile.isFile()) {
					ZipKonfFiles.readKonfigurationFromZipFile(zipOrganizaceFile, true);
					isOrganizaceZParametru = true;
					logger.debug("Nasteven parametr: ID defaultní organizace = " + idOrganizace);
				}

				idOrganizace = null;
				zipOrganizaceFile = null;
			}

			else if (args[i].equals("-p")) {
				// This writes the offline update properties and exits at once. The shutdown hook
				// below has not been registered at this point.
				OffLineAktualizace.writePropertiesFile();
				System.exit(0);
			}

			else {
				File agrsFile = new File(args[i]);
				// je to soubor
				if (agrsFile.exists() && agrsFile.isFile()) {
					Utils.SOURCE_FILE = agrsFile;
					IS_SRC_Z_PARAMETRU = true;
				}
				// je to adresar - nactou se vsechny XML soubory v nem
				else if (agrsFile.exists() && agrsFile.isDirectory()) {
					FilenameFilter filter = new FilenameFilter() {

						@Override
						public boolean accept(File dir, String name) {
							if (name != null && name.toLowerCase().endsWith(".xml")) {
								return true;
							}
							return false;
						}
					};

					// soubory se pridavaji v obracenem poradi
					ArrayList<File> fileList = new ArrayList<File>(Arrays.asList(agrsFile.listFiles(filter)));
					// Files are added in reverse of the order listFiles returned them. For
					// example, a.xml and b.xml are added as b.xml then a.xml.
					Collections.reverse(fileList);
					for (int j = 0; j < fileList.size(); j++) {
						Utils.addSourcePath(fileList.get(j));
					}

					Utils.writeSourcePath();
					IS_SRC_Z_PARAMETRU = true;
				}
				agrsFile = null;
			}

		} // for

		// On any normal JVM shutdown, the source path list is saved and this process's lock is
		// released.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				Utils.writeSourcePath();
				OneUserLock.getInstance().releaseOwnLock();
			}
		});

		Testy.startingCryptoTest();

		// test jestli je verze Java pro SHA256
		Testy.checkJavaVersionForSHA256Suppor();

		// pokud neexistuje instalacni soubor, zkontroluji data organizace
		if (!Utils.INSTALLXML.exists()) {
			Utils.zkontrolujDataOrganizace();
		}

		final MainPVSForm main = new MainPVSForm();
		main.setDzdpnResultFolder(dzdpnResultFolder);
		main.setVisible(true);
		// The update check reports into infoLabel, so the form must already be built at this
		// point.
		main.kontrolakatualizaci();

		// Source paths are read after the form exists because they are loaded into it. This
		// happens before the agenda and organisation parameters are applied.
		Utils.readSourcePath(main);

		main.nactiZdrojSoubor_NastavAgendu();
		main.setOrganizace_NastavParams();

	}

	public void kontrolakatualizaci() {
		// Demo builds never start the update check. They only show a notice in infoLabel.
		if (!Utils.IS_IT_DEMO) {
			Aktualizace.KontrolaAktualizaceThread testThread = new Aktualizace.KontrolaAktualizaceThread(this);
			testThread.addStatusChangeReciever(new Aktualizace.StatusChangeReciever() {
				@Override
				public void statusChanged(String status, int statusInt) {
					infoLabel.setText(status);
					// Status -1 enables the label and highlights it in orange. Any other status
					// restores the default button background and disables the label.
					if (statusInt == -1) {
						infoLabel.setEnabled(true);
						Color color = new Color(0xff6600);
						infoLabel.setBackground(color);
					} else {
						infoLabel.setBackground((new JButton()).getBackground());
						infoLabel.setEnabled(false);
					}
				}
			});
			infoLabel.setText("Kontroluji aktualizace ...");
			testThread.start();
		} else {
			infoLabel.setText("Demoverze - kontrola aktualizací vypnuta");
		}
	}

	public char[] getHeslo() {
		return this.heslo;
	}

	public X509Certificate getSignDataCertificate() {
		return this.certifikatAktivniSluzby;
	}

	public KeyStore getKeyStore() {
		return this.keyStore;
	}

	public String getAlias() {
		return this.alias;
	}

	public void setDzdpnResultFolder(String dzdpnResultFolder) {
		this.dzdpnResultFolder = dzdpnResultFolder;
	}

}
