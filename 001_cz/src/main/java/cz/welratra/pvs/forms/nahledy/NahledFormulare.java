/*
 * Builds a filled-in preview of one employee's form. zobraz reads the employee list for the
 * selected agenda from Utils.SOURCE_FILE, shows a selection dialog, and a listener on that dialog
 * turns the chosen record into form data. One of four builders, chosen by the record's runtime
 * type, writes a header, the template path picked by the event ID, X and Y print offsets from the
 * settings file, then quoted name/value lines. zobrazPDF saves that text as XFDF.TXT in
 * Utils.PDF_DIR and starts XFDF.EXE from the same directory on it. The fields zam and vzf hold
 * state only for the span of one zobraz call.
 */
package cz.welratra.pvs.forms.nahledy;

import cz.welratra.pvs.files.ELDP09SourceReader;
import cz.welratra.pvs.files.ONZSourceReader;
import cz.welratra.pvs.files.PRIHLSourceReader;
import cz.welratra.pvs.files.RELDPSourceReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.forms.nahledy.Classes.Zamestnanec;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecELDP09;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecONZ;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecPRIHL;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecRELDP;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * Not thread-safe: zam and vzf are instance fields that zobraz fills and clears. Each instance
 * should run zobraz only once at a time, on the thread that drives the dialog.
 */
public class NahledFormulare {
	
	private static final Logger logger = LoggerFactory.getLogger(NahledFormulare.class);
	
	/**
	 * Template paths relative to the working directory, one "orig" and one "standard" per form
	 * type. The builders turn them into absolute paths by prefixing new
	 * File("").getAbsolutePath(). id 1 selects the standard* constant and id 2 the orig* constant.
	 */
	private static final String origSablonaRELDP = Utils.PDF_DIR + "fdf3mz01";
	private static final String origSablonaPRIHL = Utils.PDF_DIR + "fdf3mz04";
	private static final String standardSablonaRELDP = Utils.PDF_DIR + "fdf3mz02";
	private static final String standardSablonaPRIHL = Utils.PDF_DIR + "fdf3mz03";
	private static final String origSablonaELDP09 = Utils.PDF_DIR + "fdf3mz05";
	private static final String standardSablonaELDP09 = Utils.PDF_DIR + "fdf3mz06";
	private static final String origSablonaONZ = Utils.PDF_DIR + "fdf3mz08";
	private static final String standardSablonaONZ = Utils.PDF_DIR + "fdf3mz07";
	
	/** Rodičovské okno pro výběr zaměstnance */
	private JFrame frame;
	
    /**
     * The frame is only passed on as the parent of the employee selection dialog that zobraz
     * creates.
     */
    public NahledFormulare(JFrame frame) {
        this.frame = frame;
    }

	/**
	 * Employees loaded by zobraz for the current agenda. The array's runtime element type (RELDP,
	 * PRIHL, ELDP09 or ONZ) decides which cleanup zobraz performs and which builder zobrazPDF
	 * calls. It is null outside zobraz.
	 */
	private Zamestnanec[] zam = null;
	/**
	 * The open selection dialog. It is set only between its creation and the return of setVisible
	 * in zobraz, and the listener reads the chosen number from it.
	 */
	private VyberZamestnanceForm vzf = null;
	
