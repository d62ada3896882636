/*
 * Encrypts a file for the holder of an X.509 certificate as CMS enveloped data with triple-DES
 * CBC, using the BouncyCastle provider, and returns the encoding in Base64. The constructor
 * registers the provider that EncryptFile selects by the name "BC".
 */
package cz.welratra.pvs.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;

public class EncryptClass {

  private File sourceFile;
  private File certificateFile;

  public EncryptClass(File InFile, File certificate) {
    this.sourceFile = InFile;
    this.certificateFile = certificate;
    // Security.addProvider returns -1 and changes nothing when the provider is already installed,
    // so repeated construction adds no duplicates.
    Security.addProvider(new BouncyCastleProvider());
  }

  public byte[] EncryptFile() throws Exception {
    // read certificate
    InputStream inStream = new FileInputStream(certificateFile);
    CertificateFactory cf = CertificateFactory.getInstance("X.509");
    X509Certificate x509 = (X509Certificate) cf.generateCertificate(inStream);
    // check validity
    x509.checkValidity();
    inStream.close();

    // read Input
    int fInFileLen = (int) sourceFile.length();
    FileInputStream fIS1 = new FileInputStream(sourceFile);
    byte[] bInFile = new byte[fInFileLen];
    fIS1.read(bInFile);
    fIS1.close();
    fIS1 = null;

    CMSEnvelopedDataGenerator edGen = new CMSEnvelopedDataGenerator();
    // There is a single key-transport recipient, so only the private key matching this certificate
    // can open the result.
    edGen.addKeyTransRecipient(x509);

    CMSEnvelopedData cmsed = edGen.generate(new CMSProcessableByteArray(
        bInFile), CMSEnvelopedDataGenerator.DES_EDE3_CBC, "BC");
    // convert to base 64
    byte[] asn1Bytes = Base64.encode(cmsed.getEncoded());
    // Afterwards sourceFile is null, so calling EncryptFile again on the same instance throws a
    // NullPointerException.
    sourceFile = null;
    return asn1Bytes;
  }
}
