/*
 * Maps a help-topic number to a page or page anchor of the online manual and opens it through
 * HelpBrowser.displayURL. Callers pass one of the int constants to spustNapovedu. A switch picks a
 * relative bookmark, which is appended to a fixed base address. Any number without its own case,
 * including MAIN_HELP (0), opens index.html.
 */
package cz.welratra.pvs.util;

public class Napoveda {

	public final static int MAIN_HELP = 0;
	public final static int ZDROJ_HELP = 1;
	public final static int STAV_HELP = 2;
	public final static int PROTOKOL_HELP = 3;
	public final static int NEDOK_PODANI_HELP = 4;
	public final static int ZDROJE_PREHLEDY_HELP = 5;
	public final static int CERT_SIGN_HELP = 6;
	public final static int CERT_CRYPTO_HELP = 7;
	public final static int PRIPOJENI_HELP = 8;
	public final static int PRIPOJENI_PVS_HELP = 9;
	public final static int CSSZ_RELDP_HELP = 10;
	public final static int CSSZ_PRIHL_HELP = 11;
	public final static int CSSZ_OSVC_HELP = 20;
	public final static int ODVSU_HELP = 12;
	public final static int PROXY_HELP = 13;
	public final static int PDF_HELP = 14;
	public final static int PDF_TISKARNA_HELP = 15;
	public final static int CERT_SEZNAM_HELP = 16;
	/**
	 * CSSZ_OSVC_HELP and MF_DS_EDP_HELP both hold 20, so either constant reaches the same case in
	 * spustNapovedu and opens the Servis_nastaveni_danova_sprava anchor.
	 */
	public final static int MF_DS_EDP_HELP = 20;
	public final static int VYBER_ORGANIZACI_HELP = 17;
	public final static int XSD_POROVNANI_HELP = 18;
	public final static int FORM_NAHLED_HELP = 19;

	/**
	 * The bookmark is either a page with an anchor after '#' or a whole page, as for
	 * CERT_SEZNAM_HELP and VYBER_ORGANIZACI_HELP. It is appended to the base address without any
	 * encoding.
	 */
	public static void spustNapovedu(int help){
		// This initial empty value is always replaced, because the default branch catches every
		// unmatched number; for example, both 0 and 99 yield index.html.
		String bookmark = new String();

		switch (help) {
		case Napoveda.ZDROJ_HELP:
			bookmark = "pracovni_postupy.htm#zalozka_zdroj";
			break;
		case Napoveda.STAV_HELP:
			bookmark = "pracovni_postupy.htm#zalozka_stav";
			break;
		case Napoveda.PROTOKOL_HELP:
			bookmark = "pracovni_postupy.htm#zalozka_protokol";
			break;
		case Napoveda.NEDOK_PODANI_HELP:
			bookmark = "pracovni_postupy.htm#servis_nedokPodani";
			break;
		case Napoveda.ZDROJE_PREHLEDY_HELP:
			bookmark = "pracovni_postupy.htm#servis_zdroje";
			break;
		case Napoveda.CERT_SIGN_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_cert_Podpis";
			break;
		case Napoveda.CERT_CRYPTO_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_cert_Sifrovani";
			break;
		case Napoveda.PRIPOJENI_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_Pripojeni";
			break;
		case Napoveda.PRIPOJENI_PVS_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_pvs";
			break;
		case Napoveda.CSSZ_RELDP_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_RELDP";
			break;
		case Napoveda.CSSZ_PRIHL_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_PRIHL";
			break;
		case Napoveda.ODVSU_HELP:
			bookmark = "pracovni_postupy.htm#Servis_nastaveni_ODVSU";
			break;
		case Napoveda.PROXY_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_proxy";
			break;
		case Napoveda.PDF_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_PDF";
			break;
		case Napoveda.PDF_TISKARNA_HELP:
			bookmark = "pracovni_postupy.htm#servis_nastaveni_PDF_tiskarna";
			break;
		case Napoveda.CERT_SEZNAM_HELP:
			bookmark = "podepisovani_z_cipove_karty.htm";
			break;	
		case Napoveda.VYBER_ORGANIZACI_HELP:
			bookmark = "vice_organizaci.htm";
			break;
		case Napoveda.XSD_POROVNANI_HELP:
			bookmark = "pracovni_postupy.htm#Zkontrolovat_data_XSD";
			break;
		case Napoveda.FORM_NAHLED_HELP:
			bookmark = "pracovni_postupy.htm#Zobrazit_formular_PDF";
			break;
		case Napoveda.CSSZ_OSVC_HELP:
			bookmark = "pracovni_postupy.htm#Servis_nastaveni_danova_sprava";
			break;			
		default:
			bookmark = "index.html";
			break;
		}
		HelpBrowser.displayURL("https://help.vendor.example/manual/" + bookmark);
	}

}
