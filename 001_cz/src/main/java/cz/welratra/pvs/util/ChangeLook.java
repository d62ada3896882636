/*
 * Lets the user switch the Swing look and feel. It lists the installed look-and-feel names in an
 * input dialog with the current one preselected, then applies the chosen one and refreshes the
 * given frame.
 */
package cz.welratra.pvs.util;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Výběr vzhledu (Look and Feel) aplikace, Ctrl+L v hlavním okně.
 */
public class ChangeLook {

	private static final Logger logger = LoggerFactory.getLogger(ChangeLook.class);

	public static void showMenu(JFrame frame) {
		LookAndFeelInfo[] looks = UIManager.getInstalledLookAndFeels();
		String[] names = new String[looks.length];
		String current = UIManager.getLookAndFeel().getName();
		for (int i = 0; i < looks.length; i++) {
			names[i] = looks[i].getName();
		}
		// The dialog returns null when it is cancelled. No name equals null, so nothing changes in
		// that case.
		Object vyber = JOptionPane.showInputDialog(frame, "Vyberte vzhled aplikace:", "Vzhled",
				JOptionPane.QUESTION_MESSAGE, null, names, current);
		for (LookAndFeelInfo look : looks) {
			if (look.getName().equals(vyber)) {
				try {
					UIManager.setLookAndFeel(look.getClassName());
					// Only this frame and its children are redrawn; other open windows keep the
					// old look until they are refreshed.
					SwingUtilities.updateComponentTreeUI(frame);
				} catch (Exception e) {
					logger.error("Vzhled " + look.getClassName() + " nelze nastavit", e);
				}
			}
		}
	}
}
