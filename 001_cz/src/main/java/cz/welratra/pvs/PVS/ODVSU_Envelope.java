/*
 * Wraps the content of an XML file, without its leading XML declaration, in an unencrypted VITASW
 * envelope. The file is read only when the envelope is built, and its reference is cleared
 * afterward.
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.util.Utils;

import java.io.File;

public class ODVSU_Envelope {

    private File XML_File = null;

    public ODVSU_Envelope(File XML_File) {
        this.XML_File = XML_File;
    }

    public String createRELDPEnvelope() {
        String XML_FileString = Utils.readFileToString(XML_File);
        if (XML_FileString != null) {
            // Only whitespace before the declaration is removed; whitespace after it stays inside
            // Body. If reading returned null, Body holds the text null.
            XML_FileString = XML_FileString.replaceFirst("^\\s*<\\?xml[^>]*\\?>", "");
        }
        String obalka = "<VITASW xmlns=\"http://www.vitasw.cz/XMLSchema/reldp/envelope\">\n"
                + "\t<Header>\n"
                + "\t\t<Encryption type=\"none\" />\n"
                + "\t</Header>\n"
                + "\t<Body>"
                + XML_FileString
                + "</Body>\n"
                + "</VITASW>\n";
        XML_File = null;
        XML_FileString = null;
        return obalka;

    }
}
