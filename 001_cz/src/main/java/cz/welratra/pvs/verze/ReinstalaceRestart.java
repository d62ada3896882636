package cz.welratra.pvs.verze;

import cz.welratra.pvs.forms.DoThreadHlasku;
import cz.welratra.pvs.util.Utils;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReinstalaceRestart {

	private static final Logger logger = LoggerFactory.getLogger(ReinstalaceRestart.class);

	/**
	 * restartuje ALIS po provedení reinstalace aktualizace
	 * 
	 * zapouští samostatný proces java cz.welratra.pvs.verze.ReinstalaceRestart
	 */
	public static void doRestart(){
		try {
			File jreAdr = new File(System.getProperty("java.home"));
			String jarStr = "";
			// java specifikuje java.home jako /path/to/jdk/jre
			if (jreAdr.exists() && jreAdr.isDirectory()){
				File binAdr = new File(jreAdr.getCanonicalPath() + File.separator + "bin");
				if (binAdr.exists() && binAdr.isDirectory()){
					File javaFile = new File(binAdr.getCanonicalPath() + File.separator + "java.exe");
					if (javaFile.exists()){
						jarStr = binAdr.getCanonicalPath() + File.separator;
					}
				}
			}
			// Falls back to whatever "java" is on the PATH when java.exe is not found under
			// java.home\bin; otherwise the full path is quoted to survive spaces.
			if (jarStr.isEmpty()){
				jarStr = "java";
			} else {
				jarStr = "\"" + jarStr + "java" + "\"";
			}
			// The relative path libs/Alispvs.jar resolves against the current working directory,
			// so the restarted process only finds the jar when launched from the install root.
			final String run = jarStr + " -cp libs/Alispvs.jar " + ReinstalaceRestart.class.getName();
			// Launching from a shutdown hook means the new process starts only after System.exit
			// begins, while this JVM is shutting down.
			Runtime.getRuntime().addShutdownHook(new Thread(){
				@Override
				public void run(){
					try {
						logger.info("Spousti se reinstalacni modul...");
						logger.info(run);
						Runtime.getRuntime().exec(Utils.getShell() + run);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			logger.info("Ukoncuji Alis-PVS");
			System.exit(0);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * proces modulu reinstalace
	 * po vyčkání 3s otevře ALIS
	 * @param args
	 */
	public static void main(String[] args) {
		// vypise hlasku o restartu
		logger.info("Spusten reinstalacni modul");
		DoThreadHlasku hlaska = new DoThreadHlasku(null, "Restartuji ALIS-PVS ...");
		hlaska.start();
		try {
			logger.info("Reinstalacni modul pripravuje spusteni aplikace");
			// The fixed 3 s pause gives the exiting instance time to finish shutting down before a
			// new one starts.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			logger.info("Reinstalacni modul spousti alis-pvs.exe");
			Runtime.getRuntime().exec(Utils.getShell() + " alis-pvs.exe");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The message is dismissed right after exec returns, not when the new instance is up.
		hlaska.zrusHlasku();
	}
	
	public ReinstalaceRestart() {
	}
	
}
