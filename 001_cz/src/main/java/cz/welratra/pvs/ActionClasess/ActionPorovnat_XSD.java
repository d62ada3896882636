/*
 * Compares the open submission file with the schema file from XsdDistrib and shows the result in
 * an XSDPorovnaiForm dialog titled Porovnání s XSD.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.forms.XSDPorovnaiForm;
import cz.welratra.pvs.util.CompareXSDSchema;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.XsdDistrib;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Zobrazit - Porovnat XSD: kontrola otevřeného podání proti jeho šabloně.
 */
public class ActionPorovnat_XSD extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final MainPVSForm form;

	public ActionPorovnat_XSD(MainPVSForm form) {
		super("Porovnat XSD");
		putValue(SHORT_DESCRIPTION, "Porovnat podání se šablonou XSD");
		this.form = form;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The comparison runs on the calling thread and finishes before the dialog is constructed.
		new XSDPorovnaiForm(form, "Porovnání s XSD", true,
				new CompareXSDSchema().compare(XsdDistrib.getFile(), Utils.SOURCE_FILE)).setVisible(true);
	}

}
