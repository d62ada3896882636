/*
 * Holds six address strings set through plain setters; every getter returns a single space for a
 * null or empty field, so callers never get null, while toString reads the raw fields.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public class Adresa {
	private String cit = null;
	private String str = null;
	private String num = null;
	private String pnu = null;
	private String pos = null;
	private String cnt = null;
	
	public String getPos() {
		// For example, with pos unset or set to "", this returns " "; a whitespace-only value
		// comes back unchanged, since only isEmpty is checked.
		return (pos != null && !pos.isEmpty()) ? pos : " ";
	}

	public String getCnt() {
		return (cnt != null && !cnt.isEmpty()) ? cnt : " ";
	}

	public String getNum() {
		return (num != null && !num.isEmpty()) ? num : " ";
	}

	public String getPnu() {
		return (pnu != null && !pnu.isEmpty()) ? pnu : " ";
	}

	public String getStr() {
		return (str != null && !str.isEmpty()) ? str : " ";
	}

	public String getCit() {
		return (cit != null && !cit.isEmpty()) ? cit : " ";
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPnu(String pnu) {
		this.pnu = pnu;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public void setCit(String cit) {
		this.cit = cit;
	}

	public void setCnt(String cnt) {
		this.cnt = cnt;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so unset ones print as "null"; pos and cnt are left out.
		return "Adresa: " + cit + " " + str + " " + num + " " + pnu;
	}
}
