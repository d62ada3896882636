/*
 * Remembers, for each enum key, the last directory used by a file chooser, persisted in the
 * properties file given by Utils.ALISPVSPROPERITES. The single lazily created instance loads that
 * file once when it is constructed. Each setProperty rewrites the whole file, and getProperty
 * falls back to a default path when the stored directory no longer exists.
 */
package cz.welratra.pvs.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

public class JFileChooserProperties {

  private final Properties jfcProperties = new Properties();
  private final File defPath = new File("");

  private static JFileChooserProperties instance = null;

  /**
   * Synchronized so that concurrent first calls create only one instance and load the file once.
   */
  public static synchronized JFileChooserProperties getInstance() {
    if (instance == null) {
      instance = new JFileChooserProperties();
    }
    return instance;
  }

  private JFileChooserProperties() {
    loadProperties();
  }
  
  /**
   * Keys are the enum constant names. An unset key and a stored path that no longer exists both
   * yield defPath.
   */
  public File getProperty(Enum pathProperty) {
      File file = new File(jfcProperties.getProperty(pathProperty.toString(), defPath.getAbsolutePath()));
      if (file.exists()){
          return file;
      }else{
          return defPath;
      }
  }

  public void setProperty(Enum pathProperty, File filePath) {
    // Stores the directory, not the file. For a chosen file /data/in/a.xml the stored value is
    // /data/in, and a path with no parent is stored as given.
    final File parent = (filePath.getParentFile() == null)? filePath : filePath.getParentFile();
    this.jfcProperties.setProperty(pathProperty.toString(),
        parent.getAbsolutePath());
    storeProperties();
  }

  /**
   * A missing file leaves the properties empty. Read errors are printed, not thrown.
   */
  private void loadProperties() {
      File propFile = Utils.ALISPVSPROPERITES;
      if (propFile.exists()){
          FileInputStream fis = null;
          try {
              fis = new FileInputStream(propFile);
              this.jfcProperties.load(fis);
          } catch (FileNotFoundException e1) {
              e1.printStackTrace();
          } catch (InvalidPropertiesFormatException e) {
              e.printStackTrace();
          } catch (IOException e) {
              e.printStackTrace();
          }finally{
              if(fis!=null){
                  try {
                    fis.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
              }
          }
      }
  }

  private void storeProperties(){
      FileOutputStream fos = null;
        try {
            // Overwrites the file with all current entries. On failure the error is printed and
            // the in-memory value stays set.
            fos = new FileOutputStream(Utils.ALISPVSPROPERITES);
            this.jfcProperties.store(fos, null);
            } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
  }
  
  /**
   * Each constant names one remembered chooser location.
   */
  public enum Enum {
    MAINPVSFORM_OTEVRIT;
  }
}
