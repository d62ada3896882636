package cz.welratra.pvs.forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.util.Utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * A demo install as the installer leaves it, in the folder the tests run in, the servers the
 * program talks to, and a user's answers to the program's dialogs.
 */
public final class DemoInstall {

	/**
	 * Folder the paths below are resolved against; the default is two levels above the working
	 * folder.
	 */
	public static final File BASEDIR = new File(System.getProperty("basedir", "../.."));

	/** Writes the installer's demo install.xml into dir and runs the program's first start there. */
	static void firstStart(Path dir) throws Exception {
		Files.createDirectories(dir.resolve("logs"));
		Files.write(dir.resolve("install.xml"), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<install><nazev>demo</nazev>"
				+ "<ico>0</ico><signCertificate>Test_Uživatel_102.pfx</signCertificate>"
				+ "<cryptoCertificate>sifrovaci-certifikat.cer</cryptoCertificate><proxy><javaSystemProperty>"
				+ "<http.proxyHost></http.proxyHost><http.proxyPort></http.proxyPort></javaSystemProperty></proxy>"
				+ "<isItDEMO>true</isItDEMO></install>").getBytes(StandardCharsets.UTF_8));
		// The first start runs in a separate Java process. It must end by itself within 120 s with
		// exit value 0.
		Process p = java(dir, MainPVSForm.class.getName());
		assertTrue(p.waitFor(120, TimeUnit.SECONDS), "first start did not end");
		assertEquals(0, p.exitValue());
	}

	/** Starts a class of the program in its own Java in dir, with the tests' hosts and trust; output to dir/out.txt. */
	public static Process java(Path dir, String... mainAndArgs) throws IOException {
		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + "/bin/java");
		// Hands the hosts file and trust store on, so the child resolves the same names and trusts
		// the same server as the tests.
		for (String property : new String[] { "jdk.net.hosts.file", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword" }) {
			command.add("-D" + property + "=" + System.getProperty(property));
		}
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.addAll(Arrays.asList(mainAndArgs));
		return new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
				.redirectOutput(dir.resolve("out.txt").toFile()).start();
	}

	/** The demo install in the working folder with its certificates; the main window. */
	public static MainPVSForm mainWindow() throws Exception {
		// Setup runs once per working folder; an existing settings file marks the install as done.
		// Both crypto certificate names receive stubs/authority.cer, whose key the tests load from
		// stubs/authority.p12.
		if (!Utils.SETTINGSXML.exists()) {
			FileUtils.copyDirectory(new File(BASEDIR, "001_cz/src/dist/data"), new File("."));
			FileUtils.copyDirectory(new File(BASEDIR, "001_cz/src/dist/demo"), new File("."));
			for (String cert : new String[] { "DIS_CSSZ_2015.cer", "DIS.GFR.der" }) {
				FileUtils.copyFile(new File(BASEDIR, "stubs/authority.cer"), new File(Utils.CERTIFIKATY_DIR + cert));
			}
			firstStart(Paths.get("."));
		}
		// Runs on every call; server() reuses an already started server.
		server();
		MainPVSForm form = new MainPVSForm();
		// the start with one organisation reads its log
		form.readConfFiles();
		return form;
	}

	/** Writes settings as Nástroje - Nastavení does: these values at their positions of writeSettingsOd300, nothing else. */
	public static void settings(Object... positionsAndValues) throws Exception {
		// Looked up by name only. With several public methods of that name, the last one in
		// getMethods order is used.
		Method m = null;
		for (Method candidate : SettingFilesWriter.class.getMethods()) {
			if (candidate.getName().equals("writeSettingsOd300")) {
				m = candidate;
			}
		}
		// int parameters get 0 and all others null, so only the positions given are set.
		Object[] args = new Object[m.getParameterCount()];
		for (int i = 0; i < args.length; i++) {
			args[i] = m.getParameterTypes()[i] == int.class ? 0 : null;
		}
		// Arguments come as position then value. An odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < positionsAndValues.length; i += 2) {
			args[(Integer) positionsAndValues[i]] = positionsAndValues[i + 1];
		}
		// Null receiver: writeSettingsOd300 is called as a static method.
		m.invoke(null, args);
	}

	/** Soubor - Odeslat on the open source; returns when the sending has ended. */
	public static void send(MainPVSForm form) throws InterruptedException {
		form.odeslatPodani();
		// Waits up to 2 minutes for each thread whose class name ends in $PrimeThread.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getName().endsWith("$PrimeThread")) {
				t.join(120000);
			}
		}
	}

	/** For the next minute the user types the demo certificate's password into every password prompt. */
	public static void passwords() {
		// Polls every 100 ms for 600 rounds (about 60 s). Only empty fields are filled, so a
		// prompt still showing in the next round is not typed into again.
		new Thread(() -> {
			for (int i = 0; i < 600; i++) {
				for (Window w : Window.getWindows()) {
					JPasswordField pf = w.isShowing() ? find(w, JPasswordField.class) : null;
					if (pf != null) {
						// The field is read and set only on the event thread.
						SwingUtilities.invokeLater(() -> {
							if (pf.getPassword().length == 0) {
								pf.setText("test1234");
								click(w, "OK");
							}
						});
					}
				}
				sleep(100);
			}
		}).start();
	}

	/**
	 * One server per port, shared by every test in this JVM; accessed only inside the synchronized
	 * server(int).
	 */
	private static final java.util.Map<Integer, HttpsServer> SERVERS = new java.util.HashMap<Integer, HttpsServer>();

	/** The servers on port 443. */
	public static HttpsServer server() throws Exception {
		return server(443);
	}

	/**
	 * Trusts the stand-ins' certificate and answers for the hosts the program names (the tests'
	 * hosts file): the connectivity check gets 200, anything else 404 unless a test adds a context.
	 */
	public static synchronized HttpsServer server(int port) throws Exception {
		if (!SERVERS.containsKey(port)) {
			// Listens only on 127.0.0.2. Port 443 lies below 1024 and may need privileges on some
			// systems.
			HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.2", port), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
			// Contexts match by longest path prefix, so a context a test adds, such as
			// /adistc/epo_podani, takes precedence over this one.
			server.createContext("/", ex -> respond(ex, ex.getRequestURI().getPath().equals("/") ? 200 : 404, "ok"));
			server.start();
			SERVERS.put(port, server);
		}
		return SERVERS.get(port);
	}

	/** TLS with the stand-ins' key, trusting their certificate, also for the program's connections. */
	public static SSLContext sslContext() throws Exception {
		// The same keystore gives the server key and the trust anchors.
		char[] pass = "stubpass".toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(new FileInputStream(new File(BASEDIR, "stubs/server.p12")), pass);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(ks, pass);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
		tmf.init(ks);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		// Replaces the JVM-wide default socket factory, so HttpsURLConnection in this JVM trusts
		// the local server. Runs again for each new server.
		HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
		return ctx;
	}

	/** Opens a source file with this content in the main window, as Soubor - Otevřít does. */
	public static Path open(MainPVSForm form, String name, String xml) throws Exception {
		// Sources go to zdroje-test under the working folder; a file of the same name is
		// overwritten.
		Path f = Files.createDirectories(Paths.get("zdroje-test")).resolve(name);
		Files.write(f, xml.getBytes(StandardCharsets.UTF_8));
		Utils.SOURCE_FILE = f.toFile();
		form.nactiZdrojSoubor_NastavAgendu();
		return f;
	}

	public static void respond(HttpExchange ex, int status, String body) throws IOException {
		// Content-Length is the encoded byte count. Characters outside ISO-8859-1 are not sent as
		// given.
		byte[] b = body.getBytes(StandardCharsets.ISO_8859_1);
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(b);
		}
	}

	/** Waits for a visible window holding a component of the given type, then lets the user act on it. */
	static <T extends Component> void answer(Class<T> type, Consumer<T> user) {
		// Acts on the first match only, then ends. After about 60 s without a match it gives up
		// without failing the test.
		new Thread(() -> {
			for (int i = 0; i < 600; i++) {
				for (Window w : Window.getWindows()) {
					T c = w.isShowing() ? find(w, type) : null;
					if (c != null) {
						try {
							SwingUtilities.invokeAndWait(() -> user.accept(c));
						} catch (Exception e) {
							// Ends only this polling thread; the test itself does not see the
							// failure.
							throw new IllegalStateException(e);
						}
						return;
					}
				}
				sleep(100);
			}
		}).start();
	}

	/**
	 * Depth-first, returning the first match in component order. The parent itself is not checked;
	 * null if nothing matches.
	 */
	public static <T extends Component> T find(Container parent, Class<T> type) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			T found = c instanceof Container ? find((Container) c, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Clicks the button with this text in the container. */
	public static void click(Container parent, String text) {
		// Clicks every button with this text at any depth, not only the first.
		for (Component c : parent.getComponents()) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
				((AbstractButton) c).doClick();
			} else if (c instanceof Container) {
				click((Container) c, text);
			}
		}
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Keeps the interrupt status set for the caller.
			Thread.currentThread().interrupt();
		}
	}

	private DemoInstall() {
	}
}
