/*
 * Extends the shared employee data with form-specific text fields and two more addresses. Each
 * text getter returns a single space when its field is null, and the two Adresa getters return the
 * stored reference, so they can return null. Setters store values unchanged and can be called in
 * any order, since no getter reads another field. Inherited fields such as client_adresa and
 * comp_adresa are reached through the Zamestnanec accessors.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public class ZamestnanecPRIHL extends Zamestnanec {

	/**
	 * All fields start as null, so reading an unset text field yields " " rather than null.
	 */
	private String employee_dep = null;
	private String employee_act = null;
	private String employee_fro = null;
	private String employee_dat = null;
	private String client_name_ona = null;
	private String client_stat_mal = null;
	private String client_stat_sta = null;
	private String client_stat_cnt = null;
	private String client_stat_chl = null;
	private String client_adr_cnt = null;
	/**
	 * This class has two Adresa fields, client_fdr_adresa and forin_adresa, kept apart from the
	 * inherited client_adresa and comp_adresa.
	 */
	private Adresa client_fdr_adresa = null;
	private String comp_cni = null;
	private String comp_cnt = null;
	private String job_fro = null;
	private String job_to = null;
	private String job_rel = null;
	private String job_per = null;
	private String job_tim = null;
	private String job_day = null;
	private String job_ear = null;
	private String forin_nam = null;
	private Adresa forin_adresa = null;
	private String forin_cnt = null;
	private String forin_id = null;
	private String pens_typ = null;
	private String pens_tak = null;

	public String getClient_adr_cnt() {
		// Null gives " ", so a caller can print the result directly without a null check.
		return ((client_adr_cnt != null) && (client_adr_cnt != "")) ? client_adr_cnt
				: " ";
	}

	/**
	 * No default is applied: returns null until setClient_fdr_adresa is called.
	 */
	public Adresa getClient_fdr_adresa() {
		return client_fdr_adresa;
	}

	public String getClient_name_ona() {
		return ((client_name_ona != null) && (client_name_ona != "")) ? client_name_ona
				: " ";
	}

	public String getClient_stat_cnt() {
		return ((client_stat_cnt != null) && (client_stat_cnt != "")) ? client_stat_cnt
				: " ";
	}

	public String getClient_stat_chl() {
		return ((client_stat_chl != null) && (client_stat_chl != "")) ? client_stat_chl
				: " ";
	}

	public String getClient_stat_mal() {
		return ((client_stat_mal != null) && (client_stat_mal != "")) ? client_stat_mal
				: " ";
	}

	/**
	 * A null client_stat_sta gives " "; stored text, including " ", is returned as is.
	 */
	public String getClient_stat_sta() {
		return ((client_stat_sta != null) && (client_stat_sta != "")) ? client_stat_sta
				: " ";
	}

	public String getComp_cni() {
		return ((comp_cni != null) && (comp_cni != "")) ? comp_cni : " ";
	}

	public String getComp_cnt() {
		return ((comp_cnt != null) && (comp_cnt != "")) ? comp_cnt : " ";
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
		// forin_adresa is the one forin value without a " " default; forin_nam, forin_cnt and
		// forin_id all have one.
		return forin_adresa;
	}

	public String getForin_cnt() {
		return ((forin_cnt != null) && (forin_cnt != "")) ? forin_cnt : " ";
	}

	public String getForin_id() {
		return ((forin_id != null) && (forin_id != "")) ? forin_id : " ";
	}

	public String getForin_nam() {
		return ((forin_nam != null) && (forin_nam != "")) ? forin_nam : " ";
	}

	public String getJob_day() {
		// A null job_day gives " "; like the other job getters, it returns text only and parses
		// nothing.
		return ((job_day != null) && (job_day != "")) ? job_day : " ";
	}

	public String getJob_ear() {
		return ((job_ear != null) && (job_ear != "")) ? job_ear : " ";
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

	public String getJob_tim() {
		return ((job_tim != null) && (job_tim != "")) ? job_tim : " ";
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
	 * Stores null or any text unchanged; the " " substitution happens only on read, in
	 * getClient_adr_cnt.
	 */
	public void setClient_adr_cnt(String client_adr_cnt) {
		this.client_adr_cnt = client_adr_cnt;
	}

	/**
	 * Keeps the given reference, so changes made later through that Adresa object show here too;
	 * passing null clears the address.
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

	public void setClient_stat_chl(String client_stat_chl) {
		this.client_stat_chl = client_stat_chl;
	}

	public void setClient_stat_mal(String client_stat_mal) {
		this.client_stat_mal = client_stat_mal;
	}

	public void setClient_stat_sta(String client_stat_sta) {
		this.client_stat_sta = client_stat_sta;
	}

	public void setComp_cni(String comp_cni) {
		this.comp_cni = comp_cni;
	}

	public void setComp_cnt(String comp_cnt) {
		this.comp_cnt = comp_cnt;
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

	/**
	 * Stores the reference as given; getForin_adresa returns this same object or null.
	 */
	public void setForin_adresa(Adresa forin_adresa) {
		this.forin_adresa = forin_adresa;
	}

	public void setForin_cnt(String forin_cnt) {
		this.forin_cnt = forin_cnt;
	}

	public void setForin_id(String forin_id) {
		this.forin_id = forin_id;
	}

	public void setForin_nam(String forin_nam) {
		this.forin_nam = forin_nam;
	}

	public void setJob_day(String job_day) {
		this.job_day = job_day;
	}

	public void setJob_ear(String job_ear) {
		this.job_ear = job_ear;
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

	public void setJob_tim(String job_tim) {
		this.job_tim = job_tim;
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

}
