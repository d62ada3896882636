/*
 * Builds a standalone XML document rather than a signed envelope. Its root element is named after
 * the current agenda, and it has five children named by the public constants. Those children hold,
 * in order, the constructor's cislo, heslo, znamyUdaj, hodnotaZnamehoUdaje and puvodniSoubor
 * values.
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.util.Utils;

import java.io.File;

public class MF_PollEnvelope {

    /**
     * Each constant is written directly as an XML element name, so its text must remain a valid
     * XML name.
     */
    final public static String CISLO = "CISLO";
    final public static String HESLO = "HESLO";
    final public static String ZNAMY_UDAJ = "ZNAMY_UDAJ";
    final public static String HODNOTA_ZNAMEHO_UDAJE = "HODNOTA_ZNAMEHO_UDAJE";
    final public static String PUVODNI_SOUBOR = "PUVODNI_SOUBOR";

    private String cislo = null;
    private String heslo = null;
    private String znamyUdaj = null;
    private String hodnotaZnamehoUdaje = null;
    private File puvodniSoubor = null;

    /**
     * The values are only stored here; nothing is checked or read until createEnvelope runs.
     */
    public MF_PollEnvelope(String cislo, String heslo, String znamyUdaj, String hodnotaZnamehoUdaje, File puvodniSoubor) {
        this.cislo = cislo;
        this.heslo = heslo;
        this.znamyUdaj = znamyUdaj;
        this.hodnotaZnamehoUdaje = hodnotaZnamehoUdaje;
        this.puvodniSoubor = puvodniSoubor;
    }

    /**
     * Every value is escaped for XML; nulls become the text "null", and the File becomes
     * its path string, not its content.
     */
    public String createEnvelope() {
        // Utils.getAgendaNazev() is called separately for the opening and the closing root tag, so
        // it must return the same name both times or the tags will not match. That name is not
        // escaped.
        String envelope = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<"+Utils.getAgendaNazev()+">\n"
                + "\t<"+CISLO+">"+Utils.txt2htmlescape(String.valueOf(cislo))+"</"+CISLO+">\n"
                + "\t<"+HESLO+">"+Utils.txt2htmlescape(String.valueOf(heslo))+"</"+HESLO+">\n"
                + "\t<"+ZNAMY_UDAJ+">"+Utils.txt2htmlescape(String.valueOf(znamyUdaj))+"</"+ZNAMY_UDAJ+">\n"
                + "\t<"+HODNOTA_ZNAMEHO_UDAJE+">"+Utils.txt2htmlescape(String.valueOf(hodnotaZnamehoUdaje))+"</"+HODNOTA_ZNAMEHO_UDAJE+">\n"
                + "\t<"+PUVODNI_SOUBOR+">"+Utils.txt2htmlescape(String.valueOf(puvodniSoubor))+"</"+PUVODNI_SOUBOR+">\n"
                + "</"+Utils.getAgendaNazev()+">\n";
        return envelope;
    }
}
