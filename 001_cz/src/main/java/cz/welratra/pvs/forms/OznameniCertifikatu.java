/*
 * Shows a fixed notice in a modal dialog: the text sits in the centre and a single OK button sits
 * below it, and pressing OK disposes the dialog. APPLICATION_MODAL blocks input to every other
 * window of the application until the dialog closes, so a caller that shows it with
 * setVisible(true) waits on that call.
 */
package cz.welratra.pvs.forms;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import cz.welratra.pvs.util.MessageWithLink;

/**
 * Oznámení kvalifikovaného certifikátu: co musí uživatel udělat, než podepíše první podání ČSSZ.
 */
public class OznameniCertifikatu extends JDialog {

	private static final long serialVersionUID = 1L;

	public OznameniCertifikatu(Window owner) {
		super(owner, "Oznámení kvalifikovaného certifikátu", ModalityType.APPLICATION_MODAL);
		getContentPane().setLayout(new BorderLayout());
		MessageWithLink text = new MessageWithLink(
				"Před prvním podáním na ČSSZ je třeba oznámit kvalifikovaný certifikát, kterým se podání podepisují.<br>"
						+ "Oznámení se podává na ČSSZ elektronicky nebo na její pobočce; uvádí se v něm sériové číslo<br>"
						+ "certifikátu, jeho vydavatel a údaje o organizaci, za kterou se podání odesílají.<br><br>"
						+ "Dokud ČSSZ certifikát nepřijme, odmítá podání jím podepsaná.");
		// The empty border gives the text a 10-pixel margin on every side.
		text.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
		getContentPane().add(text, BorderLayout.CENTER);
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel p = new JPanel(new FlowLayout());
		p.add(ok);
		getContentPane().add(p, BorderLayout.SOUTH);
		// pack sizes the dialog to its text and button. It has to run before setLocationRelativeTo
		// so that the centring uses the final size.
		pack();
		setLocationRelativeTo(owner);
	}
}
