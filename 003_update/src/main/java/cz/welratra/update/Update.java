/*
 * Checks a remote update server for a newer release of the application and, when the user agrees,
 * starts a separate Java process that downloads and installs it, then ends the current process.
 * Both discover and discoverQuietly map the product version to an application code and apply the
 * proxy settings stored by setProxy to JVM-wide system properties. They then request an XML-like
 * reply and pick values out of it with getElement; discover also shows Swing wait and choice
 * dialogs. Results are reported as the int constants declared here. verifyAlisPVSUser asks the
 * same server whether an ico is registered, and the static version is read from a classpath
 * resource when the class loads.
 */
package cz.welratra.update;

import cz.welratra.pvs.util.MessageWithLink;
import cz.welratra.pvs.util.MyAuthenticator;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Update extends JDialog {

	public static final String SERVER = "https://update.vendor.example";
	
	/**
	 * Read once when the class loads; an IOException while reading the resource leaves it at 0.00.
	 */
	public static double  version = getVersionFromProperty();
	
	/**
	 * DecimalFormat follows the default locale, which may print a comma as the decimal separator;
	 * the replace keeps a dot, so 1.5 becomes "1.50" either way. Used only in dialog titles and
	 * log lines.
	 */
	private String strVersion = new DecimalFormat("#0.00").format(version).replaceAll(",", "."); 

	
	
	/**
	 * Result codes returned by discover and discoverQuietly; NEW_UPDATE is -1 and the others run
	 * from 0 to 5, so callers compare against the constants.
	 */
	public static final int NEW_UPDATE = -1;// nova aktulace v poradku spustena
	public static final int NONE_NEW_UPDATES = 0;// na dane url nejsou aktulaizace
	public static final int ERROR_IN_COMMUNICATION_WITH_ALIS_SERVER = 2 ;//chyba komunikace se serverem
	public static final int UNREGISTRED_OWNER = 3; // nejste registrovanym vlastnikem produktu
	public static final int ERROR_IN_RUN_OF_DOWNLOAD_PROCESS = 4; // nepodarilo se nastartovat proces stahovani aktualizace
	public static final int DONT_WANT_NEW_UPDATE = 1;// nechceme novou aktulizaci
	public static final int ANY_HREF = 5; // nebyl nalezen HREF odkaz na stazeni updatu
	
	/**
	 * Pairs of minimum product version and application code, kept in ascending version order
	 * because setID stops at the first entry above the requested version.
	 */
	static String[][] aplicationCodes = new String[][] { new String[] { "1.00", "1" }, new String[] { "2.05", "2" },
			new String[] { "2.10", "3" }, new String[] { "3.00", "4" }, new String[] { "4.00", "5" },
			new String[] { "5.00", "6" }, new String[] { "6.00", "7" }, new String[] { "7.00", "8" },
			new String[] { "8.00", "9" } };

	/**
	 * Application code from the last setID call; each discover call overwrites it and sends it as
	 * applicationCode.
	 */
	private String id = null;

	/**
	 * 
	 * @param versionAlisPVS -
	 *                   verze ALIS-PVS - podle ni se doplni kod aplikace
	 * @return prazdny retezec, pokud aplikace nenalezena
	 */
	private String setID(double versionAlisPVS) {
		String aplCode = new String();
		// Example: for 2.07 the loop takes "1", then "2" from 2.05, and breaks at 2.10, giving
		// "2"; any version below 1.00 leaves the empty string.
		for (int i = 0; i < aplicationCodes.length; i++) {
			double pom = Double.parseDouble(aplicationCodes[i][0]);
			if (pom <= versionAlisPVS)
				aplCode = aplicationCodes[i][1];
			else
				break;
		}
		return aplCode;
	}

	/**
	 * 
	 * @param testFlag - pokud +true+ bere se jina aktualizace; jinak posila normalni
	 * @param versionAlisPVS - verze ALIS-PVS - podle ni se doplni kod aplikace
	 * @param ico
	 * @param run - prikaz ktery se ma provest poté; pokud je <code>null</code>
	 *                   nespusti se
	 */
	public int discover(String testFlag, double versionAlisPVS, String ico, String run, String libsAdr, Component com) {

		boolean isTestAkt = Boolean.valueOf(testFlag).booleanValue();

		// The wait message runs on its own thread; paths that hide it set dth to null so the outer
		// catch does not hide it again.
		DoThreadHlasku dth = new DoThreadHlasku((JFrame) com, "Kontrola aktualizací, čekejte prosím ...");
		dth.start();

		id = setID(versionAlisPVS);

		try {
			// A null argument surfaces here as NullPointerException and is rethrown as a plain
			// Exception, so the outer catch reports it as a communication error.
			try {
				ico = ico.trim();
				id = id.trim();
				run = run.trim();
				libsAdr = libsAdr.trim();
			} catch (NullPointerException e) {
				System.out.println("Nektery ze vstupnich parametru pro update je hodnoty null");
				throw new Exception("Nektery ze vstupnich parametru pro update je hodnoty null");
			}
			// These are JVM-wide system properties, so they stay in effect for every later
			// connection in this process, not only for this request.
			if (proxyHost != null) {
				System.getProperties().put("proxySet", "true");
				System.getProperties().setProperty("http.proxyHost", proxyHost);
				System.getProperties().setProperty("http.proxyPort", proxyPort.toString());
			}
			if (otherSystemProperty != null) {
				Enumeration en = otherSystemProperty.keys();
				if (en != null) {
					// Walks the key enumeration by the size count; a property that cannot be set
					// is printed and skipped rather than ending the check.
					for (int i = 0; i < otherSystemProperty.size(); i++) {
						String key = (String) en.nextElement();
						String value = otherSystemProperty.getProperty(key);
						try {
							System.getProperties().setProperty(key, value);
						} catch (Throwable ee) {
							ee.printStackTrace();
						}
					}
				}
			}

			// Only the text "true", in any letter case, selects the test script; null or any other
			// text selects the normal one. Example:
			// .../pvs/update.php?applicationCode=2&ico=123&version=2.07.
			String par0 = isTestAkt ? "sendxmltest.php" : "update.php";
			String par1 = "applicationCode=" + id;
			String par2 = "ico=" + ico;
			String par3 = "version=" + versionAlisPVS;

			System.out.println("[Update " + strVersion + "] url=" + SERVER + "/pvs/" + par0 + "?" + par1 + "&" + par2
					+ "&" + par3);

			URL url = new URL(SERVER + "/pvs/" + par0 + "?" + par1 + "&" + par2 + "&" + par3);
			// Installs a process-wide default Authenticator carrying the stored credentials for
			// both the target host and the proxy.
			if (proxyHost != null) {
				MyAuthenticator auth = new MyAuthenticator(systemUserName, systemUserPassword, proxyUserName,
						proxyUserPassword);
				auth.setHost(url.getHost(), 80);
				auth.setProxy(proxyHost, proxyPort);
				Authenticator.setDefault(auth);
			}
			HttpURLConnection urlcon = (HttpURLConnection) url.openConnection();
			HttpURLConnection httpcon = urlcon;
			int er = httpcon.getResponseCode();
			// Status 555 is the server's answer for an owner without registration; the reply body
			// is then not read.
			if (er == 555) {
				dth.zrusHlasku();
				dth = null;
				h("Nejste registrovaným vlastníkem produktu, nemáte právo na aktualizaci", com);
				return UNREGISTRED_OWNER;
			}

			// openStream issues its own request for the same URL and reads that body. ISO-8859-2
			// is a single-byte charset, so decoding each 4096-byte chunk separately cannot split a
			// character.
			InputStream vstup = url.openStream();
			StringBuffer sb = new StringBuffer();
			byte[] buf = new byte[4096];
			int x;
			do {
				x = vstup.read(buf);
				if (x > 0) {
					sb.append(new String(buf, 0, x, "ISO-8859-2"));
				}
			} while (x > 0);
			vstup.close();
			String xml = sb.toString();

			// A non-null result ends the check with that code; null means the reply has no
			// noupdate marker and processing continues.
			Integer result = checkNoUpdate(xml, dth, com);
			if (result != null) {
				return result;
			}

			// Each value is the text after the last occurrence of the name, as described at
			// getElement.
			String href = getElement(xml, "href");
			String name = getElement(xml, "name");
			String ver = getElement(xml, "version");

			String popis = getDescription(xml);
			result = checkNoHref(href, dth, com, popis);
			if (result != null) {
				return result;
			}

			int r = 0;

			dth.zrusHlasku();
			dth = null;

			AktuDialog text = new AktuDialog("<html>Na serveru 'www.vendor.example' byla nalezena aktualizace " + name
					+ " verze " + ver + "<br>" + "<br>Popis:<br>" +

					popis + "</html>");

			String[] o = { "Nainstalovat", "Storno" };

			JPanel panel = new JPanel();

			panel.add(text);

			// The buttons return 0 for install and 1 for cancel; closing the dialog gives
			// CLOSED_OPTION, which is treated like cancel.
			r = JOptionPane.showOptionDialog(com, text, "Aktualizace " + ver, JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.PLAIN_MESSAGE, null, o, o[0]);

			if (r == 1 || r == JOptionPane.CLOSED_OPTION) {
				return DONT_WANT_NEW_UPDATE; // storno
			}

			href = href.trim();
			try {
				// run only starts the installer process and does not wait for it; this JVM then
				// ends at once through System.exit.
				run(href, name, run, "ico=" + ico, "applicationCode=" + id, libsAdr);
			} catch (IOException eio) {
				eio.printStackTrace();
				h("Chyba při spouštění procesu stahování aktualizace\n{" + eio.toString() + ")", com);
				return ERROR_IN_RUN_OF_DOWNLOAD_PROCESS;
			}
			System.exit(0);
		} catch (Exception e) {
			e.printStackTrace();
			if (dth != null) {
				dth.zrusHlasku();
			}
			dth = null;
			h("Není možné se spojit se serverem 'www.vendor.example'\n{" + e.toString() + ")", com);
			return ERROR_IN_COMMUNICATION_WITH_ALIS_SERVER;
		}
		return NEW_UPDATE;
	}
	
	/**
	 * Returns null when the reply has no noupdate marker. Otherwise it swaps the wait message for
	 * a no-updates notice, keeps it for two seconds on the calling thread and returns
	 * NONE_NEW_UPDATES.
	 */
	protected Integer checkNoUpdate(String xml, DoThreadHlasku dth, Component com) throws InterruptedException {
		if (getElement(xml, "noupdate") != null) {
			dth.zrusHlasku();
			dth = new DoThreadHlasku((JFrame) com, "Nebyly nalezeny žádné nové aktualizace.");
			dth.start();
			Thread.sleep(2000);
			dth.zrusHlasku();
			return NONE_NEW_UPDATES;
		}
		return null;
	}

	/**
	 * Returns the raw text between the first opening and the first closing description tag, or
	 * null when either tag is missing; discover places it inside an HTML label, so markup in it is
	 * kept.
	 */
	protected String getDescription(String xml) {
		int i = xml.indexOf("<description>");
		int y = xml.indexOf("</description>");
		if (i >= 0 && y >= 0) {
			return xml.substring(i + "<description>".length(), y);
		}
		return null;
	}

	/**
	 * A null return means a usable href exists. A missing or blank href hides the wait message and
	 * shows the description, or a fixed error text when the description is empty, then yields
	 * ANY_HREF.
	 */
	protected Integer checkNoHref(String href, DoThreadHlasku dth, Component com, String popis) {
		if (href == null || href.trim().length() == 0) {
			dth.zrusHlasku();
			if (popis == null || popis.trim().length() == 0) {
				popis = "Chyba: Nenalezen odkaz pro aktualizaci";
			}
			showMessageWithLinkCheck(com, popis, "Aktualizace " + strVersion);

			return ANY_HREF;
		}
		return null;
	}

	/**
	 * Falls back to a plain message dialog only when the text contains no http; otherwise the text
	 * goes through MessageWithLink, even when the link was left unchanged.
	 */
	private void showMessageWithLinkCheck(Component com, String text, String title) {
		String textWithHref = replaceLinkWithHref(text);
		if (textWithHref == null) {
			JOptionPane.showMessageDialog(com, text, title, JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		JOptionPane.showMessageDialog(com, new MessageWithLink(textWithHref), title, JOptionPane.INFORMATION_MESSAGE);
	}

	protected String replaceLinkWithHref(String text) {
		int httpIndex = text.indexOf("http");
		if (httpIndex == -1) {
			return null;
		}
		int endIndex = text.indexOf(" ", httpIndex);
		if (endIndex == -1) {
			endIndex = text.length();
		}
		String link = text.substring(httpIndex, endIndex);
		if (!link.contains("vendor.example")) {
			return text;
		}
		return text.substring(0, httpIndex) + "<a href=\"" + link + "\">ALIS-PVS</a>" + text.substring(endIndex);
	}

	/**
	 * pro automaticke spousteni, tak bez hlasek a bez run programu
	 * 
	 * @param testFlag -
	 *                   pokud je true - bere se jina aktualizace; jinak
	 *                   posila normalni
	 * @param versionAlisPVS -
	 *                   verze ALIS-PVS - podle ni se doplni kod aplikace
	 * @param ico
	 */
	public int discoverQuietly(String testFlag, double versionAlisPVS, String ico) {

		// Follows the same request steps as discover but shows no dialogs and starts nothing, so
		// NEW_UPDATE here only means that a non-empty href was found.
		boolean isTestAkt = Boolean.valueOf(testFlag).booleanValue();

		id = setID(versionAlisPVS);

		try {
			try {
				ico = ico.trim();
				id = id.trim();
			} catch (NullPointerException e) {
				System.out.println("Nektery ze vstupnich parametru pro update je hodnoty null");
				throw new Exception("Nektery ze vstupnich parametru pro update je hodnoty null");
			}

			if (proxyHost != null) {
				System.getProperties().put("proxySet", "true");
				System.getProperties().setProperty("http.proxyHost", proxyHost);
				System.getProperties().setProperty("http.proxyPort", proxyPort.toString());
			}
			if (otherSystemProperty != null) {
				Enumeration<?> en = otherSystemProperty.keys();
				if (en != null) {
					for (int i = 0; i < otherSystemProperty.size(); i++) {
						String key = (String) en.nextElement();
						String value = otherSystemProperty.getProperty(key);
						try {
							System.getProperties().setProperty(key, value);
						} catch (Throwable ee) {
							ee.printStackTrace();
						}
					}
				}
			}

			String par0 = isTestAkt ? "sendxmltest.php" : "update.php";
			String par1 = "applicationCode=" + id;
			String par2 = "ico=" + ico;
			String par3 = "version=" + versionAlisPVS;

			URL url = new URL(SERVER + "/pvs/" + par0 + "?" + par1 + "&" + par2 + "&" + par3);

			if (proxyHost != null) {
				MyAuthenticator auth = new MyAuthenticator(systemUserName, systemUserPassword, proxyUserName,
						proxyUserPassword);
				auth.setHost(url.getHost(), 80);
				auth.setProxy(proxyHost, proxyPort);
				Authenticator.setDefault(auth);
			}
			HttpURLConnection urlcon = (HttpURLConnection) url.openConnection();
			HttpURLConnection httpcon = urlcon;
			int er = httpcon.getResponseCode();
			if (er == 555) {
				return UNREGISTRED_OWNER;
			}

			InputStream vstup = url.openStream();
			StringBuffer sb = new StringBuffer();
			byte[] buf = new byte[4096];
			int x;
			do {
				x = vstup.read(buf);
				if (x > 0) {
					sb.append(new String(buf, 0, x, "ISO-8859-2"));
				}
			} while (x > 0);
			vstup.close();
			String xml = sb.toString();

			if (getElement(xml, "noupdate") != null) {
				return NONE_NEW_UPDATES;
			}

			String href = getElement(xml, "href");
			String name = getElement(xml, "name");
			String ver = getElement(xml, "version");

			String popis = "";

			int i = xml.indexOf("<description>");
			int y = xml.indexOf("</description>");
			if (i >= 0 && y >= 0) {
				popis = xml.substring(i + "<description>".length(), y);
			}

			// Only href decides between ANY_HREF and NEW_UPDATE in this method.
			if (href == null || href.trim().length() == 0) {
				return ANY_HREF;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return ERROR_IN_COMMUNICATION_WITH_ALIS_SERVER;
		}
		return NEW_UPDATE;
	}

	/**
	 * Connection settings stored by setProxy; all of them stay null until it is called, which
	 * skips every proxy and extra-property branch in discover, discoverQuietly and run.
	 */
	private String proxyHost;
	private Integer proxyPort;
	private String proxyUserName;
	private String proxyUserPassword;
	private String systemUserName;
	private String systemUserPassword;
	private Properties otherSystemProperty;

	/**
	 * Stores the references only; they take effect on the next discover, discoverQuietly or run.
	 * proxyPort must be non-null whenever proxyHost is, because discover calls toString on it.
	 */
	public void setProxy(String proxyHost, Integer proxyPort, String proxyUserName, String proxyUserPassword,
			String systemUserName, String systemUserPassword, Properties otherSystemProperty) {
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
		this.proxyUserName = proxyUserName;
		this.proxyUserPassword = proxyUserPassword;
		this.systemUserName = systemUserName;
		this.systemUserPassword = systemUserPassword;
		this.otherSystemProperty = otherSystemProperty;
	}

	private String getElement(String text, String e) {
		int i = text.lastIndexOf(e);
		if (i < 0)
			return null;
		text = text.substring(i + 2 + e.length());
		i = text.indexOf("'");
		if (i < 0)
			return text;
		return text.substring(0, i);
	}

	/**
	 * Shows a modal warning titled with strVersion; discover uses it for its error results.
	 */
	private void h(String s, Component c) {
		JOptionPane.showMessageDialog(c, s, "Aktualizace " + strVersion, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Builds one command string: the shell prefix from Run.getShell, a java launcher, the
	 * update.jar classpath, and the Run class with -h, -n, -r, -i and -c options, followed by an
	 * optional proxy block. The ico and code arguments already arrive as key=value pairs, so the
	 * result reads like -iico=123 -capplicationCode=2.
	 */
	private void run(String href, String name, String exec, String ico, String code, String libsAdr) throws IOException {
		String shell = Run.getShell();
		String ex = "";
		String proxy = "";// pridani informaci o proxy serveru - takto
		// budou nastaveny do systemovych vlastnosti
		// spoustene instanci jave

		if (exec != null) {
			// Option values follow their flag directly, with no space between them.
			ex = " -r" + exec;
		}

		if (ico == null) {
			ico = "";
		} else {
			ico = " -i" + ico;
		}

		if (code == null) {
			code = "";
		} else {
			code = " -c" + code;
		}

		// An empty libsAdr leaves update.jar to be resolved against the working directory of the
		// new process.
		if (libsAdr == null || (libsAdr.length() == 0)) {
			libsAdr = "";
		} else {
			libsAdr = libsAdr + File.separator;
		}

		// Uses the quoted full path to the running JVM's bin directory only when bin/java.exe
		// exists there; otherwise the bare java command is left for the system path to resolve.
		File jreAdr = new File(System.getProperty("java.home"));
		String jarStr = "";
		if (jreAdr.exists() && jreAdr.isDirectory()) {
			File binAdr = new File(jreAdr.getCanonicalPath() + File.separator + "bin");
			if (binAdr.exists() && binAdr.isDirectory()) {
				File javaFile = new File(binAdr.getCanonicalPath() + File.separator + "java.exe");
				if (javaFile.exists()) {
					jarStr = binAdr.getCanonicalPath() + File.separator;
				}
			}
		}

		if (jarStr.isEmpty()) {
			jarStr = "java"; // nenalezena java.exe, vola se jen java
		} else {
			jarStr = "\"" + jarStr + "java" + "\""; // jinak plna cesta k java
		}

		String run = jarStr + //
		" -cp " + libsAdr + "update.jar" + //
		" cz.welratra.update.Run " + "-h" + href + " -n" + name + ex + ico + code;

		// Example block:
		// -psysstarthttp.proxyHost=p?http.proxyPort=8080?key=valuesysendproxyUserName=u?, where
		// each extra property adds ?key=value before sysend and each non-blank credential adds
		// name=value? after it.
		if (proxyHost != null) {
			proxy = proxy + " -psysstarthttp.proxyHost=" + proxyHost;
			if (proxyPort != null) {
				proxy = proxy + "?" + "http.proxyPort=" + proxyPort;
			}
			if (otherSystemProperty != null) {
				Enumeration en = otherSystemProperty.keys();
				if (en != null) {
					for (int i = 0; i < otherSystemProperty.size(); i++) {
						String key = (String) en.nextElement();
						String value = otherSystemProperty.getProperty(key);
						proxy = proxy + "?" + key + "=" + value;
					}
				}
			}
			proxy = proxy + "sysend";
			if ((proxyUserName != null) && (proxyUserName.trim().length() != 0)) {
				proxy = proxy + "proxyUserName=" + proxyUserName + "?";
			}
			if ((proxyUserPassword != null) && (proxyUserPassword.trim().length() != 0)) {
				proxy = proxy + "proxyUserPassword=" + proxyUserPassword + "?";
			}
			if ((systemUserName != null) && (systemUserName.trim().length() != 0)) {
				proxy = proxy + "systemUserName=" + systemUserName + "?";
			}
			if ((systemUserPassword != null) && (systemUserPassword.trim().length() != 0)) {
				proxy = proxy + "systemUserPassword=" + systemUserPassword + "?";
			}
		}

		// proxy cast obsahuje hesla, proto se nevypisuje
		System.out.println("run " + shell + run);

		// Starts the installer process and returns at once without waiting for it; the proxy block
		// is appended only at this point.
		Runtime.getRuntime().exec(shell + run + proxy);
	}

	/**
	 * 
	 * @param ico
	 * @return true, pokud je uzivatel plati zakaznik, false jinak
	 */
	public boolean verifyAlisPVSUser(double versionAlisPVS, String ico) {
		// Returns true only for HTTP 200; statuses 555 and 557 are only logged, and any other
		// status or any I/O error also gives false. No dialogs are shown.
		boolean verified = false;
		String par3 = "ico=" + ico;
		int er;

		String par4 = "applicationCode=" + setID(versionAlisPVS);
		String s = SERVER + "/pvs/verifyUser.php?" + par3 + "&" + par4;
		System.out.println(s);
		try {

			URL url;
			HttpURLConnection urlcon;
			HttpURLConnection httpcon;

			url = new URL(s);
			urlcon = (HttpURLConnection) url.openConnection();
			httpcon = urlcon;
			er = httpcon.getResponseCode();
			if (er == 200) {
				verified = true;
			} else if (er == 555) {
				System.out.println("Nenalezeno registrované ič na serveru www.vendor.example");
			} else if (er == 557) {
				System.out.println("Neni naistalovany upgdr.");
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return verified;
	}
	
	/**
	 * Reads version from the update.version resource at the classpath root and keeps the first
	 * match of digits, one character, digits, so "3.05 beta" gives 3.05; a missing key or no match
	 * leaves 0.00.
	 */
	public static Double getVersionFromProperty() {
		String version = "0.00";
		Properties properties = new Properties();
		try {
			properties.load(Update.class.getResourceAsStream("/update.version"));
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
