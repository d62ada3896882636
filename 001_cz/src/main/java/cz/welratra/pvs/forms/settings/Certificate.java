/*
 * Builds a Swing panel for choosing either the signing or the encryption certificate, depending on
 * podpisCertBool. Certificate files are listed from Utils.CERTIFIKATY_DIR, and the active one is
 * shown with the AKTIVNI suffix. The external-file, card/token and system-store check boxes
 * exclude one another through certCheckBItemListenerPerformed, and the list with its add and
 * remove buttons is enabled only while none of them is ticked. The getters read the current widget
 * state back as "TRUE"/"FALSE" strings. Adding or removing a file notifies the single listener set
 * by addCertificateListener.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.forms.CardCertificateList;
import cz.welratra.pvs.forms.OznameniCertifikatu;
import cz.welratra.pvs.interf.CertificateInterf;
import cz.welratra.pvs.util.LoadCertificateStore;
import cz.welratra.pvs.util.MujFileFilter;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

public class Certificate implements java.awt.event.KeyListener, CertificateInterf {

	/**
	 * Appended to the display name of the active certificate and cut off again with indexOf, so
	 * "a.pfx (Aktivní)" maps back to "a.pfx".
	 */
	public static final String AKTIVNI = " (Aktivní)";
	/**
	 * getCertList matches these suffixes with endsWith, either all lower case or all upper case,
	 * so "a.Pfx" is not listed; no dot is required before them.
	 */
	public static final String SUFFIX_PFX = "pfx";
	public static final String SUFFIX_CER = "cer";
	public static final String SUFFIX_DER = "der";
	/**
	 * File name of the active certificate, without AKTIVNI. getCertList compares it ignoring case
	 * to decide which entry gets the mark; selectActive and the remove path update it.
	 */
	private String aktivniCert;
	/**
	 * These strings only seed the check boxes and the text field in createCertPanel; the getters
	 * read the widgets instead.
	 */
	private String isExternCert;
	private String externCert;
	private String isKardCert;
	private String isSystemCert;
	/**
	 * Last chosen file, passed to the JFileChooser constructor; while null the chooser opens in
	 * its default directory.
	 */
	private File lastDir;
	/**
	 * True builds the signing variant (pfx files, card and system rows, notification button);
	 * false builds the encryption variant (cer and der files, external row only).
	 */
	private boolean podpisCertBool;
	private boolean isCssz2009;
	private Window window;
	private JPanel panel;
	private JButton pridat;
	private JButton odebrat;
	private JList jlist;
	private JCheckBox checkButtonExterniCertificate;
	private JCheckBox checkButtonSmardCardCertificate;
	/**
	 * initComponents always creates this check box, so the null checks elsewhere only matter if
	 * that creation is removed.
	 */
	private JCheckBox checkButtonWindowsStoreCertificate = null;
	private JTextField externiCertTextfld;
	private JButton nacistExterniCertButton;
	private JButton nastavitPkcs11Config;
	private JButton informaceKartaButton;
	private JButton informaceSystemButton;
	private JButton knihovnaButton;
	private JButton oznameniButton;
	private JFileChooser jFileChsr;
	/**
	 * The only listener slot; each add replaces it, and the add and remove paths call it without a
	 * null check, so it has to be set before those buttons are used.
	 */
	private ActionListener CertificateListener;
	
/**
 * Konstruktor objektu. Vytvoří panel pro nastavení
 * certifikátů.
 * @param aktivniCert jméno aktivního certifikátu
 * @param isExternCert informace, jestli se má použít externí certifikát je v stringu "TRUE"/"FALSE"
 * @param ExternCert cesta k externímu certifikátu
 * @param isKardCert informace, zda se má použít identifikace pomocí karty/tokenu
 * @param isSystemCert  informace, zda se má použít identifikace pomocí systémového certifikátu
 * @param podpisCertBool	Zda je to panel pro certifikáty podpisové (true) popř. šifrovací (false).
 * @param window Okno, do kterého se panel vloží pro zobrazení.
 * @param isCssz2009 Zda se zobrazí tlačítko pro oznámení kvalifikovaného certifikátu
 * @see Certificate#panel
 * @see Certificate#podpisCertBool
 */
	public Certificate(String aktivniCert, String isExternCert, String ExternCert,
			String isKardCert, String isSystemCert,	boolean podpisCertBool, Window window,
			boolean isCssz2009) {
	  // Fields are stored before initComponents because createCertPanel reads them to fill and
	  // configure the widgets.
	  this.aktivniCert = aktivniCert;
	  this.podpisCertBool = podpisCertBool;
	  this.isExternCert = isExternCert;
	  externCert = ExternCert;
	  this.isKardCert = isKardCert;
	  this.isSystemCert = isSystemCert;
	  this.window = window;
		this.isCssz2009 = isCssz2009;
		initComponents();
	}

/**
 * Získá instanci objektu <CODE>JPanel</CODE> vytvořeného v konstruktoru pro
 * zobrazení v okně aplikace.
 * @return instanci objektu <CODE>JPanel</CODE>.
 * @see Certificate#panel
 * @see Certificate#createCertPanel()
 */
	public JPanel getPanel() {
		return panel;
	}

