package cz.welratra.pvs.util.work;

import javax.swing.JPanel;

/**
 * Pracovní záložka WORK, kterou v režimu -development přepíná Ctrl+F10.
 */
public class WorkBoard extends JPanel {

	private static final long serialVersionUID = 1L;

}
