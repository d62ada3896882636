/*
 * Shows a dialog with the result of checking XML data against an XML Schema in a read-only editor
 * pane, plus buttons to close it or print it. The constructor stores the result text and builds
 * the whole window at once. The editor pane field is shared by the center panel, which scrolls it,
 * and by the print action, which hands it to the print job. The dialog listens to its own
 * components' keys, so F1, Ctrl+F1 and Escape work whichever one has focus.
 */
package cz.welratra.pvs.forms;

import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** 
 * <b>Formulář obsahující výsledek porovnání XML Schematu a XML dat.<b>
 * <p/>
 */
@SuppressWarnings("serial")
public class XSDPorovnaiForm extends JDialog implements KeyListener{
    
    /**
     * Created in initComponents before the panels are built; createCenterPanel and the print
     * action both rely on it already holding the text.
     */
    private JEditorPane jEditP;
    /**
     * The comparison result; it is read only once, when the editor text is set.
     */
    private String vysledek;

    /** Creates a new instance of XSDPorovnaiForm */
    public XSDPorovnaiForm(Frame owner, String title, boolean modal, String vysledek) {
        super(owner, title, modal);
        this.vysledek = vysledek;    
        
        // vytvoření formuláře
        initComponents();        
    }    
    
    /**
     * Vytvoření formuláře.
     */
    private void initComponents() {
        // listener na stisk křížku
        addWindowListener(new WindowAdapter(){
            // Disposing instead of just hiding frees the dialog's native resources, because
            // nothing reopens this instance.
            public void windowClosing(WindowEvent evt) {
                dispose();
            }
        });  
		
		// textové pole s výsledkem porovnání
	    jEditP = new JEditorPane();	   
	    jEditP.setEditable(false);
		// The result follows a fixed heading and a newline, so a null result shows as the heading
		// followed by "null".
		jEditP.setText("Data v XML souboru neodpov\u00eddaj\u00ed \u0161ablon\u011b:\n" + vysledek);
		jEditP.addKeyListener(this);
        
        JPanel jp = new JPanel(new BorderLayout());
        // createCenterPanel must run after the text is set, because it puts the caret at 0 to
        // scroll the pane back to the start of that text.
        jp.add(createCenterPanel(), BorderLayout.CENTER);
        jp.add(createBottomPanel(), BorderLayout.SOUTH);
        
        getContentPane().add(jp);
        // pack sizes the dialog from the scroll pane's 700x500 preferred size plus the button row;
        // centering must come after it, otherwise getSize would not yet give the final size.
        pack();
        
        // umístění okna na střed plochy
        Dimension d = getSize();
        Dimension ds = getToolkit().getScreenSize();
        // Worked example: a 1920x1080 screen and a 720x560 dialog give a location of (600, 260).
        setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);
    }
    
    /**
     * Vytvoření střední části.
     */
    private JPanel createCenterPanel(){
        JPanel retPanel = new JPanel(new BorderLayout());       
        
        JScrollPane jScrol = new JScrollPane(jEditP);
        jScrol.setPreferredSize(new Dimension(700, 500));
        // The same listener goes on the scroll pane, editor and buttons, so the help and Escape
        // keys work wherever focus is.
        jScrol.addKeyListener(this);
        
		// kurzor na začátek textu
		jEditP.setCaretPosition(0); 
        
        retPanel.add(jScrol, BorderLayout.CENTER);
        
        return retPanel;
    }
    
    /**
     * Vytvoření dolní části 
     */
    private JPanel createBottomPanel(){
        JPanel BottomPanel = new JPanel(new BorderLayout());
        
        JPanel pom = new JPanel();
                
        // tlačítko OK
        final JButton OKEnd = new JButton();
        OKEnd.addKeyListener(this);
        OKEnd.setIcon(Utils.ICON_OK);
        OKEnd.setText("OK-Ukon\u010dit");
        OKEnd.setMnemonic(KeyEvent.VK_O);
        OKEnd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        
        pom.add(OKEnd);
        
		// tlačítko TISK
		final JButton print = new JButton();
		print.addKeyListener(this);
		print.setIcon(Utils.ICON_TISK);
		print.setText("Tisk");
		print.setMnemonic(KeyEvent.VK_T);
		print.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The job gets a title, the editor pane whose content it prints, null and false;
				// start() is called from the button's event handler.
				Utils.PrintThread printThread = new Utils.PrintThread("Porovn\u00e1n\u00ed XML podle XSD", jEditP, null, false);
				printThread.start();
			}
		});
		
		pom.add(print);
  
        BottomPanel.add(pom, BorderLayout.SOUTH);
        
        return BottomPanel;     
        
    }
    
    public void keyPressed(KeyEvent e) {
        // Modifiers must equal CTRL_MASK exactly, so Ctrl+Shift+F1 falls through to the plain F1
        // branch and opens help topic 0.
        if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1){
            // nastavení tlačítka NÁPOVĚDA
            Napoveda.spustNapovedu(18);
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
    
    public void keyReleased(KeyEvent e) {
    }
    
    public void keyTyped(KeyEvent e) {
    }

}
