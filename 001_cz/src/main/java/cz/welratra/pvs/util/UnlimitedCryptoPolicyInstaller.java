/*
 * Makes unlimited-strength cryptography available to the running JVM. On Java 8u151 and later, or
 * Java 9 and later, doInstall only sets the crypto.policy security property. On older versions it
 * reads the Crypto-Strength manifest attribute of local_policy.jar in the JRE's lib/security
 * folder. If that shows limited policy, it overwrites both policy jars with copies bundled on the
 * classpath. The static block picks the bundled folder from the major version parsed at class
 * load, and the returned code tells the caller whether a restart is needed.
 */
package cz.welratra.pvs.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Security;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.commons.lang3.JavaVersion;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnlimitedCryptoPolicyInstaller {
    private static final Logger logger = LoggerFactory.getLogger(UnlimitedCryptoPolicyInstaller.class);

    public static final int NEED_INSTALL_OK_COPIED = 0; // kopie byla provedena, je potreba uzivateli rict, ze je
                                                        // nutne program restartovat.
    public static final int NEED_INSTALL_DONT_COPIED = 1; // knihovny se nepodarilo nainstalovat
    public static final int DONT_NEED_INSTALL = 2; // neni treba nic instalovat, je moznost rict uzivateli, ze je cely
                                                   // system aktualni
    public static final double JAVA_VERSION = Double.parseDouble(SystemUtils.JAVA_VERSION.substring(0,
	    Math.min(3, SystemUtils.JAVA_VERSION.length())));
    // verze bez "_" (Java 9 a vyssi) nemaji cislo updatu
    public static final double JAVA_VERSION_UPDATE = SystemUtils.JAVA_VERSION.contains("_") ? Integer
	    .parseInt(SystemUtils.JAVA_VERSION.substring(SystemUtils.JAVA_VERSION.lastIndexOf("_") + 1)) : 0;

    /**
     * Classpath folder holding the bundled policy jars. The static block assigns it once from
     * JAVA_VERSION.
     */
    private static final String PVS_SECURITY_PATH;
    /**
     * Index 0 must stay local_policy.jar, because only that jar's manifest is inspected to decide
     * whether to install.
     */
    String[] FILE_NAMES = { "local_policy.jar", "US_export_policy.jar" };

    static {
	String secFld = "security";
	// Example: a java.version of "1.8.0_144" gives the first three characters "1.8", parsed as
	// 1.8, so the path is "security18". Any other version falls back to "security".
	if (JAVA_VERSION == 1.7) {
	    secFld = "security17";
	} else if (JAVA_VERSION == 1.8) {
	    secFld = "security18";
	}
	PVS_SECURITY_PATH = secFld;
    }

    /**
     * Returns one of the three public codes. A missing JRE folder, a missing jar, a read or write
     * failure, or a missing bundled resource all return NEED_INSTALL_DONT_COPIED.
     */
    public int doInstall() {
	// On versions that support crypto.policy, nothing is copied and the manifest is never read.
	if (setSecurityPropertyByJavaVersion()) {
	    return DONT_NEED_INSTALL;
	}

	Vector<String> installedfilenames = new Vector<>();

	String java_home = System.getProperty("java.home");
	if (java_home == null) {
	    logger.error("Unable to detect JAVA_HOME");
	    return NEED_INSTALL_DONT_COPIED;
	}

	String destinationfolder = java_home + File.separator + "lib" + File.separator + "security";
	boolean needInstall = false;

	try {
	    JarFile jar = new JarFile(new File(destinationfolder, FILE_NAMES[0]));
	    Manifest manifest = jar.getManifest();

	    Attributes mainAttribs = manifest.getMainAttributes();
	    String cryptoStrength = mainAttribs.getValue("Crypto-Strength").trim();
	    String createdBy = mainAttribs.getValue("Created-By").trim();

	    logger.info("Kontrola crypto-Strength: " + cryptoStrength);
	    // A jar counts as needing replacement if it declares limited strength, or if on 1.7 its
	    // Created-By matches the listed value.
	    if (cryptoStrength.equals("limited")
		    || (JAVA_VERSION == 1.7 && createdBy.equals("1.4.2 (Sun Microsystems Inc.)"))) {
		logger.warn("Kryptograficke knihovny nejsou naistalovany");
		needInstall = true;
	    }

	    jar.close();
	} catch (FileNotFoundException e) {
	    e.printStackTrace();
	    return NEED_INSTALL_DONT_COPIED;
	} catch (IOException e) {
	    e.printStackTrace();
	    return NEED_INSTALL_DONT_COPIED;
	}

	if (needInstall) {
	    for (int i = 0; i < FILE_NAMES.length; i++) {
		File file = new File(destinationfolder, FILE_NAMES[i]);
		// Example: with PVS_SECURITY_PATH "security18", the first resource read is
		// "/security18/local_policy.jar".
		InputStream is = UnlimitedCryptoPolicyInstaller.class
			.getResourceAsStream("/" + PVS_SECURITY_PATH + "/" + FILE_NAMES[i]);

		logger.info("instaluje se knihovna: " + FILE_NAMES[i]);
		if (is == null) {
		    logger.warn(" .... Nenalezena knihovna /" + PVS_SECURITY_PATH + "/" + FILE_NAMES[i]);
		    return NEED_INSTALL_DONT_COPIED;
		}

		// The whole resource is buffered in memory before the destination is opened, so a read
		// failure leaves the existing jar untouched.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
		    int b;
		    while ((b = is.read()) != -1) {
			baos.write(b);
		    }
		    // The target jar is overwritten in place, which needs write access to the JRE folder.
		    // If the second file fails, the first has already been replaced.
		    FileOutputStream fos = new FileOutputStream(file);
		    fos.write(baos.toByteArray());
		    fos.flush();
		    fos.close();
		} catch (IOException e) {
		    e.printStackTrace();
		    return NEED_INSTALL_DONT_COPIED;
		}
		installedfilenames.addElement(new String(file.getPath()));
		logger.debug(" ... OK");
	    }
	    // With two file names and no early return, the list is never empty here, so a completed
	    // loop always yields NEED_INSTALL_OK_COPIED.
	    if (!installedfilenames.isEmpty()) {
		logger.debug("Nainstalovane soubory: " + installedfilenames);
		return NEED_INSTALL_OK_COPIED;
	    }
	} else {
	    logger.info("Kryptograficke knihovny jsou v poradku");
	}

	return DONT_NEED_INSTALL;
    }

    /**
     * JAVA_VERSION_UPDATE is the number after the last underscore, so "1.8.0_151" gives 151 and
     * qualifies. Versions without an underscore count as update 0.
     */
    private boolean setSecurityPropertyByJavaVersion() {
	// v jave 8u151 a vyssi staci nastavit vlastnost crypto.policy, knihovny se neinstaluji
	if ((SystemUtils.IS_JAVA_1_8 && JAVA_VERSION_UPDATE >= 151)
		|| SystemUtils.isJavaVersionAtLeast(JavaVersion.JAVA_9)) {
	    logger.info("Kryptograficke knihovny crypto.policy jsou nastaveny na:"
		    + Security.getProperty("crypto.policy"));
	    // This changes the security property only inside the running JVM. No file in the JRE is
	    // written.
	    Security.setProperty("crypto.policy", "unlimited");
	    logger.info("Kryptograficke knihovny byly nastaveny bez nutnosti instalace - pro Javu8u151 a vyssi");
	    return true;
	}
	return false;
    }

    /**
     * The install result code is discarded. The process exits with 0 only if doInstall returns
     * without throwing.
     */
    public static void main(String[] args) {
	try {
	    UnlimitedCryptoPolicyInstaller installer = new UnlimitedCryptoPolicyInstaller();
	    installer.doInstall();
	    System.exit(0);
	} catch (Exception e) {
	    logger.trace(e.toString());
	}
    }
}
