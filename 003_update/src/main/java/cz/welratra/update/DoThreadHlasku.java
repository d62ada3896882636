/*
 * Runs an undecorated modal message dialog on its own thread, so that the caller can keep working
 * while the message is on screen. The caller creates it with an owner frame and the text, calls
 * start(), does its work, then calls zrusHlasku() to close the dialog. The hlaska field is shared
 * between the two threads: run() sets it, and zrusHlasku() waits until it is set before disposing
 * it.
 */
package cz.welratra.update;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DoThreadHlasku extends Thread
{
	Frame frame;	
	ZobrazHlasku2 hlaska = null;
	private String napis;

	/** Konstruktor hlášky */
	public DoThreadHlasku (Frame f, String napis)
	{
		frame = f;
		this.napis = napis;
	}

	public void zrusHlasku ()
	{
		// The dialog is created inside run(), so it may not exist yet. This loop polls once a
		// second until it does, so dispose() is never called on null.
		while (hlaska == null)
		{
			try
			{
				sleep (1000);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace ();
			}
		}
		hlaska.dispose ();
	}

	@Override
	public void run ()
	{
		// The dialog is modal, so setVisible blocks this thread until zrusHlasku() or a window
		// close disposes it.
		hlaska = new ZobrazHlasku2 (frame, napis, true);
		hlaska.setVisible (true);
	}

	/**
	 * The title is shown both as the window title and as the only label, centred on a white panel
	 * with a black line border.
	 */
	public class ZobrazHlasku2 extends JDialog
	{
		private JLabel nadpis = new JLabel ();

		public ZobrazHlasku2 (Frame owner, String title, boolean modal)
		{
			super (owner, title, modal);
			nadpis.setText (title);
			nadpis.setBorder (BorderFactory.createEmptyBorder (10, 10, 10, 10));
			initComponents ();
		}

		private void initComponents ()
		{
			getContentPane ().setLayout (new BorderLayout ());
			this.setUndecorated (true);
			this.setResizable (false);

			addWindowListener (new WindowAdapter ()
			{
				@Override
				public void windowClosing (WindowEvent evt)
				{
					ZobrazHlasku2.this.dispose ();
				}
			});

			JPanel pom = new JPanel ();
			pom.add (nadpis);
			pom.setBackground (Color.WHITE);
			pom.setBorder (BorderFactory.createLineBorder (Color.BLACK));
			getContentPane ().add (pom, BorderLayout.CENTER);

			this.pack ();
			Dimension d = this.getSize ();
			Dimension ds = this.getToolkit ().getScreenSize ();
			// Centres the packed dialog on the screen. For example, a 200x50 dialog on a 1920x1080
			// screen goes to (860, 515).
			this.setLocation ((ds.width - d.width) / 2, (ds.height - d.height) / 2);
		}
	}
}
