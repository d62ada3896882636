/*
 * Builds a demo install folder the way the installer leaves it and checks what the first start
 * makes of it. install.xml must be consumed, organisation 0 must be named demo and have its
 * archive, and the program and RELDP settings must hold the demo values. The second test renumbers
 * the only organisation to 1 and runs the program with -p in its own JVM, which must name that
 * organisation in oflajn.properties.
 */
package cz.welratra.pvs.forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.files.SettingFilesReader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The first start in a demo install folder processes install.xml the way the installer writes it.
 */
class MainPVSFormStartTest {

	@Test
	void firstStartOfDemoInstallWritesSettings(@TempDir Path dir) throws Exception {
		DemoInstall.firstStart(dir);

		// The first start deletes install.xml once it has been processed.
		assertFalse(Files.exists(dir.resolve("install.xml")));
		assertTrue(Files.readAllLines(dir.resolve("organizace/organizace.properties")).contains("0=demo"));
		assertTrue(Files.exists(dir.resolve("organizace/0.dat")));
		SettingFilesReader program = new SettingFilesReader(dir.resolve("alispvssettings.dat").toFile());
		assertEquals("6.08", program.getVerze());
		assertTrue(program.isDemo());
		SettingFilesReader sfr = new SettingFilesReader(new File(dir.toFile(), "cert/reldp/settings.dat"));
		assertEquals("0", sfr.getIDOrganizace());
		assertEquals("Test_Uživatel_102.pfx", sfr.getSignCertRELDP());
		assertEquals("DIS_CSSZ_2015.cer", sfr.getCryptoCertCSSZ2009());
		assertEquals("DIS.GFR.der", sfr.getCryptoCertMF_DS_EDP());
		assertEquals("https://bezpecne.dev.gov.cz/submission", sfr.getUrl());
		assertEquals("https://t-epodani.cssz.cz/VREP/submission", sfr.getUrlVREP());
		assertEquals("DEMO_USER_ID", sfr.getZpmvcrPIN());
	}

	@Test
	void offlinePropertiesNameTheFirstOrganisationLeft(@TempDir Path dir) throws Exception {
		DemoInstall.firstStart(dir);
		// organisation 0 was deleted after another was added
		Files.write(dir.resolve("organizace/organizace.properties"), "1=druha\n".getBytes(StandardCharsets.ISO_8859_1));
		// The archive is renamed so its file name matches the new id 1.
		Files.move(dir.resolve("organizace/0.dat"), dir.resolve("organizace/1.dat"));

		Process p = DemoInstall.java(dir, MainPVSForm.class.getName(), "-p");
		// waitFor returns false if the process is still running after 60 seconds.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS), "-p did not end");
		Properties oflajn = new Properties();
		oflajn.load(Files.newInputStream(dir.resolve("oflajn.properties")));
		assertEquals("druha", oflajn.getProperty("orgName"));
		assertEquals("6.08", oflajn.getProperty("version"));
	}
}
