/*
 * Adds and removes ActionListeners through the IsConnection listener methods.
 */
package cz.welratra.pvs.interf;

import java.awt.event.ActionListener;

public interface IsConnectionInterf {
    public void addIsConnectionListener(ActionListener l);
  
    public void removeIsConnectionListener(ActionListener l);
}
