/*
 * Removes old certificate files from the working directory and rolls a new certificate out to
 * every organization's configuration archive. For each organization, its archive is loaded into
 * the shared configuration held by ZipKonfFiles, the certificate is copied into the certificate
 * directory, the settings are rewritten, and the archive is written back. That load, write and
 * save order matters because each step works on whatever configuration was last loaded.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReinstalaceCert {
	
	private static Logger logger = LoggerFactory.getLogger(ReinstalaceCert.class); 
	
	private ReinstalaceCert() {
		
	}
	
	public static void odstranitCertZRootu() {
				
		//2015
		deleteNowOrOnExit("DIS_CSSZ_2015.cer");
		
		//2014
		deleteNowOrOnExit("DIS_CSSZ_2014.cer");
		
		//2013
		deleteNowOrOnExit("DIS_CSSZ_2013.cer");
		
		//2012
		deleteNowOrOnExit("DIS_CSSZ_2012.cer");

		//2011
		deleteNowOrOnExit("DIS_CSSZ_2011.cer");
		
		//2010
		deleteNowOrOnExit("DIS_CSSZ_2010.cer");
		
		//2009
		deleteNowOrOnExit("DIS_CSSZ_2009.cer");
		
		//2008
		deleteNowOrOnExit("DIS_CSSZ_2008.cer");
		
		//GFR + MF
		deleteNowOrOnExit("DIS.GFR.der");
		deleteNowOrOnExit("DIS.MF.2010.cer");
		deleteNowOrOnExit("DIS.MF.2009.cer");
		
	}

	/**
	 * Zkusi hned certifikat vymazat nebo ho nastavi k vymazani pri vypnuti
	 */
	private static void deleteNowOrOnExit(String file) {
		// The relative name resolves against the current working directory.
		File fileToDel = new File(file);
		// If the file cannot be removed now, including when it does not exist, it is queued for
		// deletion when the JVM exits.
		if(!FileUtils.deleteQuietly(fileToDel)) {
			fileToDel.deleteOnExit();
		}
	}

	public static void nastavCertCsszProOrganizace(String staryCert, String novyCert) {
		// Nothing changes when no new certificate is given or its file is missing.
		if(novyCert == null) {
			return;
		}
		File noveCert = new File(novyCert);
		if(!noveCert.exists()) {
			return;
		}
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();
		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			File zipFile;
			try {
				// Strips everything from the first dot, so "abc.dat" becomes "abc". A name without
				// a dot throws, which is logged and skips that organization.
				fileName = fileName.substring(0,fileName.indexOf("."));
				zipFile = new File("organizace" + File.separator + fileName + ".dat");
				ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

				//odmazani puvodniho certifikatu
				if(staryCert != null) {
					File staryCSSZCertifikat = new File(Utils.CERTIFIKATY_DIR + staryCert);
					staryCSSZCertifikat.delete();
				}
				
				//kopirovani certifikatu
				InputStream in = new FileInputStream(novyCert);
			    // The target path is the certificate directory prefix joined directly to the given
			    // new certificate string.
			    OutputStream out = new FileOutputStream(Utils.CERTIFIKATY_DIR + novyCert);

			    byte[] buf = new byte[4096];
			    int len;
			    // read returns -1 at end of stream, which ends the loop.
			    while ((len = in.read(buf)) > 0){
			        out.write(buf, 0, len);
			    }
			    in.close();
			    out.close();
			    
			    //prepsani nastaveni certifikatu v organizaci
			    SettingFilesWriter.writeSettingsOd300(null, null, null, novyCert, null, null, novyCert, null, null, 
		    			novyCert, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 
		    			null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 
		    			0, 
		    			null, null, null, null, novyCert, null, null, null, null, null, null, null, 0, null, null, null, 
		    			0, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, 
		    			null, null, null, null, null, null, null, null, null, null, null);
			    
				// Saves the configuration currently loaded, which is this organization's.
				ZipKonfFiles.writeKonfigurationToZipFile();
			} catch (Exception e) {
				logger.error("Chyba pri aktualizaci nastaveni organizace " + fileName + ": ", e);
			}
		}
		// The loop leaves the last organization loaded, so the previously selected one is
		// reloaded.
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);
	}

	public static void main(String[] args) {
		File test = new File("test.txt");
		test.deleteOnExit();
	}
}