	/**
	 * Called by the selection dialog. It looks up the chosen employee in zam by number and renders
	 * the preview. Both zam and vzf must be non-null when it fires, which holds only while zobraz
	 * has the dialog shown.
	 */
	private ActionListener vyberZamestnanceListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            Zamestnanec vybranyZamestnanec = null;
            // Linear scan with no break. If several employees share the selected number, the last
            // one in the array wins.
            for (int i = 0; i < zam.length; i++) {
                if (zam[i].getCislo().equals(vzf.getVybraneCislo())) {
                    vybranyZamestnanec = zam[i];
                }
            }
            // No employee matched the dialog's number, for example because the comparison is exact
            // and case-sensitive. Only a debug log is written and nothing is rendered.
            if (vybranyZamestnanec == null) {
            	logger.debug("NahledFormulare.java: chyba pri vyberu zamestnance");
                return;
            }
            // The event ID is passed on as the template selector: 1 gives the standard template, 2
            // the original one. Any other value produces data with no template line.
            zobrazPDF(vybranyZamestnanec, e.getID());
        }
    };
    
    /**
     * Loads the employees, shows the selection dialog with the listener attached, and finally
     * releases the records. Any reading failure is printed and swallowed, so the method then
     * returns without showing anything.
     */
    public void zobraz() {
    	try {
    		// Only agendas 1, 2, 6 and 7 have a reader. For any other value zam stays null, so no
    		// dialog is shown.
    		if ( Utils.AGENDA_VYBRANA == 1 ) {
    			RELDPSourceReader rsr = null;
    			try {
					// If construction fails, the exception is printed and rsr stays null. The
					// getter below then throws, the outer catch prints it, and zam keeps its null
					// value, so the dialog is skipped.
					rsr = new RELDPSourceReader(Utils.SOURCE_FILE);
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
				// The reference is dropped right after the records are taken. From here on zam
				// alone owns the loaded data.
				zam = rsr.getZamestnanecRELDP();
				rsr = null;
    		} else if ( Utils.AGENDA_VYBRANA == 2 ) {
    			PRIHLSourceReader rsr = null;
    			try {
					rsr = new PRIHLSourceReader(Utils.SOURCE_FILE);
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
				zam = rsr.getZamestnanecPRIHL();
				rsr = null;
    		} else if ( Utils.AGENDA_VYBRANA == 6 ) {
    			ELDP09SourceReader rsr = null;
    			try {
					rsr = new ELDP09SourceReader(Utils.SOURCE_FILE);
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
				zam = rsr.getZamestnanecELDP09();
				rsr = null;
    		} else if ( Utils.AGENDA_VYBRANA == 7 ) {
    			ONZSourceReader rsr = null;
    			try {
					rsr = new ONZSourceReader(Utils.SOURCE_FILE);
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
				zam = rsr.getZamestnanecONZ();
				rsr = null;
    		}
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	
        // A dialog is shown only when a reader produced an array. An empty array still opens the
        // dialog, with nothing to choose.
        if (zam != null) {
            vzf = new VyberZamestnanceForm(frame, zam);
            vzf.addVyberZam_NahledFormListener(vyberZamestnanceListener);
            vzf.setVisible(true);
            // The listener is removed and vzf cleared right after setVisible returns. This keeps a
            // later event from reaching a listener whose zam has been released below.
            vzf.removeVyberZam_NahledFormListener(vyberZamestnanceListener);
            vzf = null;
        }
        
        // Releases the loaded records once the dialog is done. zam is nulled so the next zobraz
        // call starts clean.
        if (zam != null) {
            for (int i = 0; i < zam.length; i++) {
            	// The instanceof test checks the array's runtime type, not each element. Only
            	// RELDP and ELDP09 records get deleteObjects. PRIHL and ONZ records are only
            	// unreferenced.
            	if ( zam instanceof ZamestnanecRELDP[] )
            		((ZamestnanecRELDP)zam[i]).deleteObjects();
            	else if ( zam instanceof ZamestnanecELDP09[] )
            		((ZamestnanecELDP09)zam[i]).deleteObjects();
                zam[i] = null;
            }
            zam = null;
        }
    }
    
    /**
     * Renders one employee. It builds the form text for the record's concrete type, writes it in
     * UTF-8 to XFDF.TXT in Utils.PDF_DIR, then launches XFDF.EXE from that directory with the file
     * path as its argument. Records of any other subtype produce nothing.
     */
    private void zobrazPDF(Zamestnanec zamestnanec, int id) {
    	
    	String dataString = null;
    	if ( zamestnanec instanceof ZamestnanecRELDP ) {
    		dataString = getRELDP_PDF_String((ZamestnanecRELDP)zamestnanec, id);
    	} else if ( zamestnanec instanceof ZamestnanecPRIHL ) {
    		dataString = getPRIHL_PDF_String((ZamestnanecPRIHL)zamestnanec, id);
    	} else if ( zamestnanec instanceof ZamestnanecELDP09 ) {
    		dataString = getELDP09_PDF_String((ZamestnanecELDP09)zamestnanec, id);
    	} else if ( zamestnanec instanceof ZamestnanecONZ ) {
    		dataString = getONZ_PDF_String((ZamestnanecONZ)zamestnanec, id);
    	}
    	
        // Reached when the record is none of the four known subtypes. Nothing is written or
        // launched.
        if (dataString == null) return;
        // The same file name is reused on every call, so each preview overwrites the data of the
        // previous one.
        String dataFile = Utils.PDF_DIR + "XFDF.TXT";
        try {
            FileOutputStream fos = new FileOutputStream(dataFile);
            // The file is encoded in UTF-8 to match the "[UTF-8]" first line that every builder
            // writes.
            fos.write(dataString.getBytes("utf-8"));
            fos.close();
            fos = null;
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dataString = null;
        Runtime rt = Runtime.getRuntime();
        try {
            // Runtime.exec(String) splits the command on whitespace. The executable path and the
            // data file path therefore must not contain spaces. The call does not wait for the
            // program to finish.
            rt.exec(Utils.PDF_DIR + "XFDF.EXE " + dataFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        rt = null;
        dataFile = null;
    }
    
    /**
     * Builds the data for ONZ (id 1 gives the standard template, 2 the original). Missing client,
     * correspondence, other and foreign addresses give single-space values so that each field line
     * is still present. Other null getter values are written as the text null by string
     * concatenation.
     */
    private String getONZ_PDF_String(ZamestnanecONZ zamestnanec, int id) {
    	StringBuffer sb = new StringBuffer();
        File pathFile = new File("");
        // Header of every data file: an encoding marker, then the absolute DataForm path under
        // Utils.PDF_DIR, then the absolute template path.
        sb.append("[UTF-8]\r\n");
        sb.append(pathFile.getAbsolutePath() + File.separator + Utils.PDF_DIR + "DataForm\r\n");
        // For an id other than 1 or 2 no template line is written. The X line then directly
        // follows the DataForm line.
        if (id == 1) {
            sb
                    .append(pathFile.getAbsolutePath() + File.separator + standardSablonaONZ + "\r\n");
        } else if (id == 2) {
            sb.append(pathFile.getAbsolutePath() + File.separator + origSablonaONZ
                    + "\r\n");
        }
        pathFile = null;
        // posunutí v ose X a Y
        double posunX = 0.0;
        // Both offsets stay 0.0 if the settings file cannot be read or a value cannot be parsed.
        // If only the Y value fails, the X offset is kept.
        double posunY = 0.0;
        try {
            SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
            // X offset = (10 - form X setting) + (20 - cross X setting), with null or empty
            // settings counted as 0. Example: ONZ X "4" and cross X "" give (10 - 4) + (20 - 0) =
            // 26.
            posunX = (Double.parseDouble("10.00")
            		- Double.parseDouble(sfr.getPDF_ONZ_X() != null && !sfr.getPDF_ONZ_X().equalsIgnoreCase("") ? sfr.getPDF_ONZ_X() : "0"))
            		+ (20.0 - Double.parseDouble(sfr.getPDF_KRIZ_X() != null && !sfr.getPDF_KRIZ_X().equals("") ? sfr.getPDF_KRIZ_X() : "0"));
            // Same scheme as X but with base 30 for this form. Example: ONZ Y "" and cross Y "5"
            // give (30 - 0) + (20 - 5) = 45.
            posunY = (Double.parseDouble("30.00")
            		- Double.parseDouble(sfr.getPDF_ONZ_Y() != null && !sfr.getPDF_ONZ_Y().equalsIgnoreCase("") ? sfr.getPDF_ONZ_Y() : "0"))
            		+ (20.0 - Double.parseDouble(sfr.getPDF_KRIZ_Y() != null && !sfr.getPDF_KRIZ_Y().equals("") ? sfr.getPDF_KRIZ_Y() : "0"));
            sfr = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Double x = new Double(posunX);
        Double y = new Double(posunY);
        // The offsets are written through float, so 26.0 appears as "26.0". Very long fractions
        // are rounded to float precision.
        sb.append("\"X\",\"" + x.floatValue() + "\"\r\n");
        sb.append("\"Y\",\"" + y.floatValue() + "\"\r\n");
        y = null;
        x = null;
        sb.append("\"typ\",\"" + zamestnanec.getEmployee_act() + "\"\r\n");
        sb.append("\"DatumOd\",\"" + convertDatum(
        		zamestnanec.getEmployee_fro(), false) + "\"\r\n");
        sb.append("\"okres\",\"" + zamestnanec.getEmployee_dep() + "\"\r\n");
        // The district name is derived from the same employee_dep code that is written as "okres"
        // just above. A non-numeric code gives an error text in the field instead of a name.
        sb.append("\"ossznazev\",\"" + getOSSZNazev(zamestnanec.getEmployee_dep()) + "\"\r\n");
        sb.append("\"datumz\",\"" + convertDatum(
        		zamestnanec.getJob_fro(), false) + "\"\r\n");
        sb.append("\"datumk\",\"" + convertDatum(
        		zamestnanec.getJob_to(), false) + "\"\r\n");
        sb.append("\"prijmeni\",\"" + zamestnanec.getClient_name_sur() + "\"\r\n");
        sb.append("\"jmeno\",\"" + zamestnanec.getClient_name_fir() + "\"\r\n");
        sb.append("\"titul\",\"" + zamestnanec.getClient_name_tit() + "\"\r\n");
        sb.append("\"datnar\",\"" + convertDatum(
        		zamestnanec.getClient_birth_dat(), false) + "\"\r\n");
        sb.append("\"rc\",\"" + zamestnanec.getClient_bno() + "\"\r\n");
        
        // Address fields are written in the order the form lists them, not grouped. This is why
        // the client address is null-checked twice, around the "pohlavi" line.
        if ( zamestnanec.getClient_adresa() != null ) {
	        sb.append("\"ulice\",\"" + zamestnanec.getClient_adresa().getStr()
	                + "\"\r\n");
	        sb.append("\"cis\",\"" + zamestnanec.getClient_adresa().getNum()
	                + "\"\r\n");
        } else {
        	sb.append("\"ulice\",\" \"\r\n");
	        sb.append("\"cis\",\" \"\r\n");
        }
        sb.append("\"pohlavi\",\"" + zamestnanec.getClient_stat_mal() + "\"\r\n");
        if ( zamestnanec.getClient_adresa() != null ) {
        	sb.append("\"obec\",\"" + zamestnanec.getClient_adresa().getCit()
	                + "\"\r\n");
	        sb.append("\"posta\",\"" + zamestnanec.getClient_adresa().getPos()
	                + "\"\r\n");
	        sb.append("\"psc\",\"" + zamestnanec.getClient_adresa().getPnu()
	                + "\"\r\n");
	        sb.append("\"stat\",\"" + zamestnanec.getClient_adresa().getCnt()
	                + "\"\r\n");
        } else {
        	sb.append("\"obec\",\" \"\r\n");
        	sb.append("\"posta\",\" \"\r\n");
        	sb.append("\"psc\",\" \"\r\n");
        	sb.append("\"stat\",\" \"\r\n");
        }
        sb.append("\"rodnej\",\"" + zamestnanec.getClient_birth_nam() + "\"\r\n");
        
        if ( zamestnanec.getClient_cdr_adresa() != null ) {
	        sb.append("\"ulicek\",\""
	                + zamestnanec.getClient_cdr_adresa().getStr() + "\"\r\n");
	        sb.append("\"cisk\",\""
	                + zamestnanec.getClient_cdr_adresa().getNum() + "\"\r\n");
        } else {
        	sb.append("\"ulicek\",\" \"\r\n");
	        sb.append("\"cisk\",\" \"\r\n");
        }
        sb.append("\"mistonar\",\"" + zamestnanec.getClient_birth_cit() + "\"\r\n");
        
        if ( zamestnanec.getClient_cdr_adresa() != null ) {
        	sb.append("\"obeck\",\""
	                + zamestnanec.getClient_cdr_adresa().getCit() + "\"\r\n");
	        sb.append("\"postak\",\""
	                + zamestnanec.getClient_cdr_adresa().getPos() + "\"\r\n");
	        sb.append("\"psck\",\""
	                + zamestnanec.getClient_cdr_adresa().getPnu() + "\"\r\n");
	        sb.append("\"statk\",\""
	                + zamestnanec.getClient_cdr_adresa().getCnt() + "\"\r\n");
        } else {
        	sb.append("\"obeck\",\" \"\r\n");
        	sb.append("\"postak\",\" \"\r\n");
        	sb.append("\"psck\",\" \"\r\n");
        	sb.append("\"statk\",\" \"\r\n");
        }
        sb.append("\"stobcan\",\"" + zamestnanec.getClient_stat_cnt() + "\"\r\n");
        sb.append("\"dalsipr\",\"" + zamestnanec.getClient_name_ona() + "\"\r\n");
        
        if ( zamestnanec.getClient_fdr_adresa() != null ) {
	        sb.append("\"ulicef\",\""
	                + zamestnanec.getClient_fdr_adresa().getStr() + "\"\r\n");
	        sb.append("\"cisf\",\""
	                + zamestnanec.getClient_fdr_adresa().getNum() + "\"\r\n");
	        sb.append("\"obecf\",\""
	                + zamestnanec.getClient_fdr_adresa().getCit() + "\"\r\n");
	        sb.append("\"postaf\",\""
	                + zamestnanec.getClient_fdr_adresa().getPos() + "\"\r\n");
	        sb.append("\"pscf\",\""
	                + zamestnanec.getClient_fdr_adresa().getPnu() + "\"\r\n");
        } else {
	        sb.append("\"ulicef\",\" \"\r\n");
	        sb.append("\"cisf\",\" \"\r\n");
	        sb.append("\"obecf\",\" \"\r\n");
	        sb.append("\"postaf\",\" \"\r\n");
	        sb.append("\"pscf\",\" \"\r\n");
        }
        sb.append("\"nazevo\",\"" + zamestnanec.getComp_nam() + "\"\r\n");
        sb.append("\"ic\",\"" + zamestnanec.getComp_id() + "\"\r\n");
        sb.append("\"varsym\",\"" + zamestnanec.getComp_vs() + "\"\r\n");
        sb.append("\"druhvc\",\"" + zamestnanec.getJob_rel() + "\"\r\n");
        sb.append("\"mistovyk\",\"" + zamestnanec.getJob_per() + "\"\r\n");
        // Only "A", compared case-insensitively, ticks zmra. Any other value ticks zmrn, so
        // exactly one of the two boxes is marked. A null job_sme throws NullPointerException here.
        boolean zmr = zamestnanec.getJob_sme().equalsIgnoreCase("A");
        String zmra =  zmr ? "x" : " ";
        String zmrn = !zmr ? "x" : " ";
        sb.append("\"zmra\",\""+zmra+"\"\r\n");
        sb.append("\"zmrn\",\""+zmrn+"\"\r\n");
        zmrn = null;
        zmra = null;
        sb.append("\"varsymn\",\"" + zamestnanec.getComp_nvs() + "\"\r\n");
        sb.append("\"druhduch\",\"" + zamestnanec.getPens_typ() + "\"\r\n");
        sb.append("\"datumd\",\"" + convertDatum(zamestnanec.getPens_tak(),
        		false) + "\"\r\n");
        sb.append("\"nazevp\",\"" + zamestnanec.getForin_nam() + "\"\r\n");
        sb.append("\"cizi\",\"" + zamestnanec.getForin_cur() + "\"\r\n");
        
        if ( zamestnanec.getForin_adresa() != null ) {
        	sb.append("\"ulicep\",\""
	                + zamestnanec.getForin_adresa().getStr() + "\"\r\n");
	        sb.append("\"cisp\",\""
	                + zamestnanec.getForin_adresa().getNum() + "\"\r\n");
	        sb.append("\"obecp\",\""
	                + zamestnanec.getForin_adresa().getCit() + "\"\r\n");
	        sb.append("\"pscp\",\""
	                + zamestnanec.getForin_adresa().getPnu() + "\"\r\n");
	        sb.append("\"statp\",\""
	                + zamestnanec.getForin_adresa().getCnt() + "\"\r\n");
        } else {
        	sb.append("\"ulicep\",\" \"\r\n");
        	sb.append("\"cisp\",\" \"\r\n");
        	sb.append("\"obecp\",\" \"\r\n");
        	sb.append("\"pscp\",\" \"\r\n");
        	sb.append("\"statp\",\" \"\r\n");
        }
        sb.append("\"icp\",\"" + zamestnanec.getForin_id() + "\"\r\n");
        sb.append("\"kodzp\",\"" + zamestnanec.getInsh_cnr() + "\"\r\n");
        sb.append("\"nazpred\",\"" + zamestnanec.getInsp_nam() + "\"\r\n");
        sb.append("\"nazsouc\",\"" + zamestnanec.getInso_nam() + "\"\r\n");
        // The last field line has no trailing CRLF. This holds in every builder.
        sb.append("\"datum\",\"" + convertDatum(
        		zamestnanec.getEmployee_dat(), false) + "\"");
        return sb.toString();
    }
    
    /**
     * Vytvoří řetězec na základě zaměstnance 
     * 
     * @param zamestnanec
     *            zamestnanec ze sipvs souboru
     * @param id
     *            pokud id rovno 1 -> použije se standardní šablona,
     *            2 -> originální šablona
     * @return data pro vyplnění formuláře
     */
    private String getELDP09_PDF_String(ZamestnanecELDP09 zamestnanec, int id) {
    	// Unlike ONZ and PRIHL, the client address is not null-checked here, so a record without
    	// one throws NullPointerException. The T1 rows are guarded and padded with blanks.
    	StringBuffer sb = new StringBuffer();
        File pathFile = new File("");
        sb.append("[UTF-8]\r\n");
        sb.append(pathFile.getAbsolutePath() + File.separator + Utils.PDF_DIR + "DataForm\r\n");
        if (id == 1) {
            sb
                    .append(pathFile.getAbsolutePath() + File.separator + standardSablonaELDP09 + "\r\n");
        } else if (id == 2) {
            sb.append(pathFile.getAbsolutePath() + File.separator + origSablonaELDP09
                    + "\r\n");
        }
        pathFile = null;
        // posunutí v ose X a Y
        double posunX = 0.0;
        double posunY = 0.0;
        try {
            SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
            // X offset = (10 - ELDP09 X setting) + (20 - cross X setting), with null or empty
            // settings counted as 0. Example: "2" and "3" give 8 + 17 = 25.
            posunX = (Double.parseDouble("10.00")
            		- Double.parseDouble(sfr.getPDF_ELDP09_X() != null && !sfr.getPDF_ELDP09_X().equalsIgnoreCase("") ? sfr.getPDF_ELDP09_X() : "0"))
            		+ (20.0 - Double.parseDouble(sfr.getPDF_KRIZ_X() != null && !sfr.getPDF_KRIZ_X().equals("") ? sfr.getPDF_KRIZ_X() : "0"));
            // Y uses base 23 for ELDP09 instead of 30. With both Y settings empty the result is 23
            // + 20 = 43.
            posunY = (Double.parseDouble("23.00")
            		- Double.parseDouble(sfr.getPDF_ELDP09_Y() != null && !sfr.getPDF_ELDP09_Y().equalsIgnoreCase("") ? sfr.getPDF_ELDP09_Y() : "0"))
            		+ (20.0 - Double.parseDouble(sfr.getPDF_KRIZ_Y() != null && !sfr.getPDF_KRIZ_Y().equals("") ? sfr.getPDF_KRIZ_Y() : "0"));
            sfr = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Double x = new Double(posunX);
        Double y = new Double(posunY);
        sb.append("\"X\",\"" + x.floatValue() + "\"\r\n");
        sb.append("\"Y\",\"" + y.floatValue() + "\"\r\n");
        y = null;
        x = null;
        
        sb.append("\"rok\",\"" + zamestnanec.getEldp09_yer() + "\"\r\n");
        sb.append("\"typ\",\"" + zamestnanec.getEldp09_typ() + "\"\r\n");
        sb.append("\"oprava\",\"" + zamestnanec.getEldp09_dre() + "\"\r\n");
        sb.append("\"okres\",\"" + zamestnanec.getEldp09_dep() + "\"\r\n");
        sb.append("\"nazevossz\",\"" + zamestnanec.getEldp09_nam() + "\"\r\n"); 
        sb.append("\"prijmeni\",\"" + zamestnanec.getClient_name_sur() + "\"\r\n");
        sb.append("\"jmeno\",\"" + zamestnanec.getClient_name_fir() + "\"\r\n");
        sb.append("\"titul\",\"" + zamestnanec.getClient_name_tit() + "\"\r\n");
        sb.append("\"datnar\",\"" + convertDatum(zamestnanec.getClient_birth_dat(),
        		false) + "\"\r\n");
        // The number is split into groups of 3, 3 and the rest. Example: "8001011234" becomes "800
        // 101 1234". A value shorter than 6 characters throws StringIndexOutOfBoundsException.
        String rozdeleneBno = zamestnanec.getClient_bno().substring(0, 3) + " ";
        rozdeleneBno += zamestnanec.getClient_bno().substring(3, 6) + " ";
        rozdeleneBno += zamestnanec.getClient_bno().substring(6);
        sb.append("\"rodcis\",\"" + rozdeleneBno + "\"\r\n");
        sb.append("\"ulice\",\"" + zamestnanec.getClient_adresa().getStr() + "\"\r\n");
        sb.append("\"cis\",\"" + zamestnanec.getClient_adresa().getNum() + "\"\r\n");
        sb.append("\"rodnej\",\"" + zamestnanec.getClient_birth_nam() + "\"\r\n");
        sb.append("\"obec\",\"" + zamestnanec.getClient_adresa().getCit() + "\"\r\n");
        sb.append("\"posta\",\"" + zamestnanec.getClient_adresa().getPos() + "\"\r\n");
        sb.append("\"psc\",\"" + zamestnanec.getClient_adresa().getPnu() + "\"\r\n");
        sb.append("\"stat\",\"" + zamestnanec.getClient_adresa().getCnt() + "\"\r\n");
        sb.append("\"mistonar\",\"" + zamestnanec.getClient_birth_cit() + "\"\r\n");
        int mesic;
        
        // Up to three T1 rows fill field sets 1–3. Rows beyond the third are not written. A
        // missing row gets single-space values so that every field still appears.
        if ( zamestnanec.getT1() != null && zamestnanec.getT1().length > 0 ) {
        	sb.append("\"kod1\",\"" + zamestnanec.getT1()[0].getCod() + "\"\r\n");
        	sb.append("\"mr1\",\"" + zamestnanec.getT1()[0].getSre() + "\"\r\n");
        	sb.append("\"od1\",\"" + convertDatum(zamestnanec.getT1()[0].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do1\",\"" + convertDatum(zamestnanec.getT1()[0].getTo(),
        			true) + "\"\r\n");
        	sb.append("\"kaldny1\",\"" + zamestnanec.getT1()[0].getDin() + "\"\r\n");
        	// Thirteen month fields per row, named with the row letter: xa1…xa13 for row 1, xb for
        	// row 2 and xc for row 3. Each takes getMx(mesic) for mesic 1 to 13.
        	for ( mesic = 1; mesic <= 13; mesic++)
        		sb.append("\"xa" + mesic + "\",\"" + zamestnanec.getT1()[0].getMx(mesic) + "\"\r\n");
        	sb.append("\"vylouc1\",\"" + zamestnanec.getT1()[0].getDex() + "\"\r\n");
        	// Amounts are grouped in thousands by convertTisice. Example: "1234567" gives 1 234
        	// 567 with the locale's grouping separator. A non-numeric value is passed through
        	// unchanged.
        	sb.append("\"vymz1\",\"" + convertTisice(zamestnanec.getT1()[0].getInc()) + "\"\r\n");
        	sb.append("\"odec1\",\"" + zamestnanec.getT1()[0].getDar() + "\"\r\n");
        } else {
        	sb.append("\"kod1\",\" \"\r\n");
    	    sb.append("\"mr1\",\" \"\r\n");
    	    sb.append("\"od1\",\" \"\r\n");
    	    sb.append("\"do1\",\" \"\r\n");
    	    sb.append("\"kaldny1\",\" \"\r\n");
        	for ( mesic = 1; mesic <= 13; mesic++)
        		sb.append("\"xa" + mesic + "\",\" \"\r\n");
        	sb.append("\"vylouc1\",\" \"\r\n");
        	sb.append("\"vymz1\",\" \"\r\n");
    	    sb.append("\"odec1\",\" \"\r\n");
        }
        if ( zamestnanec.getT1() != null && zamestnanec.getT1().length > 1 ) {
        	sb.append("\"kod2\",\"" + zamestnanec.getT1()[1].getCod() + "\"\r\n");
        	sb.append("\"mr2\",\"" + zamestnanec.getT1()[1].getSre() + "\"\r\n");
        	sb.append("\"od2\",\"" + convertDatum(zamestnanec.getT1()[1].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do2\",\"" + convertDatum(zamestnanec.getT1()[1].getTo(),
        			true) + "\"\r\n");
        	sb.append("\"kaldny2\",\"" + zamestnanec.getT1()[1].getDin() + "\"\r\n");
        	for ( mesic = 1; mesic <= 13; mesic++)
        		sb.append("\"xb" + mesic + "\",\"" + zamestnanec.getT1()[1].getMx(mesic) + "\"\r\n");
        	sb.append("\"vylouc2\",\"" + zamestnanec.getT1()[1].getDex() + "\"\r\n");
        	sb.append("\"vymz2\",\"" + convertTisice(zamestnanec.getT1()[1].getInc()) + "\"\r\n");
        	sb.append("\"odec2\",\"" + zamestnanec.getT1()[1].getDar() + "\"\r\n");
        } else {
	        sb.append("\"kod2\",\" \"\r\n");
	        sb.append("\"mr2\",\" \"\r\n");
	        sb.append("\"od2\",\" \"\r\n");
	        sb.append("\"do2\",\" \"\r\n");
	        sb.append("\"kaldny2\",\" \"\r\n");
        	for ( mesic = 1; mesic <= 13; mesic++)
        		sb.append("\"xb" + mesic + "\",\" \"\r\n");
        	sb.append("\"vylouc2\",\" \"\r\n");
        	sb.append("\"vymz2\",\" \"\r\n");
        	sb.append("\"odec2\",\" \"\r\n");
        }
        if ( zamestnanec.getT1() != null && zamestnanec.getT1().length > 2 ) {
        	sb.append("\"kod3\",\"" + zamestnanec.getT1()[2].getCod() + "\"\r\n");
        	sb.append("\"mr3\",\"" + zamestnanec.getT1()[2].getSre() + "\"\r\n");
        	sb.append("\"od3\",\"" + convertDatum(zamestnanec.getT1()[2].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do3\",\"" + convertDatum(zamestnanec.getT1()[2].getTo(),
        			true) + "\"\r\n");
        	sb.append("\"kaldny3\",\"" + zamestnanec.getT1()[2].getDin() + "\"\r\n");
        	for ( mesic = 1; mesic <= 13; mesic++)
        		sb.append("\"xc" + mesic + "\",\"" + zamestnanec.getT1()[2].getMx(mesic) + "\"\r\n");
        	sb.append("\"vylouc3\",\"" + zamestnanec.getT1()[2].getDex() + "\"\r\n");
        	sb.append("\"vymz3\",\"" + convertTisice(zamestnanec.getT1()[2].getInc()) + "\"\r\n");
        	sb.append("\"odec3\",\"" + zamestnanec.getT1()[2].getDar() + "\"\r\n");
        } else {
	        sb.append("\"kod3\",\" \"\r\n");
	        sb.append("\"mr3\",\" \"\r\n");
	        sb.append("\"od3\",\" \"\r\n");
	        sb.append("\"do3\",\" \"\r\n");
	        sb.append("\"kaldny3\",\" \"\r\n");
        	for ( mesic = 1; mesic <= 13; mesic++)
        		sb.append("\"xc" + mesic + "\",\" \"\r\n");
	        sb.append("\"vylouc3\",\" \"\r\n");
	        sb.append("\"vymz3\",\" \"\r\n");
	        sb.append("\"odec3\",\" \"\r\n");
        }
        // Totals over all rows come from the record's items_* getters and are not summed here, so
        // they may cover rows beyond the three that are shown.
        sb.append("\"vylouc\",\""
                + zamestnanec.getItems_sdex() + "\"\r\n");
        sb.append("\"vymz\",\"" + convertTisice(zamestnanec.getItems_sinc()) + "\"\r\n");
        sb.append("\"odec\",\"" + zamestnanec.getItems_sdar() + "\"\r\n");
        sb.append("\"nazevorg\",\"" + zamestnanec.getComp_nam() + "\"\r\n");
        sb.append("\"ico\",\"" + zamestnanec.getComp_id() + "\"\r\n");
        sb.append("\"varsym\",\"" + zamestnanec.getComp_vs() + "\"\r\n");
        sb.append("\"cinnostod\",\"" + convertDatum(zamestnanec.getComp_fro(),
        		false) + "\"\r\n");
        // The form's date field is filled from comp_cre.
        sb.append("\"datum\",\"" + convertDatum(zamestnanec.getComp_cre(),
        		false) + "\"");
        return sb.toString();
    }

    /**
     * Vytvoří řetězec na základě zaměstnance 
     * 
     * @param zamestnanec
     *            zamestnanec ze sipvs souboru
     * @param id
     *            pokud id rovno 1 -> použije se standardní šablona,
     *            2 -> originální šablona
     * @return data pro vyplnění formuláře
     */
	private String getRELDP_PDF_String(ZamestnanecRELDP zamestnanec, int id) {
        // Builds the data for RELDP. Client and company addresses are not null-checked, and
        // amounts and postcodes go through Utils.expresCastkaPoTisicich and Utils.expresPSC rather
        // than the local helpers.
        StringBuffer sb = new StringBuffer();
        File pathFile = new File("");
        sb.append("[UTF-8]\r\n");
        sb.append(pathFile.getAbsolutePath() + File.separator + Utils.PDF_DIR + "DataForm\r\n");
        if (id == 1) {
            sb
                    .append(pathFile.getAbsolutePath() + File.separator + standardSablonaRELDP + "\r\n");
        } else if (id == 2) {
            sb.append(pathFile.getAbsolutePath() + File.separator + origSablonaRELDP
                    + "\r\n");
        }
        pathFile = null;
        
        // posunutí v ose X a Y
        double posunX = 0.0;
        double posunY = 0.0;
        try {
            SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
            // Here the form X and Y settings have no null or empty fallback. A null value throws
            // inside the try, and the catch leaves the offset at its current value, 0.0 for the
            // one not yet assigned.
            posunX = (Double.parseDouble("10.00")
            		- Double.parseDouble(sfr.getPDF_RELDP_X())) + (20.0
                    - Double.parseDouble(sfr.getPDF_KRIZ_X() != null && !sfr.getPDF_KRIZ_X().equals("") ? sfr.getPDF_KRIZ_X() : "0"));
            posunY = (Double.parseDouble("23.00")
            		- Double.parseDouble(sfr.getPDF_RELDP_Y())) + (20.0
                    - Double.parseDouble(sfr.getPDF_KRIZ_Y() != null && !sfr.getPDF_KRIZ_Y().equals("") ? sfr.getPDF_KRIZ_Y() : "0"));
            sfr = null;
        } catch (Exception e) {
            // Logged at debug level when the offsets could not be computed, after which the
            // defaults of 0.0 are written.
            logger.debug("Žádný uživatelský posun");
            e.printStackTrace();
        }
        Double x = new Double(posunX);
        Double y = new Double(posunY);
        sb.append("\"X\",\"" + x.floatValue() + "\"\r\n");
        sb.append("\"Y\",\"" + y.floatValue() + "\"\r\n");
        y = null;
        x = null;
        
        sb.append("\"rok\",\"" + zamestnanec.getReldp_yer() + "\"\r\n");
        sb.append("\"typ\",\"" + zamestnanec.getReldp_typ() + "\"\r\n");
        sb.append("\"oprava\",\"" + zamestnanec.getReldp_dre() + "\"\r\n");
        sb.append("\"prijmeni\",\"" + zamestnanec.getClient_name_sur() + "\"\r\n");
        sb.append("\"jmeno\",\"" + zamestnanec.getClient_name_fir() + "\"\r\n");
        sb.append("\"titul\",\"" + zamestnanec.getClient_name_tit() + "\"\r\n");
        sb.append("\"datnar\",\"" + convertDatum(zamestnanec.getClient_birth_dat(),
        		false) + "\"\r\n");
        // Same 3/3/rest split as in ELDP09, for example "8001011234" becomes "800 101 1234". It
        // throws StringIndexOutOfBoundsException when the number has fewer than 6 characters.
        String rozdeleneBno = zamestnanec.getClient_bno().substring(0, 3) + " ";
        rozdeleneBno += zamestnanec.getClient_bno().substring(3, 6) + " ";
        rozdeleneBno += zamestnanec.getClient_bno().substring(6);
        sb.append("\"rodcis\",\"" + rozdeleneBno + "\"\r\n");
        sb.append("\"ulice\",\"" + zamestnanec.getClient_adresa().getStr() + "\"\r\n");
        sb.append("\"cis\",\"" + zamestnanec.getClient_adresa().getNum() + "\"\r\n");
        sb.append("\"rodnej\",\"" + zamestnanec.getClient_birth_nam() + "\"\r\n");
        sb.append("\"obec\",\"" + zamestnanec.getClient_adresa().getCit() + "\"\r\n");
        // The post office comes from getClient_adr_pos on the record rather than from its address
        // object, unlike the other address fields.
        sb.append("\"posta\",\"" + zamestnanec.getClient_adr_pos() + "\"\r\n");
        sb.append("\"psc\",\"" + Utils.expresPSC(zamestnanec.getClient_adresa().getPnu()) + "\"\r\n");
        sb.append("\"mistonar\",\"" + zamestnanec.getClient_birth_cit() + "\"\r\n");
        
        // Same row layout as ELDP09 but with a single month field per row (x1, x2, x3) taken from
        // getM instead of thirteen.
        if ( zamestnanec.getT1() != null && zamestnanec.getT1().length > 0 ) {
        	sb.append("\"kod1\",\"" + zamestnanec.getT1()[0].getCod() + "\"\r\n");
        	sb.append("\"od1\",\"" + convertDatum(zamestnanec.getT1()[0].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do1\",\"" + convertDatum(zamestnanec.getT1()[0].getTo(),
        			true) + "\"\r\n");
        	sb.append("\"kaldny1\",\"" + zamestnanec.getT1()[0].getDin() + "\"\r\n");
        	sb.append("\"x1\",\"" + zamestnanec.getT1()[0].getM() + "\"\r\n");
        	sb.append("\"vylouc1\",\"" + zamestnanec.getT1()[0].getDex() + "\"\r\n");
        	sb.append("\"vymz1\",\"" + Utils.expresCastkaPoTisicich(zamestnanec.getT1()[0].getInc()) + "\"\r\n");
        	sb.append("\"odec1\",\"" + zamestnanec.getT1()[0].getDar() + "\"\r\n");
        } else {
        	sb.append("\"kod1\",\" \"\r\n");
    	    sb.append("\"od1\",\" \"\r\n");
    	    sb.append("\"do1\",\" \"\r\n");
    	    sb.append("\"kaldny1\",\" \"\r\n");
        	sb.append("\"x1\",\" \"\r\n");
	        sb.append("\"vylouc1\",\" \"\r\n");
	        sb.append("\"vymz1\",\" \"\r\n");
    	    sb.append("\"odec1\",\" \"\r\n");
        }
        if ( zamestnanec.getT1() != null && zamestnanec.getT1().length > 1 ) {
        	sb.append("\"kod2\",\"" + zamestnanec.getT1()[1].getCod() + "\"\r\n");
        	sb.append("\"od2\",\"" + convertDatum(zamestnanec.getT1()[1].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do2\",\"" + convertDatum(zamestnanec.getT1()[1].getTo(),
        			true) + "\"\r\n");
        	sb.append("\"kaldny2\",\"" + zamestnanec.getT1()[1].getDin() + "\"\r\n");
        	sb.append("\"x2\",\"" + zamestnanec.getT1()[1].getM() + "\"\r\n");
        	sb.append("\"vylouc2\",\"" + zamestnanec.getT1()[1].getDex() + "\"\r\n");
        	sb.append("\"vymz2\",\"" + Utils.expresCastkaPoTisicich(zamestnanec.getT1()[1].getInc()) + "\"\r\n");
        	sb.append("\"odec2\",\"" + zamestnanec.getT1()[1].getDar() + "\"\r\n");
        } else {
	        sb.append("\"kod2\",\" \"\r\n");
	        sb.append("\"od2\",\" \"\r\n");
	        sb.append("\"do2\",\" \"\r\n");
	        sb.append("\"kaldny2\",\" \"\r\n");
        	sb.append("\"x2\",\" \"\r\n");
        	sb.append("\"vylouc2\",\" \"\r\n");
        	sb.append("\"vymz2\",\" \"\r\n");
        	sb.append("\"odec2\",\" \"\r\n");
        }
        if ( zamestnanec.getT1() != null && zamestnanec.getT1().length > 2 ) {
        	sb.append("\"kod3\",\"" + zamestnanec.getT1()[2].getCod() + "\"\r\n");
        	sb.append("\"od3\",\"" + convertDatum(zamestnanec.getT1()[2].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do3\",\"" + convertDatum(zamestnanec.getT1()[2].getTo(),
        			true) + "\"\r\n");
        	sb.append("\"kaldny3\",\"" + zamestnanec.getT1()[2].getDin() + "\"\r\n");
        	sb.append("\"x3\",\"" + zamestnanec.getT1()[2].getM() + "\"\r\n");
        	sb.append("\"vylouc3\",\"" + zamestnanec.getT1()[2].getDex() + "\"\r\n");
        	sb.append("\"vymz3\",\"" + Utils.expresCastkaPoTisicich(zamestnanec.getT1()[2].getInc()) + "\"\r\n");
        	sb.append("\"odec3\",\"" + zamestnanec.getT1()[2].getDar() + "\"\r\n");
        } else {
	        sb.append("\"kod3\",\" \"\r\n");
	        sb.append("\"od3\",\" \"\r\n");
	        sb.append("\"do3\",\" \"\r\n");
	        sb.append("\"kaldny3\",\" \"\r\n");
	        sb.append("\"x3\",\" \"\r\n");
	        sb.append("\"vylouc3\",\" \"\r\n");
	        sb.append("\"vymz3\",\" \"\r\n");
	        sb.append("\"odec3\",\" \"\r\n");
        }
        // Second table: up to two T2 rows fill field sets druh1/od4/do4 and druh2/od5/do5. Missing
        // rows are padded with single spaces.
        if ( zamestnanec.getT2() != null && zamestnanec.getT2().length > 0 ) {
        	sb.append("\"druh1\",\"" + zamestnanec.getT2()[0].getCod() + "\"\r\n");
        	sb.append("\"od4\",\"" + convertDatum(zamestnanec.getT2()[0].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do4\",\"" + convertDatum(zamestnanec.getT2()[0].getTo(),
        			true) + "\"\r\n");
        } else {
	        sb.append("\"druh1\",\" \"\r\n");
	        sb.append("\"od4\",\" \"\r\n");
	        sb.append("\"do4\",\" \"\r\n");
        }
        if ( zamestnanec.getT2() != null && zamestnanec.getT2().length > 1 ) {
        	sb.append("\"druh2\",\"" + zamestnanec.getT2()[1].getCod() + "\"\r\n");
        	sb.append("\"od5\",\"" + convertDatum(zamestnanec.getT2()[1].getFro(),
        			true) + "\"\r\n");
        	sb.append("\"do5\",\"" + convertDatum(zamestnanec.getT2()[1].getTo(),
        			true) + "\"\r\n");
        } else {
	        sb.append("\"druh2\",\" \"\r\n");
	        sb.append("\"od5\",\" \"\r\n");
	        sb.append("\"do5\",\" \"\r\n");
        }
        sb.append("\"vylouc\",\""
                + zamestnanec.getItems_sdex() + "\"\r\n");
        sb.append("\"vymz\",\"" + Utils.expresCastkaPoTisicich(zamestnanec.getItems_sinc()) + "\"\r\n");
        sb.append("\"odec\",\"" + zamestnanec.getItems_sdar() + "\"\r\n");
        sb.append("\"nazevorg\",\"" + zamestnanec.getComp_nam() + "\"\r\n");
        sb.append("\"ico\",\"" + zamestnanec.getComp_id() + "\"\r\n");
        sb.append("\"varsym\",\"" + zamestnanec.getComp_vs() + "\"\r\n");
        // The company address is dereferenced without a null check, so a RELDP record must carry
        // one.
        sb.append("\"uliceo\",\"" + zamestnanec.getComp_adresa().getStr() + "\"\r\n");
        sb.append("\"cisloo\",\"" + zamestnanec.getComp_adresa().getNum() + "\"\r\n");
        sb.append("\"cinnostod\",\"" + convertDatum(zamestnanec.getComp_fro(),
        		false) + "\"\r\n");
        sb.append("\"obeco\",\"" + zamestnanec.getComp_adresa().getCit() + "\"\r\n");
        sb.append("\"psco\",\"" + Utils.expresPSC(zamestnanec.getComp_adresa().getPnu()) + "\"\r\n");
        sb.append("\"datum\",\"" + convertDatum(zamestnanec.getComp_cre(),
        		false) + "\"");
        return sb.toString();
    }

    /**
     * Vytvoří řetězec na základě zaměstnance 
     * 
     * @param zamestnanec
     *            zamestnanec ze sipvs souboru
     * @param id
     *            pokud id rovno 1 -> použije se standardní šablona,
     *            2 -> originální šablona
     * @return data pro vyplnění formuláře
     */
    private String getPRIHL_PDF_String(ZamestnanecPRIHL zamestnanec, int id) {
        // Builds the data for PRIHL. Client, other and foreign addresses fall back to single
        // spaces. The company address, employee_act and the number split into r1 to r3 must be
        // present.
        StringBuffer sb = new StringBuffer();
        File pathFile = new File("");
        sb.append("[UTF-8]\r\n");
        sb.append(pathFile.getAbsolutePath() + File.separator + Utils.PDF_DIR + "DataForm\r\n");
        if (id == 1) {
            sb
                    .append(pathFile.getAbsolutePath() + File.separator + standardSablonaPRIHL + "\r\n");
        } else if (id == 2) {
            sb.append(pathFile.getAbsolutePath() + File.separator + origSablonaPRIHL
                    + "\r\n");
        }
        pathFile = null;
        // posunutí v ose X a Y
        double posunX = 0.0;
        double posunY = 0.0;
        try {
            SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
            // X offset = (10 - PRIHL X setting) + (20 - cross X setting). The PRIHL setting has no
            // null or empty fallback, so a missing value leaves both offsets at 0.0.
            posunX = (Double.parseDouble("10.00")
            		- Double.parseDouble(sfr.getPDF_PRIHL_X())) + (20.0
                    - Double.parseDouble(sfr.getPDF_KRIZ_X() != null && !sfr.getPDF_KRIZ_X().equals("") ? sfr.getPDF_KRIZ_X() : "0"));
            // Y base is 30 for this form. With PRIHL Y "10" and an empty cross Y the result is 20
            // + 20 = 40.
            posunY = (Double.parseDouble("30.00")
            		- Double.parseDouble(sfr.getPDF_PRIHL_Y())) + (20.0
                    - Double.parseDouble(sfr.getPDF_KRIZ_Y() != null && !sfr.getPDF_KRIZ_Y().equals("") ? sfr.getPDF_KRIZ_Y() : "0"));
            sfr = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Double x = new Double(posunX);
        Double y = new Double(posunY);
        sb.append("\"X\",\"" + x.floatValue() + "\"\r\n");
        sb.append("\"Y\",\"" + y.floatValue() + "\"\r\n");
        y = null;
        x = null;
        // Exactly one of four checkboxes is ticked by employee_act, and the mapping is not in
        // numeric order: "1" ticks typ1, "3" ticks typ2, "2" ticks typ3, "5" ticks typ5. Any other
        // value leaves all four blank.
        sb
                .append("\"typ1\",\""
                        + (zamestnanec.getEmployee_act().equals("1") ? "x"
                                : " ") + "\"\r\n");
        sb
                .append("\"typ2\",\""
                        + (zamestnanec.getEmployee_act().equals("3") ? "x"
                                : " ") + "\"\r\n");
        sb
                .append("\"typ3\",\""
                        + (zamestnanec.getEmployee_act().equals("2") ? "x"
                                : " ") + "\"\r\n");
        sb
                .append("\"typ5\",\""
                        + (zamestnanec.getEmployee_act().equals("5") ? "x"
                                : " ") + "\"\r\n");
        sb.append("\"DatumOd\",\"" + convertDatum(zamestnanec.getEmployee_fro(),
        		false) + "\"\r\n");
        sb.append("\"prijmeni\",\"" + zamestnanec.getClient_name_sur() + "\"\r\n");
        sb.append("\"jmeno\",\"" + zamestnanec.getClient_name_fir() + "\"\r\n");
        sb.append("\"titul\",\"" + zamestnanec.getClient_name_tit() + "\"\r\n");
        sb.append("\"datnar\",\"" + convertDatum(
                zamestnanec.getClient_birth_dat(), false) + "\"\r\n");
        // The number is written as three separate fields (r1, r2, r3) instead of one spaced
        // string. Example: "8001011234" gives "800", "101" and "1234".
        sb.append("\"r1\",\"" + zamestnanec.getClient_bno().substring(0, 3)
                + "\"\r\n");
        sb.append("\"r2\",\"" + zamestnanec.getClient_bno().substring(3, 6)
                + "\"\r\n");
        sb.append("\"r3\",\""
                + zamestnanec.getClient_bno().substring(6, zamestnanec
                        .getClient_bno().length()) + "\"\r\n");
                
        if ( zamestnanec.getClient_adresa() != null ) {
	        sb.append("\"ulice\",\"" + zamestnanec.getClient_adresa().getStr()
	                + "\"\r\n");
	        sb.append("\"cis\",\"" + zamestnanec.getClient_adresa().getNum()
	                + "\"\r\n");
	        sb.append("\"obec\",\"" + zamestnanec.getClient_adresa().getCit()
	                + "\"\r\n");
	        sb.append("\"psc\",\"" + zamestnanec.getClient_adresa().getPnu()
	                + "\"\r\n");
        } else {
        	sb.append("\"ulice\",\" \"\r\n");
	        sb.append("\"cis\",\" \"\r\n");
	        sb.append("\"obec\",\" \"\r\n");
	        sb.append("\"psc\",\" \"\r\n");
        }
        sb.append("\"pohlavi\",\"" + zamestnanec.getClient_stat_mal() + "\"\r\n");
        sb.append("\"rodnej\",\"" + zamestnanec.getClient_birth_nam() + "\"\r\n");
        sb.append("\"rodstav\",\"" + zamestnanec.getClient_stat_sta() + "\"\r\n");
        sb
                .append("\"mistonar\",\"" + zamestnanec.getClient_birth_cit()
                        + "\"\r\n");
        // The country comes from getClient_adr_cnt on the record, not from the client address
        // object.
        sb.append("\"stat\",\"" + zamestnanec.getClient_adr_cnt() + "\"\r\n");
        sb.append("\"pocdeti\",\"" + zamestnanec.getClient_stat_chl() + "\"\r\n");
        sb.append("\"stobcan\",\"" + zamestnanec.getClient_stat_cnt() + "\"\r\n");
        sb.append("\"dalsipr\",\"" + zamestnanec.getClient_name_ona() + "\"\r\n");
        
        if ( zamestnanec.getClient_fdr_adresa() != null ) {
	        sb.append("\"ulicef\",\""
	                + zamestnanec.getClient_fdr_adresa().getStr() + "\"\r\n");
	        sb.append("\"cisf\",\""
	                + zamestnanec.getClient_fdr_adresa().getNum() + "\"\r\n");
	        sb.append("\"obecf\",\""
	                + zamestnanec.getClient_fdr_adresa().getCit() + "\"\r\n");
	        sb.append("\"pscf\",\""
	                + zamestnanec.getClient_fdr_adresa().getPnu() + "\"\r\n");
        } else {
        	sb.append("\"ulicef\",\" \"\r\n");
	        sb.append("\"cisf\",\" \"\r\n");
	        sb.append("\"obecf\",\" \"\r\n");
	        sb.append("\"pscf\",\" \"\r\n");
        }
        sb.append("\"nazevo\",\"" + zamestnanec.getComp_nam() + "\"\r\n");
        sb.append("\"varsym\",\"" + zamestnanec.getComp_vs() + "\"\r\n");
        sb.append("\"uliceo\",\"" + zamestnanec.getComp_adresa().getStr() + "\"\r\n");
        sb.append("\"ciso\",\"" + zamestnanec.getComp_adresa().getNum() + "\"\r\n");
        sb.append("\"ic\",\"" + zamestnanec.getComp_id() + "\"\r\n");
        sb.append("\"obeco\",\"" + zamestnanec.getComp_adresa().getCit() + "\"\r\n");
        sb.append("\"psco\",\"" + zamestnanec.getComp_adresa().getPnu() + "\"\r\n");
        sb.append("\"icstat\",\"" + zamestnanec.getComp_cni() + "\"\r\n");
        sb.append("\"stato\",\"" + zamestnanec.getComp_cnt() + "\"\r\n");
        sb.append("\"druhvc\",\"" + zamestnanec.getJob_rel() + "\"\r\n");
        sb.append("\"mistovyk\",\"" + zamestnanec.getJob_per() + "\"\r\n");
        sb.append("\"hrubyp\",\"" + zamestnanec.getJob_ear() + "\"\r\n");
        // Two values are combined into one field separated by a slash. Example: job_day "40" and
        // job_tim "40" give "40/40".
        sb.append("\"uvazek\",\"" + zamestnanec.getJob_day() + "/"
                + zamestnanec.getJob_tim() + "\"\r\n");
        sb.append("\"datumz\",\"" + convertDatum(zamestnanec.getJob_fro(),
        		false) + "\"\r\n");
        sb.append("\"datumk\",\"" + convertDatum(zamestnanec.getJob_to(),
        		false) + "\"\r\n");
        sb.append("\"druhduch\",\"" + zamestnanec.getPens_typ() + "\"\r\n");
        sb.append("\"datumd\",\"" + convertDatum(zamestnanec.getPens_tak(),
        		false) + "\"\r\n");
        sb.append("\"nazevp\",\"" + zamestnanec.getForin_nam() + "\"\r\n");
        
        if ( zamestnanec.getForin_adresa() != null ) {
        	sb.append("\"ulicep\",\""
	                + zamestnanec.getForin_adresa().getStr() + "\"\r\n");
	        sb.append("\"cisp\",\""
	                + zamestnanec.getForin_adresa().getNum() + "\"\r\n");
	        sb.append("\"obecp\",\""
	                + zamestnanec.getForin_adresa().getCit() + "\"\r\n");
	        sb.append("\"pscp\",\""
	                + zamestnanec.getForin_adresa().getPnu() + "\"\r\n");
        } else {
        	sb.append("\"ulicep\",\" \"\r\n");
        	sb.append("\"cisp\",\" \"\r\n");
        	sb.append("\"obecp\",\" \"\r\n");
        	sb.append("\"pscp\",\" \"\r\n");
        }
        sb.append("\"icp\",\"" + zamestnanec.getForin_id() + "\"\r\n");
        sb.append("\"statp\",\"" + zamestnanec.getForin_cnt() + "\"\r\n");
        // As in ONZ, the district name is looked up from employee_dep.
        sb.append("\"ossznazev\",\"" + getOSSZNazev(zamestnanec.getEmployee_dep()) + "\"\r\n");
        sb.append("\"datum\",\""
                + convertDatum(zamestnanec.getEmployee_dat(), false)
                + "\"");
        return sb.toString();
    }
	
	/**
	 * Maps a numeric district code to a display name. The string must consist only of the digits
	 * 0–9; any other character returns an error text. Leading zeros are accepted, so "0110" parses
	 * as 110 and gives "Praha 10".
	 */
	private static String getOSSZNazev(String dep) {
		// The scan runs from the end and stops at the first character outside '0'..'9'. Signs and
		// spaces therefore fail as well. An empty string passes this check.
		for ( int i = dep.length() - 1; i >= 0; i-- ) if ( dep.charAt(i) > '9' || dep.charAt(i) < '0' ) return "Chybný kód okresu OSSZ(dep)";
		// An empty string, or digits above 32767 such as "99999", make Short.parseShort throw
		// NumberFormatException. It is not caught here and reaches the builder's caller. A null
		// dep already throws at dep.length() above.
		switch ( Short.parseShort(dep) ) {
			case 110: return "Praha 10";
			case 111: return "Praha 1";
			case 112: return "Praha 2";
			case 113: return "Praha 3";
			case 114: return "Praha 4";
			case 115: return "Praha 5";
			case 116: return "Praha 6";
			case 117: return "Praha 7";
			case 118: return "Praha 8";
			case 119: return "Praha 9";
			case 121: return "Praha 5 - Jihozápadní Město";
			case 122: return "Praha 4 - Modřany";
			case 123: return "Praha 4 - Jižní Město";
			case 220: return "Benešov";
			case 221: return "Beroun";
			case 222: return "Kladno";
			case 223: return "Kolín";
			case 224: return "Kutná Hora";
			case 225: return "Mělník";
			case 226: return "Mladá Boleslav";
			case 227: return "Nymburk";
			case 228: return "Praha - východ";
			case 229: return "Praha - západ";
			case 230: return "Příbram";
			case 231: return "Rakovník";
			case 332: return "České Budějovice";
			case 333: return "Český Krumlov";
			case 334: return "Jindřichův Hradec";
			case 335: return "Pelhřimov";
			case 336: return "Písek";
			case 337: return "Prachatice";
			case 338: return "Strakonice";
			case 339: return "Tábor";
			case 440: return "Domažlice";
			case 441: return "Cheb";
			case 442: return "Karlovy Vary";
			case 443: return "Klatovy";
			case 444: return "Plzeň - město";
			case 445: return "Plzeň - jih";
			case 446: return "Plzeň - sever";
			case 447: return "Rokycany";
			case 448: return "Sokolov";
			case 449: return "Tachov";
			case 550: return "Česká Lípa";
			case 551: return "Děčín";
			case 552: return "Chomutov";
			case 553: return "Jablonec nad Nisou";
			case 554: return "Liberec";
			case 555: return "Litoměřice";
			case 556: return "Louny";
			case 557: return "Most";
			case 558: return "Teplice";
			case 559: return "Ústí nad Labem";
			case 660: return "Havlíčkův Brod";
			case 661: return "Hradec Králové";
			case 662: return "Chrudim";
			case 663: return "Jičín";
			case 664: return "Náchod";
			case 665: return "Pardubice";
			case 666: return "Rychnov nad Kněžnou";
			case 667: return "Semily";
			case 668: return "Svitavy";
			case 669: return "Trutnov";
			case 670: return "Ústí nad Orlicí";
			case 771: return "Blansko";
			case 772: return "Brno - město";
			case 773: return "Brno - venkov";
			case 774: return "Břeclav";
			case 775: return "Zlín";
			case 776: return "Hodonín";
			case 777: return "Jihlava";
			case 778: return "Kroměříž";
			case 779: return "Prostějov";
			case 780: return "Třebíč";
			case 781: return "Uherské Hradiště";
			case 782: return "Vyškov";
			case 783: return "Znojmo";
			case 784: return "Žďár nad Sázavou";
			case 884: return "Jeseník";
			case 885: return "Bruntál";
			case 886: return "Frýdek - Místek";
			case 887: return "Karviná";
			case 888: return "Nový Jičín";
			case 889: return "Olomouc";
			case 890: return "Opava";
			case 891: return "Ostrava - město";
			case 892: return "Přerov";
			case 893: return "Šumperk";
			case 894: return "Vsetín";
			// Numeric codes with no entry in the table fall through to a name that quotes the
			// original string, for example "NEZNÁMÝ OKRES: 999".
			default: return "NEZNÁMÝ OKRES: " + dep;
		}
	}
    
    /**
     * Formats a whole-number string with grouping in thousands. Non-digit input is returned
     * untouched. Input that cannot be turned into an int gives "".
     */
    private static String convertTisice(String zdroj) {
        try {
            // Any character outside '0'..'9', including a minus sign or a decimal separator,
            // returns the input as it is. So "-5" and "12.5" are not formatted.
            for (int i = zdroj.length()-1; i >= 0; i--)
                if (zdroj.charAt(i) > '9' || zdroj.charAt(i) < '0')  return zdroj; // nejedná se o číslo
                
            String ret = new String();
            // Digits above Integer.MAX_VALUE, such as "3000000000", or an empty string throw
            // NumberFormatException. It is printed and the method returns "". A null input throws
            // NullPointerException at length(), which is not caught.
            Integer cislo = new Integer(zdroj);
            // DecimalFormat uses the default locale's grouping symbol. The output for "1234567" is
            // therefore 1,234,567 in an English locale and uses a space-like separator in a Czech
            // one.
            NumberFormat formatter = new DecimalFormat("#,###,###");
            ret = formatter.format(cislo);

            return ret;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";
    }
    
    /**
     * Turns a "year-month-day" string of exactly 10 characters into day.month.year. With bezRoku
     * it gives day.month. with a trailing dot. Each part passes through Utils.leadChar with '0'.
     */
    private static String convertDatum(String datum, boolean bezRoku) {
        // Any other length, including the empty string, yields "" so the form field is left empty.
        // A null date throws NullPointerException.
        if (datum.length() != 10) return "";
        // The input is split on '-' into year, month and day tokens. Fewer than three tokens make
        // nextToken throw NoSuchElementException.
        StringTokenizer st = new StringTokenizer(datum, "-");
        String newDatum = "";
        // The year is either dropped or kept as the tail of the result. Tracing "2009-03-05":
        // without bezRoku newDatum starts as 2009; with it, newDatum stays "".
        if ( bezRoku ) st.nextToken();
        else newDatum = Utils.leadChar(st.nextToken(), '0');
        // Each following token is prepended with a dot. Tracing "2009-03-05": the month gives
        // "03.2009", or "03." when the year was dropped.
        newDatum = Utils.leadChar(st.nextToken(), '0') + "." + newDatum;
        // The day token is prepended last, giving "05.03.2009" for the full form and "05.03." for
        // the form without the year.
        newDatum = Utils.leadChar(st.nextToken(), '0') + "." + newDatum;
        st = null;
        return newDatum;
    }
}
