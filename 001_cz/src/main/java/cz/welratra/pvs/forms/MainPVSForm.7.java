package cz.welratra.pvs.forms;

import cz.welratra.pvs.ActionClasess.ActionAktualizace;
import cz.welratra.pvs.ActionClasess.ActionEditaceXml;
import cz.welratra.pvs.ActionClasess.ActionFormularPDF;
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
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SendlogXMLReader;
import cz.welratra.pvs.lock.OneUserLock;
import cz.welratra.pvs.util.Testy;
import cz.welratra.pvs.util.Utils;
import java.awt.event.ActionEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Calendar;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainPVSForm extends JFrame implements KeyListener, Serializable {

    private final static Logger logger = LoggerFactory.getLogger(MainPVSForm.class);

    /** Pole podani nactenych ze sendlog.xml */
    private static Podani[] podani = null;
    private JEditorPane taStav;
    private String textStav;
    private JEditorPane taVysledek;
    private String textVysl;
    private JLabel jLabReldp;
    private JButton jButServis;
    private JButton jButHelp;

    private Action actionAktualizace = new ActionAktualizace(this);
    private Action actionFormularPDF = new ActionFormularPDF(this);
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
     * Background worker for one direct-input action chosen by a constant below. It reads and
     * appends to the form's status and result text, so two workers running at once would
     * interleave their output.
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

        private int akce;
        private File srcFile = null;
        private boolean opakPodani;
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
            setButtonsVisibility(false);
            Calendar cal = Calendar.getInstance();
            // The same Calendar instance is used for both lines so the status and result headers
            // show the same time.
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
            try {
                // Marks the single-user lock as working for the whole action; the finally block
                // clears it on every exit path, including the early returns and exceptions.
                OneUserLock.getInstance().setWorking(true);
                Testy.isTestEnvForDeveloper();
                Testy.testPripojeniKInternetu(MainPVSForm.this);

                // An unknown action code matches no case and falls through to the refresh of the
                // unfinished-submissions action only.
                switch (akce) {
                    case SEND_TO_PVS: {
                        if (Utils.isAgendaODVSU()) {
                            JOptionPane.showMessageDialog(getContentPane(), "Odeslání není možné z důvodu ukončení PVS!", "Nelze odeslat", JOptionPane.WARNING_MESSAGE);
                            // Returning here skips the status header and the refresh of the
                            // unfinished-submissions action, but the finally block still runs.
                            return;
                        }
                        setDatum_TlacitkaFalse("Odesílání nového podání");
                        String origXML = makeData(srcFile, false);
                        if (origXML != null) {
                            try {
                                File pvsOrigXML = new File(Utils.ZDROJE_DIR+"TEST-SendMessage.dat");
                                FileOutputStream fos = new FileOutputStream(pvsOrigXML);
                                // Writes the request payload as UTF-8 to a fixed file in
                                // Utils.ZDROJE_DIR, overwriting the previous copy; any failure is
                                // only traced and does not stop the send below.
                                fos.write(origXML.getBytes("UTF-8"));
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                logger.trace("", e);
                            }
                        }
                        // sendData is called even when makeData returned null, so sendData must
                        // cope with a null payload itself.
                        sendData(origXML, srcFile, opakPodani, new Podani());
                        setButtonsVisibility(true);
                        textStav += "Konec<br>";
                        taStav.setText(textStav);
                        break;
                    }
                    case SAVE_TO_FILE: {
                        setDatum_TlacitkaFalse("Ukládání podání na disk");
                        makeData(srcFile, true);
                        // Unlike the send cases, this one leaves the buttons disabled here; they
                        // are re-enabled by the finally block of run.
                        break;
                    }
                    case SHOW_NEDOK_POD_A_TESTY: {
                        //mrkne, zda v poli podani je nedokoncene podani, pokud ano pta se, zda spustit jeho opakovane odeslani
                        boolean isNedokonc = false;
                        for (int i = 0; podani != null && i < podani.length; i++) {
                            // getVysledek() must not be null for any loaded entry, otherwise this
                            // throws and the error is shown in the status pane by the catch below.
                            if (podani[i].getVysledek().equalsIgnoreCase("NEDOKONČENO")) isNedokonc = true;
                        }
                        // Index 0 of the option array is "Ano", so a return value of 0 means the
                        // user agreed to resend. The dialog is shown only when at least one entry
                        // is unfinished.
                        if (isNedokonc && JOptionPane.showOptionDialog(getContentPane(), "Spustit opakované odeslání podání?",
                                "Nedokončené podání", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
                                null, new Object[] {"Ano", "Ne"}, "Ano") == 0) {
                                    //spusti akci Nedokoncena podani
                                    actionNedokonPodani.actionPerformed(new ActionEvent(new Object(), 0, ""));
                                    //znovu nacte sendlog.xml do pole Podani[] podani
                                    SendlogXMLReader sxr =  new SendlogXMLReader();
                                    // Reloads the static array after the resend so the next check
                                    // sees the updated results instead of the state from before
                                    // the resend.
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
                        if (!Testy.isEmailEPO(getContentPane())) {
                            // Without an EPO e-mail the settings action is opened instead, and the
                            // return skips the refresh of the unfinished-submissions action; the
                            // finally block still unlocks and re-enables the buttons.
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
                // The exception message is appended to the HTML status text as is; the full stack
                // trace goes only to the log.
                textStav += "<p><b>Chyba při běhu aplikace:</b><br>";
                textStav += ex.getMessage();
                textStav += "<br></p>";
                taStav.setText(textStav);
                logger.error("", ex);
            } finally {
                // Runs on every exit, so a failed or aborted action never leaves the form with its
                // buttons disabled.
                setButtonsVisibility(true);
                OneUserLock.getInstance().setWorking(false);
            }
        }
    }

    /**
     * Zpristupni nebo znepristupni tlacitka a akce formulare.
     * Pri zpristupneni nastavi tlacitka podle ukonceni PVS a podle agendy.
     *
     * @param visibleButtons udava, zda maji byt tlacitka zpristupnena
     */
    private void setButtonsVisibility(boolean visibleButtons) {
        jButServis.setEnabled(visibleButtons);
        jButHelp.setEnabled(visibleButtons);
        jLabReldp.setEnabled(visibleButtons);
        //
        actionOdesliPodani.setEnabled(      visibleButtons);
        actionTisk.setEnabled(              visibleButtons);
        actionOtevrit.setEnabled(           visibleButtons);
        actionPorovnat_XSD.setEnabled(      visibleButtons);
        actionFormularPDF.setEnabled(       visibleButtons ? Utils.isPovolitFormularPDF() : false);
        actionAktualizace.setEnabled(       visibleButtons);
        actionNapoveda.setEnabled(          visibleButtons);
        actionNastaveni.setEnabled(         visibleButtons);
        actionNedokonPodani.setEnabled(     visibleButtons);
        actionOaplikaci.setEnabled(         visibleButtons);
        actionOdeslanaPodani.setEnabled(    visibleButtons);
        // When enabling under the health-insurance agenda the call is skipped, so save-to-disk
        // keeps whatever state it already had, which is normally disabled from the earlier
        // disabling call.
        if (!visibleButtons || !Utils.isAgendaZDARVPOJ())
            actionSaveNaDisk.setEnabled(    visibleButtons); //pro agendu zdrav. pojistovny se ukladani na disk nezpristupnuje
        actionSmazat.setEnabled(            visibleButtons ? Utils.SOURCE_FILE != null : false);
        actionEditaceXml.setEnabled(        visibleButtons ? Utils.SOURCE_FILE != null  : false);
        actionVyberOrganizace.setEnabled(   visibleButtons);
        actionZrusit.setEnabled(            visibleButtons ? Utils.SOURCE_FILE != null : false);
        // Applied last so the restrictions for the ended PVS agenda and the chosen agenda override
        // the plain enabling above.
        if (visibleButtons) {
            zakazatTlacitkaODVSU();
            nastavAgendu();
        }
    }

    /**
     * Picks the agenda source file only when none is set or the set file no longer exists. Each
     * existing agenda file overwrites the previous choice, so the last match in this order wins,
     * but only if it is the sole match.
     */
    private void setSourceFile() {
        if (Utils.SOURCE_FILE == null || !Utils.SOURCE_FILE.exists()) {
            // Counts how many agenda files exist: with exactly one it becomes Utils.SOURCE_FILE,
            // and with none Utils.SOURCE_FILE keeps its earlier value.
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

            // For example, if both PDSVD1 and RELDP exist, pocetAgend is 2 and the source file is
            // cleared so the user has to choose the agenda.
            if (pocetAgend > 1) Utils.SOURCE_FILE = null;  //vice agend
        }
        // Called even when the source file was already valid, so the agenda settings always follow
        // the current Utils.SOURCE_FILE.
        nastavAgendu();
    }

}
