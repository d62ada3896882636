/*
 * Drives the sent-filings dialog against a log written just before it is opened. The log holds
 * three records of known age, agenda and result. The filters are set in turn and Nastavit is
 * clicked each time. Which filing IDs appear in the dialog's HTML page is then checked.
 */
package cz.welratra.pvs.forms;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.awt.DateEdit;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SettingFilesWriter;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;

import org.junit.jupiter.api.Test;

/**
 * Zobrazit - Odeslaná podání: the log filtered by dates, agenda and state.
 */
class OdeslanaPodaniTest {

	/**
	 * Builds one log record dated age milliseconds before now; the ID is also the file name stem,
	 * so it shows in the page text.
	 */
	private static Podani podani(String agenda, String id, long age, String vysledek) {
		Podani p = new Podani();
		p.setTypAgendy(agenda);
		p.setNazev(id + ".xml");
		p.setCorrelationID(id);
		p.setDatum(System.currentTimeMillis() - age);
		p.setVysledek(vysledek);
		return p;
	}

	@Test
	void filterByDateAgendaAndState() throws Exception {
		MainPVSForm form = DemoInstall.mainWindow();
		// 86,400,000 ms. Because day is long, 90 * day = 7,776,000,000 does not overflow int
		// arithmetic.
		long day = 24L * 3600 * 1000;
		// Three records: R-NOVE is delivered and 1 day old, R-STARE is delivered and 90 days old,
		// D-CHYBA failed and is 2 days old.
		SettingFilesWriter.writeSendlogXML(new Podani[] { podani("RELDP", "R-NOVE", day, MainPVSForm.DORUCENO),
				podani("RELDP", "R-STARE", 90 * day, MainPVSForm.DORUCENO),
				podani("DPHDP3", "D-CHYBA", 2 * day, MainPVSForm.CHYBA) });
		OdeslanaPodani dialog = new OdeslanaPodani(form, "Odeslaná podání", true);
		JEditorPane page = DemoInstall.find(dialog, JEditorPane.class);
		List<JComboBox<?>> filters = new ArrayList<JComboBox<?>>();
		// Combo boxes are collected depth-first in component order. The test uses index 0 as the
		// agenda filter and index 1 as the state filter.
		collect(dialog.getContentPane(), filters);

		// With the default dates, the 1- and 2-day-old records show and the 90-day-old one does
		// not.
		DemoInstall.click(dialog, "Nastavit");
		assertTrue(page.getText().contains("R-NOVE") && page.getText().contains("D-CHYBA"));
		assertFalse(page.getText().contains("R-STARE"));

		// Restricting the agenda to RELDP hides the DPHDP3 record.
		filters.get(0).setSelectedItem("RELDP");
		DemoInstall.click(dialog, "Nastavit");
		assertTrue(page.getText().contains("R-NOVE"));
		assertFalse(page.getText().contains("D-CHYBA"));

		// "Žádné" empties the date, which then limits nothing
		DemoInstall.find(dialog, DateEdit.class).setDate(null);
		DemoInstall.click(dialog, "Nastavit");
		assertTrue(page.getText().contains("R-STARE"));

		// Index 0 lifts the agenda restriction, since D-CHYBA is expected again. Only the state
		// filter then limits the list, leaving just the failed record.
		filters.get(0).setSelectedIndex(0);
		filters.get(1).setSelectedItem("chybná podání");
		DemoInstall.click(dialog, "Nastavit");
		assertTrue(page.getText().contains("D-CHYBA"));
		assertFalse(page.getText().contains("R-NOVE"));
		dialog.dispose();
		form.dispose();
	}

	/**
	 * A found combo box is not searched further; any other container is searched recursively.
	 */
	private static void collect(Container c, List<JComboBox<?>> found) {
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JComboBox) {
				found.add((JComboBox<?>) child);
			} else if (child instanceof Container) {
				collect((Container) child, found);
			}
		}
	}
}
