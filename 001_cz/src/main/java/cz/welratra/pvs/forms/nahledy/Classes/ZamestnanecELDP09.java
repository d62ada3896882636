/*
 * Extends the shared employee data with form-specific text fields and two arrays of row objects,
 * T1 and T2. The arrays are set and returned by reference, and deleteObjects clears their elements
 * in place. Most text getters return a single space for null. The getters for eldp09_dep,
 * eldp09_nam, eldp09_sqnr and eldp09_tco instead return the stored value, which may be null.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public class ZamestnanecELDP09 extends Zamestnanec {

	private String eldp09_sqnr = null;
	private String eldp09_yer = null;
	private String eldp09_typ = null;
	private String eldp09_dre = null;
	private String eldp09_tco = null;
	private String eldp09_dep = null;
	private String eldp09_nam = null;
	private String items_coun = null;
	private String items_sdex = null;
	private String items_sinc = null;
	private String items_sdar = null;
	/**
	 * t1 and t2 have package access, so other classes in this package can reach them without the
	 * accessors.
	 */
	T1[] t1 = null;
	T2[] t2 = null;
	private String comp_cre = null;
	private String comp_fro = null;

	/**
	 * Sets every element of both arrays to null but keeps the arrays and their lengths, so any
	 * caller holding an array from getT1 or getT2 then sees null entries. A null array ends its
	 * loop at once through the loop condition, so calling this before setT1 or setT2 throws
	 * nothing.
	 */
	public void deleteObjects() {
		for (int i = 0; ((t1 != null) && (i < t1.length)); i++)
			t1[i] = null;
		for (int i = 0; ((t2 != null) && (i < t2.length)); i++)
			t2[i] = null;
	}

	public String getComp_cre() {
		// A null comp_cre gives " "; stored text is returned as is.
		return ((comp_cre != null) && (comp_cre != "")) ? comp_cre : " ";
	}

	public String getComp_fro() {
		return ((comp_fro != null) && (comp_fro != "")) ? comp_fro : " ";
	}

	public String getItems_coun() {
		return ((items_coun != null) && (items_coun != "")) ? items_coun : " ";
	}

	public String getItems_sdar() {
		return ((items_sdar != null) && (items_sdar != "")) ? items_sdar : " ";
	}

	public String getItems_sdex() {
		return ((items_sdex != null) && (items_sdex != "")) ? items_sdex : " ";
	}

	public String getItems_sinc() {
		return ((items_sinc != null) && (items_sinc != "")) ? items_sinc : " ";
	}

	public String getEldp09_dre() {
		return ((eldp09_dre != null) && (eldp09_dre != "")) ? eldp09_dre : " ";
	}

	public String getEldp09_typ() {
		return ((eldp09_typ != null) && (eldp09_typ != "")) ? eldp09_typ : " ";
	}

	public String getEldp09_yer() {
		return ((eldp09_yer != null) && (eldp09_yer != "")) ? eldp09_yer : " ";
	}

	/**
	 * Returns the stored array itself, which is null until setT1 is called.
	 */
	public T1[] getT1() {
		return t1;
	}

	public T2[] getT2() {
		return t2;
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

	public void setEldp09_dre(String eldp09_dre) {
		this.eldp09_dre = eldp09_dre;
	}

	public void setEldp09_typ(String eldp09_typ) {
		this.eldp09_typ = eldp09_typ;
	}

	public void setEldp09_yer(String eldp09_yer) {
		this.eldp09_yer = eldp09_yer;
	}

	/**
	 * Keeps the caller's array rather than a copy, so later writes to it by either side are
	 * shared, and deleteObjects clears the caller's elements too.
	 */
	public void setT1(T1[] t1) {
		this.t1 = t1;
	}

	public void setT2(T2[] t2) {
		this.t2 = t2;
	}

	/**
	 * Unlike most getters here, no " " default is applied: an unset value comes back as null.
	 */
	public String getEldp09_dep() {
		return eldp09_dep;
	}

	public String getEldp09_nam() {
		return eldp09_nam;
	}

	public String getEldp09_sqnr() {
		return eldp09_sqnr;
	}

	public String getEldp09_tco() {
		return eldp09_tco;
	}

	public void setEldp09_dep(String eldp09_dep) {
		this.eldp09_dep = eldp09_dep;
	}

	public void setEldp09_nam(String eldp09_nam) {
		this.eldp09_nam = eldp09_nam;
	}

	public void setEldp09_sqnr(String eldp09_sqnr) {
		this.eldp09_sqnr = eldp09_sqnr;
	}

	public void setEldp09_tco(String eldp09_tco) {
		this.eldp09_tco = eldp09_tco;
	}

}
