/*
 * Event ids CRYPTO_ID and SIGN_ID, plus methods to add and remove ActionListeners for certificate
 * events.
 */
package cz.welratra.pvs.interf;

import java.awt.event.ActionListener;

public interface CertificateInterf {
	public static final int CRYPTO_ID = 1;
	public static final int SIGN_ID = 2;  

    public void addCertificateListener(ActionListener l);
  
    public void removeCertificateListener(ActionListener l);
}
