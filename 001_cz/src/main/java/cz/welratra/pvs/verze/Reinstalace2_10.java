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
 * Moves every organization from the old certificate to DIS_CSSZ_2008.cer and rewrites each
 * organization's stored configuration.
 */
public class Reinstalace2_10 {

	/**
	 * metoda provede reinstalaci na verzi 2.10
	 * <br> tzn. v kazde organizaci nahradi certifikat novy_sifrovaci_certifikat_VC_0251e5.cer
	 * <br> certifikatem DIS_CSSZ_2008.cer a nastavi ho do konfigurace
	 * @return vysledek overeni adresaru
	 */
	public boolean udelejAktualizaci2_10(){
		System.out.println("Provadim reinstalaci na verzi 2.10");

		SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);
		
		//puvodně nastavená organizace
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();

		for (int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// Keeps the text before the first dot, so "abc.dat" gives "abc". A name with no dot
			// makes indexOf return -1, and substring then throws.
			fileName = fileName.substring(0, fileName.indexOf("."));

			//nactu pro kazdou z organizaci jeji ZIP DAT soubor z konfiguracnimi parametry
			File zipFile = new File("organizace" +File.separator + fileName +".dat");				
			// Loads this organization's configuration so that the settings write and the zip write
			// below apply to it.
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, true);

			//certifikat novy_sifrovaci_certifikat_VC_0251e5.cer se smaze po zkopirovani noveho
			File staryCSSZCertifikat = new File("CERT" +
					File.separator + "RELDP" + 
					File.separator + "certifikaty" + File.separator + "novy_sifrovaci_certifikat_VC_0251e5.cer");

			//tak a ted nakopiruju novy certifikat DIS_CSSZ_2008.cer
			try { 
				// The source is looked up in the working directory. If it is missing, the
				// exception is only printed and this organisation is skipped, so its settings keep
				// the old certificate.
				InputStream in = new FileInputStream("DIS_CSSZ_2008.cer"); 
				OutputStream out = new FileOutputStream("CERT" + File.separator + "RELDP" 
						+ File.separator + "certifikaty" + File.separator + "DIS_CSSZ_2008.cer");
				 
				byte[] buf = new byte[4096]; 
				int len; 
				// Copies in 4096-byte chunks until read returns -1 at end of file.
				while ((len = in.read(buf)) > 0){
					out.write(buf, 0, len);
				}
				in.close(); 
				out.close(); 
				
				in = null;
				out = null;
				// The result of delete is ignored, so a missing file causes no error.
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
			
			
			// Only the non-null arguments and the string in the ufdr slot are set. The positions
			// of the arguments decide which settings receive which certificate.
			SettingFilesWriter.writeSettingsOd300(
					null,
					null,
					null, 
					"DIS_CSSZ_2008.cer",
					null,
					null,
					"DIS_CSSZ_2008.cer",
					null,
					null,
					"DIS_CSSZ_2008.cer",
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
					
					//hlavni certifikat "DIS_CSSZ_2008.cer"
					"DIS_CSSZ_2008.cer",
					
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
		// Reloads the organization that was active before the loop, because the loop leaves the
		// last organization in the list loaded.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);
		
		puvodniZipFile = null;
		puvodneNastavenaOrganizace = null;
		
		
		//ted mazu zdrojove certifikaty z pracovniho adresare
		File pomFile = new File("ufdr_sifrovaci.cer");
		// Removes the source certificates from the working directory after every organization has
		// received its copy.
		if (pomFile.exists()){
			pomFile.delete();
		}
		pomFile = null;
		
		pomFile = new File("novy_sifrovaci_certifikat_VC_0251e5.cer");
		if (pomFile.exists()){
			pomFile.delete();
		}
		pomFile = null;
		
		pomFile = new File("DIS_CSSZ_2008.cer");
		if (pomFile.exists()){
			pomFile.delete();
		}
		pomFile = null;
		
		VerificationFolders vf = new VerificationFolders();
		// Passes true to the folder verification, and its result is the result of the whole
		// reinstallation.
		return vf.goVerification(true);
	}
	
	public static void main(String[] args){
		Reinstalace2_10 r = new Reinstalace2_10();
		System.out.println("reinstalace na 2.10 probehla: " + r.udelejAktualizaci2_10());
	}
}
