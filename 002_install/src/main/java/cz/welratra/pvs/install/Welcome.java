/*
 * Installer's first page: a logo loaded from the classpath, centered inside a lowered bevel
 * border.
 */
package cz.welratra.pvs.install;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * Úvodní stránka instalátoru.
 */
public class Welcome extends JPanel {	
	public Welcome() {
		super(new BorderLayout());	
		
		ImageIcon ico = new ImageIcon(Welcome.class.getResource("/images/logo.gif"));		
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		add(new JLabel(ico), BorderLayout.CENTER);
	}

	/**
	 * Each call builds a new button, so a caller must keep the instance it attaches listeners to;
	 * getPrintButton returns null, leaving this page without a print action.
	 */
	public JButton getNextButton() {
		return new JButton("Další");
	}

	public JButton getPreviousButton() {
		return new JButton("Strono");
	}
	
	public JButton getPrintButton() {
		return null;
	}
	
}
