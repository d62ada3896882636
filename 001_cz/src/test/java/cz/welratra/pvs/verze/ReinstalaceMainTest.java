/*
 * Calls ReinstalaceMain.udelejReinstalaci with a stored version given as a number, then checks
 * what the steps leave. From 6.07 it must record 6.08 and recreate Utils.ZDROJE_DIR. From 4.03 the
 * RELDP certificate named in the settings must exist.
 */
package cz.welratra.pvs.verze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.forms.DemoInstall;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

/**
 * After an update the stored version is raised step by step to the program's version.
 */
class ReinstalaceMainTest {

	@Test
	void stepFrom607To608() throws Exception {
		DemoInstall.mainWindow().dispose();
		SettingFilesWriter.writeAlisPvsSettingsVersion("6.07");
		// The directory is deleted so the step to 6.08 has to create it again.
		FileUtils.deleteDirectory(new File(Utils.ZDROJE_DIR));

		assertTrue(ReinstalaceMain.udelejReinstalaci(6.07));
		assertEquals("6.08", new SettingFilesReader(Utils.ALISPVSSETTINGSXML).getVerze());
		assertTrue(new File(Utils.ZDROJE_DIR).isDirectory());
	}

	@Test
	void stepTo404KeepsTheOldCertificateWhenTheNewOneIsMissing() throws Exception {
		DemoInstall.mainWindow().dispose();
		File archive = new File("organizace/0.dat");
		// The settings and the organisation archive are changed below and restored in the finally
		// block, together with the version.
		byte[] settings = Files.readAllBytes(Utils.SETTINGSXML.toPath());
		byte[] archived = Files.readAllBytes(archive.toPath());
		// Copies the 2015 certificate under the 2011 name, and a setting is then pointed at that
		// copy.
		FileUtils.copyFile(new File(Utils.CERTIFIKATY_DIR + "DIS_CSSZ_2015.cer"), new File(Utils.CERTIFIKATY_DIR + "DIS_CSSZ_2011.cer"));
		DemoInstall.settings(3, "DIS_CSSZ_2011.cer");
		// Stores the changed settings in the organisation archive as well.
		ZipKonfFiles.writeKonfigurationToZipFile();
		try {
			assertTrue(ReinstalaceMain.udelejReinstalaci(4.03));
			String cert = new SettingFilesReader(Utils.SETTINGSXML).getCryptoCertRELDP();
			// Whatever certificate the settings name after the steps must exist as a file.
			assertTrue(new File(Utils.CERTIFIKATY_DIR + cert).isFile(), cert);
		} finally {
			Files.write(Utils.SETTINGSXML.toPath(), settings);
			Files.write(archive.toPath(), archived);
			SettingFilesWriter.writeAlisPvsSettingsVersion("6.08");
		}
	}
}
