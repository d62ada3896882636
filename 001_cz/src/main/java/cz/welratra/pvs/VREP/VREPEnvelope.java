/*
 * Builds the GovTalk XML envelope text for the VREP path as a subclass of PVSEnvelope. The
 * constructor hands all its arguments to the superclass and keeps the body, message class, key
 * type and key for later use. createEnvelope then joins a fixed header carrying the per-call
 * qualifier, function and correlation ID with one of three GovTalkDetails and Body layouts, chosen
 * by its two flags. The result is returned as a String; nothing in this class sends it.
 */
package cz.welratra.pvs.VREP;

import cz.welratra.pvs.PVS.PVSEnvelope;
import cz.welratra.pvs.forms.DoThreadHlasku;

import java.awt.Frame;

/**
 * Trida predstavuje konkretni implementaci abstraktni tridy PVSEnvelope
 * pro odeslani podani pres VREP
 */

public class VREPEnvelope extends PVSEnvelope {

    /**
     * Copies of the constructor's body, class, key type and key, kept because createEnvelope reads
     * them; the superclass receives the same values.
     */
    private String key = null;
    private String type = null;
    private String bodyString = null;
    private String classString = null;

    public VREPEnvelope (String body, String MessageDetails_Class, String GovTalkDetails_Keys_Key_Type, String GovTalkDetails_Keys_Key, String ID, String heslo, char[] hesloSign, Frame window) {
        super (body, MessageDetails_Class, GovTalkDetails_Keys_Key_Type, GovTalkDetails_Keys_Key, ID, heslo, hesloSign, window);
        this.bodyString = body;
        this.classString = MessageDetails_Class;
        this.type = GovTalkDetails_Keys_Key_Type;
        this.key = GovTalkDetails_Keys_Key;
    }
    
    /* Klic se vlepuje do GovTalkDetails/Keys/Key */
    public String createEnvelope (boolean submit_request, boolean data_request, String Qualifier, String Function, String CorrelationID, DoThreadHlasku dth)
    {
            // The header is the same in all three cases; Qualifier, Function and CorrelationID are
            // joined in as given, so a null argument appears as the text "null".
            String envelope =
            "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<GovTalkMessage xmlns=\"http://www.govtalk.gov.uk/CM/envelope\">\n" +
            "\t<EnvelopeVersion>2.0</EnvelopeVersion>\n" +
            "\t<Header>\n" +
            "\t\t<MessageDetails>\n" +
            "\t\t\t<Class>" + this.classString + "</Class>\n" +
            "\t\t\t<Qualifier>" + Qualifier + "</Qualifier>\n" +
            "\t\t\t<Function>" + Function + "</Function>\n" +
            "\t\t\t<CorrelationID>" + CorrelationID + "</CorrelationID>\n" +
            "\t\t\t<Transformation>XML</Transformation>\n" +
            "\t\t</MessageDetails>\n" +
            "   </Header>\n";

            // With both flags false, the envelope gets an empty Keys element and an empty Body.
            if (submit_request == false && data_request == false) {
            	envelope +=
            	"\t<GovTalkDetails>\n" +
            	"\t\t<Keys/>\n" +
                "\t\t<GatewayAdditions>" +
                "\t\t\t<Flags>" +
                "\t\t\t\t<TimestampVersion>xmldsig</TimestampVersion>" +
                "\t\t\t</Flags>" +
                "\t\t</GatewayAdditions>" +
            	"\t</GovTalkDetails>\n" +
            	"\t<Body/>\n" +
            	"</GovTalkMessage>\n";
            } else if (data_request == true) {
                // data_request wins over submit_request: with both true this branch runs, adding
                // the Key element but leaving Body empty.
                envelope +=
            	"\t<GovTalkDetails>\n" +
                "\t\t<Keys>\n" +
                "\t\t\t<Key Type=\"" + this.type + "\">" + this.key + "</Key>\n" +
                "\t\t</Keys>\n" +
                "\t\t<GatewayAdditions>" +
                "\t\t\t<Flags>" +
                "\t\t\t\t<TimestampVersion>xmldsig</TimestampVersion>" +
                "\t\t\t</Flags>" +
                "\t\t</GatewayAdditions>" +
            	"\t</GovTalkDetails>\n" +
            	"\t<Body/>\n" +
            	"</GovTalkMessage>\n";
            } else {
                // Reached only when submit_request is true and data_request is false; the stored
                // body is inserted verbatim between the Body tags, so it must already be
                // well-formed XML.
                envelope +=
                "\t<GovTalkDetails>\n" +
                "\t\t<Keys>\n" +
                "\t\t\t<Key Type=\"" + this.type + "\">" + this.key + "</Key>\n" +
                "\t\t</Keys>\n" +
                "\t\t<GatewayAdditions>" +
                "\t\t\t<Flags>" +
                "\t\t\t\t<TimestampVersion>xmldsig</TimestampVersion>" +
                "\t\t\t</Flags>" +
                "\t\t</GatewayAdditions>" +
            	"\t</GovTalkDetails>\n" +
            	"\t<Body>\n" +
                this.bodyString +
                "\t</Body>\n" +
                "</GovTalkMessage>\n";
            
            }
            
            return envelope;
    } //createEnvelope

} //class VREPEnvelope
