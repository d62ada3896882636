package cz.welratra.pvs.forms;
import cz.welratra.pvs.ActionClasess.ActionEditaceXml;
import cz.welratra.pvs.ActionClasess.ActionFormularPDF;
import cz.welratra.pvs.ActionClasess.ActionOdesliPodani;
import cz.welratra.pvs.ActionClasess.ActionPorovnat_XSD;
import cz.welratra.pvs.ActionClasess.ActionSaveNaDisk;
import cz.welratra.pvs.ActionClasess.ActionSmazat;
import cz.welratra.pvs.ActionClasess.ActionTisk;
import cz.welratra.pvs.ActionClasess.ActionZavrit;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SourceXMLReader;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.XsdDistrib;
import java.awt.Color;
import java.awt.event.KeyListener;
import java.io.Serializable;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main window for one submission. It loads the source XML file, works out the agenda from its root
 * tags, and enables or disables the actions to match. It also listens for keys.
 */
public class MainPVSForm extends JFrame implements KeyListener, Serializable {

  private static final Logger logger = LoggerFactory.getLogger(MainPVSForm.class);

   /**
    * The actions are created during field initialisation and get "this" before the constructor
    * body runs.
    */
   private Action actionFormularPDF = new ActionFormularPDF(this);

  private JLabel jLabNadpis;
  private JButton jButVREP_EPO;

  /**
   * This is a static field, so every instance of the form shares the same text area. Agenda
   * detection recolours this one shared area.
   */
  private static RSyntaxTextArea taZdroj;


   private Action actionOdesliPodani = new ActionOdesliPodani(this);
  private Action actionPorovnat_XSD = new ActionPorovnat_XSD(this);
  private Action actionSaveNaDisk = new ActionSaveNaDisk(this);
  private Action actionSmazat = new ActionSmazat(this);
  private Action actionTisk = new ActionTisk(this);
  private Action actionZrusit = new ActionZavrit(this);
  private Action actionEditaceXml = new ActionEditaceXml(this);


