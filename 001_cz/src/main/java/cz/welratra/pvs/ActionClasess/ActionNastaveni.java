/*
 * Opens the settings tree dialog titled Nastavení on one of two bookmarks, chosen from the source
 * of the triggering event.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.forms.settings.SettingsTree;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;

/**
 * Nástroje - Nastavení; z vlákna podání (chybí e-mail EPO) a z tlačítka VREP a EPO otevře nastavení VREP a EPO.
 */
public class ActionNastaveni extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionNastaveni(MainPVSForm form) {
		super("Nastavení", Utils.ICON_NASTAVENI);
		putValue(SHORT_DESCRIPTION, "Nastavení programu");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The VREP bookmark is chosen when the event comes from a Thread or from a button whose
		// text contains VREP, for example a button labelled VREP a EPO; any other source opens the
		// connection bookmark.
		boolean vrep = e.getSource() instanceof Thread
				|| (e.getSource() instanceof AbstractButton && ((AbstractButton) e.getSource()).getText().contains("VREP"));
		new SettingsTree(vrep ? SettingsTree.BOOKMARK_VREP : SettingsTree.BOOKMARK_PRIPOJENI, form, "Nastavení", true, -1)
				.setVisible(true);
	}

}
