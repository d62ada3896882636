package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.util.Napoveda;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel with the known CSSZ data (variable symbol).
 */
public class CsszSet implements KeyListener {
	/**
	 * Focus target ids for the variable-symbol field in each agenda.
	 */
	public static final int FOCUS_RELDP_VARS = 3;// focus on the RELDP variable symbol
	public static final int FOCUS_PRIHL_VARS = 4;// focus on the PRIHL variable symbol
	public static final int FOCUS_OSVC_VARS = 8;// focus on the OSVC variable symbol
	/**
	 * Chooses the Ctrl+F1 help topic: 0, 1 and 2 map to topics 10, 11 and 20. For any other value
	 * Ctrl+F1 does nothing.
	 */
	private int Agenda;
	private Window window = null;
	private JPanel panel = new JPanel();

	//data components
	private JLabel jLabVars;
	private JTextField jTxtVars;
	
	//konstruktor
	/**
	 * @param varsCSSZForms Variabilni symbol
	 */
	public CsszSet(String varsCSSZForms, int Agenda, Window window) {
		this.Agenda = Agenda;
		this.window = window;
		
		//create the panel
		initComponents();
		
		//assign data components
		jTxtVars.setText(varsCSSZForms);
	}

	//getters
	public JPanel getPanel() {
		return panel;
	}

	/**
	 * Returns the raw text with no format or checksum check, unlike the VS field in CSSZ2009.
	 */
	public String getVars() {
		return jTxtVars.getText();
	}

	public void setFocusVars() {
		jTxtVars.requestFocus();
	}

	//privatni metody
	private void initComponents() {
		panel.setLayout(new BorderLayout());
		panel.setBorder(new TitledBorder(new EtchedBorder(), "Známé údaje ČSSZ"));
		
		//panel s variabilnim symbolem
		panel.add(createVarsPanel(),BorderLayout.CENTER);
		JPanel pom = new JPanel();
		// Empty panel on the west side, so it only adds a small left margin.
		panel.add(pom,BorderLayout.WEST);
	}
	
	//create VarsPanel
	private JPanel createVarsPanel() {
		JPanel retPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jLabVars = new JLabel();
		jTxtVars = new JTextField();
		jLabVars.setText("Variabilní symbol: ");
		retPanel.add(jLabVars);		
		jTxtVars.setColumns(20);
		jTxtVars.requestFocusInWindow();
		jTxtVars.addKeyListener(this);
		jTxtVars.setToolTipText("Variabilní symbol ČSSZ pro odesílání podání");
		
		retPanel.add(jTxtVars);
		return retPanel;
	}
	
	//metody posloucha stisk klavesy
	public void keyPressed(KeyEvent e) {
		if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1) {// napoveda Ctrl+F1
			if(Agenda==0){
				Napoveda.spustNapovedu(10);
			}
			else if(Agenda==1){
				Napoveda.spustNapovedu(11);
			}
			else if(Agenda==2){
				Napoveda.spustNapovedu(20);
			}
		} else if (e.getKeyCode() == KeyEvent.VK_F1) {// napoveda F1
			Napoveda.spustNapovedu(0);
		} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {// vypnuti Esc
			window.dispose();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
}
