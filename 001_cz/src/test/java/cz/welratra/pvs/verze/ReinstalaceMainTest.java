package cz.welratra.pvs.verze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.forms.DemoInstall;
import cz.welratra.pvs.util.Utils;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

/**
 * After an update the stored version is raised step by step to the program's version.
 */
class ReinstalaceMainTest {

	@Test
	void stepFrom607To608() throws Exception {
		// Makes sure the demo install exists in the working folder.
		DemoInstall.mainWindow().dispose();
		// Stores 6.07 and removes the sources folder, so the step must raise the version and
		// recreate the folder.
		SettingFilesWriter.writeAlisPvsSettingsVersion("6.07");
		FileUtils.deleteDirectory(new File(Utils.ZDROJE_DIR));

		assertTrue(ReinstalaceMain.udelejReinstalaci(6.07));
		assertEquals("6.08", new SettingFilesReader(Utils.ALISPVSSETTINGSXML).getVerze());
		assertTrue(new File(Utils.ZDROJE_DIR).isDirectory());
	}
}
