/*
 * Tests the update check and the updater against contexts added to the shared port-443 test
 * server. The first test varies the status and body of update.php and checks the constant that
 * discoverQuietly returns for each. The second runs the updater class in its own JVM over a
 * temporary install folder. It serves zips built in memory and checks that a valid archive
 * overwrites files and an entry leading outside the folder is refused.
 */
package cz.welratra.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.welratra.pvs.forms.DemoInstall;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Asking the vendor's update server whether a newer version exists; the updater installing one.
 */
class UpdateTest {

	@Test
	void answerOfTheUpdateServer() throws Exception {
		// One-element arrays and a list so the handler lambda can read answers set later and
		// record each query.
		List<String> asked = new ArrayList<String>();
		String[] answer = new String[1];
		int[] status = new int[1];
		DemoInstall.server().createContext("/pvs/update.php", ex -> {
			asked.add(ex.getRequestURI().getQuery());
			DemoInstall.respond(ex, status[0], answer[0]);
		});
		Update update = new Update();

		status[0] = 200;
		answer[0] = "<update name='alis-pvs' version='6.09' href='https://update.vendor.example/pvs/download.php?file=a.zip'>"
				+ "<description>Nová verze</description></update>";
		// A 200 answer with an update element gives NEW_UPDATE. The query carries the passed
		// version and ico along with applicationCode=7.
		assertEquals(Update.NEW_UPDATE, update.discoverQuietly("false", 6.08, "0"));
		assertEquals("applicationCode=7&ico=0&version=6.08", asked.get(0));

		answer[0] = "<noupdate/>";
		assertEquals(Update.NONE_NEW_UPDATES, update.discoverQuietly("false", 6.08, "0"));

		status[0] = 555;
		answer[0] = "";
		assertEquals(Update.UNREGISTRED_OWNER, update.discoverQuietly("false", 6.08, "0"));
		update.dispose();
	}

	/**
	 * Arguments alternate between entry name and content; the content is stored as UTF-8.
	 */
	private static byte[] zip(String... namesAndContents) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		for (int i = 0; i < namesAndContents.length; i += 2) {
			zip.putNextEntry(new ZipEntry(namesAndContents[i]));
			zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		zip.close();
		return bytes.toByteArray();
	}

	/** The updater as the program starts it, in the install folder. */
	private static Process updater(Path install, String file) throws Exception {
		// The download URL names the zip, which the download.php context below picks by its file
		// parameter.
		return DemoInstall.java(install, Run.class.getName(), "-hhttps://update.vendor.example/pvs/download.php?file=" + file,
				"-nalis-pvs", "-rtrue", "-iico=0", "-capplicationCode=7");
	}

	@Test
	void updaterUnpacksTheUpdateOverTheInstall(@TempDir Path dir) throws Exception {
		Map<String, byte[]> zips = new HashMap<String, byte[]>();
		zips.put("nova.zip", zip("libs/Alispvs.jar", "nová verze", "update.jar", "nový updater"));
		// The single entry's name climbs one level above the install folder.
		zips.put("zla.zip", zip("../mimo.txt", "mimo instalaci"));
		DemoInstall.server().createContext("/pvs/download.php", ex -> {
			// Takes the file parameter's value: for the query file=nova.zip this gives nova.zip.
			byte[] b = zips.get(ex.getRequestURI().getQuery().replaceAll("^file=([^&]*).*", "$1"));
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		// Creates dir/alis/libs and keeps dir/alis as the install folder, so ../mimo.txt would
		// resolve to dir/mimo.txt.
		Path install = Files.createDirectories(dir.resolve("alis/libs")).getParent();
		Files.write(install.resolve("libs/Alispvs.jar"), "stará verze".getBytes(StandardCharsets.UTF_8));

		Process p = updater(install, "nova.zip");
		// Only the end within 60 s is asserted, not the exit code; the file contents decide the
		// outcome.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals("nová verze", new String(Files.readAllBytes(install.resolve("libs/Alispvs.jar")), StandardCharsets.UTF_8));
		assertTrue(Files.exists(install.resolve("update.jar")));

		// an entry outside the install folder stops the update with a message
		p = updater(install, "zla.zip");
		// The process's output goes to out.txt in the install folder, which is polled up to 600 ×
		// 100 ms = 60 s for the message. The updater is then killed, not awaited.
		String out = "";
		for (int i = 0; i < 600 && !out.contains("Neplatna polozka archivu"); i++) {
			DemoInstall.sleep(100);
			out = new String(Files.readAllBytes(install.resolve("out.txt")), StandardCharsets.UTF_8);
		}
		p.destroyForcibly();
		assertTrue(out.contains("Neplatna polozka archivu"));
		// The refused entry must not have been written next to the install folder.
		assertFalse(Files.exists(dir.resolve("mimo.txt")));
		DemoInstall.server().removeContext("/pvs/download.php");
	}
}
