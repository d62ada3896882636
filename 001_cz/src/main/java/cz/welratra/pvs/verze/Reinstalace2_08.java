/*
 * Runs the reinstall step to version 2.08 by calling folder verification with false and returning
 * its result.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Třída řešící reinstalaci/aktualizaci na verzi 2.08
 */
public class Reinstalace2_08 {

	public boolean udelejAktualizaci2_08(){
		System.out.println("Provadim reinstalaci na verzi 2.08");

		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(false);
	}
}
