/*
 * Builds a Swing panel for editing proxy connection settings, and applies the saved settings to
 * the JVM. The constructor fills the widgets from the values passed in, and the getters read the
 * current widget contents back as strings or as a map. A caller shows getPanel() and later
 * collects the edited values through the getters. Extra parameters are shown as key=value lines in
 * a text area and parsed back from it. The static setProxySettings needs no panel: it reads the
 * settings file, writes proxy system properties for one protocol and, when the proxy is enabled,
 * installs a default Authenticator.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.util.MyAuthenticator;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.Authenticator;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as the KeyListener of every input widget, so F1, Ctrl+F1 and Escape work from any
 * field.
 */
public class Pripojeni implements KeyListener {
	private final static Logger logger = LoggerFactory
			.getLogger(Pripojeni.class);

	/* fokus na URL */
	public final static int FOCUS_URL = 0;

	private boolean zmeneno = false;
	/**
	 * Window closed by Escape in keyPressed; only the constructor sets it.
	 */
	private Window window;
	private JPanel panel;
	private JLabel jLabMain;
	private JLabel jLabPovolit;
	private JLabel jLabProxyHost;
	private JLabel jLabProxyPort;
	private JLabel jLabProxyUser;
	private JLabel jLabProxyUserPassword;
	private JLabel jLabSystemUser;
	private JLabel jLabSystemUserPassword;
	private JLabel jLabDalsiParam;
	private JCheckBox jCheckbPovolit;
	private JTextField jTxtProxyHost;
	private JTextField jTxtProxyPort;
	private JTextField jTxtProxyUser;
	private JPasswordField jTxtProxyUserPassword;
	private JTextField jTxtSystemUser;
	private JPasswordField jTxtSystemUserPassword;
	private JTextArea jTxtAraDalsiParam;

	public Pripojeni(String povolitProxy, String proxyHost, String proxyPort,
			String proxyUser, String proxyUserPassword, String systemUser,
			String systemUserPassword, Map dalsiParametry, Window window,
			boolean isItDEMO) {
		// Must run first: every widget field is null until initComponents assigns it, and the
		// setters below write into those widgets.
		initComponents(); // vytvori komponenty
		jTxtProxyHost.setText(proxyHost);
		jTxtProxyPort.setText(proxyPort);
		jTxtProxyUser.setText(proxyUser);
		jTxtProxyUserPassword.setText(proxyUserPassword);
		jTxtSystemUser.setText(systemUser);
		jTxtSystemUserPassword.setText(systemUserPassword);
		// povolitProxy must be non-null; "true" in any case selects the checkbox and anything else
		// leaves it clear, matching the TRUE/FALSE strings that getPovolitProxy returns.
		jCheckbPovolit.setSelected(povolitProxy.equalsIgnoreCase("TRUE"));
		this.window = window;
		// Runs after the checkbox is set so that the fields' enabled state matches it from the
		// start; later toggles go through the checkbox's ActionListener.
		setFieldsEnabled(povolitProxy.equalsIgnoreCase("TRUE"));
		// dalsi parametry jsou v mape jako klic a udaj
		String dalsiParamString = "";
		// nyni je nutno zobrazit v textarea
		if (dalsiParametry != null) {
			Set keys = dalsiParametry.keySet();
			if (keys != null) {
				Iterator it = keys.iterator();
				if (it != null) {
					// Builds key=value lines with a newline between entries and none after the
					// last, e.g. {host=a, port=1} becomes "host=a\nport=1" in the map's iteration
					// order; getDalsiParametry parses this format back.
					while (it.hasNext()) {
						Object key = it.next();
						dalsiParamString += key + "=";
						if (it.hasNext()) { // podminka na testovani je-li to
											// posledni prvek, pokud ne vytvorim
											// novy radek
							dalsiParamString += dalsiParametry.get(key) + "\n";
						} else {
							dalsiParamString += dalsiParametry.get(key);
						}
					}
				}
			}
		}
		// A null map leaves the text area empty.
		jTxtAraDalsiParam.setText(dalsiParamString);
	}

	/**
	 * Returns exactly TRUE or FALSE, the strings that the constructor and setProxySettings compare
	 * against without regard to case.
	 */
	public String getPovolitProxy() {
		return jCheckbPovolit.isSelected() ? "TRUE" : "FALSE";
	}

