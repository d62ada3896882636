/*
 * Removes two XSD files from the libs folder, passes the old and new CSSZ certificate names to
 * ReinstalaceCert, then returns the folder verification result.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

/**
 * Soubor k reinstalaci verze 4.07
 */

public class Reinstalace4_07 {

	public boolean udelejAktualizaci4_07() {
		System.out.println("Provadim reinstalaci na verzi 4.07");

		File xmlZip = new File(Utils.LIBS_DIR + "xml.zip");

		File xsd = new File(Utils.LIBS_DIR + "RELDP.xsd");
		// File.delete returns false rather than throwing when the file is absent.
		xsd.delete();

		xsd = new File(Utils.LIBS_DIR + "dphdp1.xsd");
		xsd.delete();

		ReinstalaceCert.nastavCertCsszProOrganizace("DIS_CSSZ_2013.cer", "DIS_CSSZ_2014.cer");

		return VerificationFolders.goVerification(true);
	}

}
