package cz.welratra.pvs.forms;

import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The thread's run shows a modal dialog and stays blocked until zrusHlasku disposes of it.
 */
public class DoThreadHlasku extends Thread
{

	private Frame frame;
	/** Okno s hláškou */
	private ZobrazHlasku2 hlaska = null;
	private String napis;
	/** Jedna se o hlášku při zavádení aplikace? */
	boolean isItStartAppDialog = false;

	/**
	 * Konstruktor.
	 * 
	 * @param frame Rodicovské okno (root).
	 * @param napis Text, který se má zobrazit v okně s hláškou.
	 */
	public DoThreadHlasku(Frame frame, String napis)
	{
		this.frame = frame;
		this.napis = napis;
	}

	/**
	 * Konstruktor.
	 * 
	 * @param frame Rodicovské okno (root).
	 * @param napis Text, který se má zobrazit v okně s hláškou.
	 * @param isItStartAppDialog Jedná-li se o hlášku při zavádění alis.pvs?
	 */
	public DoThreadHlasku(Frame frame, String napis, boolean isItStartAppDialog)
	{
		this.frame = frame;
		this.napis = napis;
		this.isItStartAppDialog = isItStartAppDialog;
	}

	/**
	 * Metoda pro zrušení hlášky (jestliže není vyrobená, tak čeká a pak ji ruší).
	 */
	public void zrusHlasku()
	{
		// Polls every second until run has created and shown the dialog. The field is not volatile, so
		// visibility across threads is not guaranteed by the shown code, and if the thread never
		// starts this loops forever.
		while(hlaska == null || !hlaska.isVisible())
		{
			try
			{
				sleep(1000);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}

		// Disposing closes the modal dialog, which unblocks setVisible in run and lets the thread
		// end.
		hlaska.dispose();
	}

	@Override
	public void run()
	{
		// The dialog is built and shown on this thread, not the Swing event thread.
		hlaska = new ZobrazHlasku2(frame, napis, true, isItStartAppDialog);
		hlaska.setVisible(true);
	}

	/**
	 * Vnitřní třída, která reprezentuje okno s hláškou, která se zobrazuje například při zavádění aplikace.
	 */
	private class ZobrazHlasku2 extends JDialog
	{

		private boolean isItStartAppDialog = false;
		private String title = null;
		private JLabel nadpis;

		/**
		 * Konstruktor.
		 * 
		 * @param owner Rodicovské okno (root).
		 * @param title Text, který se má zobrazit v okně s hláškou.
		 * @param modal Modalita.
		 * @param isItStartAppDialog Jedná-li se o hlášku při zavádění alis.pvs?
		 */
		public ZobrazHlasku2(Frame owner, String title, boolean modal, boolean isItStartAppDialog)
		{
			super(owner, title, modal);
			this.title = title;
			this.isItStartAppDialog = isItStartAppDialog;
			initComponents();
		}

		private void initComponents()
		{
			// Must be called before the window becomes displayable; here it runs inside the
			// constructor, before pack.
			setUndecorated(true);
			setResizable(false);
			JPanel pom = new JPanel(new BorderLayout());

			// Nastavení samotného textu hlášky
			nadpis = new JLabel();
			nadpis.setText(title);
			nadpis.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			// Jedná-li se o hlášku při zavádění aplikace
			if(isItStartAppDialog)
			{
				pom.add(new JLabel(" "), BorderLayout.NORTH);
				JLabel iconLabel = new JLabel(Utils.ICON_ALISPVS_ICO);
				pom.add(iconLabel, BorderLayout.CENTER);
				// For the startup dialog the text is shown underlined and blue below the
				// application icon.
				nadpis.setText("<html><u>" + title + "</u></html>");
				nadpis.setForeground(Color.BLUE);
			}
			pom.add(nadpis, BorderLayout.SOUTH);

			pom.setBackground(Color.WHITE);
			pom.setBorder(BorderFactory.createLineBorder(Color.BLACK));

			getContentPane().add(pom);
			pack();
			Dimension d = getSize();
			Dimension ds = getToolkit().getScreenSize();
			setLocation((ds.width - d.width) / 2, (ds.height - d.height) / 2);
		}
	}

}
