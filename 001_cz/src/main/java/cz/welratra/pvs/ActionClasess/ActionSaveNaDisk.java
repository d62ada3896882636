/*
 * Saves the signed submission data to disk on a background PrimeThread of the main form.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Soubor - Uložit na disk: podepsaná (a zašifrovaná) data podání do souboru.
 */
public class ActionSaveNaDisk extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionSaveNaDisk(MainPVSForm form) {
		super("Uložit na disk", Utils.ICON_ULOZIT);
		putValue(SHORT_DESCRIPTION, "Uložit podepsané podání na disk");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The mode is picked when the action fires: SAVE_EPO_TO_FILE when Utils.isSendViaEPO() is
		// true, otherwise SAVE_TO_FILE; the current source file is passed with false and two
		// nulls.
		form.new PrimeThread(Utils.isSendViaEPO() ? MainPVSForm.PrimeThread.SAVE_EPO_TO_FILE
						: MainPVSForm.PrimeThread.SAVE_TO_FILE, Utils.SOURCE_FILE, false, null, null).start();
	}

}
