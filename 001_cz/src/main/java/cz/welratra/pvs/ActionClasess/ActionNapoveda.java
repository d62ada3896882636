/*
 * Help-menu action that opens the program's main help through Napoveda.spustNapovedu with
 * MAIN_HELP.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Nápověda - Nápověda: otevře příručku programu.
 */
public class ActionNapoveda extends AbstractAction {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds no form reference; the help call takes none.
	 */
	public ActionNapoveda() {
		super("Nápověda", Utils.ICON_NAPOVEDA);
		putValue(SHORT_DESCRIPTION, "Nápověda k programu");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Napoveda.spustNapovedu(Napoveda.MAIN_HELP);
	}

}
