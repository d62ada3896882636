/*
 * Drives the actions of one shared main window. Each test opens a source through DemoInstall and
 * answers the dialogs the action shows with handlers registered by DemoInstall.answer. Results are
 * checked outside the window: the saved envelope is decrypted and its signature verified, the tax
 * portal's request is unpacked from its CMS and zip layers, and files, the send log and static
 * Utils fields are read back. Several jobs finish on other threads, so tests wait in bounded loops
 * for a file or a message to appear.
 */
package cz.welratra.pvs.forms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.ActionClasess.ActionEditaceXml;
import cz.welratra.pvs.ActionClasess.ActionFormularPDF;
import cz.welratra.pvs.ActionClasess.ActionSaveNaDisk;
import cz.welratra.pvs.ActionClasess.ActionSmazat;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.files.SendlogXMLReader;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.util.Base64;
import java.util.zip.ZipInputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.apache.commons.io.FileUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * Jobs of the main window on an open source: save to disk, delete, send to the tax portal, form
 * preview, XML editor.
 */
class MainWindowJobsTest {

	/**
	 * The window is created once for the class, so all tests act on it and on the shared Utils
	 * state it sets.
	 */
	private static MainPVSForm form;

	@BeforeAll
	static void mainWindow() throws Exception {
		form = DemoInstall.mainWindow();
	}

	@AfterAll
	static void close() {
		form.dispose();
	}

	private static Path source(String name) throws Exception {
		// Writes a one-employee RELDP source under the given name, opens it in the window and
		// returns its path.
		return DemoInstall.open(form, name, "<RELDP><reldp yer=\"2026\"><client bno=\"8001011234\"/></reldp></RELDP>");
	}

