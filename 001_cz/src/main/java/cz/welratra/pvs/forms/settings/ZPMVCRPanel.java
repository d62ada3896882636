/*
 * Lays out a titled panel with a heading and three credential inputs, PIN, PIN2 and HESLO, on a
 * GridBagLayout grid. The inputs are created once in the constructor and handed out through
 * getters, so callers read and set the very same components the user edits.
 */
package cz.welratra.pvs.forms.settings;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ZPMVCRPanel extends JPanel {

	private JTextField txtPin;
	private JTextField txtPin2;
	private JPasswordField pwdHeslo;
	public ZPMVCRPanel() {
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Nastaven\u00ED pro ZPMV\u010cR", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		setLayout(new BorderLayout(0, 0));
		
		JPanel panel = new JPanel();
		// Placing the grid panel at NORTH keeps it at its preferred height instead of stretching
		// it to fill the whole panel.
		add(panel, BorderLayout.NORTH);
		GridBagLayout gbl_panel = new GridBagLayout();
		// Column 0 is at least 60 pixels wide for the labels, and only column 4, which holds no
		// component, has weight 1.0, so extra width goes there and the fields keep their preferred
		// size. The last entry of each array covers the slot after the used columns or rows.
		gbl_panel.columnWidths = new int[]{60, 0, 0, 0, 0, 0};
		gbl_panel.rowHeights = new int[]{0, 0, 0, 0};
		gbl_panel.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
		gbl_panel.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		panel.setLayout(gbl_panel);
		
		JLabel lblPihlaovacdajeKlienta = new JLabel("P\u0159ihla\u0161ovac\u00ed \u00FAdaje klienta do eKomunikace ZPMV\u010cR");
		GridBagConstraints gbc_lblPihlaovacdajeKlienta = new GridBagConstraints();
		// The heading spans columns 0 and 1 in row 0.
		gbc_lblPihlaovacdajeKlienta.gridwidth = 2;
		gbc_lblPihlaovacdajeKlienta.insets = new Insets(0, 0, 5, 5);
		gbc_lblPihlaovacdajeKlienta.gridx = 0;
		gbc_lblPihlaovacdajeKlienta.gridy = 0;
		panel.add(lblPihlaovacdajeKlienta, gbc_lblPihlaovacdajeKlienta);
		
		JLabel lblPin = new JLabel("PIN");
		GridBagConstraints gbc_lblPin = new GridBagConstraints();
		gbc_lblPin.insets = new Insets(0, 0, 5, 5);
		gbc_lblPin.anchor = GridBagConstraints.EAST;
		gbc_lblPin.gridx = 0;
		gbc_lblPin.gridy = 1;
		panel.add(lblPin, gbc_lblPin);
		
		txtPin = new JTextField();
		GridBagConstraints gbc_txtPin = new GridBagConstraints();
		gbc_txtPin.insets = new Insets(0, 0, 5, 5);
		gbc_txtPin.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtPin.gridx = 1;
		gbc_txtPin.gridy = 1;
		panel.add(txtPin, gbc_txtPin);
		// Ten columns sets the field's preferred width; txtPin2 uses the same value, so both
		// fields match.
		txtPin.setColumns(10);
		
		JLabel lblPin_1 = new JLabel("PIN2");
		GridBagConstraints gbc_lblPin_1 = new GridBagConstraints();
		gbc_lblPin_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblPin_1.anchor = GridBagConstraints.EAST;
		gbc_lblPin_1.gridx = 2;
		gbc_lblPin_1.gridy = 1;
		panel.add(lblPin_1, gbc_lblPin_1);
		
		txtPin2 = new JTextField();
		GridBagConstraints gbc_txtPin2 = new GridBagConstraints();
		gbc_txtPin2.insets = new Insets(0, 0, 5, 5);
		gbc_txtPin2.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtPin2.gridx = 3;
		gbc_txtPin2.gridy = 1;
		panel.add(txtPin2, gbc_txtPin2);
		txtPin2.setColumns(10);
		
		JLabel lblHeslo = new JLabel("HESLO");
		GridBagConstraints gbc_lblHeslo = new GridBagConstraints();
		gbc_lblHeslo.anchor = GridBagConstraints.EAST;
		// Row 2 is the last row, so its bottom inset is 0, unlike the 5 pixels used in rows 0 and
		// 1.
		gbc_lblHeslo.insets = new Insets(0, 0, 0, 5);
		gbc_lblHeslo.gridx = 0;
		gbc_lblHeslo.gridy = 2;
		panel.add(lblHeslo, gbc_lblHeslo);
		
		pwdHeslo = new JPasswordField();
		pwdHeslo.setText(null);
		GridBagConstraints gbc_pwdHeslo = new GridBagConstraints();
		gbc_pwdHeslo.insets = new Insets(0, 0, 0, 5);
		gbc_pwdHeslo.fill = GridBagConstraints.HORIZONTAL;
		// No setColumns here; with HORIZONTAL fill the field takes the width of column 1, which
		// txtPin above it sets.
		gbc_pwdHeslo.gridx = 1;
		gbc_pwdHeslo.gridy = 2;
		panel.add(pwdHeslo, gbc_pwdHeslo);
	}

	public JPasswordField getPwdHeslo() {
		return pwdHeslo;
	}

	public JTextField getTxtPin() {
		return txtPin;
	}

	public JTextField getTxtPin2() {
		return txtPin2;
	}
}
