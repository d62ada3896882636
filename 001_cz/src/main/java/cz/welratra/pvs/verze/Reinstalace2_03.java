/*
 * Prints the 2.03 progress line and always returns true without touching any files.
 */
package cz.welratra.pvs.verze;

public class Reinstalace2_03 {
	public boolean udelejAktualizaci2_03() {
		System.out.println("Provadim reinstalaci na verzi 2.03");
		return true;
	}
}
