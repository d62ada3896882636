/*
 * Holds the values of a form as plain strings, in three groups that toString prints as lines
 * labeled VetaD, VetaP and VetaB. Callers fill the object through setters and read it back through
 * getters. No value is parsed, checked or computed here, so numbers and dates stay text. Twelve
 * header fields have getters that turn null or empty into a single space, while the remaining
 * getters hand back exactly what was stored. toString reads the raw fields instead of the getters,
 * so its output and the getter results can differ for the same object.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

/**
 * No constructor is declared, so the implicit no-argument one is used and each field starts from
 * its empty-string initializer. An object that was never filled prints the three labels followed
 * only by ", " separators.
 */
public class PriznaniDPHDP1 {

    /**
     * First group: the twelve fields that toString prints after VetaD, in this same order. Their
     * getters just below substitute a space for an empty or null value. Their setters sit far down
     * the class, after the VetaB fields, so the getter and setter of one field are not adjacent.
     */
    private String k_uladis = "";
    private String dokument = "";
    private String mesic = "";
    private String ctvrt = "";
    private String rok = "";
    private String dapdph_forma = "";
    private String d_zjist = "";
    private String d_poddp = "";
    private String typ_platce = "";
    private String dic_zast = "";
    private String c_okec1 = "";
    private String c_okec2 = "";

    // Header getters return a single space instead of a missing or empty value
    public String getK_uladis() {
        // The null test must stay first, because && short-circuits and so isEmpty() is never
        // called on null. Examples: a stored "7" returns "7", and a stored "" or null returns " ".
        // A stored " " passes both tests and also returns " ", so callers cannot tell a blank
        // entry from an unset one.
        return k_uladis != null && !k_uladis.isEmpty() ? k_uladis : " ";
    }

    public String getDokument() {
        return dokument != null && !dokument.isEmpty() ? dokument : " ";
    }

    public String getMesic() {
        // Because every branch yields at least one character, a caller's isEmpty() check on any of
        // these header getters never fires. Compare against " " or trim the result to detect a
        // missing value.
        return mesic != null && !mesic.isEmpty() ? mesic : " ";
    }

    public String getCtvrt() {
        return ctvrt != null && !ctvrt.isEmpty() ? ctvrt : " ";
    }

    public String getRok() {
        // Same rule as above. A value made only of whitespace longer than one character, such as
        // two spaces, is returned unchanged, because isEmpty() checks length and not content.
        return rok != null && !rok.isEmpty() ? rok : " ";
    }

    public String getDapdph_forma() {
        return dapdph_forma != null && !dapdph_forma.isEmpty() ? dapdph_forma : " ";
    }

    public String getD_zjist() {
        // The value stays text: no date or number format is checked. Whatever the setter received
        // comes back, apart from the empty-to-space substitution.
        return d_zjist != null && !d_zjist.isEmpty() ? d_zjist : " ";
    }

    public String getD_poddp() {
        return d_poddp != null && !d_poddp.isEmpty() ? d_poddp : " ";
    }

    public String getTyp_platce() {
        return typ_platce != null && !typ_platce.isEmpty() ? typ_platce : " ";
    }

    public String getDic_zast() {
        // Contrast with getDic further down, which returns its field raw. For two unset fields,
        // this getter yields " " while getDic yields "".
        return dic_zast != null && !dic_zast.isEmpty() ? dic_zast : " ";
    }

    public String getC_okec1() {
        return c_okec1 != null && !c_okec1.isEmpty() ? c_okec1 : " ";
    }

    public String getC_okec2() {
        return c_okec2 != null && !c_okec2.isEmpty() ? c_okec2 : " ";
    }
    /**
     * Second group: nineteen fields, c_ufo through sest_telef, printed after VetaP in this order.
     * They are declared between the header getters and their own accessors. Java runs every field
     * initializer before any method can run, so this placement does not affect their starting
     * values.
     */
    private String c_ufo = "";
    private String dic = "";
    private String typ_ds = "";
    private String prijmeni = "";
    private String jmeno = "";
    private String titul = "";
    private String zkrobchjm = "";
    private String dodobchjm = "";
    private String naz_obce = "";
    private String ulice = "";
    private String c_pop = "";
    private String c_orient = "";
    private String psc = "";
    private String opr_prijmeni = "";
    private String opr_jmeno = "";
    private String opr_postaveni = "";
    private String sest_prijmeni = "";
    private String sest_jmeno = "";
    private String sest_telef = "";