/**
 * Vrátí jméno aktivního certifikátu. Smaže z jména příponu AKTIVNI.
 * @return jméno aktivního certifikátu po vyhledání v seznamu certifikátů.
 */
	public String getCertificat() {
		// Reads the directory again rather than trusting aktivniCert, so it returns the name only
		// if the active file still exists; it returns "" when no entry carries the mark.
		String[] seznamCerts = getCertList();
		for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
			if (seznamCerts[i].endsWith(AKTIVNI)) {
				return (seznamCerts[i].substring(0, seznamCerts[i].indexOf(AKTIVNI)));
			}
		}
		return "";
	}

/**
 * Vrací informaci o tom, zda se má použít externí certifikát.
 * @return informaci o tom, zda se má použít externí certifikát posloupnost
 *  znaků "TRUE"/"FALSE".
 */
	public String getIsExternCert() {
		// Reflects the check box as currently ticked, not the value passed to the constructor.
		return checkButtonExterniCertificate.isSelected() ? "TRUE" : "FALSE";
	}

/**
 * Vrátí cestu k externímu certifikátu.
 * @return cestu k externímu certifikátu. Pokud je ve zmíněném
 * <CODE>JTextField</CODE> <CODE>null</CODE>, vrátí prázdný řetězec. Null se vrátí <B>nikdy</B>.
 */
	public String getExternCert() {
		return externiCertTextfld.getText() == null ? "" : externiCertTextfld.getText();
	}

/**
 * Vrací informaci o tom, zda se má použít identifikace pomocí karty/tokenu.
 * @return informaci o tom, zda se má použít identifikace pomocí karty/tokenu posloupnost
 *  znaků "TRUE"/"FALSE".
 */
	public String getIsKardCert() {
		return checkButtonSmardCardCertificate.isSelected() ? "TRUE" : "FALSE";
	}

/**
 * Vrací informaci o tom, zda se má použít identifikace pomocí systémového certifikátu.
 * @return Informaci o tom, zda se má použít identifikace pomocí systémového certifikátu posloupnost
 *  znaků "TRUE"/"FALSE".
 */
	public String getIsSystemCert() {
		// Yields "FALSE" when the system check box does not exist.
		return checkButtonWindowsStoreCertificate == null ? "FALSE" :
			checkButtonWindowsStoreCertificate.isSelected() ? "TRUE" : "FALSE";
	}

/**
 * V GUI aktualizuje jlist obsahující seznam certifikátů.
 */
	public void refreshCerts() {
		// Only ever disables the remove button; it is enabled again by the list selection
		// listener, by jButActionPerformed, or by the deselect path of
		// certCheckBItemListenerPerformed.
		String[] seznamCerts = getCertList();
		jlist.setListData(seznamCerts);
		if (seznamCerts.length == 0) {
			odebrat.setEnabled(false);
		}
	}

/**
 * Inicializuje <CODE>panel</CODE>, nastavuje celkový vzhled.
 * @see Certificate#panel
 * @see Certificate#createCertPanel()
 */
	private void initComponents() {

	  // Every component is created here before createCertPanel runs, because createCertPanel only
	  // configures and lays out existing fields.
	  panel = new JPanel(new BorderLayout());
	  jlist = new JList();
	  pridat = new JButton();
    odebrat = new JButton();
	  checkButtonExterniCertificate = new JCheckBox();
	  checkButtonSmardCardCertificate = new JCheckBox();
    nastavitPkcs11Config = new JButton();
		checkButtonWindowsStoreCertificate = new JCheckBox();
		informaceSystemButton = new JButton();
	  externiCertTextfld = new JTextField();
	  nacistExterniCertButton = new JButton();
	  informaceKartaButton = new JButton();
	  knihovnaButton = new JButton();

	  panel.setBorder(new TitledBorder(new EtchedBorder(),
			"Certifikát pro " + (podpisCertBool ? "podpis" : "šifrování")));

	  // The empty JPanel is discarded at once; the real content comes from createCertPanel, and a
	  // further empty panel fills the WEST slot.
	  JPanel pomPanel = new JPanel();
	  pomPanel = createCertPanel();
		panel.add(pomPanel, BorderLayout.CENTER);
	  pomPanel = new JPanel();
		panel.add(pomPanel, BorderLayout.WEST);

	}

