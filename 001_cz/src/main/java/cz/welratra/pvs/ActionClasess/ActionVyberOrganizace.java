/*
 * File-menu action that lets the user pick an organization by delegating to the main form's
 * vyberOrganizaci.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Soubor - Výběr organizace.
 */
public class ActionVyberOrganizace extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionVyberOrganizace(MainPVSForm form) {
		super("Výběr organizace", Utils.ICON_VYBER_ORGANIZACE);
		putValue(SHORT_DESCRIPTION, "Vybrat organizaci");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// No state is held here; the action only forwards to the form reference given at
		// construction.
		form.vyberOrganizaci();
	}

}
