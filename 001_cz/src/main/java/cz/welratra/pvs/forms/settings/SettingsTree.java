/*
 * Builds a settings dialog with a tree of setting sections on the left and, on the right, the
 * panel for the selected leaf. Selecting a leaf calls the matching create…Panel method. That
 * method reads saved values once through SettingFilesReader, keeps the panel and its backing
 * object in fields, and returns the cached panel on later calls. The backing objects are the
 * shared state of the dialog. OK starts ThreadClas, which collects the values of every object that
 * was built, passes them to SettingFilesWriter, reloads the owner and closes the dialog. Returning
 * to a cached certificate panel while Utils.udelatRefresh is set first reloads and saves the
 * certificate choices through udelejRefreshe.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.forms.DoThreadHlasku;
import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Tento dialog zobrazuje jednoclenný strom položek, ze kterého je možné vybrat parametr k úpravě.<br/>
 * Pohled na parametr se zobrazuje v pravé části dialogu - vždy pouze jede.
 */
public class SettingsTree extends JDialog implements KeyListener {
	
	/**
	 * Used only by udelejRefreshe, to trace the start and end of the certificate save.
	 */
	private static final Logger logger = LoggerFactory.getLogger(SettingsTree.class);
	
	/* definice focusu*/
	public static final int NO_FOCUS = -1;
	
	/* defincie k bookmarkum*/
	public static final int BOOKMARK_PRIPOJENI = 0;
	/**
	 * initComponents matches these codes against the constructor's bookmark to expand and select a
	 * tree row. BOOKMARK_PVS and BOOKMARK_ODVSU have no case there, so they open the dialog with
	 * nothing selected and an empty right side.
	 */
	public static final int BOOKMARK_PVS       = 1;
	public static final int BOOKMARK_VREP      = 2;
	public static final int BOOKMARK_RELDP     = 3;
	public static final int BOOKMARK_PRIHL     = 4;
	public static final int BOOKMARK_ODVSU     = 5;	
	public static final int BOOKMARK_PDF       = 6;	
	public static final int BOOKMARK_MF_DS_EDP = 7;	
	public static final int BOOKMARK_CSSZ2009  = 8;	
	public static final int BOOKMARK_OSVC      = 9;
	public static final int BOOKMARK_ZDRAVPOJ  = 10;
	
	/* Paneli*/
    private JPanel PVS_Panel     = null;
    /**
     * Cached panels, one per section. Each create method builds its panel on the first call and
     * returns the same instance afterwards, so edits survive switching between tree nodes.
     */
    private JPanel VREP_Panel    = null;
    private JPanel Aktualizace_Panel = null;
    private JPanel pripojeniPanel    = null;
    private JPanel PDF_Panel     = null;
    private JPanel RELDP_Panel   = null;
    private JPanel PRIHL_Panel   = null;
    private JPanel OSVC_Panel    = null;
    private JPanel ODVSU_Panel   = null;
    private JPanel MF_DS_EDP_Panel = null;
    private JPanel CSSZ2009_Panel  = null;
    private JPanel ZDRAVPOJ_Panel = null;
    
    /* Objekty pro konkretni panely */
    private AktualizaceSett aktualizace;
    /**
     * Backing objects that hold the edited values ThreadClas saves. Each one except the three
     * RELDP_PRIHL objects stays null until its panel is built, which is why ThreadClas and
     * udelejRefreshe test them for null.
     */
    private Pripojeni pripojeni;
    private PVS pvs;
    private VREP vrep_epo;
    private PDF pdf;
    /**
     * These three are created in the constructor, so they are never null. The RELDP, PRIHL and
     * OSVC panels each receive one of the other two as a partner when built.
     */
    private RELDP_PRIHL reldpset, prihlset, osvcset;
    private ODVSU odvsu;
    private MF_DS_EDP mf_ds_edp;
    private CSSZ2009 cssz2009;
    private ZDRAVPOJ zdravpoj;
    
    
    /**
     * The row numbers of this tree are hard-coded in initComponents and keyPressed. They depend on
     * the node order built in createTreeComponent and on which branches are expanded.
     */
    private JTree strom = null;
    /**
     * Parent for the DoThreadHlasku progress message shown while saving.
     */
    private Frame owner;
    /**
     * bookmark picks the row selected at start and focus picks the field that receives focus;
     * initComponents is the only reader of both.
     */
    private int bookmark, focus;
    
    /* Cislovani komponent*/
    private static final int LEFT_COMPONENT = 0;
	/**
	 * Content-pane index slots. The tree-selection listener removes and re-adds by
	 * RIGHT_COMPONENT, so the right-hand panel must stay at index 1, after the tree at index 0.
	 */
	private static final int RIGHT_COMPONENT = 1;
	private static final int BOTTOM_COMPONENT = 2;
    
	/**
	 * The node labels double as keys. The selection listener compares the selected node's user
	 * object with these strings to choose a panel, and the renderer tests the literal labels "PVS"
	 * and "ODVSU".
	 */
	private static final String nastaveniText    = "Nastavení";
	private static final String aktualizaceText  = "Aktualizace";
	private static final String pripojeniText    = "Server proxy";
	private static final String PVS_Text         = "PVS";
	private static final String VREP_Text        = "VREP / EPO";
	private static final String PDF_Text         = "PDF";
	private static final String sluzbyText       = "Aktuální služby";
	private static final String StareSluzbyText  = "Staré služby";
	private static final String cssz2009Text     = "ČSSZ";
	private static final String RELDP_Text       = "RELDP";
	private static final String PRIHL_Text       = "PRIHL";
	private static final String OSVC_Text        = "OSVC";
	private static final String ODVSU_Text       = "ODVSU";
	private static final String MF_DS_EDP_Text   = "Daňová správa";
	private static final String ZDRAVPOJ_Text    = "Zdrav. pojišťovny";
	
	/**
	 * Preferred size of every right-hand panel, 550x580 pixels. BorderLayout sizes the centre from
	 * it when pack runs.
	 */
	private Dimension velikostOkna = null;
	
	/**
	 * Kontructor.<br/>
	 * Nastavi dialog a vytvori jeho obsah.
	 */
	public SettingsTree(int bookmark, Frame owner, String title, boolean modal, int focus) {
		
		// owner is passed to JDialog and also kept in a field, because ThreadClas hands it to the
		// progress message.
		super(owner, title, modal);
		this.bookmark = bookmark;
		this.focus    = focus;
		this.owner    = owner;
		// These must exist before initComponents. The RELDP, PRIHL and OSVC panel builders pass
		// one of them to another, and the focus switch calls them without a null check.
		reldpset = new RELDP_PRIHL();
		prihlset = new RELDP_PRIHL();
		osvcset  = new RELDP_PRIHL();
		
		// initComponents can already build a panel, because selecting a bookmark row fires the
		// tree listener. Every field those builders read must therefore be set above.
		initComponents();
		
	}

