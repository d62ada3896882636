package cz.welratra.pvs.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * Filtr JFileChooseru podle přípon souborů; adresáře projdou vždy.
 */
public class MujFileFilter extends FileFilter {

	private final List<String> extensions = new ArrayList<String>();
	private String description;

	public void addExtension(String extension) {
		extensions.add(extension.toLowerCase());
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String name = f.getName().toLowerCase();
		int dot = name.lastIndexOf('.');
		return dot >= 0 && extensions.contains(name.substring(dot + 1));
	}

	@Override
	public String getDescription() {
		StringBuilder sb = new StringBuilder();
		for (String ext : extensions) {
			sb.append(sb.length() == 0 ? "(" : ", ").append("*.").append(ext);
		}
		if (sb.length() > 0) {
			sb.append(")");
		}
		return description == null ? sb.toString() : description + " " + sb;
	}
}
