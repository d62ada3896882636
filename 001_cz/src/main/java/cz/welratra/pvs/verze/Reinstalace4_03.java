/*
 * Sets two settings options to "TRUE" in every organisation's configuration. The active
 * organisation's ID is read before the loop, because the loop loads each organisation's .dat
 * configuration in turn, writes the two values and saves it. The first organisation is reloaded
 * afterwards. Leftover certificate files are then marked for deletion at JVM exit, and the folder
 * check gives the return value.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

/**
 * Reinstalace verze 4.03
 * Nastavit ve vsech organizacich dve volby nastaveni na TRUE
 */
public class Reinstalace4_03 {

	public Reinstalace4_03(){}

	public boolean udelejAktualizaci4_03() {
		System.out.println("Provadim reinstalaci na verzi 4.03");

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

			//zapsat hodnotu TRUE do dvou voleb nastaveni
			SettingFilesWriter.writeSettingsOd300(null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, "TRUE",
				null, null, null, null, null, null, null, null, null, 0, null, null, "TRUE", 0, null, null, null, 0,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null);
			// No step in this iteration can skip the save, so every listed organisation gets both
			// values.
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		//po reinstalaci znovu aktivuji byvalou organizaci
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		// The stored ID is used as it is, without the cut at a dot applied to list entries.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);



		//pri ukonceni odebrat nepouzivane certifikaty z pracovniho adresare
		File pomFile = new File("DIS_CSSZ_2011.cer");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
    	}
		pomFile = new File("DIS.GFR.der");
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

		//hotovo, overeni slozek
		VerificationFolders vf = new VerificationFolders();
		// The result depends only on the folder check, not on the settings writes above.
		return vf.goVerification(true);
	}
}