    public String getC_orient() {
        // From here on, getters return the stored reference unchanged: "" when never set, or null
        // if null was passed to the setter. Code that expects the header-style space must handle
        // both cases itself.
        return c_orient;
    }

    public void setC_orient(String c_orient) {
        // Plain assignment with no check or trimming. Each call replaces the previous value, and
        // the last call wins.
        this.c_orient = c_orient;
    }

    public String getC_pop() {
        return c_pop;
    }

    public void setC_pop(String c_pop) {
        this.c_pop = c_pop;
    }

    public String getC_ufo() {
        return c_ufo;
    }

    public void setC_ufo(String c_ufo) {
        this.c_ufo = c_ufo;
    }

    public String getDan_dzb23() {
        // This field is declared far below, in the VetaB group. A method body may name a field
        // declared later in the class, so this compiles and reads the current value.
        return dan_dzb23;
    }

    public void setDan_dzb23(String dan_dzb23) {
        // Writes the field in place. The getter hands out this same reference and toString reads
        // the field directly, so both see the value set here on their next use.
        this.dan_dzb23 = dan_dzb23;
    }

    public String getDan_dzb5() {
        return dan_dzb5;
    }

    public void setDan_dzb5(String dan_dzb5) {
        this.dan_dzb5 = dan_dzb5;
    }

    public String getDan_pdop_nrg() {
        return dan_pdop_nrg;
    }

    public void setDan_pdop_nrg(String dan_pdop_nrg) {
        this.dan_pdop_nrg = dan_pdop_nrg;
    }

    public String getDan_pdop_rg() {
        return dan_pdop_rg;
    }

    public void setDan_pdop_rg(String dan_pdop_rg) {
        this.dan_pdop_rg = dan_pdop_rg;
    }

    public String getDan_psl23_e() {
        return dan_psl23_e;
    }

    public void setDan_psl23_e(String dan_psl23_e) {
        this.dan_psl23_e = dan_psl23_e;
    }

    public String getDan_psl23_z() {
        return dan_psl23_z;
    }

    public void setDan_psl23_z(String dan_psl23_z) {
        this.dan_psl23_z = dan_psl23_z;
    }

    public String getDan_psl5_e() {
        return dan_psl5_e;
    }

    public void setDan_psl5_e(String dan_psl5_e) {
        this.dan_psl5_e = dan_psl5_e;
    }

    public String getDan_psl5_z() {
        return dan_psl5_z;
    }

    public void setDan_psl5_z(String dan_psl5_z) {
        this.dan_psl5_z = dan_psl5_z;
    }

    public String getDan_pzb23() {
        return dan_pzb23;
    }

    public void setDan_pzb23(String dan_pzb23) {
        this.dan_pzb23 = dan_pzb23;
    }

    public String getDan_pzb5() {
        return dan_pzb5;
    }

    public void setDan_pzb5(String dan_pzb5) {
        this.dan_pzb5 = dan_pzb5;
    }

    public String getDan_vrac() {
        return dan_vrac;
    }

    public void setDan_vrac(String dan_vrac) {
        this.dan_vrac = dan_vrac;
    }

    public String getDan_zocelk() {
        return dan_zocelk;
    }

    public void setDan_zocelk(String dan_zocelk) {
        this.dan_zocelk = dan_zocelk;
    }

    public String getDan_zzb23() {
        return dan_zzb23;
    }

    public void setDan_zzb23(String dan_zzb23) {
        this.dan_zzb23 = dan_zzb23;
    }

    public String getDan_zzb5() {
        return dan_zzb5;
    }

    public void setDan_zzb5(String dan_zzb5) {
        this.dan_zzb5 = dan_zzb5;
    }

    public String getDan23() {
        return dan23;
    }

    public void setDan23(String dan23) {
        this.dan23 = dan23;
    }

    public String getDan5() {
        return dan5;
    }

    public void setDan5(String dan5) {
        this.dan5 = dan5;
    }

    public String getDano() {
        return dano;
    }

    public void setDano(String dano) {
        this.dano = dano;
    }

    public String getDano_da() {
        return dano_da;
    }

    public void setDano_da(String dano_da) {
        this.dano_da = dano_da;
    }

    public String getDano_no() {
        return dano_no;
    }

    public void setDano_no(String dano_no) {
        this.dano_no = dano_no;
    }

    public String getDic() {
        // Unlike getDic_zast, this getter does not substitute. An unset value comes back as "",
        // and null comes back as null.
        return dic;
    }

