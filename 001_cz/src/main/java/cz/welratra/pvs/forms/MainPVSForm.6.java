package cz.welratra.pvs.forms;
import cz.welratra.pvs.PVS.Classes.OkResponse;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.PVS.PVSComunication;
import cz.welratra.pvs.files.MF_PollReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.SourceXMLReader;
import cz.welratra.pvs.util.Utils;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import org.apache.commons.lang3.StringUtils;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main window that submits filings to PVS or VREP and shows progress and results. The send log
 * array is static, so every instance of this form shares it.
 */
public class MainPVSForm extends JFrame implements KeyListener, Serializable{

	private static final Logger logger = LoggerFactory.getLogger(MainPVSForm.class);
	private String srvName;
	private boolean correlationIdUzZobrazeno, nedokonceno;
	/**
	 * Send log of all filings; stays null until the first new filing is recorded, so every loop
	 * over it checks for null first.
	 */
	private static Podani[] podani = null;
	private char[] heslo = null;
	public String dzdpnResultFolder;
	
	private JLabel jLabNadpis;
	private JTabbedPane tabpanel; 
	private static RSyntaxTextArea taZdroj;
	private JEditorPane taStav; 
	private String textStav;
	private JEditorPane taVysledek; 
	private String textVysl;
	private JButton jButNextSrc;
	private File puvodniSOURCE_FILE = null;
	/**
	 * Odešle podání na server (PVS nebo VREP) a průběžně zobrazuje stav komunikace
	 * a výsledek podání.
	 * 
	 * @param opakPodani - pokud true, pak se jedna o dokonceni nedokonceneho podani,
	 * 					   a tudiz se nezaklada novy zaznam o podani
	 */
	private void sendData (String envelopedAgendaData, File srcFile, boolean opakPodani, Podani aktualniPodani)
	{	
		if (envelopedAgendaData == null)
			return;
		
		Calendar cal = Calendar.getInstance();
		taVysledek.setText("");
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
		boolean isSendViaVREP = (opakPodani ? aktualniPodani.getIsSendViaVREP() : Utils.isSendViaVREP());
		String sendURL = (isSendViaVREP ? Utils.getVREPSubmissionURL() : sfr.getUrl());
		srvName = (isSendViaVREP ? "VREP" : "PVS");
		test = (sendURL.equals("https://bezpecne.dev.gov.cz/submission") ||
				sendURL.equals("https://t-epodani.cssz.cz/VREP/submission") ||
				sendURL.equals("https://t-epodani.cssz.cz/VREP/submission")) ? 
					"(TESTOVACÍ " + srvName + ")" : "";  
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
		
		// Callback for PVSComunication events. The event id is the communication state and the
		// action command carries the wait in seconds or error text; for id 2 the event source is
		// the array of Error objects. Id 1 writes the filing record, id 2 marks it CHYBA and id 6
		// marks it DORUČENO unless it is already CHYBA. Ids -1, -2, -3 and 2 clear nedokonceno; -4
		// leaves it set, so the interrupted-communication note is still shown.
		ActionListener alist = new ActionListener() {
			public void actionPerformed(ActionEvent e){
				
				switch (e.getID()) {
				
				case -1://obecna chyba komunikace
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
						// correlationIdUzZobrazeno is set true before sending and cleared by the
						// first event that shows the correlationID, so ids 1, 2, 3 and the resend
						// path print it and write the record only once.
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

							// A resumed filing already has a log record and a stored source file,
							// so only new filings get a record created here.
							if (!opakPodani) {
								
								SourceXMLReader sxr = null; 
								try {
									sxr = new SourceXMLReader();
								} catch (Exception e1) {
									throw new RuntimeException(e1);
								}
								String fileName = null;
								// Agenda 9 is excluded from this branch on purpose, so it falls
								// through to the generic first-tag naming below.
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
								// For agenda 9 the displayed original name comes from the file
								// referenced inside the MF POLL source, not from srcFile itself.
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
									return;
								} 

								fileName = null;
								sxr = null;							

								// Grows the array by one per filing; for example a log of 3
								// becomes 4 with the new filing at index 3.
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
							aktualniPodani.setCorrelationID(pc.getCorrelationID());
							// Entries are matched by stored file name, ignoring case, so the log
							// entry is replaced by the current object that now holds the
							// correlationID.
							for (int i = 0; podani != null && i < podani.length; i++){
								if (podani[i].getNazev().equalsIgnoreCase(aktualniPodani.getNazev()))
									podani[i] = aktualniPodani;
							}
							SettingFilesWriter.writeSendlogXML(podani);

							dth.zrusHlasku();
						}
						break;
						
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
						// Element 0 is rendered as the general error and the rest as office
						// errors; the array must have at least one element.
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
						
						// Starts at 1 because chyby[0] was already rendered above.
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
									throw new RuntimeException("Chyba při ukládání notifikace DZDPN.", ex);
								}
						}
						OkResponse or = pc.getOkResponse();
						textVysl += "<table style=\"font-size:15pt; margin: 0px 0px\">"
								+ "<tr><td>GatewayTimestamp</td><td>"
								+ pc.getGatewayTimestamp() + "</td>";
						
						if (!isSendViaVREP)
							textVysl += "<tr><td>SenderID</td><td>" 
									+ pc.getSenderID() + "</td><tr>"
									+ "<td>Authentication_Method</td><td>" 
									+ pc.getAuthenticationMethod() + "</td><tr>"
									+ "<td>Authentication_Value</td><td>"
									+ pc.getAuthenticationValue() + "</td>";
						
						textVysl += "<tr><td>Key Type</td><td>" + pc.getKeyType() + "</td>"
								+ "<tr><td>Key</td><td>" + pc.getKey() + "</td>";
						
						String pomSign = "";
						// Keeps at most the first 12 characters of the signature, ending at index
						// 11 once i > 10, and never takes the last character. A 5-character
						// signature gives 4 characters plus "***"; a null signature gives just
						// "***".
						for (int i = 0; (pc.getSignature() != null)&&(i < pc.getSignature().length()-1); i++) {
							//zkrátím podpis
							pomSign += pc.getSignature().charAt(i);
							if (i > 10)
								break;
						}
						pomSign+="***";
						
						textVysl +=	"<tr><td>Signature</td>" + pomSign + "</table>";
						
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
						
						if ((pc.getPodaniZPVS() != null) && (!pc.getPodaniZPVS().equals(""))) {
							textVysl += "<hr>";
							// Tracks whether a quote is open; a line break is added after each
							// closing quote, so attribute values never get split by a break.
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
				case 6://smazana
						textStav += "Zpráva je smazána, konec spojení<br>";
						taStav.setText(textStav);
						nedokonceno = false;
						if (!(aktualniPodani.getVysledek().equalsIgnoreCase("CHYBA")))
							aktualniPodani.setVysledek("DORUČENO");
						break;
				case -2://proxy server neni dostupny
						JOptionPane.showMessageDialog(getContentPane(), "Pravděpodobně je nastaveno spojení přes proxy server,\n" +
								"ale ten není dostupný.", "Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
						textStav += "Chyba ve spojení<br>";
						taStav.setText(textStav);
						textVysl += "Chyba ve spojení<br>Nastaveno spojení přes proxy server, ale ten není dostupný (" 
								+ e.getActionCommand() + ")<br>";
						taVysledek.setText(textVysl);
						nedokonceno = false;
						break;
				case -3://nelze se spojit se serverem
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
				case -4://server neprijima pozadavky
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
				// Keeps the status pane scrolled to the newest line after every event.
				taStav.setCaretPosition(taStav.getDocument().getLength());
			}

		};

		pc.addComunicationsListener(alist);

		textStav += "Zpráva odeslána (čekám na odpověď)<br>";
		taStav.setText(textStav);
		taStav.setCaretPosition(taStav.getDocument().getLength());
		tabpanel.setSelectedIndex(1);
		
		if (!opakPodani) {
		
			// Returns true when password entry was interrupted; the filing is then treated as
			// finished so the interrupted-communication note is not shown.
			boolean preruseno = pc.sendNovePodani();
			if (preruseno) {
				textStav += "Chyba při zadávání hesla<br>";
				taStav.setText(textStav);
				textVysl += "Chyba při zadávání hesla<br>";
				taVysledek.setText(textVysl);
				nedokonceno = false;
			}
			
		} else {
			
			pc.sendOpakNedokoncenePodani(envelopedAgendaData);
			// A resumed filing may produce no id 1 event, so the correlationID is shown here if no
			// event printed it yet.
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
		// Runs on both paths. For a new filing puvodniSOURCE_FILE may still be null or hold the
		// value from an earlier resume, so SOURCE_FILE is overwritten either way before reloading.
		nactiZdrojSoubor_NastavAgendu();
		
		// Writes the log again after sending so that result changes made by later events, such as
		// CHYBA or DORUČENO, are saved. This repeats the id 1 update, which ran before those
		// events.
		for (int i = 0; podani != null && i < podani.length; i++){
			if (podani[i].getNazev().equalsIgnoreCase(aktualniPodani.getNazev()))
				podani[i] = aktualniPodani;
		}
		SettingFilesWriter.writeSendlogXML(podani);
		SettingFilesWriter.saveCorrIDFile(pc.getCorrelationID(), cal);
		tabpanel.setSelectedIndex(2);
		
		//nacitani vice souboru
		if (!Utils.SOURCE_FILES.isEmpty()) {
			// A single queued file is dropped once no current source file remains. With more files
			// queued, the button offers the entry at index 1, so index 0 is taken to be the file
			// just sent.
			if (Utils.SOURCE_FILE == null && Utils.SOURCE_FILES.size() ==1) {
				Utils.SOURCE_FILES.remove(0);
			} else if (Utils.SOURCE_FILES.size() > 1) {
				//jde o vice souboru
				jButNextSrc.setText("Stisknněte pro načtení dalšího podání (" + Utils.SOURCE_FILES.get(1).getName() + ")");
				jButNextSrc.setVisible(true);				
			}
		}
		
		// Still set when no event ended the communication, for example on an interruption or when
		// the server is unavailable; the note points the user to resuming the filing.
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
}
