/*
 * Builds the first installer page, which collects the organisation name, IČ, seller code, e-mail,
 * phone, install directory and certificate paths, then sorts the run into a new install, a demo
 * install or an update of an existing one. Each key release and each path chosen from a dialog
 * goes through setButtons, which re-validates the fields with check() and calls findOldOma.
 * findOldOma looks for libs/Alispvs.jar in the chosen directory and, if found, reads the old
 * install's data and switches to update mode. When the user presses next, checkIt validates the
 * input, then asks the server about the seller code for a new install or about the IČ for an
 * update. writeEnd reports a finished new install back to the server.
 */
package cz.welratra.pvs.install;

import cz.welratra.pvs.util.MessageWithLink;
import cz.welratra.pvs.util.MyAuthenticator;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class Enter extends JPanel implements KeyListener {
  /**
   * Pre-filled into the install directory field when the page is built, so findOldOma looks for an
   * existing install there first.
   */
  private static final String DEFAULT_DIR = "c:\\AlisPVS\\";
  
  private static final String SERVER = "https://update.vendor.example";
  /**
   * Sent as the applicationCode parameter to verifyUser.php and to install.php.
   */
  private static final String APPLICATION_CODE = "9";

  private JTextField inputOrg;
  private JTextField inputICO;
  private JTextField inputKod;
  private JTextField inputAdr;
  private JTextField inputCert1;
  private JTextField inputCert2;
  private JTextField inputEmail;
  private JTextField inputTel;
  private Setup setup; 
  private JCheckBox demo;
  /**
   * Connection settings copied from an existing install by findOldOma (proxy host, port, users,
   * passwords and the extra "other" block); getHttpURLConnection reads them from here for every
   * server call.
   */
  Properties p;
  
  private JButton b23;
  private JButton b13;
  
  /**
   * Cache keyed by the install directory text: the value is the old install's Properties, with
   * "jarversion" added, or the String "oldVersion" when that install's jar has no usable version,
   * so each directory is probed only once.
   */
  private Map pm;
  /**
   * Version of the jar shipped with this installer, read once from ./data/libs/Alispvs.jar;
   * checkIt compares it with the version found in the target directory.
   */
  public Double installVersion;
  /**
   * Set when the IČ was taken from an existing install; setMode then makes the IČ field read-only.
   */
  private boolean doplnenoAutomat;
  
  public Enter(Setup setup) {
    super(new BorderLayout());
    
    this.setup=setup;
    
    p = new Properties();

    JPanel in = new JPanel(new BorderLayout());
    JPanel ad = new JPanel(new BorderLayout());

    JLabel l1 = new JLabel("Název organizace");

    JLabel l2 = new JLabel("IČ");
    JLabel l3 = new JLabel("Kód prodejce");
    JLabel l4 = new JLabel("Instalační adresář");
    JLabel l7 = new JLabel("E-mail");
    JLabel l8 = new JLabel("Telefon");

    JLabel l5 = new JLabel("Certifikáty pro podpis    (*.pfx)");
    JLabel l6 = new JLabel("Certifikáty pro šifrování (*.cer, *.der)");

    EmptyBorder eb = new EmptyBorder(5, 0, 5, 0);

    JPanel org = new JPanel(new BorderLayout());
    org.add(l1, BorderLayout.NORTH);
    inputOrg = new JTextField();
    Dimension d = new Dimension(250, 24);
    Dimension d2 = new Dimension(230, 24);
    Dimension d3 = new Dimension(135, 24);
    inputOrg.setPreferredSize(d);
    inputOrg.addKeyListener(this);
    org.add(inputOrg, BorderLayout.SOUTH);

    JPanel ico = new JPanel(new BorderLayout());
    ico.add(l2, BorderLayout.NORTH);
    inputICO = new JTextField();
    inputICO.setPreferredSize(d3);
    inputICO.addKeyListener(this);
    ico.add(inputICO, BorderLayout.SOUTH);

    JPanel kod = new JPanel(new BorderLayout());
    kod.add(l3, BorderLayout.NORTH);
    // A password field, so the seller code is masked on screen; getText still returns it as plain
    // text.
    inputKod = new JPasswordField();
    inputKod.setPreferredSize(d3);
    inputKod.addKeyListener(this);
    kod.add(inputKod, BorderLayout.SOUTH);
   
    JPanel email = new JPanel(new BorderLayout());
    email.add(l7, BorderLayout.NORTH);
    inputEmail = new JTextField();
    inputEmail.setPreferredSize(d3);
    inputEmail.addKeyListener(this);
    email.add(inputEmail, BorderLayout.SOUTH);

    JPanel tel = new JPanel(new BorderLayout());
    tel.add(l8, BorderLayout.NORTH);
    inputTel = new JTextField();
    inputTel.setPreferredSize(d3);
    inputTel.addKeyListener(this);
    tel.add(inputTel, BorderLayout.SOUTH);

    
    
    
    
    JPanel icoKod = new JPanel(new BorderLayout());
    icoKod.add(ico, BorderLayout.WEST);
    icoKod.add(kod, BorderLayout.EAST);

    JPanel emailTel = new JPanel(new BorderLayout());
    emailTel.add(email, BorderLayout.WEST);
    emailTel.add(tel, BorderLayout.EAST);
    
    
    
    
    in.add(org, BorderLayout.NORTH);
    in.add(icoKod, BorderLayout.SOUTH);
    in.add(emailTel, BorderLayout.CENTER);
    
    in.setBorder(eb);

    ad.add(l4, BorderLayout.NORTH);
    inputAdr = new JTextField();
    inputAdr.setPreferredSize(d2);
    inputAdr.addKeyListener(this);

    // Setting the text does not fire the key listener, so the default directory is only probed
    // after the first key release or path choice.
    inputAdr.setText(DEFAULT_DIR);
    JPanel cho = new JPanel(new BorderLayout());
    cho.add(inputAdr, BorderLayout.WEST);
    JButton b2 = new JButton("...");
    b2.addActionListener(new AdrAction(ADR));

    cho.add(b2, BorderLayout.EAST);
    ad.add(cho, BorderLayout.SOUTH);
    ad.setBorder(eb);

    JPanel cert = new JPanel(new BorderLayout());

    JPanel cert1 = new JPanel(new BorderLayout());
    cert1.add(l5, BorderLayout.NORTH);
    inputCert1 = new JTextField();
    inputCert1.setPreferredSize(d2);
    JPanel cert11 = new JPanel(new BorderLayout());
    cert11.add(inputCert1, BorderLayout.WEST);
    b13 = new JButton("...");
    b13.addActionListener(new AdrAction(CERT1));
    cert11.add(b13, BorderLayout.EAST);

    cert1.add(cert11, BorderLayout.SOUTH);

    JPanel cert2 = new JPanel(new BorderLayout());
    cert2.add(l6, BorderLayout.NORTH);
    // Default shown for the encryption certificates is a "certifikaty" folder under the working
    // directory, followed by a wildcard suffix that kontrolaCertInputs later strips.
    File fc2 = new File("certifikaty" + File.separator + "*.cer, .der");
    inputCert2 = new JTextField(fc2.getAbsolutePath());
    inputCert2.setPreferredSize(d2);
    JPanel cert22 = new JPanel(new BorderLayout());
    cert22.add(inputCert2, BorderLayout.WEST);
    b23 = new JButton("...");
    b23.addActionListener(new AdrAction(CERT2));
    cert22.add(b23, BorderLayout.EAST);
    cert2.add(cert22, BorderLayout.SOUTH);

    cert.add(cert1, BorderLayout.NORTH);
    cert.add(cert2, BorderLayout.SOUTH);
    cert.setBorder(eb);

    JPanel finito = new JPanel(new BorderLayout());
    finito.add(in, BorderLayout.NORTH);
    finito.add(ad, BorderLayout.CENTER);
    finito.add(cert, BorderLayout.SOUTH);

    add(finito, BorderLayout.NORTH);

    demo = new JCheckBox("Nainstalovat pouze demoverzi programu");
    demo.addActionListener(new DemoAction());
    add(demo, BorderLayout.SOUTH);
  }

  /**
   * Decides whether the next button is enabled. Demo needs nothing, update needs only the IČ, and
   * a new install needs every text field except the certificates to hold non-blank text.
   */
  boolean check() {
    if (installMode == INSTALL_MODE_DEMO) return true;

    String sOrg = inputOrg.getText();
    String sICO = inputICO.getText();
    String sKod = inputKod.getText();
    String sAdr = inputAdr.getText();
    
    String sEml = inputEmail.getText();
    String sTel = inputTel.getText();

    if (sICO == null || sICO.trim().length() == 0) return false;
    
    
    if (installMode == INSTALL_MODE_UPDATE) return true;
    
    if (sOrg == null || sOrg.trim().length() == 0) return false;
    
    if (sKod == null || sKod.trim().length() == 0) return false;

    if (sAdr == null || sAdr.trim().length() == 0) return false;

    if (sTel == null || sTel.trim().length() == 0) return false;

    if (sEml == null || sEml.trim().length() == 0) return false;
    
    return true;
  }

  /**
   * Returns null when the certificate paths need no warning, or else the warnings joined together.
   * A blank field is skipped. A filled field must contain a separator followed by the wildcard,
   * and the part before it must be an existing directory; for example "C:\certs\*.pfx" gives
   * "C:\certs", which is then checked with isDirectory.
   */
  private String kontrolaCertInputs() {
    String s = "";
    String s1 = "";
    String s2 = "";
    if (inputCert1.getText() == null || inputCert1.getText().trim().length() == 0) s += "";
    else if (inputCert1.getText().lastIndexOf(File.separator + "*.pfx") == -1) s += "Chybně zadaná cesta k certifikátům *.pfx - musí končit \\*.pfx";
    else {
      s1 = inputCert1.getText()
          .substring(0, inputCert1.getText().lastIndexOf(File.separator + "*.pfx"));
    }

    if (inputCert2.getText() == null || inputCert2.getText().trim().length() == 0) s += "";
    else if (inputCert2.getText().lastIndexOf(File.separator + "*.cer") == -1) s += "Chybně zadaná cesta k certifikátům *.cer - musí končit \\*.cer";
    else {
      s2 = inputCert2.getText()
          .substring(0, inputCert2.getText().lastIndexOf(File.separator + "*.cer"));
    }

    // s1 and s2 stay empty when their field was blank or lacked the wildcard, so the directory
    // check runs only for well-formed paths.
    if (s1 != null && s1.trim().length() != 0) {
      File f1 = new File(s1);
      if (!f1.isDirectory()) s += "Adresář k certifikátům *.pfx '" + s1
          + "' neexistuje\n";
    }
    if (s2 != null && s2.trim().length() != 0) {
      File f2 = new File(s2);
      if (!f2.isDirectory()) s += "Adresář k certifikátům *.cer '" + s2
          + "' neexistuje\n";
    }

    s = s.trim();
    if (s.length() == 0) return null;
    return s;
  }

  /**
   * Checks the IČ check digit with the modulo 11 rule. The last digit is the check digit, and the
   * seven digits before it are weighted 2 to 8 from right to left. For example, 12345679 gives
   * 7·2+6·3+5·4+4·5+3·6+2·7+1·8 = 112; 112 mod 11 = 2, and 11−2 = 9 matches the check digit. A
   * number with fewer than eight digits acts as if padded with leading zeros.
   */
  private static boolean kontrolaIcoModulo11(int ico) {
    int kontr = ico % 10;
    ico = (ico - kontr) / 10;

    int suma = 0;
    int vaha = 2;

    for (int i = 1; i < 8; i++) {
      int cifra = ico % 10;
      ico = (ico - cifra) / 10;
      suma += cifra * vaha++;
    }

    // Remainder 0 gives 11, which maps to 1, and remainder 1 gives 10, which maps to 0, so the
    // expected digit always stays in 0..9.
    int pom = 11 - (suma % 11);

    if (pom == 11)
      pom = 1;
    else if (pom == 10) pom = 0;

    boolean ret = pom == kontr;
    return ret;
  }

  /**
   * Reads Specification-Version from the jar manifest as a double, so "1.5" becomes 1.5. A missing
   * or blank value gives 0.0, which findOldOma treats as an install with no readable version; a
   * value such as "1.2.3" makes parseDouble throw.
   */
  private double getJarVersion(File path) throws Exception {
    JarFile jf = new JarFile(path);
    try {
    Manifest mf = jf.getManifest();
    Attributes attr = mf.getMainAttributes();
    String ver = attr.getValue(Attributes.Name.SPECIFICATION_VERSION);
    System.out.println(ver);
    if (ver == null || ver.trim().length() == 0) return 0.0;
    return Double.parseDouble(ver);
    }
    finally {
      jf.close();
    }
  }

  /**
   * Runs the old install's alis-pvs.exe with -p and waits for it to finish, then reads the
   * oflajn.properties file it leaves in the same directory. The file is deleted after loading. A
   * non-zero exit code or any exception shows an error and ends the whole installer through
   * System.exit, so this method returns normally only with loaded properties.
   */
  private Properties getInfoFromOldek(String adr) {
    setup.addToLog("Volání '" + '"' + adr + File.separator + "alis-pvs.exe" + '"'
        + " -p'");

    try {
      // the path is passed whole, so it may hold spaces
      Process proces = Runtime.getRuntime().exec(
          new String[] { adr + File.separator + "alis-pvs.exe", "-p" });

      int i = proces.waitFor();

      if (i != 0) {
        String error = "Nastala chyba při zjišťování informací o předešlé verzi Alis-PVS"
            + "\n(returnCode=" + i + " - více v " + "error.log" + ")";
        
        showErrorMessage(error);
        setup.addToLog(error);
        setup.exitMessage();
        setup.closeIlog();
        System.exit(0);
      }

      setup.addToLog("Zjišťování informací o předešlé verzi Alis-PVS");

      File pr = new File(adr + File.separator + "oflajn.properties");
      int hu = 0;
      // Polls once a second for up to ten seconds, in case the file appears after the process
      // exits. If it is still missing, the FileInputStream below throws and the catch block ends
      // the installer.
      while (!pr.exists()) {
        Thread.sleep(1000L);
        Thread.yield();
        hu++;
        if (hu == 10) break;
      }

      Properties p = new Properties();
      p.load(new FileInputStream(pr));
      boolean prd = pr.delete();
      // If the file cannot be deleted now, it is removed when the JVM exits, so the next probe
      // does not read a stale copy.
      if (!prd) pr.deleteOnExit();
      return p;

    }
    catch (Exception e) {
      e.printStackTrace();
      String error = "Nastala chyba při zjišťování informací o předešlé verzi Alis-PVS"
          + "\n(" + e.toString() + ")";
    showErrorMessage(error);
    setup.addToLog(error);
    setup.exitMessage();
    setup.closeIlog();
    System.exit(0);
  }
  return null;
}

private boolean telmailedit = false;
private final static int ADR = 1;
private final static int CERT1 = 2;
private final static int CERT2 = 3;

/**
 * Re-evaluates the mode from the demo checkbox and the directory field. If the directory holds
 * libs/Alispvs.jar, it fills the form from the old install and switches to update mode. It returns
 * quietly when the directory is blank, when no jar is found, or when the installer's own jar
 * version cannot be read.
 */
public void findOldOma() {
  doplnenoAutomat=false;
  
  if (demo.isSelected()) {
    setMode(INSTALL_MODE_DEMO);
  }
  else {
    setMode(INSTALL_MODE_NORMAL);
  }

  String adr = inputAdr.getText();
  if (adr == null || adr.trim().length() == 0) return;
  File f = new File(adr + File.separator + "libs" + File.separator + "Alispvs.jar");

  if (!f.exists())
    return;
  else {
    if (pm == null) {
      pm = new HashMap();
    }
    if (installVersion == null) {
      try {

        double d = getJarVersion(new File("." + File.separator + "data" + File.separator
            + "libs" + File.separator + "Alispvs.jar"));
        
        installVersion = new Double(d);
      }
      catch (Exception e) {
        e.printStackTrace();
        return;
      }
    }

    Properties ps = null;
    // First visit to this directory: the old jar's version decides whether the old exe is asked
    // for its data. A version of 0.0 only records the "oldVersion" marker, so the form gets no
    // prefilled data.
    if (pm.get(adr) == null) {
      // nezjištěna doposud
      double dd = 0.0;

      try {
        dd = getJarVersion(f);
      }
      catch (Exception e) {
        e.printStackTrace();
        String error = "Nastala chyba při čtení verze Alis-PVS" + "\n(" + e.toString() + ")";
        showErrorMessage(error);
        setup.addToLog(error);
        setup.exitMessage();
        setup.closeIlog();
        System.exit(0);
      }

      if (dd != 0.0) {
        setup.addToLog("Stávající verze Alis-PVS: " + dd);
        ps = getInfoFromOldek(adr);
        // Stored so that checkIt can later compare the old version with installVersion without
        // reading the jar again.
        ps.setProperty("jarversion", "" + dd);
        pm.put(adr, ps);
      }
      else {
        pm.put(adr, "oldVersion");
      }
    }
    else {
      if (pm.get(adr) instanceof Properties) {
        ps = (Properties) pm.get(adr);
      }
    }

    if (ps != null) {
      String ic = ps.getProperty("ic");
      if (ic != null && ic.trim().length() != 0) {
        doplnenoAutomat=true;
        inputICO.setText(ic);
      }
      // Organisation comes from the old install and is locked by setMode(UPDATE), so the server
      // calls use the stored name.
      inputOrg.setText(ps.getProperty("orgName"));
      String proxyHost = ps.getProperty("proxyHost");
      String proxyPort = ps.getProperty("proxyPort");
      String proxyUser = ps.getProperty("proxyUser");
      String systemUser = ps.getProperty("systemUser");
      String proxyUserPsw = ps.getProperty("proxyUserPassword");
      String systemUserPsw = ps.getProperty("systemUserPassword");
      String other = ps.getProperty("proxyOther");
      // Only values present in the old install are copied, so settings from an earlier directory
      // stay in p unless they are overwritten.
      if (proxyHost != null) p.setProperty("proxyHost", proxyHost);
      if (proxyPort != null) p.setProperty("proxyPort", proxyPort);
      if (proxyUser != null) p.setProperty("proxyUser", proxyUser);
      if (proxyUserPsw != null) p.setProperty("proxyUserPassword", proxyUserPsw);
      if (systemUser != null) p.setProperty("systemUser", systemUser);
      if (systemUserPsw != null) p.setProperty("systemUserPassword", systemUserPsw);
      if (other != null) p.setProperty("other", other);
    }
    else {
      inputOrg.setText("");
    }
    setMode(INSTALL_MODE_UPDATE);
    // Passes false so that only the next button is updated; true would call findOldOma again and
    // recurse.
    setButtons(false);
  }
  
}
/**
 * Stores the mode, sets the next button caption and sets which fields can be edited. Demo returns
 * early and leaves editability to demo(). Update locks the identity fields and the certificate
 * fields, clears the seller code, and clears phone and e-mail unless the server has asked for
 * them. The IČ field stays editable unless it was filled automatically.
 */
void setMode(int mode) {
  installMode = mode;

  boolean b = true;
  if (mode == INSTALL_MODE_DEMO) {
    setup.getNextButton().setText("Demo");
    return;
  }
  else if (mode == INSTALL_MODE_UPDATE) {
    setup.getNextButton().setText("Aktualizovat");
    // An old install found while demo is ticked turns demo off with a notice, because update mode
    // wins over demo.
    if (demo.isSelected()) {
      JOptionPane.showMessageDialog(this, "Ve vybraném adresáři byla nalezena verze Alis-PVS. Nelze ji přeinstalovat demoverzí.", 
          "Instalace", 
          JOptionPane.INFORMATION_MESSAGE);
    }
    demo.setSelected(false);
    b = false;
    if (!telmailedit) {
      inputTel.setText("");
      inputEmail.setText("");
    }
    inputKod.setText("");
  }
  else if (mode == INSTALL_MODE_NORMAL) {
    setup.getNextButton().setText("Instalovat");
    b = true;
  }

  inputOrg.setEditable(b);
  inputICO.setEditable(!doplnenoAutomat);
  // After the server reports a missing phone and e-mail (telmailedit), these two fields stay
  // editable even in update mode.
  inputTel.setEditable(b || telmailedit);
  inputEmail.setEditable(b || telmailedit);
  inputKod.setEditable(b);
  inputCert1.setEditable(b);
  inputCert2.setEditable(b);
  b23.setEnabled(b);
  b13.setEnabled(b);
  demo.setEnabled(b);
}

/**
 * Validation and server check run when the user moves past this page; false keeps the user here.
 * showErrorMessage always returns false, so each "return showErrorMessage" rejects the page after
 * telling the user why. Yes/no questions reject only when the user answers No.
 */
public boolean checkIt() {
  if (getInstallMode() != INSTALL_MODE_DEMO) {
    String ico = inputICO.getText();
    try {
      // Leading zeros are dropped by the integer parse, which the check-digit routine treats as
      // padding; non-digits or a number too large for an int fall into the catch.
      int ic = (new Integer(ico.trim())).intValue();

      if (!kontrolaIcoModulo11(ic)) return showErrorMessage("Chybně zadané IČ");
    }
    catch (Exception e) {
      return showErrorMessage("Chybně zadané IČ");
    }

    // E-mail and phone are checked only while editable, which in update mode means only after the
    // server asked for them.
    if (inputEmail.isEditable()) {
      String eml = inputEmail.getText();
      if (eml.indexOf('@') == -1) return showErrorMessage("Chybně zadaný formát e-mailu");
    }
    if (inputTel.isEditable()) {
      // The phone must parse as an int, so spaces, dashes or too many digits are rejected.
      try {
        (new Integer(inputTel.getText())).intValue();
      }
      catch (Exception e) {
        return showErrorMessage("Chybně zadané telefonní číslo");
      }
    }

    String ce = kontrolaCertInputs();
    if (ce != null) {
      if (!showMessage(ce + "\nPřejete si pokračovat?", true, false))
        return false;
    }
  }

  File le = new File(inputAdr.getText());
  if (!le.exists()) {
    if (!showMessage("Adresář '" + le.getAbsolutePath()
        + "' neexistuje\nVytvořit nový?", true, false))
      return false;
    // mkdirs also creates missing parent directories; a failure rejects the page.
    if (!le.mkdirs())
      return showErrorMessage("Adresář '" + le.getAbsolutePath() + "' nelze vytvořit");
  }

  if (getInstallMode() == INSTALL_MODE_UPDATE) {
    double oldVersion = 0.0;

    // The cache entry is the "oldVersion" marker when the old jar had no version, and oldVersion
    // then stays 0.0.
    if (pm != null && pm.get(inputAdr.getText()) != null
        && pm.get(inputAdr.getText()) instanceof Properties) {
      Properties pp = (Properties) pm.get(inputAdr.getText());
      oldVersion = Double.parseDouble(pp.getProperty("jarversion"));
    }
    if (installVersion.doubleValue() < oldVersion) {
      if (!showMessage("Stávající verze Alis-PVS je vyšší než aktualizovaná\nPokračovat v instalaci?",
          true, false)) return false;
    }
    if (installVersion.doubleValue() == oldVersion) {
      if (!showMessage("Stávající verze Alis-PVS je shodná s aktualizovanou\nPokračovat v instalaci?",
          true, false)) return false;
    }
  }
  
  // Demo needs no server contact; a new install checks the seller code, and an update checks the
  // IČ registration.
  if (getInstallMode() == INSTALL_MODE_DEMO) return true;
  else if (getInstallMode() == INSTALL_MODE_NORMAL) return installConnect();
  else return updateConnect();
}

/**
 * Sets JVM-wide system properties for the URL's protocol and the default Authenticator, so the
 * proxy settings apply to every such connection the process opens from then on.
 */
private HttpURLConnection getHttpURLConnection(URL url) throws Exception {
  if (p.getProperty("proxyHost") != null && p.getProperty("proxyHost").trim().length() != 0) {
    System.getProperties().put("proxySet", "true");
    System.getProperties().setProperty(url.getProtocol() + ".proxyHost", p.getProperty("proxyHost"));
    System.getProperties().setProperty(url.getProtocol() + ".proxyPort", p.getProperty("proxyPort"));
  }

  // The "other" value is parsed in Properties format, one key=value per line, and each entry
  // becomes a JVM system property, so arbitrary connection settings can be passed through.
  String other = setup.getProperty(p, "other");
  if (other != null) {
    Properties o = new Properties();
    o.load(new ByteArrayInputStream(other.getBytes()));
    if (o != null) {
      Enumeration en = o.keys();
      // Walks the keys by count; a key that the JVM refuses as a system property is logged and
      // skipped, and the rest are still applied.
      if (en != null) for (int i = 0; i < o.size(); i++) {
        String key = (String) en.nextElement();
        String value = o.getProperty(key);
        try {
          System.getProperties().setProperty(key, value);
        }
        catch (Throwable ee) {
          ee.printStackTrace();
        }
      }
    }
  }
  // proxy authentication
  URLConnection urlcon = null;
  if (p.getProperty("proxyHost") != null && p.getProperty("proxyHost").trim().length() != 0) {
    String proxyUser = p.getProperty("proxyUser");
    String proxyPass = p.getProperty("proxyUserPassword");
    String systemUser = p.getProperty("systemUser");
    String systemPass = p.getProperty("systemUserPassword");

    // Built from the system and proxy credentials held in p; it is installed as the JVM default
    // Authenticator, so it answers authentication challenges for every later connection as well.
    MyAuthenticator auth = new MyAuthenticator(systemUser, systemPass, proxyUser, proxyPass);
    auth.setHost(url.getHost(), 80);

    // An unparsable proxy port becomes an exception with a user-facing message, which the calling
    // method shows in its connection error dialog.
    int pp = 0;
    try {
      pp = Integer.parseInt(p.getProperty("proxyPort"));
    }
    catch (Exception ep) {
      ep.printStackTrace();
      throw new Exception("Chybně zadaný proxy port");
    }

    auth.setProxy(p.getProperty("proxyHost"), pp);
    Authenticator.setDefault(auth);

    urlcon = (HttpURLConnection) url.openConnection();
  }
  else {
    urlcon = url.openConnection();
  }

  return (HttpURLConnection) urlcon;
}
/**
 * Asks the server whether the seller code is valid. Status 200 accepts it, 555 means a wrong
 * seller code, and any other status or an exception is shown as a server or connection error.
 */
private boolean installConnect() {
  HttpURLConnection httpcon = null;
  try {
    httpcon = getHttpURLConnection(new URL(SERVER + "/pvs/install.php?id="
        + URLEncoder.encode(inputKod.getText(), "ISO-8859-2")));
    int er = httpcon.getResponseCode();
    if (er == 200) {
      return true;
    }
    else if (er == 555) {
      return showErrorMessage("Identifikace nebyla úspěšná - chybný kód prodejce");
    }
    else {
      return showErrorMessage("Identifikace nebyla úspěšná - chyba na serveru 'www.vendor.example'"
          + '\n' + " (Error: " + er + " - " + httpcon.getResponseMessage() + '\n'
          + "Error stream: " + httpcon.getErrorStream() + ")");
    }
  }
  catch (Exception e) {
    e.printStackTrace();
    return showErrorMessage("Identifikace nebyla úspěšná - není možné se spojit se serverem 'www.vendor.example'"
        + "\n{" + e.toString()
        + '\n'
        + (httpcon != null ? ("Error stream: " + httpcon.getErrorStream())
            : "") + "}");
  }
}

/**
 * Update check. When the user was earlier asked for phone and e-mail, these are first sent to
 * writePhone.php. Then verifyUser.php is asked about the IČ. 555 means the IČ is unknown. 556
 * unlocks phone and e-mail and rejects the page, so the next attempt sends them first. 557 shows a
 * message with a link asking for an upgrade order. Every other status is accepted.
 */
private boolean updateConnect() {
  try {
    String par3 = "ico=" + inputICO.getText().trim();
    String par4 = "applicationCode=" + APPLICATION_CODE;
            
    String par2 = "name=" + URLEncoder.encode(inputOrg.getText().trim(), "ISO-8859-2");
    // After URL encoding, a space has already become '+', so this replace has nothing to change in
    // the name.
    par2 = par2.replace(' ', '_').trim();

    String par5 = "email=" + URLEncoder.encode(inputEmail.getText().trim(), "ISO-8859-2");
    String par6 = "tel=" + inputTel.getText().trim();
    
    if (telmailedit) {
      String s = SERVER + "/pvs/writePhone.php?" + par3 + "&" + par5 + "&" + par6;
    HttpURLConnection httpcon = getHttpURLConnection(new URL(s));
    int er = httpcon.getResponseCode();
    if (er == 555) {
      return showErrorMessage("Nenalezeno registrované ič na serveru www.vendor.example");
    }
    }
    
    String s = SERVER + "/pvs/verifyUser.php?" + par3 + '&' + par4;
    HttpURLConnection httpcon = getHttpURLConnection(new URL(s));
    int er = httpcon.getResponseCode();
    if (er == 555) {
      return showErrorMessage("Nenalezeno registrované ič na serveru www.vendor.example");
    }
    else if (er == 556) {
      inputEmail.setEditable(true);
      inputTel.setEditable(true);
      telmailedit = true;
      // telmailedit stays true from here on, so setMode keeps phone and e-mail editable and stops
      // clearing them.
      return showErrorMessage("Systém zjistil, že nemáte registrovaný telefon a e-mail, prosím doplňte");
    }
    else if (er == 557) {
      return showMessage("Na stránce <a href=\"https://pvs.vendor.example/objednavkapvs.php\">ALIS-PVS</a> objednejte prosím upgrade na novou verzi." +
          "<br>Bez toho není možné aktualizaci stáhnout."
          , false, true);
    }
    else {
      return true;
    }
  }
  catch (Exception e) {
    e.printStackTrace();
    return showErrorMessage("Chyba - není možné se spojit se serverem 'pvs.vendor.example'"
        + "\n{" + e.toString() + ")");
  }
}

public void keyPressed(KeyEvent e) {
  ;
}

/**
 * Each key release re-validates the form and probes the directory again, so typing a path that
 * leads to an old install switches to update mode at once.
 */
public void keyReleased(KeyEvent e) {
  setButtons(true);
}

public void keyTyped(KeyEvent e) {
  ;
}

/**
 * Enables the next button from check(). With find set it also runs findOldOma, which may change
 * the mode; the button state is set before that, and findOldOma's own setButtons(false) recomputes
 * it afterwards if it finds an install.
 */
private void setButtons(boolean find) {
  boolean b = false;

  if (check()) b = true;

  setup.getNextButton().setEnabled(b);
  if (find) {
    findOldOma();
  }
}

/**
 * Connects one "..." button to setPath with the field it fills: ADR, CERT1 or CERT2.
 */
private class AdrAction implements ActionListener {
  private int mode;

  public AdrAction(int i) {
    mode = i;
  }

  public void actionPerformed(ActionEvent e) {
    setPath(mode);
  }
}

/**
 * Last file or directory chosen in any dialog, used as the start folder when the target field is
 * blank.
 */
private String memPath = "c:\\";
public final static int INSTALL_MODE_NORMAL  = 0;
public final static int INSTALL_MODE_DEMO    = 1;
public final static int INSTALL_MODE_UPDATE  = 2;

/**
 * Opens a chooser that starts from the field's current text or from memPath. A directory choice is
 * written as it is. For certificates, the folder of the chosen file is written with a wildcard
 * suffix, so picking C:\certs\a.pfx stores C:\certs\*.pfx in the format kontrolaCertInputs
 * expects.
 */
void setPath(int which) {
  JFileChooser f = new JFileChooser();

  String sx = null;
  if (which == ADR) {
    f.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    if (inputAdr.getText() != null && inputAdr.getText().trim().length() != 0) {
      sx = inputAdr.getText();
    }
    else {
      sx = memPath;
    }
  }
  if (which == CERT1) {
    f.setFileSelectionMode(JFileChooser.FILES_ONLY);
    f.setFileFilter(new CertFilter(1));
    if (inputCert1.getText() != null && inputCert1.getText().trim().length() != 0) {
      sx = inputCert1.getText();
    }
    else {
      sx = memPath;
    }
  }
  if (which == CERT2) {
    f.setFileSelectionMode(JFileChooser.FILES_ONLY);
    f.setFileFilter(new CertFilter(2));
    if (inputCert2.getText() != null && inputCert2.getText().trim().length() != 0) {
      sx = inputCert2.getText();
    }
    else {
      sx = memPath;
    }
  }
  File adrFile = new File(sx);
  f.setCurrentDirectory(adrFile);
  int i = f.showOpenDialog(this);
  if (i == JFileChooser.APPROVE_OPTION) {
    File le = f.getSelectedFile();
    if (le == null) return;
    memPath = le.getAbsolutePath();
    if (which == ADR) {
      inputAdr.setText(le.getAbsolutePath());
    }
    if (which == CERT1) {
      inputCert1.setText(le.getAbsolutePath().substring(0,
          le.getAbsolutePath().lastIndexOf(File.separator))
          + File.separator + "*.pfx");
    }
    if (which == CERT2) {
      inputCert2.setText(le.getAbsolutePath().substring(0,
          le.getAbsolutePath().lastIndexOf(File.separator))
          + File.separator + "*.cer, .der");
    }
    // Runs findOldOma again, because a newly chosen directory may hold an old install.
    setButtons(true);
  }
}

public String getRoot() {
  return inputAdr.getText();
}

public String getOrg() {
  return inputOrg.getText().trim();
}

public String getICO() {
  return inputICO.getText().trim();
}

public String getPFX() {
  return inputCert1.getText();
}

public String getCER() {
  return inputCert2.getText();
}

private int installMode = INSTALL_MODE_NORMAL;

public int getInstallMode() {
  return installMode;
}

/**
 * Handles the demo checkbox. Ticking it sets demo mode directly, clears the identity fields and
 * fills in a default signing-certificate path when that field is blank. Unticking clears that path
 * and returns to normal mode. The final setButtons(true) runs findOldOma, which sets the next
 * button caption and switches to update mode if the directory already holds an install.
 */
void demo() {
  boolean b = true;

  if (demo.isSelected()) {
    installMode = INSTALL_MODE_DEMO;
    b = false;
    if (inputCert1.getText() == null || inputCert1.getText().trim().length() == 0) {
      File fc2 = new File("certifikaty" + File.separator + "*.pfx");
      inputCert1.setText(fc2.getAbsolutePath());
    }
    inputOrg.setText("");
    inputTel.setText("");
    inputEmail.setText("");
    inputKod.setText("");
    inputICO.setText("");
  }
  else {
    inputCert1.setText("");
    setMode(INSTALL_MODE_NORMAL);
  }
  inputOrg.setEditable(b);
  inputTel.setEditable(b);
  inputEmail.setEditable(b);
  inputKod.setEditable(b);
  inputICO.setEditable(b);
  setButtons(true);
}

private class DemoAction implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    demo();
  }
}

