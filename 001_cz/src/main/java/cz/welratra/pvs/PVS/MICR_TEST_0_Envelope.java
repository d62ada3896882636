package cz.welratra.pvs.PVS;

import cz.welratra.pvs.util.Utils;

import java.io.File;

/**
 * The file content is read at build time and placed inside Body without its own XML
 * declaration.
 */
public class MICR_TEST_0_Envelope {

    private File XML_File = null;

    public MICR_TEST_0_Envelope(File XML_File) {
        this.XML_File = XML_File;
    }

    public String createMICR_TEST_0Envelope() {
        // readFileToString writes the XML declaration again; inside Body it is left out.
        String XML_FileString = Utils.readFileToString(XML_File).replaceFirst("^\\s*<\\?xml[^>]*\\?>\\s*", "");
        String obalka = "<Message xmlns=\"http://micr.cz/submission/test_0\" version=\"1.0\"\n"
                + ">\t<Body>"
                + XML_FileString
                + "</Body>\n"
                + "</Message>\n";
        // Clearing the file makes a second call pass null to readFileToString.
        XML_File = null;
        XML_FileString = null;
        return obalka;

    }
}
