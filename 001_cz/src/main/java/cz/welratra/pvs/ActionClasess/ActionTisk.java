/*
 * File-menu action that prints the currently displayed tab by calling the main form's tisknout.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Soubor - Tisk: vytiskne zobrazenou záložku (zdroj, stav nebo výsledek).
 */
public class ActionTisk extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionTisk(MainPVSForm form) {
		super("Tisk", Utils.ICON_TISK);
		putValue(SHORT_DESCRIPTION, "Vytisknout zobrazenou záložku");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The form decides which tab is printed; the action forwards the call without arguments.
		form.tisknout();
	}

}
