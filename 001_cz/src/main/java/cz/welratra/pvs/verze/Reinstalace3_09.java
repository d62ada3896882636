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
 * Tato třída realizuje reinstalaci/aktualizaci
 * z verze/produktu na verzi 3.09
 */
public class Reinstalace3_09 {

	/**
	 * Moves every organization from DIS_CSSZ_2009.cer to DIS_CSSZ_2010.cer and keeps
	 * DIS.MF.2009.cer as the ministry certificate.
	 */
	public boolean udelejAktualizaci3_09(){ 
		System.out.println("Provadim reinstalaci na verzi 3.09");

		//reinstalace starého certifikátu DIS_CSSZ_2009
		//na certifikát DIS_CSSZ_2010
		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		
		//puvodně nastavená organizace
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();

		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// Keeps the text before the first dot. A name with no dot makes substring throw.
			fileName = fileName.substring(0, fileName.indexOf("."));

			//nactu pro kazdou z organizaci jeji ZIP DAT soubor z konfiguracnimi parametry
			File zipFile = new File("organizace" +File.separator + fileName +".dat");				
			// Loads this organization's configuration so that the settings write and the zip write
			// below apply to it.
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			if (!new File("DIS_CSSZ_2010.cer").exists()){
				continue;
			}

			//certifikat DIS_CSSZ_2009 se smaze po zkopirovani noveho
			File staryCSSZCertifikat = new File("CERT" +
					File.separator + "RELDP" + 
					File.separator + "certifikaty" + File.separator + "DIS_CSSZ_2009.cer"); 			
			
			//tak a ted nakopiruju novy certifikat DIS_CSSZ_2010.cer
			try { 

				// If the copy fails, the exception is only printed and this organisation is skipped,
				// so its settings keep DIS_CSSZ_2009.cer.
				InputStream in = new FileInputStream("DIS_CSSZ_2010.cer"); 
				OutputStream out = new FileOutputStream("CERT" + File.separator + "RELDP" 
						+ File.separator + "certifikaty" + File.separator + "DIS_CSSZ_2010.cer");
				 
				byte[] buf = new byte[4096]; 
				int len; 
				while ((len = in.read(buf)) > 0){
					out.write(buf, 0, len);
				}
				in.close(); 
				out.close(); 
				staryCSSZCertifikat.delete();
			} 
			catch (FileNotFoundException e){
				e.printStackTrace();
				continue;
			}
			catch (IOException e){
				e.printStackTrace();
				continue;
			}

			
			//tady se pouzij certifikat z ministerstva financi
			// a certifikat penzijce DIS_CSSZ_2010.cer
			SettingFilesWriter.writeSettingsOd300(
					null,
					null,
					null, 
					"DIS_CSSZ_2010.cer",
					null,
					null,
					"DIS_CSSZ_2010.cer",
					null,
					null,
					"DIS_CSSZ_2010.cer",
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
					//certifikat z ministerstva financi
					"DIS.MF.2009.cer",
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
					
					
					//certifikat penzijce
					"DIS_CSSZ_2010.cer",
					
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
		// Restores the organization that was active before the loop, because the loop leaves the
		// last organization loaded.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);
		

		//zdrojovy certifikat z pracovniho adresare se smaze pri ukonceni programu
		File pomFile = new File("DIS_CSSZ_2010.cer"); 
		if (pomFile.exists()){
			// Only the 2010 source file is scheduled for deletion at JVM exit.
			pomFile.deleteOnExit();
		}
		
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
