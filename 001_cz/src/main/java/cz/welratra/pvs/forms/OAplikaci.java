package cz.welratra.pvs.forms;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.util.Utils;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.jar.Manifest;

import javax.swing.JButton;

import org.apache.commons.io.IOUtils;

/**
 * About dialog of the application.
 */

public class OAplikaci extends AboutDialog {

	private Frame frame;

	public OAplikaci(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		frame = parent;
                Calendar cal = Calendar.getInstance();
                // the copyright year is taken from the build time in the manifest, if present
                try{
                    URL url = OAplikaci.class.getProtectionDomain().getCodeSource().
                            getLocation();
                    String appLocation = url.toString();
                    // The manifest is read through a jar: URL built from the class's code
                    // location; if that location is not a jar, opening the stream throws and the
                    // empty catch keeps the current year.
                    URL url2 = new URL("jar:" + appLocation + "!/META-INF/MANIFEST.MF");
                    InputStream is = url2.openStream();
                    Manifest tmpx = new Manifest(is);
                    String time = tmpx.getMainAttributes().getValue("Build-Time");
                    if(time != null && !time.isEmpty()){
                        // Only the year of the parsed value is used later, so the pattern must
                        // match the attribute exactly or parse throws and the current year stays.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmm");
                        Date date = sdf.parse(time);
                        cal.setTime(date);
                    }                    
                    IOUtils.closeQuietly(is);
                }catch(Exception e){
                }
		SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
		myText = "<html>"
				+ "<head><title></title></head><body>"
				+ "<b>Elektronická podání ALIS-PVS</b><br>"
				+ "<b>©1990-"+cal.get(Calendar.YEAR)+" Vzorová Firma a.s.</b><br><br>"
				+ "Registrováno pro: <b>" +(sfr.isDemo()?"DEMOVERZE":sfr.getIcoKoupeny())+ "</b>"
				+ "<br>Číslo verze: <b>"+sfr.getVerze()+"</b>"
				+ "<br>Java &nbsp;verze: <b>"+System.getProperty("java.version")+"</b>"
				+ "<br><b>"+System.getProperty("java.home")+"</b><br>"
				+ "<br>Vzorová Firma a.s.<br>"
				+ "Vzorov, Ukázková 1, PSČ: 000 00<br>"
				+ "tel: 000 000 000, 000 000 001<br>"
				+ "Technická podpora: 000 000 002<br>"
				+ "<a href=\"www.vzorova-firma.example\">www.vzorova-firma.example</a>, "
				+ "<a href=\"mailto:info@vzorova-firma.example\">info@vzorova-firma.example</a><br>"
				+ "<br>Informace pro uživatele naleznete<br>"
				+ "na internetové adrese <a href=\"https://www.vzorova-firma.example/cs/doplnky/produkt\">"
				+ "http://www.vzorova-firma.example/cs/doplnky/produkt</a><br>"
				+ "</body></html>";
		sfr = null;
		al = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The about dialog is disposed before the modal news dialog opens, so both are
				// never shown together.
				dispose();
				Novinky dlgNavratky = new Novinky(frame, "Novinky", true);
				dlgNavratky.setVisible(true);
			}
		};
		JButNovinky = new JButton();
		JButNovinky.setText("Novinky");
		JButNovinky.setMnemonic(java.awt.event.KeyEvent.VK_N);
		JButNovinky.addKeyListener(this);
		JButNovinky.addActionListener(al);
		super.initComponents();
		super.setResizable(false);
	}

}
