package cz.welratra.update;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.welratra.pvs.forms.DemoInstall;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Asking the vendor's update server whether a newer version exists.
 */
class UpdateTest {

	@Test
	void answerOfTheUpdateServer() throws Exception {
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
		assertEquals(Update.NEW_UPDATE, update.discoverQuietly("false", 6.08, "0"));
		assertEquals("applicationCode=7&ico=0&version=6.08", asked.get(0));

		answer[0] = "<noupdate/>";
		assertEquals(Update.NONE_NEW_UPDATES, update.discoverQuietly("false", 6.08, "0"));

		status[0] = 555;
		answer[0] = "";
		assertEquals(Update.UNREGISTRED_OWNER, update.discoverQuietly("false", 6.08, "0"));
		update.dispose();
	}
}