    public void setDic(String dic) {
        this.dic = dic;
    }

    public String getDod_dop_nrg() {
        return dod_dop_nrg;
    }

    public void setDod_dop_nrg(String dod_dop_nrg) {
        this.dod_dop_nrg = dod_dop_nrg;
    }

    public String getDod_dop_rg() {
        return dod_dop_rg;
    }

    public void setDod_dop_rg(String dod_dop_rg) {
        this.dod_dop_rg = dod_dop_rg;
    }

    public String getDod_zb() {
        return dod_zb;
    }

    public void setDod_zb(String dod_zb) {
        this.dod_zb = dod_zb;
    }

    public String getDodobchjm() {
        return dodobchjm;
    }

    public void setDodobchjm(String dodobchjm) {
        this.dodobchjm = dodobchjm;
    }

    public String getDov_zb23() {
        return dov_zb23;
    }

    public void setDov_zb23(String dov_zb23) {
        this.dov_zb23 = dov_zb23;
    }

    public String getDov_zb5() {
        return dov_zb5;
    }

    public void setDov_zb5(String dov_zb5) {
        this.dov_zb5 = dov_zb5;
    }

    public String getJmeno() {
        return jmeno;
    }

    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }

    public String getKoef_p20_nov() {
        // Held as text like every other value. If a caller computes with it, parsing and any
        // handling of "" or null fall to that caller, since this class never converts it.
        return koef_p20_nov;
    }

    public void setKoef_p20_nov(String koef_p20_nov) {
        this.koef_p20_nov = koef_p20_nov;
    }

    public String getKoef_p20_vypor() {
        return koef_p20_vypor;
    }

    public void setKoef_p20_vypor(String koef_p20_vypor) {
        this.koef_p20_vypor = koef_p20_vypor;
    }

    public String getNar_dovzb23() {
        return nar_dovzb23;
    }

    public void setNar_dovzb23(String nar_dovzb23) {
        this.nar_dovzb23 = nar_dovzb23;
    }

    public String getNar_dovzb5() {
        return nar_dovzb5;
    }

    public void setNar_dovzb5(String nar_dovzb5) {
        this.nar_dovzb5 = nar_dovzb5;
    }

    public String getNar_pdop_nrg() {
        return nar_pdop_nrg;
    }

    public void setNar_pdop_nrg(String nar_pdop_nrg) {
        this.nar_pdop_nrg = nar_pdop_nrg;
    }

    public String getNar_pdop_rg() {
        return nar_pdop_rg;
    }

    public void setNar_pdop_rg(String nar_pdop_rg) {
        this.nar_pdop_rg = nar_pdop_rg;
    }

    public String getNar_psl23_e() {
        return nar_psl23_e;
    }

    public void setNar_psl23_e(String nar_psl23_e) {
        this.nar_psl23_e = nar_psl23_e;
    }

    public String getNar_psl23_z() {
        return nar_psl23_z;
    }

    public void setNar_psl23_z(String nar_psl23_z) {
        this.nar_psl23_z = nar_psl23_z;
    }

    public String getNar_psl5_e() {
        return nar_psl5_e;
    }

    public void setNar_psl5_e(String nar_psl5_e) {
        this.nar_psl5_e = nar_psl5_e;
    }

    public String getNar_psl5_z() {
        return nar_psl5_z;
    }

    public void setNar_psl5_z(String nar_psl5_z) {
        this.nar_psl5_z = nar_psl5_z;
    }

    public String getNar_pzb23() {
        return nar_pzb23;
    }

    public void setNar_pzb23(String nar_pzb23) {
        this.nar_pzb23 = nar_pzb23;
    }

    public String getNar_pzb5() {
        return nar_pzb5;
    }

    public void setNar_pzb5(String nar_pzb5) {
        this.nar_pzb5 = nar_pzb5;
    }

    public String getNaz_obce() {
        return naz_obce;
    }

    public void setNaz_obce(String naz_obce) {
        this.naz_obce = naz_obce;
    }

    public String getObrat23() {
        return obrat23;
    }

    public void setObrat23(String obrat23) {
        this.obrat23 = obrat23;
    }

    public String getObrat5() {
        return obrat5;
    }

    public void setObrat5(String obrat5) {
        this.obrat5 = obrat5;
    }

    public String getOd_pdop_nrg() {
        return od_pdop_nrg;
    }

    public void setOd_pdop_nrg(String od_pdop_nrg) {
        this.od_pdop_nrg = od_pdop_nrg;
    }

    public String getOd_pdop_rg() {
        return od_pdop_rg;
    }

    public void setOd_pdop_rg(String od_pdop_rg) {
        this.od_pdop_rg = od_pdop_rg;
    }

    public String getOd_psl23_e() {
        return od_psl23_e;
    }

    public void setOd_psl23_e(String od_psl23_e) {
        this.od_psl23_e = od_psl23_e;
    }

    public String getOd_psl23_z() {
        return od_psl23_z;
    }

    public void setOd_psl23_z(String od_psl23_z) {
        this.od_psl23_z = od_psl23_z;
    }

    public String getOd_psl5_e() {
        return od_psl5_e;
    }

    public void setOd_psl5_e(String od_psl5_e) {
        this.od_psl5_e = od_psl5_e;
    }

    public String getOd_psl5_z() {
        return od_psl5_z;
    }

    public void setOd_psl5_z(String od_psl5_z) {
        this.od_psl5_z = od_psl5_z;
    }

    public String getOd_pzb23() {
        return od_pzb23;
    }

    public void setOd_pzb23(String od_pzb23) {
        this.od_pzb23 = od_pzb23;
    }

    public String getOd_pzb5() {
        return od_pzb5;
    }

    public void setOd_pzb5(String od_pzb5) {
        this.od_pzb5 = od_pzb5;
    }

    public String getOdkr_pdop_nrg() {
        return odkr_pdop_nrg;
    }

    public void setOdkr_pdop_nrg(String odkr_pdop_nrg) {
        this.odkr_pdop_nrg = odkr_pdop_nrg;
    }

    public String getOdkr_pdop_rg() {
        return odkr_pdop_rg;
    }

    public void setOdkr_pdop_rg(String odkr_pdop_rg) {
        this.odkr_pdop_rg = odkr_pdop_rg;
    }

    public String getOdkr_psl23_e() {
        return odkr_psl23_e;
    }

    public void setOdkr_psl23_e(String odkr_psl23_e) {
        this.odkr_psl23_e = odkr_psl23_e;
    }

    public String getOdkr_psl23_z() {
        return odkr_psl23_z;
    }

    public void setOdkr_psl23_z(String odkr_psl23_z) {
        this.odkr_psl23_z = odkr_psl23_z;
    }

    public String getOdkr_psl5_e() {
        return odkr_psl5_e;
    }

    public void setOdkr_psl5_e(String odkr_psl5_e) {
        this.odkr_psl5_e = odkr_psl5_e;
    }

    public String getOdkr_psl5_z() {
        return odkr_psl5_z;
    }

    public void setOdkr_psl5_z(String odkr_psl5_z) {
        this.odkr_psl5_z = odkr_psl5_z;
    }

    public String getOdkr_pzb23() {
        return odkr_pzb23;
    }

    public void setOdkr_pzb23(String odkr_pzb23) {
        this.odkr_pzb23 = odkr_pzb23;
    }

    public String getOdkr_pzb5() {
        return odkr_pzb5;
    }

    public void setOdkr_pzb5(String odkr_pzb5) {
        this.odkr_pzb5 = odkr_pzb5;
    }

    public String getOdp_dov23() {
        return odp_dov23;
    }

    public void setOdp_dov23(String odp_dov23) {
        this.odp_dov23 = odp_dov23;
    }

    public String getOdp_dov23_nar() {
        return odp_dov23_nar;
    }

    public void setOdp_dov23_nar(String odp_dov23_nar) {
        this.odp_dov23_nar = odp_dov23_nar;
    }

    public String getOdp_dov5() {
        return odp_dov5;
    }

    public void setOdp_dov5(String odp_dov5) {
        this.odp_dov5 = odp_dov5;
    }

    public String getOdp_dov5_nar() {
        return odp_dov5_nar;
    }

    public void setOdp_dov5_nar(String odp_dov5_nar) {
        this.odp_dov5_nar = odp_dov5_nar;
    }

    public String getOdp_rez_nar() {
        return odp_rez_nar;
    }

    public void setOdp_rez_nar(String odp_rez_nar) {
        this.odp_rez_nar = odp_rez_nar;
    }

    public String getOdp_rezim() {
        return odp_rezim;
    }

    public void setOdp_rezim(String odp_rezim) {
        this.odp_rezim = odp_rezim;
    }

    public String getOdp_sum_kr() {
        return odp_sum_kr;
    }

    public void setOdp_sum_kr(String odp_sum_kr) {
        this.odp_sum_kr = odp_sum_kr;
    }

    public String getOdp_sum_nar() {
        return odp_sum_nar;
    }

    public void setOdp_sum_nar(String odp_sum_nar) {
        this.odp_sum_nar = odp_sum_nar;
    }

    public String getOdp_tuz23() {
        return odp_tuz23;
    }

    public void setOdp_tuz23(String odp_tuz23) {
        this.odp_tuz23 = odp_tuz23;
    }

    public String getOdp_tuz23_nar() {
        return odp_tuz23_nar;
    }

    public void setOdp_tuz23_nar(String odp_tuz23_nar) {
        this.odp_tuz23_nar = odp_tuz23_nar;
    }

    public String getOdp_tuz5() {
        return odp_tuz5;
    }

    public void setOdp_tuz5(String odp_tuz5) {
        this.odp_tuz5 = odp_tuz5;
    }

    public String getOdp_tuz5_nar() {
        return odp_tuz5_nar;
    }

    public void setOdp_tuz5_nar(String odp_tuz5_nar) {
        this.odp_tuz5_nar = odp_tuz5_nar;
    }

    public String getOdp_uprav_kf() {
        return odp_uprav_kf;
    }

    public void setOdp_uprav_kf(String odp_uprav_kf) {
        this.odp_uprav_kf = odp_uprav_kf;
    }

    public String getOdp_zocelk() {
        return odp_zocelk;
    }

    public void setOdp_zocelk(String odp_zocelk) {
        this.odp_zocelk = odp_zocelk;
    }

    public String getOpr_jmeno() {
        return opr_jmeno;
    }

    public void setOpr_jmeno(String opr_jmeno) {
        this.opr_jmeno = opr_jmeno;
    }

    public String getOpr_postaveni() {
        return opr_postaveni;
    }

    public void setOpr_postaveni(String opr_postaveni) {
        this.opr_postaveni = opr_postaveni;
    }

    public String getOpr_prijmeni() {
        return opr_prijmeni;
    }

    public void setOpr_prijmeni(String opr_prijmeni) {
        this.opr_prijmeni = opr_prijmeni;
    }

    public String getP_dop_nrg() {
        return p_dop_nrg;
    }

    public void setP_dop_nrg(String p_dop_nrg) {
        this.p_dop_nrg = p_dop_nrg;
    }

    public String getP_dop_rg() {
        return p_dop_rg;
    }

    public void setP_dop_rg(String p_dop_rg) {
        this.p_dop_rg = p_dop_rg;
    }

    public String getP_sl23_e() {
        return p_sl23_e;
    }

    public void setP_sl23_e(String p_sl23_e) {
        this.p_sl23_e = p_sl23_e;
    }

    public String getP_sl23_z() {
        return p_sl23_z;
    }

    public void setP_sl23_z(String p_sl23_z) {
        this.p_sl23_z = p_sl23_z;
    }

    public String getP_sl5_e() {
        return p_sl5_e;
    }

    public void setP_sl5_e(String p_sl5_e) {
        this.p_sl5_e = p_sl5_e;
    }

    public String getP_sl5_z() {
        return p_sl5_z;
    }

    public void setP_sl5_z(String p_sl5_z) {
        this.p_sl5_z = p_sl5_z;
    }

    public String getP_zb23() {
        return p_zb23;
    }

    public void setP_zb23(String p_zb23) {
        this.p_zb23 = p_zb23;
    }

    public String getP_zb5() {
        return p_zb5;
    }

    public void setP_zb5(String p_zb5) {
        this.p_zb5 = p_zb5;
    }

    public String getPln_nkf() {
        return pln_nkf;
    }

    public void setPln_nkf(String pln_nkf) {
        this.pln_nkf = pln_nkf;
    }

    public String getPln_ost() {
        return pln_ost;
    }

    public void setPln_ost(String pln_ost) {
        this.pln_ost = pln_ost;
    }

    public String getPln_vyvoz() {
        return pln_vyvoz;
    }

    public void setPln_vyvoz(String pln_vyvoz) {
        this.pln_vyvoz = pln_vyvoz;
    }

    public String getPln23() {
        return pln23;
    }

    public void setPln23(String pln23) {
        this.pln23 = pln23;
    }

    public String getPln5() {
        return pln5;
    }

    public void setPln5(String pln5) {
        this.pln5 = pln5;
    }

    public String getPlncelk_kf() {
        return plncelk_kf;
    }

    public void setPlncelk_kf(String plncelk_kf) {
        this.plncelk_kf = plncelk_kf;
    }

    public String getPlnosv_kf() {
        return plnosv_kf;
    }

    public void setPlnosv_kf(String plnosv_kf) {
        this.plnosv_kf = plnosv_kf;
    }

    public String getPlnosv_nkf() {
        return plnosv_nkf;
    }

    public void setPlnosv_nkf(String plnosv_nkf) {
        this.plnosv_nkf = plnosv_nkf;
    }

    public String getPrijmeni() {
        return prijmeni;
    }

    public void setPrijmeni(String prijmeni) {
        this.prijmeni = prijmeni;
    }

    public String getPsc() {
        return psc;
    }

    public void setPsc(String psc) {
        this.psc = psc;
    }

    public String getSest_jmeno() {
        return sest_jmeno;
    }

    public void setSest_jmeno(String sest_jmeno) {
        this.sest_jmeno = sest_jmeno;
    }

    public String getSest_prijmeni() {
        return sest_prijmeni;
    }

    public void setSest_prijmeni(String sest_prijmeni) {
        this.sest_prijmeni = sest_prijmeni;
    }

    public String getSest_telef() {
        return sest_telef;
    }

    public void setSest_telef(String sest_telef) {
        this.sest_telef = sest_telef;
    }

    public String getTitul() {
        return titul;
    }

    public void setTitul(String titul) {
        this.titul = titul;
    }

    public String getTrans() {
        // trans opens the VetaB line in toString, ahead of obrat23. The accessors in this part of
        // the class do not follow print order, so use the field block and toString to see where a
        // value lands.
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public String getTri_dozb() {
        // tri_dozb is the last value toString prints, after tri_pozb. Its getter is a plain one,
        // so an unset value is "".
        return tri_dozb;
    }

    public void setTri_dozb(String tri_dozb) {
        this.tri_dozb = tri_dozb;
    }

    public String getTri_pozb() {
        return tri_pozb;
    }

    public void setTri_pozb(String tri_pozb) {
        this.tri_pozb = tri_pozb;
    }

    public String getTyp_ds() {
        return typ_ds;
    }

    public void setTyp_ds(String typ_ds) {
        this.typ_ds = typ_ds;
    }

    public String getUlice() {
        return ulice;
    }

    public void setUlice(String ulice) {
        this.ulice = ulice;
    }

    public String getUprav_odp() {
        return uprav_odp;
    }

    public void setUprav_odp(String uprav_odp) {
        this.uprav_odp = uprav_odp;
    }

    public String getVypor_dan() {
        return vypor_dan;
    }

    public void setVypor_dan(String vypor_dan) {
        this.vypor_dan = vypor_dan;
    }

    public String getVypor_odp() {
        return vypor_odp;
    }

    public void setVypor_odp(String vypor_odp) {
        this.vypor_odp = vypor_odp;
    }

    public String getVyrov_odp() {
        return vyrov_odp;
    }

    public void setVyrov_odp(String vyrov_odp) {
        this.vyrov_odp = vyrov_odp;
    }

    public String getZ_zb23() {
        return z_zb23;
    }

    public void setZ_zb23(String z_zb23) {
        this.z_zb23 = z_zb23;
    }

    public String getZ_zb5() {
        return z_zb5;
    }

    public void setZ_zb5(String z_zb5) {
        this.z_zb5 = z_zb5;
    }

    public String getZkrobchjm() {
        return zkrobchjm;
    }

    public void setZkrobchjm(String zkrobchjm) {
        this.zkrobchjm = zkrobchjm;
    }
    /**
     * Third group: the VetaB fields, trans through dano here, plus tri_pozb and tri_dozb declared
     * after the header setters, 93 in all. toString lists them in this declaration order. A new
     * field must be added to the concatenation by hand to appear in the output.
     */
    private String trans = "";
    private String obrat23 = "";
    private String dan23 = "";
    private String obrat5 = "";
    private String dan5 = "";
    private String p_zb23 = "";
    private String dan_pzb23 = "";
    private String p_zb5 = "";
    private String dan_pzb5 = "";
    private String p_sl23_e = "";
    private String dan_psl23_e = "";
    private String p_sl5_e = "";
    private String dan_psl5_e = "";
    private String z_zb23 = "";
    private String dan_zzb23 = "";
    private String z_zb5 = "";
    private String dan_zzb5 = "";
    private String p_dop_rg = "";
    private String dan_pdop_rg = "";
    private String p_dop_nrg = "";
    private String dan_pdop_nrg = "";
    private String dov_zb23 = "";
    private String dan_dzb23 = "";
    private String dov_zb5 = "";
    private String dan_dzb5 = "";
    private String p_sl23_z = "";
    private String dan_psl23_z = "";
    private String p_sl5_z = "";
    private String dan_psl5_z = "";
    private String pln23 = "";
    private String odp_tuz23_nar = "";
    private String odp_tuz23 = "";
    private String pln5 = "";
    private String odp_tuz5_nar = "";
    private String odp_tuz5 = "";
    private String nar_pzb23 = "";
    private String od_pzb23 = "";
    private String odkr_pzb23 = "";
    private String nar_pzb5 = "";
    private String od_pzb5 = "";
    private String odkr_pzb5 = "";
    private String nar_psl23_e = "";
    private String od_psl23_e = "";
    private String odkr_psl23_e = "";
    private String nar_psl5_e = "";
    private String od_psl5_e = "";
    private String odkr_psl5_e = "";
    private String nar_dovzb23 = "";
    private String odp_dov23_nar = "";
    private String odp_dov23 = "";
    private String nar_dovzb5 = "";
    private String odp_dov5_nar = "";
    private String odp_dov5 = "";
    private String nar_psl23_z = "";
    private String od_psl23_z = "";
    private String odkr_psl23_z = "";
    private String nar_psl5_z = "";
    private String od_psl5_z = "";
    private String odkr_psl5_z = "";
    private String nar_pdop_rg = "";
    private String od_pdop_rg = "";
    private String odkr_pdop_rg = "";
    private String nar_pdop_nrg = "";
    private String od_pdop_nrg = "";
    private String odkr_pdop_nrg = "";
    private String odp_rez_nar = "";
    private String odp_rezim = "";
    private String odp_sum_kr = "";
    private String odp_sum_nar = "";
    private String dod_zb = "";
    private String dod_dop_rg = "";
    private String dod_dop_nrg = "";
    private String pln_vyvoz = "";
    private String pln_ost = "";
    private String plncelk_kf = "";
    private String pln_nkf = "";
    private String plnosv_kf = "";
    private String plnosv_nkf = "";
    private String koef_p20_nov = "";
    private String odp_uprav_kf = "";
    private String koef_p20_vypor = "";
    private String vypor_odp = "";
    private String uprav_odp = "";
    private String vyrov_odp = "";
    private String dan_vrac = "";
    private String vypor_dan = "";
    private String dan_zocelk = "";
    private String odp_zocelk = "";
    private String dano_da = "";
    private String dano_no = "";
    private String dano = "";

    /**
     * Header setters store the value exactly as passed. The space appears only on the way out
     * through the getters above. So setC_okec1("") followed by getC_okec1() yields " ", while the
     * field itself, and therefore toString, keep "".
     */
    public void setC_okec1(String c_okec1) {
        this.c_okec1 = c_okec1;
    }

    public void setC_okec2(String c_okec2) {
        this.c_okec2 = c_okec2;
    }

    /**
     * Nothing ties ctvrt to mesic. Both can be set, both can be left empty, and the class accepts
     * either combination without complaint.
     */
    public void setCtvrt(String ctvrt) {
        this.ctvrt = ctvrt;
    }

    public void setD_poddp(String d_poddp) {
        this.d_poddp = d_poddp;
    }

    public void setD_zjist(String d_zjist) {
        this.d_zjist = d_zjist;
    }

    /**
     * Passing null is accepted. The getter then returns " ", but string concatenation in toString
     * prints the word null in this field's VetaD slot.
     */
    public void setDapdph_forma(String dapdph_forma) {
        this.dapdph_forma = dapdph_forma;
    }

    public void setDic_zast(String dic_zast) {
        this.dic_zast = dic_zast;
    }

    public void setDokument(String dokument) {
        this.dokument = dokument;
    }

    /**
     * k_uladis is the first value after the VetaD label, so setting it to "A" makes toString begin
     * with "VetaD:A, ".
     */
    public void setK_uladis(String k_uladis) {
        this.k_uladis = k_uladis;
    }

    public void setMesic(String mesic) {
        this.mesic = mesic;
    }

    /**
     * No length or content check is made. A value containing ", " or a newline is printed
     * verbatim, so in toString it cannot be told apart from the separators around it.
     */
    public void setRok(String rok) {
        this.rok = rok;
    }

    public void setTyp_platce(String typ_platce) {
        this.typ_platce = typ_platce;
    }
    /**
     * Declared last but part of the VetaB group: toString prints them after dano, at the very end
     * of the output. Their accessors are plain ones, so they return "" or null unchanged.
     */
    private String tri_pozb = "";
    private String tri_dozb = "";

    /**
     * Builds a text from the raw fields rather than through the getters. Header fields therefore
     * appear as stored, without the space substitution.
     */
    @Override
    public String toString() {
        // The result is three lines joined by newline characters, and the last line has no
        // trailing newline. VetaD carries 12 values, VetaP 19 and VetaB 93, each separated by ",
        // ". Example: with only k_uladis = "A" and dic = "B" set, the first line starts "VetaD:A,
        // , , " and the second starts "VetaP:, B, , ". Adding or reordering a printed field means
        // editing this one expression.
        return "VetaD:" + k_uladis + ", " + dokument + ", " + mesic + ", " + ctvrt + ", " + rok + ", " + dapdph_forma + ", " + d_zjist + ", " + d_poddp + ", " + typ_platce + ", " + dic_zast + ", " + c_okec1 + ", " + c_okec2 + "\n" + "VetaP:" + c_ufo + ", " + dic + ", " + typ_ds + ", " + prijmeni + ", " + jmeno + ", " + titul + ", " + zkrobchjm + ", " + dodobchjm + ", " + naz_obce + ", " + ulice + ", " + c_pop + ", " + c_orient + ", " + psc + ", " + opr_prijmeni + ", " + opr_jmeno + ", " + opr_postaveni + ", " + sest_prijmeni + ", " + sest_jmeno + ", " + sest_telef + "\n" + "VetaB:" + trans + ", " + obrat23 + ", " + dan23 + ", " + obrat5 + ", " + dan5 + ", " + p_zb23 + ", " + dan_pzb23 + ", " + p_zb5 + ", " + dan_pzb5 + ", " + p_sl23_e + ", " + dan_psl23_e + ", " + p_sl5_e + ", " + dan_psl5_e + ", " + z_zb23 + ", " + dan_zzb23 + ", " + z_zb5 + ", " + dan_zzb5 + ", " + p_dop_rg + ", " + dan_pdop_rg + ", " + p_dop_nrg + ", " + dan_pdop_nrg + ", " + dov_zb23 + ", " + dan_dzb23 + ", " + dov_zb5 + ", " + dan_dzb5 + ", " + p_sl23_z + ", " + dan_psl23_z + ", " + p_sl5_z + ", " + dan_psl5_z + ", " + pln23 + ", " + odp_tuz23_nar + ", " + odp_tuz23 + ", " + pln5 + ", " + odp_tuz5_nar + ", " + odp_tuz5 + ", " + nar_pzb23 + ", " + od_pzb23 + ", " + odkr_pzb23 + ", " + nar_pzb5 + ", " + od_pzb5 + ", " + odkr_pzb5 + ", " + nar_psl23_e + ", " + od_psl23_e + ", " + odkr_psl23_e + ", " + nar_psl5_e + ", " + od_psl5_e + ", " + odkr_psl5_e + ", " + nar_dovzb23 + ", " + odp_dov23_nar + ", " + odp_dov23 + ", " + nar_dovzb5 + ", " + odp_dov5_nar + ", " + odp_dov5 + ", " + nar_psl23_z + ", " + od_psl23_z + ", " + odkr_psl23_z + ", " + nar_psl5_z + ", " + od_psl5_z + ", " + odkr_psl5_z + ", " + nar_pdop_rg + ", " + od_pdop_rg + ", " + odkr_pdop_rg + ", " + nar_pdop_nrg + ", " + od_pdop_nrg + ", " + odkr_pdop_nrg + ", " + odp_rez_nar + ", " + odp_rezim + ", " + odp_sum_kr + ", " + odp_sum_nar + ", " + dod_zb + ", " + dod_dop_rg + ", " + dod_dop_nrg + ", " + pln_vyvoz + ", " + pln_ost + ", " + plncelk_kf + ", " + pln_nkf + ", " + plnosv_kf + ", " + plnosv_nkf + ", " + koef_p20_nov + ", " + odp_uprav_kf + ", " + koef_p20_vypor + ", " + vypor_odp + ", " + uprav_odp + ", " + vyrov_odp + ", " + dan_vrac + ", " + vypor_dan + ", " + dan_zocelk + ", " + odp_zocelk + ", " + dano_da + ", " + dano_no + ", " + dano + ", " + tri_pozb + ", " + tri_dozb;
    }

}
