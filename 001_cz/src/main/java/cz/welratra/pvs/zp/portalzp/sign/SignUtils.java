/*
 * Loads a key and certificate from a PKCS#12 file through Bouncy Castle and makes a detached CMS
 * signature over the ISO-8859-2 bytes of a string. It can then wrap that signature in PEM. Build a
 * PFXLoader first; signForPure reads its key, certificate and provider name, and its output feeds
 * signedToPEM.
 */
package cz.welratra.pvs.zp.portalzp.sign;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemWriter;

/**
 * Obecné metody pro podpisování
 */
public class SignUtils {

	/***
	 * Podeps nastaveným podpisovacím certifikátem
	 */
	public static byte[] signForPure(String inSource, PFXLoader pfx) throws Exception {
		PrivateKey privateKey = pfx.privateKey;
		X509Certificate certifikat = pfx.certifikat;

		CMSSignedDataGenerator signGen = new CMSSignedDataGenerator();
		// The signing algorithm is the one named by the certificate's own signature, for example
		// "SHA256withRSA". It runs on the loader's provider.
		ContentSigner contentSigner = new JcaContentSignerBuilder(
				certifikat.getSigAlgName()).setProvider(pfx.provider).build(
				privateKey);
		signGen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
				new JcaDigestCalculatorProviderBuilder().setProvider(
						pfx.provider).build()).build(contentSigner, certifikat));

		// Text is always encoded as ISO-8859-2 here, so a verifier must hash these same bytes.
		CMSProcessableByteArray msg = new CMSProcessableByteArray(
				inSource.getBytes("ISO-8859-2"));
		// The false flag leaves the content out, so the output holds only signer info and
		// signature and must be checked against the original bytes.
		CMSSignedData signedData = signGen.generate(msg, false);

		return signedData.getEncoded();
	}

	/***
	 * Vrátí zadaný bit array zpět jako PEM podpis
	 */
	public static byte[] signedToPEM(byte[] signedData) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);

		PemWriter pemWriter = new PemWriter(new OutputStreamWriter(bos,
				"ISO-8859-2"));

		pemWriter.writeObject(new PemObject("PKCS7", signedData));
		// Flushing pushes the writer's buffered text into bos before the bytes are read.
		pemWriter.flush();

		IOUtils.closeQuietly(pemWriter);

		return bos.toByteArray();
	}

	/**
	 * Pomocná třída pro vytažení validního klíče a certifikátu z P12
	 *
	 */
	public static class PFXLoader {

		public PrivateKey privateKey = null;
		public X509Certificate certifikat = null;

		private KeyStore keyStore;
		String password;
		public String provider;

		public PFXLoader(File pkFile, String password) {
			this.password = password;

			try {

				//přidání BC providera
				BouncyCastleProvider bcProvider = new BouncyCastleProvider();
				provider = bcProvider.getName();
				// Adding a provider that is already installed under the same name has no effect,
				// so repeated loaders reuse the registered Bouncy Castle provider.
				Security.addProvider(bcProvider);

				keyStore = KeyStore.getInstance("PKCS12", provider);
				keyStore.load(new FileInputStream(pkFile),
						password.toCharArray());

				Enumeration<String> aliases = keyStore.aliases();

				String alias;
				while (aliases.hasMoreElements()) {
					//načtení aliasu
					alias = aliases.nextElement();
					// The first alias holding a key wins. An expired or not-yet-valid certificate
					// throws here and is wrapped by the catch below.
					if (keyStore.isKeyEntry(alias)) {
						//použije se první alias s klíčem
						this.certifikat = (X509Certificate) keyStore
								.getCertificate(alias);
						this.certifikat.checkValidity();
						this.privateKey = (PrivateKey) keyStore.getKey(alias,
								password.toCharArray());
						break;
					}

				}
			} catch (Exception e) {
				throw new RuntimeException(e);

			}

			// Reached when the store has no key entry. This exception is thrown outside the try,
			// so it is not wrapped.
			if (this.certifikat == null) {
				throw new RuntimeException("No certificate found!");
			}
		}
	}

}
