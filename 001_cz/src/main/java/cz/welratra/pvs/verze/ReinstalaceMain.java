/*
 * Runs one step of the upgrade chain for an installed copy of the program. Given the currently
 * installed version number, it picks the step class for the next version, runs it, and only if
 * that step succeeds writes the new version into the settings file and rewrites the configuration
 * archive. Known versions have their own branches. Any other version falls to a default step that
 * raises the version by 0.01 after a folder check and refuses to go past the application's own
 * version. Whatever happens, including an exception, ReinstalaceCert.odstranitCertZRootu() is
 * called before control leaves.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.util.VerificationFolders;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static members, so there is no instance state. Each call to udelejReinstalaci works
 * alone, and the logger is the only shared field.
 */
public class ReinstalaceMain {
    
    /**
     * Used for the info message of a default step and for the warnings logged when no step could
     * be done.
     */
    private static final Logger logger = LoggerFactory.getLogger(ReinstalaceMain.class);

    /**
     * The installed version arrives as a double and is matched with == against double literals, so
     * a branch is taken only when the caller's value is exactly the same double as the literal.
     * For example, a parsed 2.10 and the literal 2.1 are the same double, so the 2.1 branch
     * handles it. One call moves the installation by one step only: going from 3.05 to 3.07 needs
     * two calls, the first choosing the 3.05 branch and the second the 3.06 branch. It returns
     * true only when the chosen step, explicit or default, reported success.
     */
    public static boolean udelejReinstalaci(double verze) {
        // The try has no catch, only a finally. Exceptions from step classes, writers or the
        // default step reach the caller unchanged, after the certificate call in the finally block
        // has run.
        try {
            // The step from 1.02 is the only one that uses the writer pair ending in Pro103. It
            // passes nulls, 0L and the target "1.03" to the settings writer, then calls the
            // matching archive method.
            if (verze == 1.02) {
                Reinstalace1_03 reinst = new Reinstalace1_03();
                if (reinst.udelejAktualizaci1_03()) {
                    // Runs only after udelejAktualizaci1_03() returned true, so a failed step
                    // leaves the recorded version at 1.02 and a later call will choose this same
                    // branch again.
                    SettingFilesWriter.writeAlisPvsSettingsPro103(null, null, 0L, null, "1.03");
                    // Runs after the settings write, so the archive step comes after the new
                    // version string has been written.
                    ZipKonfFiles.writeKonfigurationToZipFilePro103();

                    reinst = null;
                    
                    return true;
                }
                
                reinst = null;
                
                return false;
            } else if (verze == 1.03) {
                Reinstalace1_04 reinst = new Reinstalace1_04();
                if (reinst.udelejAktualizaci1_04()) {
                    SettingFilesWriter.writeAlisPvsSettingsDo201(null, 0L, "1.04");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
            } else if (verze == 1.04) {
                Reinstalace2_00 reinst = new Reinstalace2_00();
                if (reinst.udelejAktualizaci2_00()) {
                    SettingFilesWriter.writeAlisPvsSettingsDo201(null, 0L, "2.00");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.0) {
                Reinstalace2_01 reinst = new Reinstalace2_01();
                if (reinst.udelejAktualizaci2_01()) {
                    SettingFilesWriter.writeAlisPvsSettingsDo201(null, 0L, "2.01");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.01) {
                Reinstalace2_02 reinst = new Reinstalace2_02();
                if (reinst.udelejAktualizaci2_02()) {
                    // The argument order must match the writer's parameter order exactly, because
                    // every value is a plain String and the compiler cannot catch swapped
                    // positions. The last two arguments are null.
                    SettingFilesWriter.writeAlisPvsSettings(null, 0L, "2.02",
                            "20.00",
                            "20.00",
                            "10.00",
                            "23.00",
                            "10.00",
                            "30.00",
                            "18.50",
                            "13.00",
                            "18.50",
                            "13.00",
                            "18.50",
                            "13.00",
                            "10.00",
                            "23.00",
                            "10.00",
                            "30.00",
                            null, null);
                    // As in the other branches, the archive is rewritten only after the settings
                    // file already holds the new version.
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.02) {
                Reinstalace2_03 reinst = new Reinstalace2_03();
                if (reinst.udelejAktualizaci2_03()) {
                    // Records "2.03" only once udelejAktualizaci2_03() has succeeded. On failure
                    // the method returns false and the recorded version stays 2.02.
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.03");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.03) {
                Reinstalace2_04 reinst = new Reinstalace2_04();
                if (reinst.udelejAktualizaci2_04()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.04");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.04) {
                Reinstalace2_05 reinst = new Reinstalace2_05();
                if (reinst.udelejAktualizaci2_05()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.05");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.05) {
                Reinstalace2_06 reinst = new Reinstalace2_06();
                if (reinst.udelejAktualizaci2_06()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.06");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.06) {
                Reinstalace2_07 reinst = new Reinstalace2_07();
                if (reinst.udelejAktualizaci2_07()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.07");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.07) {
                Reinstalace2_08 reinst = new Reinstalace2_08();
                if (reinst.udelejAktualizaci2_08()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.08");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.08) {
                Reinstalace2_09 reinst = new Reinstalace2_09();
                if (reinst.udelejAktualizaci2_09()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.09");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.09) {
                Reinstalace2_10 reinst = new Reinstalace2_10();
                if (reinst.udelejAktualizaci2_10()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.10");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.1) {
                Reinstalace2_11 reinst = new Reinstalace2_11();
                if (reinst.udelejAktualizaci2_11()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("2.11");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 2.11) {
                Reinstalace3_00 reinst = new Reinstalace3_00();
                if (reinst.udelejAktualizaci3_00()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.00");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.0) {
                Reinstalace3_01 reinst = new Reinstalace3_01();
                if (reinst.udelejAktualizaci3_01()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.01");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.01) {
                Reinstalace3_02 reinst = new Reinstalace3_02();
                if (reinst.udelejAktualizaci3_02()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.02");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.02) {
                Reinstalace3_03 reinst = new Reinstalace3_03();
                if (reinst.udelejAktualizaci3_03()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.03");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.03) {
                Reinstalace3_04 reinst = new Reinstalace3_04();
                if (reinst.udelejAktualizaci3_04()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.04");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.04) {
                Reinstalace3_05 reinst = new Reinstalace3_05();
                if (reinst.udelejAktualizaci3_05()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.05");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.05) {
                Reinstalace3_06 reinst = new Reinstalace3_06();
                if (reinst.udelejAktualizaci3_06()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.06");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.06) {
                Reinstalace3_07 reinst = new Reinstalace3_07();
                if (reinst.udelejAktualizaci3_07()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.07");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.07) {
                Reinstalace3_08 reinst = new Reinstalace3_08();
                if (reinst.udelejAktualizaci3_08()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.08");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.08) {
                Reinstalace3_09 reinst = new Reinstalace3_09();
                if (reinst.udelejAktualizaci3_09()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.09");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.09) {
                Reinstalace3_10 reinst = new Reinstalace3_10();
                if (reinst.udelejAktualizaci3_10()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.10");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.1) {
                Reinstalace3_11 reinst = new Reinstalace3_11();
                if (reinst.udelejAktualizaci3_11()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.11");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.11) {
                Reinstalace3_12 reinst = new Reinstalace3_12();
                if (reinst.udelejAktualizaci3_12()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("3.12");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 3.12) {
                Reinstalace4_00 reinst = new Reinstalace4_00();
                if (reinst.udelejAktualizaci4_00()) {
                    // Unlike the earlier version-only writes, this calls the full writer with
                    // nulls for every value parameter, a null before the last, and "false" as the
                    // last argument, all after null, 0L and "4.00".
                    SettingFilesWriter.writeAlisPvsSettings(null, 0L, "4.00", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "false");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.0) {
                Reinstalace4_01 reinst = new Reinstalace4_01();
                if (reinst.udelejAktualizaci4_01()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.01");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.01) {
                Reinstalace4_02 reinst = new Reinstalace4_02();
                if (reinst.udelejAktualizaci4_02()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.02");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.02) {
                Reinstalace4_03 reinst = new Reinstalace4_03();
                if (reinst.udelejAktualizaci4_03()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.03");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.03) {
                Reinstalace4_04 reinst = new Reinstalace4_04();
                if (reinst.udelejAktualizaci4_04()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.04");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.04) {
                Reinstalace4_05 reinst = new Reinstalace4_05();
                if (reinst.udelejAktualizaci4_05()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.05");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.05) {
                Reinstalace4_06 reinst = new Reinstalace4_06();
                if (reinst.udelejAktualizaci4_06()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.06");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.06) {
                Reinstalace4_07 reinst = new Reinstalace4_07();
                if (reinst.udelejAktualizaci4_07()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.07");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.07) {
                Reinstalace4_08 reinst = new Reinstalace4_08();
                if (reinst.udelejAktualizaci4_08()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.08");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.08) {
                Reinstalace4_09 reinst = new Reinstalace4_09();
                if (reinst.udelejAktualizaci4_09()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.09");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.09) {
                Reinstalace4_10 reinst = new Reinstalace4_10();
                if (reinst.udelejAktualizaci4_10()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.10");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.1) {
                Reinstalace4_11 reinst = new Reinstalace4_11();
                if (reinst.udelejAktualizaci4_11()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.11");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.11) {
                Reinstalace4_12 reinst = new Reinstalace4_12();
                if (reinst.udelejAktualizaci4_12()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.12");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.11) {
                Reinstalace4_12 reinst = new Reinstalace4_12();
                if (reinst.udelejAktualizaci4_12()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.12");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.12) {
                Reinstalace4_13 reinst = new Reinstalace4_13();
                if (reinst.udelejAktualizaci4_13()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.13");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.13) {
                Reinstalace4_14 reinst = new Reinstalace4_14();
                if (reinst.udelejAktualizaci4_14()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.14");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.14) {
                Reinstalace4_15 reinst = new Reinstalace4_15();
                if (reinst.udelejAktualizaci4_15()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.15");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.15) {
                Reinstalace4_16 reinst = new Reinstalace4_16();
                if (reinst.udelejAktualizaci4_16()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.16");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.16) {
                Reinstalace4_17 reinst = new Reinstalace4_17();
                if (reinst.udelejAktualizaci4_17()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("4.17");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 4.17) {
                Reinstalace5_00 reinst = new Reinstalace5_00();
                if (reinst.udelejAktualizaci5_00()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("5.00");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 5.0) {
                Reinstalace5_01 reinst = new Reinstalace5_01();
                if (reinst.udelejAktualizaci5_01()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("5.01");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 5.11) {
                Reinstalace5_12 reinst = new Reinstalace5_12();
                if (reinst.udelejAktualizaci5_12()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("5.12");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 5.16) {
                Reinstalace6_00 reinst = new Reinstalace6_00();
                if (reinst.udelejAktualizaci6_00()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("6.00");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (verze == 6.07) {
                Reinstalace6_08 reinst = new Reinstalace6_08();
                if (reinst.udelejAktualizaci6_08()) {
                    SettingFilesWriter.writeAlisPvsSettingsVersion("6.08");
                    ZipKonfFiles.writeKonfigurationToZipFile();

                    reinst = null;
                    return true;
                }
                
                reinst = null;
                return false;
                
            } else if (doDefaultReinstalaci(verze)){
                //defaultni reinstalace
                return true;
            }
            
            // Reached only when no explicit branch matched and doDefaultReinstalaci returned
            // false, because each explicit branch returns by itself. The target named in the
            // warning comes from VersionUtils.getVersionStringFromProperty(), and the warning also
            // names the installed verze.
            logger.warn("Neprobehla defaultni reinstalace!");
            // Asks the reader to check whether a branch for the installed version should be added
            // in this class.
            logger.warn("!!!!POZOR!!!! Neprovedla se reinstalace na "
                    + VersionUtils.getVersionStringFromProperty() + 
                    ", proverte zda je pridana podminka pro verzi " + verze 
                    + " ve tride ReinstalaceMain!");
            // Marks the end of this method in the log; the false result tells the caller that
            // nothing was upgraded.
            logger.warn("ReinstalaceMain, udelejReinstalaci(), return false");
            // A false result here means no settings or archive were written for this call.
            return false;
            
        } finally {
            // Runs whether or not an upgrade step succeeded, so it does not depend on the outcome
            // of the chosen branch.
            ReinstalaceCert.odstranitCertZRootu();
        }
    }
    
    /**
     * metoda vykona automaticke navyseni verze do aktualniho logickeho cisla
     * pro programatickou cast reinstalace
     */
    private static boolean doDefaultReinstalaci(double verze) {
        // The next version is the installed one plus 0.01, kept as a binary double. For example,
        // 5.05 gives a value very close to 5.06. The string written to the settings file comes
        // from VersionUtils.doubleVersionToString, not from the raw double.
        double newVerze = verze + 0.01;
        // The string is built before the guards so that it can appear in both exception messages
        // and in the log line.
        String newVerzeStr = VersionUtils.doubleVersionToString(newVerze);
        
        // This guard keeps the default step from going past the application's own version. If the
        // application reports 5.05 and the installed version is also 5.05, the new value of about
        // 5.06 is larger, so a RuntimeException is thrown. It passes through the finally block of
        // udelejReinstalaci to its caller.
        if (newVerze > VersionUtils.getVersionFromProperty()) {
            throw new RuntimeException("Reinstalace na verzi " + newVerzeStr + " prerusena, aby nebyla prekrocena verze aplikace!");
        } else if (newVerze == verze) {
            throw new RuntimeException("Reinstalace na verzi " + newVerzeStr + " prerusena, nedoslo k inkrementaci verze!");
        }
                
        // While val is 0, the check below never returns early. Set to 1, it makes every default
        // step return false, so udelejReinstalaci logs its warnings and returns false for any
        // version without an explicit branch.
        int val = 0; //1 ... blokacni mod
        
        if (val == 1) {
            return false;
        }
            
        // Logged only after both guards have passed and the mode check did not stop the step.
        logger.info("Provadim defaultni reinstalaci na verzi " + newVerzeStr);
        
        // The result of VerificationFolders.goVerification(true) decides whether anything is
        // written. When it returns false, neither the settings nor the archive are touched and the
        // method returns false.
        if (VerificationFolders.goVerification(true)) {
            // The default step runs no step class of its own: raising the recorded version is its
            // whole effect, after the folder check.
            SettingFilesWriter.writeAlisPvsSettingsVersion(newVerzeStr);
            // Follows the same order as the explicit branches: the version is written first, then
            // the archive is rewritten.
            ZipKonfFiles.writeKonfigurationToZipFile();
            return true;
        } 
        
        // A false here leads udelejReinstalaci to its warning logs and its own false result.
        return false;
    }
    
    /**
     * The body is empty, so running this class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
