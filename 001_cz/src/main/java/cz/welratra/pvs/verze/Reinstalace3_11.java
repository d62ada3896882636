/*
 * Moves every organisation's configuration to the GFR certificate and removes leftovers from
 * earlier versions. The active organisation's ID is read first, because the loop loads each
 * organisation's .dat configuration in turn. For each organisation DIS.GFR.der is copied from the
 * working directory into CERT/RELDP/certifikaty, the MF 2010 certificate there is deleted, the new
 * name is written into the settings and the configuration is saved. The first organisation is then
 * reloaded, old certificate files and two jar files in the library directory are marked for
 * deletion at JVM exit, and the folder check gives the return value.
 */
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
 * Reinstalace verze 3.11 - aktualizovat GFR certifikat.
 */
public class Reinstalace3_11 {

	public Reinstalace3_11(){}

	/**
	 * Aktualizace certifikatu GFR
	 */
	public boolean udelejAktualizaci3_11(){
		System.out.println("Provadim reinstalaci na verzi 3.11");

		//zjistim aktualni organizaci
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();

		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();
		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// Keeps the text before the first dot, so "abc.dat" becomes organizace/abc.dat; a name
			// with no dot makes substring throw and ends the method.
			fileName = fileName.substring(0, fileName.indexOf("."));
			File zipFile = new File("organizace" + File.separator +
					fileName + ".dat");
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			//smazat MF certifikat z roku 2010
			File staryMFCertifikat = new File("CERT" +
					File.separator + "RELDP" +
					File.separator + "certifikaty" + File.separator +
					"DIS.MF.2010.cer");

	        try{
	            InputStream in = new FileInputStream("DIS.GFR.der");
	            OutputStream out = new FileOutputStream("CERT" +
	                    				File.separator + "RELDP" +
	                    				File.separator + "certifikaty" + File.separator +
	                    				"DIS.GFR.der");

	            byte[] buf = new byte[4096];
	            int len;
	            // Copies in 4096-byte chunks until read returns -1; a 10000-byte file goes over as
	            // 4096, 4096 and 1808 bytes.
	            while ((len = in.read(buf)) > 0) {
	                out.write(buf, 0, len);
	            }
	            in.close();
	            out.close();
	            // The old certificate is deleted only when the copy finished without an exception;
	            // a failed copy skips the organisation before its settings are written.
	            staryMFCertifikat.delete();

	        } catch (FileNotFoundException e) {
				// The trace is printed and this organisation is skipped, so its settings keep the
				// old certificate.
				e.printStackTrace();
				continue;
			} catch (IOException e) {
				e.printStackTrace();
				continue;
			}

			// Arguments are positional: only the 32nd carries the certificate name, and the others
			// are null or 0, so each value must keep its slot.
			SettingFilesWriter.writeSettingsOd300(null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, "DIS.GFR.der", null, null, null, null, null, null, null, null, 0, null,
				null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, null,
				null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null);
			// Saves the configuration loaded at the top of this iteration, now holding the GFR
			// certificate name.
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		//po reinstalaci znovu aktivuji byvalou organizaci
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);



		//pri ukonceni odebrat nepouzivane certifikaty z pracovniho adresare
		File pomFile = new File("DIS.GFR.der");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = new File("DIS.MF.2010.cer");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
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

		//odebrat i knihovny bcmail-jdk14-145.jar a bcprov-jdk14-145.jar
		pomFile = new File(Utils.LIBS_DIR + "bcmail-jdk14-145.jar");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;

		pomFile = new File(Utils.LIBS_DIR + "bcprov-jdk14-145.jar");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = null;

		//hotovo, overeni slozek
		VerificationFolders vf = new VerificationFolders();
		// Copy failures above do not change this result; only the folder check decides it.
		return vf.goVerification(true);
	}
}
