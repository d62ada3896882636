/*
 * Marks six leftover certificate files in the working directory for deletion when the JVM exits,
 * then returns the result of the folder check; no organisation configuration is read or written.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

/**
 * Reinstalace verze 3.12 - odebrat nepouzivane certifikaty.
 */
public class Reinstalace3_12 {

	public Reinstalace3_12(){}

	/**
	 * Odstraneni nepouzivanych certifikatu
	 */
	public boolean udelejAktualizaci3_12() {
		System.out.println("Provadim reinstalaci na verzi 3.12");

		//pri ukonceni odebrat nepouzivane certifikaty z pracovniho adresare
		File pomFile = new File("DIS.GFR.der");
		// deleteOnExit removes the file only on normal JVM termination; the exists check skips
		// files that are already gone.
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
