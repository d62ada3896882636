/*
 * Packs the PVS configuration into an uncompressed zip named after the organisation ID under the
 * organizace directory, and unpacks such an archive back into the settings file, send log and the
 * certificate and source directories. The three writers share one layout: settings and send log
 * under nastaveni, then the top-level files of the certificate and source directories under
 * certifikaty and zdroje. They differ in how the ID is chosen, whether a backup is kept and
 * whether the ALISPVS settings file is included. Static flags mark which write or read is running
 * and are exposed through the static getters. Failures caught inside the write and read methods
 * are reported by returning false.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Kompresovani nastaveni PVS do souboru
 *
 */
public class ZipKonfFiles {

	private static final Logger logger = LoggerFactory.getLogger(ZipKonfFiles.class);

	/**
	 * Top-level folder names of zip entries; readKonfigurationFromZipFile picks a target by
	 * testing entry names against them with startsWith.
	 */
	public static String NASTAVENI = "nastaveni";
	public static String CERTIFIKATY = "certifikaty";
	private static String ZDROJE = "zdroje";

	/**
	 * Each flag is true only while its method runs, set at the start and cleared in its finally
	 * block, so other code can poll whether a settings operation is in progress.
	 */
	private static boolean isWritingSettingsActive = false;
	private static boolean isWritingSettings103Active = false;
	private static boolean isReadingSettingsActive = false;

