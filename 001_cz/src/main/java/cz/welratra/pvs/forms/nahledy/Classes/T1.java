/*
 * Holds ten text values for one table row. Each value is stored exactly as its setter receives it
 * and read back through a getter that returns a single space when the value is null, so a caller
 * filling a form always gets a non-null cell. getMx returns one character of m, chosen by its
 * 1-based position, instead of the whole string.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public class T1 {

	/**
	 * Every field starts as null; the getters, not the setters, apply the one-space default, so
	 * the stored value itself stays null until a setter replaces it.
	 */
	private String row = null;
	private String cod = null;
	private String sre = null;
	private String fro = null;
	private String to = null;
	private String din = null;
	private String m = null;
	private String inc = null;
	private String dex = null;
	private String dar = null;

	public String getSre() {
		// A null sre gives " "; any stored text is returned unchanged.
		return ((sre != null) && (sre != "")) ? sre : " ";
	}

	public String getCod() {
		return ((cod != null) && (cod != "")) ? cod : " ";
	}

	public String getDar() {
		return ((dar != null) && (dar != "")) ? dar : " ";
	}

	public String getDex() {
		return ((dex != null) && (dex != "")) ? dex : " ";
	}

	public String getDin() {
		return ((din != null) && (din != "")) ? din : " ";
	}

	public String getFro() {
		return ((fro != null) && (fro != "")) ? fro : " ";
	}

	public String getInc() {
		return ((inc != null) && (inc != "")) ? inc : " ";
	}

	public String getM() {
		return ((m != null) && (m != "")) ? m : " ";
	}

	public String getRow() {
		return ((row != null) && (row != "")) ? row : " ";
	}

	public String getTo() {
		return ((to != null) && (to != "")) ? to : " ";
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public void setSre(String sre) {
		this.sre = sre;
	}

	public void setDar(String dar) {
		this.dar = dar;
	}

	public void setDex(String dex) {
		this.dex = dex;
	}

	public void setDin(String din) {
		this.din = din;
	}

	public void setFro(String fro) {
		this.fro = fro;
	}

	public void setInc(String inc) {
		this.inc = inc;
	}

	public void setM(String m) {
		this.m = m;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public void setTo(String to) {
		this.to = to;
	}
	
	//Přečte měsíc ze stringu m, na postu mesic
	public String getMx(int mesic){
		// The position is 1-based: with m = "ABC", getMx(2) takes substring(1, 2) and returns "B".
		// It reads the raw field rather than getM, so a null m throws NullPointerException instead
		// of giving " ". A mesic below 1 or above m.length() throws
		// StringIndexOutOfBoundsException.
		return m.substring(mesic-1,mesic);
	}
}
