package cz.welratra.pvs.forms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.ActionClasess.ActionSaveNaDisk;
import cz.welratra.pvs.ActionClasess.ActionSmazat;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.util.Base64;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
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
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * Jobs of the main window on an open source: save to disk, delete.
 */
class MainWindowJobsTest {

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
		return DemoInstall.open(form, name, "<RELDP><reldp yer=\"2026\"><client bno=\"8001011234\"/></reldp></RELDP>");
	}

	@Test
	void saveToDiskWritesTheSignedAndEncryptedSubmission() throws Exception {
		Path src = source("ulozit.xml");
		File out = new File("ulozeno.xml").getAbsoluteFile();
		out.delete();
		DemoInstall.answer(JPasswordField.class, pf -> {
			pf.setText("test1234");
			DemoInstall.click(SwingUtilities.getWindowAncestor(pf), "OK");
		});
		DemoInstall.answer(JFileChooser.class, fc -> {
			fc.setSelectedFile(out);
			fc.approveSelection();
		});
		new ActionSaveNaDisk(form).actionPerformed(null);
		for (int i = 0; i < 600 && out.length() == 0; i++) {
			DemoInstall.sleep(100);
		}
		assertTrue(out.length() > 0, "nothing saved");

		Document envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
		byte[] body = Base64.getMimeDecoder().decode(envelope.getElementsByTagName("Body").item(0).getTextContent().trim());
		byte[] signature = Base64.getMimeDecoder()
				.decode(envelope.getElementsByTagName("Signature").item(0).getTextContent().trim());
		Security.addProvider(new BouncyCastleProvider());
		KeyStore authority = KeyStore.getInstance("PKCS12");
		authority.load(new FileInputStream(new File(DemoInstall.BASEDIR, "stubs/authority.p12")), "stubpass".toCharArray());
		PrivateKey key = (PrivateKey) authority.getKey("authority", "stubpass".toCharArray());
		RecipientInformation recipient = (RecipientInformation) new CMSEnvelopedData(body).getRecipientInfos()
				.getRecipients().iterator().next();
		byte[] content = recipient.getContent(new JceKeyTransEnvelopedRecipient(key).setProvider("BC"));
		assertArrayEquals(Files.readAllBytes(src), content);
		CMSSignedData signed = new CMSSignedData(new CMSProcessableByteArray(content), signature);
		SignerInformation signer = (SignerInformation) signed.getSignerInfos().getSigners().iterator().next();
		X509CertificateHolder cert = (X509CertificateHolder) signed.getCertificates().getMatches(signer.getSID())
				.iterator().next();
		assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(cert)));
	}

	@Test
	void deleteRemovesTheSourceAfterConfirmation() throws Exception {
		Path src = source("smazat.xml");
		DemoInstall.answer(JOptionPane.class, p -> p.setValue("Ne"));
		new ActionSmazat(form).actionPerformed(null);
		assertTrue(Files.exists(src));

		DemoInstall.answer(JOptionPane.class, p -> p.setValue("Ano"));
		new ActionSmazat(form).actionPerformed(null);
		assertFalse(Files.exists(src));
		assertNull(Utils.SOURCE_FILE);
	}
}
