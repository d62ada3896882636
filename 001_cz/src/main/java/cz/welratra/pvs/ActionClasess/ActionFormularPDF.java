/*
 * Shows the open submission as a PDF form preview by creating a NahledFormulare for the main form
 * and calling zobraz on it.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.forms.nahledy.NahledFormulare;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Zobrazit - Formulář PDF: náhled podání ve formuláři.
 */
public class ActionFormularPDF extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionFormularPDF(MainPVSForm form) {
		super("Formulář PDF", Utils.ICON_ZNAK_ACROBAT);
		putValue(SHORT_DESCRIPTION, "Náhled formuláře PDF");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A fresh preview object is built on every invocation; nothing is kept between calls.
		new NahledFormulare(form).zobraz();
	}

}
