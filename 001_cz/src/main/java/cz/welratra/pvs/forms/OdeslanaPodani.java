/*
 * A dialog that lists sent submissions from the send log, filtered by date range, agenda and
 * result state, and renders them as a colour-coded HTML table in a read-only editor pane. The
 * podani array is loaded once and shared by every handler. Pressing Nastavit walks the array, and
 * pisHTMLText rebuilds the displayed page and the savable page row by row. Hyperlink events use
 * each row's link target (the submission's file name) to highlight the row on hover and to replace
 * the list with a plain-text detail view on click. Right-clicking a hovered, delivered submission
 * of a queryable agenda opens a menu that builds an MF_POLL envelope and hands it to the owning
 * MainPVSForm for sending.
 */
package cz.welratra.pvs.forms;

import cz.welratra.awt.DateEdit;
import cz.welratra.pvs.EPO.EPOXMLReader;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.PVS.MF_PollEnvelope;
import cz.welratra.pvs.PVS.PVSXMLReader;
import cz.welratra.pvs.files.PisemnostReader;
import cz.welratra.pvs.files.SendlogXMLReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.MujFileFilter;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.image.ImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

import org.bouncycastle.util.encoders.Base64;

/**
 * Formular pro zobrazeni odeslanych podani.
 */

public class OdeslanaPodani extends javax.swing.JDialog implements KeyListener, javax.swing.event.HyperlinkListener, MouseListener {

    /**
     * Label of the first item in both combo boxes. The agenda filter compares the selection with
     * it case-insensitively, so choosing it turns agenda filtering off.
     */
    private static final String VSECHNO = "vše";
    /** text editor pro zobrazeni seznamu podani */
    private javax.swing.JEditorPane jEditP;
    /** tlačítko Nastavit */
    private javax.swing.JButton nastav;
    /** datum, od kterého se filtruje */
    private DateEdit dateEditOD;
    /** datum, do kterého se filtruje */
    private DateEdit dateEditDO;
    /** combobox s nabídkou agendy podle které se filtruje seznam podání */
    private javax.swing.JComboBox filtrAgendy;
    /** combobox s nabídkou stavu podání, podle kterého se filtruje seznam podání */
    private javax.swing.JComboBox filtrStavPodani;
    /** prohlížeč souborů pro ukládání HTML souboru */
    private javax.swing.JFileChooser jFileChsr;
    /** HTML text titulku s nastavením filtru */
    private String taFiltrText;
    /** řádky tabulky pro zobrazení v jEditoru */
    private String jEditText = "";
    /** HTML text pro uložení do souboru */
    private String saveString;
    /** řádky tabulky pro HTML text ukládaný do souboru */
    private String saveStringjEditText = "";
    /** pole podání */
    private Podani[] podani = null;
    /** indikátor, zda zadanému filtru vyhovuje alespoň jeden záznam */
    private boolean vyhovuje = true;
    /** aktuální podání pod kurzorem */
    private String podaniPodKurzorem = null;

    /**
     * Names in Utils.ZDROJE_DIR, listed once in the constructor. Both query methods search only
     * this snapshot, so files written into the directory while the dialog is open are not found.
     */
    private String[] fileList = null;

    /**
     * Parent frame kept for the warning dialogs shown when a query finds no matching file.
     */
    private Frame owner = null;

    /**
     * Creates new form OdeslanaPodani
     * @param parent Frame
     * @param title String
     * @param modal boolean
     */
    public OdeslanaPodani(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        File file = new File(Utils.ZDROJE_DIR);
        this.fileList = file.list();
        this.owner = parent;
        initComponents();
    }

