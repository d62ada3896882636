/*
 * Loads certificates from a smart card or token through the SunPKCS11 provider, or from the
 * Windows certificate store, and turns them into rows for a certificate-selection table. For a
 * card, a PKCS#11 library is located first, and its path is written back through
 * PKCS11ConfigManager. The library comes from the saved configuration, from a search of
 * java.library.path for the listed DLL names, or, as a last resort, from a file chooser. A
 * password dialog then supplies the PIN before the key store is loaded. Errors are shown in
 * dialogs and mostly still return true; false follows only a wrong password or a newly chosen
 * library, and nacistCertifikaty then clears keyStore and tableData.
 */
package cz.welratra.pvs.util;

import cz.welratra.pvs.forms.HesloField;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.security.auth.x500.X500Principal;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Přístup k čipové kartě/tokenu a k úložišti certifikátů.
 */
public class LoadCertificateStore {
    
    private static final Logger logger = LoggerFactory.getLogger(LoadCertificateStore.class);
    
    /** Certifikáty na smart kartě */
    public static final int CERT_SMARD_CARD = 1;
    
    /** Certifikáty v úložišti systému Windows */
    public static final int CERT_WINDOWS_STORE = 3;
    
    /** Požadované číslo slotu */
    public static final int START_SLOT_NUMBER = 10;
    
    /** Příslušející okno pro dialogy */
    private Window window;
    
    /** Heslo na smart kartu/token */
    private char[] heslo = null;
    
    /** Dialog pro zadání hesla */
    private HesloField hsf = null;
    
    /** Úložiště klíčů */
    private KeyStore keyStore = null;
    
    /** Data pro tabulku pro výběr certifikátu */
    private Object[][] tableData = null;
    
    /** DLL knihovny pro smart kartu/token */
    private static String[] DLLs = {"comfp11.dll", "icpkcsi.dll", "icpkcsip.dll", "dkck201.dll"};
    
    /** Objekt pro přístup k úložišti certifikátů */
    private java.security.Provider provider = null;

    /** typ úložiště certifikátů */
    private int certificateLocation = 0;
    
    /** text doplněný do ovládacích prvků */
    private String text = null;
    
    /**
     * Only stores its arguments; certLocation chooses the branch in loadCertificates, and text is
     * passed on to the password dialog. For CERT_SMARD_CARD the window should be a Frame or a
     * Dialog, because the password dialog is built only for those two owner types.
     */
    public LoadCertificateStore(Window window, int certLocation, String text) {
        this.window = window;
        this.certificateLocation = certLocation;
        this.text = text;
    }
    
    /**
     * Holds the store from the last loadCertificates call, or null after nacistCertifikaty has
     * returned false.
     */
    public KeyStore getKeyStore() {
        return this.keyStore;
    }
    
    /**
     * Each row has seven columns: CN, issuer name, validity start, validity end, e-mail, serial
     * number in upper-case hex, and in column 6 the alias object under which keyStore holds the
     * certificate.
     */
    public Object[][] getTableData() {
        return this.tableData;
    }
    
