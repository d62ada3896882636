/*
 * Extends the shared employee data with many more text fields and three more addresses. Every text
 * getter here returns a single space when its field is null, while the three Adresa getters return
 * the stored reference or null. Setters store values unchanged and can be called in any order,
 * since no field is derived from another and nothing checks that a value was set before it is
 * read. Inherited fields, including client_adresa and comp_adresa, stay reachable through the base
 * accessors.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public class ZamestnanecONZ extends Zamestnanec {

	/**
	 * All fields start as null. A getter returns " " for any text field left unset, so a form can
	 * be filled from a partly populated object without null checks on text.
	 */
	private String employee_sqnr = null;
	private String employee_dep = null;
	private String employee_act = null;
	private String employee_dat = null;
	private String employee_fro = null;
	private String employee_ver = null;
	private String client_name_ona = null;
	private String client_stat_mal = null;
	private String client_stat_cnt = null;
	/**
	 * These two addresses are kept apart from the inherited client_adresa, and setting one of the
	 * three does not change the others.
	 */
	private Adresa client_fdr_adresa = null;
	private Adresa client_cdr_adresa = null;
	private String comp_nvs = null;
	private String job_fro = null;
	private String job_to = null;
	private String job_rel = null;
	private String job_per = null;
	private String job_sme = null;
	private String forin_cur = null;
	private String forin_nam = null;
	/**
	 * forin_adresa is the only forin value whose getter has no " " default; forin_cur, forin_nam
	 * and forin_id all have one.
	 */
	private Adresa forin_adresa = null;
	private String forin_id = null;
	private String pens_typ = null;
	private String pens_tak = null;
	private String insh_cnr = null;
	private String inso_nam = null;
	private String insp_nam = null;

	/**
	 * Returns null until setClient_fdr_adresa is called, so a caller must check before using the
	 * address.
	 */
	public Adresa getClient_fdr_adresa() {
		return client_fdr_adresa;
	}

	public String getClient_name_ona() {
		// The substitution happens only on read: the field itself keeps null, and a later setter
		// call replaces it normally.
		return ((client_name_ona != null) && (client_name_ona != "")) ? client_name_ona
				: " ";
	}

	public String getClient_stat_cnt() {
		return ((client_stat_cnt != null) && (client_stat_cnt != "")) ? client_stat_cnt
				: " ";
	}

	public String getClient_stat_mal() {
		return ((client_stat_mal != null) && (client_stat_mal != "")) ? client_stat_mal
				: " ";
	}

	public String getEmployee_act() {
		return ((employee_act != null) && (employee_act != "")) ? employee_act
				: " ";
	}

	public String getEmployee_dat() {
		return ((employee_dat != null) && (employee_dat != "")) ? employee_dat
				: " ";
	}

	public String getEmployee_dep() {
		return ((employee_dep != null) && (employee_dep != "")) ? employee_dep
				: " ";
	}

	public String getEmployee_fro() {
		return ((employee_fro != null) && (employee_fro != "")) ? employee_fro
				: " ";
	}

	public Adresa getForin_adresa() {
		// Returns the stored Adresa reference or null, with no placeholder object for an unset
		// address.
		return forin_adresa;
	}

	public String getForin_id() {
		return ((forin_id != null) && (forin_id != "")) ? forin_id : " ";
	}

	public String getForin_nam() {
		return ((forin_nam != null) && (forin_nam != "")) ? forin_nam : " ";
	}

	public String getJob_fro() {
		return ((job_fro != null) && (job_fro != "")) ? job_fro : " ";
	}

	public String getJob_per() {
		return ((job_per != null) && (job_per != "")) ? job_per : " ";
	}

	public String getJob_rel() {
		return ((job_rel != null) && (job_rel != "")) ? job_rel : " ";
	}

	public String getJob_to() {
		return ((job_to != null) && (job_to != "")) ? job_to : " ";
	}

	public String getPens_tak() {
		return ((pens_tak != null) && (pens_tak != "")) ? pens_tak : " ";
	}

	public String getPens_typ() {
		return ((pens_typ != null) && (pens_typ != "")) ? pens_typ : " ";
	}

	/**
	 * Like the other Adresa getters, this applies no " " default, so null is possible.
	 */
	public Adresa getClient_cdr_adresa() {
		return client_cdr_adresa;
	}

	public String getComp_nvs() {
		return ((comp_nvs != null) && (comp_nvs != "")) ? comp_nvs : " ";
	}

	public String getEmployee_sqnr() {
		// A null employee_sqnr reads as " "; a stored value of " " and an unset one therefore look
		// the same to callers.
		return ((employee_sqnr != null) && (employee_sqnr != "")) ? employee_sqnr
				: " ";
	}

	public String getEmployee_ver() {
		return ((employee_ver != null) && (employee_ver != "")) ? employee_ver
				: " ";
	}

	public String getForin_cur() {
		return ((forin_cur != null) && (forin_cur != "")) ? forin_cur : " ";
	}

	public String getInsh_cnr() {
		return ((insh_cnr != null) && (insh_cnr != "")) ? insh_cnr : " ";
	}

	public String getInso_nam() {
		return ((inso_nam != null) && (inso_nam != "")) ? inso_nam : " ";
	}

	public String getInsp_nam() {
		return ((insp_nam != null) && (insp_nam != "")) ? insp_nam : " ";
	}

	public String getJob_sme() {
		return ((job_sme != null) && (job_sme != "")) ? job_sme : " ";
	}

	/**
	 * Stores the reference given, so changes made later through that Adresa object are visible
	 * here; passing null clears the address.
	 */
	public void setClient_fdr_adresa(Adresa client_fdr_adresa) {
		this.client_fdr_adresa = client_fdr_adresa;
	}

	public void setClient_name_ona(String client_name_ona) {
		this.client_name_ona = client_name_ona;
	}

	public void setClient_stat_cnt(String client_stat_cnt) {
		this.client_stat_cnt = client_stat_cnt;
	}

	public void setClient_stat_mal(String client_stat_mal) {
		this.client_stat_mal = client_stat_mal;
	}

	public void setEmployee_act(String employee_act) {
		this.employee_act = employee_act;
	}

	public void setEmployee_dat(String employee_dat) {
		this.employee_dat = employee_dat;
	}

	public void setEmployee_dep(String employee_dep) {
		this.employee_dep = employee_dep;
	}

	public void setEmployee_fro(String employee_fro) {
		this.employee_fro = employee_fro;
	}

	public void setForin_adresa(Adresa forin_adresa) {
		this.forin_adresa = forin_adresa;
	}

	public void setForin_id(String forin_id) {
		this.forin_id = forin_id;
	}

	public void setForin_nam(String forin_nam) {
		this.forin_nam = forin_nam;
	}

	public void setJob_fro(String job_fro) {
		this.job_fro = job_fro;
	}

	public void setJob_per(String job_per) {
		this.job_per = job_per;
	}

	public void setJob_rel(String job_rel) {
		this.job_rel = job_rel;
	}

	public void setJob_to(String job_to) {
		this.job_to = job_to;
	}

	public void setPens_tak(String pens_tak) {
		this.pens_tak = pens_tak;
	}

	public void setPens_typ(String pens_typ) {
		this.pens_typ = pens_typ;
	}

	public void setClient_cdr_adresa(Adresa client_cdr_adresa) {
		this.client_cdr_adresa = client_cdr_adresa;
	}

	public void setComp_nvs(String comp_nvs) {
		this.comp_nvs = comp_nvs;
	}

	public void setEmployee_sqnr(String employee_sqnr) {
		// Stores the text unchanged; the " " substitution for null happens only in
		// getEmployee_sqnr.
		this.employee_sqnr = employee_sqnr;
	}

	public void setEmployee_ver(String employee_ver) {
		this.employee_ver = employee_ver;
	}

	public void setForin_cur(String forin_cur) {
		this.forin_cur = forin_cur;
	}

	public void setInsh_cnr(String insh_cnr) {
		this.insh_cnr = insh_cnr;
	}

	public void setInso_nam(String inso_nam) {
		this.inso_nam = inso_nam;
	}

	public void setInsp_nam(String insp_nam) {
		this.insp_nam = insp_nam;
	}

	public void setJob_sme(String job_sme) {
		this.job_sme = job_sme;
	}

}
