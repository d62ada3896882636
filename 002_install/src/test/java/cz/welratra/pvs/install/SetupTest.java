package cz.welratra.pvs.install;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.forms.DemoInstall;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard's demo install into an empty folder.
 */
class SetupTest {

	@Test
	void demoInstall(@TempDir Path dir) throws Exception {
		// the installer's working folder: data/ (the program), demo/ (demo certificates), certifikaty/
		FileUtils.copyDirectory(new File(DemoInstall.BASEDIR, "001_cz/src/dist"), new File("."));
		new File("certifikaty").mkdir();
		Setup setup = new Setup();
		JButton next = setup.getNextButton();
		next.doClick();
		// Options are chosen by their label text, so renaming a label breaks the test.
		DemoInstall.click(setup, "Ano, souhlasím s licenčními podmínkami");
		next.doClick();
		DemoInstall.click(setup, "Nainstalovat pouze demoverzi programu");
		// inputAdr is private; the temporary folder becomes the install target.
		java.lang.reflect.Field adr = Enter.class.getDeclaredField("inputAdr");
		adr.setAccessible(true);
		((JTextField) adr.get(setup.enter)).setText(dir.toString());
		next.doClick();
		// the files are copied on their own thread; at its end the program is started and Next enabled
		for (int i = 0; i < 600 && !next.isEnabled(); i++) {
			DemoInstall.sleep(100);
		}
		setup.dispose();

		String install = new String(Files.readAllBytes(dir.resolve("install.xml")), StandardCharsets.UTF_8);
		assertTrue(install.contains("<isItDEMO>true</isItDEMO>") && install.contains("Test_Uživatel_102.pfx"));
		assertTrue(Files.isRegularFile(dir.resolve("cert/reldp/certifikaty/Test_Uživatel_102.pfx")));
		assertTrue(Files.isRegularFile(dir.resolve("sablony/alisdrzp.xsd")));
		// The launcher must be executable, not just copied.
		assertTrue(Files.isExecutable(dir.resolve("alis-pvs.exe")));
	}
}
