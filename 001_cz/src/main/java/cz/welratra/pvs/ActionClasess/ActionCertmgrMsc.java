/*
 * Launches the system certificate manager by running the prefix from Utils.getShell() followed by
 * certmgr.msc.
 */
package cz.welratra.pvs.ActionClasess;

import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;

/**
 * Nástroje - Správce certifikátů systému (certmgr.msc).
 */
public class ActionCertmgrMsc extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public ActionCertmgrMsc() {
		super("Správce certifikátů");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			Runtime.getRuntime().exec(Utils.getShell() + "certmgr.msc");
		} catch (IOException e1) {
			// A launch failure is only printed to the error stream; the user sees no message.
			e1.printStackTrace();
		}
	}

}
