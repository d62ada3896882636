/*
 * Builds the settings panel for one agenda, chosen by the RELDP, PRIHL or OSVC constant: a
 * heading, a signing-certificate panel, an encryption-certificate panel and a CsszSet panel below
 * them. Construction builds nothing; setParamsGetPanel stores its arguments and creates the
 * sub-panels, and until it runs every getter returns null. After that the getters read the user's
 * current choices back from the Certificate and CsszSet objects. When a Certificate panel fires
 * its listener, the chosen certificate is written to the settings file at an argument position set
 * by the agenda and by whether it is the signing or the encryption certificate, and
 * Utils.udelatRefresh is set.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RELDP_PRIHL {

	// promenne zarazeni
	public static final int RELDP = 0;
	/**
	 * Agenda codes compared with Agenda in initComponents and in the listener; a value outside 0
	 * to 2 gets an empty heading, and the listener writes nothing for it.
	 */
	public static final int PRIHL = 1;
	public static final int OSVC = 2;

	private JPanel panel;
	private Certificate certSign;
	private Certificate certCrypto;
	private CsszSet csszSet;
	private RELDP_PRIHL druhaAgenda;
	private String isExternSignatureCert;
	private String isExternCryptoCert;
	private String externSignatureCert;
	private String externCryptoCert;
	private String isKardSignatureCert;
	private String isSystemSignatureCert;
	private String signCertificate;
	private String cryptoCertificate;
	private String vars;
	/**
	 * Selects the heading text and which writeSettingsOd205 argument the listener fills; set by
	 * setParamsGetPanel.
	 */
	private int Agenda;
	private Window window;

	/*
	 * tato metoda sem prilezi po nastaveni vsech jednotlivych cast a vraci
	 * panel
	 */
	public JPanel setParamsGetPanel(String signCertificate,
			String cryptoCertificate, String isExternSignatureCert,
			String isExternCryptoCert, String externSignatureCert,
			String externCryptoCert, String isKardSignatureCert,
			String isSystemSignatureCert, String vars,
			RELDP_PRIHL druhaAgenda, int Agenda, Window window) {
		// nastavime si promenne z predchozich
		this.signCertificate = signCertificate;
		this.cryptoCertificate = cryptoCertificate;
		this.isExternSignatureCert = isExternSignatureCert;
		this.isExternCryptoCert = isExternCryptoCert;
		this.externSignatureCert = externSignatureCert;
		this.externCryptoCert = externCryptoCert;
		this.isKardSignatureCert = isKardSignatureCert;
		this.isSystemSignatureCert = isSystemSignatureCert;
		this.vars = vars;
		this.druhaAgenda = druhaAgenda;
		this.Agenda = Agenda;
		this.window = window;
		// Must run after all the fields above are assigned, because initComponents passes them to
		// the Certificate and CsszSet constructors; each call builds new sub-panels and replaces
		// the earlier ones.
		initComponents();
		return panel;
	}

	/**
	 * Like every getter here, returns null until setParamsGetPanel has built the sub-panels, and
	 * reads the live widget state rather than the stored arguments.
	 */
	public String getIsKardSignatureCert() {
		return certSign == null ? null : certSign.getIsKardCert();
	}

	public String getIsSystemSignatureCert() {
		return certSign == null ? null : certSign.getIsSystemCert();
	}

	public String getIsKardCryptoCert() {
		return certCrypto == null ? null : certCrypto.getIsKardCert();
	}

	public String getIsExternSignatureCert() {
		return certSign == null ? null : certSign.getIsExternCert();
	}

	public String getIsExternCryptoCert() {
		return certCrypto == null ? null : certCrypto.getIsExternCert();
	}

	public String getExternSignatureCert() {
		return certSign == null ? null : certSign.getExternCert();
	}

	public String getExternCryptoCert() {
		return certCrypto == null ? null : certCrypto.getExternCert();
	}

	public String getVars() {
		return csszSet == null ? null : csszSet.getVars();
	}

	public String getCryptoCert() {
		return certCrypto == null ? null : certCrypto.getCertificat();
	}

	public String getSignatureCert() {
		return certSign == null ? null : certSign.getCertificat();
	}

	// refresh seznamu certifikatu jednotlivych agend
	public void refreshRELDPSignCerts() {
		// The agenda in each refresh method's name changes nothing: each one refreshes whichever
		// list this instance holds, and does nothing before setParamsGetPanel.
		if (certSign != null) {
			certSign.refreshCerts();
		}
	}

	public void refreshRELDPCryptoCerts() {
		if (certCrypto != null) {
			certCrypto.refreshCerts();
		}
	}

	public void refreshOSVCSignCerts() {
		if (certSign != null) {
			certSign.refreshCerts();
		}
	}

	public void refreshOSVCCryptoCerts() {
		if (certCrypto != null) {
			certCrypto.refreshCerts();
		}
	}

	public void refreshPRIHLSignCerts() {
		if (certSign != null) {
			certSign.refreshCerts();
		}
	}

	public void refreshPRIHLCryptoCerts() {
		if (certCrypto != null) {
			certCrypto.refreshCerts();
		}
	}

	public void requestFocusVars() {
		// csszSet is null until setParamsGetPanel runs, so calling this earlier throws
		// NullPointerException.
		csszSet.setFocusVars();
	}

	private void initComponents() {
		// nadpis
		JPanel nadpisPan = new JPanel();
		nadpisPan.setBackground(Color.decode("#FFDC9E"));
		// An Agenda outside the three constants leaves the heading panel without a label.
		if (Agenda == OSVC) {
			nadpisPan.add(new JLabel("Osoby samostatně výdělečně činné"));
		} else if (Agenda == PRIHL) {
			nadpisPan
					.add(new JLabel(
							"Přihlášky a odhlášky zaměstnanců k nemocenskému pojištění"));
		} else if (Agenda == RELDP) {
			nadpisPan.add(new JLabel(
					"(Roční) evidenční listy důchodového pojištění"));
		}
		// panel certificates spodni cast JPanelu panel
		JPanel panelCertifikatu = new JPanel(new GridLayout(2, 0));
		// The grid created above has two fixed rows and a derived column count, so the signing
		// panel sits above the encryption panel.
		certSign = new Certificate(signCertificate, isExternSignatureCert,
				externSignatureCert, isKardSignatureCert, isSystemSignatureCert,
				true, window, false);
		// Both Certificate panels share one listener, which tells them apart by the event ID.
		certSign.addCertificateListener(CertificateListener);
		JPanel pomPanel = new JPanel(new BorderLayout());
		pomPanel.add(certSign.getPanel(), BorderLayout.CENTER);
		JPanel pom = new JPanel();
		pomPanel.add(pom, BorderLayout.SOUTH);
		panelCertifikatu.add(pomPanel);
		// Unlike the signing panel, the encryption panel gets fixed "FALSE" strings in place of
		// the kard and system flags, and false instead of true as its sixth argument.
		certCrypto = new Certificate(cryptoCertificate, isExternCryptoCert,
				externCryptoCert, "FALSE", "FALSE", false, window, false);
		certCrypto.addCertificateListener(CertificateListener);
		pomPanel = new JPanel(new BorderLayout());
		pomPanel.add(certCrypto.getPanel(), BorderLayout.CENTER);
		pom = new JPanel();
		pomPanel.add(pom, BorderLayout.SOUTH);
		panelCertifikatu.add(pomPanel);
		// spodni panel ...vars
		csszSet = new CsszSet(vars, Agenda, window);
		// takhle nastavim dohromady cely panel
		panel = new JPanel(new BorderLayout());
		// CsszSet goes SOUTH, under the certificate grid that fills CENTER.
		panel.add(nadpisPan, BorderLayout.NORTH);
		panel.add(panelCertifikatu, BorderLayout.CENTER);
		panel.add(csszSet.getPanel(), BorderLayout.SOUTH);
	}

	// listener pridavany do certifikatu, zapisuje pridany certifikat do
	// nastaveni podle agendy (ID 2 = podpisovy, ID 1 = sifrovaci)
	ActionListener CertificateListener = new ActionListener() {
		// As a field initializer this runs when the instance is constructed, so the listener
		// exists before initComponents registers it.
		@Override
		public void actionPerformed(ActionEvent e) {
			// ID 2 is the signing certificate, stored as argument 3 for RELDP, 6 for PRIHL and 9
			// for OSVC. ID 1 is the encryption certificate, stored as argument 4, 7 and 10. Every
			// other argument is null except the 0 in position 41; events with any other ID are
			// ignored.
			if (e.getID() == 2) {
				if (Agenda == RELDP) {
					// agenda reldp zapisuje nastaveni
					SettingFilesWriter.writeSettingsOd205(null, null,
							certSign.getCertificat(), null, null, null, null,
							null, null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							0, null, null, null, null, null, null, null, null,
							null,
							null, null, null, null);
					// Reloads the signing list after the write.
					certSign.refreshCerts();
					// Sets the shared static flag once the settings write has returned.
					Utils.udelatRefresh = true;
				} else if (Agenda == PRIHL) {
					// Agenda PRIHL
					SettingFilesWriter.writeSettingsOd205(null, null, null,
							null, null, certSign.getCertificat(), null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							0, null, null, null, null, null, null, null, null,
							null,
							null, null, null, null);
					certSign.refreshCerts();
					Utils.udelatRefresh = true;
				} else if (Agenda == OSVC) {
					// Agenda OSVC
					SettingFilesWriter.writeSettingsOd205(null, null, null,
							null, null, null, null, null,
							certSign.getCertificat(), null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							0, null, null, null, null, null, null, null, null,
							null,
							null, null, null, null);
					certSign.refreshCerts();
					Utils.udelatRefresh = true;
				}
			} else if (e.getID() == 1) {
				// to same u cryptoCert
				if (Agenda == RELDP) {
					// agenda reldp zapisuje nastaveni
					SettingFilesWriter.writeSettingsOd205(null, null, null,
							certCrypto.getCertificat(), null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							0, null, null, null, null, null, null, null, null,
							null,
							null, null, null, null);
					certSign.refreshCerts();
					Utils.udelatRefresh = true;
				} else if (Agenda == PRIHL) {
					// Agenda PRIHL
					SettingFilesWriter.writeSettingsOd205(null, null, null,
							null, null, null, certCrypto.getCertificat(), null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							0, null, null, null, null, null, null, null, null,
							null,
							null, null, null, null);
					certSign.refreshCerts();
					Utils.udelatRefresh = true;
				} else if (Agenda == OSVC) {
					// Agenda OSVC
					SettingFilesWriter.writeSettingsOd205(null, null, null,
							null, null, null, null, null, null,
							certCrypto.getCertificat(),
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							null, null, null, null, null, null, null, null,
							null, null,
							0, null, null, null, null, null, null, null, null,
							null,
							null, null, null, null);
					certSign.refreshCerts();
					// Only the write differs between branches; all six follow it with a refresh
					// and this flag in the same order.
					Utils.udelatRefresh = true;
				}
			}
		}
	};
}
