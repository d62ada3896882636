/*
 * Carries sixteen text fields of a positive response, each stored and returned as given through
 * one getter and one setter. Every value is a plain String, so no parsing or format check happens
 * here, and callers get back exactly the text that was set.
 */
package cz.welratra.pvs.PVS.Classes;

public class OkResponse {

	/**
	 * Defaults are empty strings, so an instance that was never filled in returns "" from every
	 * getter rather than null.
	 */
	private String por_podani = "";
	private String apl_oblpod = "";
	private String typ_podani = "";
	private String c_ufo_prij = "";
	private String email_ext = "";
	private String d_podani = "";
	private String cas_podani = "";
	private String p_zareppod = "";
	private String p_platnostpod = "";
	private String p_chybapod = "";
	/**
	 * stav_podpre and stav_podpre_text, like stav_podapl and stav_podapl_text below, are set
	 * separately; nothing in this class keeps a value and its _text partner in step.
	 */
	private String stav_podpre = "";
	private String stav_podpre_text = "";
	private String stav_podapl = "";
	private String stav_podapl_text = "";
	private String d_pripodapl = "";
	private String pozn_pripodapl = "";

	public String getPor_podani() {
		return por_podani;
	}

	/**
	 * Stores the argument without trimming or validation; null is accepted and is then returned by
	 * the getter in place of the default.
	 */
	public void setPor_podani(String por_podani) {
		this.por_podani = por_podani;
	}

	public String getApl_oblpod() {
		return apl_oblpod;
	}

	public void setApl_oblpod(String apl_oblpod) {
		this.apl_oblpod = apl_oblpod;
	}

	public String getTyp_podani() {
		return typ_podani;
	}

	public void setTyp_podani(String typ_podani) {
		this.typ_podani = typ_podani;
	}

	public String getC_ufo_prij() {
		return c_ufo_prij;
	}

	public void setC_ufo_prij(String c_ufo_prij) {
		this.c_ufo_prij = c_ufo_prij;
	}

	public String getEmail_ext() {
		return email_ext;
	}

	public void setEmail_ext(String email_ext) {
		this.email_ext = email_ext;
	}

	public String getD_podani() {
		return d_podani;
	}

	public void setD_podani(String d_podani) {
		this.d_podani = d_podani;
	}

	public String getCas_podani() {
		return cas_podani;
	}

	public void setCas_podani(String cas_podani) {
		this.cas_podani = cas_podani;
	}

	public String getP_zareppod() {
		return p_zareppod;
	}

	public void setP_zareppod(String p_zareppod) {
		this.p_zareppod = p_zareppod;
	}

	public String getP_platnostpod() {
		return p_platnostpod;
	}

	public void setP_platnostpod(String p_platnostpod) {
		this.p_platnostpod = p_platnostpod;
	}

	public String getP_chybapod() {
		return p_chybapod;
	}

	public void setP_chybapod(String p_chybapod) {
		this.p_chybapod = p_chybapod;
	}

	public String getStav_podpre() {
		return stav_podpre;
	}

	public void setStav_podpre(String stav_podpre) {
		this.stav_podpre = stav_podpre;
	}

	public String getStav_podpre_text() {
		return stav_podpre_text;
	}

	public void setStav_podpre_text(String stav_podpre_text) {
		this.stav_podpre_text = stav_podpre_text;
	}

	public String getStav_podapl() {
		return stav_podapl;
	}

	public void setStav_podapl(String stav_podapl) {
		this.stav_podapl = stav_podapl;
	}

	public String getStav_podapl_text() {
		return stav_podapl_text;
	}

	public void setStav_podapl_text(String stav_podapl_text) {
		this.stav_podapl_text = stav_podapl_text;
	}

	public String getD_pripodapl() {
		return d_pripodapl;
	}

	public void setD_pripodapl(String d_pripodapl) {
		this.d_pripodapl = d_pripodapl;
	}

	public String getPozn_pripodapl() {
		return pozn_pripodapl;
	}

	/**
	 * Last accessor pair; like the others it has no side effects, so setters may be called in any
	 * order and repeated, with the last call winning.
	 */
	public void setPozn_pripodapl(String pozn_pripodapl) {
		this.pozn_pripodapl = pozn_pripodapl;
	}
}
