/*
 * Prepares a byte buffer to sign and produces either a raw signature or a CMS SignedData structure
 * with BouncyCastle, using a key from a PKCS12 file or from a card- or token-backed KeyStore. The
 * constructors fill bTBS and its CMS wrapper msg from a file (optionally zipped) or from a string
 * in a given charset. Each sign method loads the signer's certificate and key, records keyStore,
 * alias and certifikat, and signs the prepared data. The getters return what the last sign call or
 * key lookup stored, so they are null before one runs.
 */
package cz.welratra.pvs.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.cms.CMSProcessable;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignatureClass {
	/**
	 * The logger is named after java.security.Signature rather than this class, so its output is
	 * configured under that name.
	 */
	private static final Logger logger = LoggerFactory.getLogger(Signature.class);
	private boolean useCompression = false;
	private File sourceFile = null;

	/**
	 * Set once by a constructor and reused unchanged by every sign call.
	 */
	private byte[] bTBS = null; //podepisovana data
	/**
	 * Wraps the same bytes for CMSSignedDataGenerator.
	 */
	private CMSProcessable msg = null; //data jako CMSProcessable
	private X509Certificate certifikat = null; //certifikat, kterym je podepisovano
	private KeyStore keyStore = null;
	private String alias = null;
	
	/**
	 * Konstruktor s parametrem File priprava dat ze souboru
	 * @param inFile
	 * @param useCompression
	 * @throws Exception
	 */
	public SignatureClass(File inFile, boolean useCompression) throws Exception {
		this.setUseCompression(useCompression);
		this.prepareSourceFile(inFile);
	}
	
	/**
	 * Konstruktor s parametrem String, priprava dat ze stringu
	 * @param inSource
	 * @param encoding kodovani napr ISO-8859-2
	 * @throws Exception
	 */
	public SignatureClass(String inSource, String encoding) throws Exception {
		this.prepareSourceString(inSource, encoding);
	}
	
	/**
	 * Uses the platform default charset, so non-ASCII text yields different signed bytes on
	 * platforms with different defaults.
	 */
	public SignatureClass(String inSource) throws Exception {
		prepareSourceString(inSource, Charset.defaultCharset().name());
	}
	
	/**
	 * Priprava data, vstup File
	 * 
	 * @param inFile
	 * @throws Exception
	 */
	private void prepareSourceFile(File inFile) throws Exception{
		this.sourceFile = inFile;
		// The file on disk is changed before signing: for example, a 7-byte file gets a trailing
		// space and becomes 8 bytes.
		if (sourceFile.length()%2 != 0) { //jestli je potreba, doplni konec souboru tisknutelnym znakem (mezera)
			FileOutputStream fos1 = new FileOutputStream(sourceFile, true);
			fos1.write(' ');
			fos1.flush();
			fos1.close();
		}

		// The length is read after padding, so the buffer matches the padded file. With
		// compression the buffer is replaced by the zip archive bytes, and the padded file becomes
		// the archive entry.
		bTBS = new byte[(int) sourceFile.length()];
		if (isUseCompression()){
			bTBS = loadFileWithcompression(sourceFile);
		} else {
			FileInputStream fIS1 = new FileInputStream(sourceFile);
			fIS1.read(bTBS);
			IOUtils.closeQuietly(fIS1);
		}

		msg = new CMSProcessableByteArray(bTBS);
		
	}
	
	
	/**
	 * Metoda pro pripravu dat ze String.
	 * @param inSource
	 * @param encoding
	 */
	private void prepareSourceString(String inSource, String encoding) {
		try {
			// This allocation is discarded. The encoded length can differ from the character
			// count; for example, "ač" in UTF-8 gives 3 bytes.
			this.bTBS = new byte[inSource.length()];
			this.bTBS = inSource.getBytes(encoding);
			msg = new CMSProcessableByteArray(bTBS);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name is rethrown as an unchecked exception.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Podepise data privatnim klicem z PKCS12 souboru a vrati samotny podpis.
	 * 
	 * @param certificateFile File s certifikatem
	 * @param password Heslo k privatnimu klici 
	 * @param zarep nepouziva se
	 * @param base64 Jestli ma byt vysledek zakodovan pomoci base64
	 * @return podpis
	 * @throws Exception
	 */
	public byte[] signByCertificateFileJinak (
			File certificateFile, char[] password, boolean zarep, boolean base64)
			throws Exception {
		byte sigValue[] = null;
		PrivateKey privKey = getPrivKey(certificateFile, password);
		
		/**
		 * podepsani
		 */
		Signature signature = Signature.getInstance(certifikat.getSigAlgName());
		signature.initSign(privKey);
		// Signs bTBS directly, so the result is a bare signature with no CMS structure or
		// certificate; zarep has no effect here.
		signature.update(bTBS);
		sigValue = signature.sign();
		
		if (base64) return Base64.encode(sigValue);
		else return sigValue;
	}
	
	/**
	 * getPrivKey loads the first key entry and registers BouncyCastle, which the "BC" lookups
	 * below need. A zarep of true embeds the signed data in the output, and addCertificatesAndCRLs
	 * embeds the signer certificate.
	 */
	public byte[] signByCertificateFile (
			File certificateFile, char[] password, boolean zarep, boolean base64, boolean addCertificatesAndCRLs)
			throws Exception {
		PrivateKey privKey = getPrivKey(certificateFile, password);

		/**
		 * podepsani
		 */
		//ulozeni certifikatu
		ArrayList<X509Certificate> certList = new ArrayList<X509Certificate>();
		certList.add(this.certifikat);
		CertStore certs = CertStore.getInstance("Collection", new CollectionCertStoreParameters(certList), "BC");
		// Utils.getCMSSignedDataGeneratorConst maps the lowercased signature algorithm name to the
		// digest identifier that addSigner takes.
		String digestAlgorithm = Utils.getCMSSignedDataGeneratorConst(certifikat.getSigAlgName().toLowerCase());

		CMSSignedDataGenerator signGen = new CMSSignedDataGenerator();
        signGen.addSigner(privKey, certifikat, digestAlgorithm);
		if(addCertificatesAndCRLs) signGen.addCertificatesAndCRLs(certs);

        CMSSignedData signedData = signGen.generate(msg, zarep, "BC");
        // Clearing sourceFile means encodeSignedData has no file to read on this instance
        // afterwards.
        sourceFile = null;
        privKey = null;
		if (base64) return Base64.encode(signedData.getEncoded());
		else return signedData.getEncoded();
	}
	
	/**
	 * Podepise data klicem z KeyStore (karta/token) a vrati CMS podepsana data.
	 * 
	 * @param keyStore KeyStore jako ulozeni certifikatu k zarizeni
	 * @param alias
	 * @param zarep priloz data k vysledku
	 * @param base64 zakoduj vysledek
	 * @param addCertificatesAndCRLs pridej certifikat do vysledku
	 * @return
	 * @throws Exception
	 */
	public byte[] signByKard(KeyStore keyStore, String alias, boolean zarep, boolean base64, boolean addCertificatesAndCRLs) throws Exception {
		// keyStore and alias are stored first, so the getters reflect this call even if signing
		// later throws.
		this.keyStore = keyStore;
		this.alias = alias;

		this.certifikat = (X509Certificate) keyStore.getCertificate(alias);
		logger.info("Alias: " + alias + ", Seriove cislo: " + certifikat.getSerialNumber().toString(16));
		// Throws if the current time lies outside the certificate's validity period, which stops
		// signing before the key is fetched.
		certifikat.checkValidity();
		
		PrivateKey privKey = (PrivateKey) keyStore.getKey(alias, null);

		//ulozeni certifikatu
		ArrayList<X509Certificate> certList = new ArrayList<X509Certificate>();
		certList.add(this.certifikat);
		// Unlike signByCertificateFile, this CertStore is created with the default provider.
		CertStore certs = CertStore.getInstance("Collection", new CollectionCertStoreParameters(certList));
		String digestAlgorithm = Utils.getCMSSignedDataGeneratorConst(certifikat.getSigAlgName().toLowerCase());

		CMSSignedDataGenerator signGen = new CMSSignedDataGenerator();
        signGen.addSigner(privKey, certifikat, digestAlgorithm);
		if(addCertificatesAndCRLs) signGen.addCertificatesAndCRLs(certs);

        // Generation runs in the keystore's own provider, so a card-held key signs through that
        // provider.
        CMSSignedData signedData = signGen.generate(msg, zarep, keyStore.getProvider().getName());
		if (base64) return Base64.encode(signedData.getEncoded());
		else return signedData.getEncoded();
	}
	
	
	/**
	 * Takes the same steps as signByKard but skips the validity check, so an expired or
	 * not-yet-valid certificate still signs.
	 */
	public byte[] signByKardJinak(KeyStore keyStore, String alias, boolean zarep, boolean base64, boolean addCertificatesAndCRLs) throws Exception {
		logger.info("Provider: " + keyStore.getProvider().getName() + ", Alias: " + alias);
		byte[] sigValue = null;
		this.keyStore = keyStore;
		this.alias = alias;
		// If the alias has no certificate, the log line below throws NullPointerException.
		this.certifikat = (X509Certificate) keyStore.getCertificate(alias); //nastav certifikat do tridy

		logger.info("Alias: " + alias + ", Seriove cislo: " + certifikat.getSerialNumber().toString(16));
		PrivateKey privKey = (PrivateKey) keyStore.getKey(alias, null);
		//ulozeni certifikatu
		
		ArrayList<X509Certificate> certList = new ArrayList<X509Certificate>();
		certList.add(this.certifikat);
		CertStore certs = CertStore.getInstance("Collection", new CollectionCertStoreParameters(certList));
		String digestAlgorithm = Utils.getCMSSignedDataGeneratorConst(certifikat.getSigAlgName().toLowerCase());
		
		CMSSignedDataGenerator signGen = new CMSSignedDataGenerator();
        
        signGen.addSigner(privKey, certifikat, digestAlgorithm);
		if(addCertificatesAndCRLs){
			signGen.addCertificatesAndCRLs(certs);
		}
        
        CMSSignedData signedData = signGen.generate(msg, zarep, keyStore.getProvider().getName());
        sigValue = signedData.getEncoded();
        
		if (base64) return Base64.encode(sigValue);
		else return sigValue;
	}
	
	/**
	 * Nacte z PKCS12 souboru prvni klic, nastavi certifikat a alias.
	 * @param certificateFile PKCS12 soubor
	 * @param password heslo k souboru a klici
	 * @return privatni klic nebo null
	 */
	public PrivateKey getPrivKey(File certificateFile, char[] password) throws Exception{
		PrivateKey privateKey = null;
		// Adding a provider that is already installed has no effect, so repeated calls register
		// BouncyCastle only once.
		Security.addProvider(new BouncyCastleProvider());
		keyStore = KeyStore.getInstance("PKCS12", "BC");
		keyStore.load(new FileInputStream(certificateFile), password);
		String alias = null;
		// Only the first alias holding a key is used. If none does, the method returns null and
		// certifikat keeps its earlier value.
		for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();){
			alias = aliases.nextElement();
			if (keyStore.isKeyEntry(alias)){
				certifikat = (X509Certificate) keyStore.getCertificate(alias);
				this.alias = alias;
				logger.info("Alias: " + alias + ", Seriove cislo: " + certifikat.getSerialNumber().toString(16));
				// An out-of-period certificate throws here, before the key is read.
				certifikat.checkValidity();
				privateKey = (PrivateKey) keyStore.getKey(alias, password);
				break;
			}
		}
		return privateKey;
	}
	
	/**
	 * Loads the first key and its certificate from a PKCS12 file into package-visible fields.
	 * Every failure, including a wrong password, a missing file or a null password, surfaces as a
	 * RuntimeException.
	 */
	public static class PFXLoader {
		PrivateKey privateKey = null;
		X509Certificate certifikat = null;
		private KeyStore keyStore  = null;
		String password = null;
		String provider = null;

		public PFXLoader(File pkFile, String password){
			this.password = password;
			try {
				BouncyCastleProvider bcProvider = new BouncyCastleProvider();
				provider = bcProvider.getName();
				Security.addProvider(bcProvider);
				keyStore = KeyStore.getInstance("PKCS12", provider);
				keyStore.load(new FileInputStream(pkFile), password.toCharArray());
				String alias = null;
				for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();){
					alias = aliases.nextElement();
					if (keyStore.isKeyEntry(alias)){
						certifikat = (X509Certificate) keyStore.getCertificate(alias);
						logger.info("Alias: " + alias + ", Seriove cislo: " + certifikat.getSerialNumber().toString(16));
						certifikat.checkValidity();
						privateKey = (PrivateKey) keyStore.getKey(alias, password.toCharArray());
						break;
					}
				}
			}catch (Exception ex){
				throw new RuntimeException(ex);
			}

			// Also rejects files whose entries hold only certificates, because certifikat is set
			// only for a key entry.
			if(certifikat == null) throw new RuntimeException("No certificate found!");
		}
	}

	public X509Certificate getCertificate(){
		return this.certifikat;
	}
	
	public KeyStore getKeyStore(){
		return this.keyStore;
	}

	public String getAlias(){
		return this.alias;
	}
	
	/**
	 * Metoda pro podepisovani pres JCAPI (volano reflexi), signerCert
	 * @param signerCert certifikat podepisujiciho
	 * @return podepsana a zakodovana data jako pole bytu
	 * @throws Exception
	 */
	private byte [] encodeSignedData(X509Certificate signerCert) throws Exception {
		// Builds PKCS#7 signed data through the JCAPI classes, which are looked up by name at run
		// time, so a missing class gives ClassNotFoundException. The file in sourceFile is
		// streamed through the encoder in 4096-byte chunks. Each update's output is appended, and
		// doFinal's output completes the structure.
		byte [] sign = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		FileInputStream fis = new FileInputStream(sourceFile);
		BufferedInputStream bis = new BufferedInputStream(fis, 4096);
		byte[] buf = new byte[4096];
		try {
			Class<?> JCAPIPKCS7SignerInfo = Class.forName("com.pheox.jcapi.JCAPIPKCS7SignerInfo");
			Class<?> JCAPIPKCS7SignedData = Class.forName("com.pheox.jcapi.JCAPIPKCS7SignedData");
			Class<?> JCAPIPKCS7Encoder = Class.forName("com.pheox.jcapi.JCAPIPKCS7Encoder");
			Constructor<?> signerConst = JCAPIPKCS7SignerInfo.getConstructor(new Class[] { X509Certificate.class });
			Object signer = signerConst.newInstance(new Object[] { signerCert });

			Object signedData = JCAPIPKCS7SignedData.newInstance();
			Method addSignerInfo = JCAPIPKCS7SignedData.getMethod("addSignerInfo", new Class[] { JCAPIPKCS7SignerInfo });
			addSignerInfo.invoke(signedData, new Object[] { signer });
			Method addCertificate = JCAPIPKCS7SignedData.getMethod("addCertificate", new Class[] { X509Certificate.class });
			// The signer info receives signerCert, while the embedded certificate is certifikat,
			// the field from the last key lookup.
			addCertificate.invoke(signedData, new Object[] { certifikat });
			Object encoder = JCAPIPKCS7Encoder.newInstance();
			Method init = JCAPIPKCS7Encoder.getMethod("init", new Class[] { JCAPIPKCS7SignedData });
			init.invoke(encoder, new Object[] { signedData });
			int len = 0;
			Method update = JCAPIPKCS7Encoder.getMethod("update", new Class[] { byte[].class, int.class, int.class });
			Method doFinal = JCAPIPKCS7Encoder.getMethod("doFinal");
			
			while ((len = bis.read(buf)) != -1) {
				bos.write((byte[]) update.invoke(encoder, new Object[] { buf, 0,
						len }));
			}

			bos.write((byte[]) doFinal.invoke(encoder));
			sign = bos.toByteArray();
		} finally {
			bos.close();
			bis.close();
			fis.close();
		}
		return sign;
	}

	
	/**
	 * @return promenna useCompression
	 */
	private boolean isUseCompression() {
		return useCompression;
	}

	/**
	 * @param useCompression nastaveni hodnoty useCompression
	 */
	private void setUseCompression(boolean useCompression) {
		this.useCompression = useCompression;
	}
	
	/**
	 * Zabali soubor do ZIP a vrati obsah archivu.
	 * @param file
	 * @return
	 */
	private byte[] loadFileWithcompression(File file) throws IOException{
		// Builds the whole archive in memory with one entry named after the file; its bytes become
		// the data to sign.
		ByteArrayOutputStream fos = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(fos);
				
		ZipEntry ze = new ZipEntry(file.getName());
	    zos.putNextEntry(ze);
		FileInputStream in = new FileInputStream(file);
		IOUtils.copy(in, zos);
		in.close();

	    zos.closeEntry();
	    zos.close();
		return fos.toByteArray();
	}
}
