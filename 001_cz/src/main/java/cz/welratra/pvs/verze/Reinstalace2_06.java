/*
 * Deletion results are ignored, so missing jars do not fail the step.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

/**
 * Smaze stare knihovny bcmail a bcprov a provede kontrolu adresaru
 *
 */
public class Reinstalace2_06 {
	public boolean udelejAktualizaci2_06() {
		System.out.println("Provadim reinstalaci na verzi 2.06");
		File pomFileBcmail = new File("libs/bcmail-jdk14-125.jar");
		pomFileBcmail.delete();
		pomFileBcmail = null;
		File pomFileBcprov = new File("libs/bcprov-jdk14-125.jar");
		pomFileBcprov.delete();
		pomFileBcprov = null;
		new VerificationFolders();
		// The step's result is the folder check's result, run with argument false.
		return VerificationFolders.goVerification(false);
	}
}
