/*
 * Shows certificate rows in a single-selection table and reports the user's choice to one
 * registered ActionListener. At first only rows whose end of validity is later than now are shown,
 * and the checkbox turns this filter off and on. OK or a left double-click sends an event whose id
 * is the selected view row, while Escape or closing the window sends id -1. getSelectedAlias then
 * maps the view row back to the model and returns the alias. If no row passes the filter when the
 * dialog is built, the constructor shows a message and throws.
 */
package cz.welratra.pvs.forms;

import cz.welratra.pvs.interf.ChooseKardCertificateListener;
import cz.welratra.pvs.util.Napoveda;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableRowSorter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CardCertificateList extends JDialog implements KeyListener, ChooseKardCertificateListener
{

	private static final Logger logger = LoggerFactory.getLogger(CardCertificateList.class);

	/**
	 * Indexes into each row of tableData. Only the first six have headers; COLUMN_JCE_ALIAS is
	 * never shown but is read straight from the row, so every row needs at least seven entries,
	 * with Date objects at indexes 2 and 3.
	 */
	public static final int COLUMN_SUBJECT_NAME = 0;
	public static final int COLUMN_CA_NAME = 1;
	public static final int COLUMN_PLATI_OD = 2;
	public static final int COLUMN_PLATI_DO = 3;
	public static final int COLUMN_EMAIL = 4;
	public static final int COLUMN_SERIAL_NUMBER = 5;
	public static final int COLUMN_JCE_ALIAS = 6;
	public static final int TABLE_DATA_COLUMN_COUNT = 7;

	private JButton jButOk;
	private JCheckBox check;

	private JTable certsTable = null;
	private ActionListener myListener;

	/**
	 * Kontruktor pro certifikatove okno.
	 * 
	 * @param owner Vlastnik okna certifikatu.
	 * @param title Nazev certifikatoveho okna.
	 * @param modal Modalita certifikatoveho okna.
	 */
	public CardCertificateList(Frame owner, String title, boolean modal, Object[][] tableData)
	{
		super(owner, title, modal);
		initComponents(tableData);
	}

	/**
	 * Kontruktor pro certifikatove okno.
	 * 
	 * @param owner Vlastnik okna certifikatu.
	 * @param title Nazev certifikatoveho okna.
	 * @param modal Modalita certifikatoveho okna.
	 */
	public CardCertificateList(java.awt.Dialog owner, String title, boolean modal, Object[][] tableData)
	{
		super(owner, title, modal);
		initComponents(tableData);
	}

	/**
	 * Metoda pro inicializaci certifikatoveho okna a jeho komponent.
	 */
	private void initComponents(Object[][] tableData)
	{

		getContentPane().setLayout(new BorderLayout());

		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent evt)
			{
				konecAction();
			}
		});

		MyTableModel model = new MyTableModel(tableData);
		certsTable = new JTable(model)
		{
			@Override
			public String getToolTipText(MouseEvent e)
			{
				// The row and column under the mouse are view indexes; JTable.getValueAt converts
				// them to the model, so sorting and filtering do not shift the tooltip text.
				return getValueAt(rowAtPoint(e.getPoint()), columnAtPoint(e.getPoint())).toString();
			}
		};

		TableRowSorter<MyTableModel> sorterTbl = new TableRowSorter<MyTableModel>(model);
		// The filter field is initialised before the constructor body runs, so it is already set
		// here, and the table starts filtered to match the selected checkbox.
		sorterTbl.setRowFilter(filter);
		certsTable.setRowSorter(sorterTbl);
		certsTable.getTableHeader().setToolTipText(
				"Kliknout pro specifikaci řazení; Control-Click pro specifikaci druhořadého řazení");
		certsTable.addKeyListener(this);
		certsTable.addMouseListener(myMouseListener);
		certsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// getRowCount counts rows after filtering, so the first visible row is preselected; with
		// zero rows nothing is selected and the check at the end throws.
		if(certsTable.getRowCount() > 0)
			certsTable.setRowSelectionInterval(0, 0);
		JScrollPane tableScroller = new JScrollPane(certsTable);
		tableScroller.addKeyListener(this);
		tableScroller.setPreferredSize(new Dimension(800, 111));
		getContentPane().add(tableScroller, BorderLayout.NORTH);

		jButOk = new JButton();
		jButOk.setText("OK");
		jButOk.setMnemonic(KeyEvent.VK_O);
		jButOk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				vybratCertAction();
			}
		});

		check = new JCheckBox("Zobrazit pouze platné");
		check.setSelected(true);
		check.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Toggles by the sorter's current state, not the checkbox value; the two stay in
				// step because both start as filtered and every click flips both.
				if(sorterTbl.getRowFilter() == null)
					sorterTbl.setRowFilter(filter);
				else
					sorterTbl.setRowFilter(null);
			}
		});
		check.setSelected(true);

		JPanel pom = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.PAGE_END;
		pom.add(jButOk, c);

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 2;
		c.gridy = 0;
		pom.add(check, c);

		getContentPane().add(pom, BorderLayout.SOUTH);

		pack();
		Dimension d = getSize();
		Dimension ds = getToolkit().getScreenSize();
		setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);

		// Counts only rows that pass the filter, so a list holding only expired certificates also
		// ends here; the exception leaves the constructor and the caller never gets the dialog.
		if(certsTable.getRowCount() < 1)
		{
			JOptionPane.showMessageDialog(getOwner(), "Nebyly nalezeny platné certifikáty!",
					"Nenalezeny certifikáty", JOptionPane.INFORMATION_MESSAGE);
			throw new RuntimeException("V úložišti Windows nejsou platné certifikáty");
		}
	}

	/**
	 * Metoda, ktera vybrany certifikat posila zpet do komunikacniho okna.
	 */
	private void vybratCertAction()
	{

		if(certsTable.getSelectedRow() == -1)
		{
			JOptionPane.showMessageDialog(getContentPane(), "Není vybraný certifikát, vyberte jej ze seznamu.",
					"Není vybraný certifikát", JOptionPane.WARNING_MESSAGE);
			return;
		}

		// The event id carries the selected row as a view index, which differs from the model
		// index once the table is sorted or filtered; getSelectedAlias does that conversion.
		if(myListener != null)
			myListener.actionPerformed(new ActionEvent(new Object(), certsTable.getSelectedRow(), null));
		dispose();

	}

	/**
	 * Metoda, ktera zrusi certifikacni okno.
	 */
	private void konecAction()
	{
		// Id -1 tells the listener that no certificate was chosen.
		if(myListener != null)
			myListener.actionPerformed(new ActionEvent(new Object(), -1, null));
		dispose();
	}

	/**
	 * Metoda, ktera odchytava udalost stisknuti klavesy.
	 * 
	 * @param e Udalost stisknuti klavesy.
	 */
	public void keyPressed(KeyEvent e)
	{
		// getModifiers must equal CTRL_MASK exactly, so Ctrl+F1 with Shift or Alt also held does
		// not open help topic 16.
		if(e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1)
		{
			Napoveda.spustNapovedu(16);
		}
		else if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			konecAction();
		}

	}

	/**
	 * Metoda, ktera odchytava udalost odpusteni klavesy.
	 */
	public void keyReleased(KeyEvent arg0)
	{}

	/**
	 * Metoda, ktera odchytava udalost zmacknuti klavesy.
	 */
	public void keyTyped(KeyEvent arg0)
	{}

	public void addChooseKardCertificateListener(ActionListener listener)
	{
		// Only one listener is kept; adding another replaces it.
		myListener = listener;
	}

	public void removeChooseKardCertificateListener(ActionListener listener)
	{
		// Clears the listener whatever argument is passed.
		myListener = null;
	}

	MouseListener myMouseListener = new MouseListener()
	{
		public void mouseClicked(MouseEvent e)
		{
			if(e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e))
			{
				vybratCertAction();
			}
		}

		public void mouseEntered(MouseEvent e)
		{}

		public void mouseExited(MouseEvent e)
		{}

		public void mousePressed(MouseEvent e)
		{}

		public void mouseReleased(MouseEvent e)
		{}
	};

	// *** TableModel pro certifikaty
	private class MyTableModel extends AbstractTableModel
	{

		private static final long serialVersionUID = 1L;

		/**
		 * Six headers set the visible column count, so the seventh value in each row stays hidden.
		 */
		String[] columnNames = { "Jméno subjektu", "Vystavil", "Platnost od", "Platnost do", "e-mail",
				"sériové číslo" };

		// tridy zobrazovanych sloupcu
		Class<?>[] columnClass = new Class[] { String.class, String.class, Date.class, Date.class, String.class,
				String.class };

		Object[][] data = null;

		/**
		 * Kontruktor modelu dat certifikatoveho okna.
		 * 
		 * @param data Model dat certifikatoveho okna.
		 */
		public MyTableModel(Object[][] data)
		{
			this.data = data;
		}

		@Override
		public Class<?> getColumnClass(int columnIndex)
		{
			// Date classes for the validity columns let the table sort them by time and render
			// them as dates.
			return columnClass[columnIndex];
		}

		@Override
		public String getColumnName(int col)
		{
			return columnNames[col].toString();
		}

		public int getRowCount()
		{
			return data.length;
		}

		public int getColumnCount()
		{
			return columnNames.length;
		}

		public Object getValueAt(int row, int col)
		{
			// Reads any index of the raw row, including COLUMN_JCE_ALIAS, which lies beyond
			// getColumnCount.
			return data[row][col];
		}

		public boolean isCellEditable(int row, int col)
		{
			return false;
		}

		@Override
		public void setValueAt(Object value, int row, int col)
		{}

	}

	RowFilter<MyTableModel, Integer> filter = new RowFilter<MyTableModel, Integer>()
	{
		@Override
		public boolean include(RowFilter.Entry<? extends MyTableModel, ? extends Integer> entry)
		{
			// Keeps a row only when its end date is strictly after the current moment, so a
			// certificate ending exactly now is hidden; the value must be a non-null Date.
			Date dod = (Date)entry.getValue(COLUMN_PLATI_DO);
			return dod.getTime() > new Date().getTime();
		}
	};

	/**
	 * Returns the alias of the chosen certificate by converting the selected view row to a model
	 * index, so sorting or filtering does not pick another certificate. A row must be selected, as
	 * it is after vybratCertAction succeeds.
	 */
	public String getSelectedAlias()
	{
		// index zobrazeneho vybraneho bloku v tabulce
		int row = certsTable.convertRowIndexToModel(certsTable.getSelectedRow());
		MyTableModel model = (MyTableModel)certsTable.getModel();
		// vyberu z dat ze sedmeho sloupce alias
		Object data = model.getValueAt(row, COLUMN_JCE_ALIAS);
		logger.info("Vybran certifikat vystaveny pro: " + data);

		return (String)data;
	}
}
// *** Konec tridy pro vyber certifikatu
