/*
 * Prints the 4.17 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.17
 */

public class Reinstalace4_17 {

	public boolean udelejAktualizaci4_17() {
		System.out.println("Provadim reinstalaci na verzi 4.17");

		return VerificationFolders.goVerification(true);
	}
}
