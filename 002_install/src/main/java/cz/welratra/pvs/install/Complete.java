/*
 * Final wizard panel with a bold success heading and a read-only, scrollable log below it; its
 * text is set as a whole from outside.
 */
package cz.welratra.pvs.install;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Complete extends JPanel 
{
	JTextArea ta;
	
	public Complete()
	{
		setLayout(new BorderLayout());
		JLabel sucifulic = new JLabel("Instalace Alis-PVS proběhla úspěšně");
		Font f = new Font(null,Font.BOLD,15);
		sucifulic.setFont(f);
		add(sucifulic,BorderLayout.NORTH);	
		
		ta = new JTextArea();
		ta.setEditable(false);
		JScrollPane posun = new JScrollPane(ta,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		posun.setBorder(BorderFactory.createTitledBorder("Log"));
		ta.setEditable(false);
		// Without an opaque background the text area shows the panel's own background.
		ta.setOpaque(false);
		add(posun,BorderLayout.CENTER);
	}
	
	/**
	 * Replaces the log text rather than appending to it.
	 */
	public void setInstalLog(String s) 
	{
		ta.setText(s);
	}
}
