/*
 * For each organization, restores its zipped configuration and writes the sign and crypto
 * certificates and vars into settings.xml. It then zips the configuration back, and at the end
 * reloads the organization that was active at the start.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;

import java.io.File;

/**
 * Udela reinstalaci na verzi 2.00<br><br>
 * 
 * Pro kazdou organizaci nacte konfiguraci ze zip souboru, zapise informace o certifikatech
 * do settings.xml a konfiguraci ulozi zpet do zip souboru.
 *
 */
public class Reinstalace2_00 {
	public boolean udelejAktualizaci2_00() {
		System.out.println("Provadim reinstalaci na verzi 2.00");
		
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		// The active organization is taken from settings.xml before the loop overwrites it.
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();
		for(int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// Text before the first dot is the file name, e.g. "2.dat" gives "2".
			fileName = fileName.substring(0, fileName.indexOf("."));
			
			File zipFile = new File("organizace" + File.separator + fileName + ".dat");
			
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);
			sfr = new SettingFilesReader(Utils.SETTINGSXML);
			
			// informace o certifikatech se zapisuji do settings.xml
			SettingFilesWriter.writeSettingsOd200(null, null, sfr.getSignCert(), sfr.getCryptoCert(), sfr.getVars(), sfr.getSignCert(), sfr.getCryptoCert(), sfr.getVars(), null, 
					null, null, null, null, null, null, null, null, null, null, null, null, null, 
					null, null, null, null, null, null, null, null);
			
			// The write result is not checked, so a failed save does not stop the loop.
			ZipKonfFiles.writeKonfigurationToZipFile();
		}
		
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);
		
		puvodniZipFile = null;
		puvodneNastavenaOrganizace = null;
		
		return true;
	}

}
