/*
 * Static helpers for the insurers' communication gateways: they choose a gateway URL (or the test
 * one), tell whether an insurer has a gateway, guess the charset of an HTTP response or of a
 * Base64-encoded HTML page, and cut a returned HTML protocol down to its signed part.
 * isZpSupported goes through getUrlKomBranyZP, so both agree on which insurers are supported.
 */
package cz.welratra.pvs.zp.portalzp;

import cz.welratra.pvs.zp.EnZdravotniPojistovny;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.util.encoders.Base64;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalZPUtils {

    private static final Logger log = LoggerFactory.getLogger(PortalZPUtils.class);

    /**
     * With isTest set, the test gateway URL is returned whatever zp is; otherwise a blank or null
     * URL is rejected with IllegalArgumentException.
     */
    public static String getUrlKomBranyZP(EnZdravotniPojistovny zp, boolean isTest) {
        if (isTest) {
            return EnZdravotniPojistovny.TEST_ZP.getURL();
        } else {
            String url = zp.getURL();
            if (StringUtils.isNotBlank(url)) {
                return url;
            } else {
                throw new IllegalArgumentException("Pro pojistovnu " + zp.name() + " neni definovana komunikacni brana!");
            }
        }
    }

    public static boolean isZpSupported(EnZdravotniPojistovny zp) {
        // Only IllegalArgumentException maps to false, so a null zp still throws from here.
        try {
            getUrlKomBranyZP(zp, false);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }

    }

    /**
     * Removal of the wrapper tags is case-sensitive. The cut to the sign-data markers happens only
     * when both are present, and the footer is appended in every case.
     */
    public static String getHtmContentFromProtokol(String vysledek) {
        vysledek = StringUtils.remove(vysledek, "<HTML LANG=cs>");
        vysledek = StringUtils.remove(vysledek, "</HTML>");
        vysledek = StringUtils.remove(vysledek, "<BODY>");
        vysledek = StringUtils.remove(vysledek, "</BODY>");
        if (StringUtils.containsIgnoreCase(vysledek, "<!--BEGIN SIGN DATA-->") && StringUtils.containsIgnoreCase(vysledek, "<!--END SIGN DATA-->")) {
            vysledek = StringUtils.substringBetween(vysledek, "<!--BEGIN SIGN DATA-->", "<!--END SIGN DATA-->");
        }
        vysledek = vysledek + "<CENTER>*** Konec výpisu ***</CENTER>";
        return vysledek;
    }

    public static String getDefaultEcoding(HttpURLConnection con, EnZdravotniPojistovny zp) {
        String contentType = con.getContentType();
        // A missing Content-Type becomes empty, leaving charset empty. For "text/html;
        // charset=windows-1250" the second part gives windows-1250; with several charset
        // parameters the last one wins.
        String[] values = StringUtils.defaultString(contentType).split(";");
        String charset = "";

        for (String value : values) {
            value = value.trim();

            if (value.toLowerCase().startsWith("charset=")) {
                charset = value.substring("charset=".length());
            }
        }
        if ("".equals(charset)) {
            if (zp == EnZdravotniPojistovny.CPZP) {
                charset = "UTF-8";
            } else {
                charset = "ISO-8859-2"; // default
            }
        }
        log.info("Response encoding: " + charset);
        return charset;
    }

    /**
     * Zjisti kodovani base64 zakodovane html stranky podle meta tagu s atributem content
     * 
     * @param base64EncodedHtml
     * @return nalezene kodovani, jinak ISO-8859-2
     */
    public static java.nio.charset.Charset getCharsetIfBase64EncodedHtml(String base64EncodedHtml) {
        try {
            // The bytes are read as UTF-8 only to find the meta tag. Bad Base64, or an unknown or
            // empty charset name, is logged and ends in ISO-8859-2.
            String html = StringUtils.toEncodedString(Base64.decode(base64EncodedHtml), java.nio.charset.Charset.forName("UTF-8"));
            Document htmlDoc = Jsoup.parse(html);
            Elements elementsByAttributeValueContaining = htmlDoc.getElementsByAttributeValueContaining("content", "charset");
            if (!elementsByAttributeValueContaining.isEmpty()) {
                Element meta = elementsByAttributeValueContaining.get(0);
                String charsetName = StringUtils.substringAfter(meta.attr("content"), "charset=");
                return java.nio.charset.Charset.forName(charsetName);
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return java.nio.charset.Charset.forName("ISO-8859-2");
    }

}
