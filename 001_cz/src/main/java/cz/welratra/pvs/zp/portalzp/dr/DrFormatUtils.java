/*
 * Turns the XML submission objects into Soubor attachments: a builder renders the fixed-width
 * text, which is then encoded in code page 852 and Base64. HOZ produces one record per insured
 * person, while both PPZ variants produce a single record.
 */
package cz.welratra.pvs.zp.portalzp.dr;

import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.zp.portalzp.gendtd.Soubor;
import cz.welratra.pvs.zp.xml.AlisDrZp;
import cz.welratra.pvs.zp.xml.AlisHOZ;
import cz.welratra.pvs.zp.xml.AlisPPZ;
import cz.welratra.pvs.zp.xml.PojistenecHOZType;
import cz.welratra.pvs.zp.xml.ZamestnavatelType;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DrFormatUtils {

    private DrFormatUtils() {}

    private static Logger log = LoggerFactory.getLogger(DrFormatUtils.class);

    public static Soubor createSouborHOZ(AlisHOZ hoz) {
        List<PojistenecHOZType> hozPojistenecList = hoz.getPojistenec();
        // An empty list is rejected because the file name is taken from the first record.
        if (hozPojistenecList.isEmpty()) {
            throw new IllegalArgumentException("parametr hoz ma prazdny list pojistenec");
        }
        StringBuilder hozDrStringBuilder = new StringBuilder();
        ZamestnavatelType zamestnavatel = hoz.getZamestnavatel();
        String jmenoSouboru = null;
        for (PojistenecHOZType pojistenec : hozPojistenecList) {
            HOZBuilder hozBuilder = new HOZBuilder(zamestnavatel, pojistenec);
            // Records are separated by CRLF. trim then drops the final CRLF together with any
            // other whitespace at either end, including trailing padding of the last record.
            hozDrStringBuilder.append(hozBuilder.build()).append("\r").append("\n");
            // Every builder here shares the same employer, and the name depends only on its ICO
            // and SPC, so the first one's name stands for the file.
            if (jmenoSouboru == null) {
                jmenoSouboru = hozBuilder.getSouborNazev();
            }
        }
        String drfHoz = hozDrStringBuilder.toString().trim();
        return createSouborFormatBASE64(jmenoSouboru, drfHoz);
    }

    public static Soubor createSouborPPZ(AlisPPZ ppz) {
        PPZBuilder ppzBuilder = new PPZBuilder(ppz);
        String drfPpz = ppzBuilder.build();
        return createSouborFormatBASE64(ppzBuilder.getSouborNazev(), drfPpz);
    }

    public static Soubor createSouborPPZVzp(AlisPPZ ppz) {
        PPZVzpBuilder ppzBuilder = new PPZVzpBuilder(ppz);
        String drfPpzVzp = ppzBuilder.build();
        return createSouborFormatBASE64(ppzBuilder.getSouborNazev(), drfPpzVzp);
    }

    private static Soubor createSouborFormatBASE64(String jmenoSoubor, String value) {
        try {
            if (Utils.IS_DEVELOPMENT) {
                log.debug(value);
            }
            Soubor soubor = new Soubor();
            soubor.setJmeno(jmenoSoubor);
            soubor.setFormat("BASE64");
            // The cp852 bytes of the text, not the platform default bytes, are what get
            // Base64-encoded.
            soubor.setvalue(new String(Base64.encode(value.getBytes("cp852"))));
            return soubor;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String getUcel(AlisDrZp alisDrZp) {
        // HOZ wins when both lists have entries; with neither, the call fails.
        if (alisDrZp.getHoz().size() > 0) {
            return "HOZ";
        } else if (alisDrZp.getPpz().size() > 0) {
            return "PPPZ";
        } else {
            throw new RuntimeException("Root struktura AlisDrZp neobsahuje data.");
        } 
    }
}
