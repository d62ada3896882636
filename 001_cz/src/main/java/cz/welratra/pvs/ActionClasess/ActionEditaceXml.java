/*
 * Opens the XML editor dialog on the currently open submission file and, after the user saves,
 * reloads that file in the main form so its agenda is determined again.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.xmleditor.XmlEditorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

/**
 * Editace XML (Ctrl+E): po uložení se podání načte znovu a určí se jeho agenda.
 */
public class ActionEditaceXml extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionEditaceXml(MainPVSForm form) {
		super("Editace XML");
		putValue(SHORT_DESCRIPTION, "Upravit XML otevřeného podání");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Returns without opening anything when the action is disabled or no submission file is
		// open.
		if (!isEnabled() || Utils.SOURCE_FILE == null) {
			return;
		}
		XmlEditorDialog editor = new XmlEditorDialog(form);
		editor.addUkoncitListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Only the save exit mode triggers a reload; other ways of closing the editor
				// leave the form as it was.
				if (event.getID() == XmlEditorDialog.UKONCIT_MODE_ULOZIT) {
					form.nactiZdrojSoubor_NastavAgendu();
				}
			}
		});
		editor.showXmlEditor(Utils.SOURCE_FILE);
	}

}
