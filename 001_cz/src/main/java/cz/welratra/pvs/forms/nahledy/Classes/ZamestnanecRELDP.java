/*
 * Holds string values and two arrays for one record, extending Zamestnanec. Setters store values
 * exactly as given, while every string getter substitutes a single space when the stored value is
 * null or empty, so callers never receive null or "" from them. The arrays are handed out by
 * reference, and deleteObjects clears their elements in place.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public class ZamestnanecRELDP extends Zamestnanec{
	private String reldp_yer = null;
	private String reldp_typ = null;
	private String reldp_dre = null;
	private String client_adr_pos = null;
	private String items_coun = null;
	private String items_sdex = null;
	private String items_sinc = null;
	private String items_sdar = null;
	T1 [] t1 = null;
	T2 [] t2 = null;
	private String comp_cre = null;
	private String comp_fro = null;
	
	/**
	 * Sets each element of t1 and t2 to null but keeps the arrays and their lengths, so an array
	 * obtained earlier from getT1 or getT2 sees the same nulls. A null array is skipped by the
	 * loop condition.
	 */
	public void deleteObjects ()
	{
		for (int i=0 ; (t1!=null) && i<t1.length ; i++)
		{
			t1[i] = null;
		}
		for (int i=0 ; (t2!=null) && i<t2.length ; i++)
		{
			t2[i] = null;
		}
	}
	
	public String getClient_adr_pos() {
			// For example, null or "" yields " ", while "A" is returned unchanged. A value made
			// only of spaces is not empty and passes through as it is.
			return (client_adr_pos != null && !client_adr_pos.isEmpty()) ? client_adr_pos : " ";
	}
	
	public String getComp_cre() {
			return (comp_cre != null && !comp_cre.isEmpty()) ? comp_cre : " ";
	}
	
	public String getComp_fro() {
			return (comp_fro != null && !comp_fro.isEmpty()) ? comp_fro : " ";
	}
	
	public String getItems_coun() {
			return (items_coun != null && !items_coun.isEmpty()) ? items_coun : " ";
	}
	
	public String getItems_sdar() {
			return (items_sdar != null && !items_sdar.isEmpty()) ? items_sdar : " ";
	}
	
	public String getItems_sdex() {
			return (items_sdex != null && !items_sdex.isEmpty()) ? items_sdex: " ";
	}
	
	public String getItems_sinc() {
			return (items_sinc != null && !items_sinc.isEmpty()) ? items_sinc : " ";
	}
	
	public String getReldp_dre() {
			return (reldp_dre != null && !reldp_dre.isEmpty()) ? reldp_dre : " ";
	}
	
	public String getReldp_typ() {
			return (reldp_typ != null && !reldp_typ.isEmpty()) ? reldp_typ : " ";
	}
	
	public String getReldp_yer() {
			return (reldp_yer != null && !reldp_yer.isEmpty()) ? reldp_yer : " ";
	}

	/**
	 * Returns the stored array itself, possibly null, without the space substitution that the
	 * string getters apply.
	 */
	public T1[] getT1() {
		return t1;
	}
	
	public T2[] getT2() {
		return t2;
	}
	
	public void setClient_adr_pos(String client_adr_pos) {
		this.client_adr_pos = client_adr_pos;
	}
	
	public void setComp_cre(String comp_cre) {
		this.comp_cre = comp_cre;
	}
	
	public void setComp_fro(String comp_fro) {
		this.comp_fro = comp_fro;
	}
	
	public void setItems_coun(String items_coun) {
		this.items_coun = items_coun;
	}
	
	public void setItems_sdar(String items_sdar) {
		this.items_sdar = items_sdar;
	}
	
	public void setItems_sdex(String items_sdex) {
		this.items_sdex = items_sdex;
	}
	
	public void setItems_sinc(String items_sinc) {
		this.items_sinc = items_sinc;
	}
	
	public void setReldp_dre(String reldp_dre) {
		this.reldp_dre = reldp_dre;
	}
	
	public void setReldp_typ(String reldp_typ) {
		this.reldp_typ = reldp_typ;
	}
	
	public void setReldp_yer(String reldp_yer) {
		this.reldp_yer = reldp_yer;
	}

	public void setT1(T1[] t1) {
		this.t1 = t1;
	}
	
	public void setT2(T2[] t2) {
		this.t2 = t2;
	}
}