	/**
	 * Do adresare organizace vytvori file s nastavenim PVS, ktery bere jako nazev ID organizace z nastaveni
	 * ktery obsahuje soubory s nastavenim, certifikaty a soubory zdroju
	 * 
	 * @return <b>true</b> pokud se povedlo vytvorit settings soubor, <b>false</b> pokud se nepovedlo vytvorit settings soubor
	 */
	public static boolean writeKonfigurationToZipFile() {
		try {
			isWritingSettingsActive = true;
			File organizaceFile;
			String fileName = "";
			//organizace se uklada do souboru ve standardnim formatu
			SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
			// An empty organisation ID in the ALISPVS settings falls back to the ID in
			// SETTINGSXML.
			if(sfr.getIDOrganizace().equalsIgnoreCase("")) {
				sfr = new SettingFilesReader(Utils.SETTINGSXML);
			}
			// Example: ID 42 gives organizace/42.dat relative to the working directory; any
			// existing file of that name is deleted and recreated.
			fileName = "organizace" + File.separator + sfr.getIDOrganizace() + "."  + "dat";
			organizaceFile = new File(fileName);
			//pokud soubor existuje, smaz ho...
			organizaceFile.delete();
			//otevrim soubor
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(organizaceFile));
			//bez komprese
			zos.setLevel(Deflater.NO_COMPRESSION);			
			//pripojeni souboru nastaveni
			//nastaveni
			if(Utils.SETTINGSXML.exists()) {
				// The whole file is read into an array sized from its length and stored as one
				// entry; entry names use the platform separator, which the reader matches the same
				// way.
				FileInputStream fis = new FileInputStream(Utils.SETTINGSXML);
				byte[] fileInBytes = new byte[(int)Utils.SETTINGSXML.length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + Utils.SETTINGSXML.getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			//log odesilani organizace
			if(Utils.SENDLOG.exists()) {
				FileInputStream fis = new FileInputStream(Utils.SENDLOG);
				byte[] fileInBytes = new byte[(int)Utils.SENDLOG.length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + Utils.SENDLOG.getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			//certifikaty a zdroje
			File dir = new File(Utils.CERTIFIKATY_DIR);
			// listFiles returns null when the directory is missing, which skips the section;
			// subdirectories are skipped, so only top-level files are packed.
			File[] listF = dir.listFiles();
			//certifikaty
			if(listF != null) {
				for(int i = 0; i < listF.length; i++) {
					if(!listF[i].isDirectory()) {
						FileInputStream fis = new FileInputStream(listF[i]);
						byte[] fileInBytes = new byte[(int)listF[i].length()];
						fis.read(fileInBytes);
						fis.close();
						zos.putNextEntry(new ZipEntry(CERTIFIKATY + File.separator + listF[i].getName()));
						zos.write(fileInBytes);
						zos.closeEntry();
					}
				}
			}
			//zdroje
			dir = new File(Utils.ZDROJE_DIR);
			listF = dir.listFiles();
			if(listF != null) {
				for(int i = 0; i < listF.length; i++) {
					if(!listF[i].isDirectory()) {
						FileInputStream fis = new FileInputStream(listF[i]);
						byte[] fileInBytes = new byte[(int)listF[i].length()];
						fis.read(fileInBytes);
						fis.close();
						zos.putNextEntry(new ZipEntry(ZDROJE + File.separator + listF[i].getName()));
						zos.write(fileInBytes);
						zos.closeEntry();
					}
				}
			}
			// The archive is complete only after close; an exception before that returns false and
			// leaves a partial or missing file.
			zos.close();
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}finally {
			isWritingSettingsActive = false;
		}
		return true;
	}
	
	/**
	 * Do adresare organizace vytvori file s nastavenim PVS, ktery bere jako nazev ID organizace z nastaveni
	 * ktery obsahuje soubory s nastavenim, certifikaty a soubory zdroju
	 * 
	 * @return <b>true</b> pokud se povedlo vytvorit settings soubor, <b>false</b> pokud se nepovedlo vytvorit settings soubor
	 */
	public static boolean writeKonfigurationToZipFileWithBackup() {
		File organizaceFile = null;
		File backup = null;
		// Records that the old file was deleted, so the catch block restores the backup only then;
		// a failure while making the backup leaves the original in place.
		boolean puvodniSmazan = false;
		ZipOutputStream zos = null;
		try {
			isWritingSettingsActive = true;
			String fileName = "";
			//organizace se uklada do souboru ve standardnim formatu
			SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
			if(sfr.getIDOrganizace().equalsIgnoreCase("")) {
				sfr = new SettingFilesReader(Utils.SETTINGSXML);
			}
			logger.info("Zapisuji nastaveni organizace ID: " + sfr.getIDOrganizace());
			fileName = "organizace" + File.separator + sfr.getIDOrganizace() + "."  + "dat";
			organizaceFile = new File(fileName);
			//vytvorim zalohu stavajiciho souboru - kdyz se nepodari prepsat data, obnovim data ze zalohy ->
			if(organizaceFile.exists()) {
				logger.debug("Vytvarim zalohu organizace");
				// The backup is a temporary file inside the organizace directory, named org42-
				// followed by a generated part and .dat for ID 42.
				backup = File.createTempFile("org" + sfr.getIDOrganizace() + "-", ".dat", new File("organizace"));
				logger.debug("Vytvoren soubor zalohy organizace: " + backup.getAbsolutePath());
				logger.debug("Zacinam kopirovat data do zalohy");
				FileUtils.copyFile(organizaceFile, backup);
				logger.debug("KOpirovani dat do zalohy dokonceno");
				logger.info("Vytvorena zaloha nastaveni: " + backup.getAbsolutePath());
				//pokud soubor existuje, smaz ho...
				logger.debug("Spoustim force mazani  dat organizace - aby se mohly vytovrit znova");
				// forceDelete throws if the file cannot be removed, which sends control to the
				// catch block before anything new is written.
				FileUtils.forceDelete(organizaceFile);
				puvodniSmazan = true;
				logger.debug("Spoustim force mazani  dat organizace dokonceno");
			}
			//otevrim soubor
			logger.debug("Vytvarim soubor s novymi daty organizace");
			zos = new ZipOutputStream(new FileOutputStream(organizaceFile));
			//bez komprese
			zos.setLevel(Deflater.NO_COMPRESSION);			
			//pripojeni souboru nastaveni
			//nastaveni
			if(Utils.SETTINGSXML.exists()) {
				FileInputStream fis = new FileInputStream(Utils.SETTINGSXML);
				byte[] fileInBytes = new byte[(int)Utils.SETTINGSXML.length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + Utils.SETTINGSXML.getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			//log odesilani organizace
			if(Utils.SENDLOG.exists()) {
				FileInputStream fis = new FileInputStream(Utils.SENDLOG);
				byte[] fileInBytes = new byte[(int)Utils.SENDLOG.length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + Utils.SENDLOG.getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			//certifikaty a zdroje
			File dir = new File(Utils.CERTIFIKATY_DIR);
			File[] listF = dir.listFiles();
			//certifikaty
			if(listF != null) {
				for(int i = 0; i < listF.length; i++) {
					if(!listF[i].isDirectory()) {
						FileInputStream fis = new FileInputStream(listF[i]);
						byte[] fileInBytes = new byte[(int)listF[i].length()];
						fis.read(fileInBytes);
						fis.close();
						zos.putNextEntry(new ZipEntry(CERTIFIKATY + File.separator + listF[i].getName()));
						zos.write(fileInBytes);
						zos.closeEntry();
					}
				}
			}
			//zdroje
			dir = new File(Utils.ZDROJE_DIR);
			listF = dir.listFiles();
			if(listF != null) {
				for(int i = 0; i < listF.length; i++) {
					if(!listF[i].isDirectory()) {
						FileInputStream fis = new FileInputStream(listF[i]);
						byte[] fileInBytes = new byte[(int)listF[i].length()];
						fis.read(fileInBytes);
						fis.close();
						zos.putNextEntry(new ZipEntry(ZDROJE + File.separator + listF[i].getName()));
						zos.write(fileInBytes);
						zos.closeEntry();
					}
				}
			}
			zos.close();
			logger.info("Nastaveni pro organizaci ulozeno: " + organizaceFile.getAbsolutePath());
			//validace vznikleho souboru
			logger.info("Validace souboru: " + organizaceFile.getAbsolutePath());
			// Validation only checks that the new file opens as a zip archive.
			boolean isFileValid = isValid(organizaceFile);
			logger.info("Vysledek validace souboru: " + isFileValid);
			//testovani platnosti souboru..
			if(backup != null) {
				if(isFileValid == false) {
					logger.error("Chyba obnovuji data ze zalohy: " + backup.getAbsolutePath());
					// The restored copy replaces the invalid archive; in either branch the backup
					// is deleted afterwards.
					FileUtils.copyFile(backup, organizaceFile);
					logger.info("Nastaveni organizace nebylo zemeneno!");
				}else{
					logger.info("Nastaveni organizace bylo uspesne zmeneno!");
				}
				//smazu zalohu
				FileUtils.forceDelete(backup);
			}
			return isFileValid;
		}catch (Exception e) {
			e.printStackTrace();
			// The stream may still be open if the failure came while writing entries; closing it
			// first releases the file before the backup is copied back.
			IOUtils.closeQuietly(zos);
			if(puvodniSmazan && backup != null) {
				try {
					logger.error("Chyba obnovuji data ze zalohy: " + backup.getAbsolutePath());
					FileUtils.copyFile(backup, organizaceFile);
				}catch (IOException ex) {
					logger.error("Data ze zalohy nebyla obnovena: " + backup.getAbsolutePath(), ex);
					return false;
				}
			}
			// The backup is removed after a successful restore, or when the failure came before
			// the original was deleted; a failed restore returns early and keeps it.
			FileUtils.deleteQuietly(backup);
			return false;
		}finally {
			isWritingSettingsActive = false;
		}
	}
	
	/**
	 * Metoda jen pro oddeleny ucel 1.03
	 * 
	 * @return <b>true</b> pokud se povedlo vytvorit settings soubor, jinak <b>false</b>
	 */
	public static boolean writeKonfigurationToZipFilePro103() {
		try {
			isWritingSettings103Active = true;
			File organizaceFile;
			String fileName = "";
			// Unlike the other writers, the ID is taken only from ALISPVSSETTINGSXML, with no
			// fallback.
			SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
			fileName = "organizace" + File.separator + sfr.getIDOrganizace() + "."  + "dat";
			organizaceFile = new File(fileName);
			//pokud soubor existuje, smaz ho...
			organizaceFile.delete();
			//otevrim soubor
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(organizaceFile, true));
			//bez komprese
			zos.setLevel(Deflater.NO_COMPRESSION);			
			//pripojeni souboru nastaveni
			if(Utils.ALISPVSSETTINGSXML.exists()) {
				FileInputStream fis = new FileInputStream(Utils.ALISPVSSETTINGSXML);
				byte[] fileInBytes = new byte[(int)Utils.ALISPVSSETTINGSXML.length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + Utils.ALISPVSSETTINGSXML.getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			if(Utils.SETTINGSXML.exists()) {
				FileInputStream fis = new FileInputStream(Utils.SETTINGSXML);
				byte[] fileInBytes = new byte[(int)Utils.SETTINGSXML.length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + Utils.SETTINGSXML.getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			//log odesilani organizace
			if(Utils.SENDLOG.exists()) {
				FileInputStream fis = new FileInputStream(Utils.SENDLOG);
				byte[] fileInBytes = new byte[(int)Utils.SENDLOG.length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + Utils.SENDLOG.getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			//certifikaty a zdroje
			File dir = new File(Utils.CERTIFIKATY_DIR);
			File[] listF = dir.listFiles();
			//certifikaty
			for(int i = 0; listF != null && i < listF.length; i++) {
				if(listF[i].isDirectory()) {
					continue;
				}
				FileInputStream fis = new FileInputStream(listF[i]);
				byte[] fileInBytes = new byte[(int)listF[i].length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(CERTIFIKATY + File.separator + listF[i].getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			//zdroje
			dir = new File(Utils.ZDROJE_DIR);
			listF = dir.listFiles();
			for(int i = 0; listF != null && i < listF.length; i++) {
				if(listF[i].isDirectory()) {
					continue;
				}
				FileInputStream fis = new FileInputStream(listF[i]);
				byte[] fileInBytes = new byte[(int)listF[i].length()];
				fis.read(fileInBytes);
				fis.close();
				zos.putNextEntry(new ZipEntry(ZDROJE + File.separator + listF[i].getName()));
				zos.write(fileInBytes);
				zos.closeEntry();
			}
			zos.close();
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}finally {
			isWritingSettings103Active = false;
		}
		return true;
	}

	/**
	 * Nacte konfiguraci ze zipoveho balicku <b>zipFile</b>
	 * 
	 * @param zipFile
	 * @param smazSendlogDat 
	 * @return false when the configuration could not be read whole
	 */
	public static boolean readKonfigurationFromZipFile(File zipFile, boolean smazSendlogDat) {
		// zipFile must not be null: its name is logged before the try, so null throws instead of
		// returning false.
		logger.info("Nacitam data nastaveni organizace: " + zipFile.getName());
		try {
			isReadingSettingsActive = true;
			// The archive is opened before anything is deleted, so a file that cannot be opened as
			// a zip returns false with the current settings untouched.
			ZipFile zis = new ZipFile(zipFile);
			//settings
			if(smazSendlogDat) {
				Utils.SENDLOG.delete();
			}
			// SETTINGSXML and every entry of the certificate and source directories are removed
			// before extraction, so files absent from the archive do not survive; the send log is
			// kept unless smazSendlogDat is true. A failure during extraction leaves only the
			// files written so far.
			Utils.SETTINGSXML.delete();
			//certifikaty a zdroje
			File dir = new File(Utils.CERTIFIKATY_DIR);
			File[] listF = dir.listFiles();
			//smaz cetifikaty
			for(int i = 0; listF != null && i < listF.length; i++) {
				listF[i].delete();
			}
			dir = new File(Utils.ZDROJE_DIR);
			listF = dir.listFiles();
			//smaz zdroje
			for(int i = 0; listF != null && i < listF.length; i++) {
				listF[i].delete();
			}
			Enumeration<? extends ZipEntry> entries = zis.entries();
			// Branches are tested in order and the first match picks the target; an entry matching
			// none is skipped. Settings and send log are matched by the ending of the entry name,
			// wherever they sit in the archive.
			while(entries.hasMoreElements()) {
				FileOutputStream fos = null;
				ZipEntry zentr = entries.nextElement();
				if(zentr.getName().equalsIgnoreCase(NASTAVENI + File.separator + Utils.ALISPVSSETTINGSXML)) {
					fos = new FileOutputStream(Utils.ALISPVSSETTINGSXML);
				}else
				//ukladam settings
				if(zentr.getName().endsWith(Utils.SETTINGSXML.getName())) {
					fos = new FileOutputStream(Utils.SETTINGSXML);
				}else
				//log odesilani
				if(zentr.getName().endsWith(Utils.SENDLOG.getName())) {
					fos = new FileOutputStream(Utils.SENDLOG);
				}else
				//ukladam certifikat
				if(zentr.getName().startsWith(CERTIFIKATY)) {
					// The target is built by appending the entry name to FILESDIR, so a name with
					// .. segments could resolve elsewhere; isInsideFilesDir decides whether it is
					// written or only logged.
					File target = new File(Utils.FILESDIR + zentr.getName());
					if(isInsideFilesDir(target)) {
						fos = new FileOutputStream(target);
					}else{
						logger.warn("Polozka mimo adresar souboru nebyla nactena: " + zentr.getName());
					}
				}else
				//ukladam zdroj
				if(zentr.getName().startsWith(ZDROJE)) {
					File target = new File(Utils.FILESDIR + zentr.getName());
					if(isInsideFilesDir(target)) {
						fos = new FileOutputStream(target);
					}else{
						logger.warn("Polozka mimo adresar souboru nebyla nactena: " + zentr.getName());
					}
				}
				// Streams are closed right after each copy; a copy failure ends the loop through
				// the outer catch and returns false.
				if(fos != null) {
					InputStream ins = zis.getInputStream(zentr);
					IOUtils.copy(ins, fos);
					IOUtils.closeQuietly(ins);
					IOUtils.closeQuietly(fos);
				}
			}
			try {
				// A failure to close the archive is printed but does not change the true result.
				zis.close();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}catch (Exception e) {
			// An error is logged and not thrown; the result tells the caller.
			logger.error("Data nastaveni pro organizaci nebyla nactena!", e);
			return false;
		}finally {
			isReadingSettingsActive = false;
		}
		return true;
	}

	private static boolean isInsideFilesDir(File target) throws IOException {
		// Canonical paths resolve .. segments and symbolic links before comparing. The separator
		// is appended so that, with base /data/files, a target /data/files2/x is rejected while
		// /data/files/x passes; the base path itself is also rejected.
		String basePath = new File(Utils.FILESDIR).getAbsoluteFile().getCanonicalPath();
		String targetPath = target.getAbsoluteFile().getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.startsWith(prefix);
	}

	/**
	 * Returns true when the file opens as a zip archive and false for any exception, including a
	 * missing file; the archive is closed in every case and close errors are ignored.
	 */
	static boolean isValid(File file) {
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(file);
			return true;
		}catch (Exception e) {
			return false;
		}finally {
			try {
				if(zipfile != null) {
					zipfile.close();
					zipfile = null;
				}
			} catch (IOException e) {
			}
		}
	}

	public static boolean isReadingSettingsActive() {
		return isReadingSettingsActive;
	}

	public static boolean isWritingSettingsActive() {
		return isWritingSettingsActive;
	}

	public static boolean isWritingSettings103Active() {
		return isWritingSettings103Active;
	}

	/**
	 * Reading is not included; isReadingSettingsActive reports that separately.
	 */
	public static boolean isAnyWritingSettingsActive() {
		return isWritingSettingsActive() || isWritingSettings103Active();
	}

}