  /**
   * Sets Utils.AGENDA_VYBRANA and the editor background from the first tag, the second tag and the
   * first tag's namespace of the source XML. The branches are tested in order and the first match
   * wins, so a more specific test must stay above a broader one with the same tag. Any exception
   * while reading or matching is caught below.
   */
  private void nastavAgendu() {
    try {
      String firstTag;
      String firstTagNamespaceURI = null;
      String secondTag = null;
      SourceXMLReader sxr = new SourceXMLReader();
      firstTag = sxr.getFirstTag();
      firstTagNamespaceURI = sxr.getFirstTagNamespaceURI();
      secondTag = sxr.getSecondTag();

      // RELDP is split on the second tag. RELDP with eldp09 is not handled here; it falls through
      // to agenda 6 further down.
      if (firstTag.equalsIgnoreCase("RELDP") && !secondTag.equalsIgnoreCase("eldp09")) {
        Utils.AGENDA_VYBRANA = 1;
        taZdroj.setBackground(Color.decode("#FCFED4"));
      } else if (firstTag.equalsIgnoreCase("PRIHL")) {
        Utils.AGENDA_VYBRANA = 2;
        taZdroj.setBackground(Color.decode("#FCFED4"));
      } else if (firstTag.equalsIgnoreCase("OSVC")) {
        Utils.AGENDA_VYBRANA = 14;
        taZdroj.setBackground(Color.decode("#fffce7"));
      } else if (firstTag.equalsIgnoreCase("ODVSU")) {
        Utils.AGENDA_VYBRANA = 3;
        taZdroj.setBackground(Color.decode("#B5FFB5"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHDP1")) {
        Utils.AGENDA_VYBRANA = 4;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHDP2")) {
        Utils.AGENDA_VYBRANA = 15;
        taZdroj.setBackground(Color.decode("#CCE6D4"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHDP3")) {
        Utils.AGENDA_VYBRANA = 27;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      }



      // ////////////////////////////////////
      // AGENDA ROZHODNUTI O LIKV PAUSALU
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("RHLOZN")) {
        Utils.AGENDA_VYBRANA = 8;
        taZdroj.setBackground(Color.decode("#ffffd0"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DSLDAP")) {
        Utils.AGENDA_VYBRANA = 10;
        taZdroj.setBackground(Color.decode("#ffe0c0"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DSLDP1")) {
        Utils.AGENDA_VYBRANA = 22;
        taZdroj.setBackground(Color.decode("#ffe0c0"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPFDP2")) {
        Utils.AGENDA_VYBRANA = 11;
        taZdroj.setBackground(Color.decode("#fde0dc"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPFDP4")) {
        Utils.AGENDA_VYBRANA = 23;
        taZdroj.setBackground(Color.decode("#fde0dc"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPPDP4")) {
        Utils.AGENDA_VYBRANA = 12;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPPDP7")) {
        Utils.AGENDA_VYBRANA = 24;
        taZdroj.setBackground(Color.decode("#fcd3c1"));

      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPZVD3")) {
        Utils.AGENDA_VYBRANA = 13;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPZVD5")) {
        Utils.AGENDA_VYBRANA = 25;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      } else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPZVD6")) {
        Utils.AGENDA_VYBRANA = 26;
        taZdroj.setBackground(Color.decode("#fcd3c1"));
      }



      // ////////////////////////////////////
      // AGENDA ANKETA
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("MF_POLL")) {
        // This branch sets no background, so the text area keeps whatever colour it already had.
        Utils.AGENDA_VYBRANA = 9;

      }

      // ////////////////////////////////////
      // AGENDA TESTY
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("MICR_TEST_0")) {
        Utils.AGENDA_VYBRANA = 5;
        taZdroj.setBackground(Color.decode("#C896E6"));
      }

      // ////////////////////////////////////
      // AGENDA E-LDP09
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("RELDP") && secondTag.equalsIgnoreCase("eldp09")) {
        Utils.AGENDA_VYBRANA = 6;
        taZdroj.setBackground(Color.decode("#FEFCE3"));

      }
      // ////////////////////////////////////
      // AGENDA ONZ
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("ONZ") && firstTagNamespaceURI.indexOf("ONZ2009") != -1) {
        Utils.AGENDA_VYBRANA = 7;
        taZdroj.setBackground(Color.decode("#FDFDED"));

      } else if (firstTag.equalsIgnoreCase("ONZ")
          && firstTagNamespaceURI.indexOf("ONZ2022") != -1) {
        Utils.AGENDA_VYBRANA = 52;
        taZdroj.setBackground(Color.decode("#FDFDED"));

      } else if (firstTag.equalsIgnoreCase("POSTP")) {
        Utils.AGENDA_VYBRANA = 16;
        taZdroj.setBackground(Color.decode("#FFFFCB"));

      } else if (firstTag.equalsIgnoreCase("pvpoj")
          && firstTagNamespaceURI.indexOf("PVPOJ2009") != -1) {
        Utils.AGENDA_VYBRANA = 17;
        taZdroj.setBackground(Color.decode("#FFFFFF"));

      } else if (firstTag.equalsIgnoreCase("USRCERT")) {
        Utils.AGENDA_VYBRANA = 18;
        taZdroj.setBackground(Color.decode("#E7F3FF"));

      } else if (firstTag.equalsIgnoreCase("pvpoj")
          && firstTagNamespaceURI.indexOf("PVPOJ2010") != -1) {
        Utils.AGENDA_VYBRANA = 19;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }// ////////////////////////////////////
      // AGENDA NEMP o ZDS
      // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("1.0.0")) {
        Utils.AGENDA_VYBRANA = 21;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      } else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("2.0.0")) {
        Utils.AGENDA_VYBRANA = 39;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("16")) {
        Utils.AGENDA_VYBRANA = 44;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("17")) {
        Utils.AGENDA_VYBRANA = 45;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("18")) {
        Utils.AGENDA_VYBRANA = 46;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("20")) {
        Utils.AGENDA_VYBRANA = 47;
        taZdroj.setBackground(Color.decode("#E7E7E7"));

      }


      else if (firstTag.equalsIgnoreCase("NEMPRI") && firstTagNamespaceURI.endsWith("25")) {
        		Utils.AGENDA_VYBRANA = 57;
        		taZdroj.setBackground(Color.decode("#E7E7E7"));

      }

      else if (firstTag.equalsIgnoreCase("PodaniHZUPN") && firstTagNamespaceURI.endsWith("20")) {
       	 Utils.AGENDA_VYBRANA = 48;
       	 taZdroj.setBackground(Color.decode("#E7E7E7"));

     }


        // ////////////////////////////////////
        // AGENDA DPH-SHV
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHSHV")) {
        Utils.AGENDA_VYBRANA = 20;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      }
        // ////////////////////////////////////
        // AGENDA DPHEVD
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHEVD")) {
        Utils.AGENDA_VYBRANA = 28;
        taZdroj.setBackground(Color.decode("#CCE6D4"));
      }

        // ////////////////////////////////////
        // AGENDA PLZNE POJ
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("pvpoj")) {
        if (firstTagNamespaceURI.contains("PVPOJ2012")) {
          Utils.AGENDA_VYBRANA = 29;
        } else if (firstTagNamespaceURI.contains("PVPOJ2013")) {
          Utils.AGENDA_VYBRANA = 31;
        } else if (firstTagNamespaceURI.contains("PVPOJ2015")) {
          Utils.AGENDA_VYBRANA = 38;
        } else if (firstTagNamespaceURI.contains("PVPOJ2016")) {
          Utils.AGENDA_VYBRANA = 42;
        } else if (firstTagNamespaceURI.contains("PVPOJ2020")) {
          Utils.AGENDA_VYBRANA = 49;
        }else if (firstTagNamespaceURI.contains("PVPOJ2021")) {
          Utils.AGENDA_VYBRANA = 50;
        }           
        else if (firstTagNamespaceURI.contains("PVPOJ2023")) {
          Utils.AGENDA_VYBRANA = 53;
        }
        else if (firstTagNamespaceURI.contains("PVPOJ2025")) {
          Utils.AGENDA_VYBRANA = 58;
        }

        taZdroj.setBackground(Color.decode("#E7E7E7"));
      }




      
        // ////////////////////////////////////
        // AGENDA OZUSPOJ23
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("podaniozuspoj") && firstTagNamespaceURI.contains("OZUSPOJ23")) {
        Utils.AGENDA_VYBRANA = 55;
        taZdroj.setBackground(Color.decode("#E7E7E7"));
      }


      






      
        // ////////////////////////////////////
        // AGENDA CRS RS
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("CRSRSS")) {
        Utils.AGENDA_VYBRANA = 30;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }
        // ////////////////////////////////////
        // AGENDA PDSHL1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("PDSHL1")) {
        Utils.AGENDA_VYBRANA = 32;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }

        // ////////////////////////////////////
        // AGENDA PISEMNOST DPSVD2
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPSVD2")) {
        Utils.AGENDA_VYBRANA = 33;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }
        // ////////////////////////////////////
        // AGENDA PISEMNOST PDSVD1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("PDSVD1")) {
        Utils.AGENDA_VYBRANA = 36;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }
        // ////////////////////////////////////
        // AGENDA PISEMNOST PDSNA1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("PDSNA1")) {
        Utils.AGENDA_VYBRANA = 37;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }

        // ////////////////////////////////////
        // AGENDA PISEMNOST DPHKH1
        // ////////////////////////////////////
      else if (firstTag.equalsIgnoreCase("PISEMNOST") && secondTag.equalsIgnoreCase("DPHKH1")) {
        Utils.AGENDA_VYBRANA = 43;
        taZdroj.setBackground(Color.decode("#dee6cc"));
      }

      // PPZ
      else if (firstTag.equalsIgnoreCase("ALISDRZP") && secondTag.equalsIgnoreCase("HOZ")) {
        Utils.AGENDA_VYBRANA = 41;
        taZdroj.setBackground(Color.decode("#FFFFFF"));

      } else if (firstTag.equalsIgnoreCase("ALISDRZP") && secondTag.equalsIgnoreCase("PPZ")) {
        Utils.AGENDA_VYBRANA = 40;

        taZdroj.setBackground(Color.decode("#FFFFFF"));

      } else if (firstTag.equalsIgnoreCase("DZDPN")) {
          Utils.AGENDA_VYBRANA = 51;
          taZdroj.setBackground(Color.decode("#FFFFFF"));

        }
      else if (firstTag.equalsIgnoreCase("podaniVpdpp")) {
        		Utils.AGENDA_VYBRANA = 56;
        		taZdroj.setBackground(Color.decode("#FFFFFF"));

        	}

      // //////////////////////////////
      // OVERENI DALSICH LICENCI PREDTIM RUCNE NEUMISTENYCH
      // //////////////////////////////
      else if (Utils.doplnAgenduOverLicenci(sxr)) {

      }
      // /////////////////////////////////////////
      // NENASLA SE
      // /////////////////////////////////////////
      else {
        // Agenda 0 means nothing was recognised. It hides the transport part of the heading and
        // the warning below.
        Utils.AGENDA_VYBRANA = 0;
        // This disable is overridden right after the chain by the XSD availability check.
        actionPorovnat_XSD.setEnabled(false);
        actionFormularPDF.setEnabled(false);
        actionSaveNaDisk.setEnabled(false);
        taZdroj.setBackground(Color.decode("#EEEEEE"));
      }



      // Povolit tlacitko kontrola XML podle XSD jen kdyz existuje
      // distribuce XSD a zaroven je inicializovaný a existuje SOURCE soubor
      if (XsdDistrib.exists() && Utils.SOURCE_FILE != null && Utils.SOURCE_FILE.exists()) {
        actionPorovnat_XSD.setEnabled(true);
      } else {
        actionPorovnat_XSD.setEnabled(false);
      }


      // Zobrazovani nadpisu na spravny zpusob odeslani podani

      boolean beVisible = !Utils.isSendViaEPO() && !Utils.isSendViaVREP()
          && Utils.AGENDA_VYBRANA != 0 && !Utils.isAgendaZDARVPOJ();

      // The heading names the transport. CSSZ agendas go through VREP or PVS, and the others
      // through EPO, the insurer gateway or PVS. The warning span is appended only when beVisible
      // is true. For ODVSU the second sentence is left out.
      String text = "<html><div align=\"center\">Aktivní služba: <span style=\"font-weight:bold;color: #3333CC;\">"
          + Utils.getAgendaNazev()
          + "</span>"
          + ((Utils.AGENDA_VYBRANA != 0) ? " - podání bude odesláno přes "
              + (Utils.isAgendaCSSZ_ALL() ? (Utils.isSendViaVREP() ? "VREP" : "PVS")
                  : (Utils.isSendViaEPO() ? "EPO" : (Utils.isAgendaZDARVPOJ()?"bránu pojišťovny":"PVS")))
              : "")
          + (beVisible ? "</div>"
              + "<span style=\"font-weight:bold;color: #B00000;font-style:italic;\">"
              + "Portál veřejné správy oznámil ukončení svého provozu k 31.12.2011!<br>"
              + (Utils.isAgendaODVSU()
                  ? "</span>"
                  : "Předejdetě problémům a podávejte již nyní přes VREP(ČSSZ) a EPO(DS)."
                      + "</span>") : "");



      jLabNadpis.setText(text);

      // The border is one step lighter than the frame background.
      jLabNadpis.setBorder(BorderFactory.createLineBorder(this.getBackground().brighter()));
      jLabNadpis.setAlignmentX(0.5F);

      jButVREP_EPO.setVisible(beVisible);

      firstTag = null;
      secondTag = null;
    } catch (Exception e) {
      logger.trace("",e);
      JOptionPane.showMessageDialog(this.getContentPane(), "Chyba při čtení XML souboru\n"
          + e.getMessage(), "Chyba v XML souboru s podáním", JOptionPane.WARNING_MESSAGE);

      jLabNadpis.setText("Aktivní služba: Žádná");
      return;
    }

  }

  /**
   * Loads the source file into the editor and sets the actions, then detects the agenda. The order
   * matters. The defaults are set first, then nastavAgendu may disable some actions, then ODVSU
   * rules apply, and the PDF form state is decided last.
   */
  public void nactiZdrojSoubor_NastavAgendu() {
    if (Utils.SOURCE_FILE != null && Utils.SOURCE_FILE.exists()) {
      logger.debug("Zdrojovy Soubor: " + Utils.SOURCE_FILE.getAbsolutePath());
      // The file is read on the calling thread. Only the text area update is handed to the Swing
      // event thread. Agenda detection below reads the file through its own reader, so it does not
      // wait for this text to appear.
      final String fileString = Utils.readFileToString(Utils.SOURCE_FILE);
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          taZdroj.setText( fileString);
          taZdroj.setCaretPosition(0);
        }
      });


      actionOdesliPodani.setEnabled(true);
      actionSmazat.setEnabled(true);
      actionTisk.setEnabled(true);
      // Saving to disk stays off for the insurer gateway agenda.
      actionSaveNaDisk.setEnabled(!Utils.isAgendaZDARVPOJ());
      // This is a provisional value. The last line of the method sets the final PDF state.
      actionFormularPDF.setEnabled(false);
      actionZrusit.setEnabled(true);
      actionEditaceXml.setEnabled(true);
    } else {
      // With no source file, every action is disabled. nastavAgendu still runs afterwards and
      // normally ends in its error or "not found" path.
      taZdroj.setText("");

      actionOdesliPodani.setEnabled(false);
      actionSmazat.setEnabled(false);
      actionTisk.setEnabled(false);
      actionSaveNaDisk.setEnabled(false);
      actionPorovnat_XSD.setEnabled(false);
      actionFormularPDF.setEnabled(false);
      actionZrusit.setEnabled(false);
      actionEditaceXml.setEnabled(false);
    }
    nastavAgendu();

    zakazatTlacitkaODVSU();

    // This runs after zakazatTlacitkaODVSU, so for ODVSU the result depends only on
    // Utils.isPovolitFormularPDF().
    actionFormularPDF.setEnabled(Utils.isPovolitFormularPDF());

  }

  /**
   * Agenda 3 is the one assigned to ODVSU in nastavAgendu. For it, saving to disk and the PDF form
   * are turned off.
   */
  private void zakazatTlacitkaODVSU() {
    if (Utils.AGENDA_VYBRANA == 3) {
      actionSaveNaDisk.setEnabled(false);
      actionFormularPDF.setEnabled(false);
    }
  }

  /**
   * Builds the window title from the settings file: the organisation name looked up by its ID,
   * followed by the ICO in brackets.
   */
  public void setICO() {
    CiselnikOrganizaci cisorg = new CiselnikOrganizaci();
    SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
    // Integer.parseInt throws NumberFormatException if the stored ID is not a plain integer. This
    // method does not catch it.
    this.setTitle("ALIS-PVS: " + cisorg.dej1Organizaci(Integer.parseInt(sfr.getIDOrganizace())) + " ("
        + sfr.getIcoOrganizace() + ")");
    sfr = null;
    cisorg = null;
  }

}
