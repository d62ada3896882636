/*
 * Opens a URL in the desktop's default browser. If parsing the URI or browsing fails, the error is
 * logged and the user sees a warning that names the address.
 */
package cz.welratra.pvs.util;

import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Otevře adresu v prohlížeči, který nabízí desktop.
 */
public class HelpBrowser {

	private static final Logger logger = LoggerFactory.getLogger(HelpBrowser.class);

	public static void displayURL(String url) {
		try {
			// Platforms without desktop support throw here, and the general catch below handles
			// that too.
			Desktop.getDesktop().browse(new URI(url));
		} catch (Exception e) {
			logger.error("Nelze otevřít " + url, e);
			JOptionPane.showMessageDialog(null, "Nelze otevřít prohlížeč pro adresu:\n" + url, "Nápověda",
					JOptionPane.WARNING_MESSAGE);
		}
	}
}
