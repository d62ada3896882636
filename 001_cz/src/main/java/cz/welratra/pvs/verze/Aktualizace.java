/*
 * Runs product update work on background threads. AktualizovatThread shows a wait message and
 * tests the internet connection. It then passes the current time to the ALIS PVS settings writer,
 * saves the configuration to a zip, applies an optional proxy from settings.xml and starts the
 * interactive update search. KontrolaAktualizaceThread does a quiet check with the same proxy
 * setup and turns the numeric result into Czech text for registered listeners. Both threads read
 * the product version and the purchased IČO from the ALIS PVS settings file.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.forms.DoThreadHlasku;
import cz.welratra.pvs.forms.IsConnection;
import cz.welratra.pvs.util.Testy;
import cz.welratra.pvs.util.Utils;
import cz.welratra.update.Update;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Aktualizace {
	private static final Logger logger = LoggerFactory.getLogger(Aktualizace.class);

	/**
	 * Nastavi vsechny parametry a spusti aktualizaci
	 * */
	public static class AktualizovatThread extends Thread {
		private Component comp;
		private int id = IsConnection.ID_ANO;
		private boolean isTestAkt = false;

		/**
		 * comp is cast to Frame in run(), so it must be a Frame or a ClassCastException ends the
		 * thread; isTestAkt selects the search for unpublished updates.
		 */
		public AktualizovatThread(final Component comp, boolean isTestAkt) {
			this.comp = comp;
			this.isTestAkt = isTestAkt;
		}

		public void run() {
			DoThreadHlasku dth = new DoThreadHlasku((Frame) comp, "Zjišťuje se připojení k internetu, prosím počkejte.");
			dth.start();
			// If the connection test is interrupted, the interruption is only logged and the
			// update stops here.
			try {
				Testy.testPripojeniKInternetu((Frame) comp);
			} catch (InterruptedException e1) {
				logger.info("", e1);
				return;
			}

			// Read before the settings are rewritten below; this reader later supplies the version
			// and IČO for discover().
			SettingFilesReader apxr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
			// The current time is the only non-null value passed to this writer.
			SettingFilesWriter.writeAlisPvsSettings(null, System.currentTimeMillis(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

			// The update search starts only after the configuration has been saved to the zip; a
			// save failure warns the user, removes the wait message and stops.
			if (!ZipKonfFiles.writeKonfigurationToZipFile()) {
				JOptionPane
						.showMessageDialog(comp, "Chyba při ukládání na disk.\n", "Chyba při ukládání na disk", JOptionPane.WARNING_MESSAGE);
				dth.zrusHlasku();
				return;
			}
			dth.zrusHlasku();

			Update upd = new Update();
			SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
			// The proxy is used only when the flag reads TRUE in any letter case; extra parameters
			// are copied into a Properties object.
			if (sfr.getPovolitProxy().equalsIgnoreCase("TRUE")) {
				Properties p = new Properties();
				if (sfr.getDalsiParametry() != null) {
					p.putAll(sfr.getDalsiParametry());
				}
				try {
					// An empty port means the default proxy port 80; a port that is not a number is
					// reported below and the update still goes on without a proxy.
					upd.setProxy(sfr.getProxyHost(), new Integer(sfr.getProxyPort().equalsIgnoreCase("") ? "80" : sfr.getProxyPort()), sfr
							.getProxyUser(), sfr.getProxyUserPassword(), sfr.getSystemUser(), sfr.getSystemUserPassword(), p);
				} catch (Exception e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(comp, "Chyba při nastavení parametrů proxy spojení.\n" + e.getClass() + ": "
							+ e.getMessage(), "Chyba při navazování spojení přes PROXY", JOptionPane.WARNING_MESSAGE);
				}
			}

			logger.info("Hledani nezverejnene aktualizace: " + isTestAkt);
			
			// The test flag goes as the text "true" or "false" and the version as a double, so
			// "2.07" becomes 2.07; a non-numeric version throws NumberFormatException.
			upd.discover(String.valueOf(isTestAkt), Double.parseDouble(apxr.getVerze()), apxr.getIcoKoupeny(), "alis-pvs.exe", "libs", comp);
		}
	}

	/**
	 * Callback for the quiet check; it receives the Czech status text and the raw numeric status.
	 */
	public interface StatusChangeReciever {
		public void statusChanged(String status, int aktStatus);
	}

	public static class KontrolaAktualizaceThread extends Thread {
		private Component comp;
		/**
		 * Synchronized list, but iteration still needs the explicit lock used in
		 * notifyStatusRecivers.
		 */
		private List<StatusChangeReciever> scrList = (List<StatusChangeReciever>) Collections.synchronizedList(new ArrayList<StatusChangeReciever>());
		
		public KontrolaAktualizaceThread(final Component comp) {
			this.comp = comp;
		}

		/**
		 * Listeners are notified once, at the end of run() and on this thread, so only listeners
		 * added before that point are told.
		 */
		public void run() {
			SettingFilesReader apxr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
			Update upd = new Update();
			SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
			if (sfr.getPovolitProxy().equalsIgnoreCase("TRUE")) {
				Properties p = new Properties();
				if (sfr.getDalsiParametry() != null) {
					p.putAll(sfr.getDalsiParametry());
				}
				try {
					// Same port handling as in AktualizovatThread, but a failure is only printed.
					upd.setProxy(sfr.getProxyHost(), new Integer(sfr.getProxyPort().equalsIgnoreCase("") ? "80" : sfr.getProxyPort()), sfr
							.getProxyUser(), sfr.getProxyUserPassword(), sfr.getSystemUser(), sfr.getSystemUserPassword(), p);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The quiet check always searches published updates only (test flag "false").
			int status = upd.discoverQuietly(String.valueOf(false), Double.parseDouble(apxr.getVerze()), apxr.getIcoKoupeny());
			notifyStatusRecivers(status);
		}

		public void addStatusChangeReciever(StatusChangeReciever scr){
			synchronized (scrList) {
				scrList.add(scr);
			}
		}
		
		public void removeStatusChangeReciever(StatusChangeReciever scr){
			synchronized (scrList) {
				scrList.remove(scr);
			}
		}
		
		/**
		 * Maps 3 to not registered, 0 to up to date and -1 to a new version available; any other
		 * code tells the user to check through the Tools menu.
		 */
		private void notifyStatusRecivers(int aktStatus){
			String status = "";
		    switch (aktStatus) {
			case 3:
				status = "Produkt není zaregistrován";
				break;
			case 0:
				status = "Máte aktuální verzi produktu";
				break;
			case -1:
				status = "Je dostupná nová verze";
				break;
			default:
				status = "Aktualizace zkontrolujete přes \"Nástroje\\Aktualizace\"";
				break;
			}
		    synchronized (scrList) {
		    	for (StatusChangeReciever scr : scrList) {
					scr.statusChanged(status, aktStatus);
				}
			}
		}
	}
}
