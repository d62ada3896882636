package cz.welratra.pvs.forms;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.SourceXMLReader;
import cz.welratra.pvs.util.CompareXSDSchema;
import cz.welratra.pvs.util.HTMLTable;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.XsdDistrib;
import cz.welratra.pvs.zp.PrubehZpracovaniMessage;
import cz.welratra.pvs.zp.ZdravotniPojistovnyCommunication;
import cz.welratra.pvs.zp.portalzp.PortalZPUtils;
import cz.welratra.pvs.zp.portalzp.sign.AbstractSigner;
import cz.welratra.pvs.zp.xml.AlisDrZpFactory;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import org.apache.commons.lang3.StringUtils;

public class MainPVSForm extends JFrame implements KeyListener, Serializable {

    private boolean correlationIdUzZobrazeno;
    private boolean nedokonceno;
    /***************************************ODESLANA PODANI********************************************************************/
    private static Podani[] podani = null;
    public static final String DORUCENO = "DORUČENO";
    public static final String CHYBA = "CHYBA";
    private JTabbedPane tabpanel;
    private JEditorPane taStav;
    private String textStav;
    private JEditorPane taVysledek;
    private String textVysl;
    private JButton jButNextSrc;

    /**
     * Posle data na server zdravotnich pojistoven
     *
     * @param srcFile
     */
    private void sendDataZDRAVPOJ(final File srcFile) {

        // Cleared only when a delivery is confirmed, so it stays true after an error or when no
        // result arrives.
        correlationIdUzZobrazeno = true;
        // Must be set before sendData, because the observer clears it as soon as any message is
        // received.
        nedokonceno = true;
        // Throws a RuntimeException on invalid XML, so nothing is sent and the observer is never
        // registered; the validation table is still appended to the status text.
        validateSrouceFileWithStavInfo(srcFile);
        //Observer pro zpracování zpráv z komunikačního modulu
        Observer zpKomObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Assumes every notification argument is a PrubehZpracovaniMessage; any other type
                // ends in a ClassCastException.
                PrubehZpracovaniMessage mess = (PrubehZpracovaniMessage) arg;
                switch (mess.getTyp()) {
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
                            // The error record holds exactly one Error taken from the message,
                            // unlike the delivery branch, which sets no errors.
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
                                // Copies into an array one longer and puts the new submission
                                // last, e.g. 3 existing entries give a new array of 4 with the new
                                // one at index 3.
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
                            // Any failure while saving is rethrown unchecked, so it reaches
                            // whoever notifies the observer, possibly in the middle of sendData.
                            throw new RuntimeException("Chyba při zpracování", e1);
                        }

                        break;
                    }
                    case DORUCENO: {
                        nedokonceno = false;
                        correlationIdUzZobrazeno = false;

                        // Makes sure the previous status text ends with a line break before the
                        // table, without adding a second one.
                        textStav = StringUtils.appendIfMissing(textStav, "<br>");
                        HTMLTable table = new HTMLTable(2);
                        table.setColumnsNames("Zpráva byla v pořádku přijata");
                        table.addNewRow("ID Podání:", mess.getIdPodani());
                        table.addNewRow("Zpráva:", mess.getZprava());
                        textStav += "<p>" + table.toString() + "</p>";
                        taStav.setText(textStav);

                        // Unlike the error branch, there is no empty check here; the result is
                        // always converted and appended.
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
                    default:
                        nedokonceno = false;
                        // Other message types are appended as plain status lines, not as tables,
                        // and nothing is saved.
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

        // The status tab is shown while sending.
        tabpanel.setSelectedIndex(1);
        //Odeslání podepsaných dat
        zpKom.sendData(AlisDrZpFactory.unmarschal(srcFile), new AbstractSigner() {
            @Override
            public byte[] sign(String inSource, String encoding) {
                return MainPVSForm.this.getSignData(inSource, encoding);
            }
        });
        // Runs after sendData returns, so the observer has already recorded the result for this
        // file before the next source file and agenda are loaded.
        nactiZdrojSoubor_NastavAgendu();
        tabpanel.setSelectedIndex(2);
            //Reference SourceFile na dalsi soubor

        if(!Utils.SOURCE_FILES.isEmpty()) {
            // When the current file has been cleared and only one queued entry remains, that entry
            // is removed, which leaves the queue empty.
            if (Utils.SOURCE_FILE == null && Utils.SOURCE_FILES.size() == 1) {
                Utils.SOURCE_FILES.remove(0);
            }
            else{
            // Index 1 is the next file, and index 0 the current one, so the button is offered only
            // when at least one more file waits.
            if(Utils.SOURCE_FILES.size() > 1)
             {
                jButNextSrc.setText("Stisknněte pro načtení dalšího podání (" +Utils.SOURCE_FILES.get(1).getName()+")");
                jButNextSrc.setVisible(true);
            }
        } 
        }
        // Set true before sending and cleared by every message the observer receives, so it is
        // still true only if no message (error, delivery or other) arrived during sendData; then
        // the user is told the communication was interrupted and to submit again.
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
        // Validates the source file against the distributed XSD; an empty list means the file
        // matches.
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
        // The status tab is selected before throwing so the user sees the validation errors that
        // caused the abort.
        if (!resultList.isEmpty()) {
            tabpanel.setSelectedIndex(1);
            throw new RuntimeException("XML neprošlo validací!");
        }
    }
}
