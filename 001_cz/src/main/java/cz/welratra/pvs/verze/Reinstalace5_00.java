package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * Soubor k reinstalaci verze 5.00 - vypusteni starych knihoven z adresare libs/
 */
public class Reinstalace5_00 {

	/**
	 * Removes the old BouncyCastle jars and pkcs11.cfg from libs. Missing files are ignored, so
	 * rerunning it is harmless.
	 */
	public boolean udelejAktualizaci5_00() {
		System.out.println("Provadim reinstalaci na verzi 5.00");

		// smazat stare knihovny
		FileUtils.deleteQuietly(new File(Utils.LIBS_DIR + "bcprov-jdk16-1.45.jar"));
		// The names use "1.45", while 4.10 deleted the "145" spellings; both forms get removed.
		FileUtils.deleteQuietly(new File(Utils.LIBS_DIR + "bcmail-jdk16-1.45.jar"));

		FileUtils.deleteQuietly(new File(Utils.LIBS_DIR + "pkcs11.cfg"));

		return VerificationFolders.goVerification(true);
	}
}
