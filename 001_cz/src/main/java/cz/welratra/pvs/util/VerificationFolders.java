/*
 * Ensures the working directory contains the folders the application expects, creating each
 * missing one with mkdirs. The template folder is included only when the caller's flag is true.
 */
package cz.welratra.pvs.util;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerificationFolders {
	private static final Logger logger = LoggerFactory.getLogger(VerificationFolders.class);

	/**
	 * Returns false only when an exception is thrown. A mkdirs call that returns false still ends
	 * with true. Relative paths resolve against the process working directory.
	 */
	public static boolean goVerification(boolean verzeJeVyssiNez205) {

		File pomF = null;

		try {
			pomF = new File(Utils.CERTIFIKATY_DIR);
			if (!pomF.exists()) {
				pomF.mkdirs();
			}

			pomF = new File(Utils.ZDROJE_DIR);
			if (!pomF.exists()) {
				pomF.mkdirs();
			}
			pomF = new File("doc");
			if (!pomF.exists()) {
				pomF.mkdirs();
			}
			pomF = new File("libs" + File.separator + "pdf");
			if (!pomF.exists()) {
				pomF.mkdirs();
			}
			pomF = new File("organizace");
			if (!pomF.exists()) {
				pomF.mkdirs();
			}
			// "sablony" is created only when the flag passed in is true.
			if (verzeJeVyssiNez205) {
				pomF = new File("sablony");
				if (!pomF.exists()) {
					pomF.mkdirs();
				}
			}
		} catch (Exception e) {
			logger.debug("Chyba pri kontrole a vytvareni adresaru");
			return false;
		}

		pomF = null;
		return true;
	}

	public static void main(String[] args) {
		logger.debug(Boolean.toString(VerificationFolders.goVerification(false)));
	}
}
