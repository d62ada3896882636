/*
 * View-menu action that opens the overview of sent submissions as a new OdeslanaPodani dialog
 * owned by the main form.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.forms.OdeslanaPodani;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Zobrazit - Odeslaná podání.
 */
public class ActionOdeslanaPodani extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionOdeslanaPodani(MainPVSForm form) {
		super("Odeslaná podání", Utils.ICON_ODESLANA_PODANI);
		putValue(SHORT_DESCRIPTION, "Přehled odeslaných podání");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A new dialog object is built on every invocation; none is reused.
		new OdeslanaPodani(form, "Odeslaná podání", true).setVisible(true);
	}

}
