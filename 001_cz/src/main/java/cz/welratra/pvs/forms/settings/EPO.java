/*
 * Builds a Swing settings panel for sending tax submissions through EPO. It holds a checkbox on
 * top, an HTML notice below it, and a nested panel with an e-mail field, an edit button and a
 * test-only checkbox. Both the outer and inner grids use GridBagLayout, and each component gets
 * its cell from its own constraints object. Only the e-mail text field is kept in a field; the
 * other controls are constructor locals, so no other code can read their state.
 */
package cz.welratra.pvs.forms.settings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EPO extends JPanel {

	private JTextField jTxEmailEPO;

	public EPO() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Each array has one entry more than the components use; that trailing entry describes an
		// empty column or row.
		gridBagLayout.columnWidths = new int[] {286, 0};
		gridBagLayout.rowHeights = new int[] {0, 0, 0, 0};
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		// The used rows have weight 0 and the empty fourth row has a tiny positive weight, so
		// extra vertical space goes to that empty row and the content stays at the top.
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		JCheckBox checkButtonSendViaEPO = new JCheckBox("Zasílat e-podání na daňovou správu prostřednictvím EPO");
		GridBagConstraints gbc_checkButtonSendViaEPO = new GridBagConstraints();
		gbc_checkButtonSendViaEPO.anchor = GridBagConstraints.WEST;
		gbc_checkButtonSendViaEPO.insets = new Insets(0, 0, 5, 0);
		gbc_checkButtonSendViaEPO.gridx = 0;
		gbc_checkButtonSendViaEPO.gridy = 0;
		add(checkButtonSendViaEPO, gbc_checkButtonSendViaEPO);
		
		JLabel lblInfo = new JLabel("<html><p style=\\\"font-weight:italic;\\\"><b>Při zasílání na Podatelnu EPO již nebudete dostávat informační emaily o přijetí na podatelnu</b>,<br>\" +\r\"jako tomu bylo u PVS. Nyní obdržíte potvrzení o přijetí, případně podrobný popis chyb, přímo v Alis-PVS.<br>\" +\r\"Informace o průběhu zpracování bude dostávat na Email nastavený v parametrech, které jsou níže.</P>");
		GridBagConstraints gbc_lblInfo = new GridBagConstraints();
		gbc_lblInfo.insets = new Insets(0, 0, 5, 0);
		gbc_lblInfo.gridx = 0;
		gbc_lblInfo.gridy = 1;
		add(lblInfo, gbc_lblInfo);
		
		JPanel panel = new JPanel();
		GridBagConstraints gbc_panel = new GridBagConstraints();
		// Filling BOTH lets the nested panel take the full width of the column, which is at least
		// 286 pixels, instead of only its preferred size.
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 2;
		add(panel, gbc_panel);
		GridBagLayout gbl_panel = new GridBagLayout();
		// Column 0 is at least 205 pixels wide and holds the labels and the text field; column 1
		// holds the button and the checkbox beside them.
		gbl_panel.columnWidths = new int[] {205, 0, 0};
		gbl_panel.rowHeights = new int[] {0, 0, 0, 0};
		gbl_panel.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		gbl_panel.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		panel.setLayout(gbl_panel);
		
		JLabel lblEmail = new JLabel("E-mailová adresa pro příjem oznámení:");
		GridBagConstraints gbc_lblEmail = new GridBagConstraints();
		gbc_lblEmail.insets = new Insets(0, 0, 5, 5);
		gbc_lblEmail.gridx = 0;
		gbc_lblEmail.gridy = 0;
		panel.add(lblEmail, gbc_lblEmail);
		
		jTxEmailEPO = new JTextField();
		GridBagConstraints gbc_jTxEmailEPO = new GridBagConstraints();
		gbc_jTxEmailEPO.insets = new Insets(0, 0, 5, 5);
		gbc_jTxEmailEPO.gridx = 0;
		gbc_jTxEmailEPO.gridy = 1;
		panel.add(jTxEmailEPO, gbc_jTxEmailEPO);
		// With no fill set, the field keeps its preferred width, which 23 columns derives from the
		// font's character width.
		jTxEmailEPO.setColumns(23);
		
		JButton btnZmeniEmail = new JButton("Upravit");
		GridBagConstraints gbc_btnZmeniEmail = new GridBagConstraints();
		gbc_btnZmeniEmail.insets = new Insets(0, 0, 5, 0);
		gbc_btnZmeniEmail.gridx = 1;
		gbc_btnZmeniEmail.gridy = 1;
		panel.add(btnZmeniEmail, gbc_btnZmeniEmail);
		
		JLabel lblOdesltaPodnPouze = new JLabel("Odeslíta podání pouze k otestování:");
		GridBagConstraints gbc_lblOdesltaPodnPouze = new GridBagConstraints();
		gbc_lblOdesltaPodnPouze.anchor = GridBagConstraints.WEST;
		gbc_lblOdesltaPodnPouze.insets = new Insets(0, 0, 0, 5);
		gbc_lblOdesltaPodnPouze.gridx = 0;
		gbc_lblOdesltaPodnPouze.gridy = 2;
		panel.add(lblOdesltaPodnPouze, gbc_lblOdesltaPodnPouze);
		
		JCheckBox checkButtonOnlyTestEPO = new JCheckBox("");
		GridBagConstraints gbc_checkButtonOnlyTestEPO = new GridBagConstraints();
		gbc_checkButtonOnlyTestEPO.anchor = GridBagConstraints.WEST;
		gbc_checkButtonOnlyTestEPO.gridx = 1;
		gbc_checkButtonOnlyTestEPO.gridy = 2;
		panel.add(checkButtonOnlyTestEPO, gbc_checkButtonOnlyTestEPO);
	}

}
