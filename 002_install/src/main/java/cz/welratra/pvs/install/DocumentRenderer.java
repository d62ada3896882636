package cz.welratra.pvs.install;

import cz.welratra.pvs.util.Utils;

import javax.swing.JEditorPane;

/**
 * Tiskne obsah JEditorPane (licence, log instalace) pod zadaným názvem úlohy.
 */
public class DocumentRenderer {

	private String jobName = "";

	public void setPriterJobName(String jobName) {
		this.jobName = jobName;
	}

	public void print(JEditorPane pane) {
		// The print runs on a thread started here, so print returns before printing ends.
		new Utils.PrintThread(jobName, pane, null, false).start();
	}
}
