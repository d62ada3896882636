/*
 * Fills the fields of the installer's Enter step through reflection and runs checkIt, which must
 * refuse every time with a message. A background thread answers each showing option pane with No
 * and records its message, so check returns the messages joined by "|". The shared local server
 * answers the vendor's install endpoint with status 555. A loopback socket acting as proxy records
 * the first line the check sends through it.
 */
package cz.welratra.pvs.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.forms.DemoInstall;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The checks of the installer's Enter step before a normal install.
 */
class EnterTest {

	private Setup setup;
	private final List<String> messages = new ArrayList<String>();
	/**
	 * The field is volatile so the answering thread sees close() stop it.
	 */
	private volatile boolean answering = true;

	@BeforeEach
	void wizard() throws Exception {
		// Every request to the vendor's install endpoint gets status 555 with an empty body.
		DemoInstall.server().createContext("/pvs/install.php", ex -> DemoInstall.respond(ex, 555, ""));
		setup = new Setup();
		// the user answers every message with "No"
		new Thread(() -> {
			while (answering) {
				for (Window w : Window.getWindows()) {
					JOptionPane pane = w.isShowing() ? DemoInstall.find(w, JOptionPane.class) : null;
					// Only panes still without a value are answered, so each message is recorded
					// once.
					if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
						synchronized (messages) {
							messages.add(String.valueOf(pane.getMessage()));
						}
						pane.setValue(JOptionPane.NO_OPTION);
					}
				}
				DemoInstall.sleep(50);
			}
		}).start();
	}

	@AfterEach
	void close() throws Exception {
		DemoInstall.server().removeContext("/pvs/install.php");
		answering = false;
		setup.dispose();
	}

	private void fill(String ico, String email, String tel, String adr, String pfx) throws Exception {
		String[][] fields = { { "inputICO", ico }, { "inputEmail", email }, { "inputTel", tel }, { "inputAdr", adr },
				{ "inputCert1", pfx }, { "inputCert2", "" }, { "inputKod", "X1" }, { "inputOrg", "Firma" } };
		for (String[] f : fields) {
			// These fields are private in Enter, so they are reached by reflection.
			java.lang.reflect.Field field = Enter.class.getDeclaredField(f[0]);
			field.setAccessible(true);
			((JTextField) field.get(setup.enter)).setText(f[1]);
		}
	}

	private String check() {
		messages.clear();
		// Every input set used in these tests must be refused.
		assertFalse(setup.enter.checkIt());
		synchronized (messages) {
			return String.join("|", messages);
		}
	}

	@Test
	void wrongInputsAreRefused(@TempDir Path dir) throws Exception {
		String adr = dir.toString();
		assertEquals(Enter.INSTALL_MODE_NORMAL, setup.enter.getInstallMode());
		// 25596642 and 25596641 differ only in the last digit: the first is refused, and the
		// second passes the IČ check.
		fill("25596642", "a@b.cz", "123456789", adr, "");
		assertEquals("Chybně zadané IČ", check());
		fill("25596641", "bez-zavinace", "123456789", adr, "");
		assertEquals("Chybně zadaný formát e-mailu", check());
		fill("25596641", "a@b.cz", "123 456", adr, "");
		assertEquals("Chybně zadané telefonní číslo", check());
		// This is a *.pfx pattern in a directory that does not exist.
		fill("25596641", "a@b.cz", "123456789", adr, dir.resolve("neni") + "/*.pfx");
		assertTrue(check().startsWith("Adresář k certifikátům *.pfx"));
		fill("25596641", "a@b.cz", "123456789", dir.resolve("nova").toString(), "");
		assertTrue(check().startsWith("Adresář '" + dir.resolve("nova") + "' neexistuje"));
	}

	@Test
	void normalInstallIsRefusedByTheVendorServer(@TempDir Path dir) throws Exception {
		fill("25596641", "a@b.cz", "123456789", dir.toString(), "");
		assertEquals("Identifikace nebyla úspěšná - chybný kód prodejce", check());
	}

	@Test
	void vendorServerIsAskedThroughTheProxy(@TempDir Path dir) throws Exception {
		// The socket listens on loopback, on a free port, with a backlog of one, and the thread
		// below reads only the first request line.
		try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			String[] asked = new String[1];
			Thread proxying = new Thread(() -> {
				try (Socket s = proxy.accept()) {
					asked[0] = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
				} catch (Exception e) {
					// nothing asked
				}
			});
			proxying.start();
			// the proxy as ProxySet stores it
			setup.enter.p.setProperty("proxyHost", proxy.getInetAddress().getHostAddress());
			setup.enter.p.setProperty("proxyPort", String.valueOf(proxy.getLocalPort()));
			fill("25596641", "a@b.cz", "123456789", dir.toString(), "");
			check();
			// Closing the socket ends accept if nothing arrived, so the join cannot wait long.
			proxy.close();
			proxying.join(10000);
			// HTTPS through a proxy starts with CONNECT to the vendor host and port 443.
			assertEquals("CONNECT update.vendor.example:443 HTTP/1.1", asked[0]);
		} finally {
			// The proxy system properties are cleared so later tests do not go through the closed
			// socket.
			for (String property : new String[] { "proxySet", "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort" }) {
				System.clearProperty(property);
			}
		}
	}
}
