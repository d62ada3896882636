/*
 * Finds the enum constant with the given numeric code, e.g. 207 gives OZP, and throws
 * IllegalArgumentException for an unknown code.
 */
package cz.welratra.pvs.zp;

public class ZdravotniPojistovnyUtils {
	public static EnZdravotniPojistovny getEnumZpPodleKodu(int kod) {
		for(EnZdravotniPojistovny zp:EnZdravotniPojistovny.values()) {
			if(zp.getKod()==kod) return zp;
		}
		throw new IllegalArgumentException("Zadaná hodnota " + kod + " neodpovídá žádnému kódu ZP!");
	}
}
