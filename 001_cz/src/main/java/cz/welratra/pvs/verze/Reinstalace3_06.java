/*
 * Replaces two certificates for every listed organisation: DIS_CSSZ_2008.cer by DIS_CSSZ_2009.cer,
 * and ufdr_sifrovaci.cer by DIS.MF.2009.cer. After the ID of the organisation set in the settings
 * is read, the loop loads each organisation's .dat archive and tries both copies from the working
 * directory into CERT/RELDP/certifikaty, each on its own. It then writes whichever names were
 * copied into the settings and saves the archive, and no organisation is skipped. Afterwards the
 * original archive is read again, the source certificates are marked for deletion at exit, and
 * folder verification with true gives the result.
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

/**
 * Třída řešící reinstalaci pro verzi 3.06
 */
public class Reinstalace3_06 {

	public boolean udelejAktualizaci3_06(){
		System.out.println("Provadim reinstalaci na verzi 3.06");

		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		
		//puvodně nastavená organizace
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();

		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// The name is cut at the first dot, so firma.x gives organizace/firma.dat. A name
			// without a dot makes substring throw.
			fileName = fileName.substring(0, fileName.indexOf("."));

			//nactu pro kazdou z organizaci jeji ZIP DAT soubor z konfiguracnimi parametry
			File zipFile = new File("organizace" +File.separator + fileName +".dat");				
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			//certifikaty DIS_CSSZ_2008 a ufdr_sifrovaci.cer se smazou po zkopirovani novych
			File staryCSSZCertifikat = new File("CERT" +
					File.separator + "RELDP" + 
					File.separator + "certifikaty" + File.separator + "DIS_CSSZ_2008.cer");
			
			File staryMFCertifikat = new File("CERT" +
					File.separator + "RELDP" + 
					File.separator + "certifikaty" + File.separator + "ufdr_sifrovaci.cer");
			// Each stays null unless its copy succeeds; a null argument leaves the old certificate
			// in the settings.
			String novyCSSZCertifikat = null;
			String novyMFCertifikat = null;

			
			//tak a ted nakopiruju nove certifikaty DIS_CSSZ_2009.cer a DIS.MF.2009.cer
			try { 
				// A failure here only prints the exception. The MF copy below is still tried, so
				// one certificate can be updated without the other.
				InputStream in = new FileInputStream("DIS_CSSZ_2009.cer"); 
				OutputStream out = new FileOutputStream("CERT" + File.separator + "RELDP" 
						+ File.separator + "certifikaty" + File.separator + "DIS_CSSZ_2009.cer");
				 
				byte[] buf = new byte[4096]; 
				int len; 
				// Copies in 4096-byte chunks until read returns -1. An exception midway leaves the
				// target partly written and the old certificate in place.
				while ((len = in.read(buf)) > 0){
					out.write(buf, 0, len);
				}
				in.close(); 
				out.close(); 
				
				in = null;
				out = null;
				// The old certificate is deleted, and the new name recorded, only after the whole
				// copy succeeds.
				staryCSSZCertifikat.delete();
				novyCSSZCertifikat = "DIS_CSSZ_2009.cer";
			} 
			catch (FileNotFoundException e){
				e.printStackTrace();
			}
			catch (IOException e){
				e.printStackTrace();
			}
			
			try { 
				InputStream in = new FileInputStream("DIS.MF.2009.cer"); 
				OutputStream out = new FileOutputStream("CERT" + File.separator + "RELDP" 
						+ File.separator + "certifikaty" + File.separator + "DIS.MF.2009.cer");
				 
				byte[] buf = new byte[4096]; 
				int len; 
				while ((len = in.read(buf)) > 0){
					out.write(buf, 0, len);
				}
				in.close(); 
				out.close(); 
				
				in = null;
				out = null;
				// The MF pair follows the same order: ufdr_sifrovaci.cer in the target folder is
				// removed only after DIS.MF.2009.cer is fully written.
				staryMFCertifikat.delete();
				novyMFCertifikat = "DIS.MF.2009.cer";
			} 
			catch (FileNotFoundException e){
				e.printStackTrace();
			}
			catch (IOException e){
				e.printStackTrace();
			}
			
			
			// This call runs for every organisation, even when both copies failed and both names
			// are null. The CSSZ name fills four positions and the MF name one; all other
			// arguments are null or 0.
			SettingFilesWriter.writeSettingsOd300(
					null,
					null,
					null, 
					novyCSSZCertifikat,
					null,
					null,
					novyCSSZCertifikat,
					null,
					null,
					novyCSSZCertifikat,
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
					//tady se pouzij certifikat z ministerstva financi
					novyMFCertifikat,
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
					novyCSSZCertifikat,
					
					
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
		// The final archive read is the originally set organisation's, not that of the last one
		// processed by the loop.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);
		
		puvodniZipFile = null;
		puvodneNastavenaOrganizace = null;
		
		
		//zdrojove certifikaty z pracovniho adresare se smazou pri ukonceni programu
		File pomFile = new File("ufdr_sifrovaci.cer");
		// deleteOnExit keeps these files until normal JVM exit. Five names are checked, including
		// both new sources.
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
		
		pomFile = new File("DIS.MF.2009.cer");
		if (pomFile.exists()){
			pomFile.deleteOnExit();
		}
		pomFile = null;
		
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
	
}
