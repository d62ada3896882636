/*
 * Builds the health insurance e-filing settings panel: a heading strip, a signing-certificate
 * section, a ZPMVCRPanel for PIN, PIN2 and password, and a test-gateway checkbox. The constructor
 * stores the incoming setting strings and then calls initComponents, which builds the sections top
 * to bottom and creates certSign. The getters read the current values back from certSign, the
 * ZPMVCRPanel fields and the checkbox. When certSign fires a SIGN_ID event, the chosen certificate
 * is written to the settings file and Utils.udelatRefresh is set.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.interf.CertificateInterf;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.apache.commons.lang3.BooleanUtils;

public class ZDRAVPOJ implements KeyListener, FocusListener {
	public static final int FOCUS_MF_DS_EDP_DIC = 6;
	
	private Window window = null;
	private JPanel panel = new JPanel();
	private Certificate certSign;
	private String signCertificate;
	private String isExternSignatureCert;
	private String externSignatureCert;
	private String isSystemSignatureCert;
	private ZPMVCRPanel zpmvcrPanel = new ZPMVCRPanel();
	private JCheckBox checkButtonOnlyTest;
	private String onlyTestZDRAVPOJ;
	/* nastaveni demo verze */
	private boolean isDemo;

	public ZDRAVPOJ(String signCertificate, String isExternSignatureCert, String externSignatureCert,
			String isSystemSignatureCert, String zpmvcrPIN, String zpmvcrPIN2, String zpmvcrHESLO,
			String onlyTestZDRAVPOJ, boolean isItDEMO, Window window) {		
		// These fields must be assigned before initComponents runs, because createPortalZPPanel
		// and createTestPanel read them while building their sections.
		this.signCertificate = signCertificate;
		this.isExternSignatureCert = isExternSignatureCert;
		this.externSignatureCert = externSignatureCert;
		this.isSystemSignatureCert = isSystemSignatureCert;
		this.zpmvcrPanel.getTxtPin().setText(zpmvcrPIN);
		this.zpmvcrPanel.getTxtPin2().setText(zpmvcrPIN2);
		this.zpmvcrPanel.getPwdHeslo().setText(zpmvcrHESLO);
		this.onlyTestZDRAVPOJ = onlyTestZDRAVPOJ;
		/* nastaveni demo verze */
		this.isDemo = isItDEMO;
		this.window = window;
		initComponents();
	}

	public JPanel getPanel() {
		return panel;
	}

	/**
	 * Each certificate getter returns null if certSign was never created; otherwise it reports the
	 * certificate panel's current choice, not the value passed to the constructor.
	 */
	public String getIsSystemSignatureCert() {
		return certSign == null ? null : certSign.getIsSystemCert();
	}

	public String getIsExternSignatureCert() {
		return certSign == null ? null : certSign.getIsExternCert();
	}


	public String getExternSignatureCert() {
		return certSign == null ? null : certSign.getExternCert();
	}

	public String getSignatureCert() {
		return certSign == null ? null : certSign.getCertificat();
	}

	public String getPIN() {
		return zpmvcrPanel.getTxtPin().getText();
	}

	public String getPIN2() {
		return zpmvcrPanel.getTxtPin2().getText();
	}

	public String getHeslo() {
		// getPassword returns a char array, so an empty field gives an empty string.
		return new String(zpmvcrPanel.getPwdHeslo().getPassword());
	}

	public String getIsOnlyTestZDRAVPOJ() {
		return BooleanUtils.toStringTrueFalse(checkButtonOnlyTest.isSelected()).toUpperCase();
	}

	public void requestFocusPIN() {
		zpmvcrPanel.getTxtPin().requestFocus();
	}

	public void requestFocusPIN2() {
		zpmvcrPanel.getTxtPin2().requestFocus();
	}

	public void requestFocusHESLO() {
		zpmvcrPanel.getPwdHeslo().requestFocus();
	}

	/**
	 * Does nothing if certSign is null.
	 */
	public void refreshZDRAVPOJSignCerts() {
		if (certSign != null) {
			certSign.refreshCerts();
		}
	}

	private void initComponents() {
		panel.setLayout(new BorderLayout());
		panel.add(createNadpisPanel(), BorderLayout.NORTH);
		JPanel pomPanel = new JPanel();
		pomPanel.setLayout(new BoxLayout(pomPanel, BoxLayout.Y_AXIS));
		pomPanel.add(createPortalZPPanel());
		pomPanel.add(zpmvcrPanel);
		pomPanel.add(createTestPanel());
		panel.add(pomPanel, BorderLayout.CENTER);
	}
	
	private JPanel createPortalZPPanel(){
		// certSign is created here rather than in the constructor, so the getters above depend on
		// initComponents having run; the listener is attached before the panel is shown.
		certSign = new Certificate(signCertificate, isExternSignatureCert, externSignatureCert, "FALSE", isSystemSignatureCert, true, window, false);
		certSign.addCertificateListener(CertificateListener);
		JPanel portalZp = new JPanel();
		Border b = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Nastavení pro Portál ZP / Portál VZP");
		portalZp.setBorder(b);
		portalZp.add(certSign.getPanel());
		return portalZp;
	}

	private JPanel createNadpisPanel() {
		JPanel nadpisPan = new JPanel();
		nadpisPan.setBackground(Color.decode("#FFDC9E"));
		nadpisPan.add(new JLabel("Zdravotní pojišťovny - elektronická podání"));
		return nadpisPan;
	}
		
	private JPanel createTestPanel(){
		JPanel retPanel = new JPanel();
		retPanel.setBorder(new TitledBorder(new EtchedBorder(), "Společné nastavení"));
		checkButtonOnlyTest = new JCheckBox();
		checkButtonOnlyTest.setText("Odesílat na testovací komunikační brány");
		// onlyTestZDRAVPOJ must not be null here; any value other than "true" in some letter case
		// leaves the box unchecked, so "TRUE" checks it and "yes" does not.
		checkButtonOnlyTest.setSelected(onlyTestZDRAVPOJ.equalsIgnoreCase("true") ? true : false);
		/* nastaveni pro demo verzi */
		if (isDemo) {
			checkButtonOnlyTest.setSelected(true);
			checkButtonOnlyTest.setEnabled(false);
		}
		retPanel.add(checkButtonOnlyTest);
		return retPanel;
	}

	@Override
	public void keyPressed(KeyEvent e) {

	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Reacts only to SIGN_ID events from certSign; CRYPTO_ID and any other id are ignored.
	 */
	ActionListener CertificateListener = new ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getID() == CertificateInterf.SIGN_ID) {
				// Of the many arguments, the only one carrying a value is the current signing
				// certificate from certSign; all the others are null or 0.
				SettingFilesWriter.writeSettingsOd300(null, null, null, null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
						null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, null, null,
						null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
						certSign.getCertificat(), null, null, null, null, null, null, null);
				// This static flag is set after each such write.
				Utils.udelatRefresh = true;
			}
		}
	};

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
	}

}
