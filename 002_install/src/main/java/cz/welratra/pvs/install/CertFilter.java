/*
 * Chooser filter that shows certificate files by extension, in one of two modes fixed at
 * construction: PFX accepts only ".pfx", and CER accepts ".cer" or ".der".
 */
package cz.welratra.pvs.install;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class CertFilter extends FileFilter 
{
	public static final int PFX = 1;
	public static final int CER = 2;
	private int mode;
	
	public CertFilter(int mode)
	{
		this.mode = mode;
	}
	
	public boolean accept(File pathname) 
	{
		// Anything that is not a plain file passes, including directories, so the user can still
		// move through folders; with any mode other than PFX or CER only these pass.
		if(pathname.isFile())
		{
			String name = pathname.getName();
			int i = name.lastIndexOf('.');
			if(i == -1) return false;
			// The extension is taken from the last dot and compared ignoring case, so "key.PFX"
			// yields ".PFX" and passes in PFX mode.
			String konc = name.substring(i,name.length());
			if((mode == PFX)&&(konc.equalsIgnoreCase(".pfx"))) return true;
			if(mode == CER)
			{
				if(konc.equalsIgnoreCase(".der")) return true;
				if(konc.equalsIgnoreCase(".cer")) return true;
			}
			return false;
		}
		return true;
	}

	public String getDescription() 
	{
		if(mode == PFX) return "*.pfx";
		if(mode == CER) return "*.cer, .der";
		return null;
	}
}
