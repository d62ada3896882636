/*
 * Prints the 4.12 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.12
 */

public class Reinstalace4_12 {

	public boolean udelejAktualizaci4_12() {
		System.out.println("Provadim reinstalaci na verzi 4.12");

		return VerificationFolders.goVerification(true);
	}
}
