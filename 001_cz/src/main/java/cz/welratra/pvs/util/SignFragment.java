/*
 * Signs a canonicalized text fragment with a key from a card or token keystore and exposes the
 * signer's certificate in Base64. The constructor prepares the data through SignatureClass using
 * the default charset. signFragment then returns a Base64 CMS signature that leaves out the
 * content and embeds the certificate.
 */
package cz.welratra.pvs.util;

import java.security.KeyStore;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.util.encoders.Base64;

import sun.security.pkcs11.SunPKCS11;

public class SignFragment {
	private byte signedFragment[] =null;
	private String fragment = null;
	private SignatureClass sc = null;
	private X509Certificate certificate = null;

	public SignFragment(String canonicalizedFragment) throws Exception{
		fragment = canonicalizedFragment;

		sc = new SignatureClass(fragment);
	}

	public byte[] signFragment(KeyStore keyStore, String alias) {
		try {
			// A zarep of false leaves the content out of the CMS structure; the two true flags ask
			// for Base64 output and an embedded certificate.
			signedFragment = sc.signByKardJinak(keyStore, alias, false, true, true);
			 certificate = sc.getCertificate();
			if (Utils.isKardLoginCert()) //kdyz se pouziva logovaci certifikat provede se logout
				((SunPKCS11)keyStore.getProvider()).logout();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return signedFragment;
	}

	/**
	 * This works only after signFragment reached the certificate lookup; before that, certificate
	 * is null.
	 */
	public byte[] getBase64EncodedCertificate() throws CertificateEncodingException {
		return Base64.encode(certificate.getEncoded());
	}

}