	public String getProxyHost() {
		return jTxtProxyHost.getText();
	}

	public String getProxyPort() {
		return jTxtProxyPort.getText();
	}

	public String getProxyUser() {
		return jTxtProxyUser.getText();
	}

	public String getProxyUserPassword() {
		// getPassword returns a char array, turned into a String here so that callers get the same
		// type as from the other getters.
		return new String(jTxtProxyUserPassword.getPassword());
	}

	public String getSystemUser() {
		return jTxtSystemUser.getText();
	}

	public String getSystemUserPassword() {
		return new String(jTxtSystemUserPassword.getPassword());
	}

	/**
	 * Splits the text area into lines, then splits each line on '=' and takes the tokens in pairs
	 * as key and value. Empty tokens are skipped, so "a==b" gives a->b. For "a=b=c" it stores
	 * a->b, then the lone c has no value, nextElement throws, the error is logged at debug level
	 * and c is dropped. A later line with the same key overwrites an earlier one.
	 */
	public Map getDalsiParametry() {
		Map map = new HashMap();
		String dalsiParamTokenizer = jTxtAraDalsiParam.getText();
		StringTokenizer stoken = new StringTokenizer(dalsiParamTokenizer,
				"\n");
		// pozor nullpointer
		while (stoken != null && stoken.hasMoreElements()) { // theoreticky v
																// jednom radku
																// by mela byt
																// jen jedna
																// dvojice
																// klic=udaj
			String radek = stoken.nextElement().toString();
			StringTokenizer RovnaSeToken = new StringTokenizer(radek, "="); // klic=udaj
			while (RovnaSeToken != null && RovnaSeToken.hasMoreElements()) {
				String udaj = RovnaSeToken.nextElement().toString(); // klic
				try {
					map.put(udaj, RovnaSeToken.nextElement().toString()); // udaj
				} catch (Exception e) { // chybny format mapy parametru
					logger.debug("chybny format dalsiho parametru(proxy)");
				}
			}
		}
		return map;
	}

	public JPanel getPanel() {
		return panel;
	}

	private void initComponents() {
		jLabMain = new JLabel();
		jLabPovolit = new JLabel();
		jLabProxyHost = new JLabel();
		jLabProxyPort = new JLabel();
		jLabProxyUser = new JLabel();
		jLabProxyUserPassword = new JLabel();
		jLabSystemUser = new JLabel();
		jLabSystemUserPassword = new JLabel();
		jLabDalsiParam = new JLabel();
		jCheckbPovolit = new JCheckBox();
		jTxtProxyPort = new JTextField();
		jTxtProxyHost = new JTextField();
		jTxtProxyUser = new JTextField();
		jTxtProxyUserPassword = new JPasswordField();
		jTxtSystemUser = new JTextField();
		jTxtSystemUserPassword = new JPasswordField();
		jTxtAraDalsiParam = new JTextArea();

		// FlowLayout.LEFT keeps the two grid columns at their preferred width, packed to the left.
		JPanel proxyPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		proxyPanel.add(create1Panel());
		proxyPanel.add(create2Panel());
		JPanel celyProxyPanel = new JPanel(new BorderLayout());
		celyProxyPanel.setBorder(new TitledBorder(new EtchedBorder(),
				"Nastavení připojení přes proxy server"));
		celyProxyPanel.add(proxyPanel, BorderLayout.NORTH);
		celyProxyPanel.add(createDalsiParamPanel(), BorderLayout.CENTER);
		panel = new JPanel(new BorderLayout());
		panel.add(celyProxyPanel, BorderLayout.CENTER);
	}

