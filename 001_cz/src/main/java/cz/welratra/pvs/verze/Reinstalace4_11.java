/*
 * Prints the 4.11 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.11
 */

public class Reinstalace4_11 {

	public boolean udelejAktualizaci4_11() {
		System.out.println("Provadim reinstalaci na verzi 4.11");

		return VerificationFolders.goVerification(true);
	}
}
