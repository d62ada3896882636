/*
 * Builds the Swing settings panel for logging in to PVS: a URL field, a user ID and password pair,
 * and three radio buttons choosing between password login, the active service's certificate or a
 * separately chosen Certificate component. The constructor stores the incoming settings, selects
 * the matching radio button, builds the widgets through initComponents, fills in the text fields
 * and, in demo mode, disables every input. The radio button listeners keep loginChoice and the
 * enabled state of the fields in step, and the getters give callers the current values. Key
 * handling opens help or closes the window, and leaving the password field checks the password
 * format.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.files.SettingFilesWriter;
import cz.welratra.pvs.util.Napoveda;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Komponenta pro Login k PVS. Obsahuje možnost zadat URL, ID, passwd a certifikát pro přihlášení.
 */
public class PVS implements KeyListener, FocusListener {

    /**
     * Focus target codes exposed for callers; nothing in this class reads them.
     */
    public static final int FOCUS_ID = 1;
    public static final int FOCUS_PASSWD = 2;
    
    /**
     * Login mode codes, held in loginChoice and matched to radioB1, radioB2 and radioB3 in that
     * order.
     */
    public static final int LOGIN_ID_HESLO = 1;
    public static final int LOGIN_CERTIFIKAT_AKTIVNI_SLUZBY = 2;
    public static final int LOGIN_JINY_CERTIFIKAT = 3;
    
    
    private Window window;
    private JPanel panel;
    /** jLabUrl - popisek URL PVS */
    private JLabel jLabUrl;
    /** jLabId - popisek ID PVS */
    private JLabel jLabId;
    /** jLabPasswd - popisek hesla PVS */
    private JLabel jLabPasswd;
    /** jTxtUrl - URL adresa PVS */
    private JTextField jTxtUrl;
    /** jTxtId - přihlašovací údaje ID PVS */
    private JTextField jTxtId;
    /** jTxtPasswd - přihlašovací údaje Passwd PVS */
    private JPasswordField jTxtPasswd;
    /** Volba typu přihlašování */
    private int loginChoice;
    /** jsou informace o externím certifikátu k přihlašování */
    private String isExternLoginCert;
    /** externí certifikát */
    private String externLoginCert;
    /** data certifikátu k přihlašování k PVS */
    private String loginCert;
    /** je systémový certifikát? */
    private String isSystemLoginCert;
    /** je služební certifikát? */
    private String isKardLoginCert;
    private JRadioButton radioB1 = new JRadioButton("Přihlašování pomocí uživatelského identifikátoru a hesla");
    private JRadioButton radioB2 = new JRadioButton("Přihlašování certifikátem - použít podpisový certifikát z aktivní služby");
    private JRadioButton radioB3 = new JRadioButton("Přihlašování certifikátem - použít jiný certifikát: ");
    private final ButtonGroup group = new ButtonGroup();
    private Certificate certLogin;
    
    /**
     * When true, the constructor disables every input so the shown settings cannot be edited.
     */
    boolean isDemo = false;

    public PVS(String url, String id, String password, int loginChoice, String isExternLoginCert, String externLoginCert, String loginCert, String isKardLoginCert, String isSystemLoginCert, Window window, boolean isItDEMO) {
    	
    	// The certificate strings must be stored before initComponents, because createPanel passes
    	// them to the Certificate constructor.
    	this.loginChoice = loginChoice;
    	this.isExternLoginCert = isExternLoginCert;
    	this.externLoginCert = externLoginCert;
    	this.loginCert = loginCert;
    	this.isKardLoginCert = isKardLoginCert;
    	this.isSystemLoginCert = isSystemLoginCert;
    	
    	this.window = window;
    	this.isDemo = isItDEMO;
    	
    	// The radio button is selected before initComponents so that createPanel can read the
    	// selection and enable or disable the ID, password and certificate inputs to match.
    	switch(loginChoice)
    	{
    		case LOGIN_ID_HESLO: 
				radioB1.setSelected(true);
				break;
    		case LOGIN_CERTIFIKAT_AKTIVNI_SLUZBY:
				radioB2.setSelected(true);
				break;
    		case LOGIN_JINY_CERTIFIKAT:
				radioB3.setSelected(true);
				break;
			// Any unknown code, for example 0 or 7, falls back to password login, and the field is
			// corrected so getLoginChoice never returns the unknown value.
			default:
				radioB1.setSelected(true);
				this.loginChoice = LOGIN_ID_HESLO;
				break;
    	}
    	
        initComponents();
        jTxtUrl.setText(url);
        jTxtId.setText(id);
        jTxtPasswd.setText(password);
        
        // This comes after initComponents because certLogin and the text fields exist only once
        // the panels are built.
        if (isDemo)
        {
            jTxtUrl.setEnabled(false);
            radioB1.setEnabled(false);
            radioB2.setEnabled(false);
            radioB3.setEnabled(false);
            certLogin.setEnabled(false);
            jTxtId.setEnabled(false);
            jTxtPasswd.setEnabled(false);
        }
    }

