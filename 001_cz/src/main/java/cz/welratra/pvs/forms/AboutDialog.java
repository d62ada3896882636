/*
 * Builds a fixed-size, centered about window around an HTML text pane, with an icon on the left
 * and buttons below. A subclass must fill myText and JButNovinky before calling initComponents,
 * because both are read there. Activated links go to HelpBrowser.displayURL. The same key handler
 * is attached to the pane, the OK button and the scroll pane, so Escape closes the dialog and F1
 * opens help topic 0 from any of them.
 */
package cz.welratra.pvs.forms;

import cz.welratra.pvs.util.HelpBrowser;
import cz.welratra.pvs.util.Napoveda;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public abstract class AboutDialog extends JDialog implements HyperlinkListener, KeyListener
{

	private Color barvicka;
	private JEditorPane jEditP;
	private JButton JButOk;
	public JButton JButNovinky;
	private JLabel jLab;
	public String myText;
	public ActionListener al;

	public AboutDialog(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
		// The owner must not be null: its background colour is read here and later painted behind
		// the HTML text, so the pane blends with the owner.
		barvicka = owner.getBackground();

	}

	public void initComponents()
	{

		getContentPane().setLayout(new BorderLayout());

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				dispose();
			}
		});

		// vyrobim editor pro zobrazeni HTML textu
		jEditP = new JEditorPane();
		jEditP.addKeyListener(this);
		jEditP.setEditable(false);
		jEditP.setContentType("text/html");
		jEditP.addHyperlinkListener(this);
		jEditP.setBackground(barvicka);

		jEditP.setText(myText);
		// The caret is moved to the start after the text is set, so the view opens scrolled to the
		// top.
		jEditP.setCaretPosition(0);

		jLab = new JLabel();
		jLab.setIcon(Utils.ICON_ALISPVS_ICO);

		JPanel icona = new JPanel(new BorderLayout());
		icona.add(jLab, BorderLayout.NORTH);

		JButOk = new JButton();
		JButOk.setText("OK");
		JButOk.setMnemonic(KeyEvent.VK_O);
		JButOk.addKeyListener(this);
		JButOk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});

		JPanel dole = new JPanel();
		dole.add(JButOk);
		// JButNovinky is not created in this class; it must already be assigned, because a null
		// component cannot be added to a panel.
		dole.add(JButNovinky);
		getContentPane().add(dole, BorderLayout.SOUTH);

		JPanel jp = new JPanel(new BorderLayout());
		jp.add(jEditP, BorderLayout.CENTER);
		jp.add(icona, BorderLayout.WEST);

		JScrollPane jScrol = new JScrollPane(jp);
		jScrol.addKeyListener(this);
		getContentPane().add(jScrol);

		pack();

		// The fixed 415 by 410 size replaces whatever pack computed, and centering uses it: on a
		// 1920 by 1080 screen the corner lands at (752, 335).
		Dimension d = new Dimension(415, 410);
		setSize(d);
		setMinimumSize(d);
		setPreferredSize(d);

		Dimension ds = getToolkit().getScreenSize();
		setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);

		setResizable(false);

	}

	public void hyperlinkUpdate(HyperlinkEvent e)
	{

		if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
		{
			JEditorPane pane = (JEditorPane)e.getSource();

			// getDescription gives the link target as written in the HTML, so relative links are
			// passed on as they are.
			HelpBrowser.displayURL(e.getDescription());

		}
	}

	/**
	 * Metoda, ktera odchytava udalost stisknuti klavesy.
	 * 
	 * @param e Udalost stisknuti klavesy.
	 */
	public void keyPressed(KeyEvent e)
	{
		if(e.getKeyCode() == KeyEvent.VK_F1)
			Napoveda.spustNapovedu(0);
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
			dispose();
	}

	/**
	 * Metoda, ktera odchytava udalost odpusteni klavesy.
	 */
	public void keyReleased(KeyEvent arg0)
	{
	}

	/**
	 * Metoda, ktera odchytava udalost zmacknuti klavesy.
	 */
	public void keyTyped(KeyEvent arg0)
	{
	}

}
