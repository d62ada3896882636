/*
 * Builds the Swing settings panel for PDF print offsets: a sortable table of seven forms with
 * original and user x/y offsets in millimetres, and a calibration section where the user prints a
 * test cross, measures its centre, and prints again with a correction applied. The constructor
 * fills missing stored values with built-in originals, builds the components, and writes the
 * settings back through SettingFilesWriter when anything was substituted. Public getters read the
 * user columns from the model by fixed row, committing any open cell edit first. The two
 * calibration buttons write a data file and start an external executable under libs/pdf. The
 * measured cross values are validated and saved when a cross field loses focus, and a shared key
 * handler opens help on F1 and closes the owning window on Escape.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.util.Classes.ColorRenderer;
import cz.welratra.pvs.util.Classes.TableSorter;
import cz.welratra.pvs.util.HelpBrowser;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The instance is registered as the key listener on the table, its scroll pane, both cross fields
 * and both buttons, so F1, Ctrl+F1 and Escape work while any of those has focus.
 */
public class PDF implements KeyListener {

	private static final Logger logger = LoggerFactory.getLogger(PDF.class);
	// Výchozí nastavení pro pdf tiskárny
	public static final String default_PDF_KRIZ_X = "20.00";
	public static final String default_PDF_KRIZ_Y =  "20.00";

	// Originální nastavení pro všechny tiskárny(ten okamžik kdy začne někdo něco upravoval)
	public static final String originalPDF_RELDP_X = "10.00"; // E-Vidence-tisk-RELDP;2.umísttění x= 10
	public static final String originalPDF_RELDP_Y = "23.00"; // E-Vidence-tisk-RELDP;2.umísttění y= 23
	public static final String originalPDF_PRIHL_X = "10.00"; // E-Vidence-tisk-DRUHY_FORMULARU/PRIHL;2.umísttění x= 10
	public static final String originalPDF_PRIHL_Y = "30.00"; // E-Vidence-tisk-DRUHY_FORMULARU/PRIHL;2.umísttění y= 30
	public static final String originalPDF_DPHDP1_X = "18.50";  // E-Vidence-tisk-DPHDP1;2.umísttění x= 18.50
	public static final String originalPDF_DPHDP1_Y = "13.00";  // E-Vidence-tisk-DPHDP1;2.umísttění y= 13
	public static final String originalPDF_DPHDP2_X = "18.50";  // E-Vidence-tisk-DPHDP2;2.umísttění x= 18.50
	public static final String originalPDF_DPHDP2_Y = "13.00";  // E-Vidence-tisk-DPHDP2;2.umísttění y= 13
	public static final String originalPDF_DPHDP3_X = "18.50";  // E-Vidence-tisk-DPHDP3;2.umísttění x= 18.50
	public static final String originalPDF_DPHDP3_Y = "13.00";  // E-Vidence-tisk-DPHDP3;2.umísttění y= 13
	public static final String originalPDF_ELDP09_X = "10.00";  // E-Vidence-tisk-EV_LIST;2.umísttění x= 10
	public static final String originalPDF_ELDP09_Y = "23.00";  // E-Vidence-tisk-EV_LIST;2.umísttění y= 23
	public static final String originalPDF_ONZ_X = "10.00";  // E-Vidence-tisk-ONZ;2.umísttění x= 10
	public static final String originalPDF_ONZ_Y = "30.00";  // E-Vidence-tisk-ONZ;2.umísttění y= 30
	// Defaultní soubory
	private static final String krizPDFFile = Utils.PDF_DIR + "test"; // k zápisu do datového souboru pro XFDF.EXE
	// Názvy sloupců matice
	private static final String uživatelX_ColumnName ="uživatel(x)";
	/**
	 * The getters locate the user columns by comparing headers with these two strings, so
	 * columnNames in MyTableModel must keep using these constants.
	 */
	private static final String uživatelY_ColumnName ="uživatel(y)";
	/**
	 * Owner window, used as the parent of error dialogs and disposed on Escape.
	 */
	private Window window;

	private JPanel panel; // vrací nastavení z aktuální komponenty
	private JTable seznamTable = null;  // matice s uživatelským nastavením
	// rows of the forms in model order, whatever the sorting of the table
	private MyTableModel tableModel = null;
	private JTextField xKrizTxtFld; // zobrazení experimentální hodnoty
	private JTextField yKrizTxtFld; // zobrazení experimentální hodnoty
	private JButton vychoziTiskButton; // tlačítko pro první tisk krizu
	private JButton tiskPosunButton;  // tlačítko pro druhý tisk krizu s posunem
	/**
	 * Effective offsets after default substitution; they must be assigned before initComponents,
	 * because MyTableModel's instance initializer copies them into its data array.
	 */
	private String PDF_RELDP_X = null;
	private String PDF_RELDP_Y = null;
	private String PDF_PRIHL_X = null;
	private String PDF_PRIHL_Y = null;
	private String PDF_DPHDP1_X = null;
	private String PDF_DPHDP1_Y = null;
	private String PDF_DPHDP2_X = null;
	private String PDF_DPHDP2_Y = null;
	private String PDF_DPHDP3_X = null;
	private String PDF_DPHDP3_Y = null;
	private String PDF_ELDP09_X = null;
	private String PDF_ELDP09_Y = null;
	private String PDF_ONZ_X = null;
	private String PDF_ONZ_Y = null;

