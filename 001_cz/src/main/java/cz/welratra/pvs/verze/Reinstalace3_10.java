/*
 * Updates every organisation's configuration to the 2010 MF certificate. The ID of the active
 * organisation is read from the settings XML first, because the loop loads each organisation's
 * .dat configuration in turn. For each organisation the certificate is copied from the working
 * directory into CERT/RELDP/certifikaty, the 2009 certificate there is deleted, the new name is
 * written into the settings and the configuration is saved. Afterwards the first organisation is
 * loaded again, stray certificate files are marked for deletion at JVM exit, and the folder check
 * gives the return value.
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
 * Reinstalace verze 3.10 - aktualizovat MF certifikat z roku 2009 na novy z roku 2010.
 */
public class Reinstalace3_10 {

	public Reinstalace3_10(){}

	/**
	 * Aktualizace certifikatu k platnosti v roce 2010
	 */
	public boolean udelejAktualizaci3_10(){
		System.out.println("Provadim reinstalaci na verzi 3.10");

		//zjistim aktualni organizaci
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();

		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();
		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// Keeps the text before the first dot, so "abc.dat" becomes "abc" and then
			// organizace/abc.dat; a name with no dot makes substring throw, which ends the whole
			// method.
			fileName = fileName.substring(0, fileName.indexOf("."));
			File zipFile = new File("organizace" + File.separator +
					fileName + ".dat");
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			//MF certifikat z roku 2009 se smaze po zkopirovani noveho
			File staryMFCertifikat = new File("CERT" +
					File.separator + "RELDP" +
					File.separator + "certifikaty" + File.separator +
					"DIS.MF.2009.cer");

	        try{
	            // The same source file is read once per organisation, so it must stay in the
	            // working directory until the loop ends; it is only marked for deletion after the
	            // loop.
	            InputStream in = new FileInputStream("DIS.MF.2010.cer");
	            OutputStream out = new FileOutputStream("CERT" +
                                    File.separator + "RELDP" +
                                    File.separator + "certifikaty" + File.separator + "DIS.MF.2010.cer");

	            byte[] buf = new byte[4096];
	            int len;
	            while ((len = in.read(buf)) > 0) {
	                out.write(buf, 0, len);
	            }
	            in.close();
	            out.close();
	            // Reached only when both streams closed without an exception; the result of delete
	            // is ignored, so an already missing 2009 certificate is not an error.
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

			// Arguments are positional: only the 32nd carries the certificate name, and the rest
			// are null or 0, so each value must keep its slot.
			SettingFilesWriter.writeSettingsOd300(null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, "DIS.MF.2010.cer", null, null, null, null, null, null, null, null, 0, null,
				null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, null,
				null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null);
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		//po reinstalaci znovu aktivuji byvalou organizaci
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		// The stored ID is used as it is, without the cut at a dot that the loop applies to list
		// entries.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);



		//pri ukonceni odebrat nepouzivane certifikaty z pracovniho adresare
		File pomFile = new File("DIS.MF.2010.cer");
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

		//hotovo, overeni slozek
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
