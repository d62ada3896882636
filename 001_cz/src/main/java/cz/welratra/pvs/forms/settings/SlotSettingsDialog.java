/*
 * Modal Swing dialog that lets the user choose whether the token or smart card slot is assigned
 * automatically or set to a fixed preferred slot number, storing the choice through
 * PKCS11ConfigManager. The constructor first checks that the communication library exists; if it
 * does not, it shows an error and disposes the dialog before any component is built.
 * initComponents must run before contentPanel and buttonPanel, because those only place the
 * components it creates. Two grouped radio buttons switch which of the status area and slot combo
 * is enabled, and OK writes the chosen mode to the manager and closes.
 */
package cz.welratra.pvs.forms.settings;

import cz.welratra.pvs.util.PKCS11ConfigManager;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog pro nastavení slotu tokenu/čipové karty (automaticky nebo ručně
 * přednastavené číslo slotu).
 *
 */
public class SlotSettingsDialog extends JDialog {
    /**
     * Nastavit číslo slotu automaticky.
     */
    private JRadioButton radioButtonAutoAssignID;
    /**
     * Chci si vybrat číslo slotu, které bude přednastaveno jako implicitní.
     */
    private JRadioButton radioButtonPrefSlotID;
    /**
     * Seznam dostupných čísel slotů.
     */
    private JComboBox comboSlotList;
    /**
     * Potvrzení vybraných nastavení
     */
    private JButton okButt;
    /**
     * Popis přednastaveného/vybraného slotu
     */
    private JTextArea slotStatusInfo;
    /**
     * Správce konfigurace knihovny pro komunikaci s tokenem/čipovou kartou.
     */
    private PKCS11ConfigManager pkcsmgr = new PKCS11ConfigManager();

