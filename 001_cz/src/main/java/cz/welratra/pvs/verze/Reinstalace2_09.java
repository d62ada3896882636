package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 2.09: provede kontrolu adresaru
 */
public class Reinstalace2_09 {

	public boolean udelejAktualizaci2_09() {
		System.out.println("Provadim reinstalaci na verzi 2.09");
		return VerificationFolders.goVerification(false);
	}
}
