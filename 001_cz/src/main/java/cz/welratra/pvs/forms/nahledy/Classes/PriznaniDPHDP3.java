/*
 * Holds the fields of one DPHDP3 return as strings, filled one at a time through setters.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

/**
 * Údaje přiznání k DPH (DPHDP3), jak je načte DPHDP3SourceReader; hodnoty se ukládají beze změny.
 */
public class PriznaniDPHDP3 {

    /**
     * Every field starts as an empty string, so a field whose setter is never called reads as ""
     * and not null.
     */
    private String kod_zo = "";
    private String typ_platce = "";
    private String k_uladis = "";
    private String dapdph_forma = "";
    private String dokument = "";
    private String rok = "";
    private String mesic = "";
    private String d_zjist = "";
    private String zdobd_do = "";
    private String d_poddp = "";
    private String trans = "";
    private String zdobd_od = "";
    private String ctvrt = "";
    private String c_okec = "";
    private String sest_telef = "";
    private String prijmeni = "";
    private String opr_postaveni = "";
    private String email = "";
    private String opr_prijmeni = "";
    private String zkrobchjm = "";
    private String sest_jmeno = "";
    private String sest_prijmeni = "";
    private String titul = "";
    private String naz_obce = "";
    private String c_telef = "";
    private String c_pop = "";
    private String c_orient = "";
    private String c_ufo = "";
    private String c_pracufo = "";
    private String opr_jmeno = "";
    private String psc = "";
    private String dic = "";
    private String stat = "";
    private String jmeno = "";
    private String typ_ds = "";
    private String ulice = "";
    private String zast_dat_nar = "";
    private String zast_ev_cislo = "";
    private String zast_ic = "";
    private String zast_jmeno = "";
    private String zast_kod = "";
    private String zast_nazev = "";
    private String zast_prijmeni = "";
    private String zast_typ = "";
    /**
     * Amount fields are held as text too, so a value such as "0123" keeps its leading zero and "1
     * 500,00" keeps its spacing and comma exactly as passed in.
     */
    private String dan_psl5_z = "";
    private String dan_pzb5 = "";
    private String p_zb23 = "";
    private String obrat5 = "";
    private String dan_psl5_e = "";
    private String dan_rpren23 = "";
    private String dan_rpren5 = "";
    private String rez_pren23 = "";
    private String rez_pren5 = "";
    private String dov_zb23 = "";
    private String p_sl23_e = "";
    private String p_dop_nrg = "";
    private String p_sl5_z = "";
    private String dov_zb5 = "";
    private String dan_psl23_e = "";
    private String dan5 = "";
    private String p_sl23_z = "";
    private String obrat23 = "";
    private String dan_pdop_nrg = "";
    private String dan_dzb23 = "";
    private String dan_pzb23 = "";
    private String dan_dzb5 = "";
    private String dan_psl23_z = "";
    private String p_sl5_e = "";
    private String p_zb5 = "";
    private String dan23 = "";
    private String pln_zaslani = "";
    private String dod_dop_nrg = "";
    private String dod_zb = "";
    private String pln_ost = "";
    private String pln_vyvoz = "";
    private String pln_sluzby = "";
    private String tri_pozb = "";
    private String tri_dozb = "";
    private String od_zdp23 = "";
    private String odkr_zdp5 = "";
    private String dov_cu = "";
    private String odp_cu = "";
    private String odp_cu_nar = "";
    private String odp_rezim = "";
    private String odp_sum_nar = "";
    private String odp_tuz23_nar = "";
    private String od_zdp5 = "";
    private String pln23 = "";
    private String odp_tuz5_nar = "";
    private String od_maj = "";
    private String nar_zdp23 = "";
    private String odp_sum_kr = "";
    private String nar_zdp5 = "";
    private String nar_maj = "";
    private String odp_tuz23 = "";
    private String odp_tuz5 = "";
    private String pln5 = "";
    private String odkr_maj = "";
    private String odp_rez_nar = "";
    private String odkr_zdp23 = "";
    private String koef_p20_nov = "";
    private String plnosv_kf = "";
    private String pln_nkf = "";
    private String odp_uprav_kf = "";
    private String plnosv_nkf = "";
    private String koef_p20_vypor = "";
    private String vypor_odp = "";
    private String dano_no = "";
    private String dano_da = "";
    private String dan_zocelk = "";
    private String uprav_odp = "";
    private String dan_vrac = "";
    private String odp_zocelk = "";
    private String dano = "";

