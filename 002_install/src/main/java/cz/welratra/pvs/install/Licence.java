/*
 * Licence step: it shows HTML licence text read through Setup.readFile in a scrolling pane, with
 * two grouped radio buttons below it. Choosing agreement enables Setup's Next button, and choosing
 * disagreement disables it again. Because the group allows only one selection, the last choice
 * decides whether the wizard can go on.
 */
package cz.welratra.pvs.install;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class Licence extends JPanel 
{
	Setup setup;
	
	public Licence(Setup setup)
	{
		setLayout(new BorderLayout());
		this.setup = setup;
		
		JEditorPane ta = new JEditorPane("text/html",null);
		
		ta.setEditable(false);
		JScrollPane posun = new JScrollPane(ta,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		try
		{
			ta.setText(Setup.readFile("/licence/licence.htm",1));
		} 
		catch (IOException e) 
		{
			// A failed read shows the exception text in the pane instead of the licence, so the
			// step still appears.
			ta.setText(e.toString());
			e.printStackTrace();
		} 
		

		JPanel radio = new JPanel();
		radio.setLayout(new BorderLayout());
		
		JRadioButton r1 = new JRadioButton("Ano, souhlasím s licenčními podmínkami");
		JRadioButton r2 = new JRadioButton("Nesouhlasím s licenčními podmínkami");
		r1.addActionListener(new R1Action());
		r2.addActionListener(new R2Action());
		// setSelected fires no action event, so R2Action does not run here; the Next button keeps
		// the state it had before this panel was built.
		r2.setSelected(true);
		
		ButtonGroup bg = new ButtonGroup();
		bg.add(r1);
		bg.add(r2);
		
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		jp.add(r1,BorderLayout.WEST);
		radio.add(jp,BorderLayout.NORTH);
		radio.add(r2,BorderLayout.SOUTH);

		add(radio,BorderLayout.SOUTH);
		add(posun,BorderLayout.CENTER);
	}

	private class R1Action implements ActionListener
	{
		public void actionPerformed(ActionEvent e) 
		{
			setup.getNextButton().setEnabled(true);
		}
	}
	
	private class R2Action implements ActionListener
	{
		public void actionPerformed(ActionEvent e) 
		{
			setup.getNextButton().setEnabled(false);
		}
	}
}