    /**
     * Konstruktor dialogu pro nastavení slotu.
     *
     * @param parent Rodičovské okno.
     */
    public SlotSettingsDialog(JDialog parent) {
        // Because the dialog is application-modal and setVisible(true) is the constructor's last
        // call, the constructor does not return until the dialog is closed.
        super(parent, "Nastavení slotů", Dialog.ModalityType.APPLICATION_MODAL);
        // The early return is needed because the fields are still null here, and the layout code
        // below would fail on them.
        if (!pkcsmgr.isLibrary()) {
            JOptionPane.showMessageDialog(this, "Nelze nalézt knihovna DLL pro komunikaci s čipovou kartou/tokenem.", "Chyba při inicializaci", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        initComponents();
        // Both scroll bars are switched off for the outer pane, so the content has to fit the
        // fixed minimum size set below.
        JScrollPane sp = new JScrollPane(contentPanel(),
                                         JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        add(sp, BorderLayout.CENTER);
        add(buttonPanel(), BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(519, 310));
        // Making the preferred size equal to the minimum means pack() sizes the window to exactly
        // 519 by 310.
        setPreferredSize(getMinimumSize());
        pack();
        setLocationRelativeTo(parent);
        setVisible(true);
    }

    /**
     * Panel s volbami automatického a ručního nastavení slotu.
     *
     * @return JPanel s komponentami
     */
    private JPanel contentPanel() {
        JPanel pomJp = new JPanel(new BorderLayout());
        pomJp.setBorder(new TitledBorder(new EtchedBorder(), "Automatické - preferováno"));
        pomJp.add(radioButtonAutoAssignID, BorderLayout.NORTH);
        // The status text area sits in its own scroll pane, so longer status text can scroll
        // inside the small two-row area.
        JScrollPane sp = new JScrollPane(slotStatusInfo,
                                         JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                         JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pomJp.add(sp, BorderLayout.SOUTH);

        JPanel jp = new JPanel(new BorderLayout());
        jp.add(pomJp, BorderLayout.NORTH);

        // pomJp is reused for the manual section only after the automatic section has been
        // attached to jp at the top.
        pomJp = new JPanel(new BorderLayout());
        pomJp.setBorder(new TitledBorder(new EtchedBorder(), "Manuální"));
        JPanel pomJp2 = new JPanel();
        pomJp2.setLayout(new BoxLayout(pomJp2, BoxLayout.X_AXIS));
        pomJp2.add(radioButtonPrefSlotID);
        pomJp2.add(comboSlotList);
        JLabel popis = new JLabel("<html>Tuto možnost volte pouze v případě, že"
                + " máte správně nastavnou knihovnu<br>a program automaticky Váš"
                + " token/čipovou kartu nenalezne!<br> <br>Pozn.: Vámi předvolené"
                + " číslo slotu nemusí odpovídat číslu,<br>které systém přidělí"
                + " tokenu/čipové kartě při příštím připojení na základě DLL knihovny."
                + "<br>Číslo slotu zjistíte po připojení skrze aplikaci dodávanou"
                + " spolu s tokenem/čipovou kartou.");
        // The label copies slotStatusInfo's font in italics, so slotStatusInfo must already exist
        // when this runs.
        popis.setFont(new Font(slotStatusInfo.getFont().getName(), Font.ITALIC, slotStatusInfo.getFont().
                getSize()));
        pomJp.add(pomJp2, BorderLayout.NORTH);
        pomJp.add(popis, BorderLayout.SOUTH);
        jp.add(pomJp, BorderLayout.SOUTH);
        return jp;
    }

    /**
     * Panel, ve kterém je umístěn button pro potvrzení nastavení.
     *
     * @return JPanel s komponentmi (button OK).
     */
    private JPanel buttonPanel() {
        JPanel pomJp = new JPanel(new FlowLayout(FlowLayout.CENTER));
        pomJp.add(okButt);
        return pomJp;
    }

    /**
     * Inicializace komponent.
     */
    private void initComponents() {
        // The stored mode decides which radio button starts selected and which of the two controls
        // starts enabled.
        boolean autoSlot = pkcsmgr.isAutoSlotIDAssign();
        slotStatusInfo = new JTextArea(2, 20);
        slotStatusInfo.setEditable(false);
        slotStatusInfo.setFont(new Font(slotStatusInfo.getFont().getName(), Font.ITALIC, slotStatusInfo.getFont().
                getSize()));
        // The status area starts disabled and is enabled only when automatic assignment is the
        // stored mode.
        slotStatusInfo.setEnabled(false);
        slotStatusInfo.setBackground(this.getBackground());
        comboSlotList = new JComboBox(pkcsmgr.getSlotsIDs());
        comboSlotList.setEnabled(false);
        // The maximum size stops the horizontal BoxLayout from stretching the combo across the
        // whole row.
        comboSlotList.setMaximumSize(new Dimension(40, 20));
        if (!autoSlot) {
            comboSlotList.setEnabled(true);
            // The preferred ID is passed in its string form, and OK later parses the selected
            // item's string back with Integer.valueOf.
            comboSlotList.setSelectedItem(pkcsmgr.getPreferredSlotID().toString());
        } else {
            slotStatusInfo.setEnabled(true);
            slotStatusInfo.setText(pkcsmgr.getSlotStatusInfo());
        }
        radioButtonAutoAssignID = new JRadioButton();
        radioButtonAutoAssignID.setText("Nastavit automaticky pro každý token/čipovou kratu.");
        radioButtonAutoAssignID.setSelected(autoSlot);
        radioButtonAutoAssignID.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // The listener runs on both selection and deselection, so the area's enabled state
                // always follows this button.
                slotStatusInfo.setEnabled(((JRadioButton) e.getItem()).isSelected());
                if (((JRadioButton) e.getItem()).isSelected()) {
                    // The returned ID is not used here.
                    pkcsmgr.getPresentTokenSlotID();  //aktualizace informace o stavu slotu
                    slotStatusInfo.setText(pkcsmgr.getSlotStatusInfo());
                }
            }
        });
        radioButtonPrefSlotID = new JRadioButton();
        radioButtonPrefSlotID.setText("Přednastavit číslo slotu: ");
        radioButtonPrefSlotID.setSelected(!autoSlot);
        radioButtonPrefSlotID.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // The combo can be changed only while manual mode is selected.
                comboSlotList.setEnabled(((JRadioButton) e.getItem()).isSelected());
            }
        });

        okButt = new JButton("OK");
        okButt.setMaximumSize(new Dimension(60, 25));
        okButt.setMinimumSize(new Dimension(60, 25));
        okButt.setPreferredSize(new Dimension(60, 25));
        okButt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (radioButtonAutoAssignID.isSelected()) {
                    pkcsmgr.setAutoSlotIDAssign();
                } else if (radioButtonPrefSlotID.isSelected()) {
                    // An empty combo gives a null selection, and text that is not an integer makes
                    // Integer.valueOf throw; in either case dispose below is not reached.
                    pkcsmgr.setPreferredSlotID(Integer.valueOf(comboSlotList.getSelectedItem().
                                                       toString()));
                }
                dispose();
            }
        });
        // The group makes the two buttons mutually exclusive, so selecting one deselects the other
        // and both item listeners fire.
        ButtonGroup bg = new ButtonGroup();
        bg.add(radioButtonAutoAssignID);
        bg.add(radioButtonPrefSlotID);
    }
}
