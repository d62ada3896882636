/*
 * Adds and removes ActionListeners for ChooseKardCertificateListener events.
 */
package cz.welratra.pvs.interf;

import java.awt.event.ActionListener;

public interface ChooseKardCertificateListener {

    public void addChooseKardCertificateListener(ActionListener l);
  
    public void removeChooseKardCertificateListener(ActionListener l);
}
