/*
 * Holds the values collected during one submission and renders them as an HTML protocol for the
 * archive. ZPMVCRCommunication writes the package-private fields directly, employer data and user
 * before the send and datum and vysledekPodani just before calling getProtokol, which reads them
 * all in one pass. Since the date is formatted, datum must be set before getProtokol runs, as
 * getZpracovaniMessage does.
 */
package cz.welratra.pvs.zp.zpmvcr;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Tato trida pouze zachycuje potrebna data naviazene na komunikaci, ktera se hodi do archivu
 */
class ZPMVCRVysledekProtokol {
    Date datum;
    String nazevZam;
    String ico;
    String orgJed;
    String uzivatel;
    String vysledekPodani;
    /**
     * Chooses the title, true for the HOZ employee report and false for the PPZ payment summary.
     */
    boolean isHoz;

    /**
     * @return vytvoreny protokol
     */
    String getProtokol() {
        return createProtokolLikePortalZP(datum, nazevZam, ico, orgJed, uzivatel, vysledekPodani, isHoz);
    }


    /**
     * Jen vizualne vychazi z portalu zp s nejakymi modifikacemi
     *
     * @param datum
     * @param nazevZam
     * @param ico
     * @param orgJed
     * @param uzivatel
     * @param vysledekPodani
     * @param isHoz          je hoz_mesic (jinak ppz_...)
     * @return HTML protokol
     */
    private static String createProtokolLikePortalZP(Date datum, String nazevZam, String ico, String orgJed, String uzivatel, String vysledekPodani, boolean isHoz) {
        // Date and time are formatted separately for two header cells, the time with dots as
        // separators, e.g. 14.30.05.
        String aktualniDatum = DateFormatUtils.format(datum, "dd.MM.yyyy");
        String aktualniCas = DateFormatUtils.format(datum, "HH.mm.ss");
        String title = isHoz ? "Protokol o zápisu hlášení o zaměstnancích" : "Hlášení o souhrnných platbách";

        // The values are concatenated into the markup as they are, with CRLF line endings;
        // vysledekPodani already contains a <br> between response text and detail, and the two
        // stylesheets are named by relative path.
        String protokol = "<!--BEGIN SIGN DATA-->\r\n"
                + "<HEAD>\r\n"
                + "\t <TITLE>" + title + "</TITLE>\r\n\r\n"
                + "<STYLE TYPE=\"text/css\">\r\n"
                + "<!--\r\n"
                + "@import \"p4zp.css\";\r\n"
                + "@import \"p4zp_ext.css\";\r\n"
                + "--></STYLE>\r\n"
                + "</HEAD>\r\n"
                + "<BODY CLASS=\"protokol\"><BR><BR>\r\n"
                + "\t <TABLE WIDTH=620 ALIGN=CENTER class='frame_tab'>\r\n"
                + "\t <TR><TH>&nbsp;ZP&nbsp;</TH>\r\n"
                + "\t     <TH>Zdravotní pojišťovna ministerstva vnitra ČR</TH>\r\n"
                + "\t     <TH>&nbsp;" + aktualniDatum + "&nbsp;</TH></TR>\r\n"
                + "\t <TR><TH>&nbsp;&nbsp;</TH><TH>" + title + "</TH><TH>" + aktualniCas + "</TH></TR>\r\n"
                + "\t </TABLE>\r\n"
                + "<HR><BR>\r\n"
                + "<BR><BR><CENTER>\r\n"
                + "<b>" + vysledekPodani + "</b><BR>\r\n"
                + "<BR><i>Pozn. Zdravotní pojišťovna ministerstva vnitra ČR neodesílá informaci o přijetí podání na email.</i><BR>\r\n"
                + "<BR><TABLE ALIGN=\"CENTER\" class=\"frame_tab\">\r\n"
                + "  <TR><TD><B>IČ:</B>  " + ico + " &nbsp;&nbsp;&nbsp;</TD>\r\n"
                + "      <TD>&nbsp;&nbsp;&nbsp;<B>Org. jednotka:</B> " + orgJed + "</TD>\r\n"
                + "  </TR>\r\n"
                + "<TR><TD COLSPAN=2 ALIGN=\"CENTER\">" + nazevZam + "</TD></TR>\r\n"
                + "</TABLE><BR>\r\n"
                + "</CENTER>\r\n"
                + "\t <CENTER><BR>Uživatel: " + uzivatel + "</CENTER>\r\n"
                + "<!--END SIGN DATA--><BR>\r\n";
        // The whole document lies between the BEGIN SIGN DATA and END SIGN DATA markers, with only
        // a final <BR> after the end marker.
        return protokol;
    }
}
