/*
 * For each organization, restores its configuration from "organizace/<name>.dat". Before that, it
 * reads the version stored inside the zip to decide whether sendlog.dat must be kept. After the
 * restore it rewrites the ALIS PVS settings and the new settings with the organization IČO, id and
 * proxy flag. Finally it restores the configuration of the organization that was active at the
 * start.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Udela reinstalaci na verzi 1.04<br><br>
 * 
 * Pro kazdou organizaci nacte konfiguraci ze zip souboru a prepise nastaveni,
 * nakonec nacte konfiguraci puvodne nastavene organizace.
 *
 */
public class Reinstalace1_04 {
	public boolean udelejAktualizaci1_04() {
		System.out.println("Provadim reinstalaci na verzi 1.04");
		
		SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
		// Saved before the loop because each pass overwrites the active configuration.
		String puvodneNastavenaOrganizace = sfr.getIDOrganizace();
		
		CiselnikOrganizaci co = new CiselnikOrganizaci();
		Object[] organizace = co.dejSeznamOrganizaci();
		for(int i = 0; i < organizace.length; i++) {
			String fileName = organizace[i].toString();
			// Keeps the text before the first dot, so "3.dat" gives "3"; a name without a dot
			// throws StringIndexOutOfBoundsException.
			fileName = fileName.substring(0, fileName.indexOf("."));
			// Re-read on each pass because the previous pass rewrote this file.
			sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
			
			// Stays empty if the zip cannot be read, so then only the current version decides
			// about sendlog.dat.
			String verzeZ0DAT = "";
			
			File zipFile = new File("organizace" + File.separator + fileName + ".dat");
			
			// ze zip souboru se precte verze ulozena v alispvssettings.xml
			try {
				ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
				ZipEntry zentr = zis.getNextEntry();
				File alispvssettingsTempFile = File.createTempFile("alispvssettingsTempFile", null);
				FileOutputStream fos = new FileOutputStream(alispvssettingsTempFile);
				while (zentr != null) {
					if (zentr.getName().equalsIgnoreCase(ZipKonfFiles.NASTAVENI + File.separator + Utils.ALISPVSSETTINGSXML)) {
						byte[] b = new byte[4096];
						int len = 0;
						do {
							len = zis.read(b);
							if (len > 0) {
								fos.write(b, 0, len);
							}
						} while (len != -1);
						fos.close();
					}
					zentr = zis.getNextEntry();
				}
				SettingFilesReader sfrTemp = new SettingFilesReader(alispvssettingsTempFile);
				verzeZ0DAT = sfrTemp.getVerze();
				alispvssettingsTempFile.delete();
				zis.close();
				zis=null;
				zentr=null;
			} catch(FileNotFoundException e) {
				e.printStackTrace();
			} catch(IOException e) {
				e.printStackTrace();
			}
			
			boolean smazSendlogDat = true;
			
			// pokud je stavajici verze 1.02 nebo data v zip byla ve verzi 1.02 tak se sendlog.dat mazat
			// nebude, jinak se smaze
			if(sfr.getVerze().equalsIgnoreCase("1.02") || verzeZ0DAT.equalsIgnoreCase("1.02"))
				smazSendlogDat = false;
				
			// This extraction replaces the active configuration files with this organization's
			// copies.
			ZipKonfFiles.readKonfigurationFromZipFile(zipFile, smazSendlogDat);
			
			sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
			
			// The update timestamp must be numeric here; an empty value throws
			// NumberFormatException.
			SettingFilesWriter.writeAlisPvsSettingsDo201(sfr.getIcoKoupeny(), Long.parseLong(sfr.getAktualizace()), sfr.getVerze());

			String IcoOrganizace = sfr.getIcoOrganizace();
			String IDOrganizace = sfr.getIDOrganizace();

			sfr = new SettingFilesReader(Utils.SETTINGSXML);
			// Only the IČO, the organization id and the proxy flag (TRUE in any letter case) are
			// passed; every other argument is null.
			SettingFilesWriter.writeSettingsPro104(IcoOrganizace, IDOrganizace, null, null, null, null, null, null, null, sfr.getPovolitProxy().equalsIgnoreCase("TRUE"), null, null, null, null, null, null, null);
		}
		
		File puvodniZipFile = new File("organizace" + File.separator + puvodneNastavenaOrganizace + ".dat");
		// Restores the originally active organization with sendlog.dat deletion on, whatever its
		// version.
		ZipKonfFiles.readKonfigurationFromZipFile(puvodniZipFile, true);
		
		puvodniZipFile = null;
		puvodneNastavenaOrganizace = null;
		
		return true;
	}

}
