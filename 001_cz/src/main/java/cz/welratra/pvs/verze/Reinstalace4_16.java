/*
 * Prints the 4.16 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.16
 */

public class Reinstalace4_16 {

	public boolean udelejAktualizaci4_16() {
		System.out.println("Provadim reinstalaci na verzi 4.16");

		return VerificationFolders.goVerification(true);
	}
}
