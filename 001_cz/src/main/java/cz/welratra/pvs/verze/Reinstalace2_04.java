/*
 * Deletes WebComponent16.gif from the files folder and always returns true, even if the file was
 * missing or could not be deleted.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.Utils;

import java.io.File;

public class Reinstalace2_04 {
	public boolean udelejAktualizaci2_04() {
		System.out.println("Provadim reinstalaci na verzi 2.04");
		// smaz obrazek
		File obrazekZemekoule = new File(Utils.FILESDIR + "WebComponent16.gif");
		obrazekZemekoule.delete();
		obrazekZemekoule = null;
		return true;
	}
}
