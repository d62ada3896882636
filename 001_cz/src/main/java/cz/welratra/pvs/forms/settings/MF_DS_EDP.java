package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Testy;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class MF_DS_EDP implements KeyListener, FocusListener
{
   public static final int FOCUS_MF_DS_EDP_DIC = 6; 

   private Window             window     = null;
   private JPanel             panel       = new JPanel();
   
   private Certificate        certSign;
   private Certificate        certCrypto;
   
   private String             signCertificate;
   private String             cryptoCertificate;
   private String             isExternSignatureCert;
   private String             isExternCryptoCert;
   private String             externSignatureCert;
   private String             externCryptoCert;
   private String             isKardSignatureCert;
   private String             isSystemSignatureCert;

	
   private JTextField jTxtDic        = new JTextField();
   private JTextField jTxtDat        = new JTextField();

   private int      dicChoice          = 0;

   private JRadioButton radioB1      = new JRadioButton("Převzít DIČ ze zdrojového dokumentu");
	private JRadioButton radioB2      = new JRadioButton("Použít zadané DIČ: ");
	private JRadioButton radioB3      = new JRadioButton("Použít zadané datum narození: ");

	private final ButtonGroup group      = new ButtonGroup();

   
   /**
    * Konstruktor
    * @param signCertificate
    * @param cryptoCertificate
    * @param isExternSignatureCert
    * @param isExternCryptoCert
    * @param externSignatureCert
    * @param externCryptoCert
    * @param isKardSignatureCert
    * @param isSystemSignatureCert
    * @param dic
    * @param dat
    * @param dicChoice
    * @param window
    */
   public MF_DS_EDP(String signCertificate, String cryptoCertificate, String isExternSignatureCert, String isExternCryptoCert,
                    String externSignatureCert, String externCryptoCert, String isKardSignatureCert, String isSystemSignatureCert,
                    String dic, String dat, int dicChoice, Window window)
   {
      this.signCertificate = signCertificate;
      this.cryptoCertificate = cryptoCertificate;
      this.isExternSignatureCert = isExternSignatureCert;
      this.isExternCryptoCert = isExternCryptoCert;
      this.externSignatureCert = externSignatureCert;
      this.externCryptoCert = externCryptoCert;
      this.isKardSignatureCert = isKardSignatureCert;
      this.isSystemSignatureCert = isSystemSignatureCert;
      // Any value other than 1, 2 or 3, including 0, falls back to choice 1, so dicChoice is
      // always 1..3 after construction and matches the selected radio button.
      switch (dicChoice)
      {
         case 1:
         { 
        	 radioB1.setSelected(true);
        	 this.dicChoice = 1;
         } break;
         case 2:
         {
        	 radioB2.setSelected(true);
        	 this.dicChoice = 2;
         } break;
         case 3:
         {
        	 radioB3.setSelected(true);
        	 this.dicChoice = 3;
         } break;
         default:
         {
        	 radioB1.setSelected(true);
        	 this.dicChoice = 1;
         }         
      }
      
      // Both texts are set even when their radio button is not chosen; the stored value is kept
      // and the field is only disabled.
      this.jTxtDic.setText(dic);
      this.jTxtDat.setText(dat);

      this.window = window;
      
      // Must run after the radio selection and field values are set, because createDicPanel
      // enables or disables the fields from the current selection.
      initComponents();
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
    * Getr na isKardSignatureCert - zda certifikát pro podpis je ze systémového úložiště či ze smart karty.
    * @return isKardSignatureCert
    */
   public String getIsKardSignatureCert()
   {
      // The getters read from the Certificate objects, not from the constructor strings, and
      // return null until initComponents has created them.
      return ((certSign == null) ? null : certSign.getIsKardCert());
   }

   /**
    * Getr na isSystemSignatureCert - zda certifikát pro podpis je ze systémového úložiště či ze souboru.
    * @return isSystemSignatureCert
    */
   public String getIsSystemSignatureCert()
   {
      return ((certSign == null) ? null : certSign.getIsSystemCert());
   }

   /**
    * Getr na isKardCryptoCert - zda certifikát pro šifrování je ze systémového úložiště či ze smart karty.
    * @return isKardCryptoCert
    */
   public String getIsKardCryptoCert()
   {
      return ((certCrypto == null) ? null : certCrypto.getIsKardCert());
   }
   
   /**
    * Getr na isExternSignatureCert - zda při odesílání je specifikován externí certifikát pro podpis.
    * @return isExternSignatureCert
    */
   public String getIsExternSignatureCert()
   {
      return ((certSign == null) ? null : certSign.getIsExternCert());
   }

   
   /**
    * Getr na isExternCryptoCert - zda při odesílání je specifikován externí certifikát pro šifrování.
    * @return isExternCryptoCert
    */
   public String getIsExternCryptoCert()
   {
      return ((certCrypto == null) ? null : certCrypto.getIsExternCert());
   }
   
   /**
    * Getr na externSignatureCert - externí certifikát pro podpis.
    * @return externSignatureCert
    */
   public String getExternSignatureCert()
   {
      return ((certSign == null) ? null : certSign.getExternCert());
   }

   /**
    * Getr na externCryptoCert - externí certifikát pro šifrování.
    * @return externCryptoCert
    */
   public String getExternCryptoCert()
   {
      return ((certCrypto == null) ? null : certCrypto.getExternCert());
   }

   /**
    * Getr na aktuálně vybraný certifikát pro šifrování.
    * @return vybraný certifikát
    */
   public String getCryptoCert()
   {
      return ((certCrypto == null) ? null : certCrypto.getCertificat());
   }

   /**
    * Getr na aktuálně vybraný certifikát pro podpis.
    * @return vybraný certifikát
    */
   public String getSignatureCert()
   {
      return ((certSign == null) ? null : certSign.getCertificat());
   }

   /**
    * Getr na obsah jTxtDic = DIC.
    * @return jTxtDic.getText()
    */
   public String getDic()
   {
      return jTxtDic.getText();
   }

   /**
    * Getr na obsah jTxtDat = datum narození.
    * @return jTxtDat.getText()
    */
   public String getDat()
   {
      return jTxtDat.getText();
   }


   /**
    * Getr na dicChoice
    * @return dicChoice
    */
   public int getDicChoice()
   {
      return dicChoice;
   }
   
   /**
    * Nastavuje focus do jTxtDic na elekronickém podání, které je zrovna načteno.
    */
   public void requestFocusDic()
   {
      jTxtDic.requestFocus();
   }

 
   /**
    * Nastavuje focus do jTxtDat na elekronickém podání, které je zrovna načteno.
    */
   public void requestFocusDat()
   {
      jTxtDat.requestFocus();
   }

   /**
    * Volá od podrisízeného objektu Certificate metodu pro získání aktuálního seznamu certifikátů pro podpis. 
    */
   public void refreshMF_DS_EDPSignCerts()
   {
      if (certSign != null)
      {
    	  certSign.refreshCerts();
      }
   }
   
   
  
   /**
    * Volá od podrisízeného objektu Certificate metodu pro získání aktuálního seznamu certifikátů pro šifrování.
    */
   public void refreshMF_DS_EDPCryptoCerts()
   {
      if (certCrypto != null)
      {
    	  certCrypto.refreshCerts();
      }
   }

   
   /**
    * Metoda vygeneruje potřebné komponenty.
    */
   private void initComponents()
   {
      panel.setLayout(new BorderLayout());
      
      panel.add(createNadpisPanel(), BorderLayout.NORTH);
      
      JPanel panelCertifikatu = new JPanel();
      
      //vytvoření certifikátu pro podpis
      certSign = new Certificate(signCertificate, isExternSignatureCert, externSignatureCert, isKardSignatureCert, isSystemSignatureCert, true, window, false);
      certSign.addCertificateListener(CertificateListener);
      
      JPanel pomPanel = new JPanel(new BorderLayout());     
      pomPanel.add(certSign.getPanel(), BorderLayout.CENTER);
      // Empty filler panel in the south slot, below the certificate panel.
      JPanel pom = new JPanel();      
      pomPanel.add(pom, BorderLayout.SOUTH);      
      panelCertifikatu.add(pomPanel);
      
      
      //vytvoření certifikátu pro šifrování (jeho panel se nezobrazuje)
      certCrypto = new Certificate(cryptoCertificate, isExternCryptoCert, externCryptoCert, "FALSE", "FALSE", false, window, false);
      certCrypto.addCertificateListener(CertificateListener);
           
      panel.add(panelCertifikatu, BorderLayout.CENTER);
      
      panel.add(createDicPanel(), BorderLayout.SOUTH);
   }
   
   /**
    * Metoda vytvoří a vrátí panel s nadpisem formuláře.
    * @return JPanel nadpisPanel
    */
   private JPanel createNadpisPanel()
   {
      JPanel nadpisPan = new JPanel();
      nadpisPan.setBackground(Color.decode("#FFDC9E"));
      nadpisPan.add(new JLabel("Daňová správa - elektronická podání (MF_DS_EDP)"));
      return nadpisPan;
   }
   
   /**
    * Metoda vytvoří a vrátí panel s komponentama pro výběr a vyplnění DIČ nebo data narození.
    * @return JPanel pro zadání DIČ
    */
   private JPanel createDicPanel()
   {
      // Three rows of two cells, filled left to right in add order: radio, filler label; radio,
      // DIČ field; radio, date field.
      final JPanel retPanel = new JPanel(new GridLayout(3, 2));
      retPanel.setBorder(new TitledBorder(new EtchedBorder(), "Známé údaje [MF_DS_EDP]"));

		radioB1.setToolTipText("Doporučeno");
      retPanel.add(radioB1);
		JLabel pom1 = new JLabel();
		retPanel.add(pom1);

      radioB2.setToolTipText("formát: CZ??????????, např.: CZ123456789");
      retPanel.add(radioB2);

      jTxtDic.setColumns(20);
      jTxtDic.requestFocusInWindow(); 		// možnost nastavení focusu při načtení daného formuláře
      jTxtDic.addKeyListener(this); 			// možnost práce s klávesnicí
      jTxtDic.addFocusListener(this);
      jTxtDic.setToolTipText("Daňové identifikační číslo");
		// Only the field belonging to the selected radio button starts enabled; the action
		// listeners below keep the same rule when the choice changes.
		if (radioB1.isSelected() || radioB3.isSelected())
      {
        	jTxtDic.setEnabled(false);
      }
      retPanel.add(jTxtDic);

      radioB3.setToolTipText("formát: dd/mm/yyyy , např.: 01/01/1920");
      retPanel.add(radioB3);

      jTxtDat.setColumns(20);
      jTxtDat.requestFocusInWindow(); 		// možnost nastavení focusu při načtení daného formuláře
      jTxtDat.addKeyListener(this); 			// možnost práce s klávesnicí
      jTxtDat.addFocusListener(this);
      jTxtDat.setToolTipText("Datum narození");
		if (radioB1.isSelected() || radioB2.isSelected())
      {
        	jTxtDat.setEnabled(false);
      }
      retPanel.add(jTxtDat);
      
		// Grouping makes the radio buttons mutually exclusive, so each listener only needs to
		// handle its own button becoming selected.
		group.add(radioB1);
		group.add(radioB2);
		group.add(radioB3);
      
		radioB1.addActionListener(new ActionListener()
      {
         @Override
				public void actionPerformed(ActionEvent e) 
			   {
					if (radioB1.isSelected())
	            {
						jTxtDic.setEnabled(false);
						jTxtDat.setEnabled(false);
	            	dicChoice = 1;
	            }
			   }
      });
      
		radioB2.addActionListener(new ActionListener()
      {
         @Override
				public void actionPerformed(ActionEvent e) 
			   {
					if (radioB2.isSelected())
	            {
						jTxtDic.setEnabled(true);
						jTxtDat.setEnabled(false);
	            	dicChoice = 2;
	            }
			   }
      });
      
		radioB3.addActionListener(new ActionListener()
      {
         @Override
				public void actionPerformed(ActionEvent e) 
			   {
					if (radioB3.isSelected())
	            {
						jTxtDic.setEnabled(false);
						jTxtDat.setEnabled(true);
	            	dicChoice = 3;
	            }
			   }
      });

      
      
      return retPanel;
   }
   
   
   @Override
   public void keyReleased(KeyEvent e) 
   {
	   
   }
   
   @Override
   public void keyPressed(KeyEvent e) 
   {
      // getModifiers must equal CTRL_MASK exactly, so Ctrl+Shift+F1 does not match and falls
      // through to the plain F1 branch.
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
               // Escape closes the whole owning window, not just this form.
               window.dispose();
            }  
   }
   
   @Override
   public void keyTyped(KeyEvent e)
   {
      
   }
   
   ActionListener CertificateListener = new ActionListener()
   {
      @Override
		public void actionPerformed(ActionEvent e) 
	   {
			// Event id 2 saves the signing certificate and id 1 the encryption certificate; each
			// call passes null for every other setting and 0 for the single int parameter.
			if (e.getID() == 2)
			{
		    	SettingFilesWriter.writeSettingsOd205(null, null, null, null,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null,
		   			   		 null, null, certSign.getCertificat(), null,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null, 0,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null,
		   			   		 null, null, null, null, 
		   			   		 null);
				// Sets the shared refresh flag after every save.
				Utils.udelatRefresh = true;
			} else if (e.getID() == 1)
			{
		    	SettingFilesWriter.writeSettingsOd205(null, null, null, null,
			   		 								  null, null, null, null,
			   		 								  null, null, null, null,
			   		 								  null, null, null, null,
			   		 								  null, null, null, null,
			   		 								  null, null, null, null,
			   		 								  null, null, null, null,
			   		 								  null, null, null, certCrypto.getCertificat(),
			   		 								  null, null, null, null,
			   		 								  null, null, null, null, 0,
			   		 								  null, null, null, null,
			   		 								  null, null, null, null,
			   		 								  null, null, null, null, 
			   		 								  null);
				Utils.udelatRefresh = true;
			}
	   }
   };

   @Override
   public void focusGained(FocusEvent arg0)
   {
   }

   @Override
   public void focusLost(FocusEvent arg0)
   {
	   // The check results are not used: focus leaves the field and the typed value stays
	   // unchanged whether or not it passes.
	   boolean chyba = false;
		if (arg0.getSource() == jTxtDic)
	   {
	      Testy.testDic(jTxtDic.getText());
	   } else if (arg0.getSource() == jTxtDat)
	   {
	      Testy.testBday(jTxtDat.getText());
	   }
   }
   
}
