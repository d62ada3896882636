/*
 * Adds and removes ActionListeners through the NedokoncenePodani listener methods.
 */
package cz.welratra.pvs.interf;

import java.awt.event.ActionListener;

public interface NedokoncenePodaniInterf {

    public void addNedokoncenePodaniListener(ActionListener l);
  
    public void removeNedokoncenePodaniListener(ActionListener l);
}
