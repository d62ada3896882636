package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 2.05: provede kontrolu adresaru
 */
public class Reinstalace2_05 {

	public boolean udelejAktualizaci2_05() {
		System.out.println("Provadim reinstalaci na verzi 2.05");
		return VerificationFolders.goVerification(false);
	}
}
