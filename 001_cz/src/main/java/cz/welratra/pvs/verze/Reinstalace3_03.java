/*
 * Runs the reinstall step to 3.03. Three certificate files in the working directory are not
 * deleted at once but marked for removal when the JVM exits normally. It then returns the result
 * of folder verification called with true.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

public class Reinstalace3_03 {

	public boolean udelejAktualizaci3_03(){ 
		System.out.println("Provadim reinstalaci na verzi 3.03");

		//zdrojove certifikaty z pracovniho adresare se smazou pri ukonceni programu
		File pomFile = new File("ufdr_sifrovaci.cer");
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		pomFile = new File("novy_sifrovaci_certifikat_VC_0251e5.cer");
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		pomFile = new File("DIS_CSSZ_2008.cer");
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
