/*
 * Lets the user pick the active organization from a sortable table, and rename, add or remove
 * organizations. The table model is a snapshot of the CiselnikOrganizaci list, so every change
 * rebuilds it, reattaches the sorter, reselects a row and resets the column widths. Choosing an
 * organization loads its configuration zip from "organizace/<id>.dat" and tells the single
 * registered listener with VYBER_ORG. Closing by Storno, Escape or the window button tells it
 * ZRUS_ORG_FORM instead. Demo mode disables rename, add and remove, and an empty list disables set
 * and remove.
 */
package cz.welratra.pvs.forms;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.interf.VyberOrganizaceInterf;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Classes.TableSorter;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for choosing the active organization.<br>
 * The table has two columns: <b>the ID of the organization</b> and <b>the
 * name of the organization</b>. It can be <b>sorted</b> by clicking the
 * column header.<br>
 * 
 * Organizations can be renamed, added (name and IČ are required) and
 * removed. The active organization cannot be removed. In the demo version
 * renaming, adding and removing are disabled; with no organizations choosing
 * and removing are disabled.
 */

public class VyberOrganizace extends JDialog implements KeyListener, VyberOrganizaceInterf {
	
	private static final Logger logger = LoggerFactory.getLogger(VyberOrganizace.class);

	private CiselnikOrganizaci ciselnikOrganizaci = null;
	/**
	 * File extension of the per-organization configuration files, used to build the path
	 * "organizace/<id>.dat" when setting or removing an organization.
	 */
	public static final String SUFFIX_ORG = "dat";
	private boolean isDemo;
	/**
	 * ID of the ActionEvent sent to the listener after an organization was chosen; ZRUS_ORG_FORM
	 * is sent when the dialog is closed without a choice.
	 */
	public static final int VYBER_ORG = 0;
	public static final int ZRUS_ORG_FORM = 1;
	private static final String ID_ORGANIZACE = "ID organizace";
	private static final String NAZEV_ORGANIZACE = "Název organizace";

	/**
	 * Read-only model filled once in its constructor; it does not track later changes, which is
	 * why the handlers below create a new instance after each one.
	 */
	private class MyTableModel extends AbstractTableModel {
		String[] columnNames = { ID_ORGANIZACE, NAZEV_ORGANIZACE };
		Object[][] data = null;

		public MyTableModel() {
			CiselnikOrganizaci ciselOrg = new CiselnikOrganizaci();
			Object[] o = ciselOrg.dejSeznamOrganizaci();

			// Each entry's text is split at the first '.': the part before it is the ID, and the
			// name starts two characters after it, e.g. "12. Alpha" gives ID "12" and name
			// "Alpha". An entry without a '.' makes indexOf return -1, and substring then throws.
			data = new Object[o.length][2];
			for (int i = 0; i < o.length; i++) {
				// vytahu jmeno a cislo
				data[i][0] = o[i].toString().substring(0, o[i].toString().indexOf("."));
				data[i][1] = o[i].toString().substring(o[i].toString().indexOf(".") + 2, o[i].toString().length());
			}
			
		}

		public String getColumnName(int col) {
			return columnNames[col].toString();
		}

		public int getRowCount() {
			return data.length;
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public Object getValueAt(int row, int col) {
			return data[row][col];
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}
	}

	private JTable seznamTable = null;
	private JScrollPane tableScroller = null;
	private JButton jButNastavit = null;
	private JButton jButPridat = null;
	private JButton jButPrejmenovat = null;
	private JButton jButZrusit = null;
	private JButton jButStorno = null;

	/**
	 * Constructor of the organization choosing dialog. Reads the organizations
	 * and draws the dialog.
	 * 
	 * @param parent
	 * @param title
	 * @param modal
	 */
	public VyberOrganizace(Frame parent, String title, boolean modal) {

		super(parent, title, modal);
		isDemo = Utils.IS_IT_DEMO;
		ciselnikOrganizaci = new CiselnikOrganizaci();
		initComponents();
	}

	/**
	 * Sets the preferred widths of the columns of the organization table.
	 * 
	 * @param table
	 */
	private void setSirkaSloupcu(JTable table) {
		TableColumn column = null;

		column = table.getColumnModel().getColumn(0);
		// Preferred widths act as proportions when the table fills its viewport, so the name
		// column gets nearly all the space.
		column.setPreferredWidth(1); // ID - bude mit takovouhle sirku
		column = table.getColumnModel().getColumn(1);
		column.setPreferredWidth(150); // NAZEV - bude mit takovouhle sirku
	}