/**
 * Vytvoří oblast nastavení pro výběr certifikátů.
 * @return JPanel s obsahem certifikátní oblasti.
 */
	private JPanel createCertPanel() {
		JPanel retPanel = new JPanel(new BorderLayout());

		JPanel retCenterPanel = new JPanel(new BorderLayout());

		  // Only one row can be selected; selecting a row makes it the active certificate through
		  // the selection listener.
		  String[] seznamCerts = getCertList();
		  jlist.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		  jlist.setLayoutOrientation(JList.VERTICAL);
		  jlist.setListData(seznamCerts);
		  // This object listens for keys on most controls, so F1, Ctrl+F1 and Escape work wherever
		  // the focus sits.
		  jlist.addKeyListener(this);

		  // Style 0 is Font.PLAIN, so the list keeps its family and size but drops any bold
		  // default.
		  jlist.setFont(new java.awt.Font(jlist.getFont().getName(), 0,
							jlist.getFont().getSize()));

		  // On each selection change, selectActive("") moves the AKTIVNI mark to the selected row;
		  // the remove button is then enabled if any row carries the mark.
		  jlist.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					selectActive("");
					String[] seznamCerts = getCertList();
					for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
						if (seznamCerts[i].endsWith(AKTIVNI)) {
							odebrat.setEnabled(true);
						}
					}
				}
			});
		  JScrollPane listScroller = new JScrollPane(jlist);
		  retCenterPanel.add(listScroller, BorderLayout.CENTER);

		// Mnemonics differ between the variants (D/E for signing, A/B for encryption).
		pridat.setIcon(Utils.ICON_PRIDAT);
		if (podpisCertBool) {
		  pridat.setMnemonic(KeyEvent.VK_D);
		} else {
		  pridat.setMnemonic(KeyEvent.VK_A);
		}
		pridat.addKeyListener(this);
		pridat.setText("Přidat");
		pridat.setToolTipText("Přidá " + (podpisCertBool ? "podpisový" : "šifrovací") + " certifikát");
		pridat.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButActionPerformed(evt);
			}
		});
		pridat.setPreferredSize(new Dimension(100, 26));

		odebrat.setIcon(Utils.ICON_ODEBRAT);
		if (podpisCertBool) {
		  odebrat.setMnemonic(KeyEvent.VK_E);
		} else {
		  odebrat.setMnemonic(KeyEvent.VK_B);
		}
		odebrat.addKeyListener(this);
		odebrat.setText("Odebrat");
		// Remove starts disabled unless one of the files is already marked active.
		boolean enabled = false;
		for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
			if (seznamCerts[i].endsWith(AKTIVNI)) {
				enabled = true;
			}
		}
		if (!enabled) {
		  odebrat.setEnabled(false);
		}
		odebrat.setToolTipText("Odebere " + (podpisCertBool ? "podpisový" : "šifrovací") +
			" certifikát");
		odebrat.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButActionPerformed(evt);
			}
		});
		odebrat.setPreferredSize(new Dimension(100, 26));

    // Add sits above remove in a column on the EAST side of the list.
    JPanel pom;
    pom = new JPanel(new BorderLayout());
	  JPanel pan;
	  pan = new JPanel();
	  pan.add(pridat);
	  pom.add(pan, BorderLayout.NORTH);
    pan = new JPanel();
    pan.add(odebrat);
    pom.add(pan, BorderLayout.CENTER);
		retCenterPanel.add(pom, BorderLayout.EAST);

		retPanel.add(retCenterPanel, BorderLayout.CENTER);

	  //ŘÁDEK CHECK/TEXT/BUTTON
	  //EXTERNI CERT.
	  checkButtonExterniCertificate.setText("Externí certifikát");
	  if (podpisCertBool) {
	    checkButtonExterniCertificate.setMnemonic(KeyEvent.VK_C);
	  } else {
	    checkButtonExterniCertificate.setMnemonic(KeyEvent.VK_X);
	  }
	  // The check is case-insensitive, so "true" and "TRUE" both tick the box. The item listener
	  // is attached only afterwards, so this call fires no handler.
	  checkButtonExterniCertificate.setSelected(isExternCert.equalsIgnoreCase("TRUE"));
		checkButtonExterniCertificate.setToolTipText("Povolit/zakázat používání externího certifikátu");
		checkButtonExterniCertificate.addKeyListener(this);
		checkButtonExterniCertificate.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
			  certCheckBItemListenerPerformed(e);
			}
		});

	  // Shows the stored external path; the Load button only writes a chosen path here and copies
	  // nothing.
	  externiCertTextfld.setColumns(17);
	  externiCertTextfld.addKeyListener(this);
		externiCertTextfld.setToolTipText("Cesta k externímu certifikátu");
		externiCertTextfld.setText(externCert);

	  nacistExterniCertButton.setText("Načíst ... ");
	  if (podpisCertBool) {
	    nacistExterniCertButton.setMnemonic(KeyEvent.VK_N);
	  } else {
	    nacistExterniCertButton.setMnemonic(KeyEvent.VK_T);
	  }
	  nacistExterniCertButton.addKeyListener(this);
		nacistExterniCertButton.setToolTipText("Načíst certifikát z externího média (disketa, flash disk, ...)");
		nacistExterniCertButton.setPreferredSize(new Dimension(100, 20));
		nacistExterniCertButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButActionPerformed(evt);
			}
		});

		//ŘÁDEK CHECK/INFO-BUTTON
	  //KARTA
		if (podpisCertBool) {
		checkButtonSmardCardCertificate.setText("Povolit certifikát na čipové kartě/tokenu");
	  checkButtonSmardCardCertificate.setMnemonic(KeyEvent.VK_K);
	  checkButtonSmardCardCertificate.setSelected(isKardCert.equalsIgnoreCase("TRUE"));
		checkButtonSmardCardCertificate.setToolTipText("Povolit/zakázat používání certifikátu na čipové kartě/tokenu");
		checkButtonSmardCardCertificate.addKeyListener(this);
		checkButtonSmardCardCertificate.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
			  certCheckBItemListenerPerformed(e);
			}
		});

	  informaceKartaButton.setText("Informace");
	  informaceKartaButton.setMnemonic(KeyEvent.VK_I);
	  informaceKartaButton.addKeyListener(this);
		informaceKartaButton.setToolTipText("Informace o certifikátech na čipové kartě/tokenu)");
		informaceKartaButton.setPreferredSize(new Dimension(100, 20));
		informaceKartaButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Returns early when Utils.isJavaLessThan1_5Warning reports true. The cast below
				// requires the owning window to be a java.awt.Dialog.
				Object[][] tableData = (Object[][])null;
				LoadCertificateStore lsc = null;
		if (Utils.isJavaLessThan1_5Warning(window)) {
			return;
		}
				// Argument 1 selects the store read for the card/token button; the system button
				// passes 3.
				lsc = new LoadCertificateStore(window, 1,
					"    Zadejte heslo:  ");
				while (!lsc.nacistCertifikaty());
				lsc.logout();
				tableData = lsc.getTableData();
				if (tableData == null) {
					JOptionPane.showMessageDialog(window, "Nebyl nalezen žádný podpisový certifikát.",
						"Upozornění", JOptionPane.INFORMATION_MESSAGE, null);
					return;
				}
				CardCertificateList cl = new CardCertificateList((java.awt.Dialog) window,
					"Seznam certifikátů na čipové kartě/tokenu", true, tableData);
				cl.setVisible(true);
			}
		});

		// Opens a chooser for a dll and stores the chosen absolute path through
		// LoadCertificateStore.saveCfgFile.
		knihovnaButton.setText("Nastavit knihovnu");
		knihovnaButton.setPreferredSize(new Dimension(163, 20));
		knihovnaButton.setToolTipText("Nastaví aktivní dll knihovnu pro čipovou kartu/token");
		knihovnaButton.setMnemonic(KeyEvent.VK_L);
		knihovnaButton.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			JFileChooser jfc = new JFileChooser();
				// The start directory defaults to user.dir. On Windows it becomes the last
				// java.library.path entry ending in windows\system32; elsewhere it becomes the
				// last entry. Both branches split on ';' only, so a value without ';' is used
				// whole.
				Properties properties = System.getProperties();
					String homeDirectory = properties.getProperty("user.dir");
					// výchozí adresář pro výběr knihovny (*.dll)
					String osName = (String)properties.get("os.name");
					if (osName.toLowerCase().indexOf("windows") != -1) {
						StringTokenizer libraryPaths = new StringTokenizer(
								 properties.getProperty("java.library.path"), ";");
						while (libraryPaths.hasMoreElements()) {
							String path = (String)libraryPaths.nextElement();
							if (path.toLowerCase().endsWith("windows\\system32")) {
								homeDirectory = path;
							}
						}
					} else {
						StringTokenizer libraryPaths = new StringTokenizer(
								 properties.getProperty("java.library.path"), ";");
						while (libraryPaths.hasMoreElements()) {
							String path = (String)libraryPaths.nextElement();
							if (path != null) {
								homeDirectory = path;
							}
						}
					}
				jfc.setCurrentDirectory(new File(homeDirectory));
					// Accepts a name only when the text after its last dot equals "dll" ignoring
					// case; for example, "pkcs.DLL" passes and "pkcs" fails.
					jfc.addChoosableFileFilter(new FileFilter() {
						public boolean accept(File f) {
						  String fileName = f.getName();
						  int indexOfDot = fileName.lastIndexOf('.');
						  if (indexOfDot != -1) {
								String suffix = fileName.substring(indexOfDot + 1, fileName.length());
						  if (suffix.equalsIgnoreCase("dll")) {
								return true;
						  }
						  }
							return false;
						}
						public String getDescription() {
							return "*.dll";
						}

					});
					int retVal = jfc.showOpenDialog(panel);
				if (retVal == JFileChooser.APPROVE_OPTION) {
			  String path = jfc.getSelectedFile().getAbsolutePath();
  			LoadCertificateStore.saveCfgFile(path);
				}
			}
		});
		//ŘÁDEK CHECK/INFO-BUTTON
		//WINDOWSSTORE
		if (checkButtonWindowsStoreCertificate != null) {
			checkButtonWindowsStoreCertificate.setText(
				"<html>Systémový certifikát (úložiště Windows, <u>token</u> nebo čipová karta)");
			checkButtonWindowsStoreCertificate.setMnemonic(KeyEvent.VK_S);
			checkButtonWindowsStoreCertificate.setSelected(isSystemCert.equalsIgnoreCase("TRUE"));
			checkButtonWindowsStoreCertificate.setToolTipText(
				"Povolit/zakázat používání systémového certifikátu");
			checkButtonWindowsStoreCertificate.addKeyListener(this);
			checkButtonWindowsStoreCertificate.addItemListener(
				new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					certCheckBItemListenerPerformed(e);
				}
			});
		}
		if (informaceSystemButton != null) {
			informaceSystemButton.setText("Informace");
			informaceSystemButton.addKeyListener(this);
			informaceSystemButton.setToolTipText("Informace o systémových certifikátech");
			informaceSystemButton.setPreferredSize(new Dimension(100, 20));
			// Same flow as the card button but with argument 3, no Java version check and no
			// logout call.
			informaceSystemButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					Object[][] tableData = (Object[][])null;
					LoadCertificateStore lsc = null;
					lsc = new LoadCertificateStore(window, 3,
						"    Zadejte heslo:  ");
					while (!lsc.nacistCertifikaty());
					tableData = lsc.getTableData();
					if (tableData != null) {
						CardCertificateList cl = new CardCertificateList((java.awt.Dialog) window,
							"Seznam systémových certifikátů", true, tableData);
						cl.setVisible(true);
					} else {
						JOptionPane.showMessageDialog(window, "Nebyl nalezen žádný podpisový certifikát.",
							"Upozornění", JOptionPane.INFORMATION_MESSAGE, null);
					}
				}
			});
		}
		// Opens SlotSettingsDialog with a new JDialog owned by the settings window.
		nastavitPkcs11Config.setText("Sloty ...");
		nastavitPkcs11Config.setPreferredSize(new Dimension(100, 20));
		nastavitPkcs11Config.setToolTipText("Ovlivní načítání tokenu");
		nastavitPkcs11Config.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			new SlotSettingsDialog(new JDialog(window));
			}
		});
		}

		// GridLayout uses 4 rows (3 without the system check box) for signing and 1 for
		// encryption; the rows below are filled in order from the top.
		JPanel radaPanel = new JPanel();
		if (checkButtonWindowsStoreCertificate != null) {
			radaPanel.setLayout(new GridLayout(podpisCertBool ? 4 : 1, 1));
		} else {
			radaPanel.setLayout(new GridLayout(podpisCertBool ? 3 : 1, 1));
		}

		// External row: check box on the left, path field to its right, Load button at the far
		// east.
		JPanel pom2;
		pom = new JPanel(new BorderLayout());
		checkButtonExterniCertificate.setMargin(new Insets(0, 0, 0, 0));
		pom.add(checkButtonExterniCertificate, BorderLayout.WEST);
		pan = new JPanel();
		pan.add(externiCertTextfld);
		pom.add(pan, BorderLayout.EAST);

		pan = new JPanel();
		pan.add(nacistExterniCertButton);
		pom2 = new JPanel(new BorderLayout());
		pom2.add(pom, BorderLayout.CENTER);
		pom2.add(pan, BorderLayout.EAST);
		radaPanel.add(pom2);

		// The system-certificate row is added only for the signing panel.
		if (checkButtonWindowsStoreCertificate != null) {
			if (informaceSystemButton != null) {
				if (podpisCertBool) {
					pom = new JPanel(new BorderLayout());
					checkButtonWindowsStoreCertificate.setMargin(new Insets(0, 0, 0, 0));
					pom.add(checkButtonWindowsStoreCertificate, BorderLayout.WEST);
					pan = new JPanel();
					pan.add(informaceSystemButton);
					pom2 = new JPanel(new BorderLayout());
					pom2.add(pom, BorderLayout.CENTER);
					pom2.add(pan, BorderLayout.EAST);
					radaPanel.add(pom2);
				}
			}
		}

		// Last signing row: the notification button appears only when isCssz2009 is true, and the
		// right-aligned panel is left empty.
		if (podpisCertBool) {
			pom = new JPanel(new BorderLayout());
			if (isCssz2009) {
				oznameniButton = new JButton("Oznámení kvalifikovaného certifikátu");
				oznameniButton.setPreferredSize(new Dimension(250, 20));
				oznameniButton.addActionListener(
						new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								OznameniCertifikatu oc = new OznameniCertifikatu(window);
								oc.setVisible(true);
							}
						});
				pan = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT));
				pan.add(oznameniButton);
				pom.add(pan, BorderLayout.WEST);
			}

			pan = new JPanel(new java.awt.FlowLayout(FlowLayout.RIGHT));
			pom.add(pan, BorderLayout.EAST);
			radaPanel.add(pom);
		}
		retPanel.add(radaPanel, BorderLayout.SOUTH);

		// The setSelected calls above ran before the item listeners were attached, so the enable
		// state is applied here once by hand. Card wins over external, which wins over system;
		// with none "TRUE", a fresh unticked box drives the deselect path.
		JCheckBox checkBox = new JCheckBox();
		if (isKardCert.equalsIgnoreCase("TRUE")) {
			checkBox = checkButtonSmardCardCertificate;
		} else if (isExternCert.equalsIgnoreCase("TRUE")) {
			checkBox = checkButtonExterniCertificate;
		} else if (checkButtonWindowsStoreCertificate != null) {
			if (isSystemCert.equalsIgnoreCase("TRUE")) {
				checkBox = checkButtonWindowsStoreCertificate;
			}
		}
		// Example: with isKardCert "TRUE" in the encryption panel, the card box was never ticked,
		// so a DESELECTED event is sent; this enables the list if the other boxes are unticked.
		certCheckBItemListenerPerformed(new ItemEvent(
			checkBox, 0, new Object(),
			checkBox.isSelected() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));

		return retPanel;
	}

	/**
	 * Po zaškrtnutí externího certifikátu, karty/tokenu nebo systémového certifikátu zablokuje
	 * seznam certifikátů a tlačítka přidat/odebrat, povolí jen komponenty zaškrtnuté varianty
	 * a ostatní varianty odškrtne. Když není zaškrtnuta žádná varianta, seznam a tlačítka
	 * přidat/odebrat naopak povolí.
	 * @param itemEvent událost změny stavu zaškrtávacího pole
	 */
	private void certCheckBItemListenerPerformed(ItemEvent itemEvent) {

		// A ticked option disables the list and both buttons, enables only that option's controls
		// and unticks the others. Each untick fires this handler again with DESELECTED, which
		// changes nothing while the chosen box stays ticked.
		if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
			pridat.setEnabled(false);
			odebrat.setEnabled(false);
			jlist.setEnabled(false);

			if (itemEvent.getSource() == checkButtonExterniCertificate) {
			externiCertTextfld.setEnabled(true);
			nacistExterniCertButton.setEnabled(true);
			informaceKartaButton.setEnabled(false);
	    if (informaceSystemButton != null) {
				informaceSystemButton.setEnabled(false);
	    }
			knihovnaButton.setEnabled(false);
			nastavitPkcs11Config.setEnabled(false);
				checkButtonSmardCardCertificate.setSelected(false);
				if (checkButtonWindowsStoreCertificate != null) {
					checkButtonWindowsStoreCertificate.setSelected(false);
				}
			} else if (itemEvent.getSource() == checkButtonSmardCardCertificate) {
			externiCertTextfld.setEnabled(false);
			nacistExterniCertButton.setEnabled(false);
				checkButtonExterniCertificate.setSelected(false);
			informaceKartaButton.setEnabled(true);
	    if (informaceSystemButton != null) {
				informaceSystemButton.setEnabled(false);
	    }
			knihovnaButton.setEnabled(true);
			nastavitPkcs11Config.setEnabled(true);
				if (checkButtonWindowsStoreCertificate != null) {
					checkButtonWindowsStoreCertificate.setSelected(false);
				}
			}

			// This is a separate if rather than an else branch, but each event has exactly one
			// source, so only one of the three blocks runs.
			if (itemEvent.getSource() == checkButtonWindowsStoreCertificate) {
				externiCertTextfld.setEnabled(false);
				nacistExterniCertButton.setEnabled(false);
				checkButtonExterniCertificate.setSelected(false);
				informaceKartaButton.setEnabled(false);
				if (informaceSystemButton != null) {
					informaceSystemButton.setEnabled(true);
				}
				knihovnaButton.setEnabled(false);
				nastavitPkcs11Config.setEnabled(false);
				checkButtonSmardCardCertificate.setSelected(false);
			}

		} else if ((checkButtonWindowsStoreCertificate == null &&
		!checkButtonExterniCertificate.isSelected() && !checkButtonSmardCardCertificate.isSelected() ||
		(checkButtonWindowsStoreCertificate != null && !checkButtonWindowsStoreCertificate.isSelected() &&
			!checkButtonExterniCertificate.isSelected() && !checkButtonSmardCardCertificate.isSelected()))) {
			// Reached only when all existing option boxes are unticked. Remove is enabled here
			// whether or not a certificate is marked active.
			pridat.setEnabled(true);
			odebrat.setEnabled(true);
			jlist.setEnabled(true);

			externiCertTextfld.setEnabled(false);
			nacistExterniCertButton.setEnabled(false);
			informaceKartaButton.setEnabled(false);
	    knihovnaButton.setEnabled(false);
	    nastavitPkcs11Config.setEnabled(false);

			if (checkButtonWindowsStoreCertificate != null) {
				checkButtonWindowsStoreCertificate.setSelected(false);
				if (informaceSystemButton != null) {
					informaceSystemButton.setEnabled(false);
				}
			}
		}
	}

