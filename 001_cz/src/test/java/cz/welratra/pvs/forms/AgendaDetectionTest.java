/*
 * Checks which agenda the main window sets after a source file is opened. The code is read back
 * from the static Utils.AGENDA_VYBRANA. One main window is shared by all tests. Each open
 * overwrites the global source file and agenda, so the order of calls inside a test matters.
 */
package cz.welratra.pvs.forms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.welratra.pvs.util.Utils;


import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Opening a source file in the main window of a demo install detects its agenda.
 */
class AgendaDetectionTest {

	/**
	 * Created once for the class and disposed after all tests, so state set by one test is visible
	 * to the next.
	 */
	private static MainPVSForm form;

	@BeforeAll
	static void mainWindow() throws Exception {
		form = DemoInstall.mainWindow();
	}

	@AfterAll
	static void close() {
		form.dispose();
	}

	/**
	 * Writes the XML to zdroje-test/name, sets Utils.SOURCE_FILE and lets the form detect the
	 * agenda, then returns the global result.
	 */
	private static int open(String name, String xml) throws Exception {
		DemoInstall.open(form, name, xml);
		return Utils.AGENDA_VYBRANA;
	}

	@Test
	void agendaByRootSecondElementAndNamespace() throws Exception {
		// Covers several ways the agenda is found: the same root with different second elements
		// (reldp, eldp09), the namespace year of pvpoj, the DPHDP3 element under Pisemnost, and
		// the alisdrzp namespace.
		assertEquals(Utils.AGENDA_RELDP, open("reldp.xml", "<RELDP xmlns=\"http://schemas.cssz.cz/RELDP\"><reldp/></RELDP>"));
		assertEquals(6, open("eldp09.xml", "<RELDP xmlns=\"http://schemas.cssz.cz/RELDP\"><eldp09/></RELDP>"));
		assertEquals(17, open("pvpoj.xml", "<pvpoj xmlns=\"http://schemas.cssz.cz/PVPOJ2009\"><x/></pvpoj>"));
		assertEquals("DPHDP3", Utils.getAgendaNazev(open("dphdp3.xml", "<Pisemnost><DPHDP3 verzePis=\"01.02\"/></Pisemnost>")));
		assertEquals(Utils.AGENDA_MF_POLL, open("poll.xml", "<MF_POLL><CISLO>1</CISLO><HESLO>h</HESLO></MF_POLL>"));
		assertEquals(41, open("hoz.xml", "<alisdrzp xmlns=\"http://schemas.welratra.cz/alisdrzp/2015.1\"><hoz/></alisdrzp>"));
	}

	@Test
	void unknownFileIsNoAgenda() throws Exception {
		assertEquals(0, open("jine.xml", "<Neznamy><x/></Neznamy>"));
		// Sets a known agenda first, so the next assert can tell a reset to 0 from a value left
		// over.
		assertEquals(Utils.AGENDA_RELDP, open("reldp.xml", "<RELDP xmlns=\"http://schemas.cssz.cz/RELDP\"><reldp/></RELDP>"));
		// a pvpoj year that is not listed does not keep the previous file's agenda
		assertEquals(0, open("pvpoj1999.xml", "<pvpoj xmlns=\"http://schemas.cssz.cz/PVPOJ1999\"><x/></pvpoj>"));
		// With no source file at all, detection must still clear the agenda to 0.
		Utils.SOURCE_FILE = null;
		form.nactiZdrojSoubor_NastavAgendu();
		assertEquals(0, Utils.AGENDA_VYBRANA);
	}
}
