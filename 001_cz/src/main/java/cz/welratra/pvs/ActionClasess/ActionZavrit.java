/*
 * Closes the open submission by clearing Utils.SOURCE_FILE and reloading the main form.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Soubor - Zavřít: zavře otevřené podání.
 */
public class ActionZavrit extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionZavrit(MainPVSForm form) {
		super("Zavřít");
		putValue(SHORT_DESCRIPTION, "Zavřít otevřené podání");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The shared current file is cleared before the reload, so the form reloads with no file
		// open.
		Utils.SOURCE_FILE = null;
		form.nactiZdrojSoubor_NastavAgendu();
	}

}
