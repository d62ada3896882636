/*
 * Prints the 4.08 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.08
 */

public class Reinstalace4_08 {

	public boolean udelejAktualizaci4_08() {
		System.out.println("Provadim reinstalaci na verzi 4.08");

		return VerificationFolders.goVerification(true);
	}
}
