/*
 * Builds a two-section settings panel for choosing how submissions are sent: the upper section is
 * for the VREP channel, with a primary URL, a backup URL and a radio choice between them, and the
 * lower section is for the EPO channel, with a notification e-mail and a test-only flag. The
 * constructor stores the incoming flags, selects a radio button, builds the components through
 * initComponents, and then fills the text fields and disables controls according to the flags and
 * demo mode. While the dialog is open, listeners on the checkboxes, radio buttons and an e-mail
 * button update the shared fields. The owner reads the results back through the getters, which
 * return boolean settings as the strings TRUE or FALSE. The class also acts as key listener for
 * the URL fields and both send checkboxes, handling the help shortcuts, Escape and a shortcut that
 * unlocks URL editing.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.util.Napoveda;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class VREP implements KeyListener, FocusListener { 
    public final static int FOCUS_ID     = 1;
    public final static int FOCUS_PASSWD = 2;
    public static final int LOGIN_ID_HESLO = 1;
    public static final int LOGIN_CERTIFIKAT_AKTIVNI_SLUZBY = 2;
    public static final int LOGIN_JINY_CERTIFIKAT = 3;
    
    /**
     * The string flags are parsed with Boolean.valueOf, so only a case-insensitive "true" gives
     * true, and null or any other text gives false. The flag fields and isDemo must be set before
     * initComponents, because createEPOPanel reads isSendViaEPO, onlyTestMF_DS_EDP and isDemo
     * while it builds the EPO section.
     */
    public VREP(String urlVREP, String urlVREPbackUp, String isSendViaVREP, int urlChoiceVREP, Window window, boolean isItDEMO, String isSendViaEPO, 
            String onlyTestMF_DS_EDP, String emailMF_DS_EDP) {
        this.window = window;
        isDemo = isItDEMO;
        this.isSendViaVREP = Boolean.valueOf(isSendViaVREP);
        this.isSendViaEPO  = Boolean.valueOf(isSendViaEPO);
        this.onlyTestMF_DS_EDP = Boolean.valueOf(onlyTestMF_DS_EDP);
        
        this.urlChoiceVREP = urlChoiceVREP;
        // The radio buttons come from field initializers, which run before this body, so they can
        // be selected before initComponents. For example, urlChoiceVREP 0 or 5 falls to default,
        // which selects the primary button and stores 1, so after construction the stored choice
        // is always 1 or 2.
        switch (urlChoiceVREP) {
            case 1:
                radioB1.setSelected(true);
                break;
            case 2:
                radioB2.setSelected(true);
                break;
            default:
                // pokud se jedna o nepredpokladanou hodnotu -> nastavime primarni volbu
                radioB1.setSelected(true);
                this.urlChoiceVREP = 1;
        }

        initComponents();
        
        // Text is filled in only after initComponents has created the fields. The URL and e-mail
        // fields are read-only at this point, and the URL fields become editable only through the
        // Ctrl+E shortcut in keyPressed.
        this.jTxtUrlVREP.setText(urlVREP);
        this.jTxtUrlVREP_backUp.setText(urlVREPbackUp);
        this.jTxEmailEPO.setText(emailMF_DS_EDP);
        // With VREP sending off, both URL fields and both radio buttons are disabled.
        if(! this.isSendViaVREP) {
            jTxtUrlVREP.setEnabled(false);
            jTxtUrlVREP_backUp.setEnabled(false);
            radioB1.setEnabled(false);
            radioB2.setEnabled(false);
        }
        // With EPO sending off, the e-mail field, the test-only checkbox and the e-mail edit
        // button start disabled; the EPO checkbox listener enables them once the user checks that
        // box.
        if(! this.isSendViaEPO) {
            jTxEmailEPO.setEnabled(false);
            checkButtonOnlyTestEPO.setEnabled(false);
            btnZmeniEmail.setEnabled(false);
        }
        
        // Demo mode keeps both URL fields disabled whatever the VREP flag says, and the VREP
        // checkbox listener also checks isDemo before it enables them.
        if(isDemo) {
            jTxtUrlVREP.setEnabled(false);
            jTxtUrlVREP_backUp.setEnabled(false);
        }
    }

    public String getUrlVREP() {
        return this.jTxtUrlVREP.getText();
    }
    public String getUrlVREP_backUp() {
        return this.jTxtUrlVREP_backUp.getText();
    }
    /**
     * Holds 1 for the primary URL and 2 for the backup URL, as set by the constructor or by a
     * radio button click.
     */
    public int getUrlChoiceVREP() {
        return this.urlChoiceVREP;
    }

    public String getEmailEPO() {
        return this.jTxEmailEPO.getText();
    }
    /**
     * Reads the live checkbox state rather than the onlyTestMF_DS_EDP field, so in demo mode,
     * where createEPOPanel forces the box checked, this returns TRUE.
     */
    public String getOnlyTestMF_DS_EDP() {
        return (checkButtonOnlyTestEPO.isSelected()? "TRUE": "FALSE");
    }

    /**
     * Owner of the dialog, used as the parent of the e-mail prompt and disposed when Escape is
     * pressed.
     */
    private Window window;

    /**
     * Root container returned by getPanel, holding the VREP section above the EPO section.
     */
    private JPanel panel;

    // VREP panel
    private JTextField jTxtUrlVREP;
    private JTextField jTxtUrlVREP_backUp;
    private JButton btnZmeniEmail;
    /**
     * Initial flags from the constructor. After construction the checkboxes hold the current
     * state, and the getters read the checkboxes, not these fields.
     */
    private boolean isSendViaVREP;
    private boolean isSendViaEPO;

    // EPO panel
    private JTextField jTxEmailEPO;
    private boolean onlyTestMF_DS_EDP;

    private JCheckBox checkButtonSendViaVREP;
    private JCheckBox checkButtonSendViaEPO;
    private JCheckBox checkButtonOnlyTestEPO;

    /**
     * Starts at 0, but the constructor always replaces it with 1 or 2, and the radio listeners
     * then keep it in step with the selected button.
     */
    private int     urlChoiceVREP = 0;                      // volba URL pro VREP

    /**
     * Set by the constructor before initComponents; it keeps the URL fields locked and forces
     * test-only EPO sending.
     */
    boolean isDemo = false;

    public JPanel getPanel() {
        return panel;
    }

    public void setFocusCheckBoxIsSendViaVREP() {
        checkButtonSendViaVREP.requestFocus();
    }

    public void setFocusUrlVREP() {
        this.jTxtUrlVREP.requestFocus();
    }

    /**
     * Creates all shared text fields, checkboxes and the e-mail button before either section is
     * built, because createPanel, createUrlPanel and the EPO constructor only configure and place
     * these existing objects. The URL and e-mail fields start read-only.
     */
    private void initComponents() {
        this.jTxtUrlVREP = new JTextField();
        this.jTxtUrlVREP.setEditable(false);
        this.jTxtUrlVREP_backUp = new JTextField();
        this.jTxtUrlVREP_backUp.setEditable(false);
        this.checkButtonSendViaVREP = new JCheckBox();
        this.checkButtonSendViaEPO = new JCheckBox();
        this.checkButtonOnlyTestEPO = new JCheckBox();
        this.jTxEmailEPO = new JTextField();
        this.jTxEmailEPO.setEditable(false);
        this.btnZmeniEmail = new JButton("Upravit");

        // Two rows of equal height: the VREP section first, then the EPO section.
        panel = new JPanel(new GridLayout(2,1));

        panel.add(createPanel()); // vrep - panel

        panel.add(createEPOPanel()); // epo
    }

    /**
     * Lays out a two-by-two grid with a radio button and a URL field in each row. It registers
     * this object as key and focus listener on both fields so the keyPressed shortcuts work there,
     * groups the radio buttons, and adds listeners that write the choice into urlChoiceVREP.
     */
    private JPanel createUrlPanel() {
        JPanel retPanel = new JPanel( new GridLayout(2,2) );
        retPanel.setBorder(new TitledBorder(new EtchedBorder(), "Nastavení URL adresy VREP" ) );
        
        radioB1.setToolTipText("Primární URL adresa, na kterou se posílá podání");
        retPanel.add(radioB1);
        this.jTxtUrlVREP.setColumns( 20 );
        this.jTxtUrlVREP.requestFocusInWindow();
        this.jTxtUrlVREP.addKeyListener( this );
        this.jTxtUrlVREP.addFocusListener(this);
        this.jTxtUrlVREP.setToolTipText("https://vrep1.cssz.cz/VREP/submission");
        retPanel.add( this.jTxtUrlVREP );
        
        radioB2.setToolTipText("Záložní URL adresa, na kterou se posílá podání");
        retPanel.add(radioB2);
        this.jTxtUrlVREP_backUp.setColumns( 20 );
        this.jTxtUrlVREP_backUp.requestFocusInWindow();
        this.jTxtUrlVREP_backUp.addKeyListener( this );
        this.jTxtUrlVREP_backUp.addFocusListener(this);
        this.jTxtUrlVREP_backUp.setToolTipText("https://vrep2.cssz.cz/VREP/submission");
        retPanel.add( this.jTxtUrlVREP_backUp );

        // vytvoreni btn group
        group.add(radioB1);
        group.add(radioB2);
        // akce pro primarni volbu
        radioB1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Only a selected button writes its number; for example, clicking the backup
                // button changes urlChoiceVREP from 1 to 2.
                if(radioB1.isSelected()) urlChoiceVREP = 1;
            }
        });
        // akce pro zalozni volbu
        radioB2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if(radioB2.isSelected()) urlChoiceVREP = 2;
            }
        });

        return retPanel;
    }

    /**
     * Created by field initializers rather than in initComponents, so the constructor can select
     * one before the components are built.
     */
    private JRadioButton radioB1 = new JRadioButton("Primární URL adresa pro VREP: ");
    private JRadioButton radioB2 = new JRadioButton("Záložní URL adresa pro VREP: ");
    private final ButtonGroup group = new ButtonGroup();
    
    /**
     * Builds the VREP section: the send checkbox in grid row 0, an explanatory label in row 2, and
     * the URL panel in row 3, stretched in both directions.
     */
    private JPanel createPanel() {
        this.checkButtonSendViaVREP.setText("Zasílat e-podání na ČSSZ prostřednictvím VREP");
        this.checkButtonSendViaVREP.setMnemonic( KeyEvent.VK_V );
        // Checked before the item listener is attached, so this initial change triggers no
        // listener.
        this.checkButtonSendViaVREP.setSelected( true );
        this.checkButtonSendViaVREP.setToolTipText("Pokud je zatrženo, odesílá se e-podání na ČSSZ přes rozhraní VREP");
        this.checkButtonSendViaVREP.addKeyListener( this );
        // Unchecking is reverted at once, which fires a second item event with the box selected.
        // That event takes the else branch and enables the radio buttons and, outside demo mode,
        // the URL fields, so the user cannot leave the box cleared.
        this.checkButtonSendViaVREP.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if(!((JCheckBox)e.getSource()).isSelected()) ((JCheckBox)e.getSource()).setSelected(true);
                else {
                    radioB1.setEnabled( ((JCheckBox)e.getSource()).isSelected() );
                    radioB2.setEnabled( ((JCheckBox)e.getSource()).isSelected() );
                    jTxtUrlVREP.setEnabled( ((JCheckBox)e.getSource()).isSelected() && !isDemo );
                    jTxtUrlVREP_backUp.setEnabled( ((JCheckBox)e.getSource()).isSelected() && !isDemo );
                }
            }
        });

        JLabel tipLab = new JLabel();
        tipLab.setText("<html><p style=\"font-weight:italic;\"><u>Pro zasílání přes VREP:<br></u><b>Klienti, kteří v současné době již podávají přes PVS</b>,<br>nemusí nic měnit (není nutná návštěva OSSZ/PSSZ/MSSZ nebo se registrovat jako na PVS).<br><br><b>Noví klienti, kteří ještě nepodávali přes PVS</b>,<br>jsou <b>povinni se registrovat</b> na správě sociálního zabezpečení,<br>kde bude současně zaevidován kvalifikovaný certifikát, pokud jej již vlastní.");
        JPanel retPanel2 = new JPanel();
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = new int[] {286, 0};
        gridBagLayout.rowHeights = new int[] {0, 0, 0};
        gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
        retPanel2.setLayout(gridBagLayout);
        retPanel2.setBorder( new TitledBorder( new EtchedBorder(),"VREP (ČSSZ) - Nastavení Veřejného Rozhraní pro E-Podání ČSSZ" ) );
        // This border replaces the one set just above, adding left justification and a dark green
        // title.
        retPanel2.setBorder( BorderFactory.createTitledBorder(
                new EtchedBorder(),
                "VREP (ČSSZ) - Nastavení Veřejného Rozhraní pro E-Podání ČSSZ",
                TitledBorder.LEFT,
                TitledBorder.DEFAULT_JUSTIFICATION,
                retPanel2.getFont(),
                Color.GREEN.darker().darker()));
        GridBagConstraints gbc_checkButtonSendViaEPO = new GridBagConstraints();
        gbc_checkButtonSendViaEPO.anchor = GridBagConstraints.WEST;
        gbc_checkButtonSendViaEPO.insets = new Insets(0, 0, 5, 0);
        gbc_checkButtonSendViaEPO.gridx = 0;
        gbc_checkButtonSendViaEPO.gridy = 0;
        retPanel2.add(checkButtonSendViaVREP, gbc_checkButtonSendViaEPO);
        GridBagConstraints gbc_tipLab = new GridBagConstraints();
        gbc_tipLab.anchor = GridBagConstraints.WEST;
        gbc_tipLab.insets = new Insets(0, 0, 5, 0);
        gbc_tipLab.gridx = 0;
        gbc_tipLab.gridy = 2;
        retPanel2.add(tipLab, gbc_tipLab);
        GridBagConstraints gbc_panel = new GridBagConstraints();
        gbc_panel.fill = GridBagConstraints.BOTH;
        gbc_panel.gridx = 0;
        gbc_panel.gridy = 3;
        retPanel2.add(createUrlPanel(), gbc_panel);

        return retPanel2;
    }

    /**
     * Configures the EPO checkbox and its listener and the e-mail edit button, applies the initial
     * and demo states of the test-only checkbox, and returns the EPO panel that places these
     * shared components.
     */
    private JPanel createEPOPanel() {
        this.checkButtonSendViaEPO.setText("Zasílat e-podání na Českou daňovou správu prostřednictvím Podatelny EPO");
        this.checkButtonSendViaEPO.setMnemonic( KeyEvent.VK_E );
        // isSendViaEPO is already set at this point, because the constructor assigns it before
        // calling initComponents.
        this.checkButtonSendViaEPO.setSelected( isSendViaEPO );
        this.checkButtonSendViaEPO.setToolTipText("Pokud je zatrženo, odesílá se e-podání na daňovou správu přes rozhraní EPO");
        this.checkButtonSendViaEPO.addKeyListener( this );
        // An action listener fires only on user clicks, not on the setSelected calls made inside
        // it, so the resets below do not re-enter it.
        this.checkButtonSendViaEPO.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean selected = ((JCheckBox)e.getSource()).isSelected();
                
                // Unchecking is undone at once, so once the EPO box is checked the user cannot
                // clear it.
                if (!selected) {
                    ((JCheckBox)e.getSource()).setSelected(true);
                    return;
                }
                else {
                    if(selected) {
                        // Checking the box opens a prompt prefilled with the current address. A
                        // valid answer is stored and the box stays checked, while an invalid or
                        // cancelled answer unchecks it again; for example, entering abc leaves the
                        // box cleared.
                        String[] mess = inputMailMessage(window, jTxEmailEPO.getText());
                        if(mess[0].equals("true")) {
                            jTxEmailEPO.setText(mess[1]);
                            checkButtonSendViaEPO.setSelected(true);
                        }
                        else checkButtonSendViaEPO.setSelected(false);
                    }
                }
                
                // This point is reached only when selected was true, so these three calls enable
                // the e-mail field, the test-only checkbox and the edit button.
                jTxEmailEPO.setEnabled(selected);
                checkButtonOnlyTestEPO.setEnabled(selected);
                btnZmeniEmail.setEnabled(selected);
            }
        });
        
        btnZmeniEmail.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Changes the address only on a valid answer; cancelling, or entering text without
                // both @ and a dot, keeps the previous value.
                String[] mess = inputMailMessage(window, jTxEmailEPO.getText());
                if(mess[0].equals("true")) jTxEmailEPO.setText(mess[1]);
            }
        });

        // Demo mode overrides the stored flag: the box is forced checked and locked, so
        // getOnlyTestMF_DS_EDP reports TRUE.
        this.checkButtonOnlyTestEPO.setSelected( onlyTestMF_DS_EDP );
        if (isDemo) {
            this.checkButtonOnlyTestEPO.setSelected( true );
            this.checkButtonOnlyTestEPO.setEnabled(false);
        }

        // EPO is an inner class, so its constructor reaches the shared components that
        // initComponents created.
        return new EPO();
    }

    /**
     * Tato akce se volá při stisknutí některé z kláves a provádí odpovídající akci
     * @param e Událost
     */
    @Override
    public void keyPressed(KeyEvent e) {
        // Only the URL fields and the two send checkboxes carry this listener, so the shortcuts
        // work only while one of them has focus. getModifiers is compared for equality, so only
        // Ctrl on its own matches; for example, Ctrl+Shift+F1 falls through to the plain F1 branch
        // and opens help topic 0. With Ctrl+F1 the topic is 8 when a URL field has focus and 9
        // otherwise.
        if (e.getModifiers() == InputEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_F1) { // Ctrl + F1
            if (jTxtUrlVREP.isFocusOwner() || jTxtUrlVREP_backUp.isFocusOwner())
                Napoveda.spustNapovedu(8);
            else
                Napoveda.spustNapovedu(9);
        } else if (e.getModifiers() == InputEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_E) { // Ctrl + E
        	// Ctrl+E toggles both URL fields between read-only and editable together, but only
        	// while VREP is checked and demo mode is off; pressing it twice restores the earlier
        	// state.
        	if (checkButtonSendViaVREP.isSelected() && !isDemo) {
        		jTxtUrlVREP.setEditable(! jTxtUrlVREP.isEditable());
        		jTxtUrlVREP_backUp.setEditable(! jTxtUrlVREP_backUp.isEditable());
        	}
        } else if (e.getKeyCode() == KeyEvent.VK_F1) // F1
            Napoveda.spustNapovedu(0);
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) // ESC
            window.dispose();
    }

    /**
     * Tato akce se volá při uvolnění některé ze stisknutých kláves
     * @param e Událost
     */
    @Override
    public void keyReleased(KeyEvent e) {
    }

    /**
     * Tato akce se volá při psaní některého znaku
     * @param e Událost
     */
    @Override
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Tato akce se volá při obdržení focusu některou z komponent
     * @param e Událost
     */
    @Override
    public void focusGained(FocusEvent e) {
    }
    
    /**
     * Reports the checkbox state as the string TRUE or FALSE, the same form the constructor parses
     * with Boolean.valueOf.
     */
    public String getIsSendViaVREP() {
        return (checkButtonSendViaVREP.isSelected()? "TRUE": "FALSE");
    }

    /**
     * Same TRUE or FALSE string form for the EPO checkbox, whose state the listener keeps checked
     * after a valid e-mail.
     */
    public String getIsSendViaEPO() {
        return (checkButtonSendViaEPO.isSelected()? "TRUE": "FALSE");
    }

    /**
     * Tato akce se volá při ztrátě focusu některou z komponent
     * @param e Událost
     */
    @Override
    public void focusLost(FocusEvent e) {
    }
    
    // EPO panel
    public class EPO extends JPanel {
        /**
         * Places the EPO checkbox in row 0, the tip label in row 2, and a nested parameter panel
         * in row 3. That nested panel holds the e-mail prompt label, the e-mail field with its
         * edit button beside it, and the test-only label with its checkbox. The constructor is
         * private, so only the enclosing class can create instances, as createEPOPanel does.
         */
        private EPO() {
            JLabel tipLab = new JLabel();
            tipLab.setText("<html><p style=\"font-weight:italic;\"><u>Pro zasílání přes EPO:<br></u><b>Noví i stavající klienti se nemusí nijak registrovat.</b><br><i>K podepisování podání je pouze nutný platný a kvalifikovaný el. podpis.</i><br><br>Podatelna daňové správy nezasílá informační emaily o přijetí jako PVS.</b>,<br>Nyní obdržíte potvrzení o přijetí, případně podrobný popis chyb, přímo v Alis-PVS.<br>");
            GridBagLayout gridBagLayout = new GridBagLayout();
            gridBagLayout.columnWidths = new int[] {286, 0};
            gridBagLayout.rowHeights = new int[] {0, 0, 0};
            gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
            gridBagLayout.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
            setLayout(gridBagLayout);
            this.setBorder( BorderFactory.createTitledBorder(
                    new EtchedBorder(),
                    "EPO Podatelna - Nastavení Podatelny pro E-Podání České daňové správy (ČDS)",
                    TitledBorder.LEFT,
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    this.getFont(),
                    Color.BLUE.darker()));
            GridBagConstraints gbc_checkButtonSendViaEPO = new GridBagConstraints();
            gbc_checkButtonSendViaEPO.anchor = GridBagConstraints.WEST;
            gbc_checkButtonSendViaEPO.insets = new Insets(0, 0, 5, 0);
            gbc_checkButtonSendViaEPO.gridx = 0;
            gbc_checkButtonSendViaEPO.gridy = 0;
            add(checkButtonSendViaEPO, gbc_checkButtonSendViaEPO);
            GridBagConstraints gbc_tipLab = new GridBagConstraints();
            gbc_tipLab.anchor = GridBagConstraints.WEST;
            gbc_tipLab.insets = new Insets(0, 0, 0, 0);
            gbc_tipLab.gridx = 0;
            gbc_tipLab.gridy = 2;
            add(tipLab, gbc_tipLab);
            // This local panel shadows the outer panel field: it is the nested parameter box, not
            // the root container.
            JPanel panel = new JPanel();
            panel.setBorder( new TitledBorder( new EtchedBorder(),"Nastavení parametrů Podatelny EPO" ) );
            GridBagConstraints gbc_panel = new GridBagConstraints();
            gbc_panel.fill = GridBagConstraints.BOTH;
            gbc_panel.gridx = 0;
            gbc_panel.gridy = 3;
            add(panel, gbc_panel);
            GridBagLayout gbl_panel = new GridBagLayout();
            gbl_panel.columnWidths = new int[]{205, 0, 0};
            gbl_panel.rowHeights = new int[]{0, 0, 0, 0};
            gbl_panel.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
            gbl_panel.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
            panel.setLayout(gbl_panel);
            
            JLabel lblEmail = new JLabel("E-mail, na který Vám bude ČDS posílat zprávy o stavu podání:");
            GridBagConstraints gbc_lblEmail = new GridBagConstraints();
            gbc_lblEmail.insets = new Insets(0, 0, 5, 5);
            gbc_lblEmail.gridx = 0;
            gbc_lblEmail.gridy = 0;
            panel.add(lblEmail, gbc_lblEmail);
            GridBagConstraints gbc_jTxEmailEPO = new GridBagConstraints();
            gbc_jTxEmailEPO.anchor = GridBagConstraints.EAST;
            gbc_jTxEmailEPO.insets = new Insets(0, 0, 5, 5);
            gbc_jTxEmailEPO.gridx = 0;
            gbc_jTxEmailEPO.gridy = 1;
            panel.add(jTxEmailEPO, gbc_jTxEmailEPO);
            jTxEmailEPO.setColumns( 22 );
            GridBagConstraints gbc_btnZmeniEmail = new GridBagConstraints();
            gbc_btnZmeniEmail.insets = new Insets(0, 0, 5, 0);
            gbc_btnZmeniEmail.gridx = 1;
            gbc_btnZmeniEmail.gridy = 1;
            panel.add(btnZmeniEmail, gbc_btnZmeniEmail);
            JLabel lblOdesltaPodnPouze = new JLabel("Odeslílat podání pouze v testovacím režimu:");
            GridBagConstraints gbc_lblOdesltaPodnPouze = new GridBagConstraints();
            gbc_lblOdesltaPodnPouze.anchor = GridBagConstraints.EAST;
            gbc_lblOdesltaPodnPouze.insets = new Insets(0, 0, 0, 5);
            gbc_lblOdesltaPodnPouze.gridx = 0;
            gbc_lblOdesltaPodnPouze.gridy = 2;
            panel.add(lblOdesltaPodnPouze, gbc_lblOdesltaPodnPouze);
            GridBagConstraints gbc_checkButtonOnlyTestEPO = new GridBagConstraints();
            gbc_checkButtonOnlyTestEPO.anchor = GridBagConstraints.WEST;
            gbc_checkButtonOnlyTestEPO.gridx = 1;
            gbc_checkButtonOnlyTestEPO.gridy = 2;
            panel.add(checkButtonOnlyTestEPO, gbc_checkButtonOnlyTestEPO);
            
        }
        
        
    }

    public static String[] inputMailMessage(Component parent, String initValue) {
        Boolean good = false;
        String input = JOptionPane.showInputDialog(parent, "<html>Aby bylo možné odesílat na ČDS, je nutné vyplnit e-mailovou adresu,<br> na kterou mají být posílány informace o změně stavu (zpracování) podání.<br><br>Zadajte, prosím, Vaši e-mailovou adresu:", initValue);
        if(input != null && input.indexOf("@") != -1 && input.indexOf(".") != -1) good = true;
        else good = false;
        return new String[]{good.toString(), input};
    }

    
}
