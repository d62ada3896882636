/*
 * Runs the reinstall step to 3.08, which only returns the result of folder verification called
 * with true.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

public class Reinstalace3_08 {

	public boolean udelejAktualizaci3_08(){ 
		System.out.println("Provadim reinstalaci na verzi 3.08");
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
