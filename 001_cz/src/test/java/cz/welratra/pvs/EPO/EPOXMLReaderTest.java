package cz.welratra.pvs.EPO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Reading the tax portal's answers: a filed submission, its errors, and its state.
 */
class EPOXMLReaderTest {

	private static EPOXMLReader read(String answer) {
		EPOXMLReader r = new EPOXMLReader();
		r.readXML(answer.getBytes(StandardCharsets.UTF_8));
		return r;
	}

	@Test
	void filedSubmission() {
		EPOXMLReader r = read("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Pisemnost><Kontrola>OK</Kontrola>"
				+ "<Podani Cislo=\"1234567\" Heslo=\"AB12CD34\" Datum=\"12.12.2026 10:00:00\" KC=\"\" ZAREP=\"false\""
				+ " Email=\"a@b.cz\"></Podani></Pisemnost>");
		assertTrue(r.isResponseType(EPOXMLReader.ROOT_ELEM_PISEMNOST));
		assertEquals("1234567", r.getCislo());
		assertEquals("AB12CD34", r.getHeslo());
		assertEquals("a@b.cz", r.getEmail());
	}

	@Test
	void errorsAndState() {
		EPOXMLReader chyby = read("<Chyby><Chyba Polozka=\"dic\" Typ=\"K\"><Text>Chybné DIČ</Text></Chyba>"
				+ "<Chyba Polozka=\"rok\" Typ=\"N\"><Text>Rok</Text></Chyba></Chyby>");
		assertTrue(chyby.isResponseType(EPOXMLReader.ROOT_ELEM_CHYBY));
		assertEquals(2, chyby.getChybyList().size());
		assertEquals("dic", chyby.getChybyList().get(0).getPolozka());
		assertEquals("Chybné DIČ", chyby.getChybyList().get(0).getText());

		EPOXMLReader stav = read("<Stav><por_podani>1234567</por_podani><stav_podpre_text>Přijato</stav_podpre_text></Stav>");
		assertTrue(stav.isResponseType(EPOXMLReader.ROOT_ELEM_STAV));
		assertEquals("1234567", stav.getPor_podani());
		assertEquals("Přijato", stav.getStav_podpre_text());
	}
}
