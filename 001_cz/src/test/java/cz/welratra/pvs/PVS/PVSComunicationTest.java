/*
 * Runs PVSComunication against a local HTTPS server that plays the gateway and answers each
 * request with the next reply queued in answers. The handler parses every request and records its
 * Qualifier/Function pair and its raw body. The tests then compare the recorded sequence and the
 * listener's event IDs with the expected exchange. A business error in the poll answer still leads
 * to a delete, and a login certificate signed with SHA-384 must produce a SHA-384 digest and
 * signature in the submitted message.
 */
package cz.welratra.pvs.PVS;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.forms.DemoInstall;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * The exchange with the gateway: submit, poll until the answer, then delete.
 */
class PVSComunicationTest {

	private HttpsServer server;
	/**
	 * Replies are used in the order the test adds them, one per request, so each test queues as
	 * many replies as the requests it expects.
	 */
	private final Deque<String> answers = new ConcurrentLinkedDeque<String>();
	/**
	 * Holds one pair per request received, such as request/submit; it is guarded by its own
	 * monitor because the handler runs on server threads.
	 */
	private final List<String> requests = new ArrayList<String>();
	private final List<String> bodies = new ArrayList<String>();
	private final List<Integer> events = new ArrayList<Integer>();

	@BeforeEach
	void gateway() throws Exception {
		new File(Utils.ZDROJE_DIR).mkdirs();
		SSLContext ctx = DemoInstall.sslContext();
		server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ctx));
		server.createContext("/", ex -> {
			String request = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			PVSXMLReader r = new PVSXMLReader();
			try {
				// A request that does not parse as gateway XML fails the handler before any reply
				// is taken from the queue.
				r.readXML(new java.io.ByteArrayInputStream(request.getBytes(StandardCharsets.UTF_8)));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			synchronized (requests) {
				bodies.add(request);
				// A body with <Qualifier>poll</Qualifier> and a later <Function>submit</Function>
				// becomes "poll/submit".
				requests.add(request.replaceAll("(?s).*<Qualifier>(.*)</Qualifier>.*<Function>(.*)</Function>.*", "$1/$2"));
			}
			byte[] b = answers.pop().replace("https://gw/poll", "https://localhost:" + server.getAddress().getPort() + "/")
					.replace("PollInterval=\"7\"", "PollInterval=\"0\"").getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
		});
		server.start();
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	private void send() {
		send(true);
	}

	private void send(boolean isSendViaVREP) {
		// The submission URL targets this server, and its single "/" context also catches every
		// later poll or delete.
		PVSComunication pc = new PVSComunication("<Message/>", "CSSZ_RELDP", "vars", "9999908016", null, null,
				"https://localhost:" + server.getAddress().getPort() + "/submission", null, null, isSendViaVREP);
		pc.addComunicationsListener(e -> events.add(e.getID()));
		pc.sendNovePodani();
	}

	@Test
	void submitPollAnswerDelete() {
		answers.add(PVSXMLReaderTest.answer("acknowledgement", "submit", "", ""));
		answers.add(PVSXMLReaderTest.answer("response", "submit", "", ""));
		answers.add(PVSXMLReaderTest.answer("response", "delete", "", ""));
		send();
		assertEquals(List.of("request/submit", "poll/submit", "request/delete"), requests);
		// The second ID tells the poll outcome apart: 3 after a response here, and 2 after the
		// business error below.
		assertEquals(List.of(1, 3, 6), events);
	}

	@Test
	void businessErrorIsDeleted() {
		answers.add(PVSXMLReaderTest.answer("acknowledgement", "submit", "", ""));
		answers.add(PVSXMLReaderTest.answer("error", "submit", "<GovTalkErrors><Error><RaisedBy>CSSZ</RaisedBy>"
				+ "<Number>1</Number><Type>business</Type><Text>x</Text><Location>Body</Location></Error></GovTalkErrors>", ""));
		answers.add(PVSXMLReaderTest.answer("response", "delete", "", ""));
		send();
		assertEquals(List.of("request/submit", "poll/submit", "request/delete"), requests);
		assertEquals(List.of(1, 2, 6), events);
	}

	@Test
	void loginCertificateSignedWithSha384DeclaresSha384(@TempDir Path dir) throws Exception {
		DemoInstall.mainWindow().dispose();
		// The settings file is changed below, so its bytes are kept and written back in the
		// finally block.
		byte[] settings = Files.readAllBytes(Utils.SETTINGSXML.toPath());
		File login = dir.resolve("login.p12").toFile();
		// keytool from the running JDK creates an RSA key pair whose certificate is signed with
		// SHA384withRSA. The keystore.pkcs12.legacy property makes it write the PKCS12 file with
		// the older algorithms.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-J-Dkeystore.pkcs12.legacy", "-genkeypair", "-keyalg",
				"RSA", "-sigalg", "SHA384withRSA", "-dname", "CN=PVS", "-alias", "pvs", "-storetype", "PKCS12",
				"-keystore", login.getPath(), "-storepass", "test1234").start();
		assertEquals(0, keytool.waitFor());
		// PVS login with a certificate file
		DemoInstall.settings(61, 3, 62, "TRUE", 63, login.getPath(), 65, "FALSE", 66, "FALSE");
		answers.add(PVSXMLReaderTest.answer("acknowledgement", "submit", "", ""));
		answers.add(PVSXMLReaderTest.answer("response", "submit", "", ""));
		answers.add(PVSXMLReaderTest.answer("response", "delete", "", ""));
		DemoInstall.passwords();
		try {
			// false sends straight to the gateway rather than through VREP.
			send(false);
		} finally {
			Files.write(Utils.SETTINGSXML.toPath(), settings);
		}
		String submit = bodies.get(0);
		String digest = submit.replaceAll("(?s).*<DigestValue>(.*)</DigestValue>.*", "$1");
		// A SHA-384 digest is 384 bits, which is 48 bytes once the Base64 is decoded.
		assertEquals(48, Base64.getMimeDecoder().decode(digest).length);
		assertTrue(submit.contains("<DigestMethod Algorithm=\"http://www.w3.org/2001/04/xmldsig-more#sha384\" />"), submit);
		assertTrue(submit.contains("<SignatureMethod Algorithm=\"http://www.w3.org/2001/04/xmldsig-more#rsa-sha384\" />"));
	}
}
