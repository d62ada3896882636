/*
 * Quietly removes the commons-lang3 3.2.1 jar from libs under the working directory, with no error
 * if it is absent, then returns the folder verification result.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * Soubor k reinstalaci verze 5.12
 */
public class Reinstalace5_12 {

	public boolean udelejAktualizaci5_12() {
		System.out.println("Provadim reinstalaci na verzi 5.12");

		File f = new File("libs/commons-lang3-3.2.1.jar");
		FileUtils.deleteQuietly(f);

		return VerificationFolders.goVerification(true);
	}
}