	/**
	 * Every null or empty offset argument is replaced by its original constant, and uložit records
	 * whether any replacement happened so the completed set is written back once. For example, a
	 * stored PDF_ONZ_Y of "" becomes "30.00", uložit turns true, and the write at the end runs.
	 */
	public PDF(Window window, String PDF_KRIZ_X, String PDF_KRIZ_Y, String PDF_RELDP_X, String PDF_RELDP_Y, String PDF_PRIHL_X,
			String PDF_PRIHL_Y, String PDF_DPHDP1_X, String PDF_DPHDP1_Y, String PDF_DPHDP2_X, String PDF_DPHDP2_Y,
			String PDF_DPHDP3_X, String PDF_DPHDP3_Y, String PDF_ELDP09_X, String PDF_ELDP09_Y, String PDF_ONZ_X,
			String PDF_ONZ_Y) {
		boolean uložit = false;
		
		// Chybějící hodnoty se nahradí originálním nastavením
		if (PDF_RELDP_X == null || PDF_RELDP_X.equals("")) {
			PDF_RELDP_X = originalPDF_RELDP_X;
			uložit = true;
		}
		if (PDF_RELDP_Y == null || PDF_RELDP_Y.equals("")) {
			PDF_RELDP_Y = originalPDF_RELDP_Y;
			uložit = true;
		}
		if (PDF_PRIHL_X == null || PDF_PRIHL_X.equals("")) {
			PDF_PRIHL_X = originalPDF_PRIHL_X;
			uložit = true;
		}
		if (PDF_PRIHL_Y == null || PDF_PRIHL_Y.equals("")) {
			PDF_PRIHL_Y = originalPDF_PRIHL_Y;
			uložit = true;
		}
		if (PDF_DPHDP1_X == null || PDF_DPHDP1_X.equals("")) {
			PDF_DPHDP1_X = originalPDF_DPHDP1_X;
			uložit = true;
		}
		if (PDF_DPHDP1_Y == null || PDF_DPHDP1_Y.equals("")) {
			PDF_DPHDP1_Y = originalPDF_DPHDP1_Y;
			uložit = true;
		}
		if (PDF_DPHDP2_X == null || PDF_DPHDP2_X.equals("")) {
			PDF_DPHDP2_X = originalPDF_DPHDP2_X;
			uložit = true;
		}
		if (PDF_DPHDP2_Y == null || PDF_DPHDP2_Y.equals("")) {
			PDF_DPHDP2_Y = originalPDF_DPHDP2_Y;
			uložit = true;
		}
		if (PDF_DPHDP3_X == null || PDF_DPHDP3_X.equals("")) {
			PDF_DPHDP3_X = originalPDF_DPHDP3_X;
			uložit = true;
		}
		if (PDF_DPHDP3_Y == null || PDF_DPHDP3_Y.equals("")) {
			PDF_DPHDP3_Y = originalPDF_DPHDP3_Y;
			uložit = true;
		}		
		if (PDF_ELDP09_X == null || PDF_ELDP09_X.equals("")) {
			PDF_ELDP09_X = originalPDF_ELDP09_X;
			uložit = true;
		}
		if (PDF_ELDP09_Y == null || PDF_ELDP09_Y.equals("")) {
			PDF_ELDP09_Y = originalPDF_ELDP09_Y;
			uložit = true;
		}		
		if (PDF_ONZ_X == null || PDF_ONZ_X.equals("")) {
			PDF_ONZ_X = originalPDF_ONZ_X;
			uložit = true;
		}
		if (PDF_ONZ_Y == null || PDF_ONZ_Y.equals("")) {
			PDF_ONZ_Y = originalPDF_ONZ_Y;
			uložit = true;
		}	
		this.PDF_RELDP_X = PDF_RELDP_X;
		this.PDF_RELDP_Y = PDF_RELDP_Y;
		this.PDF_PRIHL_X = PDF_PRIHL_X;
		this.PDF_PRIHL_Y = PDF_PRIHL_Y;
		this.PDF_DPHDP1_X = PDF_DPHDP1_X;
		this.PDF_DPHDP1_Y = PDF_DPHDP1_Y;
		this.PDF_DPHDP2_X = PDF_DPHDP2_X;
		this.PDF_DPHDP2_Y = PDF_DPHDP2_Y;
		this.PDF_DPHDP3_X = PDF_DPHDP3_X;
		this.PDF_DPHDP3_Y = PDF_DPHDP3_Y;
		this.PDF_ELDP09_X = PDF_ELDP09_X;
		this.PDF_ELDP09_Y = PDF_ELDP09_Y;
		this.PDF_ONZ_X = PDF_ONZ_X;
		this.PDF_ONZ_Y = PDF_ONZ_Y;
		
		// Vytvoření komponent
		initComponents();
		this.window = window;
		// The cross values are checked only after initComponents, because the text fields that
		// display them are created there.
		if (PDF_KRIZ_X == null || PDF_KRIZ_X.equals("")) {
			PDF_KRIZ_X = default_PDF_KRIZ_X;
			uložit = true;
		}
		if (PDF_KRIZ_Y == null || PDF_KRIZ_Y.equals("")) {
			PDF_KRIZ_Y = default_PDF_KRIZ_Y;
			uložit = true;
		}
		// setText passes through the six-character DocumentSizeFilter installed in initComponents,
		// so a stored value longer than six characters is rejected with a beep and the field stays
		// empty.
		xKrizTxtFld.setText(PDF_KRIZ_X);
		yKrizTxtFld.setText(PDF_KRIZ_Y);
		// Upravení pokud bylo něco změněno uložit
		if (uložit) {
				// Null and 0 are passed for the settings this panel does not handle; the cross
				// values go as the substituted locals and the offsets from the fields.
				SettingFilesWriter.writeAlisPvsSettings(null, 0, null, PDF_KRIZ_X, PDF_KRIZ_Y, this.PDF_RELDP_X, this.PDF_RELDP_Y, 
						this.PDF_PRIHL_X, this.PDF_PRIHL_Y, this.PDF_DPHDP1_X, this.PDF_DPHDP1_Y, this.PDF_DPHDP2_X, this.PDF_DPHDP2_Y,
						this.PDF_DPHDP3_X, this.PDF_DPHDP3_Y, this.PDF_ELDP09_X, this.PDF_ELDP09_Y, this.PDF_ONZ_X, this.PDF_ONZ_Y,
						null, null);
		}
	} // PDF()