/**
 * Obsluha tlačítek Přidat, Odebrat a Načíst.
 * @param evt podle zdroje události se určí stisknuté tlačítko.
 * &nbsp;<DL><DT>Tlačítko "Přidat":</DT>
 * <DD>
 * Zkopíruje certifikát vybraný v <CODE>JFileChooseru</CODE> (filtrovaném MujFileFilter)
 * do adresáře <CODE>Utils.CERTIFIKATY_DIR</CODE>. Pokud certifikát s vybraným jménem již
 * existuje, uživatel potvrdí jeho přepsání. Následně se uživatel zeptá, zda má být
 * certifikát aktivní, a seznam certifikátů se obnoví.
 * lastDir - naposledy vybraný soubor, výchozí umístění pro další výběr.
 * </DD>
 * <DT>Tlačítko "Odebrat":</DT>
 * <DD>
 * Po potvrzení smaže aktivní certifikát a obnoví seznam certifikátů.
 * </DD>
 * <DT>Tlačítko "Načíst":</DT>
 * <DD>
 * Vloží cestu k vybranému souboru do pole externího certifikátu.
 * </DD></DL>
 */
    private void jButActionPerformed(java.awt.event.ActionEvent evt) {
      // The active file name is looked up first, because the remove path deletes exactly that
      // file.
      MujFileFilter filter = new MujFileFilter();
      String selectedFileName = new String("");
      String[] seznamCerts = getCertList();
      for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
        if (seznamCerts[i].endsWith(AKTIVNI)) {
          selectedFileName = seznamCerts[i].substring(0, seznamCerts[i].indexOf(AKTIVNI));
        }
      }
      // The directory and name are concatenated with no separator added; with no active
      // certificate the path is Utils.CERTIFIKATY_DIR itself.
      File curDir = new File(Utils.CERTIFIKATY_DIR + selectedFileName);
      if (evt.getSource() == odebrat) {
        if (JOptionPane.showOptionDialog(window, "Opravdu odebrat a smazat certifikát?",
            "Smazat?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
            new Object[]{"Ano", "Ne"}, "Ano") == JOptionPane.YES_OPTION) {
          // The boolean result of delete is not checked; the list is reloaded from disk either
          // way.
          curDir.delete();

          jlist.setListData(getCertList());

          // If files remain, the first visible row is selected, and the selection listener then
          // makes it active. Otherwise aktivniCert is cleared.
          if (getCertList().length > 0) {
            if (jlist.getFirstVisibleIndex() != -1) {
              jlist.setSelectedIndex(jlist.getFirstVisibleIndex());
            } else {
              aktivniCert = "";
            }
          } else {
            odebrat.setEnabled(false);
            aktivniCert = "";
          }

					// The event id tells the listener which variant changed: 2 for signing, 1 for
					// encryption; the source is a throwaway Object.
					CertificateListener.actionPerformed(new ActionEvent(new Object(),
						podpisCertBool ? 2 : 1, ""));
        }
      } else if ((evt.getSource() == pridat) || (evt.getSource() == nacistExterniCertButton)) {
        // Encryption accepts both der and cer files; signing accepts pfx files only.
        if (!podpisCertBool) {
          filter.addExtension(SUFFIX_DER);
        }
          filter.addExtension(podpisCertBool ? SUFFIX_PFX : SUFFIX_CER);
        filter.setDescription("soubory s " +
          (podpisCertBool ? "podpisovým" : "šifrovacím") + " certifikátem");

        // When lastDir is a file rather than a directory, JFileChooser opens in its parent
        // directory.
        jFileChsr = new JFileChooser(lastDir);
        jFileChsr.addChoosableFileFilter(filter);
        if (jFileChsr.showDialog(panel, evt.getSource() == pridat ? "Přidat" : "Načíst") == JFileChooser.APPROVE_OPTION) {

          File selectedFile = jFileChsr.getSelectedFile();
          // A name typed into the chooser can point to a missing file, so that case is rejected
          // before any copy.
          if (!selectedFile.exists()) {
            JOptionPane.showMessageDialog(window, "Vybraný soubor neexistuje.",
                "Chybný soubor", JOptionPane.WARNING_MESSAGE);
                return;
          }

          lastDir = selectedFile;
          if (evt.getSource() == pridat) {
            // The copy keeps the source file name, so adding the same name again asks before
            // overwriting.
            File saveFile = new File(Utils.CERTIFIKATY_DIR + selectedFile.getName());
            if (saveFile.exists()) {
              if (JOptionPane.showOptionDialog(window, "Přepsat již uložený certifikát?",
                  "Přepsat?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                  new Object[]{"Ano", "Ne"}, "Ano") != JOptionPane.YES_OPTION) {
                return;
              }
            }

            // Copies the bytes through one buffer sized from length(). A missing target shows a
            // dialog, while other I/O errors are only printed, and in both cases the list refresh
            // and the prompt still follow.
            try {
              int fLen = (int) selectedFile.length();
              FileInputStream fIS = new FileInputStream(selectedFile);
              byte[] bTBS = new byte[fLen];
              fIS.read(bTBS);
              fIS.close();
              FileOutputStream fos = new FileOutputStream(saveFile);
              fos.write(bTBS);
              fos.close();
            } catch (java.io.FileNotFoundException e) {
              JOptionPane.showMessageDialog(window, "Chyba při ukládání na disk.\n" +
                  e.getMessage(), "Chyba při ukládání na disk", JOptionPane.WARNING_MESSAGE);
              e.printStackTrace();
            } catch (java.io.IOException e) {
              e.printStackTrace();
            }

            jlist.setListData(getCertList());

            // Answering yes makes the copied file active through selectActive with its name. The
            // listener is notified either way.
            if (JOptionPane.showOptionDialog(window, "Nastavit přidaný certifikát jako aktivní?",
                "Nastavit?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                new Object[]{"Ano", "Ne"}, "Ano") == JOptionPane.YES_OPTION) {
              selectActive(saveFile.getName());
            }

						CertificateListener.actionPerformed(new ActionEvent(new Object(),
							podpisCertBool ? 2 : 1, ""));
          } else if (evt.getSource() == nacistExterniCertButton) {
            // Load only stores the absolute path in the text field; the file stays where it is.
            externiCertTextfld.setText(selectedFile.getAbsolutePath());
          }
        }
				// Also runs when the chooser was cancelled, so remove is enabled whenever any
				// certificate file exists.
				if (getCertList().length > 0) {
					odebrat.setEnabled(true);
				}
      }
    }

/**
 * Nastaví aktivní certifikát a označí ho v seznamu příznakem AKTIVNI.
 * Je-li zadáno jméno <CODE>pridat</CODE>, odstraní se příznak ze všech položek
 * a aktivním se stane certifikát daného jména. Jinak se příznak odstraní jen tehdy,
 * je-li v <CODE>JListu</CODE> něco vybráno.
 * Nakonec se aktivním stane certifikát vybraný v <CODE>JListu</CODE>, pokud nějaký je.
 * @param pridat jméno certifikátu, který má být aktivní, nebo prázdný řetězec
 */
	private void selectActive(String pridat) {
		// With a name, every mark is cleared and the matching entry is marked. Example: ["a.pfx
		// (Aktivní)", "b.pfx"] with "b.pfx" becomes ["a.pfx", "b.pfx (Aktivní)"] and aktivniCert
		// becomes "b.pfx".
		String[] seznamCerts = getCertList();
		if (!pridat.equalsIgnoreCase("")) {
			for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
				if (seznamCerts[i].endsWith(AKTIVNI)) {
					seznamCerts[i] = seznamCerts[i].substring(0, seznamCerts[i].indexOf(AKTIVNI));
				}
			}
			for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
				if (seznamCerts[i].equalsIgnoreCase(pridat)) {
					aktivniCert = seznamCerts[i];
					seznamCerts[i] = seznamCerts[i] + AKTIVNI;
				}
			}
		} else {
			// With an empty name, existing marks are removed only while the list has a selection,
			// so an empty selection keeps the current mark.
			for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
				if ((jlist.getSelectedValue() != null) &&
						(seznamCerts[i].endsWith(AKTIVNI))) {
					seznamCerts[i] = seznamCerts[i].substring(0, seznamCerts[i].indexOf(AKTIVNI));
				}
			}
		}
		// The selected row is matched against the unmarked names ignoring case; a selected value
		// that still carries AKTIVNI does not match its stripped entry.
		for (int i = 0; seznamCerts != null && i < seznamCerts.length; i++) {
			if ((jlist.getSelectedValue() != null) &&
					(seznamCerts[i].equalsIgnoreCase(
							jlist.getSelectedValue().toString()))) {
				aktivniCert = seznamCerts[i];
				seznamCerts[i] = seznamCerts[i] + AKTIVNI;
			}
		}
		// Only the displayed list changes here; later calls to getCertList rebuild the marks from
		// aktivniCert.
		jlist.setListData(seznamCerts);
	}

