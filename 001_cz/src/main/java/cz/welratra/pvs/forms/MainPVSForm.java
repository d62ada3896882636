package cz.welratra.pvs.forms;

import cz.welratra.pvs.ActionClasess.ActionAktualizace;
import cz.welratra.pvs.ActionClasess.ActionCertmgrMsc;
import cz.welratra.pvs.ActionClasess.ActionEditaceXml;
import cz.welratra.pvs.ActionClasess.ActionFormularPDF;
import cz.welratra.pvs.ActionClasess.ActionKonec;
import cz.welratra.pvs.ActionClasess.ActionNapoveda;
import cz.welratra.pvs.ActionClasess.ActionNastaveni;
import cz.welratra.pvs.ActionClasess.ActionNedokonPodani;
import cz.welratra.pvs.ActionClasess.ActionOaplikaci;
import cz.welratra.pvs.ActionClasess.ActionOdeslanaPodani;
import cz.welratra.pvs.ActionClasess.ActionOdesliPodani;
import cz.welratra.pvs.ActionClasess.ActionOtevrit;
import cz.welratra.pvs.ActionClasess.ActionPorovnat_XSD;
import cz.welratra.pvs.ActionClasess.ActionSaveNaDisk;
import cz.welratra.pvs.ActionClasess.ActionSmazat;
import cz.welratra.pvs.ActionClasess.ActionTisk;
import cz.welratra.pvs.ActionClasess.ActionVyberOrganizace;
import cz.welratra.pvs.ActionClasess.ActionZavrit;
import cz.welratra.pvs.ActionClasess.ActionZobrazitLog;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SendlogXMLReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.lock.OneUserLock;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.MessageWithLink;
import cz.welratra.pvs.util.MyMenus_MyToolBar;
import cz.welratra.pvs.util.Testy;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.verze.Aktualizace;
import cz.welratra.pvs.verze.ReinstalaceMain;
import cz.welratra.pvs.verze.ReinstalaceRestart;
import cz.welratra.pvs.verze.VersionUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainPVSForm extends JFrame implements KeyListener,Serializable{

	private static final long serialVersionUID = 6686338311300846471L;

	private static final Logger logger = LoggerFactory.getLogger(MainPVSForm.class);

    private static final double VERSION = VersionUtils.getVersionFromProperty();
    private static final String VERSION_STR = VersionUtils.getVersionStringFromProperty();
    private String srvName;
    private boolean correlationIdUzZobrazeno;

	private boolean nedokonceno;
    private static Podani[] podani=null;
    private char[] heslo=null;
    private static boolean isOrganizaceZParametru=false;

    public static boolean IS_SRC_Z_PARAMETRU=false;
    public static String[] MIAN_ARGS;
    public String dzdpnResultFolder;
    private String keyTypedPom=new String();
    public static final String NEDOKONCENO_FIELD="NEDOKONČENO";
    public static final String DORUCENO="DORUČENO";
    public static final String CHYBA="CHYBA";
    public static final String SMAZANO="SMAZÁNO";

    private JLabel jLabNadpis;
    private JButton jButVREP_EPO;

    private JTabbedPane tabpanel;
    private static RSyntaxTextArea taZdroj;
    private JEditorPane taStav;
    private String textStav;
    private JEditorPane taVysledek;
    private String textVysl;
    private JLabel jLabReldp;
    private JButton jButServis;
    private JButton jButHelp;
    private JButton jButNextSrc;
    private Action actionAktualizace = new ActionAktualizace(this);
    private Action actionFormularPDF = new ActionFormularPDF(this);
    private Action actionKonec = new ActionKonec(this);
    private Action actionNapoveda = new ActionNapoveda();
    private Action actionNastaveni = new ActionNastaveni(this);
    private Action actionNedokonPodani = new ActionNedokonPodani(this);
    private Action actionOaplikaci = new ActionOaplikaci(this);
    private Action actionOdeslanaPodani = new ActionOdeslanaPodani(this);
    private Action actionOdesliPodani = new ActionOdesliPodani(this);
    private Action actionOtevrit = new ActionOtevrit(this);
    private Action actionPorovnat_XSD = new ActionPorovnat_XSD(this);
    private Action actionSaveNaDisk = new ActionSaveNaDisk(this);
    private Action actionSmazat = new ActionSmazat(this);
    private Action actionTisk = new ActionTisk(this);
    private Action actionVyberOrganizace = new ActionVyberOrganizace(this);
    private Action actionZrusit = new ActionZavrit(this);
    private Action actionEditaceXml = new ActionEditaceXml(this);
    private Action actionZobrazitLog=new ActionZobrazitLog();
    private Action actionCertmgrMsc=new ActionCertmgrMsc();

    private JPopupMenu zdrojMenu = MyMenus_MyToolBar.createZdrojPopupMenu(actionPorovnat_XSD, actionFormularPDF, actionEditaceXml).getPopupMenu();
    private JPopupMenu servisMenu = MyMenus_MyToolBar.createServisMenu(
            this.actionAktualizace,
            this.actionOdeslanaPodani,
            this.actionNedokonPodani,
            this.actionNastaveni,
            this.actionSaveNaDisk,
            this.actionVyberOrganizace);
    private JPopupMenu helpMenu=MyMenus_MyToolBar.createHelpMenu(actionNapoveda,actionOaplikaci).getPopupMenu();

    private File puvodniSOURCE_FILE=null;

    public MainPVSForm() {

        SettingFilesReader sfr = null;
        String ico="";
        // zjistit zda se nejedna o prvni spusteni po instalci.
        // pro tyto u runtome by mel existovat install.xml
        if ( Utils.INSTALLXML.exists() ) {
            logger.info("Spusteno poprve po instalci - bude zpracovano install.xml");
            //zpracuje se XML soubur a zalozi se organizace, nacte se sfr.
            sfr = new SettingFilesReader (Utils.INSTALLXML);
            String jmenoNoveOrganizace = sfr.getNazevOrganizace();
            ico = sfr.getIcoKoupeny();
            CiselnikOrganizaci ciselnikOrganizaci = new CiselnikOrganizaci ();
            int id = ciselnikOrganizaci.pridejOrganizaci(jmenoNoveOrganizace);
            // A return of -1 means the organisation could not be stored; the constructor then
            // returns before any settings are written and before initComponents runs.
            if ( id == -1 ) {
                JOptionPane.showMessageDialog(getContentPane(),
                        "Nepodařilo se vytvořit soubor organizace.dat.\n",
                        "Chyba při ukládání na disk", JOptionPane.WARNING_MESSAGE);
                return;
            }

            Utils.IS_IT_DEMO = sfr.isDemo();

            //zalozi se alispvssetting.xml, setingXML od verze 2.05 a setting zip
            String version = new DecimalFormat("#0.00").format(VERSION).replaceAll(",", ".");
            SettingFilesWriter.writeAlisPvsSettings (ico, System.currentTimeMillis(), version, "20.00", "20.00", "10.00", "23.00", "10.00", "30.00", "18.50", "13.00", "18.50", "13.00", "18.50", "13.00", "10.00", "23.00", "10.00", "30.00", sfr.getIsItDEMO(), "true");
            String povolitProxy = "TRUE";
            // An empty proxy host stores the proxy as disabled; the host, port and credentials are
            // still passed on unchanged.
            if ( sfr.getProxyHost ().equalsIgnoreCase("") )
                povolitProxy = "FALSE";
            SettingFilesWriter.writeSettingsOd205 (ico, new Integer(id).toString(), sfr.getSignCert(),
                    sfr.getCryptoCert(), (Utils.IS_IT_DEMO)?"9999908016":"", sfr.getSignCert(),
                    sfr.getCryptoCert(), (Utils.IS_IT_DEMO)?"9999908016":"",
                    sfr.getSignCert(), sfr.getCryptoCert(), (Utils.IS_IT_DEMO)?"99990801":"", null,null,null,null,null,null,null,null,null,
                    null,null,null,null,null,null,null,null,null,null,null,null,null,
                    null,null,null,null,null,null,null,  0, null, null, (Utils.IS_IT_DEMO)?"https://bezpecne.dev.gov.cz/submission":"https://bezpecne.podani.gov.cz/submission", (Utils.IS_IT_DEMO)?"DEMO_LOGIN":null, (Utils.IS_IT_DEMO)?"DEMO_PASSWORD":null, povolitProxy, sfr.getProxyHost (), sfr.getProxyPort (),
                    sfr.getProxyUser (), sfr.getProxyUserPassword (), sfr.getSystemUser(), sfr.getSystemUserPassword(), sfr.getDalsiParametry());

            String aktualniSifrCertCSSZ="DIS_CSSZ_2015.cer";
            SettingFilesWriter.writeSettingsOd300(null,null,null, aktualniSifrCertCSSZ,null,null,aktualniSifrCertCSSZ,null,null
                            ,aktualniSifrCertCSSZ,null,null,null,null,null,null,null,null,null
                            ,null , null,null,null,null,null,null,null,null,null,null,null
                            ,null,"DIS.GFR.der",null,null,null,null,null,null,null,null,0
               ,(Utils.IS_IT_DEMO)?"TRUE":"FALSE",null,"TRUE",null,aktualniSifrCertCSSZ,
               null,null,null,null,null,null,null,0,
               (Utils.IS_IT_DEMO)?"https://t-epodani.cssz.cz/VREP/submission":"https://epodani.cssz.cz/VREP/submission",
               (Utils.IS_IT_DEMO)?"https://t-epodani.cssz.cz/VREP/submission":"https://epodani.cssz.cz/VREP/submission","TRUE",1,null,null,null,0,null,null,
               null,null,null,null,null,null,null,null,null,null,null,
               null,null,null,null,(Utils.IS_IT_DEMO)?"DEMO_USER_ID":null,null,(Utils.IS_IT_DEMO)?"DEMO_PASSWORD":null,
               (Utils.IS_IT_DEMO)?"TRUE":"FALSE"
            );
            povolitProxy = null;
            //vytvori konfiguracni zip soubor organizace
            if ( ! ZipKonfFiles.writeKonfigurationToZipFile () ) {
                JOptionPane.showMessageDialog (getContentPane (),
                        "Nepodařilo se vytvořit konfigurační zip soubor organizace.\n",
                        "Chyba při vytvoření souboru organizace", JOptionPane.WARNING_MESSAGE);
            }

            try {
               Testy.checkAndInstallCsszAktualCert(false);
            } catch (Exception ex) {
                    logger.error ("Chyba při instalci šifrovacího certifikátu ČSSZ",ex);
            }
            // Deleting install.xml before ukonci() ensures the first-run branch is never repeated
            // on the next start.
            Utils.INSTALLXML.delete();
            //ukonci aplikaci
            ukonci();

        } else {
            //jinak se jedna o spusteni po reinstalaci
            //smazat soubor oflajn.properties
            File oflajnProperties = new File ("oflajn.properties");
            // deleteOnExit covers the case where the immediate delete below fails, for example
            // while the file is still open.
            oflajnProperties.deleteOnExit();
            FileUtils.deleteQuietly(oflajnProperties);
            //pokud existuje update.jar, zkopiruje se do libs a provede se restart
            try {
                // A pending update.jar is copied into libs and removed before the restart, so
                // after the restart this block no longer finds it and does not loop.
                File updateJar = new File("update.jar");
                if (updateJar.exists()) {
                    logger.info("Kopiruje se updated.jar");
                    File libsUpdateJar = new File("libs" + File.separator
                            + "update.jar");
                    FileOutputStream fos = new FileOutputStream(libsUpdateJar);
                    FileInputStream fis = new FileInputStream(updateJar);
                    // The streams are closed quietly only after a successful copy; if copy throws,
                    // the catch below receives the exception and the streams are left open.
                    IOUtils.copy(fis, fos);
                    IOUtils.closeQuietly(fis);
                    IOUtils.closeQuietly(fos);
                    FileUtils.deleteQuietly(updateJar);

                    ReinstalaceRestart.doRestart();
                }
            } catch (FileNotFoundException e) {
                logger.trace("neni mozne nacist soubor update.jar: {}", e);
            } catch (IOException e) {
                logger.trace("", e);
            }

            //projde se od vzije zalozeni aplikace az do aktualni verze
            try {
                // A settings file in the working directory takes precedence over
                // Utils.ALISPVSSETTINGSXML; only the file from Utils is created if it is missing.
                File alispvssettings_xml = new File ("alispvssettings.xml");
                if ( alispvssettings_xml.exists() ) {
                    sfr = new SettingFilesReader (alispvssettings_xml);
                } else {
                    if ( ! Utils.ALISPVSSETTINGSXML.exists() ) {
                        logger.warn ("Pozor nenalezen"+Utils.ALISPVSSETTINGSXML.getName ()+", bude zalozen novy!");
                        Utils.overLicenciZalozLicencniSoubor(VERSION);
                        logger.info("Zalozen novy "+Utils.ALISPVSSETTINGSXML.getName ()+"!");
                    }
                    sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
                }
                alispvssettings_xml = null;
                // Any value other than "true", ignoring case, switches demo mode off.
                Utils.IS_IT_DEMO=sfr.getIsItDEMO().equalsIgnoreCase("true");
                DoThreadHlasku dth=null;
                boolean dalsiReinstalace=true;
                logger.info("Verze z alispvssettings: {}",sfr.getVerze());
                //pri prechodu na vyssi hlavni verzi se overi licence
                if(new Double(sfr.getVerze()).intValue()<(int)VERSION){
                   if(!Utils.verifyLicenceSubscription(VERSION, sfr.getIcoKoupeny())){
                     JOptionPane.showMessageDialog(this.getContentPane(),new MessageWithLink(
                       "Nejprve prosím objednejte upgrade na verzi "+VERSION_STR+
                       " prostřednictvím tohoto formuláře.<br>"+
                       "<a href=\"https://order.example/objednavkapvs.php\">https://order.example/objednavkapvs.php</a>"),
                        "Chybí licence",JOptionPane.ERROR_MESSAGE);
                      this.ukonci();
                   }
                }
                // Runs one reinstallation step per pass, reloading the settings file afterwards so
                // the version read back reflects that step. The loop stops when the stored version
                // reaches VERSION or when a step returns false; for example, a stored 3.05 against
                // VERSION 3.10 keeps looping until the file reports 3.10 or more.
                while (new Double(sfr.getVerze()) < VERSION && dalsiReinstalace ) {
                        // The wait message is created only once, before the first step, and only
                        // when at least one step runs.
                        if(dth==null){
                            dth=new DoThreadHlasku(this, "Provádím poreinstalační servis,prosím počkejte.");
                            dth.start();
                        }
                        // The step receives the version stored before it runs, not the target
                        // VERSION.
                        dalsiReinstalace=ReinstalaceMain.udelejReinstalaci ( new Double(sfr.getVerze()));
                      //pokud dosledku reinstalace nacteme novy alispvssettings.xml
                        sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
                }
                //schryt hlasku
                if (dth!=null) dth.zrusHlasku();
                ico = sfr.getIcoKoupeny();

                try {
                       Testy.checkAndInstallCsszAktualCert(true);
                }catch (Exception ex) {
                        logger.error ("Chyba při instalci šifrovacího certifikátu ČSSZ",ex);
                }
            } catch (Exception e) {

               logger.trace("Chyba pri reinstalaci na verzi: "+
                                VersionUtils.getVersionStringFromProperty (), e);
            }
        }
        //bez ICO nelze overit licenci
        if(ico.equalsIgnoreCase("")){
            JOptionPane.showMessageDialog(getContentPane(),
                    "Nebylo možné ověřit licenci pro používání programu.\nKontaktujte hotline firmy Example Software s.r.o. na tel.: 000 000 000.",
                    "Chybí licence", JOptionPane.ERROR_MESSAGE);
            ukonci();
        }

        initComponents();
        // Requesting focus on the tab panel sends key events to a component of this window.
        tabpanel.requestFocus();
        // Registers this window with the single-user lock only after the components exist.
        OneUserLock.getInstance().setWindowOwner(this);
    }

    private void setOrganizace_NastavParams()  {
        // The selection dialog opens only when the organisation was not given as a parameter and
        // more than one organisation exists; otherwise the configuration is read straight away.
        if (!isOrganizaceZParametru && new CiselnikOrganizaci().dejSeznamOrganizaci().length > 1) {
            VyberOrganizace vo = new VyberOrganizace(this, "Výběr organizace", true);
            vo.addOrganizaceListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setICO();

                    // The panels are cleared before a new configuration is read, so nothing shown
                    // belongs to the previously selected organisation.
                    MainPVSForm.this.vycistiPanely();

                    // konfigurace se nacita jen pro udalosti s ID 0 a 1
                    if ( e.getID () == 0
                            || e.getID () == 1 )
                        readConfFiles();
                }
            });
            vo.setVisible(true);
        } else {
            readConfFiles();
        }
    }

    public void readConfFiles() {
        SendlogXMLReader sxr=new SendlogXMLReader();
        // The submission list is static, so it is shared by every instance of this form and is
        // replaced on each read.
        podani=sxr.getPodani();
    }

    private void initComponents() {
        setICO();

        // The button starts disabled; its listener starts an update check on its own thread, so
        // the event thread is not blocked.
        infoLabel = new JButton("...");
        infoLabel.setEnabled(false);

        infoLabel.addActionListener (new ActionListener () {
            public void actionPerformed(ActionEvent e){
                Aktualizace.AktualizovatThread testThread =
                        new Aktualizace.AktualizovatThread(MainPVSForm.this, false);
                testThread.start ();
            }
        });

        //panel TA zdroj
        taZdroj = new RSyntaxTextArea();
        taZdroj.setEditable(false);
        taZdroj.setHighlightCurrentLine(false);

        taZdroj.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_XML);
        taZdroj.setPopupMenu(this.zdrojMenu);
        taZdroj.setFont(new Font("Lucida Sans Regular", Font.PLAIN, 12));
        taZdroj.addKeyListener(this);

        //panel JEditorPane taStav
        textStav = new String();
        taStav = new JEditorPane();
        taStav.addKeyListener(this);
        taStav.setEditable(false);
        taStav.setContentType("text/html"); //nastavi se na html
        // Makes the HTML kit ignore a charset declared in the loaded HTML, because the text is set
        // as an already decoded string.
        taStav.getDocument().putProperty("IgnoreCharsetDirective", Boolean.TRUE);
        taStav.setCaretPosition(0);

        //panel vysledek
        textVysl = new String();
        taVysledek = new JEditorPane();
        taVysledek.addKeyListener(this);
        taVysledek.setEditable(false);
        taVysledek.setContentType("text/html"); //nastavi se na html
        taVysledek.getDocument().putProperty("IgnoreCharsetDirective", Boolean.TRUE);
        taVysledek.setCaretPosition(0);

        //Main panel
        vycistiPanely();
        //panel pozadi
        JPanel north=new JPanel(new BorderLayout());
        north.add(createTextyPanel(),BorderLayout.NORTH);
        north.add(createTabPanel(),BorderLayout.CENTER);
        JSplitPane splitPane =new JSplitPane();
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setOneTouchExpandable(true);
        splitPane.setContinuousLayout(true);
        splitPane.setResizeWeight(1.0);
        // Weight 1.0 gives all extra height to the top pane, and a divider at Integer.MAX_VALUE is
        // clamped by the split pane to its largest allowed position, so the button panel keeps
        // only its minimum height.
        splitPane.setDividerLocation(Integer.MAX_VALUE);
        splitPane.setTopComponent(north);
        splitPane.setBottomComponent(createButPanel());

        //nastavim min plochu na oba panely
        Dimension minimumSize = new Dimension(0,0);
        // A zero size on both sides lets the divider move all the way to either edge when the
        // one-touch arrows are used.
        splitPane.getTopComponent().setSize (minimumSize);
        splitPane.getBottomComponent().setSize (minimumSize);

        splitPane.addComponentListener(new ComponentListener() {

			@Override
            public void componentShown(ComponentEvent e) {
            }

            @Override
            public void componentResized(ComponentEvent e) {
                // Every resize pushes the divider back to the bottom; without this the button
                // panel would grow or shrink with the window instead of staying at its minimum
                // height.
                splitPane.setDividerLocation(Integer.MAX_VALUE);
            }

            @Override
            public void componentMoved(ComponentEvent e) {
            }

            @Override
            public void componentHidden(ComponentEvent e) {
            }
        });
        JPanel p1 = new JPanel (new BorderLayout ());
        p1.add (splitPane, BorderLayout.CENTER);
        p1.add (infoLabel, BorderLayout.SOUTH);
        getContentPane ().add (p1);

        //nastaveni pevne velikosti okna
        Dimension dim = new Dimension(470, 510);
        setSize(dim);
        setMinimumSize(dim);
        setPreferredSize(dim);

        //nastav soubor ze kterebo se bude nacitat
        if(!IS_SRC_Z_PARAMETRU) setSourceFile();
        //nastavi menu
        setJMenuBar(MyMenus_MyToolBar.createMainMenu(this, actionOtevrit,actionOdesliPodani,actionSaveNaDisk,
                actionZrusit,actionSmazat,actionTisk,actionVyberOrganizace,actionKonec,actionOdeslanaPodani,actionPorovnat_XSD,
                actionFormularPDF,actionAktualizace,actionNedokonPodani,actionNastaveni,actionNapoveda,actionOaplikaci,
                actionZobrazitLog,actionCertmgrMsc));
        //nastav toolbar
        getContentPane().add (MyMenus_MyToolBar.getMainToolBar (new Action[]{
            actionOtevrit,actionOdesliPodani,actionSaveNaDisk,actionSmazat,actionTisk,
            actionVyberOrganizace,actionFormularPDF,actionOdeslanaPodani,actionAktualizace,
            actionNastaveni,actionNapoveda,actionOaplikaci
        }), BorderLayout.NORTH);

        // pack() recalculates the size from the preferred sizes, and that packed size becomes the
        // minimum and is used to centre the window.
        pack();
        Dimension d = getSize();
        Dimension ds= getToolkit().getScreenSize();
        setLocation((ds.width - d.width)/ 2, (ds.height - d.height)/ 2);
        setMinimumSize(d);

        setIconImage(Utils.ICON_ALISPVS_ICO.getImage());
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
               ukonci();
            }
        });
        // Closing the window does nothing by itself; every close goes through ukonci() in the
        // listener above.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    private JButton infoLabel;
    private X509Certificate certifikatAktivniSluzby;
    private KeyStore keyStore;
    private String alias;

}
