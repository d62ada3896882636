/*
 * Prints the 5.01 notice and returns the folder verification result without changing any files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 5.01
 */
public class Reinstalace5_01 {

	public boolean udelejAktualizaci5_01() {
		System.out.println("Provadim reinstalaci na verzi 5.01");

		return VerificationFolders.goVerification(true);
	}
}
