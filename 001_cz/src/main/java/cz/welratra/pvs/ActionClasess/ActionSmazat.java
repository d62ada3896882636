/*
 * After a Yes/No confirmation, deletes the open submission file, drops it from the list of source
 * files, clears the current file and reloads the form.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Soubor - Smazat: po potvrzení smaže soubor otevřeného podání a zavře ho.
 */
public class ActionSmazat extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionSmazat(MainPVSForm form) {
		super("Smazat", Utils.ICON_SMAZAT);
		putValue(SHORT_DESCRIPTION, "Smazat soubor s podáním");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Stops when no file is open or the user picks anything but Ano; the default button is Ne,
		// and closing the dialog returns CLOSED_OPTION, which also cancels.
		if (Utils.SOURCE_FILE == null || JOptionPane.showOptionDialog(form.getContentPane(), "Smazat soubor "
				+ Utils.SOURCE_FILE.getAbsolutePath() + "?", "Smazat?", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Ano", "Ne" }, "Ne") != JOptionPane.YES_OPTION) {
			return;
		}
		// If deletion fails, a warning is shown and the file stays open and listed.
		if (!Utils.SOURCE_FILE.delete()) {
			JOptionPane.showMessageDialog(form.getContentPane(), "Soubor " + Utils.SOURCE_FILE.getAbsolutePath()
					+ " nelze smazat.", "Chyba při mazání", JOptionPane.WARNING_MESSAGE);
			return;
		}
		// The list and the current file are updated only after a successful delete.
		Utils.SOURCE_FILES.remove(Utils.SOURCE_FILE);
		Utils.SOURCE_FILE = null;
		form.nactiZdrojSoubor_NastavAgendu();
	}

}
