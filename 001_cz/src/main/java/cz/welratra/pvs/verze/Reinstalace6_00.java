package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

/**
 * Soubor k reinstalaci verze 6.00: provede kontrolu adresaru
 */
public class Reinstalace6_00 {

	public boolean udelejAktualizaci6_00() {
		System.out.println("Provadim reinstalaci na verzi 6.00");
		return VerificationFolders.goVerification(true);
	}
}
