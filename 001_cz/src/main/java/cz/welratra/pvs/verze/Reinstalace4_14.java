/*
 * Prints the 4.14 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.14
 */

public class Reinstalace4_14 {

	public boolean udelejAktualizaci4_14() {
		System.out.println("Provadim reinstalaci na verzi 4.14");

		return VerificationFolders.goVerification(true);
	}
}