    public String getUrl() {
        return jTxtUrl.getText();
    }

    public JPanel getPanel() {
        return panel;
    }

    public String getId() {
        return jTxtId.getText();
    }

    public String getPasswd() {
        // Builds a new String from the char array that getPassword returns.
        return new String(jTxtPasswd.getPassword());
    }

    public void setFocusID() {
        jTxtId.requestFocus();
    }

    public void setFocusPasswd() {
        jTxtPasswd.requestFocus();
    }

    public void setFocusUrl() {
        jTxtUrl.requestFocus();
    }

    /**
     * The widgets are created first, because createUrlPanel and createPanel configure and place
     * these fields.
     */
    private void initComponents() {
        jLabUrl = new JLabel();
        jLabId = new JLabel();
        jLabPasswd = new JLabel();
        jTxtUrl = new JTextField();
        jTxtId = new JTextField();
        jTxtPasswd = new JPasswordField();

        panel = new JPanel(new BorderLayout());
        panel.add(createUrlPanel(), BorderLayout.NORTH);
        panel.add(createPanel(), BorderLayout.CENTER);
    }

    private JPanel createUrlPanel() {
        JPanel retPanel = new JPanel();
        retPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        retPanel.setBorder(new TitledBorder(new EtchedBorder(), "Nastavení URL adresy PVS"));

        // The key listener is attached to the URL label and field so that F1, Ctrl+F1 and Escape
        // reach keyPressed from this part of the form.
        jLabUrl.addKeyListener(this);
        jLabUrl.setText("URL adresa PVS: ");
        retPanel.add(jLabUrl);

        jTxtUrl.setColumns(25);
        jTxtUrl.addKeyListener(this);
        jTxtUrl.setToolTipText("URL adresa, na kterou se posílá podání");
        retPanel.add(jTxtUrl);
		
        // A notice box with a red etched border is stacked above the URL box in retPanel3.
        JPanel retPanel2 = new JPanel();
        retPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
        retPanel2.setBorder(new EtchedBorder(Color.RED, Color.red.brighter()));

        JLabel label = new JLabel("Činnost PVS byla ukončena k 31.12.2011 - náhradou jsou portály VREP a EPO.");
        
        // popisek zůstává povolený i při zakázání okolních komponent
        label.addPropertyChangeListener(new PropertyChangeListener(){
        	public void propertyChange(PropertyChangeEvent evt) {
        	    // Re-enabling from inside the listener does not loop, because Swing fires an
        	    // "enabled" change only when the value actually changes, so the second
        	    // setEnabled(true) fires nothing.
        	    if (evt.getPropertyName().equals("enabled")){
        	        JLabel label = (JLabel) evt.getSource();
        	        label.setEnabled(true);
        	    }
	        }
        });
        
        retPanel2.add(label);
        
        JPanel retPanel3 = new JPanel(new BorderLayout());
        
        retPanel3.add(retPanel2, BorderLayout.NORTH);
        retPanel3.add(retPanel, BorderLayout.SOUTH);

        return retPanel3;
    }

