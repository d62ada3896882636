/*
 * Abstract base holding the person and company data shared by the form subclasses: identity, birth
 * details, a client address and a company address. Text getters replace a null or empty value with
 * a single space. getCislo and the two Adresa getters return the stored reference as is, so they
 * may return null. Setters store values without checks, and toString reads the fields directly
 * rather than through the getters.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public abstract class Zamestnanec {

	/**
	 * cislo has no initializer but, as an object field, starts as null like the rest; getCislo
	 * applies no default, so null is returned until setCislo is called.
	 */
	private String cislo;
	private String client_bno = null;
	private String client_name_sur = null;
	private String client_name_fir = null;
	private String client_name_tit = null;
	private String client_birth_nam = null;
	private String client_birth_dat = null;
	private String client_birth_cit = null;
	private Adresa client_adresa = null;
	private String comp_nam = null;
	private String comp_id = null;
	private String comp_vs = null;
	private Adresa comp_adresa = null;

	public String getCislo() {
		return cislo;
	}

	/**
	 * Returns null until setClient_adresa is called. The stored reference is handed out, so
	 * changes made through it are seen by this object too.
	 */
	public Adresa getClient_adresa() {
		return client_adresa;
	}

	public Adresa getComp_adresa() {
		return comp_adresa;
	}

	public String getClient_birth_cit() {
		// Only non-null, non-empty text is returned; null or "" gives " ".
		return ((client_birth_cit != null) && !client_birth_cit.isEmpty()) ? client_birth_cit
				: " ";
	}

	public String getClient_birth_dat() {
		return ((client_birth_dat != null) && !client_birth_dat.isEmpty()) ? client_birth_dat
				: " ";
	}

	public String getClient_birth_nam() {
		return ((client_birth_nam != null) && !client_birth_nam.isEmpty()) ? client_birth_nam
				: " ";
	}

	public String getClient_bno() {
		return ((client_bno != null) && !client_bno.isEmpty()) ? client_bno : " ";
	}

	public String getClient_name_fir() {
		return ((client_name_fir != null) && !client_name_fir.isEmpty()) ? client_name_fir
				: " ";
	}

	public String getClient_name_sur() {
		return ((client_name_sur != null) && !client_name_sur.isEmpty()) ? client_name_sur
				: " ";
	}

	public String getClient_name_tit() {
		return ((client_name_tit != null) && !client_name_tit.isEmpty()) ? client_name_tit
				: " ";
	}

	public String getComp_id() {
		return ((comp_id != null) && !comp_id.isEmpty()) ? comp_id : " ";
	}

	public String getComp_nam() {
		return ((comp_nam != null) && !comp_nam.isEmpty()) ? comp_nam : " ";
	}

	public String getComp_vs() {
		return ((comp_vs != null) && !comp_vs.isEmpty()) ? comp_vs : " ";
	}

	public void setCislo(String cislo) {
		// Stores the value as given, including null; nothing is trimmed or checked here or in the
		// other setters.
		this.cislo = cislo;
	}

	public void setClient_adresa(Adresa client_adresa) {
		this.client_adresa = client_adresa;
	}

	public void setComp_adresa(Adresa comp_adresa) {
		this.comp_adresa = comp_adresa;
	}

	public void setClient_birth_cit(String client_birth_cit) {
		this.client_birth_cit = client_birth_cit;
	}

	public void setClient_birth_dat(String client_birth_dat) {
		this.client_birth_dat = client_birth_dat;
	}

	public void setClient_birth_nam(String client_birth_nam) {
		this.client_birth_nam = client_birth_nam;
	}

	public void setClient_bno(String client_bno) {
		this.client_bno = client_bno;
	}

	public void setClient_name_fir(String client_name_fir) {
		this.client_name_fir = client_name_fir;
	}

	public void setClient_name_sur(String client_name_sur) {
		this.client_name_sur = client_name_sur;
	}

	public void setClient_name_tit(String client_name_tit) {
		this.client_name_tit = client_name_tit;
	}

	public void setComp_id(String comp_id) {
		this.comp_id = comp_id;
	}

	public void setComp_nam(String comp_nam) {
		this.comp_nam = comp_nam;
	}

	public void setComp_vs(String comp_vs) {
		this.comp_vs = comp_vs;
	}

	@Override
	public String toString() {
		// Builds the summary from the raw fields, so an unset field appears as the text "null"
		// even though its getter would return " ". For example, with only client_name_sur set to
		// "X", the result is "RČ: null, příjmení: X, jméno: null, firma: null".
		return "RČ: " + client_bno + ", příjmení: " + client_name_sur
				+ ", jméno: " + client_name_fir + ", firma: " + comp_nam;
	}

}
