/*
 * Holds the items of one input submission: text identifiers and a result, a numeric datum, arrays
 * of Error and Rec entries, two routing flags and the epoHeslo string. State is only read and
 * written through accessors, with no logic linking the fields.
 */
package cz.welratra.pvs.PVS.Classes;

/**
* Trida uchovava polozky vstupniho podani
*/
public class Podani {

	private String typAgendy = "";
	private String correlationID = "";
	private String nazev = "";
	private String skutecnyNazev = "";
	/**
	 * Starts at 0 and holds whatever long the caller sets; no unit or range is checked here.
	 */
	private long datum = 0L;
	private String vysledek = "";
	/**
	 * Both arrays start as null, so getChyby and getRec return null rather than an empty array
	 * until set; the setters keep the caller's array reference, so later changes to that array
	 * show through.
	 */
	private Error[] chyby = null;
	private Rec[] rec = null;

	/* Priznak, ze se podani odesila pres VREP */
	private boolean isSendViaVREP = false;

	/* Priznak, ze se podani odesila pres ePO */
	private boolean isSendViaEPO = false;

	/* Heslo pro ePO */
	private String epoHeslo = "";

	public String getTypAgendy() {
		return this.typAgendy;
	}

	public void setTypAgendy(String typAgendy) {
		this.typAgendy = typAgendy;
	}

	public String getSkutecnyNazev() {
		return this.skutecnyNazev;
	}

	public void setSkutecnyNazev(String skutecnyNazev) {
		this.skutecnyNazev = skutecnyNazev;
	}

	public long getDatum() {
		return this.datum;
	}

	public void setDatum (long p_datum) {
		datum = p_datum;
	}

	public String getNazev() {
		return nazev;
	}

	public Error[] getChyby() {
		return this.chyby;
	}
	
	public Rec[] getRec() {
		return this.rec;
	}

	public String getVysledek() {
		return this.vysledek;
	}

	public String getCorrelationID() { return this.correlationID; }

	public void setNazev(String nazev){
		this.nazev = nazev;  
	}

	public void setChyby(cz.welratra.pvs.PVS.Classes.Error[] chyby) {
		this.chyby = chyby;
	}

	public void setRec(cz.welratra.pvs.PVS.Classes.Rec[] rec) {
		this.rec = rec;
	}

	public void setVysledek(String vysledek){
		this.vysledek = vysledek;  
	}

	public void setCorrelationID (String correlationID) {
		this.correlationID = correlationID;
	}

	/**
	 * The VREP and ePO flags are independent and both default to false; nothing here stops both
	 * from being true.
	 */
	public void setIsSendViaVREP (boolean isVREP) {
		this.isSendViaVREP = isVREP;
	}
	
	public boolean getIsSendViaVREP() {
		return this.isSendViaVREP;
	}

	public void setIsSendViaEPO (boolean isEPO) {
		this.isSendViaEPO = isEPO;
	}
	
	public boolean getIsSendViaEPO() {
		return this.isSendViaEPO;
	}

	public void setEPOHeslo (String heslo) {
		this.epoHeslo = heslo;
	}
	
	public String getEPOHeslo() {
		return this.epoHeslo;
	}


} //class Podani