    /**
     * Each setter replaces the previous value outright. Calling it twice keeps only the last
     * value, and passing null stores null in place of the "" default.
     */
    public void setKod_zo(String kod_zo) {
        this.kod_zo = kod_zo;
    }

    public void setTyp_platce(String typ_platce) {
        this.typ_platce = typ_platce;
    }

    public void setK_uladis(String k_uladis) {
        this.k_uladis = k_uladis;
    }

    public void setDapdph_forma(String dapdph_forma) {
        this.dapdph_forma = dapdph_forma;
    }

    public void setDokument(String dokument) {
        this.dokument = dokument;
    }

    /**
     * Nothing checks that the year is numeric or in any range; the string is stored as given.
     */
    public void setRok(String rok) {
        this.rok = rok;
    }

    /**
     * The month is not checked against 1 to 12.
     */
    public void setMesic(String mesic) {
        this.mesic = mesic;
    }

    /**
     * The date is kept as the string passed in, in whatever format the caller used; no parsing
     * happens.
     */
    public void setD_zjist(String d_zjist) {
        this.d_zjist = d_zjist;
    }

    public void setZdobd_do(String zdobd_do) {
        this.zdobd_do = zdobd_do;
    }

    public void setD_poddp(String d_poddp) {
        this.d_poddp = d_poddp;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public void setZdobd_od(String zdobd_od) {
        this.zdobd_od = zdobd_od;
    }

    public void setCtvrt(String ctvrt) {
        this.ctvrt = ctvrt;
    }

    public void setC_okec(String c_okec) {
        this.c_okec = c_okec;
    }

    public void setSest_telef(String sest_telef) {
        this.sest_telef = sest_telef;
    }

    public void setPrijmeni(String prijmeni) {
        this.prijmeni = prijmeni;
    }

    public void setOpr_postaveni(String opr_postaveni) {
        this.opr_postaveni = opr_postaveni;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOpr_prijmeni(String opr_prijmeni) {
        this.opr_prijmeni = opr_prijmeni;
    }

    public void setZkrobchjm(String zkrobchjm) {
        this.zkrobchjm = zkrobchjm;
    }

    public void setSest_jmeno(String sest_jmeno) {
        this.sest_jmeno = sest_jmeno;
    }

    public void setSest_prijmeni(String sest_prijmeni) {
        this.sest_prijmeni = sest_prijmeni;
    }

    public void setTitul(String titul) {
        this.titul = titul;
    }

    public void setNaz_obce(String naz_obce) {
        this.naz_obce = naz_obce;
    }

    public void setC_telef(String c_telef) {
        this.c_telef = c_telef;
    }

    public void setC_pop(String c_pop) {
        this.c_pop = c_pop;
    }

    public void setC_orient(String c_orient) {
        this.c_orient = c_orient;
    }

    public void setC_ufo(String c_ufo) {
        this.c_ufo = c_ufo;
    }

    public void setC_pracufo(String c_pracufo) {
        this.c_pracufo = c_pracufo;
    }

    public void setOpr_jmeno(String opr_jmeno) {
        this.opr_jmeno = opr_jmeno;
    }

    /**
     * The postcode keeps any internal spaces it was given.
     */
    public void setPsc(String psc) {
        this.psc = psc;
    }

    /**
     * The tax identifier is not normalised, so a prefix or spacing stays exactly as supplied.
     */
    public void setDic(String dic) {
        this.dic = dic;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }

    public void setTyp_ds(String typ_ds) {
        this.typ_ds = typ_ds;
    }

    public void setUlice(String ulice) {
        this.ulice = ulice;
    }

    public void setZast_dat_nar(String zast_dat_nar) {
        this.zast_dat_nar = zast_dat_nar;
    }

    public void setZast_ev_cislo(String zast_ev_cislo) {
        this.zast_ev_cislo = zast_ev_cislo;
    }

    public void setZast_ic(String zast_ic) {
        this.zast_ic = zast_ic;
    }

    public void setZast_jmeno(String zast_jmeno) {
        this.zast_jmeno = zast_jmeno;
    }

    public void setZast_kod(String zast_kod) {
        this.zast_kod = zast_kod;
    }

    public void setZast_nazev(String zast_nazev) {
        this.zast_nazev = zast_nazev;
    }

    public void setZast_prijmeni(String zast_prijmeni) {
        this.zast_prijmeni = zast_prijmeni;
    }

    public void setZast_typ(String zast_typ) {
        this.zast_typ = zast_typ;
    }

    /**
     * Amounts are not summed or cross-checked here; a total field and its parts can disagree
     * without any error.
     */
    public void setDan_psl5_z(String dan_psl5_z) {
        this.dan_psl5_z = dan_psl5_z;
    }

    public void setDan_pzb5(String dan_pzb5) {
        this.dan_pzb5 = dan_pzb5;
    }

    public void setP_zb23(String p_zb23) {
        this.p_zb23 = p_zb23;
    }

    public void setObrat5(String obrat5) {
        this.obrat5 = obrat5;
    }

    public void setDan_psl5_e(String dan_psl5_e) {
        this.dan_psl5_e = dan_psl5_e;
    }

    public void setDan_rpren23(String dan_rpren23) {
        this.dan_rpren23 = dan_rpren23;
    }

    public void setDan_rpren5(String dan_rpren5) {
        this.dan_rpren5 = dan_rpren5;
    }

    public void setRez_pren23(String rez_pren23) {
        this.rez_pren23 = rez_pren23;
    }

    public void setRez_pren5(String rez_pren5) {
        this.rez_pren5 = rez_pren5;
    }

    public void setDov_zb23(String dov_zb23) {
        this.dov_zb23 = dov_zb23;
    }

    public void setP_sl23_e(String p_sl23_e) {
        this.p_sl23_e = p_sl23_e;
    }

    public void setP_dop_nrg(String p_dop_nrg) {
        this.p_dop_nrg = p_dop_nrg;
    }

    public void setP_sl5_z(String p_sl5_z) {
        this.p_sl5_z = p_sl5_z;
    }

    public void setDov_zb5(String dov_zb5) {
        this.dov_zb5 = dov_zb5;
    }

    public void setDan_psl23_e(String dan_psl23_e) {
        this.dan_psl23_e = dan_psl23_e;
    }

    public void setDan5(String dan5) {
        this.dan5 = dan5;
    }

    public void setP_sl23_z(String p_sl23_z) {
        this.p_sl23_z = p_sl23_z;
    }

    public void setObrat23(String obrat23) {
        this.obrat23 = obrat23;
    }

    public void setDan_pdop_nrg(String dan_pdop_nrg) {
        this.dan_pdop_nrg = dan_pdop_nrg;
    }

    public void setDan_dzb23(String dan_dzb23) {
        this.dan_dzb23 = dan_dzb23;
    }

    public void setDan_pzb23(String dan_pzb23) {
        this.dan_pzb23 = dan_pzb23;
    }

    public void setDan_dzb5(String dan_dzb5) {
        this.dan_dzb5 = dan_dzb5;
    }

    public void setDan_psl23_z(String dan_psl23_z) {
        this.dan_psl23_z = dan_psl23_z;
    }

    public void setP_sl5_e(String p_sl5_e) {
        this.p_sl5_e = p_sl5_e;
    }

    public void setP_zb5(String p_zb5) {
        this.p_zb5 = p_zb5;
    }

    public void setDan23(String dan23) {
        this.dan23 = dan23;
    }

    public void setPln_zaslani(String pln_zaslani) {
        this.pln_zaslani = pln_zaslani;
    }

    public void setDod_dop_nrg(String dod_dop_nrg) {
        this.dod_dop_nrg = dod_dop_nrg;
    }

    public void setDod_zb(String dod_zb) {
        this.dod_zb = dod_zb;
    }

    public void setPln_ost(String pln_ost) {
        this.pln_ost = pln_ost;
    }

    public void setPln_vyvoz(String pln_vyvoz) {
        this.pln_vyvoz = pln_vyvoz;
    }

    public void setPln_sluzby(String pln_sluzby) {
        this.pln_sluzby = pln_sluzby;
    }

    public void setTri_pozb(String tri_pozb) {
        this.tri_pozb = tri_pozb;
    }

    public void setTri_dozb(String tri_dozb) {
        this.tri_dozb = tri_dozb;
    }

    public void setOd_zdp23(String od_zdp23) {
        this.od_zdp23 = od_zdp23;
    }

    public void setOdkr_zdp5(String odkr_zdp5) {
        this.odkr_zdp5 = odkr_zdp5;
    }

    public void setDov_cu(String dov_cu) {
        this.dov_cu = dov_cu;
    }

    public void setOdp_cu(String odp_cu) {
        this.odp_cu = odp_cu;
    }

    public void setOdp_cu_nar(String odp_cu_nar) {
        this.odp_cu_nar = odp_cu_nar;
    }

    public void setOdp_rezim(String odp_rezim) {
        this.odp_rezim = odp_rezim;
    }

    public void setOdp_sum_nar(String odp_sum_nar) {
        this.odp_sum_nar = odp_sum_nar;
    }

    public void setOdp_tuz23_nar(String odp_tuz23_nar) {
        this.odp_tuz23_nar = odp_tuz23_nar;
    }

    public void setOd_zdp5(String od_zdp5) {
        this.od_zdp5 = od_zdp5;
    }

    public void setPln23(String pln23) {
        this.pln23 = pln23;
    }

    public void setOdp_tuz5_nar(String odp_tuz5_nar) {
        this.odp_tuz5_nar = odp_tuz5_nar;
    }

    public void setOd_maj(String od_maj) {
        this.od_maj = od_maj;
    }

    public void setNar_zdp23(String nar_zdp23) {
        this.nar_zdp23 = nar_zdp23;
    }

    public void setOdp_sum_kr(String odp_sum_kr) {
        this.odp_sum_kr = odp_sum_kr;
    }

    public void setNar_zdp5(String nar_zdp5) {
        this.nar_zdp5 = nar_zdp5;
    }

    public void setNar_maj(String nar_maj) {
        this.nar_maj = nar_maj;
    }

    public void setOdp_tuz23(String odp_tuz23) {
        this.odp_tuz23 = odp_tuz23;
    }

    public void setOdp_tuz5(String odp_tuz5) {
        this.odp_tuz5 = odp_tuz5;
    }

    public void setPln5(String pln5) {
        this.pln5 = pln5;
    }

    public void setOdkr_maj(String odkr_maj) {
        this.odkr_maj = odkr_maj;
    }

    public void setOdp_rez_nar(String odp_rez_nar) {
        this.odp_rez_nar = odp_rez_nar;
    }

    public void setOdkr_zdp23(String odkr_zdp23) {
        this.odkr_zdp23 = odkr_zdp23;
    }

    /**
     * The coefficient is held as text, so a decimal comma or point is kept as supplied.
     */
    public void setKoef_p20_nov(String koef_p20_nov) {
        this.koef_p20_nov = koef_p20_nov;
    }

    public void setPlnosv_kf(String plnosv_kf) {
        this.plnosv_kf = plnosv_kf;
    }

    public void setPln_nkf(String pln_nkf) {
        this.pln_nkf = pln_nkf;
    }

    public void setOdp_uprav_kf(String odp_uprav_kf) {
        this.odp_uprav_kf = odp_uprav_kf;
    }

    public void setPlnosv_nkf(String plnosv_nkf) {
        this.plnosv_nkf = plnosv_nkf;
    }

    public void setKoef_p20_vypor(String koef_p20_vypor) {
        this.koef_p20_vypor = koef_p20_vypor;
    }

    public void setVypor_odp(String vypor_odp) {
        this.vypor_odp = vypor_odp;
    }

    public void setDano_no(String dano_no) {
        this.dano_no = dano_no;
    }

    public void setDano_da(String dano_da) {
        this.dano_da = dano_da;
    }

    public void setDan_zocelk(String dan_zocelk) {
        this.dan_zocelk = dan_zocelk;
    }

    public void setUprav_odp(String uprav_odp) {
        this.uprav_odp = uprav_odp;
    }

    public void setDan_vrac(String dan_vrac) {
        this.dan_vrac = dan_vrac;
    }

    public void setOdp_zocelk(String odp_zocelk) {
        this.odp_zocelk = odp_zocelk;
    }

    /**
     * The last setter follows the same rule as the others: the value is stored as given, with no
     * trimming.
     */
    public void setDano(String dano) {
        this.dano = dano;
    }

}
