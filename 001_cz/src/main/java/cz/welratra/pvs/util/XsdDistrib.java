/*
 * Locates the XSD template for the current agenda. For the ČSSZ agendas it is a local file under
 * the template folder, and for ZDARVPOJ it is a fixed file from Utils. For the "none" agenda there
 * is no template. For any other agenda it is an EPO schema on the tax portal, downloaded into the
 * template folder, with the local file as the fallback. exists answers without downloading, while
 * getFile may download.
 */
package cz.welratra.pvs.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XsdDistrib {
	private static final Logger logger = LoggerFactory.getLogger(XsdDistrib.class);
	
	private XsdDistrib() {
	}
	
	public static boolean exists() {
		boolean exists = false;
		// Checks run in order: local agendas, then the no-agenda case, then a reachability test of
		// the remote schema, then the local fallback file.
		if(Utils.isAgendaCSSZ_ALL() || Utils.isAgendaZDARVPOJ()) {
			File file = getFile();
			if(file!=null) {
				exists = file.exists();
			}
		} else if(Utils.isAgendaZadna()) {
			exists = false;
		} else if(existsURL()) {
			
			exists = true;
		} 
		else {
			File file = getDefualtTmeplate();
			if (file != null) {
				exists = file.exists();
			}
		}
		return exists;
	}
	
	/**
	 * For non-local agendas each call downloads again, overwriting the saved copy.
	 */
	public static File getFile() {
		if(Utils.isAgendaCSSZ_ALL()) {
			StringBuilder file = new StringBuilder();
			// SABLONY_DIR is joined by plain concatenation, so the path is correct only if it ends
			// with a separator.
			file.append(Utils.SABLONY_DIR);
			file.append(Utils.getAgendaNazev().toLowerCase());
			file.append(".xsd");
			return new File(file.toString());
		} else if(Utils.isAgendaZDARVPOJ()) {
			return Utils.XSD_ALISDRZP_TEMPLATE;
		}
		return downloadXsd();
	}
	
	private static URL getEpoXsdURL() throws MalformedURLException {

		StringBuilder url = new StringBuilder();
		url.append("http://adisepo.mfcr.cz/adis/jepo/schema/");
		url.append(Utils.getAgendaNazev().toLowerCase());
		url.append("_epo2.xsd");
		
		return new URL(url.toString());
	}
	
	/**
	 * Opening the stream is the whole test, and nothing is read. Any exception, including no
	 * network, yields false.
	 */
	private static boolean existsURL() {
		boolean result = false;
		try {
			URL url = getEpoXsdURL();
			InputStream input = url.openStream();
			result = true;
			IOUtils.closeQuietly(input);
		} catch (Exception ex) { // nepodarilo se nic stahnout
			logger.debug(MessageFormat.format("xsd template pro {0} nenalezena", Utils.getAgendaNazev()));
		}
		return result;
	}

	private static File downloadXsd() {
		try {
			File file = new File(Utils.SABLONY_DIR, Utils.getAgendaNazev().toLowerCase() + ".xsd");
			URL url = getEpoXsdURL();
			// FileUtils.copyURLToFile creates missing parent folders and overwrites an existing
			// file.
			FileUtils.copyURLToFile(url, file);
			return file;
		} catch (IOException e) {
			// The fallback path is returned even if no such file exists. Callers must check exists
			// themselves.
			return getDefualtTmeplate();
		}
	}

	private static File getDefualtTmeplate() {
		StringBuilder file = new StringBuilder();
		file.append(Utils.SABLONY_DIR);
		file.append(Utils.getAgendaNazev().toLowerCase());
		file.append(".xsd");
		return new File(file.toString());
	}
}
