/*
 * Installation step that copies the files into the target directory, logs each item through Setup,
 * and drives a byte-counting progress bar. The bar's maximum is the total size of the "data"
 * folder, found before any copying; each file copied adds its bytes to a running counter. Then
 * come the executable taken from the jar, and "demo" (mode 1) or "certifikaty" (mode 2). In any
 * other mode it copies the user's chosen .pfx and .cer/.der folders and launches the installed jar
 * through cmd. Any exception or a non-null Setup.writeEnd() removes the settings file, warns, and
 * exits the JVM; only success enables Next.
 */
package cz.welratra.pvs.install;

import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class Copy extends JPanel 
{
	private JTextArea ta;
	private JProgressBar pb;
	private Setup setup;
	
	public Copy(Setup setup)
	{
		setLayout(new BorderLayout());
		this.setup = setup;
		JLabel info = new JLabel("Kopírování souborů ");

		ta = new JTextArea();
		ta.setEditable(false);
		JScrollPane posun = new JScrollPane(ta,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		posun.setPreferredSize(new Dimension(100,225));
		posun.setBorder(BorderFactory.createTitledBorder("Log"));
				
		pb = new JProgressBar();
		pb.setPreferredSize(new Dimension(100,30));
		
		JPanel progress = new JPanel();
		progress.setLayout(new BorderLayout());
		progress.setBorder(new EmptyBorder(20,0,0,0));
		progress.add(pb);
		
		JPanel north = new JPanel();
		north.setLayout(new BorderLayout());
		north.add(info,BorderLayout.NORTH);
		north.add(progress,BorderLayout.CENTER);
		
		add(north,BorderLayout.NORTH);
		add(posun,BorderLayout.SOUTH);
	}

	public JTextArea getLogWindow() 
	{
		return ta;
	}

	/**
	 * adr is the target directory; files and folders from the working directory are copied
	 * directly beneath it.
	 */
	public void copy(String adr) 
	{
		File pomFile;
		try
		{
			File[] ss,tt;

			//zkopirovani
			File source = new File("data");
			// Must run before copying starts, because the bar's maximum comes from sizeDir. Only
			// "data" is counted, so bytes from later folders push the counter past it, and the
			// bar's model keeps its value at the maximum.
			zjistiVelikost(source);
			pb.setMaximum(sizeDir);
			pb.setStringPainted(true);
			
			ss = source.listFiles();
			for(int f=0; f<ss.length; f++)
			{
				copyFiles(ss[f],new File(adr));
				if(ss[f].isDirectory()) setup.addToLog("Kopírování adresáře '" + ss[f].getName() + "'");
				else setup.addToLog("Kopírování souboru '" + ss[f].getName() + "'");
			}
			copyFileFromJar("/run/alis-pvs.run",adr + File.separator + "alis-pvs.exe");
			new File(adr + File.separator + "alis-pvs.exe").setExecutable(true);
			setup.addToLog("Kopírování souboru 'alis-pvs.exe'");
			
			if(setup.getInstallMode() == 1)
			{
				source = new File("demo");
				tt = source.listFiles();
				for(int f=0; f<tt.length; f++)
				{
					copyFiles(tt[f],new File(adr));
					if(tt[f].isDirectory()) setup.addToLog("Kopírování adresáře '" + tt[f].getName() + "'");
					else setup.addToLog("Kopírování souboru '" + tt[f].getName() + "'");
				}
			}
			if(setup.getInstallMode() == 2)
			{
				pomFile = new File("certifikaty");
				for(File file : pomFile.listFiles())
				{
					setup.addToLog("Kopírování certifikátu '" + file.getName() + "'");
					copyFiles(file,new File(adr));
				}
			}
			else if(setup.getInstallMode() != 2)
			{
				//kopirovani *.pfx
				if((setup.pfx != null)&&(setup.pfx.trim().length() != 0))
				{
					// setup.pfx ends with separator plus "*.pfx"; for example "C:\certs\*.pfx"
					// becomes folder "C:\certs". If that suffix is missing, lastIndexOf gives -1
					// and substring throws, which the catch below turns into an aborted install.
					pomFile = new File(setup.pfx.substring(0,setup.pfx.lastIndexOf(File.separator + "*.pfx")));
					tt = pomFile.listFiles();
					for(int f=0; f<tt.length; f++)
					{
						String pom = new String(tt[f].getName());
						// Case-sensitive match anywhere in the name, so "a.pfx.bak" is copied too.
						if(pom.indexOf(".pfx") > -1)
						{
							copyFiles(tt[f],new File(adr + File.separator + Utils.CERTIFIKATY_DIR));
							setup.addToLog("Kopírování souboru '" + tt[f].getName() + "'");
						}
						pom = null;
					}
					pomFile = null;
					tt = null;
				}
				//kopirovani *.cer,der
				if((setup.cer != null)&&(setup.cer.trim().length() != 0))
				{
					// Same layout as the pfx path, with the suffix "*.cer" (as Enter checks it),
					// usually followed by ", .der".
					pomFile = new File(setup.cer.substring(0,setup.cer.lastIndexOf(File.separator + "*.cer")));
					tt = pomFile.listFiles();
					for(int f=0; f<tt.length; f++)
					{
						String pom = new String(tt[f].getName());
						if((pom.indexOf(".cer") > -1)||(pom.indexOf(".der") > -1))
						{
							//tento certifikát se nekopíruje
							if(!pom.equalsIgnoreCase("novy_sifrovaci_certifikat_VC_0251e5.cer"))
							{
							    copyFiles(tt[f],new File(adr + File.separator + Utils.CERTIFIKATY_DIR));
							    setup.addToLog("Kopírování souboru '" + tt[f].getName() + "'");
							}
						}
						pom = null;
					}
					pomFile = null;
					tt = null;
				}
				
				Thread.sleep(Setup.TIME_WAIT);
				Thread.yield();		

				//spusteni Alispvs.jar
				String alisPvsCommand = "cmd /c \"cd /d " + adr + " && start \"\" " + getJavaPath() + " -jar libs/Alispvs.jar\"";
				
				setup.addToLog("Spouštění '" + alisPvsCommand);
				Process proces = Runtime.getRuntime().exec(alisPvsCommand);
				int i = proces.waitFor();
				if(i == 0)
				{
					setup.addToLog("Předání informací programu Alis-PVS");
				}
				else
				{
					JOptionPane.showMessageDialog(this,"Nastala chyba při komunikaci s Alis-PVS (Error: " + i + ")","Instalace Alis-PVS",JOptionPane.WARNING_MESSAGE);
					setup.addToLog("Nastala chyba při komunikaci s Alis-PVS (Error: " + i + ")");
					setup.exitMessage();
					setup.closeIlog();
					System.exit(0);
				}
			}
			
			// A non-null result is an error text and is treated as a failed install.
			String end = setup.writeEnd();
			if(end != null)
			{
				znehodnot(adr);
				JOptionPane.showMessageDialog(this,end,"Instalace",JOptionPane.WARNING_MESSAGE);
				setup.addToLog(end);
				setup.exitMessage();
				setup.closeIlog();
				System.exit(0);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			znehodnot(adr);
			JOptionPane.showMessageDialog(this,"Nastala chyba při kopírování souborů\n(" + e.toString() + ")","Instalace Alis-PVS",JOptionPane.WARNING_MESSAGE);
			setup.addToLog("Nastala chyba při kopírování souborů\n(" + e.toString() + ")");
			setup.exitMessage();
			setup.closeIlog();
			System.exit(0);
		}
		setup.addToLog("Instalace Alis-PVS proběhla úspěšně");
		setup.getNextButton().setEnabled(true);
	}
	
	/**
	 * Deletes alispvssettings.dat in the target. If the immediate delete fails, deletion is
	 * scheduled for JVM exit, which the callers trigger right afterwards with System.exit.
	 */
	private void znehodnot(String adr)
	{
		File f = new File(adr + File.separator + "alispvssettings.dat");
		if(f.exists())
		{
			boolean b = f.delete();
			if(!b) f.deleteOnExit();
		}
	}

	/**
	 * Streams a classpath resource to dest in 64 KB chunks and syncs it to disk. A read-only
	 * existing target is deleted first, because FileOutputStream could not open it for writing.
	 */
	private void copyFileFromJar(String source, String dest) throws Exception
	{
		InputStream vstup = Setup.class.getResourceAsStream(source);
		
		//cil existuje a je read only
		File fd = new File(dest);
		if(fd.exists())
		{
			boolean ro = !fd.canWrite();
			if(ro) fd.delete();
		}
		
		FileOutputStream vystup = new FileOutputStream(dest);
		byte[] buf = new byte[65535];
		int len = -1;
		do
		{
			len = vstup.read(buf);
			if(len > 0) vystup.write(buf,0,len);
		}while(len != -1);
		vystup.flush();
		vystup.getFD().sync();
		
		vstup.close();
		vystup.close();

		//pockat dokud se nedokonci kopirovani
		File test = new File(fd.getAbsolutePath());
		while(!test.exists())
		{
			Thread.sleep(Setup.TIME_WAIT);
			Thread.yield();
		}
	}
	
	/**
	 * Running byte count across every copyFiles call in this instance; it is never reset, so the
	 * bar shows overall progress, not per-file progress.
	 */
	private int kdeCe = 0;
	/**
	 * For a file, copies it into dest under the same name; for a directory, creates dest/name and
	 * recurses with that new directory as the destination.
	 */
	private void copyFiles(File source, File dest) throws Exception
	{
		if(source.isFile())
		{
			pb.setString(source.getName());
			File file = new File(dest + File.separator + source.getName());
			FileInputStream fis = new FileInputStream(source);
			FileOutputStream fos = new FileOutputStream(file);
			
			byte[] buf = new byte[65535];
			int len = -1;
			do
			{
				// A failed read sets len to the sentinel -2, which is kept apart from end of
				// stream (-1), and is retried after a pause. The fourth consecutive failure (pks
				// == 4) is rethrown wrapped.
				int pks = 0;
				do
				{
					try
					{
						len = fis.read(buf);
					}
					catch(Exception e)
					{
						e.printStackTrace();
						len = -2;
						pks++;
						Thread.sleep(Setup.TIME_WAIT);
						if(pks == 4) throw new Exception(e);
					}  
				}while(len == -2);

				if(len > 0)
				{
					fos.write(buf,0,len);
					kdeCe += len;
					pb.setValue(kdeCe);
				}
			}while(len != -1);
			
			fos.flush();
			fos.getFD().sync();
			fis.close();
			fos.close();
			// spustitelne soubory (libs/pdf/XFDF.EXE) zustanou spustitelne
			file.setExecutable(source.canExecute());
			
			//pockat dokud se nedokonci kopirovani
			File test = new File(file.getAbsolutePath());
			while(!test.exists())
			{
				Thread.sleep(Setup.TIME_WAIT);
				Thread.yield();
			}
			return;
		}

		File dir = new File(dest + File.separator + source.getName());
		// mkdir returns false when the directory already exists; the existence wait below still
		// passes, so existing folders are merged into.
		dir.mkdir();
		
		//pockat dokud se nevytvori adresar
		File test = new File(dir.getAbsolutePath());
		while(!test.exists())
		{
			Thread.sleep(Setup.TIME_WAIT);
			Thread.yield();
		}
				
		File[] y = source.listFiles();
		for(int f=0; f<y.length; f++) copyFiles(y[f],dir);
	}	
	private static int sizeDir=0;
	/**
	 * Recursively adds the length of every file under adr to the static sizeDir; subdirectories
	 * contribute only their contents.
	 */
	private void zjistiVelikost(File adr) throws Exception
	{
		File[] ahoj = adr.listFiles();
		for(int f=0; f<ahoj.length; f++)
		{
			if(ahoj[f].isDirectory()) zjistiVelikost(ahoj[f]);
			else sizeDir += (int) ahoj[f].length();
		}
	}
	
	/**
	 * Returns a quoted full path when java.exe exists under java.home/bin; for example java.home
	 * "C:\jre" gives "\"C:\jre\bin\java\"". Otherwise it returns plain "java", which relies on
	 * PATH. The quotes keep paths with spaces intact inside the cmd command line.
	 */
	private String getJavaPath() 
	{
		File jreAdr = new File(System.getProperty("java.home"));
		String jarStr = "";
		
		//odvozeni adresare z java.home
		try 
		{
			if(jreAdr.exists() && jreAdr.isDirectory()) 
			{
				File binAdr = new File(jreAdr.getCanonicalPath() + File.separator + "bin");
				if(binAdr.exists() && binAdr.isDirectory()) 
				{
					File javaFile = new File(binAdr.getCanonicalPath() + File.separator + "java.exe");
					if(javaFile.exists()) 
					{
						jarStr = binAdr.getCanonicalPath() + File.separator;
					} 
				} 
			}
		}
		catch (Exception e) 
		{
			throw new RuntimeException(e);
		}

		//java z PATH nebo plna cesta k jave
		if(jarStr.isEmpty()) jarStr = "java";
		else jarStr = "\"" + jarStr + "java\"";		
		
		return jarStr;
	}
}
