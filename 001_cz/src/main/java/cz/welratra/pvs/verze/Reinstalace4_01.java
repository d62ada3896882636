/*
 * Marks seven leftover certificate files and poormscapi.dll in the working directory for deletion
 * at JVM exit, then returns the result of the folder check.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

/**
 * Reinstalace verze 4.01
 * Odebrat nepouzivane certifikaty a poormscapi.dll
 */
public class Reinstalace4_01 {

	public Reinstalace4_01(){}

	public boolean udelejAktualizaci4_01() {
		System.out.println("Provadim reinstalaci na verzi 4.01");

		//nesouvisi s organizacemi
		//pri ukonceni odebrat nepouzivane certifikaty z pracovniho adresare
		File pomFile = new File("DIS_CSSZ_2011.cer");
		// Deletion happens only when the JVM terminates normally, so the files stay usable for the
		// rest of this run; absent files are skipped.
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

		//smazu i poormscapi.dll
		pomFile = new File("poormscapi.dll");
		if(pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;

		//hotovo, overeni slozek
		VerificationFolders vf = new VerificationFolders();
		// Returns what the folder check reports; the scheduled deletions do not affect it.
		return vf.goVerification(true);
	}
}
