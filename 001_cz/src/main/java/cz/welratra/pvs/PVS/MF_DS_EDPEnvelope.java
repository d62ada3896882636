/*
 * Builds the unsigned ADIS submission envelope: a Vendor header with the version from the settings
 * file, and a Body holding the payload plus email, function and test-mode attributes. Unlike the
 * CSSZ builders it keeps its fields after building, so the create method can be called repeatedly.
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.util.Utils;

public class MF_DS_EDPEnvelope {

    private String bodyString = null;
    private String onlyTest = null;
    private String submit_poll = null;
    private String email = null;
    private SettingFilesReader settingsReader = null;

    public MF_DS_EDPEnvelope(boolean onlyTest, String email, String submit_poll , byte[] body) {
        // The onlyTest attribute takes the text yes or no rather than true or false.
        this.onlyTest = (onlyTest==true)?"yes":"no";
        this.email = email;
        this.submit_poll = submit_poll;
        bodyString = new String(body);
        settingsReader = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
    }

    public String createMF_DS_EDPEnvelope() {
        // email and submit_poll are inserted without escaping, and a null value appears as the
        // text null.
        String obalka = "<Message xmlns=\"http://adis.mfcr.cz/adis/submission\" version=\"1.0\">\n"
                + "\t<Header>\n"
                + "\t\t<Vendor productName=\"Alis-PVS\" version=\""+settingsReader.getVerze()+"\" />\n"
                + "  \t</Header>\n"
                + "    \t<Body contentEncoding=\"raw\" email=\""+email+"\" encrypted=\"yes\" function=\""+submit_poll+"\" onlyTest=\""+onlyTest+"\">"
                + bodyString
                + "</Body>\n"
                + "</Message>\n";
        return obalka;
    }
}