    private JPanel createPanel() {
        JPanel retPanel2 = new JPanel(new FlowLayout(FlowLayout.LEADING));
        retPanel2.setBorder(new TitledBorder(new EtchedBorder(), "Přihlašovací údaje k portálu veřejné správy"));
        
        radioB1.setToolTipText("Výchozí nastavení");
        retPanel2.add(radioB1);
        // Two rows by two columns: ID label and field, then password label and field.
        JPanel retPanel = new JPanel(new GridLayout(2, 2));

        jLabId.addKeyListener(this);
        jLabId.setText("       Uživatelský identifikátor PVS: ");
        retPanel.add(jLabId);

        jTxtId.setColumns(10);
        jTxtId.addKeyListener(this);
        jTxtId.setToolTipText("Identifikátor pro přihlášení na PVS");
        retPanel.add(jTxtId);

        jLabPasswd.addKeyListener(this);
        jLabPasswd.setText("       Heslo PVS: ");
        retPanel.add(jLabPasswd);

        jTxtPasswd.setColumns(10);
        jTxtPasswd.addKeyListener(this);
        // Only the password field gets the focus listener, so the check in focusLost runs only
        // when this field loses focus.
        jTxtPasswd.addFocusListener(this);
        jTxtPasswd.setToolTipText("Heslo pro přihlášení na PVS");
        retPanel.add(jTxtPasswd);

        retPanel2.add(retPanel);
        
        radioB2.setToolTipText("Použije se certifikát aktivní služby");
        retPanel2.add(radioB2);
        
        radioB3.setToolTipText("Použije se certifikát nastavený uživatelem");
        retPanel2.add(radioB3);
        
        // The Certificate component is built from the stored certificate settings. The
        // CertificateListener field is already set here because field initializers run before the
        // constructor body.
        certLogin = new Certificate(loginCert, isExternLoginCert, externLoginCert, isKardLoginCert, isSystemLoginCert, true, window, false);
        certLogin.addCertificateListener(CertificateListener);
        
        JPanel pomPanel = new JPanel(new BorderLayout());
        pomPanel.add(certLogin.getPanel(), BorderLayout.CENTER);
        retPanel2.add(pomPanel);
        
        // The starting enabled state mirrors the listeners below: the ID and password inputs only
        // for radioB1, the certificate chooser only for radioB3.
        if (radioB2.isSelected() || radioB3.isSelected())
        {
        	jTxtId.setEnabled(false);
        	jTxtPasswd.setEnabled(false);
        }
        if (radioB2.isSelected() || radioB1.isSelected())
        	certLogin.setEnabled(false);
        
        // Grouping makes the three buttons mutually exclusive, so each action listener only has to
        // set its own mode.
        group.add(radioB1);
        group.add(radioB2);
        group.add(radioB3);
        
        radioB1.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) 
        	{
                // Each listener checks isSelected and then sets all three inputs and loginChoice,
                // so the form state does not depend on which mode was active before.
                if (radioB1.isSelected())
                {
                	jTxtId.setEnabled(true);
                	jTxtPasswd.setEnabled(true);
                	certLogin.setEnabled(false);
                	loginChoice = LOGIN_ID_HESLO;
                }
        	}
		});
        
        radioB2.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) 
        	{
                if (radioB2.isSelected())
                {
                	jTxtId.setEnabled(false);
                	jTxtPasswd.setEnabled(false);
                	certLogin.setEnabled(false);
                	loginChoice = LOGIN_CERTIFIKAT_AKTIVNI_SLUZBY;
                }
        	}
		});
        
        radioB3.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) 
        	{
                if (radioB3.isSelected())
                {
                	jTxtId.setEnabled(false);
                	jTxtPasswd.setEnabled(false);
                	certLogin.setEnabled(true);
                	loginChoice = LOGIN_JINY_CERTIFIKAT;
                }
        	}
		});
        
        
        return retPanel2;
    }

    public void keyPressed(KeyEvent e) 
    {
        // The modifiers must equal exactly CTRL_MASK. Ctrl+Shift+F1 fails this test and falls
        // through to the plain F1 branch, which opens help topic 0.
        if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1) 
        {
            // The help topic depends on whether the URL field currently has focus.
            if (jTxtUrl.isFocusOwner()) Napoveda.spustNapovedu(8);
            else Napoveda.spustNapovedu(9);
        } else if (e.getKeyCode() == KeyEvent.VK_F1){
        	Napoveda.spustNapovedu(0);
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE){
        	// Escape closes the whole window that contains this panel, not just the panel.
        	window.dispose();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void focusGained(FocusEvent arg0) { }

    /* Hlida heslo zadane v passwd fieldu. Certifikat neresi.
     * Delka hesla musi byt mezi 8 a 12 znaky.
     */
    public void focusLost(FocusEvent arg0) {
        boolean chyba = false;
        boolean jeTamPismeno = false;
        boolean jeTamCislo = false;
        char[] pomp = jTxtPasswd.getPassword();
        String pass = new String(pomp);
        
    	// An empty password shows no warning at all.
    	if (jTxtPasswd.getPassword().length == 0) return;
    	
    	// Each failed rule only sets chyba, so all rules are checked and one warning covers them
    	// all. Example: "abc12345" has length 8, a digit and a non-digit and passes, while
    	// "12345678" has no non-digit and triggers the warning.
    	if (pass.length() < 8 || pass.length() > 12) {chyba = true;}
        for (int i = pass.length()-1 ; i >= 0; i--) {
	        if (pass.charAt(i)<= '9' && pass.charAt(i)>='0') jeTamCislo = true;
        }
	    if (!jeTamCislo) {chyba = true;}
	    
        for (int i = pass.length()-1 ; i >= 0; i--) {
	        // Any character outside '0' to '9' counts as a letter here, so a password such as
	        // "1234567-" passes this check.
	        if (pass.charAt(i)> '9' || pass.charAt(i)< '0') jeTamPismeno = true;
        }
	    if (!jeTamPismeno) {chyba = true;}

	    // indexOf is case-sensitive, so "Heslo123" does not trip this rule.
	    if (pass.indexOf("heslo") >=0) {chyba = true;} //Zkontroluje, jestli tam neni slovo "heslo", nejsou povolena
	    
    	if (chyba) {
    		// A throwaway panel serves as the dialog parent, so the message is not tied to this
    		// window.
    		JPanel warning = new JPanel();
    		JOptionPane.showMessageDialog(warning, "Pravděpodobně jste zadali chybné heslo:\n\n" +
    				"*musí mít délku mezi 8 a 12 znaky (písmena a číslice)," +
    				"\n*musí obsahovat minimálně jednu číslici (0-9)," +
    				"\n*musí obsahovat minimálně jedno písmeno (A-Z " +
    				"nebo a-z),\n*nesmí být slovo 'heslo' nebo obsahovat slovo 'heslo'.", 
    				"Chybné heslo", JOptionPane.INFORMATION_MESSAGE);
    	}
    }
    
    /**
     * Listens to the Certificate component. The event ID is compared with 2 as it stands, and only
     * that ID leads to saving the settings.
     */
    ActionListener CertificateListener = new ActionListener(){

		public void actionPerformed(ActionEvent e)
		{
			// The settings writer gets null or 0 for every value except the current login
			// certificate from certLogin.
			if (e.getID() == 2)
			{
				//ulozi certifikat k prihlasovani nastaveny uzivatelem
				SettingFilesWriter.writeSettingsOd300(null, null, null, null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
						null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, null, null,
						null, 0, null, null, certLogin.getCertificat(), null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null, null);
			}
		}
	};

	/** Jsou informace o externím certifikátu k přihlašování?
	 * @return externí účet k přihlašování
	 */
    public String getIsExternLoginCert() {
		// These getters read the Certificate component's current values rather than the strings
		// passed to the constructor, and return null if certLogin has not been created.
		return (certLogin == null) ? null : certLogin.getIsExternCert();
	}

	/** Externí certifikát k přihlašování (z externího účtu, z něhož lze zastupovat)
	 * @return externí certifikat k přihlašování
	 */
	public String getExternLoginCert() {
		return (certLogin == null) ? null : certLogin.getExternCert();
	}

	/** Je certifikát k přihlašování k PVS služební?
	 * @return je služební?
	 */
	public String getIsKardLoginCert() {
		return (certLogin == null) ? null : certLogin.getIsKardCert();
	}

	/**Je certifikát k přihlašování k PVS systémový?
	 * @return je certifikát systémový?
	 */
	public String getIsSystemLoginCert() {
		return (certLogin == null) ? null : certLogin.getIsSystemCert();
	}

	/** Certifikát k přihlašování k PVS.
	 * @return certifikát k přihlašování do PVS
	 */
	public String getLoginCert() {
		return (certLogin == null) ? null : certLogin.getCertificat();
	}

	/**
	 * Kept current by the radio button listeners, and corrected to LOGIN_ID_HESLO by the
	 * constructor for unknown codes.
	 */
	public int getLoginChoice() {
		return loginChoice;
	}

	/**
	 * Changes only the stored code. The radio buttons and the enabled state of the inputs are not
	 * updated.
	 */
	public void setLoginChoice(int loginChoice) {
		this.loginChoice = loginChoice;
	}

}
