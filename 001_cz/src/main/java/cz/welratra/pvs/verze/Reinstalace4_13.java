/*
 * Prints the 4.13 notice, hands ReinstalaceCert the old 2014 and new 2015 CSSZ certificate names,
 * then returns the folder verification result.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 4.13
 */

public class Reinstalace4_13 {

	public boolean udelejAktualizaci4_13() {
		System.out.println("Provadim reinstalaci na verzi 4.13");

		ReinstalaceCert.nastavCertCsszProOrganizace("DIS_CSSZ_2014.cer", "DIS_CSSZ_2015.cer");

		return VerificationFolders.goVerification(true);
	}
}
