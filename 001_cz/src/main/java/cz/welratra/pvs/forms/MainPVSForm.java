/*
 * Runs the desktop client that loads a submission XML file, works out its agenda from the root
 * elements, and then builds, signs, encrypts and sends the submission to one of several government
 * gateways or saves it to disk. main parses the arguments, takes the single-user lock and creates
 * the form; the constructor first handles first-install or post-reinstall setup and then builds
 * the Swing UI. Loading a source sets the static Utils.SOURCE_FILE, and nastavAgendu turns its
 * root tags into Utils.AGENDA_VYBRANA, which decides which actions are enabled and which build and
 * send path runs. Each user action runs on a PrimeThread that calls makeData or makeDataEPO (which
 * use getSignData and getEncryptData) and then sendData, sendDataEPO or sendDataZDRAVPOJ. Their
 * listeners append HTML to the textStav and textVysl buffers shown in the STAV and PROTOKOL tabs,
 * and add each recorded submission to the static podani array, which is written back to the send
 * log.
 */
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
import cz.welratra.pvs.util.VerificationFolders;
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
import cz.welratra.pvs.PVS.MF_DS_EDPEnvelope;
import cz.welratra.pvs.PVS.MICR_TEST_0_Envelope;
import cz.welratra.pvs.PVS.ODVSU_Envelope;
import cz.welratra.pvs.files.MF_PollReader;
import cz.welratra.pvs.files.SourceXMLReader;
import cz.welratra.pvs.util.JFileChooserProperties;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.io.OutputStream;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import org.fife.ui.rtextarea.RTextScrollPane;
import cz.welratra.pvs.PVS.CsszEnvelope;
import cz.welratra.pvs.PVS.CsszEnvelope09;
import cz.welratra.pvs.forms.settings.SettingsTree;
import cz.welratra.pvs.util.EncryptClass;
import cz.welratra.pvs.util.LoadCertificateStore;
import cz.welratra.pvs.util.MyExceptions.NoSignCertificateFoundException;
import cz.welratra.pvs.util.SignatureClass;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import cz.welratra.pvs.EPO.ChybaEPO;
import cz.welratra.pvs.EPO.EPOComunication;
import cz.welratra.pvs.EPO.EPOXMLReader;
import java.util.ArrayList;
import java.util.Calendar;
import cz.welratra.pvs.util.CompareXSDSchema;
import cz.welratra.pvs.util.HTMLTable;
import cz.welratra.pvs.util.XsdDistrib;
import cz.welratra.pvs.zp.PrubehZpracovaniMessage;
import cz.welratra.pvs.zp.ZdravotniPojistovnyCommunication;
import cz.welratra.pvs.zp.portalzp.PortalZPUtils;
import cz.welratra.pvs.zp.portalzp.sign.AbstractSigner;
import cz.welratra.pvs.zp.xml.AlisDrZpFactory;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import org.apache.commons.lang3.StringUtils;
import cz.welratra.pvs.PVS.Classes.OkResponse;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.PVS.PVSComunication;
import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import cz.welratra.pvs.lock.LockAlreadyOwnedException;
import cz.welratra.pvs.util.ChangeLook;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.StdLog;
import cz.welratra.pvs.util.work.WorkBoard;
import cz.welratra.pvs.verze.OffLineAktualizace;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

/**
 * Swing window that builds a submission for the selected agenda (Utils.AGENDA_VYBRANA): it signs,
 * encrypts and wraps the data, then returns it for sending or saves it to disk. Progress is
 * appended as HTML to textStav/taStav and errors go to taVysledek.
 *
 * Main window that submits filings to PVS or VREP and shows progress and results. The send log
 * array is static, so every instance of this form shares it.
 *
 * Main window for one submission. It loads the source XML file, works out the agenda from its root
 * tags, and enables or disables the actions to match. It also listens for keys.
 */
public class MainPVSForm extends JFrame implements KeyListener,Serializable{

	private static final long serialVersionUID = 6686338311300846471L;

	private static final Logger logger = LoggerFactory.getLogger(MainPVSForm.class);

    /**
     * Read once when the class loads. The constructor compares it with the version stored in the
     * settings file to decide whether a licence check and reinstallation steps are needed, and the
     * install path writes it back with two decimals.
     */
    private static final double VERSION = VersionUtils.getVersionFromProperty();
    private static final String VERSION_STR = VersionUtils.getVersionStringFromProperty();
	//==============================================================================================================
    // Promenne
    private String srvName;
    // priznak, aby se potvrzeni podani zpracovalo jen jednou
    private boolean correlationIdUzZobrazeno;

	/**
	 * Set to true before each send. The send listeners clear it when they reach a final outcome.
	 * If it is still true when the send method returns, an "interrupted communication" warning is
	 * appended to the result pane.
	 */
	private boolean nedokonceno;
    /***************************************ODESLANA PODANI********************************************************************/
    /** Pole podani nactenych ze sendlog.xml */
    private static Podani[] podani=null;
	/**
	 * Filled only by the password dialog in the certificate-file branch of getSignData. It is
	 * reset to null before that dialog opens, so a cancelled dialog leaves it null and signing
	 * stops. sendData passes it to PVSComunication, and getHeslo exposes it.
	 */
	private char[] heslo = null; // heslo pro prihlaseni k podpisovému certifikátu v souboru
    /**
     * Becomes true only when the -o argument names an existing organisation file and ZipKonfFiles
     * reads it successfully. setOrganizace_NastavParams then skips the organisation chooser even
     * when several organisations exist.
     */
    private static boolean isOrganizaceZParametru=false;

    /**
     * Set by main when an argument names an existing file or directory. initComponents then skips
     * setSourceFile, so the known agenda files in the working area cannot override the source
     * given on the command line.
     */
    public static boolean IS_SRC_Z_PARAMETRU=false;
    /**
     * Raw command-line arguments, stored before any of them are parsed.
     */
    public static String[] MIAN_ARGS;
    /**
     * Folder from the -n argument. When it is not blank and the agenda is 51, sendData writes the
     * response bodies there as new files with a dzdpn prefix and an .xml suffix; the folder is
     * created if needed.
     */
    public String dzdpnResultFolder;
    /**
     * Characters typed so far, checked against the fixed sequence in keyTyped. It is reset on the
     * first mismatch and after a full match.
     */
    private String keyTypedPom=new String();
    /**
     * Result labels stored in Podani records and the send log. SHOW_NEDOK_POD_A_TESTY looks for
     * the unfinished label to decide whether to offer a resend.
     */
    public static final String NEDOKONCENO_FIELD="NEDOKONČENO";
    public static final String DORUCENO="DORUČENO";
    public static final String CHYBA="CHYBA";
    public static final String SMAZANO="SMAZÁNO";

    private JLabel jLabNadpis;
    /**
     * Opens the settings. It is visible only when nastavAgendu computes beVisible, that is, for a
     * known agenda sent through PVS.
     */
    private JButton jButVREP_EPO;

    //=================================================================================
	// Textove komponenty
    private JTabbedPane tabpanel;
    /**
     * Static, so the read-only source view is the same object for every instance of the form. It
     * shows the text of Utils.SOURCE_FILE with XML highlighting.
     */
    private static RSyntaxTextArea taZdroj;
	private JEditorPane taStav; // obsah panelu Editor dokumentu
	/**
	 * Holds the whole HTML of the status pane. Every update appends to this string and passes the
	 * full string to setText, so the pane is re-rendered each time. vycistiPanely resets it to the
	 * organisation heading.
	 */
	private String textStav; // přidaný text to panelu Editor dokumentu
	private JEditorPane taVysledek; // obsah panelu Výsled podání
	private String textVysl; // přidaný text do panelu Výsledek podání
    private JLabel jLabReldp;
    private JButton jButServis;
    private JButton jButHelp;
    private JButton jButNextSrc;
    /**
     * These Action objects are created in field initialisers with this form as owner, before the
     * constructor body runs. Menu, toolbar, popup menus and buttons all share the same instances,
     * so a setEnabled call on one action changes every control bound to it.
     */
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
    /** Akce zavreni PVS aplikace */
    private Action actionZrusit = new ActionZavrit(this);

    /** Akce editace XML souboru */
    private Action actionEditaceXml = new ActionEditaceXml(this);
    /**
     * These two actions get no reference to the form. They appear only in the main menu built in
     * initComponents.
     */
    private Action actionZobrazitLog=new ActionZobrazitLog();
    private Action actionCertmgrMsc=new ActionCertmgrMsc();

    /**
     * The popup menus are built from actions declared above. Field initialisers run in the order
     * they are written, so these lines must stay below the actions they use, or they would receive
     * null.
     */
    private JPopupMenu zdrojMenu = MyMenus_MyToolBar.createZdrojPopupMenu(actionPorovnat_XSD, actionFormularPDF, actionEditaceXml).getPopupMenu();
    private JPopupMenu servisMenu = MyMenus_MyToolBar.createServisMenu(
            this.actionAktualizace,
            this.actionOdeslanaPodani,
            this.actionNedokonPodani,
            this.actionNastaveni,
            this.actionSaveNaDisk,
            this.actionVyberOrganizace);
    private JPopupMenu helpMenu=MyMenus_MyToolBar.createHelpMenu(actionNapoveda,actionOaplikaci).getPopupMenu();

    /**
     * Holds the current source while sendData sends a stored unfinished submission, which
     * temporarily points Utils.SOURCE_FILE at the stored copy. sendData copies this field back
     * into Utils.SOURCE_FILE after every send, and otevrit clears it.
     */
    private File puvodniSOURCE_FILE=null;

    /**
     * Chooses between two start-up paths by whether install.xml exists. The first-run path creates
     * the organisation and settings files and exits. The other path brings the stored settings up
     * to VERSION. Either way, an empty ico ends the program with a licence message, and only after
     * that is the UI built and the form registered as the lock's window owner.
     */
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
            // slozky organizaci, certifikatu a zdroju
            VerificationFolders.goVerification(true);
            CiselnikOrganizaci ciselnikOrganizaci = new CiselnikOrganizaci ();
            int id = ciselnikOrganizaci.pridejOrganizaci(jmenoNoveOrganizace);
            // pridejOrganizaci returns -1 when the organisation file cannot be created. The
            // constructor then returns without building any components, so the frame stays empty.
            if ( id == -1 ) {
                JOptionPane.showMessageDialog(getContentPane(),
                        "Nepodařilo se vytvořit soubor organizace.dat.\n",
                        "Chyba při ukládání na disk", JOptionPane.WARNING_MESSAGE);
                return;
            }

            Utils.IS_IT_DEMO = sfr.isDemo();

            //zalozi se alispvssetting.xml, setingXML od verze 2.05 a setting zip
            String version = new DecimalFormat("#0.00").format(VERSION).replaceAll(",", ".");
            // The fixed values are positional; their order must match the parameter list of
            // writeAlisPvsSettings. The demo flag is passed on as the string read from
            // install.xml.
            SettingFilesWriter.writeAlisPvsSettings (ico, System.currentTimeMillis(), version, "20.00", "20.00", "10.00", "23.00", "10.00", "30.00", "18.50", "13.00", "18.50", "13.00", "18.50", "13.00", "10.00", "23.00", "10.00", "30.00", sfr.getIsItDEMO(), "true");
            String povolitProxy = "TRUE";
            // The proxy is switched on unless install.xml gives an empty proxy host.
            if ( sfr.getProxyHost ().equalsIgnoreCase("") )
                povolitProxy = "FALSE";
            // In demo mode the three agenda blocks get a test identifier, and the PVS block gets
            // the test submission endpoint with demo login and password. Otherwise the identifiers
            // are empty, the credentials null and the endpoint is the production one.
            SettingFilesWriter.writeSettingsOd205 (ico, new Integer(id).toString(), sfr.getSignCert(),
                    sfr.getCryptoCert(), (Utils.IS_IT_DEMO)?"9999908016":"", sfr.getSignCert(),
                    sfr.getCryptoCert(), (Utils.IS_IT_DEMO)?"9999908016":"",
                    sfr.getSignCert(), sfr.getCryptoCert(), (Utils.IS_IT_DEMO)?"99990801":"", null,null,null,null,null,null,null,null,null,
                    null,null,null,null,null,null,null,null,null,null,null,null,null,
                    null,null,null,null,null,null,null,  0, null, null, (Utils.IS_IT_DEMO)?"https://bezpecne.dev.gov.cz/submission":"https://bezpecne.podani.gov.cz/submission", (Utils.IS_IT_DEMO)?"DEMO_LOGIN":null, (Utils.IS_IT_DEMO)?"DEMO_PASSWORD":null, povolitProxy, sfr.getProxyHost (), sfr.getProxyPort (),
                    sfr.getProxyUser (), sfr.getProxyUserPassword (), sfr.getSystemUser(), sfr.getSystemUserPassword(), sfr.getDalsiParametry());

