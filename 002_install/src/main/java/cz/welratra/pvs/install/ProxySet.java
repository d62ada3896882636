/*
 * Modal dialog for editing proxy and system-user settings held in Enter's Properties object p.
 * Fields are prefilled from p when the dialog is built. Ok writes all seven values back into the
 * same object, and Storno closes the dialog without changing anything. Because the dialog is modal
 * and setVisible(true) is called at the end of the constructor, the constructor returns only after
 * the dialog is disposed. The caller therefore reads p once the dialog has closed.
 */
package cz.welratra.pvs.install;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class ProxySet extends JDialog 
{
	Enter enter;
	JTextField tf1,tf2,tf3,tf5;
	JPasswordField tf4,tf6;
	JTextArea ta1;
	
	public ProxySet(Enter enter)
	{
		this.enter = enter;
		setModal(true);
		
		Properties p = enter.p;
		
		setResizable(false);
		setTitle("Nastavení proxy serveru");
		
		Container cont = getContentPane();
		JPanel panel = new JPanel();
		// In the six-by-two grid, rows alternate between a pair of labels and their pair of
		// fields, so each label sits above its field; that is why the add order below pairs lab1,
		// lab2 with tf1, tf2.
		panel.setLayout(new GridLayout(6,2));
		
		JLabel lab1 = new JLabel("proxy host");
		JLabel lab2 = new JLabel("proxy port");
		JLabel lab3 = new JLabel("proxy user");
		JLabel lab4 = new JLabel("proxy user password");
		JLabel lab5 = new JLabel("system user");
		JLabel lab6 = new JLabel("system user password");
		
		// A missing property gives null, which shows as an empty field; pressing Ok then stores an
		// empty string for that key.
		tf1 = new JTextField(p.getProperty("proxyHost"));
		tf2 = new JTextField(p.getProperty("proxyPort"));
		tf3 = new JTextField(p.getProperty("proxyUser"));
		tf4 = new JPasswordField(p.getProperty("proxyUserPassword"));
		tf5 = new JTextField(p.getProperty("systemUser"));
		tf6 = new JPasswordField(p.getProperty("systemUserPassword"));

		ta1 = new JTextArea(p.getProperty("other"));
		JScrollPane posun = new JScrollPane(ta1,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		posun.setBorder(BorderFactory.createTitledBorder("Další parametry"));
		
		JButton but1 = new JButton("Ok");
		JButton but2 = new JButton("Storno");
		but1.addActionListener(new But1Action());
		but2.addActionListener(new But2Action());
		
		JPanel but = new JPanel();
		but.setLayout(new BorderLayout());
		but.add(but1,BorderLayout.WEST);
		but.add(but2,BorderLayout.EAST);

		// The large left inset pushes the two buttons toward the right side of the 300-pixel-wide
		// dialog.
		EmptyBorder eb = new EmptyBorder(5,150,0,0);
		but.setBorder(eb);
		
		panel.add(lab1);
		panel.add(lab2);
		panel.add(tf1);
		panel.add(tf2);
		panel.add(lab3);
		panel.add(lab4);
		panel.add(tf3);
		panel.add(tf4);
		panel.add(lab5);
		panel.add(lab6);
		panel.add(tf5);
		panel.add(tf6);
		
		JPanel puk = new JPanel(new BorderLayout());
		puk.add(panel,BorderLayout.NORTH);
		puk.add(posun,BorderLayout.CENTER);
		puk.add(but,BorderLayout.SOUTH);
		puk.setBorder(new EmptyBorder(10,10,10,10));
		cont.add(puk);
		
		setSize(300,300);

		Dimension d = getSize();
		Dimension ds = getToolkit().getScreenSize();
		// Centres the dialog; on a 1920x1080 screen the 300x300 dialog is placed at (810, 390).
		setLocation((ds.width-d.width)/2,(ds.height-d.height)/2);

		// Blocks here until dispose() is called by either button, because the dialog is modal.
		setVisible(true);
	}

	private class But1Action implements ActionListener
	{
		public void actionPerformed(ActionEvent e) 
		{
			Properties p = enter.p;
			p.setProperty("proxyHost",tf1.getText());
			p.setProperty("proxyPort",tf2.getText());
			p.setProperty("proxyUser",tf3.getText());
			// Password fields return char arrays, so they are turned into strings before storing
			// them in p.
			p.setProperty("proxyUserPassword",new String(tf4.getPassword()));
			p.setProperty("systemUser",tf5.getText());
			p.setProperty("systemUserPassword",new String(tf6.getPassword()));
			p.setProperty("other",ta1.getText());
			// p is the same object already held by enter, so this assignment leaves the reference
			// unchanged.
			enter.p = p;
			dispose();
		}
	}

	private class But2Action implements ActionListener
	{
		public void actionPerformed(ActionEvent e) 
		{
			// Closes the dialog and leaves edits in the fields unsaved, so p keeps its previous
			// values.
			dispose();
		}
	}
}
