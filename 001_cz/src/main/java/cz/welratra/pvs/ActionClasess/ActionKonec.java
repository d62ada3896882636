/*
 * File-menu action that ends the program by delegating to the main form's ukonci method.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Soubor - Konec.
 */
public class ActionKonec extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionKonec(MainPVSForm form) {
		super("Konec", Utils.ICON_KONEC);
		putValue(SHORT_DESCRIPTION, "Ukončit program");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Shutdown handling lives in the form; this action only forwards the call.
		form.ukonci();
	}

}
