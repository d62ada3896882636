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
 * Reinstalace verze 4.00
 * Nastavit certifikat CSSZ z roku 2011
 * Odebrat stary CSSZ certifikat
 * Nastavit adresy VREP serveru
 */
public class Reinstalace4_00 {

	public Reinstalace4_00(){}

	public boolean udelejAktualizaci4_00() {
		System.out.println("Provadim reinstalaci na verzi 4.00");

		//zjistim aktualni organizaci
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		// Read before the loop, because each pass loads a different organisation and the original
		// one must be restored afterwards.
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();

		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();
		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// Each entry must contain a dot. The text before the first dot is the stem, so
			// "abc.dat" gives "abc".
			fileName = fileName.substring(0, fileName.indexOf("."));
			File zipFile = new File("organizace" + File.separator +
					fileName + ".dat");
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			//CSSZ certifikat z roku 2010 se smaze po zkopirovani noveho
			File staryCSSZCertifikat = new File("CERT" + File.separator 
					 + "RELDP" + File.separator + "certifikaty" + File.separator
					 + "DIS_CSSZ_2010.cer");
			// Stays null unless the copy succeeds; a null argument leaves the old certificate in
			// the settings.
			String novyCSSZCertifikat = null;

			//nacist CSSZ certifikat z roku 2011
			try{
				InputStream in = new FileInputStream("DIS_CSSZ_2011.cer");
	            OutputStream out = new FileOutputStream("CERT" + File.separator 
	            		+ "RELDP" + File.separator + "certifikaty" + File.separator 
	            		+ "DIS_CSSZ_2011.cer");

	            byte[] buf = new byte[4096];
	            int len;
	            // read returns -1 at end of stream. The target is truncated and rewritten on each
	            // pass.
	            while ((len = in.read(buf)) > 0) {
	                out.write(buf, 0, len);
	            }
	            in.close();
	            out.close();
	            // A missing file only makes delete return false, so rerunning is harmless.
	            staryCSSZCertifikat.delete();
	            novyCSSZCertifikat = "DIS_CSSZ_2011.cer";

	        } catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				// Only the trace is printed. The settings call below still runs, naming
				// DIS.GFR.der, both VREP submission URLs and "false", and the new CSSZ certificate
				// in four slots only if it was copied. Arguments are positional, so these and the
				// int zeros must keep their slots.
				e.printStackTrace();
			}

			//nastaveni CSSZ certifikatu a adres serveru
			SettingFilesWriter.writeSettingsOd300(null, null, null, novyCSSZCertifikat, null, null,
				novyCSSZCertifikat, null, null, novyCSSZCertifikat, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, "DIS.GFR.der",
				null, null, null, null, null, null, null, null, 0, null, null, null, null, novyCSSZCertifikat,
				null, null, null, null, null, null, null, 0, "https://vrep1.cssz.cz/VREP/submission",
				"https://vrep2.cssz.cz/VREP/submission", "false", 0, null, null, null, 0, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null);
			// Takes no file, so it relies on the read at the top of this pass.
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		//po reinstalaci znovu aktivuji byvalou organizaci
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		// The loop leaves the last organisation loaded, so this must come after it.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);



		//pri ukonceni odebrat nepouzivane certifikaty z pracovniho adresare
		File pomFile = new File("DIS_CSSZ_2011.cer");
		// Files are registered only if present now. deleteOnExit removes them only at normal JVM
		// exit, after the copies above are done.
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;
		pomFile = new File("DIS.GFR.der");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;
		pomFile = new File("DIS.MF.2010.cer");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;
		pomFile = new File("DIS.MF.2009.cer");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;
		pomFile = new File("DIS_CSSZ_2010.cer");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;
		pomFile = new File("DIS_CSSZ_2009.cer");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;
		pomFile = new File("DIS_CSSZ_2008.cer");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;

		//hotovo, overeni slozek
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