	/**
	 * Nastaví vhodně jednotlivé komponenty dialogu a vytvoří i jeho základní parametry.
	 */
	private void initComponents() {
		   
		// Set before the tree is created, because preselecting a row builds a panel that reads
		// this size.
		velikostOkna = new Dimension(550,580); 
		
	   getContentPane().setLayout(new BorderLayout());
       // Closing the window disposes it without saving; only the OK button path writes settings.
       addWindowListener(new WindowAdapter() {
           @Override
		public void windowClosing(WindowEvent evt) {
               dispose();
           }
       });
       
       JScrollPane listScroller = new JScrollPane(createTreeComponent());
       listScroller.getHorizontalScrollBar().setUnitIncrement(10);
       // Width 130 with height 0: BorderLayout.WEST uses only the preferred width, and the height
       // follows the centre and the window.
       Dimension lsd = new Dimension(130, 0);
       listScroller.setPreferredSize(lsd);
       listScroller.getVerticalScrollBar().setUnitIncrement(10);
       // The dialog registers itself as key listener on the scroll pane, tree, panels and buttons,
       // so F1, Ctrl+F1 and Escape work wherever focus is.
       listScroller.addKeyListener(this);
       getContentPane().add(listScroller,BorderLayout.WEST,LEFT_COMPONENT);
       // Empty placeholder that holds slot 1 until a leaf is selected. The listener later removes
       // it by index.
       getContentPane().add(new JPanel(),BorderLayout.CENTER,RIGHT_COMPONENT);
       // Rows count from the visible root at 0: Server proxy 1, VREP / EPO 2, PDF 3, Aktuální
       // služby 4 with ČSSZ 5, Daňová správa 6 and Zdrav. pojišťovny 7, then Staré služby 8.
       // Expanding row 8 shows RELDP 9, PRIHL 10 and OSVC 11. setSelectionRow fires the selection
       // listener, which builds and shows the panel immediately.
       switch (bookmark) {
		case BOOKMARK_PRIPOJENI:   strom.setSelectionRow(1); break;
		case BOOKMARK_VREP:        strom.setSelectionRow(2); break;
		case BOOKMARK_RELDP:       strom.expandRow(8); strom.setSelectionRow(9); break;
		case BOOKMARK_PRIHL:       strom.expandRow(8); strom.setSelectionRow(10);break;
		case BOOKMARK_PDF:         strom.setSelectionRow(3); break;
		case BOOKMARK_MF_DS_EDP:   strom.expandRow(4); strom.setSelectionRow(6); break;
		case BOOKMARK_CSSZ2009:    strom.expandRow(4); strom.setSelectionRow(5); break;
		case BOOKMARK_OSVC:        strom.expandRow(8); strom.setSelectionRow(11);break;
		case BOOKMARK_ZDRAVPOJ:    strom.expandRow(4); strom.setSelectionRow(7); break;
		}
       
       // The buttons go to slot 2 after the preselected panel already sits in slot 1. pack then
       // sizes the dialog to the tree, the chosen panel and the buttons.
       getContentPane().add(createButtonPanel(),BorderLayout.SOUTH,BOTTOM_COMPONENT);
       pack();
       
       /* nastaveni focusu */
       switch (focus) {
		// Codes 0-2 and 5 target the pvs and odvsu objects, which are null unless their panels
		// were built, hence the guards. Codes 6 and 7 call mf_ds_edp and cssz2009 directly, so the
		// matching bookmark must have built that panel first. Codes 3, 4 and 8 use the objects
		// created in the constructor.
		case SettingsTree.NO_FOCUS: break;
		case 0:                     if (pvs != null) pvs.setFocusUrl();break;
		case 1:                     if (pvs != null) pvs.setFocusID();break;
		case 2:                     if (pvs != null) pvs.setFocusPasswd();break;
		case 3:                     reldpset.requestFocusVars();break;
		case 4:                     prihlset.requestFocusVars();break;
		case 5:                     if (odvsu != null) odvsu.requestFocusIdsu();break;
		case 6:                     mf_ds_edp.requestFocusDic();break;
		case 7:                     cssz2009.requestFocusVS();break;
		case 8:                     osvcset.requestFocusVars();break;
		}
       
       // Centres the dialog on the screen and must follow pack, which fixes the size. Example: a
       // 700x620 dialog on a 1920x1080 screen lands at (610, 230).
       Dimension d = getSize();  
       Dimension ds = getToolkit().getScreenSize();  
       setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);
	}

	/**
	 * Metoda vytvoří komponentu stromu v levé části okna. <br>
	 * Definuje i pravidla pro zachycení vybrané položky a spuštění příslušného panelu.  
	 */
	private JTree createTreeComponent() {
		
		// The order of these add calls fixes the row numbers used in initComponents and
		// keyPressed: proxy, VREP / EPO and PDF first, then the two service groups.
		DefaultMutableTreeNode nastaveniNode  = new DefaultMutableTreeNode(nastaveniText);
		DefaultMutableTreeNode pripojeniNode  = new DefaultMutableTreeNode(pripojeniText);
		DefaultMutableTreeNode vrepNode       = new DefaultMutableTreeNode(VREP_Text);
		DefaultMutableTreeNode PDFNode        = new DefaultMutableTreeNode(PDF_Text);
		DefaultMutableTreeNode SluzbyNode     = new DefaultMutableTreeNode(sluzbyText);
		DefaultMutableTreeNode StareSluzbyNode= new DefaultMutableTreeNode(StareSluzbyText);
		nastaveniNode.add(pripojeniNode);
		nastaveniNode.add(vrepNode);
		nastaveniNode.add(PDFNode);
		nastaveniNode.add(SluzbyNode);
		nastaveniNode.add(StareSluzbyNode);
		
		// The listener matches leaves by label text, not by node, so only the strings passed here
		// decide which panel opens.
		DefaultMutableTreeNode cssz2007Node 	   = new DefaultMutableTreeNode(cssz2009Text);
		DefaultMutableTreeNode RELDP_Node          = new DefaultMutableTreeNode(RELDP_Text);
		DefaultMutableTreeNode PRIHL_Node          = new DefaultMutableTreeNode(PRIHL_Text);
		DefaultMutableTreeNode OSVC_Node           = new DefaultMutableTreeNode(OSVC_Text);
		DefaultMutableTreeNode MF_DS_EDP_Node      = new DefaultMutableTreeNode(MF_DS_EDP_Text);
		DefaultMutableTreeNode ZDRAVPOJ_Node       = new DefaultMutableTreeNode(ZDRAVPOJ_Text);
		SluzbyNode.add(cssz2007Node);
		SluzbyNode.add(MF_DS_EDP_Node);
		SluzbyNode.add(ZDRAVPOJ_Node);
		StareSluzbyNode.add(RELDP_Node);
		StareSluzbyNode.add(PRIHL_Node);
		StareSluzbyNode.add(OSVC_Node);
		
		strom = new JTree(nastaveniNode);
		// Single selection keeps getLastSelectedPathComponent in the listener and
		// getSelectionRows()[0] in keyPressed unambiguous.
		strom.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// The listener field is declared further down, but all instance field initializers run
		// before the constructor body, so it is already set here.
		strom.addTreeSelectionListener(myTreeSelectionListener);		
		strom.addKeyListener(this);
		// The custom renderer drops all icons and greys the PVS and ODVSU labels.
		strom.setCellRenderer(new MyCellRenderer());
		// Expands Aktuální služby at row 4, so its three children take rows 5-7 and Staré služby
		// moves to row 8. Staré služby stays collapsed unless a bookmark expands it.
		strom.expandRow(4);
		return strom;
  }
  
  /**
   * Metoda vytváří panel pro nastavení parametrů Aktualizace PVS
   * @return JPanel - panel pro nastavení parametru Aktualiazce PVS
   */
  private JPanel createAktualizacePanel () {
	  
	  
	  // A cached panel is returned as it is; unlike the certificate panels, reuse triggers no
	  // refresh.
	  if (Aktualizace_Panel != null) {
		  return Aktualizace_Panel;
	  }
	  
	  // Reads ALISPVSSETTINGSXML rather than SETTINGSXML, and only the daily-update flag is passed
	  // on.
	  SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
	  aktualizace = new AktualizaceSett(sfr.getIsAktDenne(), this, Utils.IS_IT_DEMO);
	  
	  Aktualizace_Panel = aktualizace.getPanel();
	  Aktualizace_Panel.addKeyListener(this);
	  Aktualizace_Panel.setPreferredSize(velikostOkna);
	  
	  return Aktualizace_Panel;
  }
  
  
  /**
   * Metoda vytváří panel pro nastavení parametrů připojení
   * @return JPanel - panel pro nastavení přípojení
   */
  private JPanel createPripojeniPanel() {
	  
	  if (pripojeniPanel != null) {
		  return pripojeniPanel;
	  }
	  
	  // Each null proxy or system-user value becomes an empty string. ThreadClas normalises the
	  // saved values the same way, so an unset field and an empty one compare equal there.
	  // getPovolitProxy and getDalsiParametry are passed unchanged.
	  SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	  pripojeni = new Pripojeni(sfr.getPovolitProxy(), 
			                    sfr.getProxyHost() == null?"":sfr.getProxyHost(), 
			                    sfr.getProxyPort() == null?"":sfr.getProxyPort(),
			                    sfr.getProxyUser() == null?"":sfr.getProxyUser(),
			                    sfr.getProxyUserPassword() == null?"":sfr.getProxyUserPassword(),
			                    sfr.getSystemUser() == null?"":sfr.getSystemUser(),
			                    sfr.getSystemUserPassword() == null?"":sfr.getSystemUserPassword(),
			                    sfr.getDalsiParametry(),
			                    this, Utils.IS_IT_DEMO);
	  pripojeniPanel = pripojeni.getPanel();
	  pripojeniPanel.addKeyListener(this);
	  pripojeniPanel.setPreferredSize(velikostOkna);
	  
	  return pripojeniPanel;
  }

  /**
   * Metoda vytváří panel pro nastavení parametrů PVS
   * @return JPanel - panel pro nastavení parametrů PVS
   */
  private JPanel createPVSPanel() {
	  
	if (PVS_Panel != null) {
		return PVS_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	pvs = new PVS(          sfr.getUrl(), 
			                sfr.getPVSID(), 
			                sfr.getPasswordPVS(),
			                sfr.getLoginChoice(),
			                sfr.getIsExternLoginCert(),
			                sfr.getExternLoginCert(),
			                sfr.getLoginCert(), 
			                sfr.getIsKardLoginCert(),
			                sfr.getIsSystemLoginCert(),
			                this,Utils.IS_IT_DEMO);
	PVS_Panel = pvs.getPanel();
    PVS_Panel.addKeyListener(this);
	PVS_Panel.setPreferredSize(velikostOkna);
	// Every component of the PVS panel is disabled, so it only displays the stored values. The pvs
	// object still supplies those values to ThreadClas.
	Utils.disableAllComponents(PVS_Panel);
	return PVS_Panel;
  }
  
  
  /**
   * Metoda vytváří panel pro nastavení parametrů VREP
   * @return JPanel - panel pro nastavení parametrů VREP
   */
  private JPanel createVREPPanel() {
	  
	if (VREP_Panel != null) {
		return VREP_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	// Besides the VREP URLs and choice, this object carries the EPO flag, the test-only flag and
	// the e-mail. ThreadClas writes these three right after the MF_DS_EDP values.
	vrep_epo = new VREP(sfr.getUrlVREP(), sfr.getUrlVREP_backUp(), sfr.getIsSendViaVREP(), sfr.getUrlChoiceVREP(), this, Utils.IS_IT_DEMO ,sfr.getIsSendViaEPO(), sfr.getOnlyTestMF_DS_EDP(), sfr.getEmailMF_DS_EDP());
	VREP_Panel = vrep_epo.getPanel();
    VREP_Panel.addKeyListener(this);
	VREP_Panel.setPreferredSize(velikostOkna);
	return VREP_Panel;
  }

  
  /**
   * Metoda vytváří panel pro nastavení parametrů tisku PDF formulářů
   * @return JPanel - panel pro nastavení parametrů tisku PDF formulářů
   */
  private JPanel createPDFPanel() {
	  
	if (PDF_Panel != null) {
		return PDF_Panel;	
	}
	
	// Reads ALISPVSSETTINGSXML. ThreadClas writes the edited values back through
	// writeAlisPvsSettings, in a call separate from the main settings write.
	SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
	
	// Nine X/Y pairs: KRIZ, RELDP, PRIHL, DPHDP1, DPHDP2, DPHDP3, ELDP09 and ONZ.
	pdf  = new PDF(this,sfr.getPDF_KRIZ_X(), sfr.getPDF_KRIZ_Y(), 
			        sfr.getPDF_RELDP_X(), sfr.getPDF_RELDP_Y(), 
			        sfr.getPDF_PRIHL_X(), sfr.getPDF_PRIHL_Y(),
			        sfr.getPDF_DPHDP1_X(), sfr.getPDF_DPHDP1_Y(),
			        sfr.getPDF_DPHDP2_X(), sfr.getPDF_DPHDP2_Y(),
	                sfr.getPDF_DPHDP3_X(),sfr.getPDF_DPHDP3_Y(),
	                sfr.getPDF_ELDP09_X(), sfr.getPDF_ELDP09_Y(),
	                sfr.getPDF_ONZ_X(), sfr.getPDF_ONZ_Y()
			       );
	PDF_Panel = pdf.getPanel();
    PDF_Panel.addKeyListener(this);
	PDF_Panel.setPreferredSize(velikostOkna);
	return PDF_Panel;
  }
  

  /**
   * Metoda udělá refresh certifikátů v již vytvořených panelech služeb a uloží je<br/>
   */
  private void udelejRefreshe() {
	  
	  // Each local stays null when its service object does not exist, and the write below then
	  // receives null in that place. Apart from these certificate values, every argument of the
	  // write is null or 0.
	  logger.debug("Uklada se nastaveni po refreshi");
	  
	  String reldp_cert_s     = null;
	  String reldp_cert_c     = null;
	  String prihl_cert_s     = null;
	  String prihl_cert_c     = null;
	  String osvc_cert_s      = null;
	  String osvc_cert_c      = null;
	  String mf_ds_edp_cert_s = null;
	  String mf_ds_edp_cert_c = null;
	  String cssz2009_cert_s  = null;
	  String cssz2009_cert_c  = null;
	  String zdravpoj_cert_s  = null;

	  // reldpset, prihlset and osvcset are created in the constructor, so these three blocks
	  // always run, even for panels that were never opened.
	  if (reldpset != null) {
		  // The refresh comes before the getter, so the saved value is the selection after the
		  // certificate list was reloaded.
		  reldpset.refreshRELDPSignCerts();
		  reldp_cert_s  = reldpset.getSignatureCert();
		  reldpset.refreshRELDPCryptoCerts();
		  reldp_cert_c  = reldpset.getCryptoCert();
	  }
	  if (prihlset != null) {
		  prihlset.refreshPRIHLSignCerts();
		  prihl_cert_s  = prihlset.getSignatureCert();
		  prihlset.refreshPRIHLCryptoCerts();
		  prihl_cert_c  = prihlset.getCryptoCert();
	  }
	  if (osvcset != null) {
		  osvcset.refreshOSVCSignCerts();
		  osvc_cert_s   = osvcset.getSignatureCert();
		  osvcset.refreshOSVCCryptoCerts();
		  osvc_cert_c   = osvcset.getCryptoCert();
	  }
	  
	  // mf_ds_edp, cssz2009 and zdravpoj exist only after their panels were opened, so services
	  // never visited in this dialog contribute null.
	  if (mf_ds_edp != null) {
		  mf_ds_edp.refreshMF_DS_EDPSignCerts();
		  mf_ds_edp_cert_s = mf_ds_edp.getSignatureCert();
		  mf_ds_edp.refreshMF_DS_EDPCryptoCerts();
		  mf_ds_edp_cert_c = mf_ds_edp.getCryptoCert();
	  }
	  
	  if (cssz2009 != null) {
		  cssz2009.refreshCSSZ2009SignCerts();
		  cssz2009_cert_s = cssz2009.getSignatureCert();
		  cssz2009.refreshCSSZ2009CryptoCerts();
		  cssz2009_cert_c = cssz2009.getCryptoCert();
	  }

	  // ZDRAVPOJ has only a signature certificate, so it gets a single refresh and a single value.
	  if (zdravpoj != null) {
		  zdravpoj.refreshZDRAVPOJSignCerts();
		  zdravpoj_cert_s = zdravpoj.getSignatureCert();
	  }

	  /* zapisu nastaveni do disku */
	  SettingFilesWriter.writeSettingsOd300(null,null, 
			                                reldp_cert_s,
			                                reldp_cert_c,
	                                        null,
			                                prihl_cert_s,
			                                prihl_cert_c,
	                                        null,
			                                osvc_cert_s,
			                                osvc_cert_c,
			                                null,
			                                null,
			                                null,
			                                null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											mf_ds_edp_cert_s,
											mf_ds_edp_cert_c,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											0,
											null,
											null,
											null,
											cssz2009_cert_s,
											cssz2009_cert_c,
											null,
											null,
											null,
											null, null, null, null,
											0,
											null, 
											null,
											null,
											0,								                               
											null, 
											null,
											null,
											0,
											null,
											null, 
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null,  // system user
											null,  // system user passwd
											null,  // dalsi parametry
											zdravpoj_cert_s,
											null,
											null,
											null,
											null,
											null,
											null,
											null
			                                );
	  
	  // Utils.udelatRefresh is cleared right after this. Later visits to certificate panels
	  // therefore skip the refresh and the write until something sets the flag again.
	  logger.debug("Hotovo");
	  
	  /* konec metody*/  
	  Utils.udelatRefresh = false; 
	  
  }
  
  

  /**
   * Metoda vytváří panel pro nastavení parametrů RELDP<br/>
   * Při opakovaném volání provede refresh certifikátů.
   * @return JPanel - panel pro nastavení parametrů RELDP
   */
  private JPanel createRELDPPanel() {
	  
	// The refresh runs only when returning to an already built panel while the global flag is set.
	// It refreshes and saves the certificates of all existing services, not just RELDP.
	if (RELDP_Panel != null) {
		
		if (Utils.udelatRefresh) 	udelejRefreshe();
		
		return RELDP_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	// Passes prihlset as the partner object and 0 as the numeric argument. createPRIHLPanel passes
	// reldpset with 1, and createOSVCPanel passes reldpset with 2.
	RELDP_Panel = reldpset.setParamsGetPanel(sfr.getSignCertRELDP(),
											sfr.getCryptoCertRELDP(),
			                                sfr.getIsExternSignatureCertRELDP(),
			                                sfr.getIsExternCryptoCertRELDP(),
			                                sfr.getExternSignatureCertRELDP(),
			                                sfr.getExternCryptoCertRELDP(),
			                                sfr.getIsKardSignatureCertRELDP(),
			                                sfr.getIsSystemSignatureCertRELDP(),
			                                sfr.getVarsRELDP(),
			                                prihlset,
			                                0,
			                                this);
    RELDP_Panel.addKeyListener(this);
	RELDP_Panel.setPreferredSize(velikostOkna);
	return RELDP_Panel;
  }

  
  /**
   * Metoda vytváří panel pro nastavení parametrů PRIHL<br/>
   * Při opakovaném volání provede refresh certifikátů.
   * @return JPanel - panel pro nastavení parametrů PRIHL
   */
  private JPanel createPRIHLPanel() {
	  
	// Same reuse rule as RELDP: a second visit refreshes every service's certificates only while
	// the global flag is set.
	if (PRIHL_Panel != null) {
		
		if (Utils.udelatRefresh) 	udelejRefreshe();
		
		return PRIHL_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	PRIHL_Panel = prihlset.setParamsGetPanel(sfr.getSignCertPRIHL(),
											 sfr.getCryptoCertPRIHL(),
			                                 sfr.getIsExternSignatureCertPRIHL(),
			                                 sfr.getIsExternCryptoCertPRIHL(),
			                                 sfr.getExternSignatureCertPRIHL(),
			                                 sfr.getExternCryptoCertPRIHL(),
			                                 sfr.getIsKardSignatureCertPRIHL(),
			                                 sfr.getIsSystemSignatureCertPRIHL(),
			                                 sfr.getVarsPRIHL(), 
			                                 reldpset, 1, this);
    PRIHL_Panel.addKeyListener(this);
	PRIHL_Panel.setPreferredSize(velikostOkna);
	return PRIHL_Panel;
  }

  
  /**
   * Metoda vytváří panel pro nastavení parametrů OSVC<br/>
   * Při opakovaném volání provede refresh certifikátů.
   * @return JPanel - panel pro nastavení parametrů OSVC
   */
  private JPanel createOSVCPanel() {
	  
	// Same reuse rule as RELDP and PRIHL; the refresh is not limited to OSVC.
	if (OSVC_Panel != null) {
		
		if (Utils.udelatRefresh) 	udelejRefreshe();
		
		return OSVC_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	OSVC_Panel = osvcset.setParamsGetPanel(sfr.getSignCertOSVC(),
											sfr.getCryptoCertOSVC(),
			                                sfr.getIsExternSignatureCertOSVC(),
			                                sfr.getIsExternCryptoCertOSVC(),
			                                sfr.getExternSignatureCertOSVC(),
			                                sfr.getExternCryptoCertOSVC(),
			                                sfr.getIsKardSignatureCertOSVC(),
			                                sfr.getIsSystemSignatureCertOSVC(),
			                                sfr.getVarsOSVC(),
			                                reldpset, 2, this);
    OSVC_Panel.addKeyListener(this);
	OSVC_Panel.setPreferredSize(velikostOkna);
	return OSVC_Panel;
  }
  
 
  /**
   * Metoda vytváří panel pro zkrácení nastavení parametrů elektronického podání ODVSU
   * @return JPanel - panel pro zkrácení nastavení parametrů elektronického podání ODVSU
   */
  private JPanel createODVSUPanel() {
	  
	if (ODVSU_Panel != null) {
		return ODVSU_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	
	// Only the stored identifier is passed; ThreadClas saves it through getIsu when the object
	// exists.
	odvsu = new ODVSU(sfr.getIdsu(), this);
	
	ODVSU_Panel = odvsu.getPanel();
    ODVSU_Panel.addKeyListener(this);
	ODVSU_Panel.setPreferredSize(velikostOkna);
	// Disabled like the PVS panel, so the value is shown but cannot be edited here.
	Utils.disableAllComponents(ODVSU_Panel);
	return ODVSU_Panel;
  }
  
  
  /**
   * Metoda vytváří panel pro nastavení parametrů podání Z (ČSSZ2009)<br/>
   * Při opakovaném volání provede refresh certifikátů.
   * @return JPanel - panel pro nastavení parametrů CSSZ2009
   */
  private JPanel createCSSZ2009Panel() {
	  
	// Same reuse rule as the other certificate panels: a revisit with the global flag set
	// refreshes and saves all existing services.
	if (CSSZ2009_Panel != null) {
		
		if (Utils.udelatRefresh) 	udelejRefreshe();
		
		return CSSZ2009_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	// cssz2009 is created only here. Until this panel has been opened, ThreadClas writes null for
	// its values and 0 for the VS choice.
	cssz2009 = new CSSZ2009(sfr.getSignCertCSSZ2009(), 
												sfr.getCryptoCertCSSZ2009(),
												sfr.getIsExternSignatureCertCSSZ2009(),
												sfr.getIsExternCryptoCertCSSZ2009(),
												sfr.getExternSignatureCertCSSZ2009(),
												sfr.getExternCryptoCertCSSZ2009(),
												sfr.getIsKardSignatureCertCSSZ2009(),
												sfr.getIsSystemSignatureCertCSSZ2009(),
												sfr.getVsCSSZ2009(),
												sfr.getVsChoiceCSSZ2009(),
												this);
	CSSZ2009_Panel = cssz2009.getPanel();
    CSSZ2009_Panel.addKeyListener(this);
	CSSZ2009_Panel.setPreferredSize(velikostOkna);
	return CSSZ2009_Panel;
  }

  
  /**
   * Metoda vytváří panel pro nastavení parametrů podání daňové přiznání, hlášení (MF, DS, EDP)<br/>
   * Při opakovaném volání provede refresh certifikátů.
   * @return JPanel - panel pro nastavení parametrů MF_DS_EDP
   */
  private JPanel createMF_DS_EDPPanel() {
	  
	// Same reuse rule as the other certificate panels.
	if (MF_DS_EDP_Panel != null) {
		
		if (Utils.udelatRefresh) 	udelejRefreshe();
		
		return MF_DS_EDP_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	// mf_ds_edp is created only here. Until then, ThreadClas writes null for its values and 0 for
	// the DIC choice.
	mf_ds_edp = new MF_DS_EDP(sfr.getSignCertMF_DS_EDP(), 
												sfr.getCryptoCertMF_DS_EDP(),
												sfr.getIsExternSignatureCertMF_DS_EDP(),
												sfr.getIsExternCryptoCertMF_DS_EDP(),
												sfr.getExternSignatureCertMF_DS_EDP(),
												sfr.getExternCryptoCertMF_DS_EDP(),
												sfr.getIsKardSignatureCertMF_DS_EDP(),
			                                    sfr.getIsSystemSignatureCertMF_DS_EDP(),
												sfr.getDicMF_DS_EDP(),
												sfr.getDatMF_DS_EDP(),
												sfr.getDicChoiceMF_DS_EDP(),
												this);
	MF_DS_EDP_Panel = mf_ds_edp.getPanel();
    MF_DS_EDP_Panel.addKeyListener(this);
	MF_DS_EDP_Panel.setPreferredSize(velikostOkna);
	return MF_DS_EDP_Panel;
  }

  
  
  /**
   * Metoda vytváří panel pro nastavení parametrů podání zdravotním pojišťovnám<br/>
   * Při opakovaném volání provede refresh certifikátů.
   * @return JPanel - panel pro nastavení parametrů ZDRAVPOJ
   */
  private JPanel createZDRAVPOJPanel() {
	  
	// Same reuse rule as the other certificate panels, though udelejRefreshe only refreshes the
	// signature certificate for this service.
	if (ZDRAVPOJ_Panel != null) {
		
		if (Utils.udelatRefresh) 	udelejRefreshe();
		
		return ZDRAVPOJ_Panel;	
	}
	
	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
	// Signature-certificate settings plus the two PIN values, HESLO and the test-only flag; this
	// constructor takes no crypto certificate.
	zdravpoj = new ZDRAVPOJ(sfr.getSignCertZDRAVPOJ(), 
                            sfr.getIsExternSignatureCertZDRAVPOJ(),
                            sfr.getExternSignatureCertZDRAVPOJ(),
                            sfr.getIsSystemSignatureCertZDRAVPOJ(),
                            sfr.getZpmvcrPIN(),
                            sfr.getZpmvcrPIN2(), 
							sfr.getZpmvcrHESLO(),
							sfr.getOnlyTestZDRAVPOJ(),
							Utils.IS_IT_DEMO,
							this);
	ZDRAVPOJ_Panel = zdravpoj.getPanel();
    ZDRAVPOJ_Panel.addKeyListener(this);
	ZDRAVPOJ_Panel.setPreferredSize(velikostOkna);
	return ZDRAVPOJ_Panel;
  }

  
  /**
   * Metoda vytvoří panel s tlačítky pro ukončení dialogu - OK nebo ukončení bez uložení 
   * @return JPanel - panel s tlačítky 
   */
  private JPanel createButtonPanel() {
	  
	// OK saves and closes; Storno only closes. Both buttons also forward keys to the dialog.
	JPanel retPanel = new JPanel();
	JButton OKEnd = new JButton();
	OKEnd.addKeyListener(this);
	
	OKEnd.setText("OK-Ukončit");
	OKEnd.setMnemonic(KeyEvent.VK_O);
	OKEnd.setToolTipText("Ukončí a uloží nastavení parametrů");
	OKEnd.setIcon(Utils.ICON_OK);
	OKEnd.addActionListener (new ActionListener() {
           @Override
		public void actionPerformed(ActionEvent e) {
        	   
        	   // The save runs on a new thread, so the event thread stays free to show the
        	   // progress message DoThreadHlasku displays during the write.
        	   ThreadClas tc = new ThreadClas();
        	   tc.start();
           }
    });
	retPanel.add(OKEnd);
	
	JButton storno = new JButton();
	
	storno.addKeyListener(this);
	storno.setText("Storno");
	storno.setMnemonic(KeyEvent.VK_S);
	storno.setToolTipText("Zruší nastavení parametrů");
	storno.addActionListener(new ActionListener() {
          @Override
		public void actionPerformed(ActionEvent e) {
        	  // Storno closes without writing anything, and all values edited in the panels are
        	  // dropped with the dialog.
        	  dispose();
        	  }});
	retPanel.add(storno);
	return retPanel;
  }
	
	
  private TreeSelectionListener myTreeSelectionListener = new TreeSelectionListener() {
       
		@Override
		public void valueChanged(TreeSelectionEvent e) {
			
			 // With single selection, the last path component is the selected node. It is null
			 // when the selection is cleared, and the listener then does nothing.
			 DefaultMutableTreeNode node = (DefaultMutableTreeNode)
			                       strom.getLastSelectedPathComponent();
			 if (node == null) return;
			 Object nodeInfo = node.getUserObject();
			 // Group nodes (root, Aktuální služby, Staré služby) are not leaves and leave the
			 // right side unchanged.
			 if (node.isLeaf()) {
				 
				 JScrollPane listScroller = null;
                 // The user object is compared with equals. A leaf whose text matches none of the
                 // constants returns below without touching the layout.
                 if (nodeInfo.equals(aktualizaceText)) {
                     // Each selection wraps the cached panel in a new scroll pane. Adding the
                     // panel there takes it out of its previous scroll pane, so it appears in one
                     // place only.
                     listScroller = new JScrollPane(createAktualizacePanel());
                 } else if (nodeInfo.equals(pripojeniText)) {
                     listScroller = new JScrollPane(createPripojeniPanel());
				 } else if (nodeInfo.equals(PVS_Text)) {
                     listScroller = new JScrollPane(createPVSPanel());
                 } else if (nodeInfo.equals(VREP_Text)) {
                     listScroller = new JScrollPane(createVREPPanel());
                 } else if (nodeInfo.equals(PDF_Text)) {
                     listScroller = new JScrollPane(createPDFPanel());
				 } else if (nodeInfo.equals(RELDP_Text)) {
                     listScroller = new JScrollPane(createRELDPPanel());
                 } else if (nodeInfo.equals(PRIHL_Text)) {
                     listScroller = new JScrollPane(createPRIHLPanel());
                 } else if (nodeInfo.equals(OSVC_Text)) {
                     listScroller = new JScrollPane(createOSVCPanel());
                 } else if (nodeInfo.equals(ODVSU_Text)) {
                     listScroller = new JScrollPane(createODVSUPanel());
                 } else if (nodeInfo.equals(MF_DS_EDP_Text)) {
                     listScroller = new JScrollPane(createMF_DS_EDPPanel());
                 } else if (nodeInfo.equals(cssz2009Text)) {
                     listScroller = new JScrollPane(createCSSZ2009Panel());
                 } else if (nodeInfo.equals(ZDRAVPOJ_Text)) {
                     listScroller = new JScrollPane(createZDRAVPOJPanel());
                 } else return;
                 
                 listScroller.getHorizontalScrollBar().setUnitIncrement(10);
                 listScroller.getVerticalScrollBar().setUnitIncrement(10);       
                 listScroller.addKeyListener(SettingsTree.this);
                 // Removes by index, which relies on the right component always sitting at slot 1.
                 getContentPane().remove(RIGHT_COMPONENT);
                 getContentPane().add(listScroller,BorderLayout.CENTER,RIGHT_COMPONENT);
                 // pack resizes the whole dialog to the preferred size of the new panel.
                 pack();
			 }
		}
	};
	

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		
		// getModifiers must equal CTRL_MASK exactly, so Ctrl+Shift+F1 skips this branch and
		// reaches the plain F1 branch.
		if (e.getModifiers() == InputEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1) {
			
			int[] rows = strom.getSelectionRows();
			if (rows == null || rows.length == 0) return;
			
			// Help topic by the row of the selected node: rows 1-3 are the top leaves, 5-7 the
			// current services and 8 Staré služby. Rows 0, 4 and 9 and up open nothing. These
			// numbers hold only while Aktuální služby is expanded. Example: ČSSZ at row 5 opens
			// topic 10.
			switch (rows[0]) {
				case 1: Napoveda.spustNapovedu(8); break;
				case 2: Napoveda.spustNapovedu(9); break;
				case 3: Napoveda.spustNapovedu(14); break;
				case 5: Napoveda.spustNapovedu(10); break;
				case 6: Napoveda.spustNapovedu(11); break;
				case 7: Napoveda.spustNapovedu(12); break;
				case 8: Napoveda.spustNapovedu(12); break;
			}
			
		}
		else if (  e.getKeyCode() ==  KeyEvent.VK_F1) {
			// Plain F1 opens topic 0 whatever is selected.
			Napoveda.spustNapovedu(0);
		}
		else if (  e.getKeyCode() ==  KeyEvent.VK_ESCAPE) {
			// Escape closes without saving, the same as Storno.
			this.dispose();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	
	/**
	 * Podproces pro zápis nastavení.<br/>
	 * Kvůli zobrazení informace o ukládání nastavení je toto v novém procesu a je možné iformovat uživatele, co se zrovna děje.
	 * 
	 */
	private class ThreadClas extends Thread {
		
		ThreadClas() {
    	   
       }
		
		/**
		 * Runs off the event thread. The proxy notice below blocks this thread until it is
		 * dismissed, so the progress message and the write start only after the user confirms it.
		 */
		public void run() {
		
		// Reads the settings as currently saved, before the write, so the edited proxy values can
		// be compared against them.
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		
		// Checked only when the proxy panel was opened. Strings are compared ignoring case, except
		// getDalsiParametry, which uses equals. Changing a host only from "Proxy" to "proxy"
		// therefore shows no notice.
		if (pripojeni != null && (
				!pripojeni.getPovolitProxy().equalsIgnoreCase(sfr.getPovolitProxy()) ||
                !pripojeni.getProxyHost().equalsIgnoreCase(sfr.getProxyHost() == null?"":sfr.getProxyHost()) ||
                !pripojeni.getProxyPort().equalsIgnoreCase(sfr.getProxyPort() == null?"":sfr.getProxyPort()) ||
                !pripojeni.getProxyUser().equalsIgnoreCase(sfr.getProxyUser() == null?"":sfr.getProxyUser()) ||
                !pripojeni.getProxyUserPassword().equalsIgnoreCase(sfr.getProxyUserPassword()== null?"":sfr.getProxyUserPassword()) ||
                !pripojeni.getSystemUser().equalsIgnoreCase(sfr.getSystemUser() == null?"":sfr.getSystemUser()) ||
                !pripojeni.getSystemUserPassword().equalsIgnoreCase(sfr.getSystemUserPassword() == null?"":sfr.getSystemUserPassword()) ||
                !pripojeni.getDalsiParametry().equals(sfr.getDalsiParametry()) 
			)
		) {
			JOptionPane.showMessageDialog(getContentPane(), 
	        		   	 "Změny v záložce 'Proxy' se projeví až po restartu aplikace.",
	        		       	 "Změny v Proxy.",
	        		       	 JOptionPane.INFORMATION_MESSAGE);
		}
		
		// Started before the try, so the finally block can always reach it.
		DoThreadHlasku dth = new DoThreadHlasku(owner,"Ukládá se aktuální nastavení organizace,\n prosím počkejte.");
		dth.start();
		// The argument order must match the parameter list of writeSettingsOd300 exactly. For
		// objects never created, null goes in object positions and 0 in the int choices (DIC, VS,
		// VREP URL choice, login choice).
		try {
		
     	SettingFilesWriter.writeSettingsOd300(null,null,	
            	reldpset 	               == null?null:reldpset.getSignatureCert(),
            	reldpset 	               == null?null:reldpset.getCryptoCert(),
            	reldpset 	               == null?null:reldpset.getVars(),
                prihlset    != null?prihlset.getSignatureCert():null, 
                prihlset    != null?prihlset.getCryptoCert():null,  
                prihlset    != null?prihlset.getVars():null, 
                osvcset     != null?osvcset.getSignatureCert():null, 
                osvcset     != null?osvcset.getCryptoCert():null, 
                osvcset     != null?osvcset.getVars():null, 
                odvsu     	 == null?null:odvsu.getIsu(),
                reldpset 	!= null?reldpset.getIsExternSignatureCert():null,
                reldpset 	!= null?reldpset.getIsExternCryptoCert():null,
                prihlset         != null?prihlset.getIsExternSignatureCert():null,
                prihlset         != null?prihlset.getIsExternCryptoCert():null,
                osvcset          != null?osvcset.getIsExternSignatureCert():null,
                osvcset          != null?osvcset.getIsExternCryptoCert():null,
                reldpset 	!= null?reldpset.getExternSignatureCert():null,
                reldpset 	!= null?reldpset.getExternCryptoCert():null,
                prihlset         != null?prihlset.getExternSignatureCert():null,
                prihlset         != null?prihlset.getExternCryptoCert():null,
                osvcset          != null?osvcset.getExternSignatureCert():null,
                osvcset          != null?osvcset.getExternCryptoCert():null,
                reldpset 	!= null?reldpset.getIsKardSignatureCert():null,
                prihlset         != null?prihlset.getIsKardSignatureCert():null,
                osvcset          != null?osvcset.getIsKardSignatureCert():null,
                reldpset 	!= null?reldpset.getIsSystemSignatureCert():null,
                prihlset         != null?prihlset.getIsSystemSignatureCert():null,
                osvcset          != null?osvcset.getIsSystemSignatureCert():null,
                mf_ds_edp        != null?mf_ds_edp.getSignatureCert():null,
                mf_ds_edp        != null?mf_ds_edp.getCryptoCert():null,
                mf_ds_edp        != null?mf_ds_edp.getIsExternSignatureCert():null,
                mf_ds_edp        != null?mf_ds_edp.getIsExternCryptoCert():null,
                mf_ds_edp        != null?mf_ds_edp.getExternSignatureCert():null,
                mf_ds_edp        != null?mf_ds_edp.getExternCryptoCert():null,
                mf_ds_edp        != null?mf_ds_edp.getIsKardSignatureCert():null,
                mf_ds_edp        != null?mf_ds_edp.getIsSystemSignatureCert():null,
                mf_ds_edp        != null?mf_ds_edp.getDic():null,
                mf_ds_edp        != null?mf_ds_edp.getDat():null,
                mf_ds_edp        != null?mf_ds_edp.getDicChoice():0,
                vrep_epo         != null?vrep_epo.getOnlyTestMF_DS_EDP():null,
                vrep_epo         != null?vrep_epo.getEmailEPO():null,
                vrep_epo         != null?vrep_epo.getIsSendViaEPO():null,
                
                cssz2009 	   != null?cssz2009.getSignatureCert():null,
                cssz2009 	   != null?cssz2009.getCryptoCert():null,
                cssz2009 	   != null?cssz2009.getIsExternSignatureCert():null,
                cssz2009 	   != null?cssz2009.getIsExternCryptoCert():null,
                cssz2009 	   != null?cssz2009.getExternSignatureCert():null,
                cssz2009 	   != null?cssz2009.getExternCryptoCert():null,
                cssz2009 	   != null?cssz2009.getIsKardSignatureCert():null,
                cssz2009 	   != null?cssz2009.getIsSystemSignatureCert():null,
                cssz2009 	   != null?cssz2009.getVs():null,
                cssz2009 	   != null?cssz2009.getVsChoice():0,
                vrep_epo         != null?vrep_epo.getUrlVREP():null,
                vrep_epo         != null?vrep_epo.getUrlVREP_backUp():null,
                vrep_epo         != null?vrep_epo.getIsSendViaVREP():null,
                vrep_epo         != null?vrep_epo.getUrlChoiceVREP():0,
                pvs       != null?pvs.getUrl():null,
                pvs       != null?pvs.getId():null,
                pvs       != null?pvs.getPasswd():null,
				pvs       != null?pvs.getLoginChoice():0,
                pvs       != null?pvs.getIsExternLoginCert():null,
                pvs       != null?pvs.getExternLoginCert():null,
                pvs       != null?pvs.getLoginCert():null,
                pvs       != null?pvs.getIsKardLoginCert():null,
                pvs       != null?pvs.getIsSystemLoginCert():null,
                pripojeni != null?pripojeni.getPovolitProxy():null,
                pripojeni != null?pripojeni.getProxyHost():null,
                pripojeni != null?pripojeni.getProxyPort():null,
                pripojeni != null?pripojeni.getProxyUser():null,
                pripojeni != null?pripojeni.getProxyUserPassword():null,
                pripojeni != null?pripojeni.getSystemUser():null,
                pripojeni != null?pripojeni.getSystemUserPassword():null,
                pripojeni != null?pripojeni.getDalsiParametry():null,
                
                zdravpoj	               == null?null:zdravpoj.getSignatureCert(),
				zdravpoj	               == null?null:zdravpoj.getIsExternSignatureCert(),
                zdravpoj	               == null?null:zdravpoj.getExternSignatureCert(),
                zdravpoj	               == null?null:zdravpoj.getIsSystemSignatureCert(),
				zdravpoj	               == null?null:zdravpoj.getPIN(),
				zdravpoj	               == null?null:zdravpoj.getPIN2(),
				zdravpoj	               == null?null:zdravpoj.getHeslo(),
				zdravpoj	               == null?null:zdravpoj.getIsOnlyTestZDRAVPOJ()
                
                
                );
            	
            // PDF coordinates of every form are written whenever the PDF panel was opened.
            if (pdf != null){
	            	
	            // Passes the RELDP, PRIHL, DPHDP1-3, ELDP07 and ONZ pairs; the leading and
	            // trailing arguments are null or 0.
	            SettingFilesWriter.writeAlisPvsSettings(null, 0L,null, null, null, 
	                                                    			pdf.getX_RELDP_TxtFld(),
	                                                    			pdf.getY_RELDP_TxtFld(),
	                                                    			pdf.getX_PRIHL_TxtFld(),
	                                                    			pdf.getY_PRIHL_TxtFld(),
	                                                    			pdf.getX_DPHDP1_TxtFld(),
	                                                    			pdf.getY_DPHDP1_TxtFld(),
	                                                    			pdf.getX_DPHDP2_TxtFld(),
	                                                    			pdf.getY_DPHDP2_TxtFld(),
	                                                    			pdf.getX_DPHDP3_TxtFld(),
	                                                    			pdf.getY_DPHDP3_TxtFld(),
	                                                    			pdf.getX_ELDP07_TxtFld(),
	                                                    			pdf.getY_ELDP07_TxtFld(),
	                                                    			pdf.getX_ONZ_TxtFld(),
	                                                    			pdf.getY_ONZ_TxtFld(), null, null);
	            }
	            ((MainPVSForm)getOwner()).nactiZdrojSoubor_NastavAgendu();
  	 	    // Just before this, the owner is cast to MainPVSForm and asked to reload. An owner of
  	 	    // another type throws ClassCastException, which skips dispose, while finally still
  	 	    // removes the message.
  	 	    dispose();
		} finally {
	            // The progress message is removed only after both writes and the owner reload have
	            // finished, or when one of them fails.
	            dth.zrusHlasku();
		}
     }
	}
	
	
	/**
	 * One renderer instance paints every cell, so each call resets is_selected and the icons. Only
	 * cells labelled PVS or ODVSU get the grey treatment.
	 */
	class MyCellRenderer extends DefaultTreeCellRenderer {

		private boolean is_selected;
		
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {

			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,
					hasFocus);
			
			// Clearing the leaf, open and closed icons shows every node as plain text.
			setLeafIcon(null);
			setOpenIcon(null);
			setClosedIcon(null);

			DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
			// Every user object comes from createTreeComponent as a String, so this cast holds for
			// this tree.
			String name = (String)node.getUserObject();
			is_selected = false;
			if (name.equals("PVS") || name.equals("ODVSU")) {
				
				setForeground(Color.gray.brighter());
				setDisabledIcon(getDisabledIcon());
				
				// paintComponent reads the flag when this same cell is painted right after this
				// method returns.
				if (sel) {  
					is_selected = true;
				}
			}
			return this;
		}

		public void paintComponent(Graphics g) {
			// Draws a grey box with white text in place of the normal selection colours. Example:
			// for an 80x18 cell the fill covers 79x17 from (0,0), and drawRect outlines up to
			// (79,17), covering the last column and row.
			if (is_selected) {
				int offset = 0;
				setForeground(Color.white);
				
				g.setColor(Color.gray.brighter());
				g.drawRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
				g.fillRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
			}
			// super draws the label text last, on top of the grey box.
			super.paintComponent(g);
		}
	}

}
