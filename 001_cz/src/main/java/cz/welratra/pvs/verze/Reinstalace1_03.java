/*
 * Moves an older installation to the 1.03 layout. It registers the organization named in
 * alispvssettings.xml. It then rewrites the ALIS PVS settings with the new organization id,
 * renames the sendlog file and converts reldpsettings.xml into the new settings with the proxy
 * disabled. Finally it deletes both old XML files.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.util.CiselnikOrganizaci;

import java.io.File;

public class Reinstalace1_03 {
	public boolean udelejAktualizaci1_03() {
		System.out.println("Provadim reinstalaci na verzi 1.03");
		// nejprve se zkontroluje co to zacinal mit za verzi
		File alispvssettings = new File("alispvssettings.xml");
		// A missing alispvssettings.xml with an existing alispvssettings.dat means the 1.03 layout
		// is already there, so the method reports success; if neither file exists it reports
		// failure.
		if(!alispvssettings.exists()) {
			alispvssettings = new File("alispvssettings.dat");
			if(!alispvssettings.exists()) {
				System.out.println("Reinstalace1_03: " + alispvssettings + " neexistuje");
				return false;
			} else {
				System.out.println("je to verze 1.03 ktera se tvari jako 1.02");
				return true;
			}
		}
		
		SettingFilesReader sfr = new SettingFilesReader(alispvssettings);
		File organizace = new File("organizace");
		if(!organizace.exists()) {
			if(!organizace.mkdir()) {
				System.out.println("Reinstalace1_03: nelze vytvorit adresar organizace");
				return false;
			}
		}
		
		// je nutne aby zadna organizace s  nastavenym IC jeste v PVS
		// nebyla. 
		CiselnikOrganizaci ciselnikOrganizaci = new CiselnikOrganizaci();
		
		// An id of -1 from registering the organization stops the migration before any file is
		// changed.
		int id = ciselnikOrganizaci.pridejOrganizaci(sfr.getNazevOrganizace());
		if(id == -1) 
			return false;
		
		// VEC pro alispvssettings.xml
		SettingFilesWriter.writeAlisPvsSettingsPro103(sfr.getIcoKoupeny(), sfr
				.getIcoKoupeny(), new Long(sfr.getAktualizace().equalsIgnoreCase("") ? "0" : sfr.getAktualizace()), new Integer(id).toString(), null);
		
		// prejmenovani sendlog.xml
		File sendlog = new File("cert" + File.separator + "reldp" + File.separator + "sendlog.xml");
		if(sendlog.exists()) {
			// A failed rename is only printed and the migration goes on.
			if(!sendlog.renameTo(new File("cert" + File.separator + "reldp" + File.separator + "sendlog.dat"))) {
				System.out.println("Reinstalace1_03: Nepodarilo se prejmenovat soubor " + sendlog);
			}
		}
		
		// VEC pro settings.xml
		File reldpsettings = new File("cert" + File.separator + "reldp" + File.separator + "reldpsettings.xml");
		if(!reldpsettings.exists()) {
			System.out.println("Reinstalace1_03: " + reldpsettings + " neexistuje");
			return false;
		}
		sfr = new SettingFilesReader(reldpsettings);
		// Proxy is written as disabled (false) with empty host, port and credential strings.
		SettingFilesWriter.writeSettingsPro103(sfr.getSignCert(), sfr.getCryptoCert(), sfr.getUrl(), sfr.getPVSID(), sfr.getPasswordPVS(), sfr.getVars(), false, "", "", "", "", "", "", null);
		
		// smazani starych souboru
		if(!alispvssettings.delete())
			return false;
		
		if(!reldpsettings.delete())
			return false;
		
		return true;
	}
}