            // The same CSSZ encryption certificate file name is written into every position that
            // takes it, and the VREP primary and backup URLs are both set to the test or
            // production endpoint according to the demo flag.
            String aktualniSifrCertCSSZ="DIS_CSSZ_2015.cer";
            SettingFilesWriter.writeSettingsOd300(null,null,null, aktualniSifrCertCSSZ,null,null,aktualniSifrCertCSSZ,null,null
                            ,aktualniSifrCertCSSZ,null,null,null,null,null,null,null,null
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
               // A failure to install the CSSZ certificate is logged and does not stop
               // installation.
               Testy.checkAndInstallCsszAktualCert(false);
            } catch (Exception ex) {
                    logger.error ("Chyba při instalci šifrovacího certifikátu ČSSZ",ex);
            }
            // Deleting install.xml makes the next start take the reinstall branch. ukonci then
            // exits: jButServis is still null at this point, so no confirmation is asked and the
            // first-install run never shows the window.
            Utils.INSTALLXML.delete();
            //ukonci aplikaci
            ukonci();

        } else {
            //jinak se jedna o spusteni po reinstalaci
            //smazat soubor oflajn.properties
            File oflajnProperties = new File ("oflajn.properties");
            // The file is deleted now and also scheduled for deletion at exit, in case it is
            // recreated while the program runs.
            oflajnProperties.deleteOnExit();
            FileUtils.deleteQuietly(oflajnProperties);
            //pokud existuje update.jar, zkopiruje se do libs a provede se restart
            try {
                File updateJar = new File("update.jar");
                // A pending update.jar in the working directory is copied over libs/update.jar,
                // deleted, and a restart is requested through ReinstalaceRestart.
                if (updateJar.exists()) {
                    logger.info("Kopiruje se updated.jar");
                    File libsUpdateJar = new File("libs" + File.separator
                            + "update.jar");
                    FileOutputStream fos = new FileOutputStream(libsUpdateJar);
                    FileInputStream fis = new FileInputStream(updateJar);
                    IOUtils.copy(fis, fos);
                    IOUtils.closeQuietly(fis);
                    IOUtils.closeQuietly(fos);
                    FileUtils.deleteQuietly(updateJar);

                    ReinstalaceRestart.doRestart();
                }
            } catch (FileNotFoundException e) {
                // A missing or unreadable update.jar is logged only at trace level, and start-up
                // continues.
                logger.trace("neni mozne nacist soubor update.jar: {}", e);
            } catch (IOException e) {
                logger.trace("", e);
            }

            //projde se od vzije zalozeni aplikace az do aktualni verze
            try {
                File alispvssettings_xml = new File ("alispvssettings.xml");
                // An alispvssettings.xml in the working directory takes precedence over
                // Utils.ALISPVSSETTINGSXML. If neither exists, a new licence file is created for
                // VERSION before it is read.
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
                // Demo mode follows the stored flag, compared without regard to case.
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
                      // jButServis is still null here, so ukonci exits at once without asking.
                      this.ukonci();
                   }
                }
                // Runs reinstallation steps until the stored version reaches VERSION or a step
                // returns false. The settings are read again after each step because a step may
                // rewrite the file. The progress message is created only on the first pass.
                while (new Double(sfr.getVerze()) < VERSION && dalsiReinstalace ) {
                        if(dth==null){
                            dth=new DoThreadHlasku(this, "Provádím poreinstalační servis,prosím počkejte.");
                            dth.start();
                        }
                        dalsiReinstalace=ReinstalaceMain.udelejReinstalaci ( new Double(sfr.getVerze()));
                      //pokud dosledku reinstalace nacteme novy alispvssettings.xml
                        sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
                }
                //schryt hlasku
                if (dth!=null) dth.zrusHlasku();
                // ico comes from the settings as they stand after the last reinstallation step.
                ico = sfr.getIcoKoupeny();

                try {
                       Testy.checkAndInstallCsszAktualCert(true);
                }catch (Exception ex) {
                        logger.error ("Chyba při instalci šifrovacího certifikátu ČSSZ",ex);
                }
            } catch (Exception e) {

               // Any failure in this block is logged at trace level only. ico may then stay empty,
               // which triggers the licence message below.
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
        tabpanel.requestFocus();
        // Lets the lock address this window, for example when another start attempt finds the lock
        // taken.
        OneUserLock.getInstance().setWindowOwner(this);
    }

    /**
     * Opens the organisation chooser only when no organisation came from -o and the organisation
     * list has more than one entry; otherwise it only reloads the send log.
     */
    private void setOrganizace_NastavParams()  {
        if (!isOrganizaceZParametru && new CiselnikOrganizaci().dejSeznamOrganizaci().length > 1) {
            vyberOrganizaci();
        } else {
            readConfFiles();
        }
    }

    /**
     * The dialog is modal. Its listener retitles the window and clears both panes for every event,
     * but reloads the send log into podani only for event IDs 0 and 1, so other IDs keep the
     * records already loaded.
     */
    public void vyberOrganizaci() {
            VyberOrganizace vo = new VyberOrganizace(this, "Výběr organizace", true);
            vo.addOrganizaceListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setICO();

                    MainPVSForm.this.vycistiPanely();

                    // konfigurace se nacita jen pro udalosti s ID 0 a 1
                    if ( e.getID () == 0
                            || e.getID () == 1 )
                        readConfFiles();
                }
            });
            vo.setVisible(true);
    }

    /**
     * Replaces the shared static podani array with the records read from the send log; the send
     * methods later append to this array.
     */
    public void readConfFiles() {
        SendlogXMLReader sxr=new SendlogXMLReader();
        podani=sxr.getPodani();
    }

    /**
     * Builds the UI. The order matters: the text panes must exist before vycistiPanely sets their
     * text, and createTextyPanel must create jLabNadpis and jButVREP_EPO before setSourceFile
     * calls nastavAgendu, which writes to both.
     */
    private void initComponents() {
        setICO();

        infoLabel = new JButton("...");
        // Stays disabled until the update check reports status -1. A click then starts an update
        // thread with false as its second argument, while the hidden key sequence in keyTyped
        // starts it with true.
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
        // Key listeners are added to every focusable component so that the shortcuts in keyPressed
        // and keyTyped work wherever focus is.
        taZdroj.addKeyListener(this);

        //panel JEditorPane taStav
        textStav = new String();
        taStav = new JEditorPane();
        taStav.addKeyListener(this);
        taStav.setEditable(false);
        // The pane renders HTML. IgnoreCharsetDirective makes Swing's HTML kit ignore charset meta
        // tags in the loaded text instead of throwing an exception on them.
        taStav.setContentType("text/html"); //nastavi se na html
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
        // A resize weight of 1.0 gives all extra height to the tabs. Setting the divider location
        // to Integer.MAX_VALUE pushes the divider as far down as the split pane allows, leaving
        // the button panel at its minimum; the resize listener repeats this on every resize.
        splitPane.setResizeWeight(1.0);
        splitPane.setDividerLocation(Integer.MAX_VALUE);
        splitPane.setTopComponent(north);
        splitPane.setBottomComponent(createButPanel());

        //nastavim min plochu na oba panely
        Dimension minimumSize = new Dimension(0,0);
        splitPane.getTopComponent().setSize (minimumSize);
        splitPane.getBottomComponent().setSize (minimumSize);

        splitPane.addComponentListener(new ComponentListener() {

			@Override
            public void componentShown(ComponentEvent e) {
            }

            @Override
            public void componentResized(ComponentEvent e) {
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

        pack();
        Dimension d = getSize();
        Dimension ds= getToolkit().getScreenSize();
        // Centres the window. For example, a 1920 x 1080 screen and a 470 x 510 window give the
        // location (725, 285).
        setLocation((ds.width - d.width)/ 2, (ds.height - d.height)/ 2);
        setMinimumSize(d);

        setIconImage(Utils.ICON_ALISPVS_ICO.getImage());
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
               ukonci();
            }
        });
        // Window closing does nothing by default, so the window listener's ukonci is the only
        // close path and can ask for confirmation while a job is running.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    /**
     * Shows the update status; see kontrolakatualizaci.
     */
    private JButton infoLabel;
	private X509Certificate certifikatAktivniSluzby; // nastavuje se v metodě
														// getSignData
	private KeyStore keyStore; // nastavuje se v metodě getSignData
    /**
     * Alias of the key used for the last signature; set by getSignData and returned by getAlias.
     */
    private String alias;

	/**
	 * Reads the organisation ID and ICO from the settings and resets both text buffers to the same
	 * heading, dropping all earlier status and result history. Integer.parseInt throws if the
	 * stored ID is not a number.
	 */
	public void vycistiPanely() {
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		CiselnikOrganizaci cisorg = new CiselnikOrganizaci();
		textStav = "<body style=\"font-family: \"arial\",\"verdana\";margin-top:8px;margin-left:0;margin-right:0\">" +
			"<h4>" + cisorg.dej1Organizaci(Integer.parseInt(sfr.getIDOrganizace()))
			+ " (" + sfr.getIcoOrganizace() + ")</h4><hr>";
		textVysl = textStav;
		taStav.setText(textStav);
		taVysledek.setText(textVysl);
		sfr = null;
		cisorg = null;
	}

	/**
	 * Builds the heading, the settings button and the hidden next-source button. Any exception is
	 * logged at trace level and the partly built panel is still returned.
	 */
	private JPanel createTextyPanel() {
		JPanel retPanel = new JPanel(new BorderLayout());
		try {
			jLabNadpis = new javax.swing.JLabel();
			jLabNadpis.setHorizontalAlignment(SwingConstants.CENTER);
			retPanel.add(jLabNadpis, BorderLayout.NORTH);

			jButVREP_EPO = new javax.swing.JButton(actionNastaveni);
			jButVREP_EPO.setText("Přejít do nastavení pro VREP a EPO");
			jButVREP_EPO.setPreferredSize(new Dimension(20, 20));
			retPanel.add(jButVREP_EPO, BorderLayout.CENTER);

			jButNextSrc = new javax.swing.JButton();
			jButNextSrc.setBackground(Color.LIGHT_GRAY);
			jButNextSrc.setVisible(false);
			jButNextSrc.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					((JButton) e.getSource()).setVisible(false);
					// Drops the head of the queue and loads the new head. This needs at least two
					// queued files; the send methods show this button only when the queue holds
					// more than one.
					Utils.SOURCE_FILES.remove(0);
					Utils.SOURCE_FILE = Utils.SOURCE_FILES.get(0);
					nactiZdrojSoubor_NastavAgendu();
					tabpanel.setSelectedIndex(0);
				}
			});
			retPanel.add(jButNextSrc, BorderLayout.SOUTH);
		} catch (Exception e) {
			logger.trace("",e);
		}
		return retPanel;
	}

	/**
	 * Tab indexes 0 (source), 1 (status) and 2 (result) are fixed; tisknout, keyPressed and the
	 * send methods select tabs by these numbers.
	 */
	private JTabbedPane createTabPanel() {
		tabpanel = new JTabbedPane();
		tabpanel.addKeyListener(this);

		RTextScrollPane sp = new RTextScrollPane(taZdroj);
		sp.addKeyListener(this);
		tabpanel.addTab("ZDROJ", sp);

		JScrollPane jspStav = new JScrollPane(taStav);
		jspStav.addKeyListener(this);
		tabpanel.addTab("STAV", jspStav);

		JScrollPane jspVysledek = new JScrollPane(taVysledek);
		jspVysledek.addKeyListener(this);
		tabpanel.addTab("PROTOKOL", jspVysledek);

		tabpanel.setToolTipTextAt(0, "Podání k odeslání");
		tabpanel.setToolTipTextAt(1, "Průběh odesílání");
		tabpanel.setToolTipTextAt(2, "Výsledek odeslání");

		return tabpanel;
	}

	/**
	 * Two rows: open and send in the first; exit, service menu, print and help in the second.
	 */
	private JPanel createButPanel() {
		JPanel retPanel = new JPanel(new GridLayout(2, 0));
		//první řádek tlačítka
		JPanel pan1 = new JPanel();
		jLabReldp = new javax.swing.JLabel();
		jLabReldp.setText("Vyberte podání:");
		jLabReldp.setToolTipText("Jiné podání k odeslání");
		pan1.add(jLabReldp);
		//tlačítko Otevřít
		javax.swing.JButton jButReldpFCh = new javax.swing.JButton();
		jButReldpFCh.addKeyListener(this);
		jButReldpFCh.setAction(actionOtevrit);
		pan1.add(jButReldpFCh);
		// Tlačítko odeslat
		javax.swing.JButton jButSend = new javax.swing.JButton();
		jButSend.addKeyListener(this);
		jButSend.setAction(actionOdesliPodani);
		pan1.add(jButSend);
		retPanel.add(pan1);
		//druhý řádek tlačítka
		pan1 = new JPanel();
		//tlačítko Konec
		javax.swing.JButton jButEnd = new javax.swing.JButton();
		jButEnd.addKeyListener(this);
		jButEnd.setAction(actionKonec);
		pan1.add(jButEnd);
		//tlačítko servis
		jButServis = new javax.swing.JButton();
		jButServis.addKeyListener(this);
		jButServis.setText("Servis...");
		jButServis.setToolTipText("Nastavení parametrů odesílání podání, evidence");
		jButServis.setIcon(Utils.ICON_SERVIS);
		jButServis.setMnemonic(KeyEvent.VK_E);
		// The service button has no Action of its own; it opens servisMenu centred below itself.
		jButServis.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				servisMenu.show(jButServis, jButServis.getWidth() / 2, jButServis.getHeight());
			}
		});
		pan1.add(jButServis);
		//tlačítko Tisknout
		javax.swing.JButton jButPrint = new javax.swing.JButton();
		jButPrint.addKeyListener(this);
		jButPrint.setAction(actionTisk);
		pan1.add(jButPrint);
		// tlačítko help
		jButHelp = new javax.swing.JButton();
		jButHelp.addKeyListener(this);
		jButHelp.setText("Nápověda");
		jButHelp.setToolTipText("Nápověda k programu");
		jButHelp.setIcon(Utils.ICON_NAPOVEDA);
		jButHelp.setMnemonic(KeyEvent.VK_P);
		jButHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				helpMenu.show(jButHelp, jButHelp.getWidth() / 2, jButHelp.getHeight());
			}
		});
		pan1.add(jButHelp);
		//konec panelu tlačítek
		retPanel.add(pan1);
		return retPanel;
	}

	/**
	 * Clears the saved original source, opens the chooser in the last used folder, and remembers
	 * the chosen file's folder. Only an approved choice changes Utils.SOURCE_FILE and reloads the
	 * source and agenda.
	 */
	public void otevrit() {
		// výběr a načtení souboru s podáním
		puvodniSOURCE_FILE = null;
		// JFileChooser
		JFileChooserProperties properties = JFileChooserProperties.getInstance();
		JFileChooser jFileChsrReldp = new JFileChooser(properties
				.getProperty(JFileChooserProperties.Enum.MAINPVSFORM_OTEVRIT));
		FileNameExtensionFilter xmlfilter = new FileNameExtensionFilter("soubory XML (*.xml)", "xml");
		jFileChsrReldp.setFileFilter(xmlfilter);
		//nastaví dialog pro otevření zdroje.xml
		if (jFileChsrReldp.showOpenDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
			File selected = jFileChsrReldp.getSelectedFile();
			properties.setProperty(JFileChooserProperties.Enum.MAINPVSFORM_OTEVRIT, selected.getAbsoluteFile());
			Utils.SOURCE_FILE = selected;
			nactiZdrojSoubor_NastavAgendu();
			//nastaví zobrazování tabu Zdroj
			tabpanel.setSelectedIndex(0);
		}
		jFileChsrReldp = null;
	}//konec otevrit()

	/**
	 * jButServis is disabled only while a PrimeThread job runs (setButtonsEnabled(false)), so a
	 * confirmation is asked only then. The null check covers calls made before the UI is built,
	 * which exit at once.
	 */
	public void ukonci() {
		if ((jButServis != null) && !(jButServis.isEnabled())) {
			if (JOptionPane.showOptionDialog(getContentPane(), "Skutečně přerušit a ukončit program?", "Ukončit?",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Ano", "Ne" },
					"Ano") != JOptionPane.YES_OPTION) {
				return;
			}
			systemExit();
		} else {
			systemExit();
		}
	}//konec ukonči

	/**
	 * System.exit runs the shutdown hook registered in main, which writes the source path list and
	 * releases the lock.
	 */
	public static void systemExit() {
		logger.info("konec MainPVSForm");
		System.exit(0);
	}

	/**
	 * With no known agenda, shows the unknown root and second tags, or asks the user to load a
	 * file. Otherwise chooses the PrimeThread action: EPO routing gives 5, the health-insurance
	 * agenda 8, anything else 1; the EPO check comes first and wins.
	 */
	public void odeslatPodani() {
		if (Utils.isAgendaZadna()) {
			if (Utils.SOURCE_FILE != null) {
				try {
					SourceXMLReader sxr = new SourceXMLReader();
					String firstTag = sxr.getFirstTag();
					String secondTag = sxr.getSecondTag();
					JOptionPane.showMessageDialog(getContentPane(),
							"Je aktivovaná neznámá služba. "
									+ "Program neumí tuto službu zpracovat\n<" + firstTag + ">\n   <" + secondTag
									+ ">\n...", "Neznámá služba", JOptionPane.WARNING_MESSAGE);
					sxr = null;
				} catch (Exception e) {
					logger.trace("",e);
				}
			} else {
				JOptionPane.showMessageDialog(getContentPane(),
						"Nejprve musíte načíst soubor s podáním, které má být odesláno.",
						"Nenačten soubor k odeslání", JOptionPane.INFORMATION_MESSAGE);
			}
		} else {
			// Nastaví se code pro PrimeThread
			int sendToDis = 1;
			if (Utils.isSendViaEPO()) {
				sendToDis = 5;
			} else if (Utils.isAgendaZDARVPOJ()) {
				sendToDis = 8;
			}
			// Runs on a background thread as a new submission, not a resend, so no stored envelope
			// or record is passed.
			new PrimeThread(sendToDis, Utils.SOURCE_FILE, false, null, null).start();
		}
	}//konec odeslatPodaní

	/**
	 * The source tab prints its raw text; the status and result tabs print their panes, and only
	 * the result print passes true. Any other tab index prints nothing.
	 */
	public void tisknout() {
		Utils.PrintThread printThread = null;
		switch (tabpanel.getSelectedIndex()) {
			case 0:
				printThread = new Utils.PrintThread("Podání : zpráva", null, taZdroj.getText(), false);
				break;
			case 1:
				printThread = new Utils.PrintThread("Podání : stav", taStav, null, false);
				break;
			case 2:
				printThread = new Utils.PrintThread("Podání : výsledek", taVysledek, null, true);
				break;
		}
		if (printThread != null) {
			printThread.start();
		}
		printThread = null;
	}

	/**
	 metoda sestaví data podání pro odeslání
	 @param srcFile zdrojový soubor s podáním
	 @return obálka s daty podání
	 */
	private String makeDataProODVSU(File srcFile) {
		if (Testy.testPVSSettings(this)) {//test PVS
			if (Testy.testAgendaSettings(this, Utils.AGENDA_VYBRANA)) {//test agendy
				ODVSU_Envelope odvsu = new ODVSU_Envelope(srcFile);
				return odvsu.createRELDPEnvelope();
			}
		}
		return null;
	}

	/**
	 * Needs only the PVS settings test; the test envelope is built straight from the source file.
	 */
	private String makeDataProMICR_TEST_0(File srcFile) {
		if (!Testy.testPVSSettings(this)) {
			return null;
		}

		MICR_TEST_0_Envelope micr = new MICR_TEST_0_Envelope(srcFile);
		return micr.createMICR_TEST_0Envelope();
	}

	/**
	 * Builds a poll request from the submission number and password in the source, escaping both,
	 * writes it to a temporary file, encrypts that file and wraps the result in an MF_DS_EDP
	 * envelope with the "poll" operation. The test flag and email come from the settings.
	 */
	private String makeDataMF_POLL(File srcFile) {
		MF_PollReader mfpr = new MF_PollReader();
		mfpr.readXML(srcFile);
		String dataString
				= "<PollRequest xmlns=\"http://adis.mfcr.cz/adis/poll\">\n"
						+ "\t<SubmNumber>" + Utils.txt2htmlescape(mfpr.getCislo()) + "</SubmNumber>\n"
						+ "\t<Password>" + Utils.txt2htmlescape(mfpr.getHeslo()) + "</Password>\n"
						+ "</PollRequest>\n";
		// getBytes without a charset uses the platform default encoding.
		byte[] dataMFPoll = dataString.getBytes();
		//zapíše data do dočasného souboru
		File tempFile = null;
		try {
			tempFile = File.createTempFile("AlisPVS", null);
		} catch (Exception e) {
			textStav += "Chyba při vytváření tempFile<br>" + e.getMessage() + "<br>";
			taStav.setText(textStav);
			dataMFPoll = null;
			logger.trace("",e);
		}
		try {
			OutputStream out = new FileOutputStream(tempFile);
			out.write(dataMFPoll);
			out.close();
		} catch (FileNotFoundException e) {
			logger.trace("",e);
		} catch (IOException e) {
			logger.trace("",e);
		}
		// zašifruje data
		dataMFPoll = getEncryptData(tempFile);
		if (dataMFPoll == null) {
			return null;
		}
		SettingFilesReader sr = new SettingFilesReader(Utils.SETTINGSXML);
		MF_DS_EDPEnvelope ce = new MF_DS_EDPEnvelope(
				(sr.getOnlyTestMF_DS_EDP().equals("true")), sr.getEmailMF_DS_EDP(), "poll",
				dataMFPoll);
		String sendString = new String(ce.createMF_DS_EDPEnvelope());
		return sendString;
	}

	/**
	 @param srcFile zdrojový soubor s podáním
	 @param toDisk boolean, zda se výsledek ukládá na disk
	 @return byte[] se zakódovaným souborem v příslušném formátu
	 @throws Exception
	 */
	private byte[] makeDataEPO(File srcFile, boolean toDisk) throws Exception {
		if (Utils.AGENDA_VYBRANA == 9) {
			// pro POLL není potřeba šifrování atd.
			MF_PollReader mfpr = new MF_PollReader();
			mfpr.readXML(srcFile);
			byte[] verify = null;
			if (!mfpr.getCislo().equals("") && !mfpr.getHeslo().equals("")) {
				verify = ("C=" + mfpr.getCislo() + "&H=" + mfpr.getHeslo()).getBytes();
			}
			return verify;
		}
		Testy.startingCryptoTest();
		//test nastavení certifikátů
		if (!Testy.testCertificatesSettings209(this)) {
			return null;
		}
		//test agendy
		if (!toDisk && !Testy.testAgendaSettings(this, Utils.AGENDA_VYBRANA)) {
			return null;
		}

		// podepíše data
		byte[] dataMF_DS_EDP = getSignData(srcFile);
		if (dataMF_DS_EDP == null) {
			return null;
		} else {
			// Uložení na disk, nebo k odeslání
			if (toDisk) {
				JFileChooser jFileChsr = new JFileChooser();
				jFileChsr.setDialogTitle("Uložit podání do souboru...");
				if (jFileChsr.showSaveDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
					try {
						File resultFile = jFileChsr.getSelectedFile();
						if (resultFile.exists()) {
							if (JOptionPane.showOptionDialog(this, "Soubor " + resultFile
									+ " již existuje. Chcete jej přepsat?", "Přepsat?", JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Ano", "Ne" }, "Ano") != JOptionPane.YES_OPTION) {
								return null;
							}
						}

						FileOutputStream fos = new FileOutputStream(resultFile);
						fos.write(dataMF_DS_EDP);
						fos.close();
						textStav += "Podání uloženo na disk<br>";
						taStav.setText(textStav);
					} catch (FileNotFoundException fe) {
						textStav += "Podání nebylo uloženo na disk<br>" + fe.getMessage() + "<br>";
						taStav.setText(textStav);
						JOptionPane.showMessageDialog(getContentPane(), "Podání nebylo uloženo na disk.\n"
								+ fe.getMessage(), "Podání nebylo uloženo na disk",
								JOptionPane.WARNING_MESSAGE);
						logger.trace("",fe);
					} catch (IOException ioe) {
						logger.trace("",ioe);
					}
				}
			} else {
				return dataMF_DS_EDP;
			}
		}
		return null;
	}

	/**
	 * Agendas 3, 5 and 9 return early with their own builders and skip the crypto start test. The
	 * others need valid certificate settings, and when sending also valid PVS and agenda settings.
	 * The result is the enveloped string to send, or null on any failure or after saving to disk.
	 */
	private String makeData(File srcFile, boolean toDisk) throws Exception {
		if (Utils.AGENDA_VYBRANA == 3)
			return makeDataProODVSU(srcFile); // varianta pro ODVSU

		if (Utils.AGENDA_VYBRANA == 5)
			return makeDataProMICR_TEST_0(srcFile); // varianta pro MICR_TEST_0

		if (Utils.AGENDA_VYBRANA == 9)
			return makeDataMF_POLL(srcFile); // varianta pro MF kampane

		// startovaci test
		Testy.startingCryptoTest();

		if (!Testy.testCertificatesSettings209(this))
			return null;

		if (!toDisk) {
			if (!(Testy.testPVSSettings(this) && Testy.testAgendaSettings(this,
					Utils.AGENDA_VYBRANA)))
				return null;
		}

		byte[] signData = null;
		byte[] encryptData = null;
		byte[] dataMF_DS_EDP = null;

		// Podepsat a zašifrovat (pro RELDP, PRIHL, OSV a ČSSZ 2009)
		if (Utils.AGENDA_VYBRANA == 2 || Utils.AGENDA_VYBRANA == 1
				|| Utils.AGENDA_VYBRANA == 14 || Utils.isAgendaCSSZ2009()) {
			signData = getSignData(srcFile);
			logger.debug("signData: " + signData);
			if (signData != null)
				encryptData = getEncryptData(srcFile);
			if (signData == null || encryptData == null)
				return null; // nepokračovat ve vytváření
								// podání
		}

		// Podepsat a zašifrovat (pro MF, jen zaretezení podepsání a pak
		// zašifrování tentýž CMS koncový soubor)
		if (Utils.isAgendaMF_DS_EDP()) {
			dataMF_DS_EDP = getSignData(srcFile);
			if (dataMF_DS_EDP != null) {
				File tempFile = null;
				try {
					tempFile = File.createTempFile("AlisPVS", null);
				} catch (Exception e) {
					textStav = textStav + "Chyba při vytváření tempFile<br>"
							+ e.getMessage() + "<br>";
					taStav.setText(textStav);
					dataMF_DS_EDP = null;
					logger.trace("", e);
				}
				OutputStream out;
				try {
					out = new FileOutputStream(tempFile);
					out.write(dataMF_DS_EDP);
					out.close();
				} catch (FileNotFoundException e) {
					logger.trace("", e);
				} catch (IOException e) {
					logger.trace("", e);
				}
				dataMF_DS_EDP = getEncryptData(tempFile);
				FileUtils.deleteQuietly(tempFile);
			}
			if (dataMF_DS_EDP == null)
				return null; // nepokračovat ve vytváření
								// podání
		}

		// Zformátovat pro WS
		String sendString = null;
		CsszEnvelope ce = null;
		CsszEnvelope09 ce09 = null;
		// Agenda 1 uses the RELDP envelope and agenda 2 the PRIHL envelope. The CSSZ 2009 agendas
		// use CsszEnvelope09, and MF_DS_EDP uses the "submit" operation with the test flag and
		// email from the settings. The byte arrays are cleared once the envelope object holds
		// them.
		if (Utils.AGENDA_VYBRANA == 1) {
			ce = new CsszEnvelope(signData, encryptData);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce.createRELDPEnvelope();
		} else if (Utils.AGENDA_VYBRANA == 2) {
			ce = new CsszEnvelope(signData, encryptData);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce.createPRIHLEnvelope();
		} else if (Utils.isAgendaCSSZ2009()) {
			ce09 = new CsszEnvelope09(signData, encryptData);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce09.createCSSZ2009Envelope();
		} else if (Utils.isAgendaMF_DS_EDP()) {
			SettingFilesReader sr = new SettingFilesReader(Utils.SETTINGSXML);
			MF_DS_EDPEnvelope ce2 = new MF_DS_EDPEnvelope(
					sr.getOnlyTestMF_DS_EDP().equals("true"),
					sr.getEmailMF_DS_EDP(), "submit", dataMF_DS_EDP);
			dataMF_DS_EDP = null;
			encryptData = null;
			signData = null;
			sendString = ce2.createMF_DS_EDPEnvelope();
		}

		// pokud toDisk, zobrazí se ukládací dialog
		if (toDisk && sendString != null) {
			// Dialog pro uložení
			JFileChooser jFileChsr = new JFileChooser();
			jFileChsr.setDialogTitle("Uložit podání do souboru...");
			int choice = jFileChsr.showSaveDialog(this.getContentPane());
			if (choice == JFileChooser.APPROVE_OPTION) {
				try {
					File resultFile = jFileChsr.getSelectedFile();
					if (resultFile.exists()) {
						int option = JOptionPane.showOptionDialog(
								this,
								"Soubor "
										+ resultFile
										+ " již existuje. Chcete jej přepsat?",
								"Přepsat?", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new Object[] { "Ano", "Ne" }, "Ano");
						if (option != JOptionPane.YES_OPTION)
							return null;
					}
					FileOutputStream fos = new FileOutputStream(resultFile);
					fos.write(sendString.getBytes("UTF-8"));
					fos.close();
					textStav = textStav + "Podání uloženo na disk<br>";
					taStav.setText(textStav);
				} catch (FileNotFoundException fe) {
					textStav = textStav + "Podání nebylo uloženo na disk<br>"
							+ fe.getMessage() + "<br>";
					taStav.setText(textStav);
					JOptionPane.showMessageDialog(this.getContentPane(),
							"Podání nebylo uloženo na disk.\n"
									+ fe.getMessage(),
							"Podání nebylo uloženo na disk",
							JOptionPane.WARNING_MESSAGE);
					logger.trace("", fe);
				} catch (IOException ioe) {
					logger.trace("", ioe);
				}
			}

			return null;
		}

		return sendString;
	}

	/**
	 * Encrypts the file with the certificate file chosen by Utils for the current agenda. On any
	 * failure it switches to the result tab and replaces the result pane's text with the error,
	 * leaving textVysl unchanged, and returns null.
	 */
	private byte[] getEncryptData(File srcFile) {
		try {
			byte[] pomEncryptData = null;
			EncryptClass ec = new EncryptClass(srcFile,
					Utils.getEncryptCerificateFile());
			pomEncryptData = ec.EncryptFile();
			textStav = textStav + "Zpráva zašifrována<br>";
			taStav.setText(textStav);
			return pomEncryptData;
		} catch (CertificateExpiredException cee) {
			logger.trace("", cee);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek
					.setText("CHYBA!\nNepodařilo se zašifrovat dokument.\n"
							+ "šifrovacímu certifikátu vypršela platnost");
			return null;
		} catch (CertificateNotYetValidException cnev) {
			logger.trace("", cnev);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek
					.setText("CHYBA!\nNepodařilo se zašifrovat dokument.\ncertifikát ještě není platný");
			return null;
		} catch (Exception e) {
			logger.trace("", e);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek.setText("CHYBA!\nNepodařilo se zašifrovat dokument.\n"
					+ e.getClass() + ": " + e.getMessage());
			return null;
		}
	}

	/**
	 * Used by the health-insurance signer callback in sendDataZDRAVPOJ to sign a string instead of
	 * a file.
	 */
	private byte[] getSignData(String inSource, String encoding) {
		return getSignData(null, inSource, encoding);
	}

	private byte[] getSignData(File srcFile) {
		return getSignData(srcFile, null, null);
	}

	/**
	 * Builds a SignatureClass from the file or from the string, with or without an encoding, sets
	 * three signing flags from the agenda, then signs with a keystore key or a certificate file.
	 * On success it stores the certificate, alias and keystore for the getters and reports on the
	 * status tab. Each kind of failure is shown and returns null.
	 */
	private byte[] getSignData(File srcFile, String inSource, String encoding) {
		try {
			byte[] pomSignData = null;
			SignatureClass sc = null;
			if (srcFile != null)
				sc = new SignatureClass(srcFile, Utils.isAgendaMF_DS_EDP());
			else if (inSource != null)
				if (encoding != null)
					sc = new SignatureClass(inSource, encoding);
				else
					sc = new SignatureClass(inSource);
			else
				throw new IllegalArgumentException(
						"Nevyplnen vstupni parametr srcFile nebo inSOurce");
			SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);

			// Parametr zarep pro podepisování
			boolean zarep = false;
			if (Utils.isAgendaMF_DS_EDP())
				zarep = true;

			// Parametr base64 pro podepisování
			boolean base64 = true;
			if (Utils.isAgendaMF_DS_EDP() || Utils.isAgendaZDARVPOJ())
				base64 = false;

			// Parametr addCertificatesAndCRLs pro podepisování
			boolean addCertificatesAndCRLs = true;
			if (Utils.isAgendaZDARVPOJ())
				addCertificatesAndCRLs = false; 

			// ---------------------------------- Podepisování dat
			if ((Utils.isAgendaVybrana(1) && sfr
					.getIsKardSignatureCertRELDP().equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaVybrana(2) && sfr
							.getIsKardSignatureCertPRIHL().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaVybrana(14) && sfr
							.getIsKardSignatureCertOSVC().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaMF_DS_EDP() && sfr
							.getIsKardSignatureCertMF_DS_EDP()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaCSSZ2009() && sfr
							.getIsKardSignatureCertCSSZ2009()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaVybrana(1) && sfr
							.getIsSystemSignatureCertRELDP().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaVybrana(2) && sfr
							.getIsSystemSignatureCertPRIHL().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaVybrana(14) && sfr
							.getIsSystemSignatureCertOSVC().equalsIgnoreCase(
									"TRUE"))
					|| (Utils.isAgendaMF_DS_EDP() && sfr
							.getIsSystemSignatureCertMF_DS_EDP()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaCSSZ2009() && sfr
							.getIsSystemSignatureCertCSSZ2009()
							.equalsIgnoreCase("TRUE"))
					|| (Utils.isAgendaZDARVPOJ() && sfr.getIsSystemSignatureCertZDRAVPOJ()
							.equalsIgnoreCase("TRUE"))) { // KARTA
				LoadCertificateStore lsc = null;
				int dataSignatureCertLocation;
				java.lang.Object[][] tableData;
				// 3 = systémové úložiště, 1 = karta
				if (Utils.isSystemSignatureCert()) {
					dataSignatureCertLocation = 3;
					lsc = new LoadCertificateStore(this,
							3, "    Zadejte heslo:  ");
				} else {
					dataSignatureCertLocation = 1;
					lsc = new LoadCertificateStore(this, 1,
							"    Zadejte heslo:  ");
				}
				// Repeats loading until it reports success, so it returns only after the
				// certificates are loaded.
				while (!lsc.nacistCertifikaty()) {
				}
				tableData = lsc.getTableData();

				// An empty certificate table leads to the handler below, which opens the settings
				// at the page for this agenda.
				if ((tableData == null) || (tableData.length == 0))
					throw new NoSignCertificateFoundException();
				keyStore = lsc.getKeyStore();
				if (keyStore == null)
					return null;
				// jsou-li v KK dva a vice certifikatu okno pro jeho vyber
				if (tableData.length > 1) {
					final CardCertificateList cl = new CardCertificateList(
							this, "Výběr certifikátu pro podepsání podání",
							true, tableData);
					alias = null;
					cl.addChooseKardCertificateListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							if (e.getID() == -1)
								alias = null;
							else
								alias = cl.getSelectedAlias();
						}
					});
					cl.setVisible(true);

					if (alias == null)
						return null;
				} else // je-li v KK jen jeden certifikat je vybran tento
				{
					// With a single certificate, its alias is taken from column 6 of the table
					// row.
					alias = tableData[0][6].toString();
				}
				// A card signature logs out of the store afterwards unless the stored login choice
				// is 2, which keeps the session. The system store signs through signByKardJinak
				// without a logout.
				switch (dataSignatureCertLocation) {
				case 1:
					pomSignData = sc.signByKard(keyStore, alias, zarep, base64,
							addCertificatesAndCRLs);
					int loginChoice = sfr.getLoginChoice();
					if (loginChoice != 2)
						lsc.logout();
					break;

				case 3:
					pomSignData = sc
							.signByKardJinak(
									keyStore,
									alias,
									zarep,
									base64,
									addCertificatesAndCRLs);
					logger.debug("pomSignData: " + pomSignData);
					break;
				}
			} else { // SOUBOR
				File signCerificateFile = Utils.getSignCerificateFile();
				// zobrazí okno pro zadání hesla
				heslo = null;
				final HesloField hsf = new HesloField(this,
						"Heslo pro elektronický podpis dat", true,
						1, "    Zadejte heslo:  ");
				hsf.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						heslo = hsf.getPassword();
					}
				});
				hsf.setVisible(true);
				if (heslo == null)
					return null;
				pomSignData = sc.signByCertificateFile(signCerificateFile,
						heslo, zarep, base64, addCertificatesAndCRLs);
			}
			// pro udaje certifikatu aktivni sluzby
			certifikatAktivniSluzby = sc.getCertificate();
			alias = sc.getAlias();
			keyStore = sc.getKeyStore();
			tabpanel.setSelectedIndex(1);
			textStav = textStav + "Zpráva podepsána<br>";
			taStav.setText(textStav);

			return pomSignData;
		} catch (NoSignCertificateFoundException nsf) {
			JOptionPane.showMessageDialog(this,
					"Nebyl nalezen žádný podpisový certifikát.", "Upozornění",
					JOptionPane.INFORMATION_MESSAGE, null);

			// The settings open at the connection page unless the agenda has its own page. The
			// switch covers RELDP, PRIHL, ODVSU and OSVC, and the CSSZ 2009, MF_DS_EDP and
			// health-insurance checks run afterwards and take precedence.
			int bookmark = SettingsTree.BOOKMARK_PRIPOJENI;
			
			switch (Utils.AGENDA_VYBRANA) {
				case Utils.AGENDA_RELDP:
					bookmark = SettingsTree.BOOKMARK_RELDP;
					break;
				case Utils.AGENDA_PRIHL:
					bookmark = SettingsTree.BOOKMARK_PRIHL;
					break;
				case Utils.AGENDA_ODVSU:
					bookmark = SettingsTree.BOOKMARK_ODVSU;
					break;
				case Utils.AGENDA_OSVC:
					bookmark = SettingsTree.BOOKMARK_OSVC;
					break;
			}
			if (Utils.isAgendaCSSZ2009()) 
				bookmark = SettingsTree.BOOKMARK_CSSZ2009;
			else if (Utils.isAgendaMF_DS_EDP())
				bookmark = SettingsTree.BOOKMARK_MF_DS_EDP;
			else if (Utils.isAgendaZDARVPOJ()) 
				bookmark = SettingsTree.BOOKMARK_ZDRAVPOJ;
			
			SettingsTree dlgSettings = new SettingsTree(bookmark,
					this, "Nastavení", true,
					-1);
			dlgSettings.setVisible(true);

			return null;
		} catch (CertificateExpiredException cee) {
			logger.trace("", cee);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			StringBuilder builder = new StringBuilder();
			builder
				.append("<b>CHYBA: Podpisovému certifikátu vypršela platnost.<br>");
			
			builder
				.append("Pokud máte nový certifikát ověřte, zda je jeho umístění zadáno v nastavení pro ");
			// Names every matching domain, so the sentence reads correctly only when exactly one
			// predicate is true.
			if (Utils.isAgendaCSSZ_ALL())
				builder
					.append("ČSSZ");
			if (Utils.isAgendaMF_DS_EDP())
				builder
					.append("Daňovou správu");
			if (Utils.isAgendaZDARVPOJ())
				builder
					.append("Zdravotní pojišťovny");
			builder
				.append(".</b>");
				
			taVysledek.setText(builder.toString());
			
			return null;
		} catch (CertificateNotYetValidException cnev) {
			logger.trace("", cnev);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání
			taVysledek
					.setText("<p>CHYBA: Doba platnosti certifikátu ještě nenastala!</p>");
			return null;
		} catch (Exception e) {
			logger.trace("", e);
			tabpanel.setSelectedIndex(2); // zobrazí panel Výsledek podání

			textVysl = textVysl
					+ "<b>Zadali jste špatné heslo nebo je vadný certifikát</b> (" + e.getClass() + ": " + e.getMessage()	+ ")<br>";
			taVysledek.setText(textVysl);

			textStav = textStav
					+ "<b>Zadali jste špatné heslo nebo je vadný certifikát</b> ("
					+ e.getClass() + ": " + e.getMessage() + ")<br>";
			taStav.setText(textStav);

			return null;
		}
	}
    //==============================================================================================================
    // Metody
	/**
	 * Metoda odesle data na EPO (podani nebo dotaz na stav podani)
	 * 
	 * @param byte[] data : data
	 * @param File srcFile : zdrojovy soubor
	 * @param Podani aktualniPodani : zaznam o odesilanem podani
	 */
	private void sendDataEPO(byte[] data, File srcFile, 
			Podani aktualniPodani) {
		
		// Agenda 9 is a status query; all other agendas are submissions. The flag chooses the
		// endpoint, whether query parameters are added, and what the EPOComunication sends.
		boolean isPodani = ((Utils.AGENDA_VYBRANA != 9) ? true:false);
		
		// Null data means the build failed or was cancelled, so nothing is sent. The calendar
		// taken next is the pre-send time used for the stored file name and date.
		if(data == null) return;
		
		// cas pred odeslanim
		Calendar cal = Calendar.getInstance();
		
		// nacteni nastaveni pro poslani emailu na MF pri testu na EPO	
    	SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
    	
    	// volba typu serveru
    	String sendURL = ((isPodani)? "https://adisepo.mfcr.cz/adistc/epo_podani":
    		"https://adisepo.mfcr.cz/adistc/epo_stav" );
    	
    	textStav += "Připojuji \""+sendURL+"\"\n";
    	logger.debug(sendURL);
    	taStav.setText(textStav);
    	// correlationIdUzZobrazeno lets only the first delivered event create the send log record;
    	// later ones only add status text. Both flags are set before the listener is registered.
    	correlationIdUzZobrazeno = true;
		nedokonceno = true;
    	final JFrame thisFrame = this;
    	// The event ID selects the outcome; for the data events the event source is the
    	// EPOXMLReader holding the parsed response.
    	ActionListener alist = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					EPOXMLReader epoReader = null;
					switch(e.getID()){
						// Each error item becomes a table row with the item and its text; the
						// submission ends without a record.
						case EPOComunication.PODANI_CHYBY: // chyba podani
							textStav += "Chyba podání - zpráva nebyla přijata<br>";
							taStav.setText(textStav);
							epoReader = (EPOXMLReader)e.getSource();
							ArrayList<ChybaEPO> chyby = epoReader.getChybyList();
							textVysl += "<table style=\"font-size:15pt; margin: 0px 0px\">"+
										   "<th colspan=2><u>PODÁNÍ OBSAHUJE CHYBY</u></th>";
							for(int i=0; i<chyby.size(); i++){
								textVysl += "<tr><td>Položka: <td>"+chyby.get(i).getPolozka()+
										    "<tr><td>Text: <td>"+chyby.get(i).getText();
								textVysl += "<tr><td colspan=2><hr></td><tr>";
							}
							textVysl += "</table>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						// On delivery the submission number and password are shown, and a DORUČENO
						// record is built from the second root tag, a file name from the pre-send
						// time, and the source name. The source is copied into the sources, the
						// record is appended to podani, and the send log is rewritten.
						case EPOComunication.PODANI_DORUCENO: // zprava prijata na EPO
							epoReader = (EPOXMLReader)e.getSource();
							textStav += "Zpráva byla v pořádku přijata na EPO<br>";
							taStav.setText(textStav);
							if(correlationIdUzZobrazeno){
								correlationIdUzZobrazeno = false;
								textStav += "<b>Podací číslo : "+epoReader.getCislo()+
								" / Heslo : "+epoReader.getHeslo()+"</b><br>";
								taStav.setText(textStav);
								
								// na vysledku se zobrazi CID a heslo
								textVysl += "<table style=\"font-size:15pt; margin: 0px 0px\"><th style=\"border-width:1px; border-style:solid; padding:1px;\">"+
											"Podací číslo: "+epoReader.getCislo()+" /  Heslo: "+epoReader.getHeslo()+"</th></table>";
								textVysl += "<hr>";
								// zobrazeni potvrzeni podani
								textVysl += "<table style\"font-size:15pt; margin: 0px 0px\">"+
										    "<tr><td align=center colspan=2><b>Potvrzení podání<b></td></tr>"+
										    "<tr><td>Podací číslo: </td><td>"+epoReader.getCislo()+"</td>"+
											"<tr><td>Heslo pro přístup<br>k informaci o podání: </td><td>"+epoReader.getHeslo()+"</td>"+
											"<tr><td>Datum a čas podání: </td><td>"+epoReader.getDatum().replace('T', ' ')+"</td>"+
										    "<tr><td>Kontrolní číslo podání: </td><td>"+epoReader.getKC()+"</td>"+
										    "<tr><td>Zaručený el. podpis: </td><td>"+((epoReader.getZAREP().equalsIgnoreCase("true"))?"ANO":"NE")+"</td>"+
										    "<tr><td>Email: </td><td>"+epoReader.getEmail()+"</td>"+
											 "</table>";
								
								textVysl += "<hr>Podání proběhlo v pořádku<br>";
								textVysl += "<br>";
								textVysl += "Podatelna EPO daňové správy neodesílá na Email potvrzení podání,\nna Email Vám budou doručovány pouze informace o průběhu zpracování podání.<br>";
								taVysledek.setText(textVysl);
								nedokonceno = false;
								// info hlaska o ukladani zaznamu o odeslanem souboru
								DoThreadHlasku dth = new DoThreadHlasku(thisFrame, "Ukládám záznam o podání...");
								dth.start();
								
								// nacteni zdrojoveho xml
								SourceXMLReader sxr = null;
								try {
									sxr = new SourceXMLReader();
								} catch (Exception e1) {
									dth.zrusHlasku();
									// If the source cannot be read, the message is hidden and the
									// failure is rethrown unchecked from the listener.
									throw new RuntimeException(e1);
								}

								// vygenerovani skutecneho nazvu souboru a potrebne parametry pro
								// podani do seznamu
								String fileName = null;
								aktualniPodani.setTypAgendy(sxr.getSecondTag());
								// nazev pro ulozeni
								fileName = Utils.getDateFileName(cal, sxr.getSecondTag());

								aktualniPodani.setVysledek("DORUČENO");
								aktualniPodani.setNazev(fileName);
								aktualniPodani.setSkutecnyNazev(srcFile.getName());
								// pro identifikaci, zda bylo poslano na EPO
								aktualniPodani.setIsSendViaEPO(true);
								
								aktualniPodani.setDatum(cal.getTimeInMillis());
								aktualniPodani.setCorrelationID(epoReader.getCislo());
								aktualniPodani.setEPOHeslo(epoReader.getHeslo());
								
								// ulozeni zdrojoveho souboru
								if(!SettingFilesWriter.saveSourceFile(srcFile, fileName)){
									JOptionPane.showMessageDialog(getContentPane(), "Chyba při ukládání zdrojového souboru do zdrojů.\n",
											"Chyba při ukládání na disk", JOptionPane.WARNING_MESSAGE);
								}

								fileName = null;
								sxr = null;
								
								// zapis podani do send logu
								if(podani == null){
									podani = new Podani[1];
									podani[0] = aktualniPodani;
								}else{
									int poc = podani.length;
									Podani[] pom = new Podani[poc+1]; 
									System.arraycopy(podani, 0, pom, 0, poc);
									pom[poc] = aktualniPodani;
									podani = pom; pom = null;
								}
								
								SettingFilesWriter.writeSendlogXML(podani);
								
								dth.zrusHlasku();
							}
							break;
						// Status reply for a query (agenda 9): all fields are shown in a table and
						// nothing is stored.
						case EPOComunication.PODANI_STAV: // informace o stavu podani
							epoReader = (EPOXMLReader)e.getSource();
							textStav += "Přijata informace o stavu podání...<br>";
							taStav.setText(textStav);
							
							// zobrazeni nactenych dat po prijeti odpovedi
							textVysl += 
								"<table style\"font-size:15pt; margin: 0px 0px\">"+
								"<tr><td align=center colspan=2><b>Stav podání<b></td></tr>"+
								"<tr><td>Podací číslo podání</td><td>"+epoReader.getPor_podani()+"</td>"+
								    "<tr><td>Aplikační oblast</td><td>"+epoReader.getApl_oblpod()+"</td>"+
								    "<tr><td>Typ podání</td><td>"+epoReader.getTyp_podani()+"</td>"+
								    "<tr><td>Číslo cílového FÚ</td><td>"+epoReader.getC_ufo_prij()+"</td>"+
								    "<tr><td>e-mail podavatele</td><td>"+epoReader.getEmail_ext()+"</td>"+
								    "<tr><td>Datum odesílání</td><td>"+epoReader.getD_podani()+"</td>"+
								    "<tr><td>Čas odesílání</td><td>"+epoReader.getCas_podani()+"</td>"+
								    "<tr><td>Příznak podání se ZAREP</td><td>"+epoReader.getP_zareppod()+"</td>"+
								    "<tr><td>Příznak platnosti podpisu podání se ZAREP</td><td>"+epoReader.getP_platnostpod()+"</td>"+
								    "<tr><td>Příznak chyby dat podání</td><td>"+epoReader.getP_chybapod()+"</td>"+
								    "<tr><td>Stav podání MF</td><td>"+epoReader.getStav_podpre()+"</td>"+
								    "<tr><td>Popis stavu podání MF</td><td>"+epoReader.getStav_podpre_text()+"</td>"+
								    "<tr><td>Stav podání FÚ</td><td>"+epoReader.getStav_podapl()+"</td>"+
								    "<tr><td>Popis stavu podání FÚ</td><td>"+epoReader.getStav_podapl_text()+"</td>"+
								    "<tr><td>Datum zpracování FÚ</td><td>"+epoReader.getD_pripodapl()+"</td>"+
								    "<tr><td>Poznámka zpracování aplikací.</td><td>"+epoReader.getPozn_pripodapl()+"</td>"+
								"</table>";
							textVysl += "<hr>Podání proběhlo v pořádku<br>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						// Only a progress line; the outcome comes in a later event.
						case EPOComunication.ZPRAVA_ODESLANA: // poslana zprava 
							textStav += "<br>Zpráva odeslána (čekám na odpověď)<br>";
							taStav.setText(textStav);
							taStav.setCaretPosition(taStav.getDocument().getLength());
							break;
						// Connection failures show a dialog, write to both panes and clear
						// nedokonceno, so the interrupted warning is not added.
						case EPOComunication.GENERAL_COMUNICATION_ERROR:
							JOptionPane.showMessageDialog(getContentPane(), "<html>Obecná chyba.","Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
							textStav += "Chyba ve spojení<br>";
							taStav.setText(textStav);
							textVysl += "Chyba ve spojení<br>Obecná chyba ("+e.getActionCommand()+")<br>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						case EPOComunication.PROXY_COMUNICATION_ERROR:
							JOptionPane.showMessageDialog(getContentPane(), "Pravděpodobně je nastaveno spojení přes proxy server,\n"+
									  "ale ten není dostupný.", "Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
							textStav += "Chyba ve spojení<br>";
							taStav.setText(textStav);
							textVysl += "Chyba ve spojení<br>Nastaveno spojení přes proxy server, ale ten není dostupný ("+e.getActionCommand()+")<br>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						case EPOComunication.UNKNOWN_HOST_ERROR:
							JOptionPane.showMessageDialog(getContentPane(), "<html>Nelze se spojit se zadaným serverem.","Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
							textStav += "Chyba ve spojení<br>";
							taStav.setText(textStav);
							textVysl += "Chyba ve spojení<br>Nelze se spojit se zadaným serverem ("+e.getActionCommand()+")<br>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						// This event does not clear nedokonceno, so the interrupted warning is
						// appended as well after sending.
						case EPOComunication.EPO_NOT_AVAILABLE:
							textVysl += "Chyba ve spojení<br>Server EPO není momentálně dostupný, zkuste poslat podání později.<br>";
							taVysledek.setText(textVysl);
							JOptionPane.showMessageDialog(getContentPane(), "<html>Server EPO není momentálně dostupný.",
									  "Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
							break;
						default: break;
					}
					
					// scroll stavu na konec
					taStav.setCaretPosition(taStav.getDocument().getLength());	
				}// actionPerformed()
		};
		
		// pokus o poslani zpravy
		// vyber parametru pro podani
		if(isPodani){
			logger.debug("PODANI");
			// pripojeni parametru test a email z nastaveni
			String param = ""; 
			if(Boolean.valueOf(sfr.getOnlyTestMF_DS_EDP())){
				param += "?test=1";
				textStav += "(TEST)";
				taStav.setText(textStav);
			}

			String email = sfr.getEmailMF_DS_EDP();
			if(!email.equals(null) && !email.trim().equals("")){
				if(param.length() == 0) 
					param += "?";
				else
					param += "&";
				param += "email="+email;
			}
			
			sendURL += param;
		}
		
	    // After sendPodani returns, the source is reloaded for a further send, the correlation ID
	    // is saved with the pre-send time, and the result tab is shown.
	    EPOComunication ec = new EPOComunication(data, sendURL, isPodani);
		ec.addComunicationsListener(alist);
		
		tabpanel.setSelectedIndex(1);
		ec.sendPodani();		
		
		// po odeslani souboru znovu automaticky nactu soubor pro dalsi zaslani
		nactiZdrojSoubor_NastavAgendu();
		
		// ulozeni CorrelationID do souboru
		SettingFilesWriter.saveCorrIDFile(ec.getCorrelationID(), cal);
		
		tabpanel.setSelectedIndex(2);
		
		// pokud je ve fronte dalsi ke zpracovani, aktivuji tlacitko pro nacteni - vypisu nazev
		// podani
		if(!Utils.SOURCE_FILES.isEmpty()){
			if(Utils.SOURCE_FILE == null && Utils.SOURCE_FILES.size() == 1){
				Utils.SOURCE_FILES.remove(0);
			}else if(Utils.SOURCE_FILES.size() > 1){
				jButNextSrc.setText("Stisknněte pro načtení dalšího podání ("+Utils.SOURCE_FILES.get(1).getName()+")");
				jButNextSrc.setVisible(true);
			}
		}
				
		// pokud komunikace bude cela v pohode, nastavi se 'nedokonceno' na false
		// pokud ne, zustane true a vypise se upozorneni o preruseni komunikace
		if(nedokonceno){
			textVysl += "<p style=\"color:#CC0033\"><b>KOMUNIKACE SE SERVEREM BYLA PŘERUŠENA</b><br>Pozn.: Pokud Vám aplikace nezobrazila potvrzení podání, <b>proveďte podání znovu!</b></p>";
			taVysledek.setText(textVysl);
		}
	}// sendDataEPO()


    /**
     * Posle data na server zdravotnich pojistoven
     *
     * @param srcFile
     */
    private void sendDataZDRAVPOJ(final File srcFile) {

        // The schema check runs first; it throws on any validation message, which ends the action
        // before anything is sent, and PrimeThread reports the exception on the status tab.
        correlationIdUzZobrazeno = true;
        nedokonceno = true;
        validateSrouceFileWithStavInfo(srcFile);
        //Observer pro zpracování zpráv z komunikačního modulu
        Observer zpKomObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                PrubehZpracovaniMessage mess = (PrubehZpracovaniMessage) arg;
                switch (mess.getTyp()) {
                    // An error shows a table and any protocol HTML. Without a submission ID it
                    // stops without a record; with one, a CHYBA record holding the single error is
                    // stored in the sources, podani, the send log and the correlation file.
                    case CHYBA: {
                        nedokonceno = false;
                        //zobrazeni chybova hlasky
                        HTMLTable table = new HTMLTable(2);
                        table.setColumnsNames("CHYBA PODÁNÍ");
                        table.addNewRow("ID Podání:", mess.getIdPodani());
                        table.addNewRow("Kód chyby:", mess.getKodChyby());
                        table.addNewRow("Zpráva:", mess.getZprava());
                        textStav += "<p>" + table.toString() + "</p>";
                        taStav.setText(textStav);
                        //zobrazeni vystupu z portalu zp (zprava)
                        if (StringUtils.isNotEmpty(mess.getVysledek())) {
                            String vysledek = PortalZPUtils.getHtmContentFromProtokol(mess.getVysledek());
                            textVysl += vysledek;
                            taVysledek.setText(textVysl);
                        }
                        //Ukladani odeslaneho souboru pri chybnem odeslani (validity chybna odpoved)
                        if (StringUtils.isEmpty(mess.getIdPodani())) {
                            return;
                        }
                        try {
                            //zahajeni ukladani hlasky a umisteni posilaciho kola
                            DoThreadHlasku dth = new DoThreadHlasku(MainPVSForm.this, "Ukládám záznam o podání...");
                            dth.start();
                            SourceXMLReader reader = new SourceXMLReader();
                            String secondTag = reader.getSecondTag();
                            Calendar cal = Calendar.getInstance();
                            //vytvoreni noveho podani
                            Podani aktualniPodani = new Podani();
                            aktualniPodani.setTypAgendy(secondTag);
                            //Naplneni udaju do podani
                            String fileName = Utils.getDateFileName(cal, secondTag);
                            aktualniPodani.setVysledek(MainPVSForm.CHYBA);
                            aktualniPodani.setNazev(fileName);
                            aktualniPodani.setSkutecnyNazev(srcFile.getName());
                            //naplneni datumu podani
                            aktualniPodani.setDatum(cal.getTimeInMillis());
                            aktualniPodani.setCorrelationID(mess.getIdPodani());
                            aktualniPodani.setChyby(new cz.welratra.pvs.PVS.Classes.Error[]{mess.getError()});
                            //ulozeni zdrojoveho souboru
                            if (!SettingFilesWriter.saveSourceFile(srcFile, fileName)) {
                                JOptionPane.showMessageDialog(MainPVSForm.this.getContentPane(), "Chyba při ukládání zdrojového souboru do zdrojů.\n",
                                        "Chyba při ukládání na disk",
                                        JOptionPane.WARNING_MESSAGE);
                            }
                            //pridani podani do kola
                            if (podani == null) {
                                podani = new Podani[1];
                                podani[0] = aktualniPodani;
                            } else {
                                int poc = podani.length;
                                Podani[] pom = new Podani[poc + 1];
                                System.arraycopy(podani, 0, pom, 0, poc);
                                pom[poc] = aktualniPodani;
                                podani = pom;
                                pom = null;
                            }
                            //ulozeni podani do xml souboru
                            SettingFilesWriter.writeSendlogXML(podani);
                            //ukladani corr id
                            SettingFilesWriter.saveCorrIDFile(mess.getIdPodani(), cal);
                            //ukonceni zami s ukladanim hlasky
                            dth.zrusHlasku();
                        } catch (Exception e1) {
                            throw new RuntimeException("Chyba při zpracování", e1);
                        }

                        break;
                    }
                    // Delivery stores a DORUČENO record the same way as an error, without error
                    // data, and shows the protocol returned by the portal.
                    case DORUCENO: {
                        nedokonceno = false;
                        correlationIdUzZobrazeno = false;

                        // Makes sure the status text ends with a line break before the table is
                        // added.
                        textStav = StringUtils.appendIfMissing(textStav, "<br>");
                        HTMLTable table = new HTMLTable(2);
                        table.setColumnsNames("Zpráva byla v pořádku přijata");
                        table.addNewRow("ID Podání:", mess.getIdPodani());
                        table.addNewRow("Zpráva:", mess.getZprava());
                        textStav += "<p>" + table.toString() + "</p>";
                        taStav.setText(textStav);

                        String vysledek = PortalZPUtils.getHtmContentFromProtokol(mess.getVysledek());
                        textVysl += vysledek;
                        taVysledek.setText(textVysl);

                        try {
                            //vytvoreni noveho vlakna posilaciho hlasky a spusteni
                            DoThreadHlasku dth = new DoThreadHlasku(MainPVSForm.this, "Ukládám záznam o podání...");
                            dth.start();
                            SourceXMLReader reader = new SourceXMLReader();
                            String secondTag = reader.getSecondTag();
                            Calendar cal = Calendar.getInstance();
                            //vytvoreni noveho podani
                            Podani aktualniPodani = new Podani();
                            aktualniPodani.setTypAgendy(secondTag);
                            //Naplneni udaju do podani
                            String fileName = Utils.getDateFileName(cal, secondTag);
                            aktualniPodani.setVysledek(MainPVSForm.DORUCENO);
                            aktualniPodani.setNazev(fileName);
                            aktualniPodani.setSkutecnyNazev(srcFile.getName());
                            //naplneni datumu podani
                            aktualniPodani.setDatum(cal.getTimeInMillis());
                            aktualniPodani.setCorrelationID(mess.getIdPodani());

                            //ulozeni zdrojoveho souboru
                            if (!SettingFilesWriter.saveSourceFile(srcFile, fileName)) {
                                javax.swing.JOptionPane.showMessageDialog(MainPVSForm.this.getContentPane(), "Chyba při ukládání zdrojového souboru do zdrojů.\n",
                                        "Chyba při ukládání na disk",
                                        javax.swing.JOptionPane.WARNING_MESSAGE);
                            }
                            //pridani podani do kola
                            if (podani == null) {
                                podani = new Podani[1];
                                podani[0] = aktualniPodani;
                            } else {
                                int poc = podani.length;
                                Podani[] pom = new Podani[poc + 1];
                                System.arraycopy(podani, 0, pom, 0, poc);
                                pom[poc] = aktualniPodani;
                                podani = pom;
                                pom = null;
                            }
                            //ulozeni podani do xml souboru
                            SettingFilesWriter.writeSendlogXML(podani);
                            //ukladacni corr id
                            SettingFilesWriter.saveCorrIDFile(mess.getIdPodani(), cal);

                            dth.zrusHlasku();
                        } catch (Exception e2) {
                            throw new RuntimeException("Chyba při zpracování", e2);
                        }

                        break;
                    }
                    // Any other message is appended as plain text and also clears nedokonceno, so
                    // the interrupted warning appears only if no message arrived at all.
                    default:
                        nedokonceno = false;
                        textStav = StringUtils.appendIfMissing(textStav, "<br>");
                        textStav += mess.getZprava() + "<br>";
                        taStav.setText(textStav);
                        break;
                }
            }
        };
        //Získání a nastavení parametrů zp ze souboru settings.xml
        SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
        //Vytvoření instance pro komunikaci se serverem zp
        ZdravotniPojistovnyCommunication zpKom = new ZdravotniPojistovnyCommunication(sfr);
        //Přidání observeru na instanci komunikující se serverem zp
        zpKom.addObserver(zpKomObserver);

        tabpanel.setSelectedIndex(1);
        //Odeslání podepsaných dat
        zpKom.sendData(AlisDrZpFactory.unmarschal(srcFile), new AbstractSigner() {
            @Override
            public byte[] sign(String inSource, String encoding) {
                return MainPVSForm.this.getSignData(inSource, encoding);
            }
        });
        nactiZdrojSoubor_NastavAgendu();
        tabpanel.setSelectedIndex(2);
            //Reference SourceFile na dalsi soubor

        if(!Utils.SOURCE_FILES.isEmpty()) {
            if (Utils.SOURCE_FILE == null && Utils.SOURCE_FILES.size() == 1) {
                Utils.SOURCE_FILES.remove(0);
            }
            else{
            if(Utils.SOURCE_FILES.size() > 1)
             {
                jButNextSrc.setText("Stisknněte pro načtení dalšího podání (" +Utils.SOURCE_FILES.get(1).getName()+")");
                jButNextSrc.setVisible(true);
            }
        } 
        }
        if (nedokonceno) {
            textVysl += "<p style=\"color:#CC0033\"><b>KOMUNIKACE SE SERVEREM BYLA PŘERUŠENA</b><br>Pozn.: Pokud Vám aplikace nezobrazila potvrzení podání, <b>proveďte podání znovu!</b></p>";
            taVysledek.setText(textVysl);
        }
    }


    /**
     * Validuje zdrojovy souboru oproti schematu a generuje text pro zobrazeni
     * na text panel
     *
     * @param srcFile source soubor
     */
    private void validateSrouceFileWithStavInfo(File srcFile) {
        // Compares the source with the bundled XSD distribution; an empty list means the file
        // matches. Each message becomes a row, and any message switches to the status tab and
        // throws, so callers must expect the exception.
        List<String> resultList = new CompareXSDSchema().compareAsList(XsdDistrib.getFile(), srcFile);
        HTMLTable table = new HTMLTable(1);
        table.setColumnsNames("Kontrola XML");
        if (!resultList.isEmpty()) {
            for (String result : resultList) {
                table.addNewRow(result);
            }
        } else {
            table.addNewRow("XML odpovídá definici.");
        }
        textStav += "<p>" + table.toString() + "</p>";
        taStav.setText(textStav);
        if (!resultList.isEmpty()) {
            tabpanel.setSelectedIndex(1);
            throw new RuntimeException("XML neprošlo validací!");
        }
    }
	/**
	 * Odešle podání na server (PVS nebo VREP) a průběžně zobrazuje stav komunikace
	 * a výsledek podání.
	 * 
	 * @param opakPodani - pokud true, pak se jedna o dokonceni nedokonceneho podani,
	 * 					   a tudiz se nezaklada novy zaznam o podani
	 */
	private void sendData (String envelopedAgendaData, File srcFile, boolean opakPodani, Podani aktualniPodani)
	{	
		// A null envelope means the build failed or was cancelled or the data was saved to disk,
		// so nothing is sent.
		if (envelopedAgendaData == null)
			return;
		
		Calendar cal = Calendar.getInstance();
		// Only the pane is cleared; textVysl keeps its content, so the next append shows the
		// earlier text again.
		taVysledek.setText("");
 		// A resend points Utils.SOURCE_FILE at the stored copy named in the record, inside the
 		// sources folder, and sets the agenda from it; the current source is saved so it can be
 		// restored at the end.
 		if (opakPodani) {
			taZdroj.setText("Pokračuje se v odesílání nedokončeného podání");
			jLabNadpis.setText("Odesílání :" + aktualniPodani.getTypAgendy());
			puvodniSOURCE_FILE = Utils.SOURCE_FILE;
			Utils.SOURCE_FILE = new File(Utils.ZDROJE_DIR + aktualniPodani.getNazev());	
			nastavAgendu();
		}
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		Utils.setZnamyUdajDoAgendy();
		String test;
		// A resend uses the route stored in the record; a new submission uses the current setting.
		boolean isSendViaVREP = (opakPodani ? aktualniPodani.getIsSendViaVREP() : Utils.isSendViaVREP());
		String sendURL = (isSendViaVREP ? Utils.getVREPSubmissionURL() : sfr.getUrl());
		srvName = (isSendViaVREP ? "VREP" : "PVS");
		// The "(TESTOVACÍ …)" marker is added when the URL equals one of the known test endpoints.
		test = (sendURL.equals("https://bezpecne.dev.gov.cz/submission") ||
				sendURL.equals("https://t-epodani.cssz.cz/VREP/submission") ||
				sendURL.equals("https://t-epodani.cssz.cz/VREP/submission")) ? 
					"(TESTOVACÍ " + srvName + ")" : "";  
		// For VREP the status line tells whether the backup URL (choice 2) or the primary URL is
		// used.
		textStav += "Připojuji \"" + sendURL + "\"" + (isSendViaVREP ? 
														sfr.getUrlChoiceVREP() == 2 ? 
														" (Záložní URL)" : " (Primární URL)" : "") 
														+ "<br>" + (test.equals("") ? "" : test + "<br>");
		logger.debug(sendURL);
		taStav.setText(textStav);
		
		if ( !test.equals("") ) {
			textVysl += test + "<br>";
			taVysledek.setText(textVysl);
		}
		test = null;
		
		// The communication object gets the envelope, the agenda department, the known-data field
		// and its value, the PVS ID and password, the URL, the signing password, which is null
		// when a card or store was used, this form as owner, and the route flag.
		final PVSComunication pc = new PVSComunication(envelopedAgendaData, 
														Utils.getAgendaDepartment(),
														Utils.getAgendaZnamyUdaj(),
														Utils.getAgendaHodnotaZnamehoUdaje(),
														sfr.getPVSID(), 
														sfr.getPasswordPVS(),
														sendURL, 
														heslo, 
														this,
														isSendViaVREP);
		sfr = null;
		
		correlationIdUzZobrazeno = true;		
		nedokonceno = true;
		
		JFrame thisFrame = this;
		
		// Event IDs: 1 accepted and waiting, 2 error reply, 3 delivered, 4 message list, 5
		// deleting, 6 deleted, plus the named connection errors. For the waiting events the action
		// command carries the number of seconds to wait.
		ActionListener alist = new ActionListener() {
			public void actionPerformed(ActionEvent e){
				
				switch (e.getID()) {
				
				case PVSComunication.GENERAL_COMUNICATION_ERROR://obecna chyba komunikace
						JOptionPane.showMessageDialog(getContentPane(), "<html>Obecná chyba." 
								+ (isSendViaVREP ? 
										"<p style=\"font-weight:italic;color: #347C2C;\">Můžete se pokusit zaslat e-podání na Záložní aderesu VREP.<br>Změnu provede v Nastavení -> položka stromu VREP" : ""), 
								"Chyba ve spojení",
								JOptionPane.WARNING_MESSAGE);
						textStav += "Chyba ve spojení<br>";
						taStav.setText(textStav);
						textVysl += "Chyba ve spojení<br>Obecná chyba (" + e.getActionCommand() + ")<br>";
						taVysledek.setText(textVysl);
						nedokonceno = false;
						break;
				case 1:	
						taStav.setText(textStav += "Zpráva přijata na " + srvName
								+ " (čekám na odpověď), nutno čekat: "
								+ e.getActionCommand() + " vteřin...<br>");
						if (Utils.isAgendaVybrana(51)) {
							//Pouze pro DZDPN
							String body = pc.getBody();
							// For agenda 51, a body containing the DZDPN marker is written to a
							// new uniquely named dzdpn*.xml file in the folder from -n; write
							// failures are printed and ignored.
							if (body.contains("CSSZ_DZDPN") && StringUtils.isNotBlank(dzdpnResultFolder)) {
								try {
									File destFolderPath = new File(dzdpnResultFolder);
									destFolderPath.mkdirs();
									File destPath = File.createTempFile("dzdpn", ".xml", destFolderPath);
									Utils.writeXmlToFile(body, destPath, "UTF-8");
								} catch (IOException ex)  {
									ex.printStackTrace();
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
						// Only the first acceptance shows the correlation ID and stores the
						// record; later acceptances only add the waiting line.
						if (correlationIdUzZobrazeno) {
							correlationIdUzZobrazeno = false;
							textStav += "<b>correlationID : "
									+ pc.getCorrelationID() + "</b><br>";
							taStav.setText(textStav);

							textVysl += "<table style=\"font-size:15pt; margin: 0px 0px\">"
									+ "<th style=\"border-width:1px; border-style:solid; padding:1px;\">correlationID : "
									+ pc.getCorrelationID() + "</th></table>";
							taVysledek.setText(textVysl);
							
							DoThreadHlasku dth = new DoThreadHlasku(thisFrame,
									"Ukládám záznam o podání...");
							dth.start();

							// A resend reuses the record it was given; only a new submission gets
							// a new NEDOKONČENO record.
							if (!opakPodani) {
								
								SourceXMLReader sxr = null; 
								try {
									sxr = new SourceXMLReader();
								} catch (Exception e1) {
									throw new RuntimeException(e1);
								}
								String fileName = null;
								// Agenda type and file name: MF_DS_EDP other than 9 use the second
								// tag; agenda 6 uses the upper-cased second tag as type; NEMPRI
								// and VPDPP agendas use the agenda name as type and the first tag
								// for the file name; all others use the first tag.
								if ((Utils.isAgendaMF_DS_EDP()) && (Utils.AGENDA_VYBRANA != 9))
								{
									aktualniPodani.setTypAgendy(sxr.getSecondTag());
									fileName = Utils.getDateFileName(cal, sxr.getSecondTag());
								} else if (Utils.isAgendaVybrana(6)) {
									aktualniPodani.setTypAgendy(sxr.getSecondTag().toUpperCase());
									fileName = Utils.getDateFileName(cal, sxr.getSecondTag());
								} else if (StringUtils.containsIgnoreCase(Utils.getAgendaNazev(), "NEMPRI") || (StringUtils.containsIgnoreCase(Utils.getAgendaNazev(), "VPDPP"))){
									aktualniPodani.setTypAgendy(Utils.getAgendaNazev());
									fileName = Utils.getDateFileName(cal, sxr.getFirstTag());
								} else {
									aktualniPodani.setTypAgendy(sxr.getFirstTag());
									fileName = Utils.getDateFileName(cal,sxr.getFirstTag());
								}
								aktualniPodani.setVysledek("NEDOKONČENO");
								aktualniPodani.setNazev(fileName);
								// For a poll, the stored real name is that of the original file
								// referenced by the poll source, not the poll file itself.
								if(!aktualniPodani.getTypAgendy().equals(Utils.getAgendaNazev(9))) {
									aktualniPodani.setSkutecnyNazev(srcFile.getName());
								} else {
									//MF POLL - název původního souboru
									MF_PollReader mfpr = new MF_PollReader();
									mfpr.readXML(Utils.SOURCE_FILE);
									aktualniPodani.setSkutecnyNazev(mfpr.getPuvodniSoubor().getName());
								}
								aktualniPodani.setIsSendViaVREP(isSendViaVREP);
								aktualniPodani.setDatum(cal.getTimeInMillis());

								//uloží zdrojový soubor do zdrojů pod novým názvem
								if (!SettingFilesWriter.saveSourceFile(srcFile, fileName)) {
									JOptionPane.showMessageDialog(getContentPane(),
											"Chyba při ukládání zdrojového souboru do zdrojů.\n",
											"Chyba při ukládání na disk",
											JOptionPane.WARNING_MESSAGE);
									dth.zrusHlasku();
									return;
								} 

								fileName = null;
								sxr = null;							

								if (podani == null) {
									podani = new Podani[1];
									podani[0] = aktualniPodani;
								} else {
									int poc = podani.length;
									Podani[] pom = new Podani[poc + 1];
									System.arraycopy(podani, 0, pom, 0, poc);
									pom[poc] = aktualniPodani;
									podani = pom;
									pom = null;
								}
							}							
							// Records are matched by stored name without regard to case, and each
							// match is replaced with the updated record before the send log is
							// rewritten.
							aktualniPodani.setCorrelationID(pc.getCorrelationID());
							for (int i = 0; podani != null && i < podani.length; i++){
								if (podani[i].getNazev().equalsIgnoreCase(aktualniPodani.getNazev()))
									podani[i] = aktualniPodani;
							}
							SettingFilesWriter.writeSendlogXML(podani);

							dth.zrusHlasku();
						}
						break;
						
				// The event source is an array of errors. The first is shown as a general error
				// and the rest as office errors; if the communication has per-person records, they
				// are listed and stored in the record, which is marked CHYBA.
				case 2:	
						if (correlationIdUzZobrazeno) {
							correlationIdUzZobrazeno = false;
							textVysl += "<b>correlationID : " + pc.getCorrelationID() + "</b><br>";
							taVysledek.setText(textVysl);
							textStav += "<b>correlationID : " + pc.getCorrelationID() + "</b><br>";
							taStav.setText(textStav);
						}
						textStav += "Chyba, nutno čekat: " + e.getActionCommand()	+ " vteřin...<br>";
						taStav.setText(textStav);
						cz.welratra.pvs.PVS.Classes.Error[] chyby = (cz.welratra.pvs.PVS.Classes.Error[]) e.getSource();
						aktualniPodani.setChyby(chyby);
						aktualniPodani.setVysledek("CHYBA");
						nedokonceno = false;
						textVysl += "<table style=\"font-size:15pt; margin: 0px 0px\">"
								+ "<th colspan=2><u>OBECNÁ CHYBA</u></th><tr><td>chyba od<td>"
								+ chyby[0].getRaisedBy() + "<tr><td>číslo chyby<td>"
								+ chyby[0].getNumber() + "<tr><td>typ chyby<td>"
								+ chyby[0].getType() + "<tr><td>text chyby<td>"
								+ chyby[0].getText() + "<tr><td>místo chyby<td>"
								+ chyby[0].getLocation() + "</table>";
						taVysledek.setText(textVysl);
						
						for (int i = 1; i < chyby.length; i++) {
							textVysl += "<table style=\"font-size:15pt; margin: 0px 0px\">"
									+ "<th colspan=2><u>CHYBA ÚŘADU</u></th><tr><td>chyba od<td>"
									+ chyby[i].getRaisedBy() + "<tr><td>číslo chyby<td>"
									+ chyby[i].getNumber() + "<tr><td>typ chyby<td>"
									+ chyby[i].getType() + "<tr><td>text chyby<td>"
									+ chyby[i].getText() + "<tr><td>místo chyby<td>"
									+ chyby[i].getLocation() + "</table>";
							taVysledek.setText(textVysl);
						}
						
						Rec[] rec = pc.getRec();
						if (rec != null) {
							textVysl += "<table style=\"font-size:10pt; margin: 0px 0px\">"
									+ "<th colspan=2><u>PŘESNÝ POPIS CHYB</u></th><tr><td>Rodné číslo<td>Popis chyby";
							for (int i = 0; i < rec.length; i++)
								textVysl += ("<tr><td>" + rec[i].getRC()
										+ "<td>" + rec[i].getErrMsg());
							textVysl += "</table>";
							taVysledek.setText(textVysl);
							
							aktualniPodani.setRec(rec);
						}
						break;
				// Delivery shows the correlation ID once, saves the raw response for DZDPN (agenda
				// 51) when a folder is set, and lists the gateway timestamp, key type, key and a
				// shortened signature.
				case 3://doručeno
						if (correlationIdUzZobrazeno) {
							correlationIdUzZobrazeno = false;
							textVysl += "<b>correlationID : "
									+ pc.getCorrelationID() + "</b><br>";
							taVysledek.setText(textVysl);
							textStav += "<b>correlationID : "
									+ pc.getCorrelationID() + "</b><br>";
							taStav.setText(textStav);
						}
						textStav += "Zpráva doručena (mažu zprávu), nutno čekat: "
								+ e.getActionCommand() + " vteřin...<br>";
						taStav.setText(textStav);
						
						if (Utils.isAgendaVybrana(51) && StringUtils.isNotBlank(dzdpnResultFolder)) {
								//Uložení notifikace DZDPN
								try {
									File destFolderPath = new File(dzdpnResultFolder);
									destFolderPath.mkdirs();
									File destPath = File.createTempFile("dzdpn", ".xml", destFolderPath);
									Utils.writeXmlToFile(pc.getRawResponse(), destPath, "UTF-8");
									textStav += "Notifikace DZDPN uložena: " + destPath.getAbsolutePath() + "<br>";
									taStav.setText(textStav);
								} catch (Exception ex) {
									// A failed DZDPN save is rethrown unchecked from the listener.
									throw new RuntimeException("Chyba při ukládání notifikace DZDPN.", ex);
								}
						}
						OkResponse or = pc.getOkResponse();
						textVysl += "<table style=\"font-size:15pt; margin: 0px 0px\">"
								+ "<tr><td>GatewayTimestamp</td><td>"
								+ pc.getGatewayTimestamp() + "</td>";
						
						// The SenderID and authentication rows are shown only for PVS, not for
						// VREP.
						if (!isSendViaVREP)
							textVysl += "<tr><td>SenderID</td><td>" 
									+ pc.getSenderID() + "</td><tr>"
									+ "<td>Authentication_Method</td><td>" 
									+ pc.getAuthenticationMethod() + "</td><tr>"
									+ "<td>Authentication_Value</td><td>"
									+ pc.getAuthenticationValue() + "</td>";
						
						textVysl += "<tr><td>Key Type</td><td>" + pc.getKeyType() + "</td>"
								+ "<tr><td>Key</td><td>" + pc.getKey() + "</td>";
						
						// Appends characters up to index 11 and then stops, and the loop bound
						// skips the last character. For example, "ABCDEFGHIJKLMNOP" becomes
						// "ABCDEFGHIJKL***" and "ABCDE" becomes "ABCD***".
						String pomSign = "";
						for (int i = 0; (pc.getSignature() != null)&&(i < pc.getSignature().length()-1); i++) {
							//zkrátím podpis
							pomSign += pc.getSignature().charAt(i);
							if (i > 10)
								break;
						}
						pomSign+="***";
						
						textVysl +=	"<tr><td>Signature</td>" + pomSign + "</table>";
						
						// The status table is added only for a poll record (agenda 9) that
						// returned an OkResponse.
						if ((or != null)
								&& (aktualniPodani.getTypAgendy()
										.equalsIgnoreCase(Utils.getAgendaNazev(9))))
							textVysl += "<table style\"font-size:15pt; margin: 0px 0px\">"
									+ "<tr><td align=center colspan=2><b>Stav podání<b></td></tr>"
									+ "<tr><td>Podací číslo podání</td><td>"
									+ or.getPor_podani()
									+ "</td><tr><td>Aplikační oblast</td><td>"
									+ or.getApl_oblpod()
									+ "</td><tr><td>Typ podání</td><td>"
									+ or.getTyp_podani()
									+ "</td><tr><td>Číslo cílového FÚ</td><td>"
									+ or.getC_ufo_prij()
									+ "</td><tr><td>e-mail podavatele</td><td>"
									+ or.getEmail_ext()
									+ "</td><tr><td>Datum odesílání</td><td>"
									+ or.getD_podani() 
									+ "</td><tr><td>Čas odesílání</td><td>"
									+ or.getCas_podani()
									+ "</td><tr><td>Příznak podání se ZAREP</td><td>"
									+ or.getP_zareppod() 
									+ "</td><tr><td>Příznak platnosti podpisu podání se ZAREP</td><td>"
									+ or.getP_platnostpod()
									+ "</td><tr><td>Příznak chyby dat podání</td><td>"
									+ or.getP_chybapod()
									+ "</td><tr><td>Stav podání MF</td><td>"
									+ or.getStav_podpre()
									+ "</td><tr><td>Popis stavu podání MF</td><td>"
									+ or.getStav_podpre_text()
									+ "</td><tr><td>Stav podání FÚ</td><td>"
									+ or.getStav_podapl()
									+ "</td><tr><td>Popis stavu podání FÚ</td><td>"
									+ or.getStav_podapl_text()
									+ "</td><tr><td>Datum zpracování FÚ</td><td>"
									+ or.getD_pripodapl()
									+ "</td><tr><td>Poznámka zpracování aplikací.</td><td>"
									+ or.getPozn_pripodapl() + "</td></table>";
						pomSign = null;
						
						// Adds a <br> after every closing quote; the flag flips on each quote to
						// tell opening from closing ones. For example, a="1" b="2" becomes
						// a="1"<br> b="2"<br>.
						if ((pc.getPodaniZPVS() != null) && (!pc.getPodaniZPVS().equals(""))) {
							textVysl += "<hr>";
							boolean lichaUvozovka = false;
							StringBuffer pod = new StringBuffer();
							for (int i = 0; i < pc.getPodaniZPVS().length(); i++) {
								pod.append(pc.getPodaniZPVS().charAt(i));
								if (pc.getPodaniZPVS().charAt(i) == '\"')
									lichaUvozovka = !lichaUvozovka;
								if ((!lichaUvozovka)
										&& (pc.getPodaniZPVS().charAt(i) == '\"'))
									pod.append("<br>");
							}
							textVysl += pod;
							pod = null;
						}

						textVysl += "<hr>Podání proběhlo v pořádku<br>";
						taVysledek.setText(textVysl);
						break;
					
				case 4://seznam zprav
						textStav += "Seznam zpráv přijat(...), nutno čekat: "
								+ e.getActionCommand() + " vteřin<br>";
						taStav.setText(textStav);
						break;
				case 5://mazani zpravy
						textStav += "Zpráva je mazána, nutno čekat: "
								+ e.getActionCommand() + " vteřin<br>";
						taStav.setText(textStav);
						break;
				// Deletion closes the exchange. nedokonceno is cleared and the result becomes
				// DORUČENO unless an error event already set CHYBA.
				case 6://smazana
						textStav += "Zpráva je smazána, konec spojení<br>";
						taStav.setText(textStav);
						nedokonceno = false;
						if (!(aktualniPodani.getVysledek().equalsIgnoreCase("CHYBA")))
							aktualniPodani.setVysledek("DORUČENO");
						break;
				case PVSComunication.PROXY_COMUNICATION_ERROR://proxy server neni dostupny
						JOptionPane.showMessageDialog(getContentPane(), "Pravděpodobně je nastaveno spojení přes proxy server,\n" +
								"ale ten není dostupný.", "Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
						textStav += "Chyba ve spojení<br>";
						taStav.setText(textStav);
						textVysl += "Chyba ve spojení<br>Nastaveno spojení přes proxy server, ale ten není dostupný (" 
								+ e.getActionCommand() + ")<br>";
						taVysledek.setText(textVysl);
						nedokonceno = false;
						break;
				case PVSComunication.UNKNOWN_HOST_ERROR://nelze se spojit se serverem
						JOptionPane.showMessageDialog(getContentPane(), "<html>Nelze se spojit se zadaným serverem."
								+ (isSendViaVREP ? 
								"<p style=\"font-weight:italic;color: #347C2C;\">Můžete se pokusit zaslat e-podání na Záložní aderesu VREP.<br>Změnu provede v Nastavení -> položka stromu VREP" : ""), 
								"Chyba ve spojení",
								JOptionPane.WARNING_MESSAGE);						
						textStav += "Chyba ve spojení<br>";
						taStav.setText(textStav);
						textVysl += "Chyba ve spojení<br>Nelze se spojit se zadaným serverem (" 
								+ e.getActionCommand() + ")<br>";
						taVysledek.setText(textVysl);
						nedokonceno = false;
						break;
				// This event does not clear nedokonceno, so the interrupted warning is appended
				// after the send too.
				case PVSComunication.PVS_NOT_AVAILABLE://server neprijima pozadavky
						textVysl += "Chyba ve spojení<br>Server " + srvName 
								+ " není momentálně dostupný, zkuste poslat podání později.<br>";
						taVysledek.setText(textVysl);
						JOptionPane.showMessageDialog(getContentPane(), 
								"<html>Server " + srvName + " není momentálně dostupný." + 
								(isSendViaVREP ? 
								"<p style=\"font-weight:italic;color: #347C2C;\">Můžete se pokusit zaslat e-podání na Záložní aderesu VREP.<br>Změnu provede v Nastavení -> položka stromu VREP" : ""), 
								"Chyba ve spojení",
								JOptionPane.WARNING_MESSAGE);
						break;
				}
				taStav.setCaretPosition(taStav.getDocument().getLength());
			}

		};

		// The listener is registered before the send starts, so no event from the exchange is
		// missed.
		pc.addComunicationsListener(alist);

		textStav += "Zpráva odeslána (čekám na odpověď)<br>";
		taStav.setText(textStav);
		taStav.setCaretPosition(taStav.getDocument().getLength());
		tabpanel.setSelectedIndex(1);
		
		if (!opakPodani) {
		
			// True means the exchange was stopped while a password was being entered; this is
			// reported and nedokonceno is cleared.
			boolean preruseno = pc.sendNovePodani();
			if (preruseno) {
				textStav += "Chyba při zadávání hesla<br>";
				taStav.setText(textStav);
				textVysl += "Chyba při zadávání hesla<br>";
				taVysledek.setText(textVysl);
				nedokonceno = false;
			}
			
		} else {
			
			// A resend sends the stored envelope again; the correlation ID is shown here if no
			// listener event has shown it yet.
			pc.sendOpakNedokoncenePodani(envelopedAgendaData);
			if (correlationIdUzZobrazeno) {
				correlationIdUzZobrazeno = false;
				textVysl += "<b>correlationID : "
						+ pc.getCorrelationID() + "</b><br>";
				taVysledek.setText(textVysl);
				textStav += "<b>correlationID : "
						+ pc.getCorrelationID() + "</b><br>";
				taStav.setText(textStav);
			}

		}
		
		//obnoví původní zdrojový soubor a agendu
		Utils.SOURCE_FILE = puvodniSOURCE_FILE;
		nactiZdrojSoubor_NastavAgendu();
		
		for (int i = 0; podani != null && i < podani.length; i++){
			if (podani[i].getNazev().equalsIgnoreCase(aktualniPodani.getNazev()))
				podani[i] = aktualniPodani;
		}
		SettingFilesWriter.writeSendlogXML(podani);
		SettingFilesWriter.saveCorrIDFile(pc.getCorrelationID(), cal);
		tabpanel.setSelectedIndex(2);
		
		//nacitani vice souboru
		if (!Utils.SOURCE_FILES.isEmpty()) {
			if (Utils.SOURCE_FILE == null && Utils.SOURCE_FILES.size() ==1) {
				Utils.SOURCE_FILES.remove(0);
			} else if (Utils.SOURCE_FILES.size() > 1) {
				//jde o vice souboru
				jButNextSrc.setText("Stisknněte pro načtení dalšího podání (" + Utils.SOURCE_FILES.get(1).getName() + ")");
				jButNextSrc.setVisible(true);				
			}
		}
		
		// The longer warning explains that delivery may have succeeded and points to the
		// unfinished-submissions menu for finishing or cancelling it.
		if (nedokonceno) {
			textVysl += "<p style=\"color:#CC0033\"><b>KOMUNIKACE SE SERVEREM BYLA PŘERUŠENA</b><br>Pozn.: Je možné, že před přerušením spojení "
					+ "bylo na server podání úspěšně doručeno; pouze nebyla dokončena komunikace se serverem."
					+ " V takovém případě obdržíte e-mailem odpověď serveru, zda bylo podání v pořádku "
					+ "(při přetíženém serveru může doručení e-mailu trvat i několik dní)."					
					+ "<br>Dokončení podání můžete provést v nabídce <b>Nástroje-NEDOKONČENÁ PODÁNÍ</b>."
					+ "<br>Jestliže jste obdrželi e-mailem kladnou odpověď o doručení podání, "
					+ "můžete nedokončené podání zrušit.</p>";
			taVysledek.setText(textVysl);
		}
	}

    /**
     * Background worker that runs one user action, chosen by its action code, off the event
     * thread. It disables the controls, holds the lock's working flag, and writes straight into
     * the form's text buffers and components.
     */
    public class PrimeThread extends Thread {

        /**
         * konstanty pro jednotlive typy akci primeho vstupu
         */
        /** Odeslani noveho podani na PVS */
        public static final int SEND_TO_PVS = 1;
        /** Ulozeni podani na disk */
        public static final int SAVE_TO_FILE = 2;
        /** Kontrola nedokoncenych podani a nabidka jejich opakovaneho odeslani */
        public static final int SHOW_NEDOK_POD_A_TESTY = 3;
        /** Odeslani nedokonceneho podani na PVS */
        public static final int SEND_NEDOKONCENE_TO_PVS = 4;
        /** Odeslani noveho podani na EPO */
        public static final int SEND_TO_EPO = 5;
        /** Odeslani dotazu na podani na EPO */
        public static final int SEND_DOTAZ_TO_EPO = 6;
        /** Ulozeni podani pro EPO na disk */
        public static final int SAVE_EPO_TO_FILE = 7;
        /** Odeslani na branu zdravotni pojistovny */
        public static final int SEND_TO_ZDRAVPOJ = 8;

        /**
         * Action code from the constants above; it picks the branch in run.
         */
        private int akce;
        private File srcFile = null;
        private boolean opakPodani;
        /**
         * Stored envelope of an unfinished submission; used only by SEND_NEDOKONCENE_TO_PVS.
         */
        private String nedokonceneOpakPodani;
        private Podani nedokoncenePodani;

        /**
         * Konstruktor
         * @param akce - typ akce (konstanta ze tridy PrimeThread)
         * @param srcFile zdrojovy soubor podani
         * @param opakPodani zda jde o opakovane podani
         * @param nedokonceneOpakPodani data nedokonceneho podani k opakovanemu odeslani
         * @param nedokoncenePodani nedokoncene podani
         */
        public PrimeThread(int akce, File srcFile, boolean opakPodani, String nedokonceneOpakPodani, Podani nedokoncenePodani) {
            this.akce = akce;
            this.srcFile = srcFile;
            this.nedokonceneOpakPodani = nedokonceneOpakPodani;
            this.opakPodani = opakPodani;
            this.nedokoncenePodani = nedokoncenePodani;
        }

        /**
         * Pred spustenim akce znepristupni tlacitka
         * a zapise zacatek vykonani akce do stavu a vysledku
         * @param textAkce textova podoba akce
         */
        private void setDatum_TlacitkaFalse(String textAkce) {
            setButtonsEnabled(false);
            Calendar cal = Calendar.getInstance();
            textStav += "<p style=\"font-size:15pt; margin: 0px 0px 0px 0px\"><i>"+Utils.expresDate(cal)+" - " + textAkce + ":</i><br>";
            taStav.setText(textStav);
            textVysl += "<p style=\"font-size:15pt; margin: 0px 0px 0px 0px\"><i>"+Utils.expresDate(cal)+" Výsledek akce - " +textAkce+ ":</i><br>";
            taVysledek.setText(textVysl);
        }

        /**
         * Vlastni zpusob akce, rozhodovani, co vykonat pri danem typu akce
         */
        @Override
        public void run() {
            // The working flag is set for the whole run and cleared in finally, together with
            // re-enabling the controls, so early returns and exceptions also release them.
            try {
                OneUserLock.getInstance().setWorking(true);
                Testy.isTestEnvForDeveloper();
                // Both tests run before every action, including saving to disk.
                Testy.testPripojeniKInternetu(MainPVSForm.this);

                switch (akce) {
                    case SEND_TO_PVS: {
                        // ODVSU submissions are refused with a message, and the thread returns
                        // before any data is built.
                        if (Utils.isAgendaODVSU()) {
                            JOptionPane.showMessageDialog(getContentPane(), "Odeslání není možné z důvodu ukončení PVS!", "Nelze odeslat", JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                        setDatum_TlacitkaFalse("Odesílání nového podání");
                        String origXML = makeData(srcFile, false);
                        if (origXML != null) {
                            try {
                                // A successfully built envelope is also written as UTF-8 to
                                // TEST-SendMessage.dat in the sources folder, replacing any
                                // earlier copy; a failure here is logged at trace level only.
                                File pvsOrigXML = new File(Utils.ZDROJE_DIR+"TEST-SendMessage.dat");
                                FileOutputStream fos = new FileOutputStream(pvsOrigXML);
                                fos.write(origXML.getBytes("UTF-8"));
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                logger.trace("", e);
                            }
                        }
                        // A null envelope is passed on as well; sendData then returns at once.
                        sendData(origXML, srcFile, opakPodani, new Podani());
                        setButtonsEnabled(true);
                        textStav += "Konec<br>";
                        taStav.setText(textStav);
                        break;
                    }
                    case SAVE_TO_FILE: {
                        setDatum_TlacitkaFalse("Ukládání podání na disk");
                        // The result is ignored: makeData does the saving through its own dialog
                        // and always returns null for disk output.
                        makeData(srcFile, true);
                        break;
                    }
                    case SHOW_NEDOK_POD_A_TESTY: {
                        //mrkne, zda v poli podani je nedokoncene podani, pokud ano pta se, zda spustit jeho opakovane odeslani
                        boolean isNedokonc = false;
                        // Looks for any record still marked NEDOKONČENO. Only if one exists and
                        // the user picks the first option is the unfinished-submissions action
                        // run, after which podani is reloaded from the send log.
                        for (int i = 0; podani != null && i < podani.length; i++) {
                            if (podani[i].getVysledek().equalsIgnoreCase("NEDOKONČENO")) isNedokonc = true;
                        }
                        if (isNedokonc && JOptionPane.showOptionDialog(getContentPane(), "Spustit opakované odeslání podání?",
                                "Nedokončené podání", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
                                null, new Object[] {"Ano", "Ne"}, "Ano") == 0) {
                                    //spusti akci Nedokoncena podani
                                    actionNedokonPodani.actionPerformed(new ActionEvent(new Object(), 0, ""));
                                    //znovu nacte sendlog.xml do pole Podani[] podani
                                    SendlogXMLReader sxr =  new SendlogXMLReader();
                                    podani = sxr.getPodani();
                                }
                        break;
                    }
                    case SEND_NEDOKONCENE_TO_PVS: {
                        setDatum_TlacitkaFalse("Odesílání nedokončeného podání");
                        sendData(nedokonceneOpakPodani, srcFile, opakPodani, nedokoncenePodani);
                        textStav += "Konec<br>";
                        taStav.setText(textStav);
                        break;
                    }
                    case SEND_TO_EPO: {
                        // EPO needs an email in the settings; without one the settings open and
                        // nothing is sent.
                        if (!Testy.isEmailEPO(getContentPane())) {
                            actionNastaveni.actionPerformed(new ActionEvent(this, 0, ""));
                            return;
                        }
                        logger.debug("Odsilani na EPO");
                        setDatum_TlacitkaFalse("Odesílání nového podání na EPO");
                        byte[] origXML = makeDataEPO(srcFile, false);
                        sendDataEPO(origXML, srcFile, new Podani());
                        textStav += "Konec<br>";
                        taStav.setText(textStav);
                        break;
                    }
                    case SEND_DOTAZ_TO_EPO: {
                        logger.debug("Odsilani dotazu na EPO");
                        setDatum_TlacitkaFalse("Odesílání dotazu na podání (EPO)");
                        // Uses the same calls as SEND_TO_EPO; whether a query or a submission is
                        // sent follows from agenda 9 inside makeDataEPO and sendDataEPO.
                        byte[] origXML = makeDataEPO(srcFile, false);
                        sendDataEPO(origXML, srcFile, new Podani());
                        textStav += "Konec<br>";
                        taStav.setText(textStav);
                        break;
                    }
                    case SAVE_EPO_TO_FILE: {
                        setDatum_TlacitkaFalse("Ukládání podání na disk");
                        makeDataEPO(srcFile, true);
                        break;
                    }
                    case SEND_TO_ZDRAVPOJ: {
                        logger.debug("Odsilani na Zdrav. pojistovnu");
                        setDatum_TlacitkaFalse("Odesílání nového podání na bránu zdrav. pojišťovny");
                        sendDataZDRAVPOJ(srcFile);
                        textStav += "Konec<br>";
                        taStav.setText(textStav);
                        break;
                    }
                }
                //po probehnuti kterekoliv akce nastavi dostupnost akce Nedokoncena podani
                ((ActionNedokonPodani)actionNedokonPodani).setActionNedokonPodaniEnabled();
            } catch (Exception ex) {
                // The exception message is shown on the status tab and logged; no dialog is shown.
                textStav += "<p><b>Chyba při běhu aplikace:</b><br>";
                textStav += ex.getMessage();
                textStav += "<br></p>";
                taStav.setText(textStav);
                logger.error("", ex);
            } finally {
                setButtonsEnabled(true);
                OneUserLock.getInstance().setWorking(false);
            }
        }
    }

    /**
     * Zpristupni nebo znepristupni tlacitka a akce formulare.
     * Pri zpristupneni nastavi tlacitka podle ukonceni PVS a podle agendy.
     *
     * @param enabledButtons udava, zda maji byt tlacitka zpristupnena
     */
    private void setButtonsEnabled(boolean enabledButtons) {
        // When enabling, some actions depend on state: the PDF form on Utils.isPovolitFormularPDF,
        // and delete, edit and close on a loaded source. Save-to-disk is not switched on for the
        // health-insurance agenda. zakazatTlacitkaODVSU and nastavAgendu may then disable more.
        jButServis.setEnabled(enabledButtons);
        jButHelp.setEnabled(enabledButtons);
        jLabReldp.setEnabled(enabledButtons);
        //
        actionOdesliPodani.setEnabled(      enabledButtons);
        actionTisk.setEnabled(              enabledButtons);
        actionOtevrit.setEnabled(           enabledButtons);
        actionPorovnat_XSD.setEnabled(      enabledButtons);
        actionFormularPDF.setEnabled(       enabledButtons ? Utils.isPovolitFormularPDF() : false);
        actionAktualizace.setEnabled(       enabledButtons);
        actionNapoveda.setEnabled(          enabledButtons);
        actionNastaveni.setEnabled(         enabledButtons);
        actionNedokonPodani.setEnabled(     enabledButtons);
        actionOaplikaci.setEnabled(         enabledButtons);
        actionOdeslanaPodani.setEnabled(    enabledButtons);
        // Disabling always applies; enabling skips the health-insurance agenda.
        if (!enabledButtons || !Utils.isAgendaZDARVPOJ())
            actionSaveNaDisk.setEnabled(    enabledButtons); //pro agendu zdrav. pojistovny se ukladani na disk nezpristupnuje
        actionSmazat.setEnabled(            enabledButtons ? Utils.SOURCE_FILE != null : false);
        actionEditaceXml.setEnabled(        enabledButtons ? Utils.SOURCE_FILE != null  : false);
        actionVyberOrganizace.setEnabled(   enabledButtons);
        actionZrusit.setEnabled(            enabledButtons ? Utils.SOURCE_FILE != null : false);
        if (enabledButtons) {
            zakazatTlacitkaODVSU();
            nastavAgendu();
        }
    }

    /**
     * If the current source is missing, the known agenda files are probed in the order listed;
     * each existing file replaces the previous one, so the last one found wins. More than one
     * match clears the source so the user chooses; for example, PRIHL and RELDP both present give
     * a count of 2 and no source.
     */
    private void setSourceFile() {
        if (Utils.SOURCE_FILE == null || !Utils.SOURCE_FILE.exists()) {
            int pocetAgend = 0;
            //pri vice existujicich souborech agend zustane Utils.SOURCE_FILE null pro vyber agendy
            if (Utils.OZUSPOJ_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.OZUSPOJ_FILE; pocetAgend++;
            }
            if (Utils.PDSVD1_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.PDSVD1_FILE; pocetAgend++;
            }
            if (Utils.PDSHL1_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.PDSHL1_FILE; pocetAgend++;
            }
            if (Utils.DPHEVD_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPHEVD_FILE; pocetAgend++;
            }
            if (Utils.DPHDP3_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPHDP3_FILE; pocetAgend++;
            }
            if (Utils.DPZVD6_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPZVD6_FILE; pocetAgend++;
            }
            if (Utils.DPZVD5_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPZVD5_FILE; pocetAgend++;
            }
            if (Utils.DPPDP7_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPPDP7_FILE; pocetAgend++;
            }
            if (Utils.DPFDP4_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPFDP4_FILE; pocetAgend++;
            }
            if (Utils.DSLDP1_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DSLDP1_FILE; pocetAgend++;
            }
            if (Utils.NEMPRI_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.NEMPRI_FILE; pocetAgend++;
            }
            if (Utils.DPHSHV_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPHSHV_FILE; pocetAgend++;
            }
            if (Utils.PVPOJ10_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.PVPOJ10_FILE; pocetAgend++;
            }
            if (Utils.USRCERT_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.USRCERT_FILE; pocetAgend++;
            }
            if (Utils.PVPOJ_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.PVPOJ_FILE; pocetAgend++;
            }
            if (Utils.POS_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.POS_FILE; pocetAgend++;
            }
            if (Utils.DPHDP2_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPHDP2_FILE; pocetAgend++;
            }
            if (Utils.DPZVD3_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPZVD3_FILE; pocetAgend++;
            }
            if (Utils.DPPDP4_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPPDP4_FILE; pocetAgend++;
            }
            if (Utils.DPFDP2_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPFDP2_FILE; pocetAgend++;
            }
            if (Utils.DSLDAP_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DSLDAP_FILE; pocetAgend++;
            }
            if (Utils.RHLOZN_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.RHLOZN_FILE; pocetAgend++;
            }
            if (Utils.ONZ_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.ONZ_FILE; pocetAgend++;
            }
            if (Utils.ELDP09_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.ELDP09_FILE; pocetAgend++;
            }
            if (Utils.DPHDP1_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.DPHDP1_FILE; pocetAgend++;
            }
            if (Utils.RIZENI_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.RIZENI_FILE; pocetAgend++;
            }
            if (Utils.PRIHL_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.PRIHL_FILE; pocetAgend++;
            }
            if (Utils.RELDP_FILE.exists()) {
                Utils.SOURCE_FILE = Utils.RELDP_FILE; pocetAgend++;
            }

            if (pocetAgend > 1) Utils.SOURCE_FILE = null;  //vice agend
        }
        // The agenda is set again even when no source was found.
        nastavAgendu();
    }


  /**
   * Reads the root tag, its namespace and the second tag of the source and maps them to an agenda
   * number and a background colour. The first matching branch wins, so the order matters.
   * Unmatched files are offered to the licence helper and otherwise get agenda 0 with the related
   * actions disabled. A read failure shows a dialog and leaves Utils.AGENDA_VYBRANA unchanged.
   */
  private void nastavAgendu() {
    try {
      String firstTag;
      String firstTagNamespaceURI = null;
      String secondTag = null;
      SourceXMLReader sxr = new SourceXMLReader();
      firstTag = sxr.getFirstTag();
      firstTagNamespaceURI = sxr.getFirstTagNamespaceURI();
      secondTag = sxr.getSecondTag();

      // RELDP with the second tag eldp09 is excluded here so that it reaches the agenda 6 branch
      // further down.
      if (firstTag.equalsIgnoreCase("RELDP") && !secondTag.equalsIgnoreCase("eldp09")) {
        Utils.AGENDA_VYBRANA = 1;
        taZdroj.setBackground(Color.decode("#FCFED4"));
      } else if (firstTag.equalsIgnoreCase("PRIHL")) {
        Utils.AGENDA_VYBRANA = 2;
        taZdroj.setBackground(Color.decode("#FCFED4"));
      } else if (firstTag.equalsIgnoreCase("OSVC")) {
        Utils.AGENDA_VYBRANA = 14;
        taZdroj.setBackground(Color.decode("#fffce7"));
      } else if (firstTag.equalsIgnoreCase("ODVSU")) {
        Utils.AGENDA_VYBRANA = 3;
        taZdroj.setBackground(Color.decode("#B5FFB5"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHDP1")) {
        Utils.AGENDA_VYBRANA = 4;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHDP2")) {
        Utils.AGENDA_VYBRANA = 15;
        taZdroj.setBackground(Color.decode("#CCE6D4"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHDP3")) {
        Utils.AGENDA_VYBRANA = 27;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      }



      // ////////////////////////////////////
      // AGENDA ROZHODNUTI O LIKV PAUSALU
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("RHLOZN")) {
        Utils.AGENDA_VYBRANA = 8;
        taZdroj.setBackground(Color.decode("#ffffd0"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DSLDAP")) {
        Utils.AGENDA_VYBRANA = 10;
        taZdroj.setBackground(Color.decode("#ffe0c0"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DSLDP1")) {
        Utils.AGENDA_VYBRANA = 22;
        taZdroj.setBackground(Color.decode("#ffe0c0"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPFDP2")) {
        Utils.AGENDA_VYBRANA = 11;
        taZdroj.setBackground(Color.decode("#fde0dc"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPFDP4")) {
        Utils.AGENDA_VYBRANA = 23;
        taZdroj.setBackground(Color.decode("#fde0dc"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPPDP4")) {
        Utils.AGENDA_VYBRANA = 12;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPPDP7")) {
        Utils.AGENDA_VYBRANA = 24;
        taZdroj.setBackground(Color.decode("#fcd3c1"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPZVD3")) {
        Utils.AGENDA_VYBRANA = 13;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPZVD5")) {
        Utils.AGENDA_VYBRANA = 25;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPZVD6")) {
        Utils.AGENDA_VYBRANA = 26;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      }



      // ////////////////////////////////////
      // AGENDA ANKETA
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("MF_POLL")) {
        // The poll agenda sets no background colour, so the previous colour stays.
        Utils.AGENDA_VYBRANA = 9;

      }

      // ////////////////////////////////////
      // AGENDA TESTY
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("MICR_TEST_0")) {
        Utils.AGENDA_VYBRANA = 5;
        taZdroj.setBackground(Color.decode("#C896E6"));
      }

      // ////////////////////////////////////
      // AGENDA E-LDP09
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("RELDP") && secondTag.equalsIgnoreCase("eldp09")) {
        Utils.AGENDA_VYBRANA = 6;
        taZdroj.setBackground(Color.decode("#FEFCE3"));

      }
      // ////////////////////////////////////
      // AGENDA ONZ
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("ONZ") && firstTagNamespaceURI.indexOf("ONZ2009") != -1) {
        Utils.AGENDA_VYBRANA = 7;
        taZdroj.setBackground(Color.decode("#FDFDED"));

      } else if (firstTag.equalsIgnoreCase("ONZ")
          && firstTagNamespaceURI.indexOf("ONZ2022") != -1) {
        Utils.AGENDA_VYBRANA = 52;
        taZdroj.setBackground(Color.decode("#FDFDED"));

      } else if (firstTag.equalsIgnoreCase("POSTP")) {
        Utils.AGENDA_VYBRANA = 16;
        taZdroj.setBackground(Color.decode("#FFFFCB"));

      } else if (firstTag.equalsIgnoreCase("pvpoj")
          && firstTagNamespaceURI.indexOf("PVPOJ2009") != -1) {
        Utils.AGENDA_VYBRANA = 17;
        taZdroj.setBackground(Color.decode("#FFFFFF"));

      } else if (firstTag.equalsIgnoreCase("USRCERT")) {
        Utils.AGENDA_VYBRANA = 18;
        taZdroj.setBackground(Color.decode("#E7F3FF"));

      } else if (firstTag.equalsIgnoreCase("pvpoj")
          && firstTagNamespaceURI.indexOf("PVPOJ2010") != -1) {
        Utils.AGENDA_VYBRANA = 19;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }// ////////////////////////////////////
      // AGENDA NEMP o ZDS
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("1.0.0")) {
        Utils.AGENDA_VYBRANA = 21;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      } else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("2.0.0")) {
        Utils.AGENDA_VYBRANA = 39;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("16")) {
        Utils.AGENDA_VYBRANA = 44;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("17")) {
        Utils.AGENDA_VYBRANA = 45;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("18")) {
        Utils.AGENDA_VYBRANA = 46;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("20")) {
        Utils.AGENDA_VYBRANA = 47;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }


      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("25")) {
        		Utils.AGENDA_VYBRANA = 57;
        		taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("PodaniHZUPN") && firstTagNamespaceURI.endsWith("20")) {
       	 Utils.AGENDA_VYBRANA = 48;
       	 taZdroj.setBackground(Color.decode("#E7E7E7"));

     }


        // ////////////////////////////////////
        // AGENDA DPH-SHV
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHSHV")) {
        Utils.AGENDA_VYBRANA = 20;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      }
        // ////////////////////////////////////
        // AGENDA DPHEVD
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHEVD")) {
        Utils.AGENDA_VYBRANA = 28;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      }

        // ////////////////////////////////////
        // AGENDA PLZNE POJ
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("pvpoj")) {
        // A pvpoj root whose namespace has none of the listed years gets agenda 0 but keeps this
        // colour, and the actions disabled by the final else branch stay as they were.
        if (firstTagNamespaceURI.contains("PVPOJ2012")) {
          Utils.AGENDA_VYBRANA = 29;
        } else if (firstTagNamespaceURI.contains("PVPOJ2013")) {
          Utils.AGENDA_VYBRANA = 31;
        } else if (firstTagNamespaceURI.contains("PVPOJ2015")) {
          Utils.AGENDA_VYBRANA = 38;
        } else if (firstTagNamespaceURI.contains("PVPOJ2016")) {
          Utils.AGENDA_VYBRANA = 42;
        } else if (firstTagNamespaceURI.contains("PVPOJ2020")) {
          Utils.AGENDA_VYBRANA = 49;
        }else if (firstTagNamespaceURI.contains("PVPOJ2021")) {
          Utils.AGENDA_VYBRANA = 50;
        }           
        else if (firstTagNamespaceURI.contains("PVPOJ2023")) {
          Utils.AGENDA_VYBRANA = 53;
        }
        else if (firstTagNamespaceURI.contains("PVPOJ2025")) {
          Utils.AGENDA_VYBRANA = 58;
        } else {
          // a year not listed is no known agenda
          Utils.AGENDA_VYBRANA = 0;
        }

        taZdroj.setBackground(Color.decode("#E7E7E7"));
      }




      
        // ////////////////////////////////////
        // AGENDA OZUSPOJ23
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("podaniozuspoj") && firstTagNamespaceURI.contains("OZUSPOJ23")) {
        Utils.AGENDA_VYBRANA = 55;
        taZdroj.setBackground(Color.decode("#E7E7E7"));
      }


      






      
        // ////////////////////////////////////
        // AGENDA CRS RS
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("CRSRSS")) {
        Utils.AGENDA_VYBRANA = 30;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }
        // ////////////////////////////////////
        // AGENDA PDSHL1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("PDSHL1")) {
        Utils.AGENDA_VYBRANA = 32;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }

        // ////////////////////////////////////
        // AGENDA PISEMNOST DPSVD2
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPSVD2")) {
        Utils.AGENDA_VYBRANA = 33;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }
        // ////////////////////////////////////
        // AGENDA PISEMNOST PDSVD1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("PDSVD1")) {
        Utils.AGENDA_VYBRANA = 36;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }
        // ////////////////////////////////////
        // AGENDA PISEMNOST PDSNA1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("PDSNA1")) {
        Utils.AGENDA_VYBRANA = 37;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }

        // ////////////////////////////////////
        // AGENDA PISEMNOST DPHKH1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHKH1")) {
        Utils.AGENDA_VYBRANA = 43;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }

      // PPZ
      else if (firstTag.equalsIgnoreCase("ALISDRZP") && secondTag.equalsIgnoreCase("HOZ")) {
        Utils.AGENDA_VYBRANA = 41;
        taZdroj.setBackground(Color.decode("#FFFFFF"));

      } else if (firstTag.equalsIgnoreCase("ALISDRZP") && secondTag.equalsIgnoreCase("PPZ")) {
        Utils.AGENDA_VYBRANA = 40;

        taZdroj.setBackground(Color.decode("#FFFFFF"));

      } else if (firstTag.equalsIgnoreCase("DZDPN")) {
          Utils.AGENDA_VYBRANA = 51;
          taZdroj.setBackground(Color.decode("#FFFFFF"));

        }
      else if (firstTag.equalsIgnoreCase("podaniVpdpp")) {
        		Utils.AGENDA_VYBRANA = 56;
        		taZdroj.setBackground(Color.decode("#FFFFFF"));

        	}

      // //////////////////////////////
      // OVERENI DALSICH LICENCI PREDTIM RUCNE NEUMISTENYCH
      // //////////////////////////////
      else if (Utils.doplnAgenduOverLicenci(sxr)) {

      }
      // /////////////////////////////////////////
      // NENASLA SE
      // /////////////////////////////////////////
      else {
        // No agenda matched: comparison, PDF form and save-to-disk are disabled and the source
        // gets a grey background.
        Utils.AGENDA_VYBRANA = 0;
        actionPorovnat_XSD.setEnabled(false);
        actionFormularPDF.setEnabled(false);
        actionSaveNaDisk.setEnabled(false);
        taZdroj.setBackground(Color.decode("#EEEEEE"));
      }



      // Povolit tlacitko kontrola XML podle XSD jen kdyz existuje
      // distribuce XSD a zaroven je inicializovaný a existuje SOURCE soubor
      if (XsdDistrib.exists() && Utils.SOURCE_FILE != null && Utils.SOURCE_FILE.exists()) {
        actionPorovnat_XSD.setEnabled(true);
      } else {
        actionPorovnat_XSD.setEnabled(false);
      }


      // Zobrazovani nadpisu na spravny zpusob odeslani podani

      boolean beVisible = !Utils.isSendViaEPO() && !Utils.isSendViaVREP()
          && Utils.AGENDA_VYBRANA != 0 && !Utils.isAgendaZDARVPOJ();

      // The route in the heading is VREP or PVS for CSSZ agendas, and otherwise EPO, the insurer
      // gateway or PVS, in that order of checks.
      String text = "<html><div align=\"center\">Aktivní služba: <span style=\"font-weight:bold;color: #3333CC;\">"
          + Utils.getAgendaNazev()
          + "</span>"
          + ((Utils.AGENDA_VYBRANA != 0) ? " - podání bude odesláno přes "
              + (Utils.isAgendaCSSZ_ALL() ? (Utils.isSendViaVREP() ? "VREP" : "PVS")
                  : (Utils.isSendViaEPO() ? "EPO" : (Utils.isAgendaZDARVPOJ()?"bránu pojišťovny":"PVS")))
              : "")
          + (beVisible ? "</div>"
              + "<span style=\"font-weight:bold;color: #B00000;font-style:italic;\">"
              + "Portál veřejné správy oznámil ukončení svého provozu k 31.12.2011!<br>"
              + (Utils.isAgendaODVSU()
                  ? "</span>"
                  : "Předejdetě problémům a podávejte již nyní přes VREP(ČSSZ) a EPO(DS)."
                      + "</span>") : "");



      jLabNadpis.setText(text);

      jLabNadpis.setBorder(BorderFactory.createLineBorder(this.getBackground().brighter()));
      jLabNadpis.setAlignmentX(0.5F);

      jButVREP_EPO.setVisible(beVisible);

      firstTag = null;
      secondTag = null;
    } catch (Exception e) {
      logger.trace("",e);
      // Parsing failures are shown to the user; the heading is reset, and AGENDA_VYBRANA keeps its
      // last value.
      JOptionPane.showMessageDialog(this.getContentPane(), "Chyba při čtení XML souboru\n"
          + e.getMessage(), "Chyba v XML souboru s podáním", JOptionPane.WARNING_MESSAGE);

      jLabNadpis.setText("Aktivní služba: Žádná");
      return;
    }

  }

  /**
   * With an existing source the text is read now and handed to the view through invokeLater, since
   * this method is also called from PrimeThread, and the source actions are enabled. Otherwise the
   * view is cleared and they are disabled. The agenda is then set, the ODVSU limits applied, and
   * the PDF flag set last, replacing the earlier false.
   */
  public void nactiZdrojSoubor_NastavAgendu() {
    if (Utils.SOURCE_FILE != null && Utils.SOURCE_FILE.exists()) {
      logger.debug("Zdrojovy Soubor: " + Utils.SOURCE_FILE.getAbsolutePath());
      final String fileString = Utils.readFileToString(Utils.SOURCE_FILE);
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          taZdroj.setText( fileString);
          taZdroj.setCaretPosition(0);
        }
      });


      actionOdesliPodani.setEnabled(true);
      actionSmazat.setEnabled(true);
      actionTisk.setEnabled(true);
      actionSaveNaDisk.setEnabled(!Utils.isAgendaZDARVPOJ());
      actionFormularPDF.setEnabled(false);
      actionZrusit.setEnabled(true);
      actionEditaceXml.setEnabled(true);
    } else {
      taZdroj.setText("");

      actionOdesliPodani.setEnabled(false);
      actionSmazat.setEnabled(false);
      actionTisk.setEnabled(false);
      actionSaveNaDisk.setEnabled(false);
      actionPorovnat_XSD.setEnabled(false);
      actionFormularPDF.setEnabled(false);
      actionZrusit.setEnabled(false);
      actionEditaceXml.setEnabled(false);
    }
    nastavAgendu();

    zakazatTlacitkaODVSU();

    actionFormularPDF.setEnabled(Utils.isPovolitFormularPDF());

  }

  /**
   * Agenda 3 (ODVSU) cannot be saved to disk or shown as a PDF form, whatever was enabled before.
   */
  private void zakazatTlacitkaODVSU() {
    if (Utils.AGENDA_VYBRANA == 3) {
      actionSaveNaDisk.setEnabled(false);
      actionFormularPDF.setEnabled(false);
    }
  }

  /**
   * Builds the title from the organisation name, found by the numeric ID stored in the settings,
   * and the ICO; parseInt throws if the ID is not a number.
   */
  public void setICO() {
    CiselnikOrganizaci cisorg = new CiselnikOrganizaci();
    SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
    this.setTitle("ALIS-PVS: " + cisorg.dej1Organizaci(Integer.parseInt(sfr.getIDOrganizace())) + " ("
        + sfr.getIcoOrganizace() + ")");
    sfr = null;
    cisorg = null;
  }

	@Override
	public void keyPressed(KeyEvent e) {
		// CONTROL + F1
		if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1) {
			switch (tabpanel.getSelectedIndex()) {
			case 0:
				Napoveda.spustNapovedu(1);
				break;
			case 1:
				Napoveda.spustNapovedu(2);
				break;
			case 2:
				Napoveda.spustNapovedu(3);
				break;
			default:
				break;
			}
		}
		// CONTROL + F10
		else if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F10) {
			if (Utils.IS_DEVELOPMENT) {
				// In development mode, Ctrl+F10 toggles a WORK tab: it adds one when the last tab
				// has another title and removes the last tab when it is the WORK tab.
				int lastIndex = tabpanel.getComponentCount() - 1;
				String lastPaneTitle = tabpanel.getTitleAt(lastIndex);
				if (!lastPaneTitle.equalsIgnoreCase("WORK")) {
					tabpanel.add("WORK", new WorkBoard());
				} else {
					tabpanel.remove(lastIndex);
				}
			}
		}
		// F1
		else if (e.getKeyCode() == KeyEvent.VK_F1) {
			Napoveda.spustNapovedu(0);
		}
		// CONTROL + L
		else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_L) {
			ChangeLook.showMenu(this);
		}
		// CONTROL + E
		else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_E) {
			// The action receives a null event, so it must not read its argument.
			this.actionEditaceXml.actionPerformed(null);
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// do nothing
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// Each typed character is appended and the buffer is checked as a prefix of this fixed
		// 13-letter sequence. The first mismatch clears the buffer, including that character. A
		// full match clears it and offers a search for unpublished updates, with "Ne" as the
		// default.
		String[] testField = {"a", "l", "p", "h", "a", "c", "e", "n", "t", "a", "u", "r", "i"};
		boolean isTestAkt = false;
		keyTypedPom = keyTypedPom + e.getKeyChar();
		for (int i = 0; i < keyTypedPom.length(); i++) {
			if (!testField[i].equals(String.valueOf(keyTypedPom.charAt(i)))) {
				keyTypedPom = new String();
				return;
			}
			isTestAkt = true;
		}
		if (keyTypedPom.length() == testField.length) {
			keyTypedPom = new String();
			if (isTestAkt) {
				int mesg = JOptionPane.showOptionDialog(getContentPane(), "Vyhledat nezveřejněné aktualizace?", "Nezveřejněné aktualizace?",
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[]{"Ano", "Ne"}, "Ne");
				if (mesg == JOptionPane.YES_OPTION) {
					Aktualizace.AktualizovatThread testThread = new Aktualizace.AktualizovatThread(this, true);
					testThread.start();
				}
			}
		}
	}

	/**
	 * Order of start-up: redirect stdout and stderr to the log, log the environment, take the
	 * single-user lock (exit if another user holds it), parse the arguments, register the shutdown
	 * hook, run the crypto and Java checks, build and show the form, start the update check, and
	 * finally load the queued source and choose the organisation.
	 */
	public static void main(String args[]) {

		MIAN_ARGS = args;

		String dzdpnResultFolder = null;

		// nastaveni System.out a System.err na StdLog
		StdLog.tieSystemOutAndErrToLog();

		logger.info("SPUSTENA VERZE: " + VERSION + " (" + VERSION_STR + ")");
		logger.info("Spusteno s parametry: " + Arrays.deepToString(args));
		logger.info("Spusteno z umisteni: " + new File("").getAbsolutePath());

		Properties properties = System.getProperties();
		logger.info("java.version: " + properties.getProperty("java.version"));
		logger.info("java.home: " + properties.getProperty("java.home"));
		logger.info("os.name: " + properties.getProperty("os.name"));
		logger.info("os.version: " + properties.getProperty("os.version"));

		logger.info("Vypis promene JAVA_HOME_ALISPVS: " + System.getenv("JAVA_HOME_ALISPVS"));
		logger.info("Vypis promene ALISPVS_HOME: " + System.getenv("ALISPVS_HOME"));

		OneUserLock lock = OneUserLock.getInstance();
		try {
			lock.lockResolveLockConflicts();
		} catch (LockAlreadyOwnedException e) {
			JOptionPane.showMessageDialog(null, e.getMessage() + "\nSoučasný uživatel bude informován, zkuste program spustit později.",
					"Aplikace je používána", JOptionPane.WARNING_MESSAGE);

			systemExit();
		}

		// -n and -o take the next argument by advancing i, -p writes the offline properties and
		// exits, and any other argument is treated as a path. For example, "-n out a.xml" sets the
		// folder to out and the source to a.xml.
		for (int i = 0; args.length > 0 && i < args.length; i++) {

			if (args[i].equals("-n")) {
				dzdpnResultFolder = args[++i];
			} else if (args[i].equals("-development")) {
				Utils.IS_DEVELOPMENT = true;
			}

			else if (args[i].equals("-o")) {
				String idOrganizace = args[++i];
				// The organisation configuration comes from organizace/<id>.dat, resolved against
				// the working directory. If that file does not exist or cannot be read, the
				// argument is ignored and isOrganizaceZParametru stays false.
				File zipOrganizaceFile = new File("organizace" + File.separator + idOrganizace + ".dat");

				if (zipOrganizaceFile.exists() && zipOrganizaceFile.isFile()) {
					// The flag becomes true only if the configuration is read successfully.
					isOrganizaceZParametru = ZipKonfFiles.readKonfigurationFromZipFile(zipOrganizaceFile, true);
					logger.debug("Nasteven parametr: ID defaultní organizace = " + idOrganizace);
				}

				idOrganizace = null;
				zipOrganizaceFile = null;
			}

			else if (args[i].equals("-p")) {
				OffLineAktualizace.writePropertiesFile();
				System.exit(0);
			}

			else {
				// A file becomes the source directly. A directory queues every file ending in
				// .xml, in any letter case, in reverse listing order, and writes the queue.
				// listFiles guarantees no order, so the queue order follows the file system's
				// listing.
				File agrsFile = new File(args[i]);
				// je to soubor
				if (agrsFile.exists() && agrsFile.isFile()) {
					Utils.SOURCE_FILE = agrsFile;
					IS_SRC_Z_PARAMETRU = true;
				}
				// je to adresar - nactou se vsechny XML soubory v nem
				else if (agrsFile.exists() && agrsFile.isDirectory()) {
					FilenameFilter filter = new FilenameFilter() {

						@Override
						public boolean accept(File dir, String name) {
							if (name != null && name.toLowerCase().endsWith(".xml")) {
								return true;
							}
							return false;
						}
					};

					// soubory se pridavaji v obracenem poradi
					ArrayList<File> fileList = new ArrayList<File>(Arrays.asList(agrsFile.listFiles(filter)));
					Collections.reverse(fileList);
					for (int j = 0; j < fileList.size(); j++) {
						Utils.addSourcePath(fileList.get(j));
					}

					Utils.writeSourcePath();
					IS_SRC_Z_PARAMETRU = true;
				}
				agrsFile = null;
			}

		} // for

		// The hook runs on every System.exit, including the one in systemExit, so the source paths
		// are saved and the lock released.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				Utils.writeSourcePath();
				OneUserLock.getInstance().releaseOwnLock();
			}
		});

		Testy.startingCryptoTest();

		// test jestli je verze Java pro SHA256
		Testy.checkJavaVersionForSHA256Suppor();

		// pokud neexistuje instalacni soubor, zkontroluji data organizace
		if (!Utils.INSTALLXML.exists()) {
			Utils.zkontrolujDataOrganizace();
		}

		// On a first run the constructor exits the program, so the lines after it run only on
		// later starts.
		final MainPVSForm main = new MainPVSForm();
		main.setDzdpnResultFolder(dzdpnResultFolder);
		main.setVisible(true);
		main.kontrolakatualizaci();

		// The saved source paths are read only after the form exists, since reading them is given
		// the form.
		Utils.readSourcePath(main);

		main.nactiZdrojSoubor_NastavAgendu();
		// The organisation chooser comes last, after the source and its agenda are loaded.
		main.setOrganizace_NastavParams();

	}

	/**
	 * Demo mode skips the update check. Otherwise a background check reports its status to
	 * infoLabel: status -1 enables the button with an orange background so it can start an update,
	 * and any other status restores the default background and disables it.
	 */
	public void kontrolakatualizaci() {
		if (!Utils.IS_IT_DEMO) {
			Aktualizace.KontrolaAktualizaceThread testThread = new Aktualizace.KontrolaAktualizaceThread(this);
			testThread.addStatusChangeReciever(new Aktualizace.StatusChangeReciever() {
				@Override
				public void statusChanged(String status, int statusInt) {
					infoLabel.setText(status);
					if (statusInt == -1) {
						infoLabel.setEnabled(true);
						Color color = new Color(0xff6600);
						infoLabel.setBackground(color);
					} else {
						infoLabel.setBackground((new JButton()).getBackground());
						infoLabel.setEnabled(false);
					}
				}
			});
			infoLabel.setText("Kontroluji aktualizace ...");
			testThread.start();
		} else {
			infoLabel.setText("Demoverze - kontrola aktualizací vypnuta");
		}
	}

	/**
	 * Password from the last certificate-file signature, or null if that dialog was cancelled.
	 */
	public char[] getHeslo() {
		return this.heslo;
	}

	/**
	 * Certificate of the last successful signature; null until getSignData has succeeded once.
	 */
	public X509Certificate getSignDataCertificate() {
		return this.certifikatAktivniSluzby;
	}

	public KeyStore getKeyStore() {
		return this.keyStore;
	}

	public String getAlias() {
		return this.alias;
	}

	public void setDzdpnResultFolder(String dzdpnResultFolder) {
		this.dzdpnResultFolder = dzdpnResultFolder;
	}
}//konec MainPVSForm