	private JPanel create1Panel() {
		// Four rows holding eight components make GridLayout derive two columns, so each label
		// sits beside its widget: checkbox, host, user, system user.
		JPanel retPanel = new JPanel(new GridLayout(4, 1));
		// tady mam povolit connectivity
		jLabPovolit.setText("Povolit proxy: ");
		retPanel.add(jLabPovolit);
		jCheckbPovolit.addKeyListener(this);
		jCheckbPovolit.setToolTipText("Povolit proxy");
		// Toggling the checkbox enables or disables the other inputs at once; the checkbox itself
		// is never disabled.
		jCheckbPovolit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setFieldsEnabled(jCheckbPovolit.isSelected());
			}
		});
		retPanel.add(jCheckbPovolit);
		// panel proxy host
		jLabProxyHost.setText("Proxy host: ");
		retPanel.add(jLabProxyHost);
		jTxtProxyHost.setColumns(10);
		jTxtProxyHost.requestFocusInWindow(); // defaultni nastaveni
		jTxtProxyHost.addKeyListener(this);
		jTxtProxyHost.setToolTipText("Proxy host");
		retPanel.add(jTxtProxyHost);
		// panel proxy user
		jLabProxyUser.setText("Proxy user: ");
		retPanel.add(jLabProxyUser);
		jTxtProxyUser.addKeyListener(this);
		jTxtProxyUser.setColumns(10);
		jTxtProxyUser.setToolTipText("Proxy uživatel");
		retPanel.add(jTxtProxyUser);
		// panel system user
		jLabSystemUser.setText("System user: ");
		retPanel.add(jLabSystemUser);
		jTxtSystemUser.addKeyListener(this);
		jTxtSystemUser.setColumns(10);
		jTxtSystemUser.setToolTipText("Systémový uživatel");
		retPanel.add(jTxtSystemUser);
		return retPanel;
	}

	private JPanel create2Panel() {
		JPanel retPanel = new JPanel(new GridLayout(4, 1));
		// 2 prazdne
		retPanel.add(new JPanel());
		retPanel.add(new JPanel());
		// panel proxy port
		jLabProxyPort.setText("Proxy port: ");
		retPanel.add(jLabProxyPort);
		jTxtProxyPort.setColumns(10);
		jTxtProxyPort.addKeyListener(this);
		jTxtProxyPort.setToolTipText("Proxy port");
		retPanel.add(jTxtProxyPort);
		// panel proxy user password
		jLabProxyUserPassword.setText("Proxy password: ");
		retPanel.add(jLabProxyUserPassword);
		jTxtProxyUserPassword.addKeyListener(this);
		jTxtProxyUserPassword.setColumns(10);
		jTxtProxyUserPassword.setToolTipText("Proxy uživatelské heslo");
		retPanel.add(jTxtProxyUserPassword);
		// panel system user password
		jLabSystemUserPassword.setText("System password: ");
		retPanel.add(jLabSystemUserPassword);
		jTxtSystemUserPassword.addKeyListener(this);
		jTxtSystemUserPassword.setColumns(10);
		jTxtSystemUserPassword.setToolTipText("Systémové uživatelské heslo");
		retPanel.add(jTxtSystemUserPassword);
		return retPanel;
	}

	private JPanel createDalsiParamPanel() {
		JPanel retPanel = new JPanel(new BorderLayout());
		// textarea ve scroll panelu s vlastnim ohranicenim
		jTxtAraDalsiParam.setRows(3);
		jTxtAraDalsiParam.setColumns(19);
		jTxtAraDalsiParam
				.setToolTipText("Další parametry (např.sockety). Zadávat ve formě parametr=údaj");
		JScrollPane listScroller = new JScrollPane(jTxtAraDalsiParam);
		jTxtAraDalsiParam.addKeyListener(this);
		listScroller.setBorder(new TitledBorder(new EtchedBorder(),
				"Další parametry: "));
		retPanel.add(listScroller, BorderLayout.WEST);
		return retPanel;
	}

	/**
	 * Enables or disables the input fields. The checkbox itself stays enabled so the proxy can be
	 * turned back on.
	 */
	private void setFieldsEnabled(boolean povolitFieldy) {
		jTxtProxyHost.setEnabled(povolitFieldy);
		jTxtProxyPort.setEnabled(povolitFieldy);
		jTxtProxyUser.setEnabled(povolitFieldy);
		jTxtProxyUserPassword.setEnabled(povolitFieldy);
		jTxtSystemUser.setEnabled(povolitFieldy);
		jTxtSystemUserPassword.setEnabled(povolitFieldy);
		jTxtAraDalsiParam.setEnabled(povolitFieldy);
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// getModifiers must equal CTRL_MASK exactly, so F1 pressed with Ctrl plus another modifier
		// falls through to the plain F1 branch.
		if (e.getModifiers() == InputEvent.CTRL_MASK
				&& e.getKeyCode() == KeyEvent.VK_F1) {// Ctrl+F1
			Napoveda.spustNapovedu(13);
		} else if (e.getKeyCode() == KeyEvent.VK_F1) {
			// do sekce adresa
			Napoveda.spustNapovedu(Pripojeni.FOCUS_URL);
		} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			// Disposes the window given to the constructor.
			window.dispose();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) { /* nepouzity odposlech */
	}

	@Override
	public void keyTyped(KeyEvent e) { /* nepouzity odposlech */
	}

	/*
	 * nastavi systemove promenne pro proxy server
	 * http.proxyHost,http.proxyPort,https.proxyHost,https.proxyPort,proxySet
	 * TRUE kdyz pouziva proxy a nastavi authenticator podle potreby
	 * (systemUser,systemPassword, pripadne i proxyUser, proxyPassword.
	 */
	public static boolean setProxySettings(URL url, String protokol)
			throws Exception {
		// vrati true pokud pouziva proxy server
		boolean isUsedProxy = false;
		// nastavuju proxy server
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		// Reads the settings fresh from Utils.SETTINGSXML on each call, so it uses the last saved
		// values, not an open panel; the flag is compared without regard to case, as
		// getPovolitProxy writes it.
		if (sfr.getPovolitProxy().equalsIgnoreCase("TRUE")) {
			// An empty port becomes null and Integer.parseInt(null) throws NumberFormatException,
			// so an enabled proxy with a blank port fails here before any system property is set.
			int proPort = Integer.parseInt(sfr.getProxyPort()
					.equalsIgnoreCase("") ? null : sfr.getProxyPort());
			// Reached only once the port has parsed, so a non-numeric port also throws before any
			// property is changed.
			isUsedProxy = true;
			System.getProperties().put("proxySet", "true");
			// Property names take the protocol as a prefix, e.g. protokol "https" sets
			// https.proxyHost and https.proxyPort; the port is stored as its text, not as the
			// parsed number.
			System.getProperties().setProperty(protokol + ".proxyHost",
					sfr.getProxyHost());
			System.getProperties().setProperty(protokol + ".proxyPort",
					sfr.getProxyPort());
			Map dalsiParametry = sfr.getDalsiParametry();

			if (dalsiParametry != null) {
				Set keys = dalsiParametry.keySet();
				if (keys != null) {
					Iterator it = keys.iterator();
					if (it != null) {
						while (it.hasNext()) {
							Object key = it.next();
							// Each extra parameter becomes a JVM-wide system property under its
							// own key, replacing any existing value.
							System.getProperties().setProperty(
									key.toString(),
									dalsiParametry.get(key).toString());
						}
					}
				}
			}
			// nastavuju autenturikator
			MyAuthenticator auth = new MyAuthenticator(
					sfr.getSystemUser().equalsIgnoreCase("") ? null : sfr
							.getSystemUser(),
					sfr.getSystemUserPassword().equalsIgnoreCase("") ? null
							: sfr.getSystemUserPassword(), sfr.getProxyUser()
							.equalsIgnoreCase("") ? null : sfr.getProxyUser(),
					sfr.getProxyUserPassword().equalsIgnoreCase("") ? null
							: sfr.getProxyUserPassword());
			// Empty stored strings reach the authenticator as null. The target host is registered
			// with port 80 whatever the URL's port or protocol.
			auth.setHost(url.getHost(), 80);
			String proHost = sfr.getProxyHost().equalsIgnoreCase("") ? null
					: sfr.getProxyHost();
			auth.setProxy(
					proHost,
							proPort);
			// Replaces the JVM-wide default Authenticator, so it applies to every later connection
			// in the process, not only to this URL.
			Authenticator.setDefault(auth);
		} else {
			// Only this protocol's host and port are reset to empty strings; proxySet, extra
			// parameters and the default Authenticator stay as an earlier call left them.
			System.getProperties().setProperty(protokol + ".proxyHost", "");
			System.getProperties().setProperty(protokol + ".proxyPort", "");
		}
		return isUsedProxy;
	}
}
