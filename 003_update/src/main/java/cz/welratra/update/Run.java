/*
 * Command-line updater that downloads an archive over HTTP, unpacks it into the current directory,
 * reports the installed file back to the update server, then starts the application or asks the
 * user to restart it. main parses the prefixed arguments and optional proxy settings into static
 * fields, then builds the window. The constructor shows a progress bar and runs the whole download
 * on the calling thread. Every path through upload, and closing the window, ends with System.exit.
 */
package cz.welratra.update;

import cz.welratra.pvs.util.MyAuthenticator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class Run extends JFrame implements WindowListener
{
	private JProgressBar jmbar;
	/**
	 * These six fields are set only by rozeberProxyNaKusy, from the -p argument, before any Run
	 * exists. proxyHost being non-null is what turns on proxy authentication in upload.
	 */
	private static String proxyHost;
	private static Integer proxyPort;
	private static String proxyUserName;
	private static String proxyUserPassword;
	private static String systemUserName;
	private static String systemUserPassword;
	/**
	 * Set by windowClosing; the download loop reads it before each read and stops.
	 */
	private boolean brejk;

	/**
	 * The window is made visible first and only then does the download start, so the progress bar
	 * is on screen while upload runs. The constructor returns only if upload returns early.
	 */
	public Run (String href, String name, String run, String ico, String code)
	{
		Container c = getContentPane ();
		this.setResizable (false);
		this.setTitle ("Aktualizace " + name);

		JPanel panelHlavni = new JPanel (new BorderLayout ());
		panelHlavni.setBorder (BorderFactory.createEmptyBorder (10, 10, 10, 10));
		this.jmbar = new JProgressBar ();
		JLabel l = new JLabel ("Čekejte prosím, aktualizace se stahuje ze serveru 'www.vendor.example'");
		panelHlavni.add (l, BorderLayout.NORTH);
		panelHlavni.add (jmbar, BorderLayout.CENTER);
		c.add (panelHlavni);

		this.addWindowListener (this);

		this.pack ();
		Dimension d = this.getSize ();
		Dimension ds = this.getToolkit ().getScreenSize ();
		this.setLocation ( (ds.width - d.width) / 2, (ds.height - d.height) / 2);
		this.setVisible (true);

		// Provedu stahovani
		upload (href, name, run, ico, code);
	}

	/**
	 * Returns the prefix put before the run command: "cmd.exe /c " or "command.com /c " on
	 * Windows, and an empty string on Linux.
	 */
	static String getShell ()
	{
		String os = System.getProperty ("os.name");
		String result = null;
		if (os.equals ("Windows 2000"))
		{
			result = "cmd.exe /c ";
		}
		else if (os.equals ("Windows Vista"))
		{
			result = "cmd.exe /c ";
		}
		else if (os.equals ("Windows 2003"))
		{
			result = "cmd.exe /c ";
		}
		else if (os.equals ("Windows NT"))
		{
			result = "cmd.exe /c ";
		}
		else if (os.equals ("Windows 98"))
		{
			result = "command.com /c ";
		}
		else if (os.equals ("Windows 95"))
		{
			result = "command.com /c ";
		}
		else if (os.equals ("Windows XP"))
		{
			result = "cmd.exe /c ";
		}
		else if (os.equals ("Windows Me"))
		{
			result = "command.com /c ";
		}
		else if (os.equals ("Linux"))
		{
			result = "";
		}
		else
		{
			// Catches any Windows name not listed above, such as a newer release, and sends it to
			// cmd.exe.
			if (os.indexOf ("Windows") != -1)
			{
				result = "cmd.exe /c ";
			}
		}
		// Any other OS is logged and runs the command without a shell prefix.
		if (result == null)
		{
			if (os != null)
			{
				System.out.println ("Unknown OS: " + os);
				result = "";
			}
		}
		return result;
	}

	/**
	 * Stahne aktualizaci, rozbali ji, ohlasi ji serveru a spusti aplikaci
	 * (nebo vyzve k jejimu spusteni). Na konci ukonci program.
	 */
	@SuppressWarnings("boxing")
	private void upload (String href, String name, String run, String ico, String code)
	{
		try
		{
			jmbar.setIndeterminate (true);

			// The ico and code values are added to href joined by '&'. For example, href
			// "x?file=a.zip" with ico "1" and code "2" gives "x?file=a.zip&1&2".
			URL url = new URL (href + "&" + ico + "&" + code);

			// Nastavu autentifikaci pro proxy
			if (proxyHost != null)
			{
				// Installs a process-wide Authenticator, so later connections in the JVM use these
				// credentials too.
				MyAuthenticator auth = new MyAuthenticator (systemUserName, systemUserPassword, proxyUserName, proxyUserPassword);
				auth.setHost (url.getHost (), 80);
				auth.setProxy (proxyHost, proxyPort);
				Authenticator.setDefault (auth);
			}

			HttpURLConnection urlcon = (HttpURLConnection) url.openConnection ();
			// The content length sets the progress bar maximum, and it is also the divisor for the
			// percentage below.
			int size = urlcon.getContentLength ();
			jmbar.setMinimum (0);
			jmbar.setMaximum (size);
			jmbar.setStringPainted (true);

			InputStream vstup = urlcon.getInputStream ();
			// The archive is written to update.upd in the working directory. Any leftover copy is
			// removed first.
			File f = new File ("update.upd");
			if (f.exists ())
			{
				f.delete ();
			}
			FileOutputStream out = new FileOutputStream (f);

			jmbar.setIndeterminate (false);

			byte[] data = new byte[32000];

			int l2 = 0;
			int l = 0;
			do
			{
				// When the window is closed, this returns without cleanup; windowClosing then ends
				// the process.
				if (brejk)
				{
					return; // Stopnuto, konec aplikace ukoncen okny
				}
				l = vstup.read (data);
				if (l > 0)
				{
					out.write (data, 0, l);
				}

				l2 = l2 + l;
				jmbar.setValue (l2);
				// The percentage is bytes so far over the total. For example, 32000 of 64000 bytes
				// gives 50%.
				int p = (int) ( (double) l2 / size * 100);
				jmbar.setString (p + "%");
			}
			while (l > 0);

			vstup.close ();
			out.close ();

			// soubor stažen - zpracuji ho
			addFile (f);

			// Zavolam stranku se obsahem soucasne verze
			int i = href.indexOf ("file=");
			// Keeps everything from "file=" up to the first apostrophe (char 39). For example,
			// "...&file=a.zip'x" gives "file=a.zip". If "file=" is absent, substring(-1) throws
			// and the Throwable handler below shows the error.
			String file = href.substring (i);
			i = file.indexOf ( (char) 39);
			if (i != -1)
			{
				file = file.substring (0, i);
			}
			URL zapis = new URL ("https://update.vendor.example/pvs/update.php?" + file + "&" + ico + "&" + code);
			System.out.println ("https://update.vendor.example/pvs/update.php?" + file + "&" + ico + "&" + code);

			if (proxyHost != null)
			{
				MyAuthenticator auth = new MyAuthenticator (systemUserName, systemUserPassword, proxyUserName, proxyUserPassword);
				auth.setHost (zapis.getHost (), 80);
				auth.setProxy (proxyHost, proxyPort);
				Authenticator.setDefault (auth);
			}

			HttpURLConnection urlconZapis = (HttpURLConnection) zapis.openConnection ();
			// Reading the response code makes the report request actually go out; the code itself
			// is ignored.
			urlconZapis.getResponseCode ();

			if (run != null)
			{
				try
				{
					// Zobrazim, ze spoustim novou apliakci
					DoThreadHlasku th = new DoThreadHlasku (this, "Aktualizace je u konce, spouští se " + name + ".");
					th.start ();
					// The pause gives the message thread time to show its dialog before the
					// command starts.
					TimeUnit.SECONDS.sleep (2);
					final String shell = getShell ();
					Runtime.getRuntime ().exec (shell + run);
					// Blocks until the dialog exists, then closes it. Exec does not wait for the
					// started program to finish.
					th.zrusHlasku ();
				}
				catch (IOException e)
				{
					e.printStackTrace ();
				}
			}
			else
			{
				JOptionPane.showMessageDialog (this, "Aktualizace je u konce, spusťte aplikaci " + name + " znovu");
			}

			// The downloaded archive is removed only after a full successful run, and the process
			// always exits afterwards.
			f.delete ();
			System.exit (0);
		}
		catch (Throwable e)
		{
			e.printStackTrace ();
			StackTraceElement[] ste = e.getStackTrace ();
			String g = "";
			// Collects at most 17 stack frames (indexes 0 to 16) for the message box, to keep the
			// dialog small.
			for (int f = 0; f < ste.length; f++)
			{
				g = g + ste[f].getClassName () + "." + ste[f].getMethodName () + "(" + ste[f].getLineNumber () + " line)" + "\n";
				if (f > 15)
				{
					break;
				}
			}
			String s = "Nastala chyba při stahování souboru\n(" + e + ")\n\nAktualizace byla přerušena\n\n" + g;
			JOptionPane.showMessageDialog (this, s);
			System.exit (0);
		}
	}

	/**
	 * Funkce rozbali zadany zip soubor do aktualniho adresare
	 *
	 * @return true pri uspechu
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	@SuppressWarnings("boxing")
	private boolean addFile (File f) throws FileNotFoundException, IOException
	{
		// Entries are written in archive order. A later entry with the same name overwrites an
		// earlier one.
		FileInputStream vstupniZip = new FileInputStream (f);
		CheckedInputStream cis = new CheckedInputStream (vstupniZip, new Adler32 ());
		ZipInputStream vstup = new ZipInputStream (new BufferedInputStream (cis));
		ZipEntry pa;
		while ( (pa = vstup.getNextEntry ()) != null)
		{
			// Every entry name is checked before anything is written, so a name that resolves
			// outside the current directory aborts the whole unpack with an IOException.
			File file = resolveEntry (pa.getName ());
			if (pa.isDirectory ())
			{
				makeDir (file.getPath ());
				continue;
			}

			// Smazu stavajici soubor
			if (file.exists ())
			{
				// Any existing file is deleted and then rewritten from the entry's bytes. Missing
				// parent directories are created first.
				file.delete ();
			}

			makeDir (file.getParent ());
			FileOutputStream vystup2 = new FileOutputStream (file);
			int x;
			byte[] buf = new byte[4096];
			do
			{
				x = vstup.read (buf);
				if (x > 0)
				{
					vystup2.write (buf, 0, x);
				}
			}
			while (x > 0);
			vystup2.close ();
		}
		vstup.close ();
		return true;
	}

	/**
	 * Resolves an archive entry name against the working directory. The canonical path must be the
	 * directory itself or lie under it. For example, "lib/a.jar" passes, while "../a.jar" or an
	 * absolute path elsewhere throws.
	 */
	private static File resolveEntry (String name) throws IOException
	{
		String base = new File (".").getCanonicalPath ();
		// Adds a trailing separator, so that a sibling directory such as "/app2" does not pass a
		// prefix check against "/app".
		String prefix = base.endsWith (File.separator) ? base : base + File.separator;
		File target = new File (name);
		String path = target.getCanonicalPath ();
		if (!path.equals (base) && !path.startsWith (prefix))
		{
			throw new IOException ("Neplatna polozka archivu: " + name);
		}
		return target;
	}

	private void makeDir (String s)
	{
		// A top-level entry has a null parent, which means no directory needs to be created.
		if (s == null)
		{
			return;
		}
		File f = new File (s);
		if (f.exists ())
		{
			return;
		}

		f.mkdirs ();
	}

	/**
	 * Reads the -p value. Text between "sysstart" and "sysend" is split on '?' into key=value
	 * pairs, and each pair becomes a system property. For example,
	 * "sysstarthttp.proxyHost=h?http.proxyPort=8080sysend" sets both proxy properties and the
	 * proxyHost and proxyPort fields.
	 */
	private static void rozeberProxyNaKusy (String s)
	{
		int s1 = s.indexOf ("sysstart");
		int s2 = s.indexOf ("sysend");

		if (s1 >= 0 && s2 >= 0)
		{
			String sys = s.substring (s1 + "sysstart".length (), s2);
			StringTokenizer st = new StringTokenizer (sys, "?");
			int size = st.countTokens ();
			for (int f = 0; f < size; f++)
			{
				String it = st.nextToken ();
				// Each token must contain '='; otherwise substring(0, -1) throws.
				String key = it.substring (0, it.indexOf ("="));
				String value = it.substring (it.indexOf ("=") + 1);
				System.getProperties ().setProperty (key, value);

				if (key.equalsIgnoreCase ("http.proxyHost"))
				{
					proxyHost = value;
				}
				if (key.equalsIgnoreCase ("http.proxyPort"))
				{
					proxyPort = new Integer (value);
				}
			}
		}

		int i = s.indexOf ("proxyUserName");
		if (i >= 0)
		{
			String sp = s.substring (i, s.length ());
			// Takes the text after the name and one separator character, up to the first following
			// '?'. For example, "proxyUserName=u1?" gives "u1". A '?' must follow the value.
			proxyUserName = sp.substring ("proxyUserName".length () + 1, sp.indexOf ("?"));
		}
		i = s.indexOf ("proxyUserPassword");
		if (i >= 0)
		{
			String sp = s.substring (i, s.length ());
			proxyUserPassword = sp.substring ("proxyUserPassword".length () + 1, sp.indexOf ("?"));
		}

		i = s.indexOf ("systemUserName");
		if (i >= 0)
		{
			String sp = s.substring (i, s.length ());
			systemUserName = sp.substring ("systemUserName".length () + 1, sp.indexOf ("?"));
		}
		i = s.indexOf ("systemUserPassword");
		if (i >= 0)
		{
			String sp = s.substring (i, s.length ());
			systemUserPassword = sp.substring ("systemUserPassword".length () + 1, sp.indexOf ("?"));
		}
	}

	/**
	 * Any exception here, or one that escapes the constructor, is shown in a dialog with up to 17
	 * frames before the process exits.
	 */
	public static void main (String[] args)
	{
		try
		{
			// Zpracuji vstupni parametry
			String href = null;
			String name = null;
			String run = null;
			String ico = null;
			String code = null;

			if (args != null)
			{
				for (int i = 0; i < args.length; i++)
				{
					String s = args[i];
					// Each argument is a two-letter prefix, matched case-insensitively, with its
					// value attached directly, as in "-nApp". A bare prefix with no value is
					// ignored. If an option repeats, the last one wins.
					if ( (s != null) && (s.length () > 2) && (s.substring (0, 2).equalsIgnoreCase ("-h")))
					{
						href = s.substring (2);
					}
					if ( (s != null) && (s.length () > 2) && (s.substring (0, 2).equalsIgnoreCase ("-n")))
					{
						name = s.substring (2);
					}
					if ( (s != null) && (s.length () > 2) && (s.substring (0, 2).equalsIgnoreCase ("-r")))
					{
						run = s.substring (2);
					}
					if ( (s != null) && (s.length () > 2) && (s.substring (0, 2).equalsIgnoreCase ("-i")))
					{
						ico = s.substring (2);
					}
					if ( (s != null) && (s.length () > 2) && (s.substring (0, 2).equalsIgnoreCase ("-c")))
					{
						code = s.substring (2);
					}
					if ( (s != null) && (s.length () > 2) && (s.substring (0, 2).equalsIgnoreCase ("-p")))
					{
						rozeberProxyNaKusy (s.substring (2));
					}
				}
			}

			// Missing options stay null. Of these, only a null run is handled, by asking the user
			// to restart the application.
			new Run (href, name, run, ico, code);
		}
		catch (Throwable e)
		{
			e.printStackTrace ();
			StackTraceElement[] ste = e.getStackTrace ();
			String g = "";
			for (int f = 0; f < ste.length; f++)
			{
				g = g + ste[f].getClassName () + "." + ste[f].getMethodName () + "(" + ste[f].getLineNumber () + " line)" + "\n";
				if (f > 15)
				{
					break;
				}
			}
			String s = "Nastala chyba programu\n(" + e + ")\n\nAktualizace byla přerušena\n\n" + g;
			JOptionPane.showMessageDialog (null, s);
			System.exit (0);
		}
	}

	/**
	 * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowActivated (WindowEvent e)
	{
	}

	/**
	 * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowClosed (WindowEvent e)
	{
	}

	/**
	 * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowClosing (WindowEvent e)
	{
		// Closing the window sets the flag for the download loop, shows a warning, and ends the
		// process whatever state the download is in.
		brejk = true;
		JOptionPane.showMessageDialog (this, "Aktualizace byla přerušena", "Aktualizace " + Update.version,
		JOptionPane.WARNING_MESSAGE);
		System.exit (0);
	}

	/**
	 * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowDeactivated (WindowEvent e)
	{
	}

	/**
	 * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowDeiconified (WindowEvent e)
	{
	}

	/**
	 * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowIconified (WindowEvent e)
	{
	}

	/**
	 * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowOpened (WindowEvent e)
	{
	}
}
