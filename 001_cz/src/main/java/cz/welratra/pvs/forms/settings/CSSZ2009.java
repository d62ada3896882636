/*
 * Builds a settings panel with a heading, two Certificate subpanels for signature and encryption,
 * and a variable-symbol section with two radio choices. The constructor stores the certificate
 * settings and the chosen mode before calling initComponents, because the panel builders read
 * those values. The getters read back from the Certificate objects and the text field. Certificate
 * changes reach CertificateListener, which writes the affected certificate into the settings and
 * sets Utils.udelatRefresh. Leaving the VS field runs a checksum test and warns on failure, and
 * Ctrl+F1, F1 and Escape in that field open help or close the window.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel with the signature and crypto certificates and the VS settings for CSSZ.
 */
public class CSSZ2009 implements KeyListener, FocusListener {
	public static final int FOCUS_CSSZ2009_VS = 7;// focus on the VS field
	private Window window = null;
	private JPanel panel = new JPanel();

	//certificates
	private Certificate certSign;
	private Certificate certCrypto;
	private String cryptoCertificate;
	private String signCertificate;
	private String isExternSignatureCert;
	private String isExternCryptoCert;
	private String externSignatureCert;;
	private String externCryptoCert;
	private String isKardSignatureCert;
	private String isSystemSignatureCert;
	
	private JTextField jTxtVS = new JTextField();
	/**
	 * Holds 1 when the VS is taken from the source document and 2 when the entered value is used.
	 * The radio listeners keep it in step with the selection.
	 */
	private int vsChoice = 0;

	private JRadioButton radioB1 = new JRadioButton("Převzít VS ze zdrojového dokumentu");
	private JRadioButton radioB2 = new JRadioButton("Použít zadané VS: ");
	private final ButtonGroup group = new ButtonGroup();
	
	//konstruktor
	/**
	 * @param signCertificate signature certificate
	 * @param cryptoCertificate crypto certificate
	 * @param isExternSignatureCert whether the signature certificate is external
	 * @param isExternCryptoCert whether the crypto certificate is external
	 * @param externSignatureCert external signature certificate
	 * @param externCryptoCert external crypto certificate
	 * @param isKardSignatureCert whether the signature certificate is on a card
	 * @param isSystemSignatureCert whether the signature certificate is in the system storage
	 * @param varsCSSZForm variable symbol
	 * @param choiceCSSZ2009 VS choice (1 - from the source document, 2 - entered)
	 * @param window parent window
	 */
	public CSSZ2009(
			String signCertificate, 
			String cryptoCertificate,
			String isExternSignatureCert, 
			String isExternCryptoCert, 
			String externSignatureCert,
			String externCryptoCert,
			String isKardSignatureCert,
			String isSystemSignatureCert,
			String varsCSSZForm,
			int choiceCSSZ2009,
			Window window
			) {

		//assign data components
		this.signCertificate = signCertificate;
		this.cryptoCertificate = cryptoCertificate;
		this.isExternSignatureCert = isExternSignatureCert;
		this.isExternCryptoCert = isExternCryptoCert;
		this.externSignatureCert = externSignatureCert;
		this.externCryptoCert = externCryptoCert;
		this.isKardSignatureCert = isKardSignatureCert;
		this.isSystemSignatureCert = isSystemSignatureCert;
		
		//assign choice
		switch (choiceCSSZ2009) {
			case 1:
				radioB1.setSelected(true);
				this.vsChoice = 1;
				break;
			case 2:
				radioB2.setSelected(true);
				this.vsChoice = 2;
				break;
			default:
				radioB1.setSelected(true);
				this.vsChoice = 1;
		}
		// The text is set even in mode 1, where the field is only disabled later, so the stored VS
		// stays visible and getVs still returns it.
		jTxtVS.setText(varsCSSZForm);
		
		//assign reference to the window
		this.window = window;
		
		//create the panel
		initComponents();
	}

	//getters
	public JPanel getPanel() {
		return panel;
	}

	/**
	 * Get true/false decision whether signature certificate is in Smart Card
	 */
	public String getIsKardSignatureCert() {
		// Each certificate getter asks the matching Certificate object at call time and yields
		// null if that object is absent. It never returns the constructor arguments stored in this
		// class.
		return (certSign == null ? null : certSign.getIsKardCert());
	}
	
	/**
	 * Get true/false decision whether signature certificate is in System Storage
	 */
	public String getIsSystemSignatureCert() {
		return (certSign == null ? null : certSign.getIsSystemCert());
	}
	
