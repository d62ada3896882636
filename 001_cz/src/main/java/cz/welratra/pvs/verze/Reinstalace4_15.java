/*
 * Prints the 4.15 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.15
 */

public class Reinstalace4_15 {

	public boolean udelejAktualizaci4_15() {
		System.out.println("Provadim reinstalaci na verzi 4.15");

		return VerificationFolders.goVerification(true);
	}
}
