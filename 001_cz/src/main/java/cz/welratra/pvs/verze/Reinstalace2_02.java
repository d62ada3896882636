/*
 * Prints the 2.02 progress line and always returns true without touching any files.
 */
package cz.welratra.pvs.verze;

public class Reinstalace2_02 {
	public boolean udelejAktualizaci2_02() {
		System.out.println("Provadim reinstalaci na verzi 2.02");
		return true;
	}
}
