/*
 * File-menu action that lets the user choose a submission file by delegating to the main form's
 * otevrit.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Soubor - Otevřít: výběr souboru s podáním.
 */
public class ActionOtevrit extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionOtevrit(MainPVSForm form) {
		super("Otevřít", Utils.ICON_OTEVRIT);
		putValue(SHORT_DESCRIPTION, "Otevřít soubor s podáním");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The action keeps no state; choosing and loading the file is done by the form.
		form.otevrit();
	}

}