/**
 * Získá seznam souborů certifikátů z adresáře <CODE>Utils.CERTIFIKATY_DIR</CODE>.
 * Podpisové certifikáty mají příponu <CODE>SUFFIX_PFX</CODE>, šifrovací
 * <CODE>SUFFIX_CER</CODE> nebo <CODE>SUFFIX_DER</CODE>.
 * Ke jménu aktivního certifikátu se připojí příznak AKTIVNI.
 * @return seznam jmen certifikátů seřazený bez ohledu na velikost písmen.
 */
	private String[] getCertList() {

		// Lists matching files in the certificate directory. listFiles returns null when the
		// directory is missing, and the null check turns that into an empty array.
		File file = new File(Utils.CERTIFIKATY_DIR);
	  java.io.FileFilter filter = new java.io.FileFilter() {
	    public boolean accept(File pathname) {
	      String fileName = pathname.getName();
	      if (podpisCertBool) {
	        if (!fileName.endsWith(SUFFIX_PFX) &&
	        	!fileName.endsWith(SUFFIX_PFX.toUpperCase())) {
	          return false;
	        }
	      } else {
	        if (!fileName.endsWith(SUFFIX_CER) &&
	        	!fileName.endsWith(SUFFIX_CER.toUpperCase()) &&
                    !fileName.endsWith(SUFFIX_DER) &&
                    !fileName.endsWith(SUFFIX_DER.toUpperCase())) {
	          return false;
	        }
	      }
	      return true;
	    }
	  };

	  File[] listF = file.listFiles(filter);

	  Vector vector = new Vector();
	 	for (int i = 0; listF != null && i < listF.length; i++) {
			// The name is compared to aktivniCert ignoring case, so at most the files with that
			// name get the mark.
			if (listF[i].getName().equalsIgnoreCase(aktivniCert)) {
				vector.add(listF[i].getName() + AKTIVNI);
			} else {
				vector.add(listF[i].getName());
			}
		}
    String[] seznamCerts = new String[vector.size()];
		vector.copyInto(seznamCerts);
		// Example: files "B.PFX" and "a.pfx" with aktivniCert "b.pfx" give ["a.pfx", "B.PFX
		// (Aktivní)"], because 'a' sorts before 'b' ignoring case.
		Arrays.sort(seznamCerts, String.CASE_INSENSITIVE_ORDER);

    return seznamCerts;
	}

