/*
 * Builds the form panel for the ODVSU submission: a heading, a red-bordered notice, and a titled
 * section with a text field for the identification number. The constructor builds all components
 * before filling the field. Callers then take the panel through getPanel and read the typed value
 * through getIsu. Key presses in the field open help or close the window given to the constructor.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.util.Napoveda;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ODVSU implements KeyListener
{
   public static final int FOCUS_ODVSU_IDSU  = 5; 

   private Window             window            = null;
   private JPanel             panel             = new JPanel();
   
   /**
    * Both stay null until createIdsuPanel runs from initComponents.
    */
   private JLabel             jLabIdcu;
   private JTextField         jTxtIdcu;
	

   public ODVSU(String idcu, Window window)
   {
      this.window = window;
      
      initComponents();     
      
      // This must follow initComponents, because jTxtIdcu is only created there and is still null
      // before it.
      jTxtIdcu.setText(idcu);
   }
   
   /**
    * Getr pro panel s tímto formulářem.
    * @return panel
    */
   public JPanel getPanel()
   {
      return panel;
   }

   /**
    * Getr na obsah jTxtIdcu.
    * @return jTxtIdcu
    */
   public String getIsu()
   {
      // Reads the live field text on every call, so edits made after construction are returned.
      return jTxtIdcu.getText();
   }

   /**
    * Nastavuje focus do pole IDCU
    */
   public void requestFocusIdsu()
   {
      jTxtIdcu.requestFocus();
   }

   /**
    * Metoda vygeneruje potřebné komponenty.
    */
   private void initComponents()
   {
      panel.setLayout(new BorderLayout());

      // The heading and the ID section are stacked in one panel placed at NORTH, so they keep
      // their preferred height and any extra height stays empty below them.
      JPanel northPanel = new JPanel(new BorderLayout());
      northPanel.add(createNadpisPanel(), BorderLayout.NORTH);
      northPanel.add(createIdsuPanel(), BorderLayout.CENTER);
      panel.add(northPanel, BorderLayout.NORTH);
   }
   
   /**
    * Metoda vytvoří a vrátí panel s nadpisem formuláře.
    * @return JPanel nadpisPanel
    */
   private JPanel createNadpisPanel()
   {
      JPanel nadpisPan = new JPanel();
      nadpisPan.setBackground(Color.decode("#FFDC9E"));
      nadpisPan.add(new JLabel("Předložení odvolání Stavebního úřadu na Středočeský kraj"));
      return nadpisPan;
   }

   /**
    * Metoda vytvoří a vrátí panel s komponentama pro vyplnění identifikačního čísla stavebního úřadu.
    * @return JPanel pro zadání identifikačního čísla.
    */
   private JPanel createIdsuPanel()
   {
      JPanel retPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      retPanel.setBorder(new TitledBorder(new EtchedBorder(), "Známé údaje ODVSU"));

      jLabIdcu = new JLabel();
      jTxtIdcu = new JTextField();

      jLabIdcu.setText("Identifikační číslo: ");
      retPanel.add(jLabIdcu);

		jTxtIdcu.setColumns(20);
		jTxtIdcu.requestFocusInWindow(); 		// možnost nastavení focusu při načtení daného formuláře
		jTxtIdcu.addKeyListener(this); 			// možnost práce s klávesnicí
		jTxtIdcu.setToolTipText("Identifikační číslo stavebního úřadu pro odesílání podání");
		retPanel.add(jTxtIdcu);
		
      JPanel retPanel2 = new JPanel();
      retPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
      retPanel2.setBorder(new EtchedBorder(Color.RED, Color.RED.brighter()));

      JLabel label = new JLabel("Ukončením PVS, již není tato služba dostupná!");
      // Whenever any bound property of the label changes, the handler sets it enabled again, so an
      // attempt to disable it is undone. Setting true on a label that is already enabled fires no
      // further change, so this does not loop.
      label.addPropertyChangeListener(new PropertyChangeListener(){

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			JLabel label = (JLabel) evt.getSource();
			label.setEnabled(true);
		}});
      retPanel2.add(label);

      // The red notice sits above the ID section.
      JPanel retPanel3 = new JPanel(new BorderLayout());
      retPanel3.add(retPanel2, BorderLayout.NORTH);
      retPanel3.add(retPanel, BorderLayout.SOUTH);

      return retPanel3;
      
   }

   /**
    * Empty body; KeyListener requires it, and only key presses are handled.
    */
   @Override
   public void keyReleased(KeyEvent e) 
   {
	   
   }
   
   @Override
   public void keyPressed(KeyEvent e) 
   {
      // The modifier test is an equality, so only Ctrl on its own counts. Ctrl+Shift+F1 falls
      // through to the plain F1 branch because its key code is still F1.
      if (e.getModifiers() == InputEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1)   //CTRL + F1  návod k používání formuláře
      {
         Napoveda.spustNapovedu(12);
      } else 
         if (e.getKeyCode() == KeyEvent.VK_F1)                                                //F1  klasická nápověda - formulář
         {
            Napoveda.spustNapovedu(0);
         } else 
            if (e.getKeyCode() == KeyEvent.VK_ESCAPE)                                         //ESCAPE uzavři okno
            {
               // Escape closes the whole hosting window, not just this panel.
               window.dispose();
            }  
   }
   
   @Override
   public void keyTyped(KeyEvent e)
   {
      
   }
}
