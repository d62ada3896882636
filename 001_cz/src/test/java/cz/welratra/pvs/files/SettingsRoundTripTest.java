/*
 * Checks that settings written through the writer's method land on disk encrypted and are read
 * back by SettingFilesReader. The first test writes values at chosen parameter positions and reads
 * them through the getters. The second saves the settings dialog unchanged and checks one stored
 * value. The third feeds damaged ciphertext to CipherBytes directly.
 */
package cz.welratra.pvs.files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.forms.DemoInstall;
import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.forms.settings.SettingsTree;
import cz.welratra.pvs.util.CipherBytes;
import cz.welratra.pvs.util.Utils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Settings written by the writer are stored encrypted and read back by the reader.
 */
class SettingsRoundTripTest {

	@Test
	void writtenSettingsAreEncryptedAndReadBack() throws Exception {
		// Only the files matter here: mainWindow() prepares the demo install when the settings
		// file is missing, so the window it returns is closed at once.
		DemoInstall.mainWindow().dispose();
		// Read before writing, so the later assert can show that a value not passed to the writer
		// survived.
		String url = new SettingFilesReader(Utils.SETTINGSXML).getUrlVREP();
		// Arguments come in pairs of parameter position and value. The getters asserted below show
		// which value went where; every other parameter is passed as 0 or null.
		DemoInstall.settings(42, "ucetni@firma.example", 67, "FALSE", 68, "proxy&<1>", 79, "PIN-7");

		byte[] stored = Files.readAllBytes(Utils.SETTINGSXML.toPath());
		// ISO-8859-1 maps each byte to one char, so the raw file can be searched without decoding
		// errors.
		assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains("<settings>"));
		assertTrue(new String(new CipherBytes().decrypt(stored), StandardCharsets.UTF_8).contains("<settings>"));

		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		assertEquals("ucetni@firma.example", sfr.getEmailMF_DS_EDP());
		assertEquals("proxy&<1>", sfr.getProxyHost());
		assertEquals("FALSE", sfr.getPovolitProxy());
		assertEquals("PIN-7", sfr.getZpmvcrPIN());
		// what was not passed keeps its stored value
		assertEquals(url, sfr.getUrlVREP());
	}

	@Test
	void settingsSavedUnchangedKeepEpoOff() throws Exception {
		MainPVSForm form = DemoInstall.mainWindow();
		DemoInstall.settings(43, "FALSE");
		// The last three arguments are passed as they stand; only the dialog's OK path is
		// exercised.
		SettingsTree dialog = new SettingsTree(SettingsTree.BOOKMARK_VREP, form, "Nastavení", true, -1);
		DemoInstall.click(dialog, "OK-Ukončit");
		// Waits up to 600 × 100 ms = 60 s for OK to close the dialog before the file is read.
		for (int i = 0; i < 600 && dialog.isDisplayable(); i++) {
			DemoInstall.sleep(100);
		}
		assertEquals("FALSE", new SettingFilesReader(Utils.SETTINGSXML).getIsSendViaEPO());
		form.dispose();
	}

	@Test
	void damagedSettingsAreNotRead() {
		CipherBytes cipher = new CipherBytes();
		byte[] data = cipher.encrypt("<settings/>".getBytes(StandardCharsets.UTF_8));
		// Flipping the lowest bit of the last byte must make decryption fail, not return altered
		// text.
		data[data.length - 1] ^= 1;
		assertThrows(IllegalStateException.class, () -> cipher.decrypt(data));
		assertThrows(IllegalStateException.class, () -> cipher.decrypt(new byte[5]));
	}
}
