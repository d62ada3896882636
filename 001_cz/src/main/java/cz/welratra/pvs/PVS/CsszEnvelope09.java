/*
 * Builds the version 1.2 CSSZ Message envelope around a signed, encoded body, with the selected
 * agenda named in the eType attribute. The constructor turns the bytes into strings using the
 * default charset, and the create method inserts them unchanged. The create method then clears
 * every field, so a second call throws at settingsReader.getVerze().
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.util.Utils;

public class CsszEnvelope09 {

    private String bodyString = null;
    private String signatureString = null;
    private SettingFilesReader settingsReader = null;

    public CsszEnvelope09(byte[] signature, byte[] body) {
        signatureString = new String(signature);
        bodyString = new String(body);
        settingsReader = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
    }

    public String createCSSZ2009Envelope() {
        String agendaNazev = null;
        // The eType value depends on the global Utils.AGENDA_VYBRANA. The value 16 gives POSTP09
        // and 17 gives PVPOJ09. Any other value, for example 5, uses whatever
        // Utils.getAgendaNazev() returns.
        if (Utils.AGENDA_VYBRANA == 16) {
            agendaNazev = "POSTP09";
        } else if (Utils.AGENDA_VYBRANA == 17) {
            agendaNazev = "PVPOJ09";
        }else{
            agendaNazev = Utils.getAgendaNazev();
        }
        String obalka = "<Message version=\"1.2\" eType=\""+agendaNazev+"\" xmlns=\"http://www.cssz.cz/XMLSchema/envelope\">\n"
                + "\t<Header>\n"
                + "\t\t<Signature xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">"
                + signatureString
                + "</Signature>\n"
                + "\t\t<Vendor productName=\"Alis-PVS\" version=\""
                + settingsReader.getVerze()
                + "\" />\n"
                + "\t</Header>\n"
                + "\t<Body encrypted=\"yes\" contentEncoding=\"raw\" xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">"
                + bodyString
                + "</Body>\n"
                + "</Message>\n";
        settingsReader = null;
        bodyString = null;
        signatureString = null;
        return obalka;
    }

}
