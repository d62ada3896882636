/*
 * Marks seven leftover certificate files in the working directory for deletion at JVM exit, then
 * returns the folder check's result; nothing else is changed.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

/**
 * Reinstalace verze 4.02 - smazat certifikaty
 */
public class Reinstalace4_02 {

	public Reinstalace4_02(){}

	public boolean udelejAktualizaci4_02() {
		System.out.println("Provadim reinstalaci na verzi 4.02");

		//pri ukonceni odebrat nepouzivane certifikaty z pracovniho adresare
		File pomFile = new File("DIS_CSSZ_2011.cer");
		// Files are removed only on normal JVM termination; missing ones are skipped by the exists
		// check, so running this step again changes nothing.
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
		return vf.goVerification(true);
	}
}
