/*
 * Shows a password dialog that returns its input through one registered OK listener. The
 * constructor first loads the saved e-mail and the test-only flag from the settings file, then
 * builds the layout. For the MF_DS_EDP agenda when odkudVolano is 1, it adds a panel on top with a
 * test checkbox and a read-only e-mail field that only the Upravit button can change. OK, or Enter
 * in any of these fields, runs okAkce. That method keeps the password, may demand an e-mail and
 * save both settings, then calls the listener and disposes. Storno, Escape and closing the window
 * only dispose.
 */
package cz.welratra.pvs.forms;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.forms.settings.VREP;
import cz.welratra.pvs.interf.HesloFieldInterf;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class HesloField extends JDialog implements HesloFieldInterf, KeyListener
{
	private JLabel nadpis;

	private JPasswordField jpf;

	private JButton jButOk, jButStorno, jButUpravit;

	/**
	 * Stays null until okAkce runs; getPassword returns the last captured value, or null if OK was
	 * never pressed.
	 */
	private char[] heslo = null;

	private boolean onlyTestMF_DS_EDP = false;

	private String emailMF_DS_EDP = null;

	private JTextField emailK = new JTextField(15);

	private JCheckBox onlyTestK = new JCheckBox();

	/**
	 * Only the value 1 is tested: with the agenda checks it decides whether the e-mail panel is
	 * shown and whether OK demands and saves the e-mail.
	 */
	private int odkudVolano = 0;

	private String text = null;

	/**
	 * True at start only when the settings held a non-empty e-mail; afterwards the Upravit button
	 * sets it from the edit result.
	 */
	private boolean isEmailOK = false;

	public HesloField(Frame owner, String title, boolean modal, int odkudVolano, String text)
	{
		super(owner, title, modal);

		this.odkudVolano = odkudVolano;
		this.text = text;

		// Must run before initComponents, because MFpom fills the checkbox and the e-mail field
		// from the fields loaded here.
		setMFf();

		initComponents();
	}

	public HesloField(Dialog owner, String title, boolean modal, int odkudVolano, String text)
	{
		super(owner, title, modal);

		this.odkudVolano = odkudVolano;
		this.text = text;

		setMFf();

		initComponents();
	}

	private void setMFf()
	{
		SettingFilesReader sr = new SettingFilesReader(Utils.SETTINGSXML);
		// The match ignores case, so "true" and "TRUE" both select test mode; any other text
		// leaves it false.
		onlyTestMF_DS_EDP = sr.getOnlyTestMF_DS_EDP().equalsIgnoreCase("TRUE");
		emailMF_DS_EDP = sr.getEmailMF_DS_EDP();
		// Both a null and an empty e-mail leave isEmailOK false, so OK will ask for one.
		if(emailMF_DS_EDP != null && !emailMF_DS_EDP.equals(""))
		{
			isEmailOK = true;
		}
		sr = null;
	}

	private void initComponents()
	{
		getContentPane().setLayout(new BorderLayout());
		
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				dispose();
			}
		});

		JPanel pom = null;
		JPanel panel = null;

		// Pokud jde o MF FO DS a jde o podání daňového přiznání, tak je třeba
		// uvést email
		// pro komunikaci.
		if(Utils.isAgendaMF_DS_EDP() && Utils.AGENDA_VYBRANA != 9 && odkudVolano == 1)
		{
			getContentPane().add(MFpom(), BorderLayout.NORTH);

			// Appends trailing spaces to the label text, which widens the label while the e-mail
			// panel sits above it.
			text += "          ";
		}

		panel = new JPanel(new BorderLayout());
		pom = new JPanel();

		nadpis = new JLabel();
		nadpis.setText(text);
		pom.add(nadpis);

		panel.add(pom, BorderLayout.WEST);
		pom = new JPanel();

		jpf = new JPasswordField(15);
		// Enter here submits and Escape disposes; the checkbox and the e-mail field register the
		// same handler.
		jpf.addKeyListener(this);
		pom.add(jpf);

		panel.add(pom, BorderLayout.EAST);

		getContentPane().add(panel, BorderLayout.WEST);

		jButOk = new JButton();
		jButOk.setText("OK");
		jButOk.setMnemonic(KeyEvent.VK_O);
		jButOk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				okAkce();
			}
		});

		pom = new JPanel();
		pom.add(jButOk);

		panel = new JPanel(new FlowLayout());
		panel.add(pom);

		jButStorno = new JButton();
		jButStorno.setText("Strono");
		jButStorno.setMnemonic(KeyEvent.VK_S);
		jButStorno.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});

		pom = new JPanel();
		pom.add(jButStorno);
		panel.add(pom);

		getContentPane().add(panel, BorderLayout.SOUTH);

		setResizable(false);

		// pack runs before centring so that getSize returns the laid-out size rather than zero.
		pack();

		jpf.requestFocus(true);
		
		//Centrace
		Dimension d = getSize();
		Dimension ds =  getToolkit().getScreenSize();
		// Example: a 1920x1080 screen and a 400x150 dialog give the location (760, 465).
		setLocation((ds.width - d.width)/2,(ds.height - d.height)/2);
	}

	/**
	 * Kde se nastavuje email a jestli komunikovat jen zkušebně.
	 */
	private JPanel MFpom()
	{
		// Two rows: the first holds the test checkbox, the second holds the e-mail label, field
		// and Upravit button.
		JPanel panel0 = new JPanel(new GridLayout(2, 0));
		JPanel panel = new JPanel(new BorderLayout());
		JPanel pom = new JPanel(new FlowLayout(FlowLayout.LEADING));

		JLabel onlyTestL = new JLabel("    Jenom test:  ");
		pom.add(onlyTestL);

		onlyTestK.setToolTipText("Podání pouze v testovacím režimu.");
		onlyTestK.setSelected(onlyTestMF_DS_EDP);
		onlyTestK.addKeyListener(this);
		pom.add(onlyTestK);

		panel.add(pom, BorderLayout.WEST);

		panel0.add(panel);

		panel = new JPanel(new BorderLayout());

		JLabel emailL = new JLabel("    Odpověď na e-mail:  ");
		pom = new JPanel();
		pom.add(emailL);

		panel.add(pom, BorderLayout.WEST);

		emailK.setToolTipText("E-mail, na který vám daň.správa bude posílat zprávy o stavu podání.");
		emailK.setText(emailMF_DS_EDP);
		// Read-only, so the Upravit dialog is the only way to change the e-mail.
		emailK.setEditable(false);
		emailK.addKeyListener(this);

		pom = new JPanel();
		pom.add(emailK);

		panel.add(pom, BorderLayout.CENTER);

		jButUpravit = new JButton();
		jButUpravit.setText("Upravit");
		jButUpravit.setMnemonic(KeyEvent.VK_S);
		jButUpravit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String[] mess = VREP.inputMailMessage(getOwner(), emailK.getText());
				// The result array is read as a flag and a value: "true" in slot 0 accepts slot 1
				// as the new e-mail. Any other answer clears isEmailOK even though the field keeps
				// its old text.
				if(mess[0].equals("true"))
				{
					emailK.setText(mess[1]);
					isEmailOK = true;
				}
				else
				{
					isEmailOK = false;
				}
			}
		});

		pom = new JPanel();
		pom.add(jButUpravit);

		panel.add(pom, BorderLayout.EAST);

		panel0.add(panel);

		return panel0;
	}

	public char[] getPassword()
	{
		return heslo;
	}

	private ActionListener MyListener = null;

	/**
	 * Holds a single listener, so a later add replaces an earlier one; remove ignores its argument
	 * and clears it.
	 */
	public void addOkListener(ActionListener listener)
	{
		MyListener = listener;
	}

	public void removeOkListener(ActionListener listener)
	{
		MyListener = null;
	}

	/**
	 * The listener gets the password only when the dialog closes with OK, so a dialog left open
	 * for a missing e-mail and then closed hands nothing on.
	 */
	private void okAkce()
	{
		// Captured before the e-mail check, so heslo is set even when the method returns early.
		heslo = jpf.getPassword();

		// The agenda is matched through column 4 of the selected agenda row in Utils.AGENDY,
		// ignoring case, together with the same index and odkudVolano tests used when building the
		// panel.
		if(Utils.AGENDY[Utils.AGENDA_VYBRANA][4].equalsIgnoreCase("MF_DS_EDP")
				&& Utils.AGENDA_VYBRANA != 9 && odkudVolano == 1)
		{
			if(!isEmailOK)
			{
				JOptionPane.showMessageDialog(getOwner(), "Vyplňte, prosím, Váš e-mail.", "Není vyplněn e-mail!",
						JOptionPane.WARNING_MESSAGE);

				jButUpravit.setSelected(true);
				// Returns without dispose so the user can enter the e-mail and press OK again.
				return;
			}

			// Uloží email a jestli komunikovat jen zkušebně.
			emailMF_DS_EDP = emailK.getText();
			onlyTestMF_DS_EDP = onlyTestK.isSelected();

			// Only the test flag, passed as the string "true" or "false", and the e-mail carry
			// values; every other argument is null or 0.
			SettingFilesWriter.writeSettingsOd205(null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
					(onlyTestMF_DS_EDP) ? "true" : "false", emailMF_DS_EDP, null, null, null, null, null, null, null,
					null, null, null, null);
		}

		// The listener runs with a null event before dispose, so it can read getPassword and the
		// e-mail and test getters.
		MyListener.actionPerformed(null);
		dispose();
	}

	public void keyPressed(KeyEvent e)
	{
		// Only keyPressed acts; the release and typed callbacks are empty.
		if(e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			okAkce();
		}
		else if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			dispose();
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * @return the emailMF_DS_EDP
	 */
	public String getEmailMF_DS_EDP()
	{
		// Holds the value loaded from settings, or the one OK saved in okAkce.
		return emailMF_DS_EDP;
	}

	/**
	 * @param emailMF_DS_EDP
	 *            the emailMF_DS_EDP to set
	 */
	public void setEmailMF_DS_EDP(String emailMF_DS_EDP)
	{
		this.emailMF_DS_EDP = emailMF_DS_EDP;
	}

	/**
	 * @return the onlyTestMF_DS_EDP
	 */
	public boolean isOnlyTestMF_DS_EDP()
	{
		return onlyTestMF_DS_EDP;
	}

	/**
	 * @param onlyTestMF_DS_EDP
	 *            the onlyTestMF_DS_EDP to set
	 */
	public void setOnlyTestMF_DS_EDP(boolean onlyTestMF_DS_EDP)
	{
		this.onlyTestMF_DS_EDP = onlyTestMF_DS_EDP;
	}
}
