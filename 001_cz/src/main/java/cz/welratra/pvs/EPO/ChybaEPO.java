package cz.welratra.pvs.EPO;

/**
 * One error entry from an EPO Chyby reply. Fields start as empty strings, so getters return null
 * only if a setter was given null.
 */
public class ChybaEPO {
	
	private String Typ = "";
	private String Polozka = "";
	private String Text = "";
	
	public ChybaEPO() {}

	/**
	 * @param typ the Typ to set
	 */
	public void setTyp(String typ) {
		Typ = typ;
	}

	/**
	 * @param polozka the Polozka to set
	 */
	public void setPolozka(String polozka) {
		Polozka = polozka;
	}

	/**
	 * @param text the Text to set
	 */
	public void setText(String text) {
		Text = text;
	}

	public String getPolozka() {
		return Polozka;
	}
	
	public String getTyp() {
		return Typ;
	}

	/**
	 * Maps the one-letter Typ code to a Czech description. Any other code, including an unset Typ,
	 * falls through to the unspecified-error text.
	 */
	public String getTypPopis() {
		if (Typ.equals("N")) {
			return "data podání jsou bez chyb";
		}else if (Typ.equals("S")) {
			return "chyba struktury v datech podání";
		}else if (Typ.equals("K")) {
			return "kritická chyba v datech podání";
		}else if (Typ.equals("I")) {
			return "chyba informací v datech podání";
		}else {
			return "nespecifikovaná chyba";
		}
	}

	public String getText() {
		return Text;
	}
	
	

}
