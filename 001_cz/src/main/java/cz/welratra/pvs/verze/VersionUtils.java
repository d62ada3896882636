/*
 * Reads the application version from a bundled properties resource or from the jar manifest, and
 * formats version numbers as text. Both property readers cache their first result in static
 * fields, so later calls return it without reading the resource again. The manifest reader reads
 * on every call. The numeric readers take the first digits-separator-digits run in the value and
 * parse it as a Double, and fall back to 0.00 when the key is absent or nothing matches.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Properties;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

public class VersionUtils {

	/**
	 * Cached result of getVersionFromProperty; null means it has not been computed yet, and once
	 * set it is never cleared.
	 */
	private static Double versionFromProperty = null;
	
	public static Double getVersionFromProperty(){
		if (versionFromProperty == null){
			// Fallback used when the key is missing, the pattern finds nothing or loading fails;
			// it parses to 0.0.
			String version = "0.00";
			Properties properties = new Properties();
			try {
				properties.load(Utils.class.getResourceAsStream("/alis-pvs.version"));
				
				String tmp = properties.getProperty("version");
				if (tmp != null) {
					// Example: a value of "1.23-beta" yields the match "1.23", which is parsed to
					// 1.23.
					Pattern p = Pattern.compile("\\d+.\\d+");
					Matcher m = p.matcher(tmp);
					if (m.find()) {
						version = m.group(0);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The fallback is cached too, so an IOException on the first call fixes 0.0 for the
			// rest of the run.
			versionFromProperty = Double.parseDouble(version);
		}
		return versionFromProperty;
	}

	private static String versionStringFromProperty = null;
	public static String getVersionStringFromProperty(){
		if (versionStringFromProperty == null){
			String version = "0.00";
			Properties properties = new Properties();
			try {
				properties.load(Utils.class.getResourceAsStream("/alis-pvs.version"));
				// The raw property text is kept as is, with no pattern extraction, unlike the
				// numeric reader.
				version = properties.getProperty("version");

			} catch (IOException e) {
				e.printStackTrace();
			}
			versionStringFromProperty = version;
		}
		return versionStringFromProperty;
	}

	public static Double getVersionFromManifest(){
		
		String version = "0.00";
		
		try {
			InputStream is = Utils.class
					.getResourceAsStream("/META-INF/MANIFEST.MF");
			Manifest manifest = new Manifest(is);
			String tmp = manifest.getMainAttributes().getValue("Specification-Version");
			if (tmp != null) {
				Pattern p = Pattern.compile("\\d+.\\d+");
				Matcher m = p.matcher(tmp);
				if (m.find()) {
					version = m.group(0);
				}
			}
			IOUtils.closeQuietly(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Not cached, so each call reopens and parses the manifest resource.
		return Double.parseDouble(version);
	}
	
	/*
	 * trošku lámané kvůli lokálu
	 */
	public static String doubleVersionToString(double verze){
		// The decimal separator is forced to '.' so the output does not depend on the default
		// locale; for example, 1.5 gives "1.50" and 2.0 gives "2.00".
		DecimalFormatSymbols otherSymbols= new DecimalFormatSymbols();
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat decim = new DecimalFormat("0.00", otherSymbols);
		return decim.format(verze);
	}	
	
}