	/**
	 * Root panel assembled by initComponents, with the form table above the calibration section.
	 */
	public JPanel getPanel() {
		return panel;
	}
	
	/**
	 * Each getter scans the view columns for the matching header, commits any open edit, then
	 * reads tableModel at a fixed model row and the converted model column, so dragged columns and
	 * sorted rows do not change which cell is read. Rows are 0 RELDP, 1 PRIHL, 2 DPHDP1, 3 ELDP09,
	 * 4 ONZ, 5 DPHDP2, 6 DPHDP3. "0" comes back only if no column carries the header.
	 */
	public String getX_PRIHL_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelX_ColumnName)) {
				// Committing first makes text still in the cell editor part of the result; if it
				// is not a number, setValueAt rejects it and the previous value is returned.
				stopEditingCell();
				return tableModel.getValueAt(1, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	
	/**
	 * Row 0 is filled from PDF_RELDP_X and PDF_RELDP_Y.
	 */
	public String getX_RELDP_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelX_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(0, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	public String getX_DPHDP1_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelX_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(2, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	
	/**
	 * Row 5, not 3, because the model places DPHDP2 after the ELDP09 and ONZ rows.
	 */
	public String getX_DPHDP2_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelX_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(5, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	
	/**
	 * Row 6 is the last model row, filled from the DPHDP3 fields.
	 */
	public String getX_DPHDP3_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelX_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(6, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	public String getY_PRIHL_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelY_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(1, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	public String getY_RELDP_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelY_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(0, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	public String getY_DPHDP1_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelY_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(2, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}	
	public String getY_DPHDP2_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelY_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(5, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}	
	public String getY_DPHDP3_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelY_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(6, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}	
	/**
	 * Reads row 3, which the model fills from PDF_ELDP09_X.
	 */
	public String getX_ELDP07_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelX_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(3, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	public String getY_ELDP07_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelY_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(3, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	/**
	 * Row 4 holds the ONZ values.
	 */
	public String getX_ONZ_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelX_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(4, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}
	public String getY_ONZ_TxtFld() {
		for (int i = 0; i < seznamTable.getColumnCount(); i++) {
			if (seznamTable.getColumnName(i).equals(uživatelY_ColumnName)) {
				stopEditingCell();
				return tableModel.getValueAt(4, seznamTable.convertColumnIndexToModel(i)).toString();  
			}
		}
		return "0";
	}	

	/**
	 * Stopping the active editor makes it commit its text through MyTableModel.setValueAt; when no
	 * cell is being edited there is nothing to do.
	 */
	private void stopEditingCell() {
		TableCellEditor ce = seznamTable.getCellEditor(); // možnost editovat cella
		if (ce != null) { // stoptediting v případě editace
			ce.stopCellEditing();
		}
	} // stopEditingCell()

	/**
	 * Seven fixed rows and six columns: name, the two original offsets, the two user offsets and a
	 * measuring hint.
	 */
	private class MyTableModel extends AbstractTableModel {
		String[] columnNames = { "Název", "originál(x)", "originál(y)", uživatelX_ColumnName, uživatelY_ColumnName, "Popis" };
		Object[][] data = null;
		{
			// The instance initializer runs when initComponents constructs the model, after the
			// outer constructor has set the PDF_* fields, so the user columns receive the
			// effective values; the getters' fixed row indices depend on this row order.
			data = new Object[7][6];
			// E-Vidence-tisk-RELDP
			data[0][0] = "Evidenční list důchodového pojištění";
			data[0][1] = "10.00";
			data[0][2] = "23.00";
			data[0][3] = PDF_RELDP_X;
			data[0][4] = PDF_RELDP_Y;
			data[0][5] = "V tomto formuláři měříme tečku u číslice 1 v textu \"1.Identifikace...\"";
			// E-Vidence-tisk-DRUHY_FORMULARU;PRIHL
			data[1][0] = "Přihláška k nemocenskému pojištění, odhláška";
			data[1][1] = "10.00";
			data[1][2] = "30.00";
			data[1][3] = PDF_PRIHL_X;
			data[1][4] = PDF_PRIHL_Y;
			data[1][5] = "V tomto formuláři měříme tečku u číslice 1 v textu \"1.Základní...\" ";
			// E-Vidence-tisk-DPHDP1
			data[2][0] = "Přiznání k dani z přiznané hodnoty(DPHDP1)";
			data[2][1] = "18.50";
			data[2][2] = "13.00";
			data[2][3] = PDF_DPHDP1_X;
			data[2][4] = PDF_DPHDP1_Y;
			data[2][5] = "Tečka u písmene \"A\" v nadpisu \"A. ODDÍL\"";			
			// E-Vidence-tisk-DRUHY_FORMULARU;EV_LIST
			data[3][0] = "Evidenční list důchodového pojištění";
			data[3][1] = "10.00";
			data[3][2] = "23.00";
			data[3][3] = PDF_ELDP09_X;
			data[3][4] = PDF_ELDP09_Y;
			data[3][5] = "V tomto formuláři měříme tečku u číslice 1 v textu \"1.Identifikace...\"";
			// E-Vidence-tisk-DRUHY_FORMULARU;ONZ
			data[4][0] = "Oznámení o nástupu do zaměstnání";
			data[4][1] = "10.00";
			data[4][2] = "30.00";
			data[4][3] = PDF_ONZ_X;
			data[4][4] = PDF_ONZ_Y;
			data[4][5] = "V tomto formuláři měříme tečku u číslice 1 v textu \"1.Datum...\" ";			
			// E-Vidence-tisk-DPHDP2
			data[5][0] = "Přiznání k dani z přiznané hodnoty(DPHDP2)";
			data[5][1] = "18.50";
			data[5][2] = "13.00";
			data[5][3] = PDF_DPHDP2_X;
			data[5][4] = PDF_DPHDP2_Y;
			data[5][5] = "Tečka u písmene \"A\" v nadpisu \"A. ODDÍL\"";  
			// E-Vidence-tisk-DPHDP3
			data[6][0] = "Přiznání k dani z přiznané hodnoty(DPHDP3)";
			data[6][1] = "18.50";
			data[6][2] = "13.00";
			data[6][3] = PDF_DPHDP3_X;
			data[6][4] = PDF_DPHDP3_Y;
			data[6][5] = "Tečka u písmene \"A\" v nadpisu \"A. ODDÍL\"";			
		}

		public MyTableModel() {
		}

		public String getColumnName(int col) {
			// The getters compare against these header strings, via the JTable, to find the user
			// columns.
			return columnNames[col].toString();
		}

		public int getRowCount() {
			return data.length;
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public Object getValueAt(int row, int col) {
			return data[row][col]; // returns explicit Item
		}

		public boolean isCellEditable(int row, int col) {
			// Column indices here are model indices, so only the two user columns stay editable
			// even after the user drags columns around.
			if ((col == 3) || (col == 4)) { // editují se data pro nové hodnoty
				return true;
			} else {
				return false;
			}
		}

		/**
		 * The value is only checked with Double.parseDouble and stored as given, so "7" stays "7"
		 * rather than "7.0"; text like "1,5" fails the parse, the error dialog opens, and the cell
		 * keeps its old value.
		 */
		public void setValueAt(Object value, int row, int col) {
			try {
				Double.parseDouble(value.toString());
			} catch (NumberFormatException nfe) { // pokud není číslo
				JOptionPane.showMessageDialog(window, "Zadaná hodnota není číslo (desetinné):\n" + value.toString(),
						"Chybně zadaná hodnota", JOptionPane.ERROR_MESSAGE);
				return;
			} // catch()
			data[row][col] = value;
			// Notifies the listeners, here the sorter wrapping the model, so the view shows the
			// new value.
			fireTableCellUpdated(row, col);
		} // setValueAt()
	} // class MyTableModel extends AbstractTableModel

	private void initComponents() {
		// matice pro tisk krizu a povolení editace sloupce
		tableModel = new MyTableModel();
		// The JTable shows rows in sorter order, while tableModel keeps model order.
		TableSorter sorter = new TableSorter(tableModel);
		seznamTable = new JTable(sorter){  // matice s nastavením posunu formulářů
			// The tooltip repeats the full text of the cell under the mouse, which helps with the
			// narrow columns and the long description; view indices match what is displayed.
			public String getToolTipText(MouseEvent e) {
				return getValueAt(rowAtPoint(e.getPoint()),
						columnAtPoint(e.getPoint())).toString();
			}
		};
		// Attaching the header lets clicks on it drive the sorter, as the header tooltip
		// describes.
		sorter.setTableHeader(seznamTable.getTableHeader());
		seznamTable.getTableHeader().setToolTipText(
				"Kliknout pro specifikaci řazení; Control-Click pro specifikaci druhořadého řazení");
		seznamTable.addKeyListener(this); // řízení kláves
		seznamTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // povoluje jen identifikovat jeden údaj
		TableColumn column = null; // abychom mohli definovat vlastnosti sloupce
		// These are preferred widths only; with the table's auto-resize they act as proportions,
		// giving the name column most of the space.
		column = seznamTable.getColumnModel().getColumn(0);
		column.setPreferredWidth(150);
		column = seznamTable.getColumnModel().getColumn(1);
		column.setPreferredWidth(1);
		column = seznamTable.getColumnModel().getColumn(2);
		column.setPreferredWidth(1);
		column = seznamTable.getColumnModel().getColumn(3);
		column.setPreferredWidth(1);
		column.setCellRenderer(new ColorRenderer(false));
		column = seznamTable.getColumnModel().getColumn(4);
		column.setPreferredWidth(1);
		column.setCellRenderer(new ColorRenderer(false));
		column = seznamTable.getColumnModel().getColumn(5);
		column.setPreferredWidth(10);

		// Both cross fields get the panel's key handler, the shared focus listener that validates
		// and saves on focus loss, and a filter capping the text at six characters.
		xKrizTxtFld = new JTextField(3); // zobrazení, zadaní hodnoty
		xKrizTxtFld.setBackground(Color.decode("#FFD17D")); // editovatelná políčka jsou ve specifické barvě
		xKrizTxtFld.addKeyListener(this);
		xKrizTxtFld.addFocusListener(MyFocusListener);
		((AbstractDocument) (xKrizTxtFld.getDocument())).setDocumentFilter(new DocumentSizeFilter(6));
		yKrizTxtFld = new JTextField(3); // zobrazení, zadaní hodnoty
		yKrizTxtFld.setBackground(Color.decode("#FFD17D")); // editovatelná políčka jsou ve specifické barvě
		yKrizTxtFld.addKeyListener(this);
		yKrizTxtFld.addFocusListener(MyFocusListener);
		((AbstractDocument) (yKrizTxtFld.getDocument())).setDocumentFilter(new DocumentSizeFilter(6));

		// Ostatní komponenty
		vychoziTiskButton = new JButton(); // první tisk nastavení krizu
		// The buttons only get their text, icons and listeners in createVychoziNastaveniPanel,
		// which therefore has to run after they are created here.
		tiskPosunButton = new JButton(); // druhý tisk krizu s posunem

		// Sestavení komponenty // borderlayout.. NORTH, SOUTH, EAST,..
		JPanel nadpisPan = new JPanel();
		nadpisPan.setBackground(Color.decode("#FFDC9E")); // barva nadpisu
		nadpisPan.add(new JLabel("Nastavení PDF tisku"));
		JPanel southPanel = new JPanel(new BorderLayout());
		southPanel.add(nadpisPan, BorderLayout.NORTH);
		// createSeznamPanel needs seznamTable, and createVychoziNastaveniPanel needs the cross
		// fields and buttons, so both are called only after those exist.
		southPanel.add(createSeznamPanel(), BorderLayout.CENTER);
		this.panel = new JPanel(new BorderLayout());
		panel.add(southPanel, BorderLayout.CENTER);
		panel.add(createVychoziNastaveniPanel(), BorderLayout.SOUTH);
	}// initComponents()

	/**
	 * KrizPanel
	 * 
	 */
	private class KrizPanel extends JPanel {
		/**
		 * Draws a measuring cross with arrows and places the y field above and the x field left of
		 * the centre; the panel uses no layout manager.
		 */
		JLabel y = null;
		JLabel yMm = null;
		JLabel x = null;
		JLabel xMm = null;

		public KrizPanel(JTextField xKrizTxtFld, JTextField yKrizTxtFld) {
			// With a null layout the children have no size until paintComponent calls setBounds on
			// them.
			setLayout(null);
			y = new JLabel(" Y=");
			yMm = new JLabel("mm");
			x = new JLabel("X=");
			xMm = new JLabel("mm");
			add(yKrizTxtFld);
			add(y);
			add(yMm);
			add(xKrizTxtFld);
			add(x);
			add(xMm);
		}

		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D g2 = (Graphics2D) g;
			g2.setPaint(Color.BLACK); // barva
			setBackground(Color.WHITE);
			// For a 400 by 200 panel the centre is x0 = 200, y0 = 100, so the y label goes to
			// (212, 45) and the y field to (230, 45).
			int x0 = getSize().width / 2; // střed kříže
			int y0 = getSize().height / 2;
			g2.drawLine(x0, 10, x0, getSize().height - 10); // svisla
			g2.drawLine(10, y0, getSize().width - 10, y0); // vodorovna
			g2.drawOval(x0 - 3, y0 - 3, 6, 6); // kolecko
			g2.fillOval(x0 - 3, y0 - 3, 7, 7); // vyplneni
			g2.drawLine(x0 + 10, 20, x0 + 10, y0 - 10); // svisla
			g2.drawLine(x0 + 5, 25, x0 + 10, 20); // sipka
			g2.drawLine(x0 + 15, 25, x0 + 10, 20); // --,,--
			g2.drawLine(x0 + 5, y0 - 15, x0 + 10, y0 - 10);
			g2.drawLine(x0 + 15, y0 - 15, x0 + 10, y0 - 10);
			y.setBounds((x0 + 12), y0 / 2 - 5, 20, 20);
			yKrizTxtFld.setBounds((x0 + 30), y0 / 2 - 5, 40, 20);
			yMm.setBounds(x0 + 70, y0 / 2 - 5, 25, 20);
			// x
			g2.drawLine(20, (y0 + 10), ((x0 - 10)), (y0 + 10));
			g2.drawLine(20, (y0 + 10), 25, (y0 + 5));
			g2.drawLine(20, (y0 + 10), 25, (y0 + 15));
			g2.drawLine(x0 - 15, (y0 + 5), (x0 - 10), (y0 + 10));
			g2.drawLine(x0 - 15, (y0 + 15), (x0 - 10), (y0 + 10));
			// xStred is the middle of the left half; with x0 = 200 it is 100, putting the x label
			// at (70, 115) and the x field at (86, 115).
			int xStred = x0 / 2;
			x.setBounds(xStred - 30, y0 + 15, 20, 20);
			xKrizTxtFld.setBounds((xStred - 14), y0 + 15, 40, 20);
			xMm.setBounds(xStred + 26, y0 + 15, 25, 20);
		}
	}

	// MouseListener pro odkaz na Acrobat Reader
	private MouseListener myMouseListener = new MouseListener() {
		// Only a single left click opens the link through HelpBrowser; the other mouse events are
		// ignored.
		public void mouseClicked(MouseEvent e) { // klik na odkaz
			if (e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(e)) {
				HelpBrowser.displayURL("http://www.adobe.com/products/acrobat/readstep2_allversions.html");
			}
		}

		public void mouseEntered(MouseEvent e) {
		} // LabelLink Enter

		public void mouseExited(MouseEvent e) {
		} // LabelLink Exit

		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}
	}; 		// odkaz na Acrobat Reader

	/**
	 * Builds the calibration section: the description and download link on top, the cross drawing
	 * in the centre, and the four numbered steps on the right, where steps 1 and 3 hold the print
	 * buttons.
	 */
	private JPanel createVychoziNastaveniPanel() {
		JPanel retPanel = new JPanel(new BorderLayout());
		retPanel.setBorder(new javax.swing.border.TitledBorder(new EtchedBorder(), "Výchozí nastavení tiskárny"));
		JPanel popisPanel = new JPanel(new BorderLayout());
		JLabel popisPDFTisku = new JLabel(
				"<html>Nastavujete pouze jednou pro současnou konfiguraci: <br><b>počítač(OS)-ovladač tiskárny-Acrobat Reader-tiskárna. </b></br>");
		popisPDFTisku.setFont(new java.awt.Font(popisPDFTisku.getFont().getName(), Font.PLAIN, 10));
		popisPanel.add(popisPDFTisku, BorderLayout.NORTH);
		popisPDFTisku = new JLabel("Opakované měření proveďte pouze při změně jedné z těchto komponent.");
		popisPDFTisku.setFont(new java.awt.Font(popisPDFTisku.getFont().getName(), Font.PLAIN, 10));
		popisPanel.add(popisPDFTisku, BorderLayout.CENTER);
		JLabel adobeLinkLabel = new JLabel(Utils.ICON_GET_ACROBAT);
		adobeLinkLabel.setToolTipText("Získejte zdarma Acrobat Reader");
		adobeLinkLabel.addMouseListener(myMouseListener);
		adobeLinkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)); // nastavit kurzor
		JPanel northPanel = new JPanel(new BorderLayout());
		northPanel.add(popisPanel, BorderLayout.CENTER);
		northPanel.add(adobeLinkLabel, BorderLayout.EAST);
		retPanel.add(northPanel, BorderLayout.NORTH);// // popis a logo
		// KrizPanel receives the existing field instances, so the values set by the constructor
		// and checked by the focus listener are the ones shown in the drawing.
		retPanel.add(new KrizPanel(xKrizTxtFld, yKrizTxtFld), BorderLayout.CENTER);// graficke hodnoty
		// Four grid rows hold the four steps in order.
		JPanel pravyPomPanel = new JPanel(new java.awt.GridLayout(4, 1));
		JPanel pomPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT));// pomocny panel
		pomPanel.add(new JLabel("1. Proveďte "));
		vychoziTiskButton.setText("Výchozí tisk pro měření");
		vychoziTiskButton.setMnemonic(KeyEvent.VK_V); // zkratka
		vychoziTiskButton.addKeyListener(this);
		vychoziTiskButton.setToolTipText("Spustí se Acrobat Reader pro vytisknutí zkušebního kříže"); // napoveda
		// Both buttons share myButtonListener, which tells them apart by event source.
		vychoziTiskButton.addActionListener(myButtonListener);
		vychoziTiskButton.setIcon(Utils.ICON_ZNAK_ACROBAT);
		pomPanel.add(vychoziTiskButton);
		pravyPomPanel.add(pomPanel);
		pomPanel = new JPanel(new BorderLayout());
		pomPanel.add(new JLabel("  2. Změřte střed zkušebního kříže a zadejte naměřené hodnoty"), BorderLayout.WEST);
		pravyPomPanel.add(pomPanel);
		pomPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT));// pomocny
																		// panel
		pomPanel.add(new JLabel("3. Proveďte "));
		tiskPosunButton.setText("Zkušební tisk s aplikovaným posunem");
		tiskPosunButton.setMnemonic(KeyEvent.VK_Z); // zkratka
		tiskPosunButton.addKeyListener(this);
		tiskPosunButton.setToolTipText("Spustí se Acrobat Reader pro vytisknutí zkušebního kříže s aplikovaným posunem");
		tiskPosunButton.addActionListener(myButtonListener);
		tiskPosunButton.setIcon(Utils.ICON_ZNAK_ACROBAT);
		pomPanel.add(tiskPosunButton);
		pravyPomPanel.add(pomPanel);
		pomPanel = new JPanel(new BorderLayout());
		pomPanel.add(new JLabel("  4. Pokud nenaměříte 20mm na ose x a y, opakujte měření."), BorderLayout.WEST);
		pravyPomPanel.add(pomPanel);
		retPanel.add(pravyPomPanel, BorderLayout.EAST);// graficke hodnoty
		return retPanel;
	}// createVychoziNastaveniPanel

	private JPanel createSeznamPanel() {
		JPanel retPanel = new JPanel(new BorderLayout());
		retPanel.setBorder(new javax.swing.border.TitledBorder(new EtchedBorder(), "Nastavení tisku formulářů"));
		JScrollPane tableScroller = new JScrollPane(seznamTable); // scrollpane
		tableScroller.addKeyListener(this);
		// Preferred size of the table area; the scroll pane adds scroll bars when the rows do not
		// fit.
		tableScroller.setPreferredSize(new Dimension(320, 111)); // vysledny rozmer
		retPanel.add(tableScroller, BorderLayout.CENTER);
		return retPanel; // vrati panel
	} // createSeznamPanel

	public void keyPressed(KeyEvent e) {
		// The modifiers must equal Ctrl exactly, so Ctrl+Shift+F1 does not match here and falls
		// through to the plain F1 branch.
		if ((e.getModifiers() == InputEvent.CTRL_MASK) && (e.getKeyCode() == KeyEvent.VK_F1)) {
			// Nápověda podle komponenty s fokusem
			if (xKrizTxtFld.isFocusOwner() || yKrizTxtFld.isFocusOwner()) {
				// The help topic number depends on whether one of the cross fields has focus.
				Napoveda.spustNapovedu(15);
			} else {
				Napoveda.spustNapovedu(14);
			}
		} else if (e.getKeyCode() == KeyEvent.VK_F1) {
			Napoveda.spustNapovedu(0);
		} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { // dispose okna
			window.dispose();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	// Tisk formuláře
	private ActionListener myButtonListener = new ActionListener() {
		// Builds the data file text: a "[UTF-8]" line, the path of the form template, the path of
		// the output PDF, then quoted "X", "Y" and "Popis" pairs. It writes the text as UTF-8 to
		// kriz.txt under Utils.PDF_DIR and starts the external executable with that file.
		public void actionPerformed(ActionEvent e) {
			String dataString = null;
			if ((e.getSource() == vychoziTiskButton) || (e.getSource() == tiskPosunButton)) {
				// new File("").getAbsolutePath() gives the current working directory, so both
				// paths in the header are written from that directory.
				File pathFile = new File("");
				// Záhlaví
				dataString = "[UTF-8]\r\n";
				dataString = dataString + pathFile.getAbsolutePath() + File.separator + "libs"+ File.separator + "pdf"+ File.separator + "DataForm\r\n";
				dataString = dataString + pathFile.getAbsolutePath() + File.separator + krizPDFFile + "\r\n";
				pathFile = null;
			}
			if (e.getSource() == vychoziTiskButton) {
				// První tisk výchozí hodnoty
				dataString = dataString + "\"X\",\"0\"\r\n";
				dataString = dataString + "\"Y\",\"0\"\r\n";
				dataString = dataString + "\"Popis\",\"Výchozí tisk pro měření\"\r\n";
			} else if (e.getSource() == tiskPosunButton) {
				// The shift is 20 minus the measured value, which moves the cross back to 20 mm.
				// For example, a measured x of 22.5 gives a shift of -2.5, and a measured x of 17
				// gives 3. An empty field counts as 0, which gives a shift of 20.
				double posunX = 0;
				double posunY = 0;
				
				String krizX = xKrizTxtFld.getText();
				String krizY = yKrizTxtFld.getText();
				posunX = 20 - Double.parseDouble(krizX != null && !krizX.equals("") ? krizX : "0");
				posunY = 20 - Double.parseDouble(krizY != null && !krizY.equals("") ? krizY : "0");
				// Zápis dat X a Y pro XFDF.EXE
				Double x = new Double(posunX);
				Double y = new Double(posunY);
				// floatValue shortens the text, e.g. a measured 17.3 gives a double of
				// 2.6999999999999993 but writes "2.7"; the default 20.00 writes "0.0".
				dataString = dataString + "\"X\",\"" + x.floatValue() + "\"\r\n";
				dataString = dataString + "\"Y\",\"" + y.floatValue() + "\"\r\n";
				dataString = dataString + "\"Popis\",\"Tisk s aplikovaným posunem\"\r\n";
				y = null;
				x = null;
			}
			// Zápis souboru na disk
			String dataFile = Utils.PDF_DIR + "kriz.txt";
			// The file is overwritten on each click; an I/O error is only printed, and the
			// executable is still started afterwards.
			try {
				FileOutputStream fos = new FileOutputStream(dataFile);
				fos.write(dataString.getBytes("utf-8"));
				fos.close();
				fos = null;
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			
			dataString = null;
			// Spuštění XFDF.EXE s datovým souborem
			Runtime rt = Runtime.getRuntime();
			// Runtime.exec(String) splits the command on whitespace, and the relative libs path is
			// resolved against the working directory.
			try {
				rt.exec("libs" + File.separator + "pdf" + File.separator + "XFDF.EXE " + dataFile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			rt = null;
			dataFile = null;
		}// actionPerformed
	}; // MyButtonListener()

	/**
	 * A single listener instance serves both cross fields, so puvodniHodnota holds the text of
	 * whichever field most recently gained focus; restoring relies on that field's focus gain
	 * coming before its own focus loss.
	 */
	private FocusListener MyFocusListener = new FocusListener() {
        String puvodniHodnota = null;
        String chybnaHodnota = null;

        public void focusGained(FocusEvent e) {
            // Uchování originální hodnoty
            if (e.getSource() instanceof JTextField) {
                puvodniHodnota = ((JTextField) e.getSource()).getText();
            }
        }

        public void focusLost(FocusEvent e) {
            if (e.getSource() instanceof JTextField) {
                try {
                    chybnaHodnota = ((JTextField) e.getSource()).getText();
                    // Empty text also throws NumberFormatException, so clearing a field restores
                    // its previous value instead of saving an empty setting.
                    Double.parseDouble(((JTextField) e.getSource()).getText());

                    // změnu nastavení PDF
                    SettingFilesWriter.writeAlisPvsSettings(null, 0, null,
                    		e.getSource() == xKrizTxtFld ? xKrizTxtFld.getText() : null, 
                    		e.getSource() == yKrizTxtFld ? yKrizTxtFld.getText() : null,
                    		null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                    
                } catch (NumberFormatException nfe) { // pokud není číslo
                    ((JTextField) e.getSource()).setText(puvodniHodnota);
                    // The field is restored before the dialog opens, so it already shows a valid
                    // value, while the message still quotes the rejected text kept in
                    // chybnaHodnota.
                    JOptionPane.showMessageDialog(window,
                            "Zadaná hodnota není číslo (desetinné):\n" + chybnaHodnota,
                            "Chybně zadaná hodnota", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    };
    
    // Filter
 	public class DocumentSizeFilter extends DocumentFilter {
		/**
		 * Caps the total document length; with a cap of 6, typing "12" after "20.00" would make 7
		 * characters, so the insert is dropped and the toolkit beeps.
		 */
		int maxCharacters;

		public DocumentSizeFilter(int maxChars) {
			maxCharacters = maxChars;
		}

		/**
		 * Length is checked before insertion; pasting "123.456" into an empty field gives 7, which
		 * exceeds 6, so nothing is inserted.
		 */
		public void insertString(FilterBypass fb, int offs, String str,
				AttributeSet a) throws BadLocationException {

			// This rejects the entire insertion if it would make
			// the contents too long. Another option would be
			// to truncate the inserted string so the contents
			// would be exactly maxCharacters in length.
			if ((fb.getDocument().getLength() + str.length()) <= maxCharacters)
				super.insertString(fb, offs, str, a);
			else
				Toolkit.getDefaultToolkit().beep();
		}

		/**
		 * The replaced length is subtracted first: selecting all five characters of "20.00" and
		 * typing "123.45" gives 5 + 6 − 5 = 6, which is allowed.
		 */
		public void replace(FilterBypass fb, int offs, int length, String str,
				AttributeSet a) throws BadLocationException {

			// This rejects the entire replacement if it would make
			// the contents too long. Another option would be
			// to truncate the replacement string so the contents
			// would be exactly maxCharacters in length.
			if ((fb.getDocument().getLength() + str.length() - length) <= maxCharacters)
				super.replace(fb, offs, length, str, a);
			else
				Toolkit.getDefaultToolkit().beep();
		}
	}


} // PDF
