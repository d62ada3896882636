/*
 * Shows a modal dialog where the user picks one employee from a sortable table and then asks for
 * either a standard form or data for an original form. The constructor copies the given employee
 * array into a read-only table model, wraps it in a TableSorter, and selects the first row.
 * Double-clicking a row or pressing one of the two form buttons runs vyberRC. That stores the
 * selected row's personal number and sends one ActionEvent to the single registered listener, with
 * the form kind in the event ID. The listener can then call getVybraneCislo; the dialog does not
 * close itself after a choice, only on Storno or Escape.
 */
package cz.welratra.pvs.forms.nahledy;

import cz.welratra.pvs.forms.nahledy.Classes.Zamestnanec;
import cz.welratra.pvs.interf.VyberZam_NahledFormInterf;
import cz.welratra.pvs.util.Classes.TableSorter;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class VyberZamestnanceForm extends JDialog implements KeyListener, VyberZam_NahledFormInterf {
    
	/**
	 * Used only to note, at debug level, that a form was requested with no row selected.
	 */
	private static final Logger logger = LoggerFactory.getLogger(VyberZamestnanceForm.class);
	
	/**
	 * These values travel as the ID of the ActionEvent built in vyberRC, not as the usual
	 * ACTION_PERFORMED ID, so the listener has to read getID() to tell the two form kinds apart.
	 */
	public static final int STANDARD_FORM = 1;
    public static final int ORIG_FORM = 2;	
    
    /**
     * vyberRC finds the personal-number column by comparing header text with COL1, so this text
     * must stay equal to the header built from it.
     */
    public static final String COL1 = "Po\u0159.\u010d.";
    public static final String COL2 = "Rodn\u00e9 \u010d\u00edslo";              
    public static final String COL3 = "P\u0159\u00edjmen\u00ed a jm\u00e9no"; 
    
    /**
     * Must be non-empty: initComponents selects row 0, and JTable rejects a row interval outside
     * the table.
     */
    private Zamestnanec[] zamestnanec = null;
    /**
     * Stays null until vyberRC succeeds; after that it keeps the last chosen number, even across
     * later cancelled attempts.
     */
    private String vybraneCislo = null;
    
    private JTable seznamTable = null;
    private JButton zobrazitStandardFormButton = null;
    private JButton zobrazitOrigFormButton = null;
    
    private JButton stornoButton = null;
    
    public VyberZamestnanceForm(final JFrame owner, final Zamestnanec[] zamestnanec) {
        super(owner, "V\u00fdb\u011br zam\u011bstnance pro zobrazen\u00ed formul\u00e1\u0159e", true);        
        this.zamestnanec = zamestnanec;    
        
        // vytvoření formuláře
        initComponents();        
    }    
    
    /**
     * Model tabulky se seznamem zaměstnanců.
     */
    private class MyTableModel extends AbstractTableModel {
        String[] columnNames = {COL1,
                                COL2,              
								COL3};
        /**
         * This field initializer runs before the model constructor's body and reads the outer
         * array's length, so the array must already be assigned, as the dialog constructor does
         * before initComponents.
         */
        Object[][] data = new Object[zamestnanec.length][3];
        
        public MyTableModel(){
            for (int i = 0; i < zamestnanec.length; i++) {
                data[i][0] = zamestnanec[i].getCislo();
                data[i][1] = zamestnanec[i].getClient_bno();
                // Surname, a space, then first name; a missing part shows as "null" because of
                // string concatenation.
                data[i][2] = zamestnanec[i].getClient_name_sur() + " " + zamestnanec[i].getClient_name_fir();             
            }           
        }
        
        public String getColumnName(final int col) {
            return columnNames[col].toString();
        }
        
        public int getRowCount() { return data.length; }
        public int getColumnCount() { return columnNames.length; }
        
        public Object getValueAt(final int row, final int col) {
            return data[row][col];
        }
       
        /*
         * Don't need to implement this method unless your table's
         * editable.
         */
        public boolean isCellEditable(final int row, final int col) {
            return false;            
        }           
    }
    
    /**
     * Vytvoření formuláře.
     */
    private void initComponents() {       
        // vytvoření tabulky                
        TableSorter sorter = new TableSorter(new MyTableModel());
        seznamTable = new JTable(sorter) {
                            public String getToolTipText(final MouseEvent e) {                                
                                // The tooltip is the full text of the cell under the mouse, which
                                // helps in the narrow number column.
                                return getValueAt(rowAtPoint(e.getPoint()), columnAtPoint(e.getPoint())).toString();
                            }//getToolTipText
                        }; //table
        
        // Linking the header lets the sorter react to header clicks; without it the table still
        // shows data, but clicks do not sort it.
        sorter.setTableHeader(seznamTable.getTableHeader());
        
        seznamTable.getTableHeader().setToolTipText("Kliknout pro specifikaci \u0159azen\u00ed; Control-Click pro specifikaci druho\u0159ad\u00e9ho \u0159azen\u00ed");
        
        seznamTable.addKeyListener(this);      
        seznamTable.addMouseListener(myMouseListener);

        // povolení výběru jen jednoho řádku
        seznamTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // šířka sloupců tabulky
        TableColumn column = seznamTable.getColumnModel().getColumn(0);
        // A width of 2 is only a preferred value; the table's auto-resize mode hands the spare
        // width to the columns.
        column.setPreferredWidth(2);

        column = seznamTable.getColumnModel().getColumn(2);
        column.setPreferredWidth(250);

        // defaultně první řádek vybrán
        seznamTable.setRowSelectionInterval(0,0);

        // JScrollPane
        JScrollPane sp = new JScrollPane(seznamTable);
        sp.addKeyListener(this); 
        
    
        // tlačítko pro zobrazení formuláře      
        zobrazitStandardFormButton = new JButton("Tisk na \u010dist\u00fd pap\u00edr");
        zobrazitStandardFormButton.setToolTipText("Zobraz\u00ed cel\u00fd formul\u00e1\u0159 v\u010detn\u011b dat");
        zobrazitStandardFormButton.setMnemonic(KeyEvent.VK_P);
        zobrazitStandardFormButton.addKeyListener(this);      
        // All three buttons share one listener, which tells them apart by the event source.
        zobrazitStandardFormButton.addActionListener(vyber_stornoListener);
        zobrazitStandardFormButton.setIcon(Utils.ICON_ZNAK_ACROBAT);
        
        // tlačítko pro zobrazení dat originálního formuláře        
        zobrazitOrigFormButton = new JButton("Tisk do tiskopisu");
        zobrazitOrigFormButton.setToolTipText("Zobraz\u00ed data pro origin\u00e1ln\u00ed formul\u00e1\u0159");
        zobrazitOrigFormButton.setMnemonic(KeyEvent.VK_T);
        zobrazitOrigFormButton.addKeyListener(this);         
        zobrazitOrigFormButton.addActionListener(vyber_stornoListener);
        zobrazitOrigFormButton.setIcon(Utils.ICON_ZNAK_ACROBAT);

        // tlačítko storno
        stornoButton = new JButton("Storno");
        stornoButton.setMnemonic(KeyEvent.VK_S);
        stornoButton.addKeyListener(this);       
        stornoButton.addActionListener(vyber_stornoListener);

        JPanel tisk_stornoPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        tisk_stornoPanel.add(zobrazitStandardFormButton);
        tisk_stornoPanel.add(zobrazitOrigFormButton);
        tisk_stornoPanel.add(stornoButton);
       	
        getContentPane().setLayout(new BorderLayout());       
        getContentPane().add(sp, BorderLayout.CENTER);
        getContentPane().add(tisk_stornoPanel, BorderLayout.SOUTH);  
        
        // pack gives an initial layout, but the setSize call below overrides its size with a fixed
        // 450x300. The centering then uses those final dimensions: on a 1920x1080 screen the
        // dialog lands at (735, 390).
        pack();
             
        // nastavení fokusu
        zobrazitStandardFormButton.requestFocus();
        
        // nastavení velikosti formuláře
        setSize(450, 300);
        
        // umístění okna na střed plochy
        Dimension d = getSize();
        Dimension ds = getToolkit().getScreenSize();
        setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);
    }
    
    /**
     * Listener pro tlačítko Storno a tlačítka zobrazení formuláře.
     */
    private ActionListener vyber_stornoListener = new ActionListener() {       
        public void actionPerformed(final ActionEvent e) {
            // Buttons are compared by reference against the fields, so these fields must hold the
            // same instances that were registered.
            if(e.getSource() == zobrazitStandardFormButton){
                vyberRC(STANDARD_FORM);
            }
            else if(e.getSource() == zobrazitOrigFormButton){
                vyberRC(ORIG_FORM);
            }
            else if(e.getSource() == stornoButton){
                dispose();
            }
        }
    };
    
    /**
     * Metoda pro uložení vybraného čísla zaměstnance.
     */
    private void vyberRC(final int form){
        // získání čísla řádku, který je vybrán
        if (seznamTable.getSelectedRow() == -1){
            // With no selection nothing is stored and the listener is not told.
            logger.debug("VyberZamestnanceForm.java, Neni vybrany radek");            
            return;
        }
        
        // Only the three model columns are checked; looking up the header in the view lets the
        // number be found even after the user drags columns into another order.
        for (int i = 0; i <= 2; i++){
            String pom = seznamTable.getColumnName(i);
            if (pom.equals(COL1)) {
                // The selected row index and getValueAt are both view-based, so the value comes
                // from the sorted row the user sees highlighted.
                vybraneCislo = seznamTable.getValueAt(seznamTable.getSelectedRow(), i).toString();
            }
        }
        
        // The event source is a fresh plain Object rather than this dialog, and the command is
        // null; the only payload is the form code in the ID.
        if (MyListener != null) MyListener.actionPerformed(new ActionEvent(new Object(), form, null));
    }
    
    /**
     * Listener výběru řádku pomocí myši.
     */
    private MouseListener myMouseListener = new MouseListener() {
            public void mouseClicked(final MouseEvent e) {
                // Only a left-button double-click counts, and it always asks for the standard
                // form.
                if(e.getClickCount()==2 && SwingUtilities.isLeftMouseButton(e)){                 
                    // zadané dvojité kliknutí levou myší                   
                    vyberRC(STANDARD_FORM);
                }
            }

            public void mouseEntered(final MouseEvent e) { }
            public void mouseExited(final MouseEvent e) { }
            public void mousePressed(final MouseEvent e) { }
            public void mouseReleased(final MouseEvent e) { }
        };
        
    /**
     * Holds at most one listener; adding another replaces the first.
     */
    private ActionListener MyListener;

    public void addVyberZam_NahledFormListener(final ActionListener listener)
    {
        MyListener = listener;
    }
    
    public void removeVyberZam_NahledFormListener(final ActionListener listener)
    {
        // The argument is not checked; whatever listener is registered is dropped.
        MyListener = null;
    }
    
    /**
     * Read by the listener after it is notified; it is null if no choice has succeeded yet.
     */
    public String getVybraneCislo() {
        return vybraneCislo;
    }

    public void keyPressed(KeyEvent e) {
        // The modifiers must equal CTRL_MASK exactly; Ctrl+F1 opens help topic 19, and plain F1
        // opens topic 0.
        if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1){
            // nastavení tlačítka NÁPOVĚDA
            Napoveda.spustNapovedu(19);
        }
        else if (e.getKeyCode() == KeyEvent.VK_F1){
            // nastavení tlačítka NÁPOVĚDA
            Napoveda.spustNapovedu(0);
        }
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE){
            // ukončení dialogu
            dispose();
        }
    }
    public void keyReleased(KeyEvent e) { }      
    public void keyTyped(KeyEvent e) { }     

} //class VyberZamestnanceForm
