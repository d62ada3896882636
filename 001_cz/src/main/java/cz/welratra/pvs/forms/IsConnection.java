/*
 * Shows a modal dialog after a failed internet connection. It lists possible causes and asks
 * whether to stop connecting. Ano and Ne each pass one ActionEvent, with the id ID_ANO or ID_NE,
 * to the single registered listener and then dispose; closing the window disposes without
 * notifying. The static isConnection method makes its own check: it sends an HTTPS request to a
 * fixed URL and reports whether any response came back.
 */
package cz.welratra.pvs.forms;

import cz.welratra.pvs.forms.settings.Pripojeni;
import cz.welratra.pvs.interf.IsConnectionInterf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Umožňuje zkusit více zkoušet připojení k internetu
 *
 */
public class IsConnection extends JDialog implements IsConnectionInterf
{
	/**
	 * These values travel as the ActionEvent id, so the listener tells the two buttons apart with
	 * getID().
	 */
	public static int ID_ANO = 1;
	
	public static int ID_NE = 2;
	
	private JLabel nadpis,nadpis1,nadpis2,nadpis3,nadpis4;
	
	private JButton jButAno,jButNe;
	
	public IsConnection(Frame owner)
	{
		super(owner, "Chyba v připojení k internetu", true);
		
		initComponents();
	}

	private void initComponents()
	{
		getContentPane().setLayout(new BorderLayout());
		
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				dispose();
			}
		});

		nadpis = new JLabel();
		nadpis1 = new JLabel();
		nadpis2 = new JLabel();
		nadpis3 = new JLabel();
		
		nadpis.setText("  Připojení k internetu není přístupné:           ");
		nadpis1.setText("  - nejste připojeni,");
		nadpis2.setText("  - pomalé připojení,");
		nadpis3.setText("  - chybné nastavení PROXY.");
		
		// Five rows, of which the four cause labels fill the first four.
		JPanel pom = new JPanel(new GridLayout(5, 0));
		pom.add(nadpis);
		pom.add(nadpis1);
		pom.add(nadpis2);
		pom.add(nadpis3);

		getContentPane().add(pom, BorderLayout.NORTH);
		
		nadpis4 = new JLabel();
		nadpis4.setText("Chcete přerušit připojování k internetu?");
		
		jButAno = new JButton();
		jButNe = new JButton();
		
		jButAno.setText("Ano");
		jButNe.setText("Ne ");
		
		jButAno.setMnemonic(KeyEvent.VK_A);
		jButNe.setMnemonic(KeyEvent.VK_N);
		
		jButAno.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{	
				isConnectionListener.actionPerformed(new ActionEvent(jButAno, ID_ANO, "Stisknuto tlačítko ANO"));
				
				dispose();
			}
		});
		
		jButNe.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{	
				// The listener can tell this from Ano only by the ID_NE id.
				isConnectionListener.actionPerformed(new ActionEvent(jButAno, ID_NE, "Stisknuto tlačítko NE"));
				
				dispose();
			}
		});
		
		pom = new JPanel(new BorderLayout());
		
		JPanel jButPom = new JPanel();
		jButPom.add(nadpis4);
		pom.add(jButPom, BorderLayout.CENTER);
		
		jButPom = new JPanel();
		jButPom.add(jButAno);
		jButPom.add(jButNe);
		pom.add(jButPom, BorderLayout.SOUTH);
		
		getContentPane().add(pom, BorderLayout.SOUTH);
		
		pack();
		
		//Centrace
		Dimension d = getSize();
		Dimension ds =  getToolkit().getScreenSize();
		setLocation((ds.width - d.width)/2,(ds.height - d.height)/2);
	}
	
	private ActionListener isConnectionListener = null;
	
	public void addIsConnectionListener(ActionListener listener)
	{
		// Keeps a single listener; a new add replaces the old one, and remove ignores its
		// argument.
		isConnectionListener = listener;	
	}
	
	public void removeIsConnectionListener(ActionListener listener)
	{
		isConnectionListener = null;
	}
	
	public static boolean isConnection()
	{
		try
		{
			URL url = new URL("https://www.google.com/");

			// nastaví proxy připojení.
			Pripojeni.setProxySettings(url, url.getProtocol());

			HttpsURLConnection urlCon = (HttpsURLConnection) url.openConnection();
			// Reading the response code forces the request to be sent; the status itself is
			// ignored, so any HTTP reply, even an error status, counts as connected.
			urlCon.getResponseCode();

			urlCon.disconnect();

			return true;
		}
		catch(Exception e)
		{
			// Any failure, such as an unknown host, a timeout or a proxy error, prints its stack
			// trace and yields false.
			e.printStackTrace();
			return false;
		}
	}
}
