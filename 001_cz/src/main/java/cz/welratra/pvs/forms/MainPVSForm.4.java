package cz.welratra.pvs.forms;

import cz.welratra.pvs.EPO.ChybaEPO;
import cz.welratra.pvs.EPO.EPOComunication;
import cz.welratra.pvs.EPO.EPOXMLReader;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.SourceXMLReader;
import cz.welratra.pvs.util.Utils;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class MainPVSForm extends javax.swing.JFrame implements KeyListener, Serializable{
	//==============================================================================================================
    // Promenne
	private static final Logger logger = LoggerFactory.getLogger(MainPVSForm.class);
	
    // priznak, aby se potvrzeni podani zpracovalo jen jednou
	private boolean correlationIdUzZobrazeno; 
	private boolean nedokonceno;

	private static Podani[] podani = null;
	
    //=================================================================================
	// Textove komponenty
	private javax.swing.JTabbedPane tabpanel;
	private JEditorPane taStav;
	private String textStav;
	private JEditorPane taVysledek;
	private String textVysl;
	private javax.swing.JButton jButNextSrc;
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
		
		// Agenda 9 selects a status query, sent to the status URL without test or email
		// parameters. Every other agenda is a filing.
		boolean isPodani = ((Utils.AGENDA_VYBRANA != 9) ? true:false);
		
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
    	// Arms one-time handling of the confirmation. Only the first event with ID 1 records the
    	// filing, saves the source file and writes the send log. Later ID 1 events only add the
    	// "received" line to the status text.
    	correlationIdUzZobrazeno = true;
		// Assume the exchange failed until a listener case reports a final outcome.
		nedokonceno = true;
    	final JFrame thisFrame = this;
    	ActionListener alist = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					EPOXMLReader epoReader = null;
					switch(e.getID()){
						case 0: // chyba podani
							textStav += "Chyba podání - zpráva nebyla přijata<br>";
							taStav.setText(textStav);
							epoReader = (EPOXMLReader)e.getSource();
							ArrayList<ChybaEPO> chyby = epoReader.getChybyList();
							// One table row pair per error reported by the server. An empty error
							// list still produces the heading.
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
						case 1: // zprava prijata na EPO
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
									// The constructor's checked exception is rethrown unchecked.
									// That aborts the rest of this case, so nothing is logged for
									// this filing.
									throw new RuntimeException(e1);
								}

								// vygenerovani skutecneho nazvu souboru a potrebne parametry pro
								// podani do seznamu
								String fileName = null;
								// The second tag of the source XML determines both the agenda type
								// and the saved file name, so the two always match.
								aktualniPodani.setTypAgendy(sxr.getSecondTag());
								// nazev pro ulozeni
								fileName = Utils.getDateFileName(cal, sxr.getSecondTag());

								aktualniPodani.setVysledek("DORUČENO");
								aktualniPodani.setNazev(fileName);
								// Keeps the user's original file name, while the file itself is
								// stored under the generated name.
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
									// Example: with 3 stored filings, a 4-element array is built,
									// the old 3 are copied and the new filing goes at index 3.
									Podani[] pom = new Podani[poc+1]; 
									System.arraycopy(podani, 0, pom, 0, poc);
									pom[poc] = aktualniPodani;
									podani = pom; pom = null;
								}
								
								SettingFilesWriter.writeSendlogXML(podani);
								
								// Closes the "saving" message only after the send log has been
								// written.
								dth.zrusHlasku();
							}
							break;
						case 3: // informace o stavu podani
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
						case 4: // poslana zprava 
							textStav += "<br>Zpráva odeslána (čekám na odpověď)<br>";
							taStav.setText(textStav);
							// Scrolls the status pane to the end so the newest line stays visible
							// while waiting for the reply.
							taStav.setCaretPosition(taStav.getDocument().getLength());
							break;
						case -1:
							JOptionPane.showMessageDialog(getContentPane(), "<html>Obecná chyba.","Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
							textStav += "Chyba ve spojení<br>";
							taStav.setText(textStav);
							textVysl += "Chyba ve spojení<br>Obecná chyba ("+e.getActionCommand()+")<br>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						case -2:
							JOptionPane.showMessageDialog(getContentPane(), "Pravděpodobně je nastaveno spojení přes proxy server,\n"+
									  "ale ten není dostupný.", "Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
							textStav += "Chyba ve spojení<br>";
							taStav.setText(textStav);
							textVysl += "Chyba ve spojení<br>Nastaveno spojení přes proxy server, ale ten není dostupný ("+e.getActionCommand()+")<br>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						case -3:
							JOptionPane.showMessageDialog(getContentPane(), "<html>Nelze se spojit se zadaným serverem.","Chyba ve spojení", JOptionPane.WARNING_MESSAGE);
							textStav += "Chyba ve spojení<br>";
							taStav.setText(textStav);
							textVysl += "Chyba ve spojení<br>Nelze se spojit se zadaným serverem ("+e.getActionCommand()+")<br>";
							taVysledek.setText(textVysl);
							nedokonceno = false;
							break;
						case -4:
							// Unlike the other connection errors, this case does not clear the
							// unfinished flag and does not update the status pane.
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
			// The test flag is parsed from the settings text. Anything other than "true"
			// (case-insensitive) counts as false.
			if(Boolean.valueOf(sfr.getOnlyTestMF_DS_EDP())){
				param += "?test=1";
				textStav += "(TEST)";
				taStav.setText(textStav);
			}

			String email = sfr.getEmailMF_DS_EDP();
			if(!email.equals(null) && !email.trim().equals("")){
				// The first parameter starts with "?" and later ones with "&". Example: test mode
				// plus an email address gives "?test=1&email=" followed by the address.
				if(param.length() == 0) 
					param += "?";
				else
					param += "&";
				param += "email="+email;
			}
			
			sendURL += param;
		}
		
	    // The listener must be registered before sending, or the outcome events are not seen.
	    EPOComunication ec = new EPOComunication(data, sendURL, isPodani);
		ec.addComunicationsListener(alist);
		
		// Shows the status tab while sending. The result tab is selected afterwards.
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
			// With no current source file and a single queued entry, that entry is dropped. With
			// more than one, the button names the entry at index 1 as the next filing.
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
}
