/*
 * Wraps an already signed and encoded payload in the XML envelopes used for CSSZ submissions. The
 * constructor turns the signature and body bytes into strings using the platform default charset
 * and creates the settings reader. Each create method then places those strings, unescaped, into a
 * fixed template together with the version from the settings. Every create method clears all three
 * fields before returning, so an instance builds only one envelope. A second call on the same
 * instance throws a NullPointerException at settingsReader.getVerze().
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.util.Utils;

public class CsszEnvelope {

    private String bodyString = null;
    private String signatureString = null;
    private SettingFilesReader settingsReader = null;


    /**
     * The templates mark Signature and Body as bin.base64 but insert these strings unchanged, so
     * the byte arrays must already hold that text.
     */
    public CsszEnvelope(byte[] signature, byte[] body) {
        signatureString = new String(signature);
        bodyString = new String(body);
        settingsReader = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
    }

    /**
     * The RELDP layout adds an EnvelopeVersion element and an Encryption header element, and its
     * Body carries no encoding or encrypted attributes.
     */
    public String createRELDPEnvelope() {
        String obalka = "<RELDPMessage xmlns=\"http://www.cssz.cz/XMLSchema/reldp/envelope\">\n    "
                + "\t<EnvelopeVersion>1.0</EnvelopeVersion>\n    \t<Header>\n    \t     "
                + "<Encryption version=\"1.0\" />\n    \t     <Signature xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\" version=\"1.0\">"
                + signatureString
                + "</Signature>\n    \t     <Vendor productName=\"Alis-PVS\" version=\""
                + settingsReader.getVerze()
                + "\" />\n    \t</Header>\n    \t<Body xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">"
                + bodyString
                + "</Body>\n</RELDPMessage>\n";
        // After this point settingsReader is null, so no other create method can run on this
        // instance.
        settingsReader = null;
        bodyString = null;
        signatureString = null;
        return obalka;
    }

    /**
     * Produces exactly the same text as createOSVCEnvelope. Unlike RELDP, its Body declares
     * contentEncoding raw and encrypted yes.
     */
    public String createPRIHLEnvelope() {
        String obalka = "<Message xmlns=\"http://www.cssz.cz/XMLSchema/emp/envelope\" version=\"1.1\">\n    "
                + "\t<Header>\n    \t     <Signature xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">"
                + signatureString
                + "</Signature>\n    \t     <Vendor productName=\"Alis-PVS\" version=\""
                + settingsReader.getVerze()
                + "\" />\n    \t</Header>\n    \t<Body xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" contentEncoding=\"raw\" dt:dt=\"bin.base64\" encrypted=\"yes\">"
                + bodyString
                + "</Body>\n</Message>\n";
        settingsReader = null;
        bodyString = null;
        signatureString = null;
        return obalka;
    }

    public String createOSVCEnvelope() {
        String obalka = "<Message xmlns=\"http://www.cssz.cz/XMLSchema/emp/envelope\" version=\"1.1\">\n    "
                + "\t<Header>\n    \t     <Signature xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"bin.base64\">"
                + signatureString
                + "</Signature>\n    \t     <Vendor productName=\"Alis-PVS\" version=\""
                + settingsReader.getVerze()
                + "\" />\n    \t</Header>\n    \t<Body xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" contentEncoding=\"raw\" dt:dt=\"bin.base64\" encrypted=\"yes\">"
                + bodyString
                + "</Body>\n</Message>\n";
        settingsReader = null;
        bodyString = null;
        signatureString = null;
        return obalka;
    }
}
