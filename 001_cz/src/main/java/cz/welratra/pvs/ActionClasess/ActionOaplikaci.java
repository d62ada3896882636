/*
 * Help-menu action that shows the About dialog titled O aplikaci, owned by the main form.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.forms.OAplikaci;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Nápověda - O aplikaci.
 */
public class ActionOaplikaci extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionOaplikaci(MainPVSForm form) {
		super("O aplikaci", Utils.ICON_ABOUT);
		putValue(SHORT_DESCRIPTION, "O aplikaci");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A new dialog instance is created on each invocation and shown with setVisible(true).
		new OAplikaci(form, "O aplikaci", true).setVisible(true);
	}

}
