/*
 * Opens the dialog for unfinished submissions and keeps the action enabled only while the sent-log
 * lists at least one submission whose result equals MainPVSForm.NEDOKONCENO_FIELD. When the dialog
 * reports a change, configuration files are reread and the enabled state is recomputed.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SendlogXMLReader;
import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.forms.NedokoncenaPod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

/**
 * Nástroje - Nedokončená podání; dostupná, jen když v seznamu podání nějaké nedokončené je.
 */
public class ActionNedokonPodani extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionNedokonPodani(MainPVSForm form) {
		super("Nedokončená podání");
		putValue(SHORT_DESCRIPTION, "Dokončit, zrušit nebo odstranit nedokončená podání");
		this.form = form;
		setActionNedokonPodaniEnabled();
	}

	public void setActionNedokonPodaniEnabled() {
		boolean nedokonceno = false;
		// Reads the sent-log afresh on each call; a null array leaves the action disabled.
		Podani[] podani = new SendlogXMLReader().getPodani();
		for (int i = 0; podani != null && i < podani.length; i++) {
			// The comparison ignores case, and the loop does not stop at the first match.
			nedokonceno |= podani[i].getVysledek().equalsIgnoreCase(MainPVSForm.NEDOKONCENO_FIELD);
		}
		setEnabled(nedokonceno);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		NedokoncenaPod dialog = new NedokoncenaPod(form, "Nedokončená podání", true);
		dialog.addNedokoncenePodaniListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				form.readConfFiles();
				setActionNedokonPodaniEnabled();
			}
		});
		dialog.setVisible(true);
	}

}
