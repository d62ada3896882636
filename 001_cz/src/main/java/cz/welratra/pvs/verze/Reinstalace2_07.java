/*
 * The step succeeds only if the folder check, run with argument false, returns true.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Provede kontrolu adresaru
 *
 */
public class Reinstalace2_07 {
	public boolean udelejAktualizaci2_07() {
		System.out.println("Provadim reinstalaci na verzi 2.07");
		new VerificationFolders();
		return VerificationFolders.goVerification(false);
	}
}