	@Test
	void saveToDiskWritesTheSignedAndEncryptedSubmission() throws Exception {
		Path src = source("ulozit.xml");
		// The file is deleted first because File.length is 0 for a missing file, which the wait
		// below reads as not saved yet.
		File out = new File("ulozeno.xml").getAbsoluteFile();
		out.delete();
		DemoInstall.passwords();
		DemoInstall.answer(JFileChooser.class, fc -> {
			fc.setSelectedFile(out);
			fc.approveSelection();
		});
		new ActionSaveNaDisk(form).actionPerformed(null);
		// Waits up to 600 times 100 ms, so the save gets about 60 seconds.
		for (int i = 0; i < 600 && out.length() == 0; i++) {
			DemoInstall.sleep(100);
		}
		assertTrue(out.length() > 0, "nothing saved");

		Document envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
		// Body holds CMS enveloped data and Signature holds a detached CMS signature. Both are
		// Base64 with line breaks, which the MIME decoder accepts.
		byte[] body = Base64.getMimeDecoder().decode(envelope.getElementsByTagName("Body").item(0).getTextContent().trim());
		byte[] signature = Base64.getMimeDecoder()
				.decode(envelope.getElementsByTagName("Signature").item(0).getTextContent().trim());
		Security.addProvider(new BouncyCastleProvider());
		KeyStore authority = KeyStore.getInstance("PKCS12");
		authority.load(new FileInputStream(new File(DemoInstall.BASEDIR, "stubs/authority.p12")), "stubpass".toCharArray());
		PrivateKey key = (PrivateKey) authority.getKey("authority", "stubpass".toCharArray());
		// Only the first recipient is taken, and its entry must open with the authority's private
		// key.
		RecipientInformation recipient = (RecipientInformation) new CMSEnvelopedData(body).getRecipientInfos()
				.getRecipients().iterator().next();
		byte[] content = recipient.getContent(new JceKeyTransEnvelopedRecipient(key).setProvider("BC"));
		// The decrypted content must equal the source file byte for byte, so the encryption wraps
		// the source unchanged.
		assertArrayEquals(Files.readAllBytes(src), content);
		// The signature is detached, so the decrypted content is supplied as the signed data.
		CMSSignedData signed = new CMSSignedData(new CMSProcessableByteArray(content), signature);
		SignerInformation signer = (SignerInformation) signed.getSignerInfos().getSigners().iterator().next();
		// The signer's certificate is found by the signer ID among the certificates carried in the
		// signature.
		X509CertificateHolder cert = (X509CertificateHolder) signed.getCertificates().getMatches(signer.getSID())
				.iterator().next();
		assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(cert)));
	}

	@Test
	void filingSentToEpoIsLogged() throws Exception {
		// the tax settings: signing certificate, e-mail, sending through EPO
		DemoInstall.settings(30, "Test_Uživatel_102.pfx", 42, "ucetni@firma.example", 43, "TRUE");
		// A one-element array lets the handler lambda hand the request body back to the test.
		byte[][] arrived = new byte[1][];
		// The context is removed after sending so the shared server does not keep it for later
		// tests.
		DemoInstall.server().createContext("/adistc/epo_podani", ex -> {
			arrived[0] = ex.getRequestBody().readAllBytes();
			// Cislo in this answer is the value the send log must store as the correlation ID.
			DemoInstall.respond(ex, 200, "<Pisemnost><Kontrola>OK</Kontrola><Podani Cislo=\"7654321\" Heslo=\"H1\""
					+ " Datum=\"12.12.2026 10:00:00\" KC=\"\" ZAREP=\"false\" Email=\"\"></Podani></Pisemnost>");
		});
		Path src = DemoInstall.open(form, "dphdp3.xml", "<Pisemnost><DPHDP3 verzePis=\"01.02\"><VetaD k_uladis=\"DPH\""
				+ " dokument=\"DP3\" rok=\"2026\" mesic=\"1\"/><VetaP dic=\"12345678\"/></DPHDP3></Pisemnost>");
		DemoInstall.passwords();
		DemoInstall.send(form);
		DemoInstall.server().removeContext("/adistc/epo_podani");

		// The request is CMS signed data whose content is a zip, and the zip's first entry must be
		// the source file.
		ZipInputStream zip = new ZipInputStream(
				new ByteArrayInputStream((byte[]) new CMSSignedData(arrived[0]).getSignedContent().getContent()));
		zip.getNextEntry();
		assertArrayEquals(Files.readAllBytes(src), zip.readAllBytes());
		Podani[] log = new SendlogXMLReader().getPodani();
		assertEquals("7654321", log[log.length - 1].getCorrelationID());
		assertEquals(MainPVSForm.DORUCENO, log[log.length - 1].getVysledek());
	}

	@Test
	void filingWithoutEmailIsNotSignedWhenThePromptIsClosed() throws Exception {
		// sent through the gateway, no e-mail for the tax portal's answer
		DemoInstall.settings(30, "Test_Uživatel_102.pfx", 42, "", 43, "FALSE");
		// The file is deleted first, so if it exists afterwards it can only come from this send.
		File sent = new File(Utils.ZDROJE_DIR + "TEST-SendMessage.dat");
		sent.delete();
		DemoInstall.open(form, "bez-emailu.xml", "<Pisemnost><DPHDP3 verzePis=\"01.02\"><VetaD k_uladis=\"DPH\""
				+ " dokument=\"DP3\" rok=\"2026\" mesic=\"1\"/><VetaP dic=\"12345678\"/></DPHDP3></Pisemnost>");
		// OK with the password asks for the e-mail; the user closes the prompt instead
		DemoInstall.answer(JOptionPane.class, p -> {
			p.setValue(JOptionPane.OK_OPTION);
			for (Window w : Window.getWindows()) {
				if (w instanceof HesloField) {
					SwingUtilities.invokeLater(w::dispose);
				}
			}
		});
		DemoInstall.passwords();
		DemoInstall.send(form);
		assertFalse(sent.exists());
	}

	@Test
	void damagedOrganisationIsReportedWhenChosen() throws Exception {
		CiselnikOrganizaci ciselnik = new CiselnikOrganizaci();
		// pridejOrganizaci returns the new organisation's id, which also names its archive file.
		int id = ciselnik.pridejOrganizaci("poskozena");
		Path archive = Paths.get("organizace", id + ".dat");
		// These bytes are not a zip archive, so reading this organisation must fail.
		Files.write(archive, "poskozeno".getBytes(StandardCharsets.UTF_8));
		String[] warning = new String[1];
		DemoInstall.answer(JOptionPane.class, p -> {
			warning[0] = String.valueOf(p.getMessage());
			p.setValue(JOptionPane.OK_OPTION);
		});
		// The handler selects the row whose first two columns mention the new name and confirms
		// that choice.
		DemoInstall.answer(JTable.class, table -> {
			for (int row = 0; row < table.getRowCount(); row++) {
				if ((table.getValueAt(row, 0) + " " + table.getValueAt(row, 1)).contains("poskozena")) {
					table.setRowSelectionInterval(row, row);
				}
			}
			DemoInstall.click(SwingUtilities.getWindowAncestor(table), "Nastavit organizaci");
		});
		try {
			form.vyberOrganizaci();
			// the dialog closes before the chosen organisation is read
			for (int i = 0; i < 100 && warning[0] == null; i++) {
				DemoInstall.sleep(100);
			}
		} finally {
			// The organisation and its archive are removed even if the choice fails.
			ciselnik.odeberOrganizaci(id);
			Files.delete(archive);
		}
		assertEquals("Nepodařilo se načíst konfigurační zip soubor organizace.\n", warning[0]);
	}

	@Test
	void formPreviewOfOneEmployee() throws Exception {
		// A stub filler is copied to where the form preview runs it. XFDF.OUT, deleted below, is
		// then read as the data the filler received.
		File filler = new File(Utils.PDF_DIR + "XFDF.EXE");
		FileUtils.copyFile(new File(DemoInstall.BASEDIR, "stubs/bin/XFDF.EXE"), filler);
		filler.setExecutable(true);
		File started = new File(Utils.PDF_DIR + "XFDF.OUT");
		started.delete();
		// Template for one employee: the first %s fills bno and the second fills sur.
		String employee = "<reldp yer=\"2026\"><client bno=\"%s\"><name sur=\"%s\" fir=\"Eva\"/><birth dat=\"1980-01-01\"/>"
				+ "<adr pnu=\"10000\"/></client><comp fro=\"2020-01-01\" cre=\"2026-01-31\"><adr pnu=\"10000\"/></comp>"
				+ "<items sinc=\"100000\"/></reldp>";
		DemoInstall.open(form, "dva.xml", "<RELDP>" + String.format(employee, "8001011234", "Nováková")
				+ String.format(employee, "8502023456", "Dvořáková") + "</RELDP>");
		DemoInstall.answer(JTable.class, table -> {
			// Row 1 is the second employee, Dvořáková. Printing on plain paper is chosen, then the
			// dialog is cancelled.
			table.setRowSelectionInterval(1, 1);
			DemoInstall.click(SwingUtilities.getWindowAncestor(table), "Tisk na čistý papír");
			DemoInstall.click(SwingUtilities.getWindowAncestor(table), "Storno");
		});
		new ActionFormularPDF(form).actionPerformed(null);
		for (int i = 0; i < 100 && !started.exists(); i++) {
			DemoInstall.sleep(100);
		}
		String data = new String(Files.readAllBytes(started.toPath()), StandardCharsets.UTF_8);
		// Only the selected employee's surname may reach the filler.
		assertTrue(data.contains("\"prijmeni\",\"Dvořáková\""));
		assertFalse(data.contains("Nováková"));
	}

	@Test
	void editedSourceIsSavedAndDetectedAgain() throws Exception {
		Path src = source("editace.xml");
		DemoInstall.answer(JOptionPane.class, p -> p.setValue("Uložit"));
		DemoInstall.answer(RSyntaxTextArea.class, xml -> {
			xml.setText("<PRIHL><prihl/></PRIHL>");
			DemoInstall.click(SwingUtilities.getWindowAncestor(xml), "Uložit");
		});
		new ActionEditaceXml(form).actionPerformed(null);
		// the editor's closing is handled on the event thread
		SwingUtilities.invokeAndWait(() -> {
		});
		assertTrue(new String(Files.readAllBytes(src), StandardCharsets.UTF_8).contains("<prihl/>"));
		// Saving a PRIHL document must switch the detected agenda to PRIHL.
		assertEquals(Utils.AGENDA_PRIHL, Utils.AGENDA_VYBRANA);
	}

	@Test
	void deleteRemovesTheSourceAfterConfirmation() throws Exception {
		Path src = source("smazat.xml");
		// Answering Ne must leave the file in place. The second run, answered with Ano, must
		// delete it and clear Utils.SOURCE_FILE.
		DemoInstall.answer(JOptionPane.class, p -> p.setValue("Ne"));
		new ActionSmazat(form).actionPerformed(null);
		assertTrue(Files.exists(src));

		DemoInstall.answer(JOptionPane.class, p -> p.setValue("Ano"));
		new ActionSmazat(form).actionPerformed(null);
		assertFalse(Files.exists(src));
		assertNull(Utils.SOURCE_FILE);
	}
}
