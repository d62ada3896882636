/*
 * Swing action labelled "Aplikační log" that runs the notepad command on logs\output.log, resolved
 * against the working directory; a launch failure only prints a stack trace.
 */
package cz.welratra.pvs.ActionClasess;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;

public class ActionZobrazitLog extends AbstractAction {

	private static final long serialVersionUID = -3099627069106717652L;

	public ActionZobrazitLog() {
		super("Aplikační log");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			Runtime.getRuntime().exec("notepad \"logs\\output.log\"");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
	}

}
