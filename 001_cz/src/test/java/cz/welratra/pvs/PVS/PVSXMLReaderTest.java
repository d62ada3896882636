package cz.welratra.pvs.PVS;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.welratra.pvs.PVS.Classes.Error;
import cz.welratra.pvs.PVS.Classes.StatusRecord;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Reading the gateway's GovTalk answers.
 */
class PVSXMLReaderTest {

	/**
	 * Builds one gateway answer with a fixed class, correlation ID, poll endpoint, timestamp and
	 * key. Only the qualifier, the function, the extra GovTalkDetails content and the body vary.
	 */
	static String answer(String qualifier, String function, String details, String body) {
		return "<GovTalkMessage xmlns=\"http://www.govtalk.gov.uk/CM/envelope\"><Header><MessageDetails>"
				+ "<Class>CSSZ_RELDP</Class><Qualifier>" + qualifier + "</Qualifier><Function>" + function + "</Function>"
				+ "<CorrelationID>ABC123</CorrelationID><ResponseEndPoint PollInterval=\"7\">https://gw/poll</ResponseEndPoint>"
				+ "<GatewayTimestamp>2026-01-02T03:04:05</GatewayTimestamp></MessageDetails></Header>"
				+ "<GovTalkDetails><Keys><Key Type=\"vars\">9999908016</Key></Keys>" + details + "</GovTalkDetails>"
				+ "<Body>" + body + "</Body></GovTalkMessage>";
	}

	static PVSXMLReader read(String xml) throws Exception {
		PVSXMLReader r = new PVSXMLReader();
		r.readXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return r;
	}

	@Test
	void messageTypeFollowsQualifierAndFunction() throws Exception {
		// Each qualifier and function pair maps to the type at the same index of the expected
		// array. A poll qualifier with submit matches none of them and gives 0.
		String[][] cases = { { "acknowledgement", "submit" }, { "error", "submit" }, { "response", "submit" },
				{ "response", "list" }, { "acknowledgement", "delete" }, { "response", "delete" }, { "poll", "submit" } };
		int[] types = new int[cases.length];
		for (int i = 0; i < cases.length; i++) {
			types[i] = read(answer(cases[i][0], cases[i][1], "", "")).getMesageType();
		}
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 0 }, types);
	}

	@Test
	void errorsRecordsAndStatusList() throws Exception {
		// One error answer carries a GovTalk error, a Rec entry and a StatusRecord, so all three
		// lists are filled from a single message.
		PVSXMLReader r = read(answer("error", "submit", "<GovTalkErrors><Error><RaisedBy>CSSZ</RaisedBy><Number>2021</Number>"
				+ "<Type>business</Type><Text>Chybné RČ</Text><Location>Body</Location></Error></GovTalkErrors>",
				"<Rec><RC>8001011234</RC><ErrMsg>neznámé</ErrMsg></Rec><StatusRecord><TimeStamp>t</TimeStamp>"
						+ "<CorrelationID>X1</CorrelationID><Status>SUBMISSION_ERROR</Status></StatusRecord>"));
		Error[] chyby = r.getChyby();
		assertEquals(1, chyby.length);
		assertEquals("business", chyby[0].getType());
		assertEquals("Chybné RČ", chyby[0].getText());
		assertEquals("8001011234", r.getRec()[0].getRC());
		assertEquals("neznámé", r.getRec()[0].getErrMsg());
		StatusRecord[] status = r.getStatus();
		assertEquals("X1", status[0].getStatus_CorrelationID());
		assertEquals("SUBMISSION_ERROR", status[0].getStatus_Status());
	}
}
