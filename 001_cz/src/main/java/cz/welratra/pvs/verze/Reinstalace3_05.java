/*
 * Moves every listed organisation from DIS_CSSZ_2008.cer to DIS_CSSZ_2009.cer. The ID of the
 * organisation set in the settings is captured first. Each pass loads that organisation's .dat
 * archive, copies the new certificate from the working directory into CERT/RELDP/certifikaty,
 * deletes the old one there, writes the new name into the settings and saves the archive through a
 * call that takes no file argument. Finally the original archive is read again, the source
 * certificates are marked for deletion at exit, and folder verification with true gives the
 * result.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Reinstalace3_05 {

	public boolean udelejAktualizaci3_05(){
		System.out.println("Provadim reinstalaci na verzi 3.05");

		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		
		//puvodně nastavená organizace
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();

		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// The name is cut at its first dot: an entry firma.x gives organizace/firma.dat. If an
			// entry has no dot, indexOf returns -1 and substring throws.
			fileName = fileName.substring(0, fileName.indexOf("."));

			//nactu pro kazdou z organizaci jeji ZIP DAT soubor z konfiguracnimi parametry
			File zipFile = new File("organizace" +File.separator + fileName +".dat");				
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			//certifikat DIS_CSSZ_2008 smazu az po nakopirovani noveho
			File staryCSSZCertifikat = new File("CERT" +
					File.separator + "RELDP" + 
					File.separator + "certifikaty" + File.separator + "DIS_CSSZ_2008.cer");

			//tak a ted nakopiruju novy certifikat DIS_CSSZ_2009.cer
			try { 
				// If the source file is missing, the exception is printed and this organization
				// is skipped, keeping its old certificate and settings.
				InputStream in = new FileInputStream("DIS_CSSZ_2009.cer"); 
				OutputStream out = new FileOutputStream("CERT" + File.separator + "RELDP" 
						+ File.separator + "certifikaty" + File.separator + "DIS_CSSZ_2009.cer");
				 
				byte[] buf = new byte[4096]; 
				int len; 
				// read returns -1 at end of file, which ends the loop. A 10000-byte file is copied
				// as 4096, 4096 and 1808 bytes.
				while ((len = in.read(buf)) > 0){
					out.write(buf, 0, len);
				}
				in.close(); 
				out.close(); 
				
				in = null;
				out = null;
				// The old certificate goes only after a complete copy, and the result of delete is
				// ignored.
				staryCSSZCertifikat.delete();
			} 
			catch (FileNotFoundException e){
				e.printStackTrace();
				continue;
			}
			catch (IOException e){
				// Only a missing source triggers continue. Any other I/O error falls through, so
				// the settings still name DIS_CSSZ_2009.cer and the archive is saved while the old
				// file stays.
				e.printStackTrace();
			}
			
			
			// The new name fills four argument positions and ufdr_sifrovaci.cer fills one more;
			// every other argument is null or 0.
			SettingFilesWriter.writeSettingsOd300(
					null,
					null,
					null, 
					"DIS_CSSZ_2009.cer",
					null,
					null,
					"DIS_CSSZ_2009.cer",
					null,
					null,
					"DIS_CSSZ_2009.cer",
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null, 
					"ufdr_sifrovaci.cer",
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null, 
					0,
					null,
					null,
					null,
					null,
					
					//hlavni certifikat "DIS_CSSZ_2009.cer"
					"DIS_CSSZ_2009.cer",
					
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					0,
					null,
					null,
					null,
					0,
					null,
					null,
					null,
					0,
					null,
					null,
					null,
					null, 
					null,
					null, 
					null,
					null, 
					null,
					null, 
					null,
					null, 
					null,
					null, 
					null,
					null, 
					null,
					null,
					null,
					null,
					null);
			
			//ulozim zip soubor
			ZipKonfFiles.writeKonfigurationToZipFile();
		}

		//nyni znovu nactu puvdoni zip soubor zase ...
		
		File puvodniZipFile = new File("organizace" +File.separator + puvodneNastavenaOrganizace +".dat");				
		// The last archive read is the originally set organisation's, not that of the final
		// organisation in the list.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);
		
		puvodniZipFile = null;
		puvodneNastavenaOrganizace = null;
		
		
		//zdrojove certifikaty z pracovniho adresare se smazou pri ukonceni programu
		File pomFile = new File("ufdr_sifrovaci.cer");
		// deleteOnExit defers removal to normal JVM termination, so the source files remain until
		// then.
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		pomFile = new File("novy_sifrovaci_certifikat_VC_0251e5.cer");
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		pomFile = new File("DIS_CSSZ_2008.cer");
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		pomFile = new File("DIS_CSSZ_2009.cer");
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
