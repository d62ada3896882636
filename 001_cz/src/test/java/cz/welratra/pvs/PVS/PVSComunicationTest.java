package cz.welratra.pvs.PVS;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.welratra.pvs.forms.DemoInstall;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * The exchange with the gateway: submit, poll until the answer, then delete.
 */
class PVSComunicationTest {

	private HttpsServer server;
	private final Deque<String> answers = new ConcurrentLinkedDeque<String>();
	private final List<String> requests = new ArrayList<String>();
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
				r.readXML(new java.io.ByteArrayInputStream(request.getBytes(StandardCharsets.UTF_8)));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			synchronized (requests) {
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
		PVSComunication pc = new PVSComunication("<Message/>", "CSSZ_RELDP", "vars", "9999908016", null, null,
				"https://localhost:" + server.getAddress().getPort() + "/submission", null, null, true);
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
}
