/*
 * Builds an about-style dialog whose text is the bundled news HTML page, read from the classpath
 * as windows-1250. It sets myText, the action listener and the button before
 * super.initComponents() runs. The button closes this dialog and opens the OAplikaci dialog.
 */
package cz.welratra.pvs.forms;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JButton;

import org.apache.commons.io.IOUtils;

public class Novinky extends AboutDialog
{
	private Frame frame;
	public Novinky(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
     
        frame=owner;
        try 
        {
			// If reading fails, the stack trace is printed and myText keeps its previous value.
			myText=IOUtils.toString(Novinky.class.getResourceAsStream("/novinky.html"),"windows-1250");
		} catch (IOException e1)
		{
			e1.printStackTrace();
		}
        al = new ActionListener()
        {
           
           public void actionPerformed(ActionEvent e)
           {
               dispose();
               new OAplikaci(frame,"O aplikaci",true).setVisible(true);
           }
        };
        //tlačítko pro přechod na dialog "O aplikaci"
        JButNovinky  = new JButton();
 
        JButNovinky.setText("O aplikaci");
      
        JButNovinky.setMnemonic(KeyEvent.VK_A);
        JButNovinky.addKeyListener(this);
        JButNovinky.addActionListener(al);
        // This call comes last, after the text, listener and button are ready.
        super.initComponents();
        super.setResizable(true);
    }
}
