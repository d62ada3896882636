/*
 * Prints the 4.09 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.09
 */

public class Reinstalace4_09 {

	public boolean udelejAktualizaci4_09() {
		System.out.println("Provadim reinstalaci na verzi 4.09");

		return VerificationFolders.goVerification(true);
	}
}
