/*
 * Adds and removes ActionListeners through the Organizace listener methods.
 */
package cz.welratra.pvs.interf;

import java.awt.event.ActionListener;

public interface VyberOrganizaceInterf {
    public void addOrganizaceListener(ActionListener l);
  
    public void removeOrganizaceListener(ActionListener l);
}
