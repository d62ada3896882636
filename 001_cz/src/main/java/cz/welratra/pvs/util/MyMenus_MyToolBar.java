/*
 * Builds the main window's Swing menus and toolbar from Action objects passed in, placing them in
 * the order of the parameters or array indices. The methods share no state between calls.
 * createMainMenu reuses createZdrojMenu and createHelpMenu for two of its four menus.
 * getMainToolBar adds a version button on the right whose text is read from the settings file each
 * time a toolbar is built.
 */
package cz.welratra.pvs.util;

import cz.welratra.pvs.ActionClasess.ActionAktualizace;
import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.forms.MainPVSForm;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.BooleanUtils;

public class MyMenus_MyToolBar {
    
    public static JPopupMenu createServisMenu(Action aActionKontrolaVstupnichDat, Action aActionKontrolaFDS, Action aActionKontrolaPDS, Action aActionVytvoreniNapovedyProMandanty, Action aActionOpisySluzebKJ, Action aActionConfig) {
        // Six entries in parameter order, without separators.
        JPopupMenu menu = new JPopupMenu();
        
        menu.add(aActionKontrolaVstupnichDat);
        menu.add(aActionKontrolaFDS);
        menu.add(aActionKontrolaPDS);
        menu.add(aActionVytvoreniNapovedyProMandanty);
        menu.add(aActionOpisySluzebKJ);
        menu.add(aActionConfig);
        
        return menu;
    }
    
    public static JMenu createHelpMenu(Action aActionNapoveda, Action aActionOProgramu) {
        JMenu menu = new JMenu("N\u00e1pov\u011bda");
        JMenuItem menuItem = new JMenuItem(aActionNapoveda);
        menu.add(menuItem);
        menuItem = new JMenuItem(aActionOProgramu);
        menu.add(menuItem);
        
        return menu;
    }
    
    public static JMenu createZdrojMenu(Action action1, Action action2) {
        // createMainMenu appends a further item after these two.
        JMenu menu = new JMenu("Zobrazit");
        menu.add(action1);
        menu.add(action2);
        
        return menu;
    }
    
    public static JMenu createZdrojPopupMenu(Action action1, Action action2, Action action3) {
        // Same menu title as createZdrojMenu, with a third action.
        JMenu menu = new JMenu("Zobrazit");
        menu.add(action1);
        menu.add(action2);
        menu.add(action3);
        
        return menu;
    }
    
    public static JMenuBar createMainMenu(MainPVSForm mpvsf, Action action1, Action action2, Action action3, Action action4, Action action5, Action action6, Action action7, Action action8, Action action9, Action action10, Action action11, Action action12, Action action13, Action action14, Action action15, Action action16, Action action17, Action action18) {
        
        // The parameter order fixes the menu layout. Soubor gets action1 to action8, with a
        // separator before action7. Zobrazit gets action10, action11 and then action9. Nástroje
        // gets action12 to action14, a separator, then action17 and action18. Nápověda gets
        // action15 and action16. mpvsf is not read here.
        JMenu menuSoubor = new JMenu("Soubor");
        menuSoubor.setToolTipText("Pr\u00e1ce s pod\u00e1n\u00edm");
        menuSoubor.setMnemonic(KeyEvent.VK_S);
        JMenuItem menuItem = new JMenuItem(action1);
        menuSoubor.add(menuItem);
        menuItem = new JMenuItem(action2);
        menuSoubor.add(menuItem);
        menuItem = new JMenuItem(action3);
        menuSoubor.add(menuItem);
        menuItem = new JMenuItem(action4);
        menuSoubor.add(menuItem);
        menuItem = new JMenuItem(action5);
        menuSoubor.add(menuItem);
        menuItem = new JMenuItem(action6);
        menuSoubor.add(menuItem);
        menuSoubor.addSeparator();
        menuItem = new JMenuItem(action7);
        menuSoubor.add(menuItem);
        menuItem = new JMenuItem(action8);
        menuSoubor.add(menuItem);
        
        JMenu menuZobrazit = MyMenus_MyToolBar.createZdrojMenu(action10, action11);
        menuZobrazit.setToolTipText("Zobraz\u00ed informace o pod\u00e1n\u00ed");
        menuZobrazit.setMnemonic(KeyEvent.VK_Z);
        // Added after the two items created by createZdrojMenu, so action9 appears last in
        // Zobrazit.
        menuItem = new JMenuItem(action9);
        menuZobrazit.add(menuItem);
        
        JMenu menuNastroje = new JMenu("N\u00e1stroje");
        menuNastroje.setToolTipText("N\u00e1stroje");
        menuNastroje.setMnemonic(KeyEvent.VK_N);
        
        menuItem = new JMenuItem(action12);
        
        
        
        
        // A mouse press comes before the release that triggers the item, so the flag is set before
        // action12 runs. It is true only when both Ctrl and Alt are held. action12 must be an
        // ActionAktualizace, or the cast fails on the first press.
        menuItem.addMouseListener(new MouseAdapter() {
            
            @Override
            public void mousePressed(MouseEvent e) {
                ((ActionAktualizace) action12).setNezverAkt(BooleanUtils.and((Boolean[]) ArrayUtils.toArray(e.isControlDown(), e.isAltDown())));
            }
        });
        
        menuNastroje.add(menuItem);
        menuItem = new JMenuItem(action13);
        menuNastroje.add(menuItem);
        menuItem = new JMenuItem(action14);
        menuNastroje.add(menuItem);
        menuNastroje.addSeparator();
        menuItem = new JMenuItem(action17);
        menuNastroje.add(menuItem);
        menuItem = new JMenuItem(action18);
        menuNastroje.add(menuItem);
        
        JMenu menuNapoveda = MyMenus_MyToolBar.createHelpMenu(action15, action16);
        menuNapoveda.setToolTipText("N\u00e1pov\u011bda k programu");
        menuNapoveda.setMnemonic(KeyEvent.VK_V);
        
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menuSoubor);
        menuBar.add(menuZobrazit);
        menuBar.add(menuNastroje);
        menuBar.add(menuNapoveda);
        
