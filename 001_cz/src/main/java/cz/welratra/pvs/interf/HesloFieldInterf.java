/*
 * Adds and removes ActionListeners through an OK-listener pair of methods.
 */
package cz.welratra.pvs.interf;

import java.awt.event.ActionListener;

public interface HesloFieldInterf {
    public void addOkListener(ActionListener l);
  
    public void removeOkListener(ActionListener l);
}
