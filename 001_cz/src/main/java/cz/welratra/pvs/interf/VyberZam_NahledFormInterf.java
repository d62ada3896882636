/*
 * Adds and removes ActionListeners through the VyberZam_NahledForm listener methods.
 */
package cz.welratra.pvs.interf;

import java.awt.event.ActionListener;

public interface VyberZam_NahledFormInterf {
    public void addVyberZam_NahledFormListener(ActionListener l);
  
    public void removeVyberZam_NahledFormListener(ActionListener l);
}