	/**
	 * Method to draw a main dialog of choosing an organization.
	 */
	private void initComponents() {

		getContentPane().setLayout(new java.awt.BorderLayout());

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent evt) {
				konecFormulare();
			}
		});

		// The JTable sees the model through the sorter, so view row indices can differ from model
		// rows; all lookups below go through the JTable.
		TableSorter sorter = new TableSorter(new MyTableModel());

		seznamTable = new JTable(sorter) {
			public String getToolTipText(MouseEvent e) {
				return getValueAt(rowAtPoint(e.getPoint()), columnAtPoint(e.getPoint())).toString();
			}
		};
		// razeni kliknutim na hlavicku tabulky
		sorter.setTableHeader(seznamTable.getTableHeader());
		seznamTable.getTableHeader().setToolTipText("Kliknout pro specifikaci řazení; Control-Click pro specifikaci druhořadého řazení"); 
		seznamTable.addKeyListener(this);
		seznamTable.addMouseListener(myMouseListener);
		seznamTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		setSirkaSloupcu(seznamTable);
		// vybere radek s aktivni organizaci
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		int sloupecID = 0;
		TableModel tm = seznamTable.getModel();
		// Finds the view column whose header is the ID caption; if no such column existed,
		// getColumnName would be called past the column count.
		while (!tm.getColumnName(sloupecID).equalsIgnoreCase(ID_ORGANIZACE)) {
			sloupecID++;
		}
		int cisloRadku = 0;
		// Looks for the active organization from the settings in the table; with no match, or
		// an empty table, no row is selected.
		while (cisloRadku < tm.getRowCount()
				&& !((String) tm.getValueAt(cisloRadku, sloupecID)).equalsIgnoreCase(sfr.getIDOrganizace())) {
			cisloRadku++;
		}
		ListSelectionModel lsm = seznamTable.getSelectionModel();
		// With no match the index ends equal to the row count, so nothing is selected.
		if (cisloRadku < tm.getRowCount()) {
			lsm.setSelectionInterval(cisloRadku, cisloRadku);
		}

		jButNastavit = new JButton();
		jButPrejmenovat = new JButton();
		jButPridat = new JButton();
		jButZrusit = new JButton();
		jButStorno = new JButton();

		jButNastavit.addKeyListener(this);
		jButPrejmenovat.addKeyListener(this);
		jButPridat.addKeyListener(this);
		jButZrusit.addKeyListener(this);
		jButStorno.addKeyListener(this);

		JPanel jp = new JPanel(new java.awt.BorderLayout());

		jp.add(createSeznamPanel(), java.awt.BorderLayout.CENTER);
		jp.add(createButtonPanel(), java.awt.BorderLayout.EAST);

		JScrollPane jScrol = new JScrollPane(jp);
		jScrol.addKeyListener(this);
		getContentPane().add(jScrol);
		pack();

		Dimension d = getSize();
		Dimension ds = getToolkit().getScreenSize();
		// Centers the dialog on the screen using the size that pack() just computed.
		setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);
	}

	private JPanel createSeznamPanel() {
		JPanel retPanel = new JPanel(new java.awt.BorderLayout());

		tableScroller = new JScrollPane(seznamTable);
		tableScroller.addKeyListener(this);
		tableScroller.setPreferredSize(new Dimension(320, 111));

		retPanel.add(tableScroller, java.awt.BorderLayout.CENTER);
		return retPanel;
	}

	private JPanel createButtonPanel() {
		// Five grid rows hold one button each; every button sits in its own JPanel, whose
		// FlowLayout keeps the button at its preferred size instead of stretching it to the cell.
		JPanel retPanel = new JPanel(new java.awt.GridLayout(5, 0));
		JPanel pom = new JPanel();

		// Sets the selected organization
		jButNastavit.setText("Nastavit organizaci");
		jButNastavit.setIcon(Utils.ICON_OK);
		jButNastavit.setMnemonic(java.awt.event.KeyEvent.VK_N);
		jButNastavit.setPreferredSize(new Dimension(175, 27));
		jButNastavit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				nastavOrganizaci();
			}
		});
		 
		pom.add(jButNastavit);
		retPanel.add(pom);

		// Renames the selected organization
		jButPrejmenovat.setText("Přejmenovat organizaci");
		jButPrejmenovat.setMnemonic(java.awt.event.KeyEvent.VK_P);
		jButPrejmenovat.setPreferredSize(new Dimension(175, 27));
		jButPrejmenovat.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (seznamTable.getSelectedRow() == -1)
					return;

				// The user can drag the header to swap columns, so view column 0 may hold the
				// name; if it does not parse as an integer, the ID and name are read the other way
				// round, e.g. "Alpha" in column 0 means the ID is in column 1.
				int idOrganizaceSloupec = 0;
				String iDOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), idOrganizaceSloupec)
						.toString();
				String nameOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), 1).toString();
				try {
					// sloupce mohou byt prehozene
					Integer.parseInt(iDOrganizace);
				} catch (Exception ex) {
					idOrganizaceSloupec = 1;
					iDOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), idOrganizaceSloupec)
							.toString();
					nameOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), 0).toString();
				}

				Object noveJmeno;
				noveJmeno = JOptionPane.showInputDialog(getContentPane(), "Zadejte nový název organizace:",
						"Nový název", JOptionPane.QUESTION_MESSAGE, null, null, nameOrganizace);
				// Cancelling the input dialog returns null and an empty name is also rejected, so
				// the organization keeps its name in both cases.
				if (noveJmeno == null) {
					return;
				}
				if (noveJmeno.toString().equalsIgnoreCase("")) {
					return;
				}
				ciselnikOrganizaci.prejmenujOrganizaci(Integer.parseInt(iDOrganizace), noveJmeno.toString());
				// jeste znovu vytvorim model a table zase nazastavuju
				TableSorter sorter = new TableSorter(new MyTableModel());
				// The sorter is reattached to the existing header so that header clicks sort the
				// new model.
				sorter.setTableHeader(seznamTable.getTableHeader());
				seznamTable.setModel(sorter);
				// a vyberu prejmenovany radek
				int idProSelectRow = 0;
				String noveIdOrganizace;
				for (int i = 0; i < seznamTable.getRowCount(); i++) {
					noveIdOrganizace = seznamTable.getValueAt(i, idOrganizaceSloupec).toString();
					if (iDOrganizace.equals(noveIdOrganizace)) {
						idProSelectRow = i;
					}
				}
				seznamTable.setRowSelectionInterval(idProSelectRow, idProSelectRow);

				tableScroller.setViewportView(seznamTable);
				// Scrolls vertically by 6 pixels per row index, e.g. row 10 moves the view to y =
				// 60.
				tableScroller.getViewport().setViewPosition(new Point(seznamTable.getSize().width, 6 * idProSelectRow));

				// setModel recreates the table columns, so the widths have to be set again after
				// each rebuild.
				setSirkaSloupcu(seznamTable);
			}
		});
		pom = new JPanel();
		if (isDemo) {
			jButPrejmenovat.setEnabled(false);
		}

		pom.add(jButPrejmenovat);
		retPanel.add(pom);

		// Adds a new organization, the user enters its name and IČ
		jButPridat.setText("Přidat organizaci");
		jButPridat.setIcon(Utils.ICON_PRIDAT);
		jButPridat.setMnemonic(java.awt.event.KeyEvent.VK_T);
		jButPridat.setPreferredSize(new Dimension(175, 27));
		jButPridat.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Object[] message = new Object[4];
				JTextField nazevTxtFld = new JTextField(15);
				JTextField icoTxtFld = new JTextField(15);

				JLabel nazevLabel = new JLabel("Název organizace: ");
				JLabel icoLabel = new JLabel("IČ organizace: ");

				JPanel pom = new JPanel(new BorderLayout());
				pom.add(nazevLabel, BorderLayout.WEST);
				pom.add(nazevTxtFld, BorderLayout.EAST);
				message[0] = pom;

				pom = new JPanel(new BorderLayout());
				pom.add(icoLabel, BorderLayout.WEST);
				pom.add(icoTxtFld, BorderLayout.EAST);
				message[1] = pom;

				int result = JOptionPane.showInternalOptionDialog(getContentPane(), message,
						"Zadejte údaje nové organizace:", JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, null, null);

				// With OK_CANCEL_OPTION the dialog returns 0 for OK, 2 for Cancel and -1 when
				// closed, so only OK continues.
				if (result == -1 || result == 2) {
					return;
				} else {
					String jmenoNoveOrganizace = nazevTxtFld.getText();
					String ico = icoTxtFld.getText();
					// Both the name and the IČ are required; if either is empty, a warning is
					// shown and nothing is created.
					if (jmenoNoveOrganizace == null || jmenoNoveOrganizace.equalsIgnoreCase("") || ico == null
							|| ico.equalsIgnoreCase("")) {
						JOptionPane.showMessageDialog(getContentPane(), "Nezadali jste název nebo IČ organizace",
								"Chybí údaje", JOptionPane.WARNING_MESSAGE);
						return;
					}

					// nazev a ico neprazdne
					int id = -1;
					// prida novou organizaci do ciselniku
					id = ciselnikOrganizaci.pridejOrganizaci(jmenoNoveOrganizace);
					// pridejOrganizaci returns the new ID, or -1 when it fails, in which case the
					// table is left untouched.
					if (id == -1) {
						JOptionPane.showMessageDialog(getContentPane(), "VyberOrganizace.java - Chyba při vytváření organizace.\n", "Chyba při vytváření organizace",
								JOptionPane.WARNING_MESSAGE);
						return;
					}
					// jeste znovu vytvorim model a table zase nazastavuju

					TableSorter sorter = new TableSorter(new MyTableModel());
					sorter.setTableHeader(seznamTable.getTableHeader());
					seznamTable.setModel(sorter);
					// a vyberu pridanou, tedy posledni radek
					seznamTable.setRowSelectionInterval(seznamTable.getRowCount() - 1, seznamTable.getRowCount() - 1);

					tableScroller.setViewportView(seznamTable);
					tableScroller.getViewport().setViewPosition(
							new Point(seznamTable.getSize().width, seznamTable.getSize().height));

					setSirkaSloupcu(seznamTable);
					// vytvori ZIP file s argumentem ico
					if (!ciselnikOrganizaci.createZipFile(id, ico)) {
						JOptionPane.showMessageDialog(getContentPane(), "Chyba při vytváření zip souboru.\n",
								"Chyba při vytváření zip souboru", JOptionPane.WARNING_MESSAGE);
						return;
					}

					// Re-enables set and remove, which are disabled while the list is empty.
					if (ciselnikOrganizaci.dejSeznamOrganizaci().length > 0) {
						jButZrusit.setEnabled(true);
						jButNastavit.setEnabled(true);
					}

				}

			}
		});
		pom = new JPanel();
		if (isDemo) {
			jButPridat.setEnabled(false);
		}

		pom.add(jButPridat);
		retPanel.add(pom);

		// Removes the selected organization
		jButZrusit.setText("Odebrat organizaci");
		jButZrusit.setIcon(Utils.ICON_ODEBRAT);
		jButZrusit.setMnemonic(java.awt.event.KeyEvent.VK_O);
		jButZrusit.setPreferredSize(new Dimension(175, 27));
		jButZrusit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (seznamTable.getSelectedRow() == -1)
					return;

				String iDOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), 0).toString();
				try {
					// sloupce mohou byt prehozene
					Integer.parseInt(iDOrganizace);
				} catch (Exception ex) {
					iDOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), 1).toString();
				}

				SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
				String nastavenaOrg = sfr.getIDOrganizace();
				// The ID is compared, ignoring case, with the active organization from the
				// settings, and the active one is never removed.
				if (nastavenaOrg.equalsIgnoreCase(iDOrganizace)) {
					JOptionPane
							.showMessageDialog(
									VyberOrganizace.this,
									"Vybranou organizaci nelze smazat, jelikož je nastanena jako aktivní.",
									"Organizaci nelze smazat", JOptionPane.WARNING_MESSAGE);
					return;
				}

				Object[] options = { "Ano", "Ne" };
				int n = JOptionPane.showOptionDialog(VyberOrganizace.this, "Opravdu odebrat a smazat organizaci?",
						"Smazat?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, "Ano");

				// Only "Ano", the first option, matches YES_OPTION; "Ne" or closing the dialog
				// returns without a change.
				if (n == JOptionPane.YES_OPTION) {
					// smaze z DB a zip files
					if (!ciselnikOrganizaci.odeberOrganizaci(new Integer(iDOrganizace))) {
						JOptionPane.showMessageDialog(VyberOrganizace.this,
								"Chyba při odebírání zip souboru.\n", "Chyba při odebírání zip souboru",
								JOptionPane.WARNING_MESSAGE);
					}
					TableSorter sorter = new TableSorter(new MyTableModel());
					sorter.setTableHeader(seznamTable.getTableHeader());
					seznamTable.setModel(sorter);
					// a vyberu nultej radek
					seznamTable.setRowSelectionInterval(0, 0);

					tableScroller.setViewportView(seznamTable);
					tableScroller.getViewport().setViewPosition(new Point(0, 0));

					setSirkaSloupcu(seznamTable);
					// smaze i soubor organizace v adresari organizace
					File novaOrganizaceFile = new File("organizace" + File.separator + iDOrganizace + "." + SUFFIX_ORG);
					// The path is relative to the working directory, and the result of delete() is
					// not checked.
					novaOrganizaceFile.delete();

					// Once the last organization is gone, set and remove are disabled again.
					if (ciselnikOrganizaci.dejSeznamOrganizaci().length == 0) {
						jButZrusit.setEnabled(false);
						jButNastavit.setEnabled(false);
					}
					return;

				} else {
					return;
				}
			}
		});
		pom = new JPanel();
		if (isDemo) {
			jButZrusit.setEnabled(false);
		}

		pom.add(jButZrusit);
		retPanel.add(pom);

		// Sets the initial state when the dialog opens with no organizations.
		if (ciselnikOrganizaci.dejSeznamOrganizaci().length == 0) {
			jButZrusit.setEnabled(false);
			jButNastavit.setEnabled(false);
		}

		// Closes the dialog without a change
		jButStorno.setText("Storno");
		jButStorno.setMnemonic(java.awt.event.KeyEvent.VK_S);
		jButStorno.setPreferredSize(new Dimension(175, 27));
		jButStorno.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				konecFormulare();
			}
		});
		pom = new JPanel();
		pom.add(jButStorno);
		retPanel.add(pom);

		return retPanel;
	}

	/**
	 * Opens the help on F1 (another help page with Ctrl+F1) and closes the
	 * dialog on Escape.
	 * 
	 * @param e
	 *            object
	 */
	public void keyPressed(KeyEvent e) {
		// A modifier value of exactly 2 is CTRL_MASK, so help topic 17 opens only for Ctrl+F1 with
		// no other modifier held; plain F1 opens topic 0.
		if (e.getModifiers() == 2 && e.getKeyCode() == KeyEvent.VK_F1) {
			Napoveda.spustNapovedu(17);
		} else if (e.getKeyCode() == KeyEvent.VK_F1) {
			Napoveda.spustNapovedu(0);
		} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			konecFormulare();
		}
	}

	/**
	 * Not used.
	 * 
	 * @param e
	 */
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Not used.
	 * 
	 * @param e
	 */
	public void keyTyped(KeyEvent e) {
	}
	
	
	/**
	 * Holds a single listener: adding replaces any earlier one, and removing clears it whatever
	 * the argument is.
	 */
	private ActionListener MyListener;
	
	public void addOrganizaceListener (ActionListener listener){
		MyListener = listener;
	}
	
	public void removeOrganizaceListener(ActionListener listener) {
		MyListener = null;
	}
	
	private void konecFormulare(){
		dispose();
		if (MyListener != null){
			// The event's source is a fresh Object, not the dialog, so the listener can tell the
			// two outcomes apart only by the event ID.
			MyListener.actionPerformed(new ActionEvent (new Object(), ZRUS_ORG_FORM, null));
		}
	}
	private void nastavOrganizaci(){
		// The dialog is disposed before the selection check, so with no row selected it closes
		// without notifying the listener.
		dispose();
		// pokud neni vybran zaznam
		if (seznamTable.getSelectedRow() == -1) {
			return;
		}

		String IDOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), 0).toString();
		try {
			// sloupce mohou byt prehozene
			Integer.parseInt(IDOrganizace);
		} catch (Exception e) {
			IDOrganizace = seznamTable.getValueAt(seznamTable.getSelectedRow(), 1).toString();
		}

		// nacte konfiguraci vybrane organizace ze zip souboru
		File zipFile = new File("organizace" + File.separator + IDOrganizace + "." + SUFFIX_ORG);
		// A failed load only shows a warning; the listener is still told VYBER_ORG afterwards.
		if (!ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true)) {
			JOptionPane.showMessageDialog(getOwner(), "Nepodařilo se načíst konfigurační zip soubor organizace.\n",
					"Chyba při načtení souboru organizace", JOptionPane.WARNING_MESSAGE);
		}
		if (MyListener != null){
			MyListener.actionPerformed(new ActionEvent (new Object(), VYBER_ORG, null));
		}
		
	}
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initComponents attaches it to the table; a double left click sets the clicked organization.
	 */
	MouseListener myMouseListener = new MouseListener(){ 
	     public void mouseClicked(MouseEvent e){
	     if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)) { 
	    	 	nastavOrganizaci();
	          }
	       } 
	     public void mouseEntered(MouseEvent e){}
	     public void mouseExited(MouseEvent e){}
	     public void mousePressed(MouseEvent e){}
	     public void mouseReleased(MouseEvent e){}
	};
}
