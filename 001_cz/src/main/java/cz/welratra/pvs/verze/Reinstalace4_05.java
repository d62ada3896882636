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
 * Soubor k reinstalaci verze 4.05
 */

public class Reinstalace4_05 {

	/**
	 * Same flow as 4.04, with the certificate moved from 2012 to 2013. Unlike 4.04, this settings
	 * write leaves the two service addresses and "TRUE" flags null.
	 */
	public boolean udelejAktualizaci4_05() {

		System.out.println("Provadim reinstalaci na verzi 4.05");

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

			// An entry without a dot throws here, because indexOf returns -1.
			String fileName = organizace[i].toString();
			fileName = fileName.substring(0, fileName.indexOf("."));

			// nyni zavolam kazdou organizaci a zapisu jeji data
			File zipFile = new File("organizace" + File.separator + fileName + ".dat");

			// nactu historii
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);
			
			// stary certifikat se smaze az po zkopirovani noveho
			File staryCSSZCertifikat = new File("CERT" + File.separator + "RELDP" + File.separator + "certifikaty"
					+ File.separator + "DIS_CSSZ_2012.cer");

			try {
				// If this file is missing, only a stack trace is printed and this organisation is
				// skipped, so its settings keep the 2012 file.
				InputStream in = new FileInputStream("DIS_CSSZ_2013.cer");
				OutputStream out = new FileOutputStream("CERT" + File.separator + "RELDP" + File.separator + "certifikaty"
						+ File.separator + "DIS_CSSZ_2013.cer");

				// s pouzitim cteni a zapisu v blocich
				byte[] buf = new byte[4096];
				int len;
				// The loop stops when read returns -1 at end of stream.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				// Skipped on an exception, which leaves the streams open.
				in.close();
				out.close();
				// The result is ignored, so a missing old file is fine.
				staryCSSZCertifikat.delete();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				continue;
			} catch (IOException e) {
				e.printStackTrace();
				continue;
			}

			// nastavim do settings, kde jsou nove cesty koncici na
			// CSSZ_2012.cer a zamenim je za _2013.cer

			// nyni provedu zapis do setting z tmp dat
			SettingFilesWriter.writeSettingsOd300(null, null, null, "DIS_CSSZ_2013.cer", null, null,
					"DIS_CSSZ_2013.cer", null, null, "DIS_CSSZ_2013.cer", null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, 0, null, null, null, null, "DIS_CSSZ_2013.cer", null,
					null, null, null, null, null, null, 0, null, null, null, 0, null, null, null, 0, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null);

			// Saves the updated settings back into this organisation's archive.
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		// nyni zapisu zpatky puvodni organizaci aby kvuli jistote
		// byla nastavena jako predtim
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		// nactu historii
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);

		// smazu neaktualni certifikaty od MF a CSSZ

		File pomFile = new File("DIS.GFR.der");
		// Removal is deferred to normal JVM exit, so the 2013 source copied above is still
		// readable until then.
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

		pomFile = new File("DIS_CSSZ_2013.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		pomFile = new File("DIS_CSSZ_2012.cer");
		if (pomFile.exists()) {
			pomFile.deleteOnExit();
		}

		// Same file as the block above; the repeat has no extra effect.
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

		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}

}
