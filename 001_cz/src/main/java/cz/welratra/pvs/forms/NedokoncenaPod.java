/*
 * Shows every submission that the sendlog reader reports with result "NEDOKONČENO" and lets the
 * user finish it on the server, delete it from the server, or only drop the local record.
 * MyTableModel reads the sendlog and fills the shared podani array and the map, keyed by the
 * 1-based row ID. A DoNedokAkci thread looks up the selected row in that map, checks the
 * connection, and sets the global Utils agenda state before it runs the action. Delete and remove
 * then mark the record "SMAZÁNO", rewrite the sendlog and rebuild the table model.
 */
package cz.welratra.pvs.forms;

import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.PVS.Classes.StatusRecord;
import cz.welratra.pvs.PVS.PVSComunication;
import cz.welratra.pvs.PVS.PVSEnvelope;
import cz.welratra.pvs.VREP.VREPEnvelope;
import cz.welratra.pvs.files.SendlogXMLReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.interf.NedokoncenePodaniInterf;
import cz.welratra.pvs.util.Classes.TableSorter;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NedokoncenaPod extends JDialog implements KeyListener, NedokoncenePodaniInterf{

	private static final Logger logger = LoggerFactory.getLogger(NedokoncenaPod.class);

	//proměnné do tabulky
	private Map map = null;
    /**
     * Holds every record the reader returned, finished ones included, because smazPodaniZListu
     * writes this whole array back; map holds only the unfinished ones, keyed by their row ID.
     */
    private Podani[] podani; //nacita podani ze sendlog.xml
	
	//komponenty pro panel "podání"
    private JTable      seznamTable   = null;
    private JScrollPane tableScroller = null;
    private JButton     jButDokoncit  = null;
    private JButton     jButZrusit    = null;
    private JButton     jButOdstranit = null;
    private JButton     jButStorno    = null;
    /**
     * Value of Utils.AGENDA_VYBRANA when the dialog was built; setAgendaPuv puts it back after the
     * worker thread has overwritten the global.
     */
    private int agendaPuv=0;
    private Frame window=null;
    
	public  NedokoncenaPod(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
        this.window=owner;
        agendaPuv= Utils.AGENDA_VYBRANA;
        initComponents();
    }
    
    //table model pro tabulku v panelu "podání"
    private class MyTableModel extends AbstractTableModel 
    {
    	String[] columnNames = {"ID Podání","Služba","Datum, čas","CorrelationID"};

    	Object[][] data = null;

    	/**
    	 * Builds the rows in two passes: it counts first to size the array, then fills it and
    	 * reassigns the outer podani and map, so building a new model also refreshes both. For
    	 * results NEDOKONČENO, OK, NEDOKONČENO this gives two rows with IDs "1" and "2", where map
    	 * 1 holds the first record and 2 the third; a null array gives zero rows.
    	 */
    	public MyTableModel()
        {
    		int pocetNedokoncenychPodani=0;
    		SendlogXMLReader sxr=new SendlogXMLReader();
    		podani = sxr.getPodani();
    		
    		for(int i=0;podani!=null && i<podani.length;i++)
    			if(podani[i].getVysledek().equalsIgnoreCase("NEDOKONČENO"))
    				pocetNedokoncenychPodani++;
    		map=new HashMap();
    		data = new Object[pocetNedokoncenychPodani][4];
    		// The counter restarts here and serves as the row index, so that the ID string and its
    		// map key stay equal.
    		pocetNedokoncenychPodani=0;
    		for(int i=0;podani!=null && i<podani.length;i++)
            {
    			if(podani[i].getVysledek().equalsIgnoreCase("NEDOKONČENO"))
    			{
    				Calendar cal=Calendar.getInstance();
    				cal.setTimeInMillis(podani[i].getDatum());
    				data[pocetNedokoncenychPodani][0] = (pocetNedokoncenychPodani+1)+"";
    				data[pocetNedokoncenychPodani][1] = podani[i].getTypAgendy();
    				data[pocetNedokoncenychPodani][2] = Utils.expresDate(cal);
    				data[pocetNedokoncenychPodani][3] = podani[i].getCorrelationID();
    				map.put(new Integer(pocetNedokoncenychPodani+1), podani[i]);
    				pocetNedokoncenychPodani++;
    			}
            }
        }
    	
    	public String getColumnName(int col) 
    	{
    		return columnNames[col].toString();
    	}

    	public int getRowCount() { return data.length; }

    	public int getColumnCount() { return columnNames.length; }

    	public Object getValueAt(int row, int col)
    	{
    		return data[row][col];
    	}

    	public boolean isCellEditable(int row, int col) { return false; }
    }
   
	//metoda pro nastavení šířky sloupců v tabulce
    private void setSirkaSloupcu(JTable table)
    {
       // Preferred widths only set proportions; the two narrow columns still take space when the
       // layout widens them.
       TableColumn column=table.getColumnModel().getColumn(0);
       column.setPreferredWidth(1);

       column=table.getColumnModel().getColumn(1);
       column.setPreferredWidth(1);

       column=table.getColumnModel().getColumn(2);
       column.setPreferredWidth(80);

       column=table.getColumnModel().getColumn(3);
       column.setPreferredWidth(200);
    }
    
    private void initComponents() 
    {
    	addWindowListener(new WindowAdapter()
        {
    		public void windowClosing(WindowEvent evt)
            {
    			dispose();
            }
        }          );

    	// Create a new default model and pass it to the table
    	TableSorter sorter = new TableSorter(new MyTableModel());
    	seznamTable = new JTable(sorter) {
    		public String getToolTipText(MouseEvent e) 
    		{
    			// The tooltip shows the full cell text, for values cut off by the narrow columns.
    			int rowAtPoint = rowAtPoint(e.getPoint());
    			int columnAtPoint = columnAtPoint(e.getPoint());

    			if (columnAtPoint > -1 && rowAtPoint > -1) 
    				return getValueAt(rowAtPoint, columnAtPoint).toString();
    			else 
    				return "";
    		}
    	};
    	// With this header the sorter re-sorts on clicks, so view row order can differ from model
    	// order; rows are therefore identified through the ID column, not the row index.
    	sorter.setTableHeader(seznamTable.getTableHeader());
    	seznamTable.getTableHeader().setToolTipText("Kliknout pro specifikaci řazení; Control-Click pro specifikaci druhořadého řazení");
    	
    	// The same key handler is attached to the table, every button and both scroll panes, so
    	// F1, Ctrl+F1 and Esc work whichever of them has focus.
    	seznamTable.addKeyListener(this);
    	seznamTable.addMouseListener(myMouseListener);
		seznamTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setSirkaSloupcu(seznamTable);
		// A first row is preselected because every action is silently ignored when no row is
		// selected.
		if(seznamTable.getRowCount()>0)
			seznamTable.setRowSelectionInterval(0, 0);

		jButDokoncit  = new JButton();
		jButZrusit    = new JButton();
		jButOdstranit = new JButton();
    	jButStorno    = new JButton();
    	
    	//keyListenery pro jednotlivé komponenty
    	jButDokoncit.addKeyListener(this);
    	jButZrusit.addKeyListener(this);
    	jButOdstranit.addKeyListener(this);
    	jButStorno.addKeyListener(this);
    	
        JPanel jp=new JPanel(new BorderLayout());
    	jp.add(createButtonPanel(),BorderLayout.EAST);
    	jp.add(createSeznamPanel(),BorderLayout.WEST);
    	JScrollPane jScrol=new JScrollPane(jp); 
        jScrol.addKeyListener(this);

        getContentPane().setLayout(new BorderLayout());
    	getContentPane().add(jScrol,BorderLayout.CENTER);
        
        pack();
        Dimension d  = getSize();
        Dimension ds = getToolkit().getScreenSize();
        // Centers the packed dialog on the screen.
        this.setLocation((ds.width-d.width)/2,(ds.height-d.height)/2);
    }
    
   //panel pro tabulku v panelu "podání"
    private JPanel createSeznamPanel()
    {
    	tableScroller = new JScrollPane(seznamTable);
    	tableScroller.setPreferredSize(new Dimension(500,111));
    	tableScroller.addKeyListener(this);
    	JPanel retPanel = new JPanel(new BorderLayout());
    	retPanel.add(tableScroller);
    	return retPanel;
    }
    
    //panel tlačítek v panelu "podání"
    private JPanel createButtonPanel()
    {
    	JPanel retPanel = new JPanel(new GridLayout(4, 0));

    	JPanel pom=new JPanel();
          //tlačítko pro dokončení podání
          jButDokoncit.setText("Dokončit podání");
          jButDokoncit.setMnemonic(KeyEvent.VK_D);
          jButDokoncit.setIcon(Utils.ICON_ODESLAT_PODANI);
          jButDokoncit.setPreferredSize(new Dimension(150,27));
          jButDokoncit.addActionListener(new ActionListener()
    		{
    			public void actionPerformed(ActionEvent e)
    			{
    				// Only completion passes this dialog, because that branch disposes it once the
    				// resend has been handed off; the other actions pass null.
    				new DoNedokAkci(DoNedokAkci.DOKONCIT,NedokoncenaPod.this).start();
    			}
    		});
    		// With an empty table there is nothing to act on, so the action buttons start
    		// disabled.
    		if(seznamTable.getRowCount()<1) jButDokoncit.setEnabled(false);
    	pom.add(jButDokoncit);
    	retPanel.add(pom);

    	pom=new JPanel();
          //tlačítko pro zrušení podání
          jButZrusit.setText("Zrušit podání");
          jButZrusit.setIcon(Utils.ICON_SMAZAT);
          jButZrusit.setMnemonic(KeyEvent.VK_Z);
          jButZrusit.setPreferredSize(new Dimension(150,27));
          jButZrusit.addActionListener(new ActionListener()
    		{
    			public void actionPerformed(ActionEvent e) 
    			{
    				if(seznamTable.getSelectedRow()==-1) return;
    				// showOptionDialog returns the index of the chosen option, so 0 means "Ano";
    				// closing the box returns -1 and nothing happens.
    				if (JOptionPane.showOptionDialog(NedokoncenaPod.this,"Opravdu smazat nedokončené podání?","Smazat?",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new Object[] {"Ano","Ne"},"Ano")==0)
    					new DoNedokAkci(DoNedokAkci.ZRUSIT,null).start();
    			}
    		});
    	if(seznamTable.getRowCount()<1) jButZrusit.setEnabled(false);
    	pom.add(jButZrusit);
    	retPanel.add(pom);

    	pom=new JPanel();
    	//tlačítko pro odstranění záznamu o podání
          jButOdstranit.setText("Odstranit záznam");
          jButOdstranit.setMnemonic(KeyEvent.VK_O);
          jButOdstranit.setPreferredSize(new Dimension(150,27));
          jButOdstranit.addActionListener(new ActionListener()
    		{
    			public void actionPerformed(ActionEvent e) 
    			{
    				if(seznamTable.getSelectedRow()==-1) return;
    				if (JOptionPane.showOptionDialog(NedokoncenaPod.this,"Opravdu odstranit záznam o podání?","Odstranit?",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new Object[] {"Ano","Ne"},"Ano")==0)
    					new DoNedokAkci(DoNedokAkci.ODSTRANIT,null).start();
    			}
    		});
    	if(seznamTable.getRowCount()<1) jButOdstranit.setEnabled(false);
    	pom.add(jButOdstranit);
    	retPanel.add(pom);

    	pom=new JPanel();
          //button Storno 
          jButStorno.setText("Storno");
          jButStorno.setMnemonic(KeyEvent.VK_S);
          jButStorno.setPreferredSize(new Dimension(150,27));
    		jButStorno.addActionListener(new ActionListener()
    		{
    			public void actionPerformed(ActionEvent e) 
    			{
    				dispose();
    			}
    		});
    	pom.add(jButStorno);
    	retPanel.add(pom);
    	return retPanel;
    }
    
    MouseListener myMouseListener = new MouseListener()
    {
    	//dokončit podání po dvojkliku levým tlačítkem myši
    	public void mouseClicked(MouseEvent e) 
    	{
    		// A double left click anywhere in the table starts completion for the currently
    		// selected row.
    		if (e.getClickCount()==2 && SwingUtilities.isLeftMouseButton(e))
    		{
    			new DoNedokAkci(DoNedokAkci.DOKONCIT,NedokoncenaPod.this).start(); 
    		}
    	}
    	public void mouseEntered(MouseEvent e) {}
    	public void mouseExited(MouseEvent e) {}
    	public void mousePressed(MouseEvent e) {}
    	public void mouseReleased(MouseEvent e) {}
    };
   
    //metoda ošetřující stisk kláves na celém formuláři
	public void keyPressed(KeyEvent e)
	{
		//nápověda pro actionEvent stisknutí Ctrl+F1
		if((e.getModifiers()==InputEvent.CTRL_MASK) & (e.getKeyCode()==KeyEvent.VK_F1))
			Napoveda.spustNapovedu(4);
		//nápověda pro actionEvent stisknutí F1
		else if (e.getKeyCode() == KeyEvent.VK_F1)
			Napoveda.spustNapovedu(0);
		//exit z formuláře stisknutím klávesy ESC (plní funkci storna)
		else if(e.getKeyCode()==KeyEvent.VK_ESCAPE)
			dispose();
	}
	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e) {}

	//vnitřní třída implementující dokončení vybraného nedokončeného podání, zrušení podání, odstraní záznam o nedokončeném podání
	private class DoNedokAkci extends Thread
	{
		public static final int DOKONCIT=1;
		public static final int ZRUSIT=2;
		public static final int ODSTRANIT=3;
		private int akce;
		private NedokoncenaPod nedokPod;
		/**
		 * Starts at ID_ANO; only the listener on the no-connection dialog can change it to ID_NE.
		 */
		private int idConnection=IsConnection.ID_ANO;

		DoNedokAkci(int akce,NedokoncenaPod nedokPod)
		{
			this.akce=akce;
			this.nedokPod=nedokPod;
		}
		
		public void run()
		{
			//bez vybraného řádku se nic neprovede
			if(seznamTable.getSelectedRow()==-1) return;
			
			// The wait message stays up while IsConnection.isConnection() runs and is withdrawn on
			// both branches.
			DoThreadHlasku dth=new DoThreadHlasku((Frame) getOwner(),"Zjišťuje se připojení k internetu, prosím počkejte.");
			dth.start();
			//kontrola zda je připojen internet
			if(!IsConnection.isConnection())
			{
				dth.zrusHlasku();
				//formulář informující uživatele, že není připojení k internetu
				IsConnection isc= new IsConnection((Frame) getOwner());
				ActionListener isConnectionListener=new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// The run continues past a failed check only if this listener has set
						// ID_NE by the time setVisible returns; any other outcome ends the run.
						if(e.getID()==IsConnection.ID_NE)
							idConnection=IsConnection.ID_NE;
					}
				};
				isc.addIsConnectionListener(isConnectionListener);
				isc.setVisible(true);
			
				if(idConnection!=IsConnection.ID_NE)
					return;
			}
			dth.zrusHlasku();

			String iDPodani=""; //podle tabulky v nedokoncenem podani
			//ID podání je první číselná hodnota ve vybraném řádku tabulky
			iDPodani     = seznamTable.getValueAt(seznamTable.getSelectedRow(),0).toString();
			
			// The view column order can change if the user drags the headers, so the code tries
			// each column until one parses as an integer. For example, if "Služba" is moved first,
			// "0" fails and column 1 gives "2"; column 3 is used without a check.
			try{Integer.parseInt(iDPodani);}
			catch(Exception e1)
			{
				iDPodani     = seznamTable.getValueAt(seznamTable.getSelectedRow(),1).toString();
				try{Integer.parseInt(iDPodani);}
				catch(Exception e2)
				{
					iDPodani     = seznamTable.getValueAt(seznamTable.getSelectedRow(),2).toString();
					try{Integer.parseInt(iDPodani);}
					catch(Exception e3)
					{
						iDPodani     = seznamTable.getValueAt(seznamTable.getSelectedRow(),3).toString();
					}
				}
					
			}
			// The map key is the Integer form of the ID text, the same value the model stored for
			// that row.
			Podani pod = (Podani) map.get(new Integer(iDPodani));
			
			SendlogXMLReader sxr=new SendlogXMLReader();
			// The service name is looked up again by correlation ID instead of being read from the
			// table row; the branch below is skipped for null and for the literal "department".
			String department=sxr.getAgendaType(pod.getCorrelationID());
		
			// The check compares content with the literal, so any string equal to the
			// placeholder is filtered out.
			if(department != null && !department.equals("department"))
			{
				SettingFilesReader sfr=new SettingFilesReader(Utils.SETTINGSXML);
				
				//nastavení známých údajů agendy podle zdrojového souboru podání
				File sourceFileZpet=Utils.SOURCE_FILE;
				// Utils.SOURCE_FILE is pointed at this submission's source file only for the
				// setZnamyUdajDoAgendy call and is restored right after it.
				Utils.SOURCE_FILE=new File(Utils.ZDROJE_DIR+pod.getNazev());
				int cisloAgendy=0;
				while(!Utils.getAgendaNazev(cisloAgendy).equalsIgnoreCase(pod.getTypAgendy())) cisloAgendy++;
				// The agenda number comes from a linear search of agenda names that matches
				// typAgendy ignoring case; the loop has no upper bound and stops only on a match.
				Utils.AGENDA_VYBRANA=cisloAgendy;
				Utils.setZnamyUdajDoAgendy();
				Utils.SOURCE_FILE=sourceFileZpet;
				
				String typeZname="";
				String znameUdajeAgendy="";
				// A second search by the department name selects the AGENDY row whose columns 1 to
				// 3 supply the department code, the type and the known data for the envelope.
				cisloAgendy=0;
				while(!Utils.getAgendaNazev(cisloAgendy).equalsIgnoreCase(department)) cisloAgendy++;
				
				department=Utils.AGENDY[cisloAgendy][1];
				typeZname=Utils.AGENDY[cisloAgendy][2];
				znameUdajeAgendy=Utils.AGENDY[cisloAgendy][3];
			
				boolean isSendViaVREP=pod.getIsSendViaVREP();
				// Submissions that were sent through VREP go to its submission URL, all others go
				// to the PVS URL from the settings file.
				String sendURL = isSendViaVREP ? Utils.getVREPSubmissionURL() : sfr.getUrl();
				String srvName= isSendViaVREP ? "VREP" : "PVS";
					
				// This sets the global selected agenda to the submission's agenda; it is not put
				// back in this method.
				setAgendaNedok(cisloAgendy);
				sxr=null;
				PVSEnvelope pe=null;
				
				switch(akce)
				{
					case DOKONCIT:
						//zjištění stavu nedokončeného podání na PVS nebo VREP
						setEnable(false);
						// Both buttons stay disabled while the status request runs, and both are
						// re-enabled before the result is checked.
						dth=new DoThreadHlasku((Frame) getOwner(),"Zjišťuje se stav nedokončeného podání na " +srvName+", prosím počkejte.");
						dth.start();
						PVSComunication pvsc=new PVSComunication("",department,typeZname,znameUdajeAgendy,sfr.getPVSID(),sfr.getPasswordPVS(),sendURL,null,window,isSendViaVREP);
						StatusRecord[] statusRecord=pvsc.request(dth);
						dth.zrusHlasku();
						setEnable(true);
						// A bad password or certificate closes the dialog without changing the
						// sendlog.
						if(pvsc.isFailedPassword())
						{
							JOptionPane.showMessageDialog(window,"Nepodařilo se sestavit obálku. Chybné heslo nebo porušený certifikát pro přihlášení k "+srvName,"Chybné heslo",JOptionPane.ERROR_MESSAGE);
							dispose();
							return;
						}
						String stavNedokoncenehoPodani="";
						// The status list is scanned for this correlation ID; if it appears more
						// than once, the last match wins, and no match leaves the empty string.
						for(int i=0;statusRecord!=null && i<statusRecord.length;i++)
						{
							if(statusRecord[i].getStatus_CorrelationID().equalsIgnoreCase(pod.getCorrelationID()))
								stavNedokoncenehoPodani=statusRecord[i].getStatus_Status();
						}
					
						if(isSendViaVREP)
							pe=new VREPEnvelope("",department,typeZname,znameUdajeAgendy,sfr.getPVSID(),sfr.getPasswordPVS(),null,window);
						else
							pe=new PVSEnvelope("",department,typeZname,znameUdajeAgendy,sfr.getPVSID(),sfr.getPasswordPVS(),null,window);
						
						// Only the three SUBMISSION_ states continue. An empty state with no
						// communication problem means the server no longer holds the submission,
						// and any other state is only logged.
						if(!stavNedokoncenehoPodani.equalsIgnoreCase("SUBMISSION_ACKNOWLEDGE") && !stavNedokoncenehoPodani.equalsIgnoreCase("SUBMISSION_ERROR") && !stavNedokoncenehoPodani.equalsIgnoreCase("SUBMISSION_RESPONSE"))
						{
							if(stavNedokoncenehoPodani.equalsIgnoreCase("") && !pvsc.isComunicationProblem())
							{
								JOptionPane.showMessageDialog((Frame) getOwner(), "Nedokončené podání se již nenachází na serveru "+srvName+",\nmožná bylo smazáno po 60 dnech.","Podání na serveru nenalezeno",JOptionPane.INFORMATION_MESSAGE);
								return;
							}
							logger.debug("jiny stav nedokonceneho podani: "+stavNedokoncenehoPodani);
							logger.debug("pvsc.isComunicationProblem():"+pvsc.isComunicationProblem());
							return;
						}
							
						// The poll/submit envelope reuses the stored correlation ID and goes to
						// the owner's PrimeThread with mode 4, so the owner must be a MainPVSForm
						// or the cast fails.
						String nedokonceneOpakPodaniEnvelope=pe.createEnvelope(false, false, "poll", "submit", pod.getCorrelationID(),dth);
						
						pe=null;
						znameUdajeAgendy=null;
						sfr=null;
						MainPVSForm.PrimeThread primeThread=null;
						primeThread=((MainPVSForm) getOwner()).new PrimeThread(
								4,null,true,nedokonceneOpakPodaniEnvelope, pod);
						primeThread.start();
						nedokPod.dispose();
						break;
					// The record is marked deleted locally once pvsc.delete returns; that call's
					// outcome is not examined here.
					case ZRUSIT:
						dth=new DoThreadHlasku((Frame) getOwner(),"Maže se nedokončené podání z "+srvName+", prosím počkejte.");
						dth.start();
						pvsc=new PVSComunication("",department,typeZname,znameUdajeAgendy,sfr.getPVSID(),sfr.getPasswordPVS(),sendURL,null,window,isSendViaVREP);
						pvsc.delete(pod.getCorrelationID(), sendURL);
						dth.zrusHlasku();
						smazPodaniZListu(iDPodani,pod);
						break;
					// Removal touches only the local sendlog, yet the connection check above still
					// runs first.
					case ODSTRANIT:
						smazPodaniZListu(iDPodani,pod);
						break;
				}
				// The listener is notified after every branch of the switch; a completion that
				// returned early does not reach this point.
				if(myListener!=null)
					myListener.actionPerformed(new ActionEvent(new Object(),0,""));
			}
			else
				logger.debug("chyba pri cteni typu sluzby v souboru sendlog.xml, trida NedokoncenaPod");
		}
		/**
		 * The record is matched by identity, which works because the map values are the same
		 * objects as the entries in podani. All records are written back, and the rebuilt model
		 * re-reads the sendlog, so the "SMAZÁNO" row disappears from the table.
		 */
		private void smazPodaniZListu(String id,Podani pod)
		{
			for(int i=0;i<podani.length;i++)
			{
				if(pod==podani[i])
				{
					pod.setVysledek("SMAZÁNO");
					podani[i]=pod;
				}
			}
			SettingFilesWriter.writeSendlogXML(podani);
			SwingUtilities.invokeLater(new Runnable() 
	    	{
				public void run()
				{
					// Create a new default model and pass it to the table
					TableSorter sorter = new TableSorter(new MyTableModel());
		    		sorter.setTableHeader(seznamTable.getTableHeader());
					seznamTable.setModel(sorter);
					// If a row is still selected after the model swap, the selection moves to the
					// first row.
					if(seznamTable.getSelectedRow()!=-1)
						seznamTable.setRowSelectionInterval(0, 0);
					tableScroller.setViewportView(seznamTable);
					tableScroller.getViewport().setViewPosition(new Point(0,0));
					setSirkaSloupcu(seznamTable);
		    		if(seznamTable.getRowCount()<1)
		    		{
		    			jButZrusit.setEnabled(false);
		    			jButDokoncit.setEnabled(false);
		    		}
				}
	    	});
		}
	}
	public void setAgendaNedok(int cisloAgendy)
	{
		Utils.AGENDA_VYBRANA=cisloAgendy;
	}
	public void setAgendaPuv()
	{
		Utils.AGENDA_VYBRANA=agendaPuv;
	}
	/**
	 * Only completion and delete are toggled; the remove and Storno buttons keep their state.
	 */
	public void setEnable(boolean enable)
	{
		jButDokoncit.setEnabled(enable);
		jButZrusit.setEnabled(enable);
	}

	/**
	 * There is a single listener slot: adding replaces the previous listener, and removing clears
	 * it whatever argument is passed.
	 */
	private ActionListener myListener;
	//přidání a odebrání actionListeneru, který se volá po provedení akce s nedokončeným podáním
	public void addNedokoncenePodaniListener(ActionListener listener)
	{
		myListener=listener;
	}
	public void removeNedokoncenePodaniListener(ActionListener listener)
	{
		myListener=null;
	}
}
