/*
 * Builds a titled panel with one checkbox for the daily update check. The constructor parses the
 * saved flag, initComponents creates the checkbox before createPanel configures it, and each
 * toggle writes the new state straight to the settings through SettingFilesWriter.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesWriter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class AktualizaceSett implements KeyListener, FocusListener {
	private JPanel panel;
	private Window window = null;
	boolean isDemo = false;

	private JCheckBox checkButtonAktDenne;
	
	boolean isAktDenne;

	/**
	 * Creates a new AktualizaceSett object.
	 */
	public AktualizaceSett(String isAktDenne, Window window, boolean isItDEMO) {
		this.window = window;
		isDemo = isItDEMO;
		// Boolean.valueOf yields true only for "true" in any letter case; null or any other text
		// gives false.
		this.isAktDenne = Boolean.valueOf(isAktDenne).booleanValue();
		
		// init components
		initComponents();
	}

	//getters
	public JPanel getPanel() {
		return panel;
	}
	
	public String getIsAktDenne() {
		// Reads the checkbox live rather than isAktDenne, so the result reflects toggles made
		// after construction.
		return String.valueOf(checkButtonAktDenne.isSelected());
	}
	
	//privatni metody
	private void initComponents() {
		checkButtonAktDenne = new JCheckBox();
		
		panel = new JPanel(new BorderLayout());
		panel.add(createPanel(), BorderLayout.NORTH);
	}

	//metoda co vytvari panel s nastavenim aktualizaci
	private JPanel createPanel() {

		checkButtonAktDenne.setText("Kontrola aktualizací při spuštění vždy po 24 hodinách");
		// In demo mode the checkbox is shown, but the user cannot change it.
		checkButtonAktDenne.setEnabled(!isDemo);
		checkButtonAktDenne.setMnemonic(KeyEvent.VK_K);
		checkButtonAktDenne.setSelected(isAktDenne);
		checkButtonAktDenne.setToolTipText("<html>Pokud je zatrženo kotrolují se aktualizace po spuštění,<br>jestliže již uplynulo 24h od poslední kontroly");
		checkButtonAktDenne.addKeyListener(this);
		
		// Registered after setSelected, so the initial selection does not trigger a write. Every
		// later change passes the new state as the last argument, with null or 0 in all the
		// others.
		checkButtonAktDenne.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				//zapis do nastaveni ALIS-PVS
				SettingFilesWriter.writeAlisPvsSettings(
						null, 0, null, null, null,
						null, null, null, null, null,
						null, null, null, null, null,
						null, null, null, null, null, 
						String.valueOf(((JCheckBox)e.getSource()).isSelected()));
			}
		});


		JPanel retPanel2 = new JPanel(new FlowLayout(FlowLayout.LEADING));

		retPanel2.setBorder(new TitledBorder(new EtchedBorder(),
				"Nastavení aktualizací"));
		retPanel2.add(checkButtonAktDenne);
		
		return retPanel2;
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {

	}
}