	/**
	 * Get true/false decision whether crypto certificate is in Smart Card
	 */
	public String getIsKardCryptoCert() {
		return (certCrypto == null ? null : certCrypto.getIsKardCert());
	}
	
	public String getIsExternSignatureCert() {
		return (certSign == null ? null : certSign.getIsExternCert());
	}

	public String getIsExternCryptoCert() {
		return (certCrypto == null ? null : certCrypto.getIsExternCert());
	}

	public String getExternSignatureCert() {
		return (certSign == null ? null : certSign.getExternCert());
	}

	public String getExternCryptoCert() {
		return (certCrypto == null ? null : certCrypto.getExternCert());
	}

	public String getCryptoCert() {
		return (certCrypto == null ? null : certCrypto.getCertificat());
	}

	public String getSignatureCert() {
		return (certSign == null ? null : certSign.getCertificat());
	}

	public String getVs() {
		return jTxtVS.getText();
	}

	public int getVsChoice() {
		return vsChoice;
	}

	//Pozadavek na predavani fokusu
	public void requestFocusVS() {
		jTxtVS.requestFocus();
	}
	
	/**
	 * Both refresh methods forward to Certificate.refreshCerts and do nothing while the
	 * certificate object is null.
	 */
	public void refreshCSSZ2009SignCerts(){
		if (certSign != null)
			certSign.refreshCerts();
	}
	
	public void refreshCSSZ2009CryptoCerts(){
		if (certCrypto != null){
			certCrypto.refreshCerts();
		}
	}
	
	//privatni metody
	private void initComponents() {
		panel.setLayout(new BorderLayout());
		
		//nadpis panelu
		panel.add(createNadpisPanel(), BorderLayout.NORTH);
		
		//certificates panel
		JPanel panelCertifikatu = new JPanel(new GridLayout(2,1));
		// The signature certificate receives its card and system flags from the settings, while
		// the crypto certificate below gets fixed "FALSE" strings and false booleans. Both report
		// changes to the same CertificateListener.
		certSign = new Certificate(signCertificate, isExternSignatureCert,
				externSignatureCert, isKardSignatureCert, isSystemSignatureCert, true, window, true);
		// CertificateListener is a field initializer, so it already exists here even though it is
		// declared lower in the class.
		certSign.addCertificateListener(CertificateListener);
		JPanel pomPanel = new JPanel(new BorderLayout());
		pomPanel.add(certSign.getPanel(), BorderLayout.CENTER);
		panelCertifikatu.add(pomPanel);
		
		certCrypto = new Certificate(cryptoCertificate, isExternCryptoCert,
				externCryptoCert, "FALSE", "FALSE", false, window, false);
		certCrypto.addCertificateListener(CertificateListener);
		pomPanel = new JPanel(new BorderLayout());
		pomPanel.add(certCrypto.getPanel(), BorderLayout.CENTER);
		panelCertifikatu.add(pomPanel);
		
		panel.add(panelCertifikatu, BorderLayout.CENTER);
		
		panel.add(createDicPanel(), BorderLayout.SOUTH);
	}
	
	private JPanel createNadpisPanel() {
		JPanel nadpisPan = new JPanel();
		nadpisPan.setBackground(Color.decode("#FFDC9E"));
		nadpisPan.add(new JLabel("Česká správa sociálního zabezpečení"));
		return nadpisPan;
	}
	