    /**
     * Does nothing unless a SunPKCS11 provider was created by loadCertificates; logout is looked
     * up by reflection on its public superclass AuthProvider, and any failure is only reported in
     * a dialog.
     */
    public void logout() {
        // The provider is set only in the smart-card branch of loadCertificates, so after a
        // Windows-store load this does nothing.
        if (provider != null) {
            try {
                // vynucené odhlášení ze smart karty/tokenu, metoda logout() se volá reflexí
                Class authProviderClass = Class.forName("java.security.AuthProvider");
                Method logoutMethod = authProviderClass.getMethod("logout");
                logoutMethod.invoke(this.provider);
            } catch (Exception e) {
                // On failure the provider field stays set, so a later call tries the logout again.
                e.printStackTrace();
                JOptionPane.showMessageDialog(window, "Chyba p\u0159i odpojov\u00e1n\u00ed od \u010dipov\u00e9 karty/tokenu\n" + e.getMessage(), "Chybna odpojov\u00e1n\u00ed", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    
    /**
     * A false result clears both fields, so callers never see a store left from a wrong password
     * or from a library just chosen. A true result leaves the fields as loadCertificates left
     * them, which can be null, partial or previous values after an error dialog.
     */
    public boolean nacistCertifikaty() {
        boolean certsLoaded = loadCertificates();
        if (certsLoaded) {
            return certsLoaded;
        }
        this.keyStore = null;
        this.tableData = null;
        
        return certsLoaded;
    }
    
    /**
     * Nastaví cestu ke knihovně v konfiguraci.
     *
     * @param path - cesta ke knihovně
     */
    public static void saveCfgFile(String path) {
        // Same configuration write that load_Test_DLL and selectDLL use, open to other classes.
        saveDLL_ToFile(path);
    }
    
    /**
     *
     * @return false při chybném hesle nebo po výběru nové knihovny DLL, jinak true
     */
    private boolean loadCertificates() {
        /* Nastaví konfiguraci, kterou se bude provádět přístup do smart karty/tokenu */
        
        if (this.certificateLocation == CERT_SMARD_CARD) {
            /* Vyhledání knihovny */
            boolean jeNejakaKnihovna = false;
            // Stops at the first name for which load_Test_DLL finds an existing file. Because that
            // method tries the configured path before the name, a saved library that still exists
            // ends the loop on the first pass.
            for (int i = 0; !jeNejakaKnihovna && i < DLLs.length; i++) {
                jeNejakaKnihovna = load_Test_DLL(DLLs[i]);
            }
            if (!jeNejakaKnihovna) {
                // The result of the user's choice becomes this method's result. Choosing an
                // existing file gives false without loading anything, so the new library is used
                // only on a later call.
                return selectDLL("Nelze nal\u00e9zt knihovna DLL pro komunikaci s \u010dipovou kartou/tokenem, vyhledejte ji sami.");
            }
            
            // The password dialog is built only for a Frame or Dialog owner; for any other Window
            // type hsf is not created here.
            if (this.window instanceof Frame) {
                this.hsf = new HesloField((Frame) this.window, "Heslo pro \u010dipovou kartu/token", true, certificateLocation, this.text);
            } else if (this.window instanceof Dialog) {
                this.hsf = new HesloField((Dialog) this.window, "Heslo pro \u010dipovou kartu/token", true, certificateLocation, this.text);
            }
            // Reset so that a password from an earlier call cannot be reused; only the OK listener
            // below sets it.
            this.heslo = null;
            hsf.addOkListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    heslo = hsf.getPassword();
                }
            });
            this.hsf.setVisible(true);
            // heslo is read as soon as setVisible returns. If the OK listener has not set it by
            // then, the method returns true, and keyStore and tableData keep whatever they held
            // before.
            if (heslo == null) {
                return true;
            }
        }
        
        logger.debug("certificateLocation  " + this.certificateLocation);
        /* Vlastní práce s knihovnou */
        try {
            switch (certificateLocation) {
                case CERT_SMARD_CARD:
                    logger.debug("certificateLocation CERT_SMARD_CARD");
                    try {
                        // The leading "--" makes Provider.configure treat its argument as the
                        // configuration text itself rather than a file name. The text comes from
                        // PKCS11ConfigManager, which holds the library path saved earlier.
                        this.provider = java.security.Security.getProvider("SunPKCS11").configure("--" + new String(new PKCS11ConfigManager().getSunPKCS11Config().readAllBytes()));
                    } catch (java.security.ProviderException pe)
                    {
                        // ProviderException must escape so that the outer handler can offer a
                        // library choice. Any other failure here is only printed, and the code
                        // goes on with whatever value provider has.
                        throw pe;
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // The provider has to be registered before KeyStore.getInstance("PKCS11") can
                    // find it.
                    java.security.Security.addProvider(provider);
                    this.keyStore = KeyStore.getInstance("PKCS11");
                    // The password serves as the token PIN. A failed login surfaces from load as
                    // an IOException, which the handler below treats as a wrong password.
                    keyStore.load(null, heslo);
                    break;
                case CERT_WINDOWS_STORE:
                    logger.debug("certificateLocation CERT_WINDOWS_STORE");
                    try {
                        // Without JCAPI loaded, the program's own WindowsKeyStore is used.
                        // Otherwise the provider is loaded by reflection and registered, and its
                        // "msks" store is limited to the store named "MY" before load is called
                        // with no stream and no password.
                        if (!Utils.isLoadedJCAPI()) {
                            WindowsKeyStore winKeyStore = WindowsKeyStore.getInstance();
                            winKeyStore.load();
                            this.keyStore = winKeyStore;
                        } else {
                            try {
                                Class<?> JCAPIProvider = Class.forName("com.pheox.jcapi.JCAPIProvider");
                                Security.addProvider((java.security.Provider) JCAPIProvider.newInstance());
                                
                                this.keyStore = KeyStore.getInstance("msks", "JCAPI");
                                
                                Class<?> JCAPIKeyStoreProperties = Class.forName("com.pheox.jcapi.JCAPIKeyStoreProperties");
                                Constructor<?> JCAPIKeyStorePropertiesConst = JCAPIKeyStoreProperties.getConstructor(KeyStore.class);
                                Object prop = JCAPIKeyStorePropertiesConst.newInstance(this.keyStore);
                                Method method = JCAPIKeyStoreProperties.getMethod("setExclusiveCertStoreName", String.class);
                                method.invoke(prop, "MY");
                                
                                this.keyStore.load(null, null);
                            } catch (ClassNotFoundException e) {
                            }
                        }
                    } catch (Exception e) {
                        // Every failure in this branch is caught here and only printed, so none of
                        // the dialogs at the end of the method is shown for it.
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            
            // Each alias becomes one row. Its certificate is cast to X509Certificate, and the
            // subject name is split on commas into attribute tokens, each of which is trimmed.
            Enumeration aliases = this.keyStore.aliases();
            Object[] pomData = null;
            while (aliases != null && aliases.hasMoreElements()) {
                Object o = aliases.nextElement();
                X509Certificate cert = (X509Certificate) keyStore.getCertificate(o.toString());
                X500Principal x500principal = cert.getSubjectX500Principal();
                StringTokenizer x500principalStringTokenizer = new StringTokenizer(x500principal.getName(), ",");
                // Both display values start empty for each certificate; aliasToShow ends up with
                // the value of the last CN= token in the name.
                String aliasToShow = "";
                String emailToShow = "";
                StringBuffer emailToShowSb = new StringBuffer("");
                while (x500principalStringTokenizer.hasMoreTokens()) {
                    String token = x500principalStringTokenizer.nextToken().trim();
                    if (token.startsWith("CN=")) {
                        aliasToShow = token.substring("CN=".length());
                    }
                    // Tokens with this dotted prefix carry their value as hex after "=#". Each
                    // pair of digits becomes one byte, turned into a string with the platform
                    // charset. Example: a value "6162" gives the pairs 61 and 62, so two bytes are
                    // appended one at a time.
                    if (token.startsWith("1.2.840.113549.1.9.1"))
                    {
                        // je to kódované v HEX
                        try {
                            emailToShow = token.substring("1.2.840.113549.1.9.1=#".length());
                            for (int i = 0; i < emailToShow.length(); i += 2) {
                                String hexString = emailToShow.substring(i, i + 2);
                                byte b = Byte.parseByte(hexString, 16);
                                byte[] byteArray = new byte[1];
                                byteArray[0] = b;
                                emailToShowSb.append(new String(byteArray));
                            }
                            emailToShow = emailToShowSb.toString();
                        } catch (Exception e) {
                            // On a parse error emailToShow keeps the raw hex text assigned above,
                            // and the loop over tokens continues.
                            e.printStackTrace();
                        }
                    }
                    
                    // OSTATNÍ FORMÁT
                    if (token.startsWith("EMAILADDRESS="))
                    {
                        // Tokens are read in order and each match overwrites emailToShow, so
                        // whichever e-mail token comes last in the name wins.
                        emailToShow = token.substring("EMAILADDRESS=".length());
                    }
                }
                
                // The subject alternative names are searched only when the subject name gave no
                // e-mail. Each entry is a list of a type tag and a value; non-String elements are
                // skipped, and the first string containing "@" is taken, which ends both loops.
                if (emailToShow.equals("")) {
                    
                    // vytažení e-mailu z alternativních jmen subjektu
                    Collection alternativeNames = cert.getSubjectAlternativeNames();
                    if (alternativeNames != null) {
                        Iterator it = alternativeNames.iterator();
                        boolean emailHasBeenFound = false;
                        while (it.hasNext()) {
                            Object alternativeName = it.next();
                            Collection col = (Collection) alternativeName;
                            Iterator colIt = col.iterator();
                            while (colIt.hasNext()) {
                                Object obj = colIt.next();
                                if (!(obj instanceof String)) {
                                    continue;
                                }
                                String email = (String) obj;
                                if (email.indexOf("@") != -1) {
                                    emailToShow = email;
                                    emailHasBeenFound = true;
                                    break;
                                }
                            }
                            if (emailHasBeenFound) {
                                break;
                            }
                        }
                    }
                }
                
                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("hh:mm dd.MM.yyyy");
                
                pomData = new Object[7];
                pomData[0] = aliasToShow;                    // CN ze jména subjektu
                pomData[1] = cert.getIssuerDN().getName();
                pomData[2] = cert.getNotBefore();
                pomData[3] = cert.getNotAfter();
                pomData[4] = emailToShow;
                pomData[6] = o;
                // Hex form of the serial, e.g. serial 255 becomes "FF".
                pomData[5] = cert.getSerialNumber().toString(16).toUpperCase();
                // tableData is not cleared at the start of this method, so rows are appended to
                // any left by an earlier call. It grows by one row per certificate by copying into
                // a new array one element longer. Example: with 2 rows, poc becomes 3, rows 0 and
                // 1 are copied, and the new row goes to index 2.
                if (tableData == null) {
                    tableData = new Object[1][7];
                    tableData[0] = pomData;
                } else {
                    int poc = tableData.length;
                    Object[][] pom = new Object[++poc][7];
                    System.arraycopy(tableData, 0, pom, 0, poc - 1);
                    pom[poc - 1] = pomData;
                    tableData = pom;
                }
            }
            
            return true;
        } catch (java.security.KeyStoreException e) {
            // Read errors are only shown and still return true, leaving keyStore and tableData as
            // they were set up to the failure.
            e.printStackTrace();
            JOptionPane.showMessageDialog(window, "Chyba p\u0159i \u010dten\u00ed z \u010dipov\u00e9 karty/tokenu.\nPravd\u011bpodobn\u011b nem\u00e1te zapojenou \u010dte\u010dku karet, nebo vlo\u017eenou kartu/token.\n" + e.getMessage(), "Chyba \u010dten\u00ed", JOptionPane.ERROR_MESSAGE);
            return true;
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(window, "Chyba p\u0159i \u010dten\u00ed z \u010dipov\u00e9 karty/tokenu\n" + e.getMessage(), "Chyba \u010dten\u00ed", JOptionPane.ERROR_MESSAGE);
            return true;
        } catch (java.security.cert.CertificateException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(window, "Chyba p\u0159i \u010dten\u00ed z \u010dipov\u00e9 karty/tokenu\n" + e.getMessage(), "Chyba \u010dten\u00ed", JOptionPane.ERROR_MESSAGE);
            return true;
        } catch (java.io.IOException e) {
            e.printStackTrace();
            // The only handler that returns false without a library choice; nacistCertifikaty then
            // clears both fields.
            JOptionPane.showMessageDialog(window, "Chybn\u011b zadan\u00e9 heslo k \u010dipov\u00e9 kart\u011b/tokenu.\nPozor, m\u00e1te jen t\u0159i pokusy pro zad\u00e1n\u00ed hesla.\nPotom se karta zablokuje. Odblokov\u00e1n\u00ed je pomoc\u00ed software ke kart\u011b.\n" + e.getMessage(), "Chybn\u00e9 heslo", JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (java.security.ProviderException e) {
            e.printStackTrace();
            // Reached when configuring the provider or loading the store fails at library level.
            // The user is sent to choose another library, and the result of that choice is
            // returned.
            String hlaska = "1. Vybran\u00e1 knihovna DLL je chybnou knihovnou, nebo\n2. Vybran\u00e1 knihovna DLL nen\u00ed vhodn\u00e1 pro komunikaci se zadanou \u010dipovou kartou/tokenem, nebo\n3. Nejsou nainstalov\u00e1ny ovlada\u010de k \u010dipov\u00e9 kart\u011b/tokenu nebo ke \u010dte\u010dce \u010dipov\u00fdch karet\n4. Nem\u00e1te zapojenou \u010dte\u010dku karet, nebo vlo\u017eenou kartu.\nVyhledejte knihovnu sami.\n" + e.getCause();
            return selectDLL(hlaska);
        } catch (Exception e) {
            // Any other exception is shown in a dialog, without a stack trace, and gives true.
            JOptionPane.showMessageDialog(window, "Chyba p\u0159i na\u010d\u00edt\u00e1n\u00ed certifik\u00e1t\u016f\n" + e.getMessage(), "Chyba \u010dten\u00ed", JOptionPane.ERROR_MESSAGE);
            return true;
        }
    }
    
    /**
     * @return false, pokud byla vybrána existující knihovna, jinak true
     */
    private boolean selectDLL(String hlaska) {
        // Shows the message first, then a file chooser filtered to .dll files. False means an
        // existing file was chosen and its path saved. Cancel, closing the dialog or a missing
        // file give true, and nothing is saved in those cases.
        JOptionPane.showMessageDialog(this.window, hlaska, "Chyba p\u0159i inicializaci \u010dipov\u00e9 karty/tokenu", JOptionPane.ERROR_MESSAGE);
        MujFileFilter filter = new MujFileFilter();
        filter.addExtension("dll");
        filter.setDescription("soubory knihoven");
        
        JFileChooser jFileChsr = new JFileChooser();
        jFileChsr.addChoosableFileFilter(filter);
        
        if (jFileChsr.showDialog(this.window, "Na\u010d\u00edst") == JFileChooser.APPROVE_OPTION) {
            File selectedFile = jFileChsr.getSelectedFile();
            if (!selectedFile.exists()) { // Uživatel vybral neexistující soubor
                JOptionPane.showMessageDialog(this.window, "Vybran\u00fd soubor neexistuje.", "Chybn\u00fd soubor", JOptionPane.WARNING_MESSAGE);
                return true;
            } else { // Uživatel vybral existující soubor
                // Uložení cesty ke knihovně do konfigurace
                saveDLL_ToFile(selectedFile.getPath());
                return false;
            }
        } else { // Stiskl tlačítko Cancel nebo zavřel dialog křížkem
            return true;
        }
    }
    
    /**
     * Zjistí, zda je dostupná některá z knihoven DLL.
     */
    public static boolean isDLL_Library() {
        // Same search as in loadCertificates; a successful search may also write the found path to
        // the configuration through load_Test_DLL.
        boolean jeNejakaKnihovna = false;
        for (int i = 0; !jeNejakaKnihovna && i < DLLs.length; i++) {
            jeNejakaKnihovna = load_Test_DLL(DLLs[i]);
        }
        return jeNejakaKnihovna;
        
    }
    
    private static boolean load_Test_DLL(String DLLka) {
        String libraryPath = null; // cesta ke knihovně načtená z konfigurace
        try {
            // Reads the whole file named by Utils.CONFIG_CARD_FILE. The path is the text after the
            // first "library", skipping as many characters as "library=" has, then trimmed and cut
            // at the first line break. Example: "library=lib\a.dll\nname=x" gives "lib\a.dll".
            byte[] bytes = new byte[(int) new java.io.File(Utils.CONFIG_CARD_FILE).length()];
            FileInputStream fis = new FileInputStream(Utils.CONFIG_CARD_FILE);
            fis.read(bytes);
            fis.close();
            String token = new String(bytes);
            if (token.indexOf("library") != -1) {
                libraryPath = token.substring(token.indexOf("library") + "library=".length());
                libraryPath = libraryPath.trim(); // Zbavit bílých mezer i na konci řetězce
                if (libraryPath.indexOf("\n") != -1) {
                    libraryPath = libraryPath.substring(0, libraryPath.indexOf("\n"));
                    libraryPath = libraryPath.trim(); // Zbavit bílých mezer i na konci řetězce
                }
            }
        } catch (java.io.FileNotFoundException fnfe) {
            // A missing file is only logged, and the search below runs with no configured path.
            logger.debug("LoadSmartCard.load_Test_DLL - soubor " + Utils.CONFIG_CARD_FILE + " neexistuje, tak jej vytvo\u0159\u00edm: " + fnfe.getMessage());
        } catch (java.io.IOException ioe) {
            ioe.printStackTrace();
        }
        java.io.File libraryFile = null;
        if (libraryPath == null) {
            libraryFile = new java.io.File("");
        } else {
            libraryFile = new java.io.File(libraryPath);
        }
        // While the current file does not exist, each semicolon-separated entry of
        // java.library.path is tried with DLLka appended. A configured file that exists is kept,
        // whatever DLLka is.
        java.util.StringTokenizer st = new java.util.StringTokenizer(java.lang.System.getProperties().getProperty("java.library.path"), ";");
        while ((!libraryFile.exists()) && st.hasMoreElements()) { // stačí, že soubor existuje
            libraryFile = new java.io.File(st.nextToken() + java.io.File.separator + DLLka);
        }
        if (!libraryFile.exists()) {
            return false;
        }
        else if ((libraryPath == null) || (!libraryPath.equalsIgnoreCase(libraryFile.getAbsolutePath()))) {
            // Uložení nalezené cesty ke knihovně do konfigurace
            saveDLL_ToFile(libraryFile.getAbsolutePath());
            return true;
        } else {
            return true;
        }
    }
    
    private static void saveDLL_ToFile(String DLL_Path) {
        // Writes through a new PKCS11ConfigManager, the same class from which loadCertificates
        // reads the SunPKCS11 configuration text.
        PKCS11ConfigManager pkcsmgr = new PKCS11ConfigManager();
        
        pkcsmgr.setTokenLibrary(DLL_Path);
    }

}
