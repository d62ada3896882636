/*
 * Menu action that starts the update search on a new Aktualizace.AktualizovatThread, passing the
 * main form and whether unpublished updates are included.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.verze.Aktualizace;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Nástroje - Aktualizace; s Ctrl+Alt hledá i nezveřejněné aktualizace.
 */
public class ActionAktualizace extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	/**
	 * Defaults to false; the value is read each time the action fires, not when it is created.
	 */
	private boolean nezverAkt = false;

	public ActionAktualizace(MainPVSForm form) {
		super("Aktualizace", Utils.ICON_AKTUALIZACE);
		putValue(SHORT_DESCRIPTION, "Vyhledat a nainstalovat aktualizaci");
		this.form = form;
	}

	/**
	 * Auto-unboxing makes a null argument throw NullPointerException.
	 */
	public void setNezverAkt(Boolean nezverAkt) {
		this.nezverAkt = nezverAkt;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		new Aktualizace.AktualizovatThread(form, nezverAkt).start();
	}

}
