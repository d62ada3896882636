/*
 * Runs the reinstall step to 2.11. It deletes three certificate files from the working directory
 * if they exist, then returns the result of folder verification called with true.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

public class Reinstalace2_11 {

	
	public boolean udelejAktualizaci2_11(){
		System.out.println("Provadim reinstalaci na verzi 2.11");

		//ted mazu zdrojove certifikaty z pracovniho adresare
		File pomFile = new File("ufdr_sifrovaci.cer");
		if (pomFile.exists()){
			// A failed delete only returns false, and nothing checks it.
			pomFile.delete();
		}
		pomFile = null;
		
		pomFile = new File("novy_sifrovaci_certifikat_VC_0251e5.cer");
		if (pomFile.exists()){
			pomFile.delete();
		}
		pomFile = null;
		
		pomFile = new File("DIS_CSSZ_2008.cer");
		if (pomFile.exists()){
			pomFile.delete();
		}
		pomFile = null;
		
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
