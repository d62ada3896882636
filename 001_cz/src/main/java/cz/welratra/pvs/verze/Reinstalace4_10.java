/*
 * Runs the 4.10 reinstall: for each organisation in the register it loads that organisation's
 * configuration, switches every signature group whose card flag reads TRUE to system signing, and
 * saves the configuration back. Afterwards it reloads the organisation that was active at the
 * start, removes obsolete files, libraries and icons from the working directory, and returns the
 * folder verification result. Inside each pass the load, the settings write and the save must run
 * in that order, since the save follows the write.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * Soubor k reinstalaci verze 4.10
 */

public class Reinstalace4_10 {

	public boolean udelejAktualizaci4_10() {
		System.out.println("Provadim reinstalaci na verzi 4.10");

		// Read before the loop, so the active organisation ID is captured before any other
		// organisation is loaded.
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		// instance objektu setting
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		// predpripravim pro cyklus pro projeti jednotlivych organizaci vyceru
		// konfiguraci
		// instance ciselniku organizaci
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		// ziskam si seznam strukturovany
		Object[] organizace = co.dejSeznamOrganizaci();

		// projedu ciselnik organizaci a ulozim jejich promenne do
		// setting.xml
		for (int i = 0; i < organizace.length; i++) {

			String fileName = organizace[i].toString();
			// Keeps the text before the first dot, e.g. "abc.dat" becomes "abc"; a name without a
			// dot makes indexOf return -1 and substring throw.
			fileName = fileName.substring(0, fileName.indexOf("."));

			// nyni zavolam kazdou organizaci a zapisu jeji data
			File zipFile = new File("organizace" + File.separator + fileName + ".dat");

			// nactu historii
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			// pokud je nastaven IsKard, prepnu podpis na systemovy klic
			// (system = TRUE, kard = FALSE), jinak hodnoty nemenim
			SettingFilesReader orgSfr = new SettingFilesReader(Utils.SETTINGSXML);
			// Values come from orgSfr, created after this organisation was loaded rather than
			// reusing sfr; both stay null unless the card flag is TRUE, and the same pattern
			// repeats for the other four groups.
			String systemSignatureCertCSSZ2009 = null;
			String kardSignatureCertCSSZ2009 = null;

			String isKardSet = orgSfr.getIsKardSignatureCertCSSZ2009();
			if (isKardSet != null) {
				// Case is ignored, so "true" also matches; "FALSE" or any other value leaves the
				// pair null.
				if (isKardSet.equalsIgnoreCase("TRUE")) {
					systemSignatureCertCSSZ2009 = "TRUE";
					kardSignatureCertCSSZ2009 = "FALSE";
				}
			}

			String systemSignatureCertMF_DS_EDP = null;
			String kardSignatureCertMF_DS_EDP = null;

			isKardSet = orgSfr.getIsKardSignatureCertMF_DS_EDP();
			if (isKardSet != null) {
				if (isKardSet.equalsIgnoreCase("TRUE")) {
					systemSignatureCertMF_DS_EDP = "TRUE";
					kardSignatureCertMF_DS_EDP = "FALSE";
				}
			}

			String systemSignatureCertOSVC = null;
			String kardSignatureCertOSVC = null;

			isKardSet = orgSfr.getIsKardSignatureCertOSVC();
			if (isKardSet != null) {
				if (isKardSet.equalsIgnoreCase("TRUE")) {
					systemSignatureCertOSVC = "TRUE";
					kardSignatureCertOSVC = "FALSE";
				}
			}

			String systemSignatureCertPRIHL = null;
			String kardSignatureCertPRIHL = null;

			isKardSet = orgSfr.getIsKardSignatureCertPRIHL();
			if (isKardSet != null) {
				if (isKardSet.equalsIgnoreCase("TRUE")) {
					systemSignatureCertPRIHL = "TRUE";
					kardSignatureCertPRIHL = "FALSE";
				}
			}

			String systemSignatureCertRELDP = null;
			String kardSignatureCertRELDP = null;

			isKardSet = orgSfr.getIsKardSignatureCertRELDP();
			if (isKardSet != null) {
				if (isKardSet.equalsIgnoreCase("TRUE")) {
					systemSignatureCertRELDP = "TRUE";
					kardSignatureCertRELDP = "FALSE";
				}
			}

			// nyni provedu zapis do setting
			SettingFilesWriter.writeSettingsOd300(null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null,
					kardSignatureCertRELDP, kardSignatureCertPRIHL, kardSignatureCertOSVC, systemSignatureCertRELDP,
					systemSignatureCertPRIHL, systemSignatureCertOSVC, null, null, null, null, null, null,
					kardSignatureCertMF_DS_EDP, systemSignatureCertMF_DS_EDP, null, null, 0, null, null, null, null,
					null, null, null, null, null, kardSignatureCertCSSZ2009, systemSignatureCertCSSZ2009, null, 0, null,
					null, null, 0, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null);

			// Saved only after writeSettingsOd300 above; its arguments are positional, each group
			// passing its kard value before its system value.
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		// nyni zapisu zpatky puvodni organizaci aby kvuli jistote
		// byla nastavena jako predtim
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		// nactu historii
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);

		// zruseni nepotrebnych souboru
		String[] filesToDelete = new String[] { "doc", "libs/poormscapi.dll", "libs/poormscapi.jar",
				"libs/hh.exe", "output.log", "error.log", "aktualizace.txt", "libs/xml.zip",
				"libs/bcmail-jdk16-145.jar", "libs/bcprov-jdk16-145.jar", "libs/basic_cs_CZ.properties",
				"libs/metal_cs_CZ.properties", "libs/Alis-PVS.ico" };

		// deleteQuietly throws nothing when a path is missing and removes directories such as doc
		// with their contents; paths are relative to the working directory.
		for (String pathStr : filesToDelete) {
			FileUtils.deleteQuietly(new File(pathStr));
		}

		String[] icons = new String[] { "About16.gif", "Acro.ICO", "Add16.gif", "AdobeLink.jpg", "AlisPVS_finalIco4.gif", "bullets.gif",
				"DB_Aktualizace16.gif", "delete_obj.gif", "Delete16.gif", "discovery.gif", "dotaz.gif", "help_topic.gif", "Help16.gif",
				"icon16.gif", "iconDokoncene.gif", "iconChyba.gif", "iconNedokonceno.gif", "iconSmazano.gif", "Iko1.gif", "ok_obj.gif",
				"Open16.gif", "Preferences16.gif", "Print16.gif", "Properties16.gif", "pruhledny.gif", "Save16.gif", "thread_view.gif",
				"WebComponent16.gif" };

		for (String iconStr : icons) {
			// The two-argument File resolves each name inside CERT/RELDP, e.g.
			// CERT/RELDP/About16.gif.
			FileUtils.deleteQuietly(new File("CERT/RELDP", iconStr));
		}

		// instance adresare doc
		File doc = new File("doc");
		// pokud adresar existuje, bude smazan
		if (doc.exists()) {
			// Reached only if the deleteQuietly pass left doc in place; removal is then scheduled
			// for JVM exit.
			doc.deleteOnExit();
		}

		// The delete steps above report nothing, so the result comes only from the folder
		// verification.
		return VerificationFolders.goVerification(true);
	}

}