        return menuBar;
    }
    
    /**
     * aArray needs at least twelve entries. Index 11 is not added as an ordinary button but
     * becomes the version button, and separators follow indices 5, 7 and 9. Example: with 12
     * actions the buttons are 0–5, 6–7, 8–9 and 10, followed by two separators and the version
     * panel.
     */
    public static JToolBar getMainToolBar(Action[] aArray) {
        JToolBar toolBar = new JToolBar();
        for (int pi = 0; pi < aArray.length; pi++) {
            if (pi != 11) {
                toolBar.add(aArray[pi]);
            }
            
            if (pi == 5 || pi == 7 || pi == 9) {
                toolBar.addSeparator();
            }
        }
        
        toolBar.addSeparator();
        toolBar.addSeparator(); // přidám do tlačítkové lišty další separator
        toolBar.setOpaque(true);
        
        // Panel s tlačítkem verze zarovnaný vpravo
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // The right-aligned panel takes the toolbar's background and is not opaque, so only the
        // version button stands out.
        p1.add(getVerzeLabel(aArray[11]));
        p1.setBackground(toolBar.getBackground());
        p1.setOpaque(false);
        toolBar.add(p1);// přidám do toolbaru panel s verzí
        
        toolBar.setFloatable(false);
        toolBar.setRollover(true);
        
        return toolBar;
    }
    
    private static JButton getVerzeLabel(final Action action) {
        JButton jLabVerze = new JButton("...");
        jLabVerze.setForeground(Color.white);
        // Utils.IS_DEVELOPMENT selects one of two background colors, so development and release
        // runs look different.
        if (Utils.IS_DEVELOPMENT) {
            jLabVerze.setBackground(Color.GREEN.darker());
        } else {
            jLabVerze.setBackground(Color.decode("#61baff"));
        }
        
        // The version is read from the settings file each time this method runs and replaces the
        // placeholder text set above.
        SettingFilesReader sfr = new SettingFilesReader(Utils.ALISPVSSETTINGSXML);
        jLabVerze.setText("<html> &nbsp;verze: <span style=\"font-size:14;font-weight:bold;\">" + sfr.getVerze() + "</span> &nbsp;");
        jLabVerze.setFont(new java.awt.Font(jLabVerze.getFont().getName(), java.awt.Font.ITALIC, jLabVerze.getFont().getSize()));
        // The border is 5 pixels on the left and 1 pixel on the other sides.
        jLabVerze.setBorder(BorderFactory.createMatteBorder(1, 5, 1, 1, Color.decode("#006ec3").brighter()));
        jLabVerze.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clicks are forwarded to the given action with a new event whose source is this
                // listener, with id 0 and an empty command string.
                action.actionPerformed(new ActionEvent(this, 0, ""));
            }
        });
        
        return jLabVerze;
    }
}
