/*
 * Sends an alisdrzp document from the main window against two HTTPS test contexts. One stands for
 * the insurers' portal on the shared port-443 server, the other for the ZPMVCR service on port
 * 8444. Each handler records the raw requests and builds its answer from fields the tests set
 * before sending. The new send-log records are then checked. Contexts are added before each test
 * and removed after it, because the servers outlive the test.
 */
package cz.welratra.pvs.zp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SendlogXMLReader;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.forms.DemoInstall;
import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.zp.xml.AlisDrZp;
import cz.welratra.pvs.zp.xml.AlisDrZpTest;
import cz.welratra.pvs.zp.xml.AlisHOZ;
import cz.welratra.pvs.zp.xml.ObjectFactory;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.swing.JEditorPane;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Employer reports sent from the main window, split by insurer: portal insurers get a Komunikace
 * signed with the user's certificate, code 211 the ZPMVCR service; their answers are logged.
 */
class ZdravotniPojistovnyCommunicationTest {

	/**
	 * Raw request bodies in arrival order; the portal's count also numbers its PZP_IdPodani
	 * answers as ID1, ID2 and so on.
	 */
	private final List<String> portal = new ArrayList<String>();
	private final List<String> zpmvcr = new ArrayList<String>();
	/**
	 * One-element arrays let a test change what the handlers, created earlier in insurers(), will
	 * answer.
	 */
	private final String[] portalChyba = { "0" };
	private final String[] protokol = { "protokol" };
	/**
	 * null means ZPMVCR answers success; any text turns its answer into a SOAP Fault with status
	 * 500.
	 */
	private final String[] zpmvcrFault = { null };
	private MainPVSForm form;

	@BeforeEach
	void insurers() throws Exception {
		form = DemoInstall.mainWindow();
		// the insurers' signing certificate chosen in the settings
		DemoInstall.settings(75, "Test_Uživatel_102.pfx");
		DemoInstall.server().createContext("/kom_brana.phtml", ex -> {
			portal.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
			// The protocol page is sent base64-encoded in ISO-8859-1, so its text reaches the
			// program only after decoding.
			String html = Base64.getEncoder().encodeToString(("<html><body>" + protokol[0] + "</body></html>").getBytes(StandardCharsets.ISO_8859_1));
			DemoInstall.respond(ex, 200, "<?xml version=\"1.0\" encoding=\"ISO-8859-2\"?><Komunikace><Data Typ=\"ODPOVED\" Ucel=\"x\""
					+ " PZP_IdPodani=\"ID" + portal.size() + "\" PZP_Chyba=\"" + portalChyba[0] + "\"><Prihlaseni UnikatniInfo=\"1\">"
					+ "o</Prihlaseni><Soubor Jmeno=\"p.html\" Format=\"BASE64\">" + html + "</Soubor></Data></Komunikace>");
		});
		// A second server on port 8444; DemoInstall keeps one server per port across tests.
		DemoInstall.server(8444).createContext("/eServices3/WSKartaZ", ex -> {
			zpmvcr.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String body = zpmvcrFault[0] != null ? "<S:Fault><faultcode>S:Client</faultcode><faultstring>" + zpmvcrFault[0]
					+ "</faultstring></S:Fault>"
					: "<e:SetFormularResponse xmlns:e=\"net:atos:ava:kobra:ws:eservices4:endpoint\" xmlns:v=\"net:atos:ava:kobra:ws:eservices4:vo\">"
							+ "<v:vysledek><v:kod>1</v:kod><v:text>prijato</v:text></v:vysledek></e:SetFormularResponse>";
			ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			DemoInstall.respond(ex, zpmvcrFault[0] != null ? 500 : 200,
					"<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>" + body + "</S:Body></S:Envelope>");
		});
	}

	@AfterEach
	void stop() throws Exception {
		// A context path can exist only once per server, so leaving these would make the next
		// insurers() call fail.
		DemoInstall.server().removeContext("/kom_brana.phtml");
		DemoInstall.server(8444).removeContext("/eServices3/WSKartaZ");
		form.dispose();
	}

	/** Opens the reports as a source and sends it; returns the records it added to the log. */
	private List<Podani> send(AlisDrZp zp) throws Exception {
		StringWriter xml = new StringWriter();
		JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(new ObjectFactory().createAlisdrzp(zp), xml);
		// The log may not exist yet, in which case getPodani() gives null; see the subList below.
		Podani[] before = new SendlogXMLReader().getPodani();
		DemoInstall.open(form, "zp.xml", xml.toString());
		// Starts a one-minute helper that types the demo certificate password into any empty
		// password prompt, since signing asks for it.
		DemoInstall.passwords();
		DemoInstall.send(form);
		List<Podani> log = new ArrayList<Podani>(List.of(new SendlogXMLReader().getPodani()));
		// Keeps only the records appended by this send, assuming the log only grows.
		return log.subList(before == null ? 0 : before.length, log.size());
	}

	/**
	 * The shared test reports plus one HOZ record whose insurer code is set to ZPMVCR, so both
	 * services are called.
	 */
	private static AlisDrZp reports() {
		AlisDrZp zp = AlisDrZpTest.createAlisDrTest();
		AlisHOZ zpmvcr = AlisDrZpTest.createHozProTestZP();
		zpmvcr.setKodZP(EnZdravotniPojistovny.ZPMVCR.getKod());
		zp.getHoz().add(zpmvcr);
		return zp;
	}

	@Test
	void recordsGoToTheirInsurers() throws Exception {
		List<Podani> log = send(reports());
		// two portal records (HOZ and PPZ of the test insurer), one for ZPMVCR
		assertEquals(2, portal.size());
		// The portal body is a form field named request that carries a signature element.
		assertTrue(portal.get(0).startsWith("request=") && portal.get(0).contains("Podpis"));
		assertEquals(1, zpmvcr.size());
		// The UsernameToken must carry the PIN that the settings file holds.
		assertTrue(zpmvcr.get(0).contains("UsernameToken")
				&& zpmvcr.get(0).contains(">" + new SettingFilesReader(Utils.SETTINGSXML).getZpmvcrPIN() + "<"));
		assertEquals(3, log.size());
		for (Podani p : log) {
			assertEquals(MainPVSForm.DORUCENO, p.getVysledek());
		}
	}

	@Test
	void refusalsOfTheInsurers() throws Exception {
		// PZP_Chyba 1 marks the portal's answer as a refusal; the protocol holds an escaped
		// ampersand.
		portalChyba[0] = "1";
		protokol[0] = "Chyba &amp; oprava";
		AlisDrZp zp = reports();
		// With PPZ cleared, one portal record remains; the ZPMVCR service is set to answer with a
		// Fault.
		zp.getPpz().clear();
		zpmvcrFault[0] = "The security token could not be authenticated or"
				+ " authorized Please see the server log to find more detail regarding exact cause of the failure.";
		List<Podani> log = send(zp);
		// Only one new log record is expected, and it is in the error state.
		assertEquals(1, log.size());
		assertEquals(MainPVSForm.CHYBA, log.get(0).getVysledek());
		// the insurer's protocol text is kept in the log as it was
		assertTrue(log.get(0).getChyby()[0].getText().contains("Chyba & oprava"));
		// The first JEditorPane found in the main window is taken as its status pane; its text is
		// read from the Document.
		JEditorPane stav = DemoInstall.find(form, JEditorPane.class);
		assertTrue(stav.getDocument().getText(0, stav.getDocument().getLength()).contains("Není vyplněna Zodpovědná osoba"));
	}
}