	private JPanel createDicPanel(){
		JPanel retPanel = new JPanel(new GridLayout(2,2));
		retPanel.setBorder(new TitledBorder(new EtchedBorder(), 
				"Známé údaje [VS]"));
		radioB1.setToolTipText("Doporučeno");
		retPanel.add(radioB1);
		JLabel pom1 = new JLabel();
		retPanel.add(pom1);

		radioB2.setToolTipText("formát: ???????????, např.: 1234567890");
		retPanel.add(radioB2);

		jTxtVS.setColumns(20);
		jTxtVS.requestFocusInWindow();
		jTxtVS.addKeyListener(this);
		jTxtVS.addFocusListener(this);
		jTxtVS.setToolTipText("Variabilní symbol");
		// This check must run after the constructor has set the radio selection; in mode 1 the
		// field starts disabled.
		if (radioB1.isSelected()) {
			jTxtVS.setEnabled(false);
		}
		retPanel.add(jTxtVS);

		group.add(radioB1);
		group.add(radioB2);
		// Only the selected button's action changes state, switching the field's enabled state and
		// vsChoice together.
		radioB1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (radioB1.isSelected()) {
					jTxtVS.setEnabled(false);
					vsChoice = 1;
				}
			}
		});

		radioB2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (radioB2.isSelected()) {
					jTxtVS.setEnabled(true);
					vsChoice = 2;
				}
			}
		});
		
		return retPanel;
	}
	
	//metody posloucha stisk klavesy
	public void keyPressed(KeyEvent e) {
		// Ctrl+F1 is tested first, because plain F1 would otherwise also match. The modifiers must
		// equal CTRL_MASK exactly, so Ctrl+Shift+F1 falls through to the F1 branch and calls
		// spustNapovedu(0).
		if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1) {// napoveda Ctrl+F1
			Napoveda.spustNapovedu(12);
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

	// saves the changed certificate to the settings
	ActionListener CertificateListener = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			if(e.getID() == 2){// if this is an event for Signature Certificat
				SettingFilesWriter.writeSettingsOd300(
						null, null, null, null, null, 
						null, null, null, null,	null, 
						null, null, null, null, null,
						null, null, null, null, null, 
						null, null, null, null, null,
						null, null, null, null, null,
						null, null, null, null,	null,
						null, null, null, null,	null,
						0, null, null, null, certSign.getCertificat(),
						null, null, null, null, null,
						null, null, null, 0, null,
						null, null, 0, null, null,
						null, 0, null, null, null,
						null, null, null, null, null,
						null, null, null, null, null,
						null, null, null, null, null,
						null, null, null);
				
				Utils.udelatRefresh = true;
			}
			else if(e.getID() == 1){// if this is an event for Crypto Certificat
				SettingFilesWriter.writeSettingsOd300(
						null, null, null, null, null, 
						null, null, null, null,	null, 
						null, null, null, null, null,
						null, null, null, null, null, 
						null, null, null, null, null,
						null, null, null, null, null,
						null, null, null, null,	null,
						null, null, null, null,	null,
						0, null, null, null, null,
						certCrypto.getCertificat(),
						null, null, null, null, null,
						null, null, 0, null, null,
						null, 0, null, null, null,
						0, null, null, null, null,
						null, null, null, null, null,
						null, null, null, null, null,
						null, null, null, null, null,
						null, null);

				Utils.udelatRefresh = true;
			}
		}
	};

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
		boolean chyba = false;
		if (e.getSource() == jTxtVS) {
			String vsText = jTxtVS.getText();
			// Only a text of exactly ten characters is tested; any other length, including empty,
			// is flagged as an error at once.
			if (vsText.length() >= 10 && vsText.length() <= 10 && vsText != null) {
				try {
//					modulo pro VS
					byte[] vsByteArray = vsText.getBytes();
					int intArray[] = new int[vsByteArray.length];
					for (int i=0;i<intArray.length;i++) {
						byte[] oneByteArray = new byte[1];
						oneByteArray[0] = vsByteArray[i];
						intArray[i] = Integer.parseInt(new String(oneByteArray));
					}
					StringBuffer sb = new StringBuffer();
					// Digits at even indices (first, third, fifth and so on from the left) are
					// doubled. Inserting at position 0 while walking backwards keeps sb in the
					// original order, with two-digit results written as two digits.
					for (int i=intArray.length-1;i>-1;i--) {
						if((i % 2) == 0){
							intArray[i]*=2; 
						}
						sb.insert(0, new Integer (intArray[i]).toString());
					}
					// Sums every digit of sb, and the VS passes only if the sum is a multiple of
					// 10. For example, 1234567890 becomes 2,2,6,4,10,6,14,8,18,0, whose digits sum
					// to 43, so it is rejected.
					int soucet = 0;
					byte[] byteArray = sb.toString().getBytes();
					intArray = new int[byteArray.length];
					for (int i=0;i<byteArray.length;i++) {
						byte[] oneByteArray = new byte[1];
						oneByteArray[0] = byteArray[i];
						intArray[i] = Integer.parseInt(new String(oneByteArray));
						soucet += intArray[i];
					}
					if (soucet % 10 != 0) {
						chyba = true;
					}
				} catch (NumberFormatException ex) {
					// VS obsahuje jine znaky nez cislice
					chyba = true;
				}
			}
			else {
				chyba =true;
			}
			// The warning appears each time the field loses focus with an invalid value, and the
			// typed text is kept as it is.
			if (chyba) {
				JPanel warning = new JPanel();
				JOptionPane.showMessageDialog(warning, "<html>Pravděpodobně jste zadali chybný VS:" + 
						"<br>Od 1.1.2009 platí nové desetimístné VS" + 
						"<br>Více informací na: <a href=\"http://www.cssz.cz\">http://www.cssz.cz</a>", "Chybný VS", JOptionPane.WARNING_MESSAGE);
			}
		}
	}
}
