package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 6.08: provede kontrolu adresaru
 */
public class Reinstalace6_08 {

	public boolean udelejAktualizaci6_08() {
		System.out.println("Provadim reinstalaci na verzi 6.08");
		return VerificationFolders.goVerification(true);
	}
}