/**
 * Nastaví listener <CODE>CertificateListener</CODE>, který je vyvolán po přidání
 * nebo odebrání certifikátu.
 * @param listener listener volaný při změně certifikátů.
 */
	public void addCertificateListener(ActionListener listener) {
		// Replaces any earlier listener, since only one is kept.
		CertificateListener = listener;
	}

/**
 * Odebere listener <CODE>CertificateListener</CODE> bez ohledu na předaný parametr.
 * @param listener nepoužívá se.
 */
	public void removeCertificateListener(ActionListener listener) {
		// Clears the slot whatever listener is passed.
		CertificateListener = null;
	}

	public void keyPressed (KeyEvent e) {
		// Modifier value 2 is the Ctrl mask and key code 112 is F1. The test is exact, so
		// Ctrl+Shift+F1 falls through to the plain F1 branch and opens topic 0. Escape disposes
		// the whole window, not just this panel.
		if (e.getModifiers() == 2 && e.getKeyCode() == 112) {
			//CTRL + F1
			Napoveda.spustNapovedu(podpisCertBool ? 6 : 7);
		} else if (e.getKeyCode() == KeyEvent.VK_F1) {
			Napoveda.spustNapovedu(0);
		} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			window.dispose();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}


	/**
	 * Switches every control at once and ignores the check-box exclusivity rules, so enabling it
	 * again also enables the controls of unticked options.
	 */
	public void setEnabled(boolean enabled) {
		checkButtonExterniCertificate.setEnabled(enabled);
		if (checkButtonWindowsStoreCertificate != null) {
			checkButtonWindowsStoreCertificate.setEnabled(enabled);
		}
		checkButtonSmardCardCertificate.setEnabled(enabled);
	  nacistExterniCertButton.setEnabled(enabled);
	  informaceKartaButton.setEnabled(enabled);
	  if (informaceSystemButton != null) {
		informaceSystemButton.setEnabled(enabled);
	  }
	  knihovnaButton.setEnabled(enabled);
	  nastavitPkcs11Config.setEnabled(enabled);
		pridat.setEnabled(enabled);
		odebrat.setEnabled(enabled);
		jlist.setEnabled(enabled);
	}

}
