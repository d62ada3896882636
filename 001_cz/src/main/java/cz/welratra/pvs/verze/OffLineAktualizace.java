/*
 * Writes oflajn.properties in the working directory, holding the product version, the purchased
 * IČO, the first organization's name and, when that organization's saved settings enable a proxy,
 * its proxy values. The proxy values come from settings.xml extracted out of the organization's
 * zip file "organizace/<index>.dat" into a temporary file.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.CiselnikOrganizaci;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class OffLineAktualizace {
	public static void writePropertiesFile() {
		Properties oflajn_properties = new Properties();
		SettingFilesReader asfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
		oflajn_properties.setProperty("version", asfr.getVerze());
		oflajn_properties.setProperty("ic", asfr.getIcoKoupeny());
		CiselnikOrganizaci co = new CiselnikOrganizaci();
			
		String organizaceName = null;
		int index =-1;
		// With no organizations the loop below runs once, at index 0.
		boolean jeOrganizace = co.dejSeznamOrganizaci().length > 0;
		// Finds the lowest index that has an organization; with none, orgName is left out.
		do {
			index++;
			organizaceName = co.dej1Organizaci(index);
		} while (organizaceName == null && jeOrganizace);
		if (organizaceName != null)
			oflajn_properties.setProperty("orgName", organizaceName);
		
		File zipFile = new File("organizace" + File.separator + index + ".dat");
		try {
			ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
			ZipEntry zentr = zis.getNextEntry();
			File settingsTempFile = File.createTempFile("settingsTempFile", null);
			settingsTempFile.deleteOnExit();
			FileOutputStream fos = new FileOutputStream(settingsTempFile);
			while (zentr != null) {
				// The entry is matched case-insensitively against the settings folder name, the
				// platform separator and the settings file name.
				if (zentr.getName().equalsIgnoreCase(ZipKonfFiles.NASTAVENI + File.separator + Utils.SETTINGSXML.getName())) {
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
			SettingFilesReader sfrTemp = new SettingFilesReader(settingsTempFile);
			// Unlike the update threads, this test is case-sensitive, so only exactly "TRUE"
			// copies proxy values.
			if(sfrTemp.getPovolitProxy().equals("TRUE")) {
				// Empty values are left out of the properties.
				if(!sfrTemp.getProxyHost().equals(""))
					oflajn_properties.setProperty("proxyHost", sfrTemp.getProxyHost());
				if(!sfrTemp.getProxyPort().equals(""))
					oflajn_properties.setProperty("proxyPort", sfrTemp.getProxyPort());
				if(!sfrTemp.getProxyUser().equals(""))
					oflajn_properties.setProperty("proxyUser", sfrTemp.getProxyUser());
				if(!sfrTemp.getProxyUserPassword().equals(""))
					oflajn_properties.setProperty("proxyUserPassword", sfrTemp.getProxyUserPassword());
				if(!sfrTemp.getSystemUser().equals(""))
					oflajn_properties.setProperty("systemUser", sfrTemp.getSystemUser());
				if(!sfrTemp.getSystemUserPassword().equals(""))
					oflajn_properties.setProperty("systemUserPassword", sfrTemp.getSystemUserPassword());
				// Joins the extra parameters as key=value lines with no trailing newline, e.g.
				// {a=1, b=2} gives "a=1\nb=2", in the map's key order.
				Map dalsiParametry = sfrTemp.getDalsiParametry();
				String dalsiParamString ="";
				if(dalsiParametry != null) {
					Set keys = dalsiParametry.keySet();
					if(keys != null) {
						Iterator it = keys.iterator();
						if(it != null) {				
							while(it.hasNext()){
								Object key = it.next();			
								dalsiParamString += key + "=";
								if(it.hasNext()){
									dalsiParamString += dalsiParametry.get(key) + "\n";
								} 
								else {
									dalsiParamString += dalsiParametry.get(key);
								}
							}
						}
					}
				}
				if(!dalsiParamString.equals(""))
					oflajn_properties.setProperty("proxyOther", dalsiParamString);
				
				dalsiParametry = null;
				dalsiParamString = null;
			}
			settingsTempFile.delete();
			
			settingsTempFile = null;
			zis.close();
			zis=null;
			zentr=null;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			FileOutputStream fos = new FileOutputStream("oflajn.properties");
			// Properties.store escapes the newlines in proxyOther, so the value stays on one line
			// of the file.
			oflajn_properties.store(fos, null);
			fos.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
