/*
 * Prints the 4.06 notice and returns the folder verification result, with no other changes.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.06
 */

public class Reinstalace4_06 {

	public boolean udelejAktualizaci4_06() {
		System.out.println("Provadim reinstalaci na verzi 4.06");

		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
