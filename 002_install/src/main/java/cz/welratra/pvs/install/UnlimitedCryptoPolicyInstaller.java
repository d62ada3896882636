/*
 * Decides whether the running Java needs the unlimited-strength cryptography policy and, if so,
 * provides it. On Java 1.8 update 151 or later, or version 1.9 and up, doInstall only sets the
 * crypto.policy security property to unlimited. Otherwise it reads the Crypto-Strength attribute
 * from the manifest of local_policy.jar in java.home/lib/security. When that check calls for it,
 * both policy jars are overwritten with copies bundled as classpath resources in a folder chosen
 * by Java version. The resulting int code drives startingCryptoTest's dialog and exit, while main
 * runs the check once and exits.
 */
package cz.welratra.pvs.install;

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

import javax.swing.JOptionPane;

public class UnlimitedCryptoPolicyInstaller {
	/**
	 * Result codes of doInstall: 0 means the policy jars were written, 1 means installing was
	 * needed but did not complete, 2 means nothing had to be copied.
	 */
	public static final int NEED_INSTALL_OK_COPIED = 0;
    public static final int NEED_INSTALL_DONT_COPIED = 1;
    public static final int DONT_NEED_INSTALL = 2;
    /**
     * Both come from getSystemProperty, so each is null when a SecurityException blocks reading
     * the property.
     */
    public static final String SYSTEM_JAVA_VERSION = getSystemProperty("java.version");
    public static final String SYSTEM_JAVA_SPECIFICATION_VERSION = getSystemProperty("java.specification.version");
	/**
	 * Takes at most the first three characters as a number, so "1.8.0_151" gives 1.8 and "17" gives
	 * 17; a version that is not numeric there fails class initialization.
	 */
	public static final double JAVA_VERSION = Double.parseDouble(SYSTEM_JAVA_VERSION.substring(0,Math.min(3, SYSTEM_JAVA_VERSION.length())));
	/**
	 * Reads the digits after the last underscore, so "1.8.0_151" gives 151; versions without an
	 * underscore (Java 9 and later) have no update number.
	 */
	public static final double JAVA_VERSION_UPDATE = SYSTEM_JAVA_VERSION.contains("_") ? Integer.parseInt(SYSTEM_JAVA_VERSION.substring(SYSTEM_JAVA_VERSION.lastIndexOf("_")+1)) : 0;
	private static final String PVS_SECURITY_PATH;
    /**
     * doInstall copies these in this order, and the first is also the jar whose manifest decides
     * whether copying is needed.
     */
    String FILE_NAMES[] = { "local_policy.jar", "US_export_policy.jar" };

    static {
        // Picks the classpath folder holding the bundled jars: "security17" on 1.7, "security18"
        // on 1.8, and "security" for any other version.
        String secFld = "security";
        if (JAVA_VERSION == 1.7d) {
            secFld = "security17";
        } else if (JAVA_VERSION == 1.8d) {
            secFld = "security18";
        }
        PVS_SECURITY_PATH = secFld;
    }

