/*
 * Runs a five-step Swing installation wizard. A CardLayout panel holds five cards named "1" to
 * "5", and the index field records which card is showing, so setButtons can relabel, enable or
 * hide the shared navigation and print buttons. Leaving step 3 validates the Enter card, opens the
 * install log under the chosen root and writes install.xml from the organisation, certificate and
 * proxy data. Arriving on step 4 starts the file copy on a background thread. Every message passes
 * through addToLog, which keeps the full text in memory, shows it in the copy card and holds file
 * output back until the log writer exists.
 */
package cz.welratra.pvs.install;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class Setup extends JFrame implements WindowListener {
	/**
	 * Read once per instance from the bundled install.version resource; it is 0.0 when no version
	 * value is found there.
	 */
	public double version = getVersionFromProperty();
	/**
	 * One-based number of the visible card, matching the card names "1" to "5"; ActionNext and
	 * ActionPrevious change it in step with cl.next and cl.previous.
	 */
	int index = 1;
	@SuppressWarnings("unused")
	private JButton bNext, bPrevious, bPrint;
	CardLayout cl;
	JPanel panel;
	private String log;
	String root;
	Enter enter;
	Copy copy;
	Complete complete;
	/**
	 * Stays null until step 3 is passed and the log file opens; until then addToLog collects file
	 * output in memLog.
	 */
	BufferedWriter ilog;
	private String memLog;

	public Setup() {
		String fileSeparator = File.separator;
		ImageIcon ii = new ImageIcon("data" + fileSeparator + "cert" + fileSeparator + "reldp" + fileSeparator + "AlisPVS_finalIco4.gif");
		setIconImage(ii.getImage());
		addWindowListener(this);
		setResizable(false);
		setTitle("Instalace ALIS-PVS");
		Container cont = getContentPane();
		cl = new CardLayout();
		panel = new JPanel(cl);
		panel.setBorder(new EmptyBorder(10, 10, 10, 10));
		Welcome wel = new Welcome();
		// The Welcome card's preferred size is applied to the whole card panel, so pack sizes the
		// window from it whichever card is shown.
		Dimension dm = wel.getPreferredSize();
		panel.setPreferredSize(dm);
		panel.add(wel, "1");
		panel.add(new Licence(this), "2");
		enter = new Enter(this);
		panel.add(enter, "3");
		copy = new Copy(this);
		panel.add(copy, "4");
		complete = new Complete();
		panel.add(complete, "5");
		bNext = new JButton();
		bPrevious = new JButton();
		bPrint = new JButton();
		JPanel control = new JPanel(new BorderLayout());
		control.setBorder(new EmptyBorder(5, 5, 5, 5));
		JPanel step = new JPanel(new BorderLayout());
		step.setBorder(new EmptyBorder(5, 5, 5, 5));
		step.add(bNext, BorderLayout.EAST);
		step.add(bPrevious, BorderLayout.WEST);
		JPanel print = new JPanel();
		print.add(bPrint);
		control.add(step, BorderLayout.EAST);
		control.add(print, BorderLayout.WEST);
		bNext.addActionListener(new ActionNext());
		bPrevious.addActionListener(new ActionPrevious());
		// Labels are set before pack so the control row is measured with its real button texts.
		setButtons();
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(panel, BorderLayout.CENTER);
		mainPanel.add(control, BorderLayout.SOUTH);
		cont.add(mainPanel);
		pack();
		Dimension d = getSize();
		Dimension ds = getToolkit().getScreenSize();
		// Centres the window on screen, e.g. a 1920x1080 screen and a 600x400 window give the
		// location (660, 340).
		setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);
		setVisible(true);
		// addToLog writes into the copy card's log window, so it can only be called once copy has
		// been created above.
		addToLog("Start instalace PVS-Alis - " + xDate());
		addToLog("");
	}

	String xDate() {
		java.util.Date date = new java.util.Date();
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("HH:mm:ss dd.MM.yyyy");
		return f.format(date);
	}

	/**
	 * Returns the prefix to put before a command line: exact Windows names are checked first, then
	 * any other name containing "Windows", e.g. "Windows 10", gets "cmd.exe /c ", and Linux gets
	 * an empty prefix.
	 */
	public String getShell() {
		String os = System.getProperty("os.name");
		String shell = null;
		if (os.equals("Windows 2000")) {
			shell = "cmd.exe /c ";
		} else if (os.equals("Windows Vista")) {
			shell = "cmd.exe /c ";
		} else if (os.equals("Windows 2003")) {
			shell = "cmd.exe /c ";
		} else if (os.equals("Windows NT")) {
			shell = "cmd.exe /c ";
		} else if (os.equals("Windows 98")) {
			shell = "command.com /c ";
		} else if (os.equals("Windows 95")) {
			shell = "command.com /c ";
		} else if (os.equals("Windows XP")) {
			shell = "cmd.exe /c ";
		} else if (os.equals("Windows Me")) {
			shell = "command.com /c ";
		} else if (os.equals("Linux")) {
			shell = "";
		} else if (os.indexOf("Windows") != -1) {
			// ostatni windows
			shell = "cmd.exe /c ";
		}
		// A name matched by none of the branches, such as "Mac OS X", is logged and gets the same
		// empty prefix as Linux.
		if (shell == null && os != null) {
			System.out.println("Unknown OS: " + os);
			addToLog("Unknown OS: " + os);
			shell = "";
		}
		return shell;
	}

	public String getLog() {
		return log;
	}

	void addToLog(String s) {
		System.out.println(s);
		if (log == null)
			log = new String();
		log += (s + "\n");
		copy.getLogWindow().setText(log);
		// Moving the caret to the end of the document scrolls the log window to the newest line.
		copy.getLogWindow().getCaret().setDot(copy.getLogWindow().getDocument().getLength());
		try {
			// Lines written before the log file opens are held in memLog with CRLF endings; the
			// first write after opening flushes that backlog once and clears it. Flushing after
			// each line means the file is complete even when the installer ends through
			// System.exit.
			if (ilog == null) {
				if (memLog == null)
					memLog = new String();
				memLog += (s + "\r\n");
			} else {
				if (memLog != null) {
					ilog.write(memLog);
					memLog = null;
				}
				ilog.write(s + "\r\n");
				ilog.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The single Next button loses its enabled state when another step relabels it, so these flags
	 * remember it for steps 2 and 3 and setButtons restores it from them.
	 */
	boolean memStep2Next = false;
	boolean memStep3Next = false;
	String pfx, cer;

	/**
	 * Step 4 disables Next, and steps 4 and 5 hide Previous, so there is no way back once copying
	 * has started.
	 */
	void setButtons() {
		switch (index) {
		case 1:
			bNext.setText("Dal\u0161\u00ed");
			bNext.setEnabled(true);
			bPrevious.setText("Storno");
			setPrintButton(null, null);
			break;
		case 2:
			bNext.setText("Dal\u0161\u00ed");
			bPrevious.setText("Zp\u011bt");
			bNext.setEnabled(memStep2Next);
			setPrintButton(new ActionPrintLicence(), null);
			break;
		case 3:
			bNext.setText("Instalovat");
			bPrevious.setText("Zp\u011bt");
			bNext.setEnabled(memStep3Next);
			setPrintButton(new ActionProxy(), "Proxy");
			break;
		case 4:
			bNext.setText("Dal\u0161\u00ed");
			bNext.setEnabled(false);
			bPrevious.setVisible(false);
			setPrintButton(null, null);
			break;
		case 5:
			bNext.setText("Dokon\u010dit");
			bNext.setEnabled(true);
			bPrevious.setVisible(false);
			setPrintButton(new ActionPrintLog(), null);
			break;
		}
	}

	/**
	 * A null listener hides the print button; with a listener, a null text shows the print icon
	 * from the classpath, and any other text replaces the icon with that label.
	 */
	private void setPrintButton(ActionListener al, String printText) {
		if (al == null) {
			bPrint.setVisible(false);
		} else {
			bPrint.setVisible(true);
			if (printText == null) {
				ImageIcon ii = new ImageIcon(Setup.class.getResource("/images/Print16.gif"));
				bPrint.setIcon(ii);
				bPrint.setToolTipText("Tisk");
				bPrint.setText(null);
			} else {
				bPrint.setText(printText);
				bPrint.setToolTipText(printText);
				bPrint.setIcon(null);
			}
			// The old listener is removed before the new one is added, so each click runs only the
			// action of the current step.
			if (bPrint.getActionListeners().length != 0) {
				bPrint.removeActionListener(bPrint.getActionListeners()[0]);
			}
			bPrint.addActionListener(al);
		}
	}

	private class ActionNext implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Finish on the last step closes the log and ends the JVM, so the rest of this handler
			// never runs there.
			if (index == 5) {
				closeIlog();
				System.exit(0);
			}
			// If the Enter card's check fails, the handler returns and the wizard stays on step 3.
			if (index == 3) {
				if (!enter.checkIt()) {
					return;
				}
				addToLog("Ov\u011b\u0159en\u00ed k\u00f3du prodejce na serveru 'www.vendor.example' prob\u011bhlo \u00fasp\u011b\u0161n\u011b");
				root = enter.getRoot();
				try {
					String name = "install.log"; 
					// Update mode (2) logs to a file named after the version being installed, i.e.
					// "offlineupdate" + version + ".log"; other modes use install.log.
					if (Setup.this.getInstallMode() == 2) {
						name = "offlineupdate" + enter.installVersion + ".log";
					}
					// If opening the file fails, ilog stays null and messages keep collecting in
					// memLog.
					ilog = new BufferedWriter(new FileWriter(root + File.separator + name));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				addToLog("Instala\u010dn\u00ed adres\u00e1\u0159 pro Alis-PVS = '" + root + "'");
				pfx = enter.getPFX();
				cer = enter.getCER();
				// saveXml
				boolean demo = false;
				if (enter.getInstallMode() == 1)
					demo = true;
				String b = saveXml(enter.getOrg(), enter.getICO(), pfx, cer, enter.p, demo);
				// saveXml returns null on success or the exception text on failure; on failure the
				// partial install.xml is removed and the installer exits.
				if (b != null) {
					JOptionPane.showMessageDialog(Setup.this, "Nastala chyba p\u0159i z\u00e1pisu identifika\u010dn\u00edch \u00fadaj\u016f\n(" + b + ")", "Instalace Alis-PVS", JOptionPane.WARNING_MESSAGE);
					addToLog("Nastala chyba p\u0159i z\u00e1pisu identifika\u010dn\u00edch \u00fadaj\u016f\n(" + b + ")");
					deleteXml();
					exitMessage();
					closeIlog();
					System.exit(0);
				} else {
					addToLog("Z\u00e1pis identifika\u010dn\u00edch \u00fadaj\u016f");
				}
			}
			if (index == 4) {
				// The completion card receives the log as it stands when leaving the copy step.
				complete.setInstalLog(getLog());
			}
			// index is raised before setButtons runs, so the buttons are configured for the card
			// that is now showing.
			index++;
			cl.next(panel);
			setButtons();
			if (index == 3) {
				enter.findOldOma();
			}
			if (index == 4) {
				// The copy runs on its own thread so that the event dispatch thread stays free to
				// repaint the log window while copying.
				new TCopy().start();
			}
		}
	}

	@SuppressWarnings("unused")
	private class TCopy extends Thread {
		@SuppressWarnings("synthetic-access")
		public void run() {
			copy.copy(root);
		}
	}

	private class ActionPrevious implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// On step 1 the Previous button acts as cancel: index drops to 0 and the installer
			// exits after the interruption message.
			index--;
			if (index == 0) {
				exitMessage();
				closeIlog();
				System.exit(0);
			}
			if (index == 1) {
				// Going back to step 1 saves step 2's Next state. Going back to step 2 marks step
				// 2 as passable and saves step 3's Next state.
				memStep2Next = getNextButton().isEnabled();
			}
			if (index == 2) {
				memStep2Next = true;
				memStep3Next = getNextButton().isEnabled();
			}
			if (index == 3) {
				memStep3Next = true;
			}
			cl.previous(panel);
			setButtons();
		}
	}

	@SuppressWarnings("unused")
	private class ActionProxy implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				new ProxySet(enter);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@SuppressWarnings("unused")
	private class ActionPrintLicence implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				javax.swing.JEditorPane ta = new javax.swing.JEditorPane("text/html", readFile("/licence/licence.htm", READ_FROM_INSTALL_JAR));
				DocumentRenderer dr = new DocumentRenderer();
				dr.setPriterJobName("Alis-PVT : Licence");
				dr.print(ta);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@SuppressWarnings("unused")
	private class ActionPrintLog implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				javax.swing.JEditorPane ta = new javax.swing.JEditorPane("text/plain", getLog());
				DocumentRenderer dr = new DocumentRenderer();
				dr.setPriterJobName("Alis-PVT : Log");
				dr.print(ta);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static final int READ_FROM_INSTALL_JAR = 1;
	public static final int READ_FROM_DISC_SYSTEM = 2;

	/**
	 * Reads the whole stream in 4096-byte chunks, decoding each chunk as windows-1250. That
	 * single-byte charset means a chunk boundary cannot split a character. On failure it returns
	 * the exception text instead of the content.
	 */
	static String readFile(String name, int mode) throws IOException {
		java.lang.StringBuffer sb = new java.lang.StringBuffer();
		try {
			InputStream vstup = null;
			if (mode == READ_FROM_INSTALL_JAR) {
				vstup = Setup.class.getResourceAsStream(name);
			} else if (mode == READ_FROM_DISC_SYSTEM) {
				vstup = new FileInputStream(name);
			}
			byte[] buf = new byte[4096];
			int len = -1;
			do {
				len = vstup.read(buf);
				if (len > 0) {
					sb.append(new String(buf, 0, len, "windows-1250"));
				}
			} while (len != -1);
			vstup.close();
		} catch (Throwable e) {
			e.printStackTrace();
			return e.toString();
		}
		return sb.toString();
	}

	@SuppressWarnings("synthetic-access")
	void exitMessage() {
		JOptionPane.showMessageDialog(this, "Instalace byla p\u0159eru\u0161ena", "Instalace Alis-PVS", JOptionPane.WARNING_MESSAGE);
		addToLog("Instalace byla p\u0159euru\u0161ena");
		if (root != null) {
			File f = new File(root + File.separator + "install.xml");
			if (f.exists()) {
				boolean b = f.delete();
				if (!b)
					f.deleteOnExit();
			}
		}
	}

	JButton getNextButton() {
		return bNext;
	}

	@SuppressWarnings("unused")
	JButton getPreviousButton() {
		return bPrevious;
	}

	/**
	 * Treats missing and blank values alike, e.g. "  8080 " gives "8080" while "   " gives null,
	 * so the XML builder can test a single null.
	 */
	String getProperty(Properties p, String key) {
		String s = p.getProperty(key);
		if (s == null) {
			return null;
		} else {
			if (s.trim().length() == 0) {
				return null;
			} else {
				return s.trim();
			}
		}
	}

	/**
	 * Escapes the five XML special characters, e.g. A&B "x" becomes A&amp;B &quot;x&quot;.
	 */
	private static String txt2htmlescape(String s) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':
				result.append("&amp;");
				break;
			case '"':
				result.append("&quot;");
				break;
			case '\'':
				result.append("&apos;");
				break;
			case '<':
				result.append("&lt;");
				break;
			case '>':
				result.append("&gt;");
				break;
			default:
				result.append(c);
				break;
			}
		}
		return result.toString();
	}

	String saveXml(String org, String ico, String pfx, String cer, Properties p, boolean isDemo) {
		try {
			// In update mode the existing install.xml is left untouched and the call reports
			// success.
			if (getInstallMode() == 2) // update
				return null;
			org = txt2htmlescape(org);
			File f = new File(root + File.separator + "install.xml");
			String struna = "";
			struna += "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
			struna += "<install>\n";
			// Demo mode writes a fixed name and ico 0 and turns a wildcard certificate path into a
			// fixed demo file. On Windows, for example, a pfx of C:\certs\*.pfx becomes C:\certs
			// plus the demo .pfx name. Without the wildcard, demoPfx stays empty and no
			// signCertificate element is written.
			if (getInstallMode() == 1) {
				struna += "<nazev>demo</nazev>\n";
				struna += "<ico>0</ico>\n";
				String demoPfx = "";
				String demoCer = "";
				if (pfx.indexOf(File.separator + "*.pfx") > -1) {
					demoPfx = pfx.substring(0, pfx.indexOf(File.separator + "*.pfx")) + File.separator + "Test_U\u017eivatel_102.pfx";
				}
				if (cer.indexOf(File.separator + "*.cer") > -1) {
					demoCer = cer.substring(0, cer.indexOf(File.separator + "*.cer")) + File.separator + "sifrovaci-certifikat.cer";
				}
				if (demoPfx != null && demoPfx.trim().length() != 0)
					struna += "<signCertificate>" + new File(demoPfx).getName() + "</signCertificate>\n";
				if (demoCer != null && demoCer.trim().length() != 0)
					struna += "<cryptoCertificate>" + new File(demoCer).getName() + "</cryptoCertificate>\n";
				demoPfx = null;
				demoCer = null;
			} else {
				struna += "<nazev>" + org + "</nazev>\n";
				struna += "<ico>" + ico + "</ico>\n";
				if (pfx != null && pfx.trim().length() != 0)
					struna += "<signCertificate>" + new File(pfx).getName() + "</signCertificate>\n";
				if (cer != null && cer.trim().length() != 0)
					struna += "<cryptoCertificate>" + new File(cer).getName() + "</cryptoCertificate>\n";
			}
			// The text under "other" is parsed as a properties file, and each key becomes its own
			// element, e.g. https.proxyHost=h gives <https.proxyHost>h</https.proxyHost>. The
			// proxy element is written only when the Java properties or the credential parts have
			// content.
			if (p != null) {
				String proxyHost = getProperty(p, "proxyHost");
				String proxyPort = getProperty(p, "proxyPort");
				String proxyUser = getProperty(p, "proxyUser");
				String proxyUserPassword = getProperty(p, "proxyUserPassword");
				String systemUser = getProperty(p, "systemUser");
				String systemUserPassword = getProperty(p, "systemUserPassword");
				String other = getProperty(p, "other");
				String proxy = "";
				String javaProp = "";
				if (proxyHost != null)
					javaProp += ("<http.proxyHost>" + txt2htmlescape(proxyHost) + "</http.proxyHost>\n");
				if (proxyPort != null)
					javaProp += ("<http.proxyPort>" + txt2htmlescape(proxyPort) + "</http.proxyPort>\n");
				if (other != null) {
					Properties o = new Properties();
					o.load(new ByteArrayInputStream(other.getBytes()));
					if (o != null) {
						Enumeration en = o.keys();
						if (en != null) {
							for (int i = 0; i < o.size(); i++) {
								String key = (String) en.nextElement();
								String value = o.getProperty(key);
								javaProp += ("<" + key + ">" + txt2htmlescape(value) + "</" + key + ">\n");
							}
						}
					}
				}
				if (proxyUser != null)
					proxy += ("<proxyUser>" + txt2htmlescape(proxyUser) + "</proxyUser>\n");
				if (proxyUserPassword != null)
					proxy += ("<proxyUserPassword>" + txt2htmlescape(proxyUserPassword) + "</proxyUserPassword>\n");
				if (systemUser != null)
					proxy += ("<systemUser>" + txt2htmlescape(systemUser) + "</systemUser>\n");
				if (systemUserPassword != null)
					proxy += ("<systemUserPassword>" + txt2htmlescape(systemUserPassword) + "</systemUserPassword>\n");
				if ((proxy != null && proxy.trim().length() > 0) || (javaProp != null && javaProp.trim().length() > 0)) {
					struna += "<proxy>\n";
					if (javaProp != null && javaProp.trim().length() > 0) {
						struna += "<javaSystemProperty>\n";
						struna += javaProp;
						struna += "</javaSystemProperty>\n";
					}
					if (proxy != null && proxy.trim().length() > 0) {
						struna += proxy;
					}
					struna += "</proxy>\n";
				}
			}
			struna += "<isItDEMO>" + (isDemo ? "true" : "false") + "</isItDEMO>\n";
			struna += "</install>\n";
			// Encoded as UTF-8 to match the encoding declared in the XML header.
			FileOutputStream out = new FileOutputStream(f);
			out.write(struna.getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			return e.toString();
		}
		return null;
	}

	void deleteXml() {
		File f = new File(root + File.separator + "install.xml");
		if (f.exists())
			f.delete();
	}

	/**
	 * Closing the BufferedWriter also flushes anything still buffered in it.
	 */
	void closeIlog() {
		if (ilog != null) {
			try {
				ilog.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		// On the last step closing the window is the same as Dokončit: the install stays.
		if (index != 5)
			exitMessage();
		closeIlog();
		System.exit(0);
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}

	public static long TIME_WAIT = 200;

	/**
	 * Prints the version and runs the crypto test before the wizard window is built.
	 */
	public static void main(String[] args) {
		System.out.println(getVersionFromProperty());
		UnlimitedCryptoPolicyInstaller.startingCryptoTest();
		new Setup();
	}

	public String writeEnd() {
		return enter.writeEnd();
	}

	/**
	 * Delegates to the Enter card; in this class, 1 means a demo install and 2 means an update.
	 */
	public int getInstallMode() {
		return enter.getInstallMode();
	}

	/**
	 * Takes the first match of the pattern from the version property, e.g. version=2.15b gives
	 * "2.15" and so 2.15; with no property it stays "0.00".
	 */
	public static Double getVersionFromProperty() {
		String version = "0.00";
		Properties properties = new Properties();
		try {
			properties.load(Setup.class.getResourceAsStream("/install.version"));
			String tmp = properties.getProperty("version");
			if (tmp != null) {
				Pattern p = Pattern.compile("\\d+.\\d+");
				Matcher m = p.matcher(tmp);
				if (m.find()) {
					version = m.group(0);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Double.parseDouble(version);
	}

}
