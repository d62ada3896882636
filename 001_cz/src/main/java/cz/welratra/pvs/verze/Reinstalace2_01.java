/*
 * Prints the 2.01 progress line and always returns true without touching any files.
 */
package cz.welratra.pvs.verze;

public class Reinstalace2_01 {
	public boolean udelejAktualizaci2_01() {
		System.out.println("Provadim reinstalaci na verzi 2.01");
		return true;
	}
}