    private void initComponents() {
        // Closing through the window frame disposes the dialog, the same as the OK button and Esc.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                dispose();
            }
        });

        // The pane is read-only HTML so that each submission appears as a link. This dialog
        // receives its key events (help, close), hyperlink events (details, hover highlight) and
        // mouse clicks (right-click query menu).
        jEditP = new javax.swing.JEditorPane();
        jEditP.setEditable(false);
        jEditP.setContentType("text/html");
        jEditP.addKeyListener(this);
        jEditP.addHyperlinkListener(this);
        jEditP.addMouseListener(this);

        JPanel jp = new JPanel(new BorderLayout());

        JPanel butPanel = new JPanel(new BorderLayout());
        butPanel.add(createVrchniPanel(), BorderLayout.NORTH);
        butPanel.add(createSpodniPanel(), BorderLayout.SOUTH);

        // Top row holds, from the left: the two date rows with their labels, the two filter combos
        // stacked vertically, and the Nastavit button.
        JPanel horniPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        horniPanel.add(butPanel);
        horniPanel.add(createSeznamPanel());
        horniPanel.add(createNastavPanel());

        jp.add(horniPanel, BorderLayout.NORTH);
        jp.add(createCenterPanel(), BorderLayout.CENTER);
        jp.add(createBottomPanel(), BorderLayout.SOUTH);
        getContentPane().add(jp);

        // pack() sizes the dialog to its preferred size before centring. For example, an 800x600
        // dialog on a 1920x1080 screen is placed at (560, 240).
        pack();

        // proměnné pro zjištění šířky a výšky screenu
        java.awt.Dimension d = getSize();
        java.awt.Dimension ds = getToolkit().getScreenSize();
        setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);

        // Focus starts on Nastavit, so its key listener handles F1 and Esc as soon as the dialog
        // opens.
        nastav.requestFocus();
        // end of initComponents
    }

    private JPanel createVrchniPanel() {
        JPanel retPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        JLabel datum = new JLabel();
        datum.setText("Od: ");
        retPanel.add(datum);

        dateEditOD = new DateEdit();
        dateEditOD.addKeyListener(this);

        //následující program zajistí, aby se nastavilo datum "před měsícem"
        GregorianCalendar cal = new GregorianCalendar();
        // The day of the month is kept and the month is moved back by one, at midnight, for
        // example 15 May becomes 15 April 00:00. In January the month stays 0, so the default
        // start is today's date in January.
        GregorianCalendar cal1 = new GregorianCalendar(cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) == java.util.Calendar.JANUARY ? 0 : cal.get(Calendar.MONTH) - 1, cal.get(Calendar.DATE));
        dateEditOD.setDate(cal1.getTime());
        dateEditOD.setFocusable(false);

        retPanel.add(dateEditOD);

        JLabel vyber = new JLabel();
        vyber.setText("   Výběr agendy: ");
        retPanel.add(vyber);

        return retPanel;
    }

    private JPanel createSeznamPanel() {
        JPanel retPanel = new JPanel(new BorderLayout());

        filtrAgendy = new JComboBox();
        filtrAgendy.addKeyListener(this);
        filtrAgendy.addItem(VSECHNO);
        // podání se načtou, pokud ještě nebyla načtena
        if (podani == null){
            // Loaded here during construction, so the Nastavit handler normally finds the array
            // already filled and never reads the send log again.
            SendlogXMLReader sxr = new SendlogXMLReader();
            podani = sxr.getPodani();
        }
        // seznam agend vyskytujících se v podáních, každá agenda jen jednou
        List<String> agendaList = new ArrayList<String>();
        // Each agenda name is added once, then sorted, so the combo shows "vše" followed by the
        // distinct agendas in alphabetical order. An empty or missing log leaves only "vše".
        if (podani != null) {
            for(Podani pod : podani) {
                String agendaTyp = pod.getTypAgendy();
                if(!agendaList.contains(agendaTyp))
                    agendaList.add(agendaTyp);
            }
        }
        Collections.sort(agendaList);
        for(String agenda : agendaList)
            filtrAgendy.addItem(agenda);

        retPanel.add(filtrAgendy, BorderLayout.NORTH);

        // The order of these items matters: the Nastavit handler tests getSelectedIndex() 1 to 4
        // against the results CHYBA, DORUČENO, NEDOKONČENO and SMAZÁNO.
        filtrStavPodani = new JComboBox();
        filtrStavPodani.addKeyListener(this);
        filtrStavPodani.addItem(VSECHNO);
        filtrStavPodani.addItem("chybná podání");
        filtrStavPodani.addItem("doručená podání");
        filtrStavPodani.addItem("nedokončená podání");
        filtrStavPodani.addItem("smazaná podání");

        retPanel.add(filtrStavPodani, BorderLayout.SOUTH);

        return retPanel;
    }

    private JPanel createSpodniPanel() {
        JPanel retPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        JLabel datum = new JLabel();
        datum.setText("Do: ");
        retPanel.add(datum);

        dateEditDO = new DateEdit();
        dateEditDO.addKeyListener(this);
        // The end date defaults to now. Only its calendar day is used, because the filter extends
        // it to 23:59 of that day.
        dateEditDO.setDate(new Date(System.currentTimeMillis()));
        dateEditDO.setFocusable(false);

        retPanel.add(dateEditDO);

        JLabel vyber = new JLabel();
        vyber.setText("   Výběr stavu: ");
        retPanel.add(vyber);

        return retPanel;
    }

    private JPanel createNastavPanel() {
        JPanel retPanel = new JPanel();

        nastav = new JButton();
        nastav.addKeyListener(this);
        nastav.setMnemonic(java.awt.event.KeyEvent.VK_N);
        nastav.setIcon(Utils.ICON_NASTAVIT_ODESLANA_PODANI);
        nastav.setText("Nastavit");
        //akce tlačítka Nastavit
        nastav.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                //změna content typu EditoruPane na HTML pro používání odkazů
                jEditP.setContentType("text/html");
                // Reset before each run. Any row written sets it back to true; if none is written,
                // only the title and the "no record" message are shown.
                vyhovuje = false;
                // podání se načtou, pokud ještě nebyla načtena
                if (podani == null){
                    SendlogXMLReader sxr = new SendlogXMLReader();
                    podani = sxr.getPodani();
                }
                if (podani == null) {
                    taFiltrText += "Žádné podání nebylo odesláno.\n";
                }
                else {
                    // podání se procházejí od posledního
                    jEditText = "<table border=1>";
                    // Every matching submission calls pisHTMLText, which appends a row and
                    // re-renders the whole page. The pane therefore ends up showing all matches,
                    // newest log entry first.
                    for (int j = podani.length - 1; j >= 0; j--) {
                        long datum = podani[j].getDatum();
                        // horní hranice filtru je 23:59 dne zadaného v datu "do"
                        Calendar hodmin = Calendar.getInstance();
                        // The upper bound keeps the year, month and day of the end date and sets
                        // 23:59. Seconds and milliseconds keep the values from the chosen date.
                        // For 10 March the bound is 10 March 23:59.
                        hodmin.setTimeInMillis(dateEditDO.getDate() == null ? 0 : dateEditDO.getDate().getTime());
                        hodmin.set(hodmin.get( Calendar.YEAR ), hodmin.get( Calendar.MONTH ), hodmin.get( Calendar.DAY_OF_MONTH ), 23, 59);
                        // an empty date ("Žádné") does not limit the range
                        long docasu = dateEditDO.getDate() == null ? Long.MAX_VALUE : hodmin.getTimeInMillis();
                        // Both date bounds are exclusive: a submission stamped exactly at the
                        // start time is left out. The agenda match ignores case.
                        if ((dateEditOD.getDate() == null || datum > dateEditOD.getDate().getTime()) && //podle data
                                (datum < docasu) //podle data
                                && (filtrAgendy.getSelectedItem().toString().equalsIgnoreCase(VSECHNO) || //podle agendy
                                podani[j].getTypAgendy().equalsIgnoreCase(filtrAgendy.getSelectedItem().toString())) //podle agendy
                                ) //podle agendy
                        {
                            // Index 0 writes every submission that passed the date and agenda
                            // tests. The other indices write only those whose result string
                            // matches, ignoring case.
                            if (filtrStavPodani.getSelectedIndex() == 0) //všechna podání
                            {
                                vyhovuje = true;
                                pisHTMLText(podani[j]);
                            } else //stav podání
                            if (filtrStavPodani.getSelectedIndex() == 1) //chybná podání
                            {
                                if (podani[j].getVysledek().equalsIgnoreCase("CHYBA")) {
                                    vyhovuje = true;
                                    pisHTMLText(podani[j]);
                                }
                            } else if (filtrStavPodani.getSelectedIndex() == 2) //doručená podání
                            {
                                if (podani[j].getVysledek().equalsIgnoreCase("DORUČENO")) {
                                    vyhovuje = true;
                                    pisHTMLText(podani[j]);
                                }
                            } else if (filtrStavPodani.getSelectedIndex() == 3) //nedokončená podání
                            {
                                if (podani[j].getVysledek().equalsIgnoreCase("NEDOKONČENO")) {
                                    vyhovuje = true;
                                    pisHTMLText(podani[j]);
                                }
                            } else if (filtrStavPodani.getSelectedIndex() == 4) //smazaná podání
                            {
                                if (podani[j].getVysledek().equalsIgnoreCase("SMAZÁNO")) {
                                    vyhovuje = true;
                                    pisHTMLText(podani[j]);
                                }
                            }
                        }
                    }
                    jEditText += "</table>";
                }
                // Nothing matched, or the log could not be read. The title is rebuilt from the
                // current filter and shown with the message in place of any earlier list.
                if (!vyhovuje) {
                    //zobrazení titulku stránky s nastavením filtru
                    setTitulekFiltrText();
                    taFiltrText += "<br>Zadanému filtru neodpovídá žádný záznam.<br>";
                    jEditP.setText(taFiltrText);
                }
                // Clearing both row buffers makes the next run start from an empty table. The pane
                // keeps what was rendered, and saveString keeps the last full page for saving.
                jEditText = "";
                saveStringjEditText = "";
            }

        });

        retPanel.add(nastav);

        return retPanel;
    }

    /**
     * Přidá do zobrazovaného a ukládaného HTML textu řádek s daným podáním
     * @param reldp Podani
     */
    private void pisHTMLText(Podani reldp) {
        // The title is rebuilt on every row, so the page always reflects the filter values that
        // were current during this run.
        setTitulekFiltrText();
        String datum = "datum: ";
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(reldp.getDatum());
        datum += Utils.expresDate(cal);

        String iconDotaz = "";
        // dotazovat se lze jen na podání v agendě MF_DS_EDP, které není z agendy 9
        // a zároveň má stav doručeno
        try {
            // najdu si cisloAgendy z nazvu Agendy
            int cisloAgendy = 0;
            // Finds the agenda index whose name equals the submission's agenda. Any exception
            // thrown during this lookup is caught below, and the row is then written without the
            // query icon.
            while(!Utils.getAgendaNazev(cisloAgendy).equalsIgnoreCase(reldp.getTypAgendy()))
                cisloAgendy++;
            // The query icon appears only for delivered submissions of agendas whose fifth AGENDY
            // column is MF_DS_EDP, excluding agenda 9. This is the same test mouseClicked uses
            // before offering the menu.
            if (Utils.AGENDY[cisloAgendy][4].equalsIgnoreCase("MF_DS_EDP") && !reldp.getTypAgendy().equalsIgnoreCase(Utils.getAgendaNazev(9))
                    && reldp.getVysledek().equals("DORUČENO")) {
                iconDotaz = "<img src=\"" + ImageLoader.getImageURL("dotaz.gif") + "\">";
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // The row background follows the result: green for delivered, red for error, grey for
        // deleted, yellow for unfinished. Any other result leaves the row uncoloured.
        String isDokonceno = "";
        if (reldp.getVysledek().equals("DORUČENO"))
            isDokonceno = " bgcolor=#78df90 ";
        else if (reldp.getVysledek().equals("CHYBA"))
            isDokonceno = " bgcolor=#ef8f8a ";
        else if (reldp.getVysledek().equals("SMAZÁNO"))
            isDokonceno = " bgcolor=#ababab ";
        else if (reldp.getVysledek().equals("NEDOKONČENO"))
            isDokonceno = " bgcolor=#ffff24 ";

        // The link target is the submission's file name, which hyperlink events read back through
        // getDescription(). EPO submissions show the filing number and password; others show the
        // CorrelationID. The transport shown is VREP, then EPO, then the insurer gateway when
        // Utils.isAgendaZDARVPOJ() holds, otherwise PVS.
        jEditText +=
            "<tr" + isDokonceno + "><td>" + iconDotaz + "</td><td>" +
            "<A style=\"TEXT-DECORATION: none\" HREF=" +
            reldp.getNazev() + ">" +
            reldp.getTypAgendy() + ": " +
            datum +
            (reldp.getIsSendViaEPO() ? "   Podací číslo: " + reldp.getCorrelationID() + " Heslo: " + reldp.getEPOHeslo() : "   CorrelationID: " + reldp.getCorrelationID()) + "</A>" +
                "<br\\>Odesláno přes: " + (reldp.getIsSendViaVREP() ? "VREP" : (reldp.getIsSendViaEPO() ? "EPO" : (Utils.isAgendaZDARVPOJ() ? "bránu pojišťovny" : "PVS"))) +
            "</td></tr>";

        // The saved row matches the displayed row except for the transport label, which here is
        // only VREP, EPO or PVS.
        saveStringjEditText +=
            "<tr" + isDokonceno + "><td>"+iconDotaz + "</td><td>"+
            "<A style=\"TEXT-DECORATION: none\" HREF=" +
            reldp.getNazev() + ">" +
            reldp.getTypAgendy() + ": " +
            datum +
            (reldp.getIsSendViaEPO() ? "   Podací číslo: " + reldp.getCorrelationID() + " Heslo: " + reldp.getEPOHeslo() : "   CorrelationID: " + reldp.getCorrelationID()) + "</A>" +
                "<br\\>Odesláno přes: " + (reldp.getIsSendViaVREP() ? "VREP" : (reldp.getIsSendViaEPO() ? "EPO" : "PVS")) +
            "</td></tr>";
        // Legend icon URLs are resolved on every call. If resolving fails, the remaining ones stay
        // empty and their img tags have an empty src.
        String iconDokoncene = "";
        String iconChyba = "";
        String iconSmazano = "";
        String iconNedokonceno = "";
        try {
            iconDokoncene = ImageLoader.getImageURL("iconDokoncene.gif").toString();
            iconChyba = ImageLoader.getImageURL("iconChyba.gif").toString();
            iconSmazano = ImageLoader.getImageURL("iconSmazano.gif").toString();
            iconNedokonceno = ImageLoader.getImageURL("iconNedokonceno.gif").toString();
            // iconDotaz is reused here as a bare URL for the legend. The rows above were already
            // built with its img-tag form, so this reassignment must stay after them.
            iconDotaz = ImageLoader.getImageURL("dotaz.gif").toString();
        }catch (Exception e) {
            e.printStackTrace();
        }
        String vysvetlivkyText = "" +
            "<table style=\"font-size:12pt\" width=\"100%\">\n" +
            "<tr>\n" +
            "<td><img src=\"" + iconDokoncene + "\"> - dokončené podání</td>\n" +
            "<td><img src=\"" + iconChyba + "\"> - podání skončilo chybou</td>\n" +
            "<td><img src=\"" + iconSmazano + "\"> - smazané podání</td>\n" +
            "<td><img src=\"" + iconNedokonceno + "\"> - nedokončené podání</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td colspan=4><img src=\"" + iconDotaz + "\"> - možnost vyvolat menu stiskem pravého tlačítka myši na přislušném odkazu</td>\n" +
            "</tr></table>\n";
        // The displayed page is title + legend + rows. The saved page below has the title and rows
        // in a bordered table, without the legend.
        jEditP.setText(taFiltrText + vysvetlivkyText + jEditText);
        saveString =
            "<html>\n" +
            "<head>\n" +
            "<meta http-equiv=\"Content-type\" content=\"text/html; charset=UTF-8\">\n" +
            "</head>\n" +
            "<body>\n" +
            taFiltrText + "<table style=\"font-size:12pt\" border=1 width=\"100%\">\n" + saveStringjEditText + "</table>\n" +
            "</body>\n" +
            "</html>";
        // Moves the caret to the start so the view scrolls back to the top after each re-render.
        jEditP.setCaretPosition(0);
    }

    /**
     * Vytvoří střední panel s editorem seznamu podání
     * @return JPanel
     */
    private JPanel createCenterPanel() {
        JPanel retPanel = new JPanel(new BorderLayout());

        // The preferred height of 500 fixes the initial height of the list area; the width follows
        // the top panel after pack().
        JScrollPane jScrol = new JScrollPane(jEditP);
        jScrol.setPreferredSize(new Dimension(200, 500));
        jScrol.addKeyListener(this);
        retPanel.add(jScrol, BorderLayout.CENTER);

        return retPanel;
    }

    private JPanel createBottomPanel() {
        JPanel BottomPanel = new JPanel(new BorderLayout());

        JPanel pom = new JPanel();
        JButton OKEnd = new JButton();
        OKEnd.addKeyListener(this);
        OKEnd.setIcon(Utils.ICON_OK);
        OKEnd.setText("OK-Ukončit");
        OKEnd.setMnemonic(java.awt.event.KeyEvent.VK_K);
        OKEnd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                dispose();
            }
        });

        pom.add(OKEnd);

        JButton print = new JButton();
        print.addKeyListener(this);
        print.setIcon(Utils.ICON_TISK);
        print.setText("Tisk");
        print.setMnemonic(java.awt.event.KeyEvent.VK_T);
        print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Printing runs on its own thread, passing the pane as it is shown, whether that
                // is the list or a detail view.
                Utils.PrintThread printThread = new Utils.PrintThread("Odeslaná podání", jEditP, null, false);
                printThread.start();
            }
        });

        pom.add(print);

        JButton toFile = new JButton();
        toFile.addKeyListener(this);
        toFile.setIcon(Utils.ICON_ULOZIT);
        toFile.setText("Uložit do souboru...");
        toFile.setMnemonic(java.awt.event.KeyEvent.VK_U);
        toFile.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // A fresh chooser on every click, with a filter offering only .html files.
                jFileChsr = new JFileChooser();
                MujFileFilter filter = new MujFileFilter();
                filter.addExtension("html");
                jFileChsr.setFileFilter(filter);

                //Soubor se uloží
                if (jFileChsr.showSaveDialog(getContentPane()) == JFileChooser.APPROVE_OPTION) {
                    // With the HTML filter chosen, ".html" is appended when missing: "seznam"
                    // becomes "seznam.html", while "seznam.HTML" is kept as it is. An existing
                    // file is overwritten only if the user picks "Ano" (option 0); "Ne" or closing
                    // the dialog aborts the save.
                    try {
                        File resultFile = null;
                        // při vybraném filtru html se doplní přípona ".html", pokud ji název ještě nemá
                        if (jFileChsr.getFileFilter().getDescription().equalsIgnoreCase("(*.html)")
                                && !jFileChsr.getSelectedFile().getName().toLowerCase().endsWith(".html")) {
                            resultFile = new File(jFileChsr.getSelectedFile().getAbsolutePath() + ".html");
                        } else
                            resultFile = jFileChsr.getSelectedFile();

                        //pokud soubor existuje a uživatel odpoví nesouhlasně, uložení nebude provedeno
                        if (resultFile.exists() &&
                            JOptionPane.showOptionDialog(OdeslanaPodani.this, "Soubor " + resultFile + " již existuje. Chcete jej přepsat?", "Přepsat?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[]{"Ano", "Ne"}, "Ano") != 0
                            )
                            return;
                        //soubor se přepíše nebo uloží, pokud neexistuje
                        FileOutputStream fos = new FileOutputStream(resultFile);
                        // saveString holds only what the last filter run produced; before any run
                        // the page as shown is saved.
                        fos.write((saveString == null ? jEditP.getText() : saveString).getBytes("UTF-8"));
                        fos.close();
                    } catch (FileNotFoundException fe) {
                        // A file that cannot be opened for writing shows a warning with the system
                        // message. Other I/O errors are only printed.
                        JOptionPane.showMessageDialog(getContentPane(),
                            "Chyba při ukládání na disk.\n" +
                            fe.getMessage(), "Chyba při ukládání na disk",
                            JOptionPane.WARNING_MESSAGE);
                        fe.printStackTrace();
                    } catch (java.io.IOException ioe) {
                        ioe.printStackTrace();
                    }

                }
            }
        });

        pom.add(toFile);

        BottomPanel.add(pom, BorderLayout.SOUTH);

        return BottomPanel;
    }

    // zobrazení titulku stránky s nastavením filtru
    private void setTitulekFiltrText() {
        // The calendar first holds the current time for "Zpracováno dne". It is then reused for
        // the start and end dates, and only printed when those are set.
        Calendar cal = Calendar.getInstance();
        // Both settings files are read again on each call, so the heading always shows their
        // current organisation, version and IČ values.
        SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
        SettingFilesReader apxr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
        CiselnikOrganizaci cisorg = new CiselnikOrganizaci();
        // The organisation ID read from the settings is passed through Integer.parseInt, so it
        // must be a decimal integer; otherwise a NumberFormatException leaves this method.
        taFiltrText = "<table width=\"100%\">\n<tr><td>Organizace: " + cisorg.dej1Organizaci(Integer.parseInt(sfr.getIDOrganizace())) + "</td>" +
            "<td align=\"right\">Alis-PVS verze " + apxr.getVerze() + "</td></tr>\n" +
            "<tr><td>IČ: " + apxr.getIcoKoupeny() + "</td>" +
            "<td align=\"right\">Zpracováno dne: " + Utils.expresDate(cal) + "</td></tr>\n</table>";
        taFiltrText += "\n<hr>\n";
        //přidá do text zvolený filtr
        taFiltrText += "&nbsp;Filtr agendy: " + filtrAgendy.getSelectedItem() + "<br>";
        taFiltrText += "&nbsp;Filtr stavu:&nbsp;&nbsp; " + filtrStavPodani.getSelectedItem() + "<br>";
        // nastavení data "od"
        if (dateEditOD.getDate() != null) cal.setTimeInMillis(dateEditOD.getDate().getTime());
        // An empty date prints an empty value after its label.
        taFiltrText += "&nbsp;Od: " + (dateEditOD.getDate() == null ? "" : Utils.expresDate(cal)) + "<br>";
        // nastavení data "do"
        if (dateEditDO.getDate() != null) cal.setTimeInMillis(dateEditDO.getDate().getTime());
        taFiltrText += "&nbsp;Do: " + (dateEditDO.getDate() == null ? "" : Utils.expresDate(cal)) + "<hr>\n<br>";
    }

    //klávesové zkratky
    public void keyPressed(java.awt.event.KeyEvent e) {
        //ctrl+f1
        if (e.getModifiers() == java.awt.event.KeyEvent.CTRL_MASK &&
            e.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            // The modifiers must equal CTRL_MASK exactly, so Ctrl+Shift+F1 falls through to the
            // plain F1 branch. The Ctrl test comes first because the F1 test alone would also
            // match Ctrl+F1.
            Napoveda.spustNapovedu(5);
        }//f1
        else if (e.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            Napoveda.spustNapovedu(0);
        }//esc
        else if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            // Esc closes the dialog from any control that registered this listener.
            dispose();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

     /**
      * Zpracuje události odkazů v seznamu podání: po kliknutí zobrazí popis podání,
      * při najetí kurzorem zvýrazní řádek podání
      * @param e HyperlinkEvent
      */
    public void hyperlinkUpdate(HyperlinkEvent e) {
        // A click clears any hover highlight, then either handles a frame link or replaces the
        // list with the clicked submission's details.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            JEditorPane pane = (JEditorPane)e.getSource();
            pane.getHighlighter().removeAllHighlights();
            if (e instanceof HTMLFrameHyperlinkEvent) {
                //Becouse an HTML page can contains frames loaded form the
                //same URL , we have to do some extra word.
                HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent)e;
                HTMLDocument doc = (HTMLDocument)pane.getDocument();
                doc.processHTMLFrameHyperlinkEvent(evt);
            } else {
                Podani popisPodani = null;
                // najít správné reldp
                for(int i = 0; i < podani.length; i++) {
                    // The loop does not stop at the first hit, so with duplicate names (compared
                    // ignoring case) the last one in the array is used.
                    if(podani[i].getNazev().equalsIgnoreCase(e.getDescription())) {
                        popisPodani = podani[i];
                    }
                }
                // Any Throwable raised while building the details, for example from an unreadable
                // source file, is only printed, and the pane keeps its current content.
                try {
                    String popisText = new String();
                    popisText += "Původní název souboru: " + popisPodani.getSkutecnyNazev() + "\n";
                    popisText += "CorrelationID: " + popisPodani.getCorrelationID() + "\n";
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(popisPodani.getDatum());
                    popisText += "Datum odeslání: " + Utils.expresDate(cal) + "\n";
                    popisText += "Výsledek podání: " + popisPodani.getVysledek();
                    // The first error is labelled as the general error and any further ones as
                    // office errors. Per-record messages (Rec) are listed only when an error array
                    // exists.
                    cz.welratra.pvs.PVS.Classes.Error[] chyby = popisPodani.getChyby();
                    if(chyby != null) {
                        popisText += "\nOBECNÁ CHYBA:\nchyba od: " + chyby[0].getRaisedBy()
                            + "\nčíslo chyby: " + chyby[0].getNumber()
                            + "\ntyp chyby: " + chyby[0].getType()
                            + "\ntext chyby: " + chyby[0].getText()
                            + "\nmísto chyby: " + chyby[0].getLocation();
                        for(int i = 1; i < chyby.length; i++) {
                            popisText += "\nCHYBA ÚŘADU:\nchyba od: " + chyby[i].getRaisedBy()
                                + "\nčíslo chyby: " + chyby[i].getNumber()
                                + "\ntyp chyby: " + chyby[i].getType()
                                + "\ntext chyby: " + chyby[i].getText()
                                + "\nmísto chyby: " + chyby[i].getLocation();
                        }
                        Rec[] rec = popisPodani.getRec();
                        if(rec != null) {
                            popisText += "\nPŘESNÝ POPIS CHYB:";
                            for(int i = 0; i < rec.length; i++) {
                                popisText += "\nRodné číslo: " + rec[i].getRC()
                                    + "\nPopis chyby: " + rec[i].getErrMsg()
                                    + "\n";
                            }
                        }
                    }
                    // Agenda 9 submissions are read from the file under their original name; all
                    // others from the file under their stored name.
                    File file = null;
                    // pokud se nejedná o PisemnostMF_DS_EDP
                    if(!popisPodani.getTypAgendy().equalsIgnoreCase(Utils.getAgendaNazev(9))) {
                        file = new File(Utils.ZDROJE_DIR + popisPodani.getNazev());
                    } else {
                        file = new File(Utils.ZDROJE_DIR + popisPodani.getSkutecnyNazev());
                    }
                    String fileString = Utils.readFileToString(file);
                    popisText += "\n\nObsah souboru: \n" + fileString;
                    // The pane switches to plain text, so the detail view has no links; Nastavit
                    // sets it back to HTML.
                    pane.setContentType("text/plain");
                    pane.setText(popisText);
                    pane.setCaretPosition(0);
                    pane.setCursor(null);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
            }

        }else if (e.getEventType() ==  HyperlinkEvent.EventType.ENTERED){
            // Remembers the hovered link's file name for mouseClicked, then highlights its row.
            podaniPodKurzorem = e.getDescription();
            String selectString = null;
            Podani pod = null;
            // Takes the first submission with that name, ignoring case, and uses its CorrelationID
            // to locate the row in the rendered text.
            for(int i = 0; i < this.podani.length; i++) {
                if(this.podaniPodKurzorem.equalsIgnoreCase(this.podani[i].getNazev())) {
                    pod = this.podani[i];
                    selectString = this.podani[i].getCorrelationID();
                    break;
                }
            }
            JEditorPane jep = (JEditorPane)e.getSource();
            try {
                javax.swing.text.Document doc = jep.getDocument();
                String docText = doc.getText(0, doc.getLength());
                int linePos;
                int position = 0;
                // The row is found by the first occurrence of the CorrelationID in the plain
                // document text, including the title and legend. For "DPH: datum: ...
                // CorrelationID: 42" the highlight runs from the start of "DPH" to the end of
                // "42".
                if ((position = docText.indexOf(selectString)) >= 0) {
                    // zde si najdu začátek názvu agendy před znakem position
                    linePos = position;
                    // Steps back one character at a time until the agenda name begins at linePos,
                    // which marks the start of the link text.
                    while(docText.indexOf(pod.getTypAgendy(), linePos) != linePos)
                        linePos--;
                    jep.getHighlighter().addHighlight(linePos, position + selectString.length(), javax.swing.text.DefaultHighlighter.DefaultPainter);
                }
            }
            catch(Exception ex){
                ex.printStackTrace();
            }
        }
        else if (e.getEventType() ==  HyperlinkEvent.EventType.EXITED){
            // Clearing the hovered name means a right-click outside any link opens no menu.
            podaniPodKurzorem = null;
            JEditorPane jep = (JEditorPane)e.getSource();
            jep.getHighlighter().removeAllHighlights();
        }
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    /**
     * The menu is offered only on a right-click made while a link is hovered, that is, between its
     * ENTERED and EXITED events.
     */
    public void mouseClicked(MouseEvent e) {
        // zobrazeni menu na prave tlačítko pokud je podání DORUČENO, agenda je dotazatelná a nejde o agendu 9
        if ((e.getButton() == MouseEvent.BUTTON3) && podaniPodKurzorem != null) {
            // A blank Podani stands in when the hovered name matches no submission.
            Podani pod = new Podani();
            // The loop below is bounded by AGENDY.length; an agenda name not found there leaves
            // cisloAgendy at that length, which fails the test, so no menu is shown.
            int cisloAgendy = 0;
            // najdu si podani v listu podání, kterému patří hyperlink
            for(int i = 0; i < podani.length; i++) {
                if(podani[i].getNazev().equalsIgnoreCase(podaniPodKurzorem)) {
                    pod = podani[i];
                    break;
                }
            }
            // zjistím si cisloAgendy z názvu agendy podání (agenda mimo AGENDY není dotazatelná)
            while(cisloAgendy < Utils.AGENDY.length && !Utils.getAgendaNazev(cisloAgendy).equalsIgnoreCase(pod.getTypAgendy()))
                cisloAgendy++;
            // abych nemohl dotazovat podání v agendě, která není dotazatelná
            if (cisloAgendy < Utils.AGENDY.length && pod.getVysledek().compareTo("DORUČENO") == 0 && Utils.AGENDY[cisloAgendy][4].compareTo("MF_DS_EDP") == 0
                // podání nesmí být z agendy 9
                && !pod.getTypAgendy().equalsIgnoreCase(Utils.getAgendaNazev(9))) {
                JPopupMenu popup = new JPopupMenu();
                JMenuItem miDotaz = new JMenuItem("Dotázat se na stav podání");
                // A final copy is needed so the anonymous listener can use it. EPO submissions are
                // queried through EPO; all others through PVS.
                final Podani pod2 = pod;
                miDotaz.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if(pod2.getIsSendViaEPO())
                            dotazNaPodaniEPO(pod2);
                        else
                            dotazNaPodani(pod2);
                    }
                });
                popup.add(miDotaz);
                popup.show((Component)e.getSource(), e.getX(), e.getY());
            }
        }
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Pokud je podani dotazatelne, dotaz se ulozi a posle
     * @param pod Podani
     */
    private void dotazNaPodani(Podani pod) {
        // The response file is searched among the listed files whose names contain the
        // submission's CorrelationID. The filing number and password are taken from its signature,
        // wrapped in an MF_POLL envelope and passed to the main form for sending.
        Vector<String> podSoubory = new Vector<String>();
        String id = pod.getCorrelationID();
        // najit v adresari vsechny soubory s id
        for(int i = 0; i < fileList.length; i++)
            if(fileList[i].indexOf(id) != -1)
                podSoubory.add(fileList[i]);
        // zkusit najit response soubor
        PVSXMLReader pxr = new PVSXMLReader();
        File file = null;
        // zda byl nalezen soubor s odpovedi z PVS
        boolean existujeResponseSoubor = false;
        for(int i = 0; i < podSoubory.size(); i++) {
            file = new File(Utils.ZDROJE_DIR + podSoubory.elementAt(i));
            // pokud existuje hledaný soubor pro dotaz
            if(file.exists()) {
                try {
                    pxr.readXML(file);
                    // The first readable file whose message type is 3 stops the search. pxr then
                    // still holds that file's data, which getSignature() reads below.
                    if(pxr.getMesageType() == 3) {
                        existujeResponseSoubor = true;
                        break;
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(existujeResponseSoubor) {
            String signature = pxr.getSignature();
            // z dekodovaneho podpisu odpovedi se vybere element Podani s cislem a heslem
            if((signature != null) && (!signature.equals(""))) {
                // After Base64 decoding, the text from the last "<Podani Cislo=" up to the last
                // "></Podani>" is rewrapped as an empty element. For example, ...<Podani Cislo="1"
                // Heslo="x"></Podani> becomes <Podani Cislo="1" Heslo="x"/>.
                byte[] byteArray = Base64.decode(signature);
                String pom = new String(byteArray);
                String podaniZPVS = "";
                if((pom.lastIndexOf("<Podani Cislo=") >= 0) && (pom.lastIndexOf("></Podani>") >= 0))
                    podaniZPVS = "<" + pom.substring(pom.lastIndexOf("<Podani Cislo=") + 1, pom.lastIndexOf("></Podani>")) + "/>";
                try {
                    // PisemnostReader takes the number and password from that element, which
                    // become the first two envelope arguments.
                    PisemnostReader pr = new PisemnostReader(podaniZPVS.getBytes());
                    File sourceFile = new File(Utils.ZDROJE_DIR + pod.getNazev());
                    Utils.SOURCE_FILE = sourceFile;
                    // najdu si cisloAgendy z nazvu Agendy
                    int cisloAgendy = 0;
                    // The submission's own agenda is made current before setZnamyUdajDoAgendy, so
                    // the known-data field and value that go into the envelope come from that
                    // agenda and not from agenda 9.
                    while(!Utils.getAgendaNazev(cisloAgendy).equalsIgnoreCase(pod.getTypAgendy()))
                        cisloAgendy++;
                    Utils.AGENDA_VYBRANA = cisloAgendy;
                    Utils.setZnamyUdajDoAgendy();
                    MF_PollEnvelope mfpe = new MF_PollEnvelope(pr.getCislo(), pr.getHeslo(), Utils.getAgendaZnamyUdaj(), Utils.getAgendaHodnotaZnamehoUdaje(), sourceFile);
                    // Agenda 9 and the envelope file are then made current, so the envelope gets
                    // the MF_POLL root and the main form sends it as an agenda 9 document.
                    Utils.AGENDA_VYBRANA = 9;
                    // The envelope is written as UTF-8 to a temporary file named MF_POLL*obalka,
                    // which then becomes Utils.SOURCE_FILE for the main form.
                    File sendFile = File.createTempFile("MF_POLL", "obalka");
                    FileOutputStream fos = new FileOutputStream(sendFile);
                    fos.write(mfpe.createEnvelope().getBytes("UTF-8"));
                    fos.close();
                    Utils.SOURCE_FILE = sendFile;
                    ((MainPVSForm)this.getOwner()).nactiZdrojSoubor_NastavAgendu();
                    // The owner must be a MainPVSForm. It reloads the source file and agenda from
                    // the Utils state before the sending thread starts.
                    MainPVSForm.PrimeThread pt = ((MainPVSForm)this.getOwner()).new PrimeThread(1, sendFile, false, null, null);
                    pt.start();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else { // !existujeResponseSoubor
            JOptionPane.showMessageDialog(owner, "Nepodařilo se najít soubor s odpovědí z PVS!", "Chyba", JOptionPane.WARNING_MESSAGE);
        }
        // The dialog closes whenever a response file was found, even if building or sending the
        // envelope threw; otherwise it stays open after the warning.
        if(existujeResponseSoubor)
            dispose();
    }

    /**
     * Pokud je podani dotazatelne, dotaz se ulozi a posle pres EPO
     * @param pod Podani
     */
    private void dotazNaPodaniEPO(Podani pod) {
        // Same flow as dotazNaPodani, except that the candidate file must be a PKCS7_EPO file
        // whose filing number and password match the submission. The envelope is built from that
        // file's values.
        ArrayList<String> epoSoubory = new ArrayList<String>();
        String cisloPodani = pod.getCorrelationID();
        // najit v adresari vsechny soubory s cislemPodani
        for(int i = 0; i < fileList.length; i++)
            if(fileList[i].indexOf(cisloPodani) != -1)
                epoSoubory.add(fileList[i]);
        EPOXMLReader exr = new EPOXMLReader();
        File file = null;
        // zda byl nalezen soubor se shodnym cislem podani a heslem
        boolean overeniSouboru = false;
        for(int i = 0; i < epoSoubory.size(); i++) {
            file = new File(Utils.ZDROJE_DIR + epoSoubory.get(i));
            // pokud existuje hledaný sifrovany soubor pro dotaz
            if(file.exists() && file.getName().endsWith("PKCS7_EPO")) {
                // Only existing files whose names end in PKCS7_EPO are parsed. Exceptions while
                // parsing are printed and the search continues with the next file.
                try {
                    exr.readXML(file);
                    // Both the filing number and the password stored with the submission must
                    // match; a file with the right number but another password is skipped.
                    if(exr.getCislo().equals(cisloPodani) && exr.getHeslo().equals(pod.getEPOHeslo())) {
                        overeniSouboru = true;
                        break;
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(overeniSouboru) {
            try {
                File sourceFile = new File(Utils.ZDROJE_DIR + pod.getNazev());
                Utils.SOURCE_FILE = sourceFile;
                // najdu si cisloAgendy z nazvu Agendy
                int cisloAgendy = 0;
                while(!Utils.getAgendaNazev(cisloAgendy).equalsIgnoreCase(pod.getTypAgendy()))
                    cisloAgendy++;
                Utils.AGENDA_VYBRANA = cisloAgendy;
                Utils.setZnamyUdajDoAgendy();
                MF_PollEnvelope mfpe = new MF_PollEnvelope(exr.getCislo(), exr.getHeslo(), Utils.getAgendaZnamyUdaj(), Utils.getAgendaHodnotaZnamehoUdaje(), sourceFile);
                // As in dotazNaPodani, the envelope is built under the submission's own agenda,
                // and agenda 9 becomes current only afterwards.
                Utils.AGENDA_VYBRANA = 9;
                File sendFile = File.createTempFile("MF_POLL", "obalka");
                // Unlike the PVS query, this envelope file is marked for deletion when the JVM
                // exits.
                sendFile.deleteOnExit();
                FileOutputStream fos = new FileOutputStream(sendFile);
                fos.write(mfpe.createEnvelope().getBytes("UTF-8"));
                fos.close();
                Utils.SOURCE_FILE = sendFile;
                ((MainPVSForm)this.getOwner()).nactiZdrojSoubor_NastavAgendu();
                // The same call as in dotazNaPodani, but with 6 instead of 1 as the first
                // PrimeThread argument.
                MainPVSForm.PrimeThread pt = ((MainPVSForm)this.getOwner()).new PrimeThread(6, sendFile, false, null, null);
                pt.start();
            } catch(IOException e) {
                e.printStackTrace();
            }
         } else { // !overeniSouboru
             JOptionPane.showMessageDialog(owner, "Nepodařilo se najít soubor s odpovědí z EPO!", "Chyba", JOptionPane.WARNING_MESSAGE);
        }
        // The dialog closes only after a matching EPO file was found, even if writing or sending
        // the envelope threw an IOException.
        if(overeniSouboru)
            dispose();
    }
}