    /**
     * Missing java.home, an unreadable jar or a missing or failed resource copy each return
     * NEED_INSTALL_DONT_COPIED; a jar copied before a later failure stays in place.
     */
    public int doInstall() {
        if (setSecurityPropertyByJavaVersion()) {
            return DONT_NEED_INSTALL;
        }
        Vector<String> installedfilenames = new Vector<String>();
        String java_home = System.getProperty("java.home");
        if (java_home == null) {
            System.err.println("Unable to detect JAVA_HOME");
            return NEED_INSTALL_DONT_COPIED;
        }
        // For example, java.home "/opt/jdk" gives "/opt/jdk/lib/security" on a Unix-style file
        // system.
        String destinationfolder = java_home + File.separator + "lib" + File.separator + "security";
        boolean needInstall = false;
        try {
            // check whether crypto libs are installed in java
            JarFile jar = new JarFile(new File(destinationfolder, "local_policy.jar"));
            Manifest manifest = jar.getManifest();
            Attributes mainAttribs = manifest.getMainAttributes();
            String cryptoStrength = mainAttribs.getValue("Crypto-Strength").trim();
			String createdBy = mainAttribs.getValue("Created-By").trim();
            System.out.println("Kontrola crypto-Strength: " + cryptoStrength);
            // On 1.7 a jar created by "1.4.2 (Sun Microsystems Inc.)" also triggers installing,
            // whatever strength its manifest declares.
            if (cryptoStrength.equals("limited")||(JAVA_VERSION==1.7d && createdBy.equals("1.4.2 (Sun Microsystems Inc.)"))) {
                System.out.println("Kryptograficke knihovny nejsou naistalovany");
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
                // Path is built as "/" + folder + "/" + name, so on Java 1.8 the first lookup is
                // "/security18/local_policy.jar".
                InputStream is = UnlimitedCryptoPolicyInstaller.class
                        .getResourceAsStream("/" + PVS_SECURITY_PATH + '/' + FILE_NAMES[i]);

                System.out.println("instaluje se knihovna: " + FILE_NAMES[i]);

                if (is == null) {
                    System.err.println(" .... Nenalezena knihovna /" + PVS_SECURITY_PATH + '/' + FILE_NAMES[i]);
                    return NEED_INSTALL_DONT_COPIED;
                }

                // The whole resource is buffered in memory before the destination is opened, so a
                // read failure leaves the existing jar untouched; lacking write access to the JRE
                // folder surfaces as an IOException and returns NEED_INSTALL_DONT_COPIED.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    int j;
                    while ((j = is.read()) != -1) {
                        baos.write(j);
                    }

                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(baos.toByteArray());
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return NEED_INSTALL_DONT_COPIED;
                }
                installedfilenames.addElement(new String(file.getPath()));
                System.out.println(" ... OK");
            }

            // The loop either copies every file or returns early, so with a non-empty FILE_NAMES
            // this list is never empty here.
            if (!installedfilenames.isEmpty()) {
                System.out.println("Nainstalovane soubory: " + installedfilenames);
                return NEED_INSTALL_OK_COPIED;
            } else {
                return DONT_NEED_INSTALL;
            }
        } else {
            System.out.println("Kryptograficke knihovny jsou v poradku");
            return DONT_NEED_INSTALL;
        }
    }

    
	/**
	 * Because && binds tighter than ||, this is true for 1.8 with update 151 or higher, or any
	 * version from 1.9 up. "1.8.0_144" gives 1.8 and 144, so it returns false and the jar check
	 * runs; "11.0.2" gives 11.0 and returns true.
	 */
	private boolean setSecurityPropertyByJavaVersion() {
		if(JAVA_VERSION==1.8d && JAVA_VERSION_UPDATE>=151.0d || JAVA_VERSION>=1.9d ) {
            System.out.println("Kryptograficke knihovny crypto.policy jsou nastaveny na:" + 
            Security.getProperty("crypto.policy"));
            
			// Security.setProperty changes the property for this running JVM only, which is why
			// nothing has to be copied on these versions.
			Security.setProperty("crypto.policy", "unlimited");
			System.out.println("Kryptograficke knihovny byly nastaveny bez nutnosti instalace - pro Javu8u151 a vyssi");
			return true;
		}
		return false;
	}


    /**
     * Lets the static fields initialize with null and a message on stderr instead of failing when
     * the property is off limits.
     */
    private static String getSystemProperty(String property) {
        try {
            return System.getProperty(property);
        } catch (SecurityException e) {
            // we are not allowed to look at this property
            System.err.println("Caught a SecurityException reading the system property '" + property
                    + "'; the SystemUtils property value will default to null.");
            return null;
        }
    }

    /**
     * Both install outcomes show a modal message and end the JVM with status 0, so a caller
     * resumes only when DONT_NEED_INSTALL comes back; after a copy the user is asked to start the
     * installation again.
     */
    public static void startingCryptoTest(){
        UnlimitedCryptoPolicyInstaller pict = new UnlimitedCryptoPolicyInstaller();
        switch (pict.doInstall()) {
        case NEED_INSTALL_OK_COPIED:
            JOptionPane.showMessageDialog(null,"Byly zji\u0161t\u011bny chybn\u00e9 kryptografick\u00e9 knihovny JAVA.\n" +
                "Byly nainstalov8ny spr\u00e1vn\u00e9 knihovny a spus\u0165te, pros\u00edm, instalaci znovu.",
                "ALIS-PVS: Kontrola kryptografick\u00fdch knihoven",JOptionPane.INFORMATION_MESSAGE);
            System.exit(0);
            break;
        case NEED_INSTALL_DONT_COPIED:
            JOptionPane.showMessageDialog(null,"<html>Byly zji\u0161t\u011bny chybn\u00e9 kryptografick\u00e9 knihovny JAVA.<br>" +
                "Nebylo mo\u017en\u00e9 nainstalovat spr\u00e1vn\u00e9 knihovny, instalace bude p\u0159eru\u0161ena." +
                "<br><br><i>Aby bylo mo\u017en\u00e9 knihovny nainstalovat,<br> Spus\u0165te instalaci znovu pomoc\u00ed \"Spustit jako spr\u00e1vce\".</i>",
                "ALIS-PVS: Kontrola kryptografick\u00fdch knihoven",JOptionPane.WARNING_MESSAGE);
            System.exit(0);
            break;
        case DONT_NEED_INSTALL:
            break;
        }
    }
    
    
	/**
	 * The result code is ignored and the process exits with status 0 whatever doInstall decided;
	 * only an exception thrown before the exit is printed.
	 */
	public static void main(String[] args) {
		try {
			UnlimitedCryptoPolicyInstaller pict = new UnlimitedCryptoPolicyInstaller();
			pict.doInstall();
			System.exit(0);			
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}	
}