/**
 * Sends the entered data to install.php after a finished new install. It returns null on success
 * or when the mode is not a new install, and returns an error text on failure; the caller decides
 * how to show it.
 */
public String writeEnd() {
  if (installMode != INSTALL_MODE_NORMAL) return null;
  
  try {
    setup.addToLog("Zápis údajů o provedené instalaci");
    
    String par1 = "id=" + URLEncoder.encode(inputKod.getText(), "ISO-8859-2");

    String par2 = "name=" + URLEncoder.encode(inputOrg.getText().trim(), "ISO-8859-2");
    par2 = par2.replace(' ', '_').trim();
    String par3 = "ico=" + inputICO.getText().trim();
    
    String par4 = "applicationCode=" + APPLICATION_CODE;

    String par5 = "email=" + URLEncoder.encode(inputEmail.getText().trim(), "ISO-8859-2");
    String par6 = "tel=" + inputTel.getText().trim();

    String s = SERVER + "/pvs/install.php?" + par1 + '&' + par2 + '&' + par3 + '&'
        + par4 + '&' + par5 + '&' + par6;

    HttpURLConnection httpcon = getHttpURLConnection(new URL(s));
    int er = httpcon.getResponseCode();
    if (er == 200) {
      return null;
    }
    else {
      return "Zápis údajů nebyl úspěšný - chyba na serveru 'www.vendor.example'"
          + '\n' + " (Error: " + er + " - " + httpcon.getResponseMessage() + ')';
    }
  }
  catch (Exception e) {
    e.printStackTrace();
    return "Zápis údajů nebyl úspěšný - není možné se spojit se serverem 'www.vendor.example'"
        + '\n' + "{" + e.toString() + ')';
  }
}
private boolean showErrorMessage(String message) {
  return showMessage(message, false, false);
}

/**
 * Shows either a yes/no question or a warning, the latter with clickable links when hasLink is
 * set. Only a question can return true; a question answered No and every warning are written to
 * the install log.
 */
private boolean showMessage(String message, boolean question, boolean hasLink) {
  String title = "Instalace Alis-PVS";
  
  if (question) {
    boolean result = (JOptionPane.showConfirmDialog(this, message, title, 
        JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION);
    
    if (!result) setup.addToLog(message);
    return result;
  }
  else {
    if (hasLink) {
      JOptionPane.showMessageDialog(this, new MessageWithLink(message), title, 
          JOptionPane.WARNING_MESSAGE);
    }
    else {
      JOptionPane.showMessageDialog(this, message, "Instalace Alis-PVS",
          JOptionPane.WARNING_MESSAGE);
    }    
    setup.addToLog(message);
  }
  return false;
}
}
