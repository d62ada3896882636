package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Soubor k reinstalaci verze 4.04
 */

public class Reinstalace4_04 {

	/**
	 * Rewrites the CSSZ settings for every organisation, the certificate only where the new one was
	 * copied, then reloads the one that was active. The result is whatever folder verification
	 * returns; copy failures are only printed and do not change it.
	 */
	public boolean udelejAktualizaci4_04() {

		System.out.println("Provadim reinstalaci na verzi 4.04");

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

			// Drops the extension from the list entry, so an entry like "123.xml" gives "123". An
			// entry with no dot makes indexOf return -1 and substring throws.
			String fileName = organizace[i].toString();
			fileName = fileName.substring(0, fileName.indexOf("."));

			// nyni zavolam kazdou organizaci a zapisu jeji data
			File zipFile = new File("organizace" + File.separator + fileName + ".dat");

			// nactu historii
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);
			
			// stary certifikat se smaze az po zkopirovani noveho
			File staryCSSZCertifikat = new File("CERT" + File.separator + "RELDP" + File.separator + "certifikaty"
					+ File.separator + "DIS_CSSZ_2011.cer");
			// Stays null unless the copy succeeds; a null argument leaves the old certificate in the
			// settings.
			String novyCSSZCertifikat = null;

			try {
				// Relative paths resolve against the working directory. If the source is missing,
				// the catch below only prints it and the old certificate stays.
				InputStream in = new FileInputStream("DIS_CSSZ_2012.cer");
				OutputStream out = new FileOutputStream("CERT" + File.separator + "RELDP" + File.separator + "certifikaty"
						+ File.separator + "DIS_CSSZ_2012.cer");

				// s pouzitim cteni a zapisu v blocich
				byte[] buf = new byte[4096];
				int len;
				// read returns -1 at end of stream, which ends the loop.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				// Not reached when read or write throws, so the streams stay open in that case.
				in.close();
				out.close();
				// Deleted once per organisation; the result is ignored, so a missing file is fine.
				staryCSSZCertifikat.delete();
				novyCSSZCertifikat = "DIS_CSSZ_2012.cer";

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// nastavim do settings, kde jsou nove cesty koncici na
			// CSSZ_2011.cer a zamenim je za _2012.cer

			// nyni provedu zapis do setting z tmp dat
			SettingFilesWriter.writeSettingsOd300(null, null, null, novyCSSZCertifikat, null, null,
					novyCSSZCertifikat, null, null, novyCSSZCertifikat, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, 0, null, null, "TRUE", null, novyCSSZCertifikat, null,
					null, null, null, null, null, null, 0, "https://vrep1.cssz.cz/VREP/submission",
					"https://vrep2.cssz.cz/VREP/submission", "TRUE", 1, null, null, null, 0, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null);

			// Must follow the settings write, or this organisation's archive keeps the old values.
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		// nyni zapisu zpatky puvodni organizaci aby kvuli jistote
		// byla nastavena jako predtim
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		// nactu historii
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);

		// smazu neaktualni certifikaty od MF a CSSZ

		File pomFile = new File("DIS.GFR.der");
		// deleteOnExit removes the file only when the JVM shuts down normally. This lets the loose
		// copy used above survive until exit.
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS.MF.2010.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS.MF.2009.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS_CSSZ_2012.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS_CSSZ_2011.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS_CSSZ_2010.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS_CSSZ_2009.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS_CSSZ_2008.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		// goVerification is called on an instance here but statically in later versions.
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}

}
