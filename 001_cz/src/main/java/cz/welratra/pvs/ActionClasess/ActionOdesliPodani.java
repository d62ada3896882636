/*
 * File-menu action that sends the open submission by calling the main form's odeslatPodani.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Soubor - Odeslat: odešle otevřené podání.
 */
public class ActionOdesliPodani extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionOdesliPodani(MainPVSForm form) {
		super("Odeslat", Utils.ICON_ODESLAT_PODANI);
		putValue(SHORT_DESCRIPTION, "Odeslat podání");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Makes no check of its own, for example on whether a file is open, before delegating.
		form.odeslatPodani();
	}

}
