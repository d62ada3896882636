/*
 * Reads the first X.509 certificate from a file through a CertificateFactory and reports its
 * validity, expiry year or serial number. A null or missing file gives false, an empty string or a
 * CertificateException, depending on the method.
 */
package cz.welratra.pvs.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Calendar;

import org.apache.commons.io.IOUtils;

/**
 * Helper methods for reading X.509 certificate files.
 */
public final class CertificateUtils {

	private CertificateUtils() {
	}

	/**
	 * Checks validity (start and sunset) of the cert
	 */
	public static boolean isCertValid(File encryptCertificateFile) throws FileNotFoundException, CertificateException, IOException {
		boolean isValid = false;
		if(encryptCertificateFile != null && encryptCertificateFile.exists()) {
			InputStream inStream = new FileInputStream(encryptCertificateFile);
			try {
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
		        X509Certificate x509 = (X509Certificate) cf.generateCertificate(inStream);  
		        x509.checkValidity();
		        isValid = true;
		        Utils.logger.info("Sifrovaci certifikat "+encryptCertificateFile.getName()+" je platny.");
			} catch (CertificateExpiredException e) {
				Utils.logger.warn("Sifrovaci certifikat "+encryptCertificateFile.getName()+" je neplatny!");
			} catch (CertificateNotYetValidException e) {
				Utils.logger.warn("Sifrovaci certifikat "+encryptCertificateFile.getName()+" jeste neni platny!");
			} 
			inStream.close();
		}
		return isValid;
	}
	/**
	 * Gets year of end of certificate validity
	 */
	public static String getCertValidUntil(File encryptCertificateFile) throws FileNotFoundException, CertificateException {
		if(encryptCertificateFile != null && encryptCertificateFile.exists()) {
			InputStream inStream = new FileInputStream(encryptCertificateFile);
			try {
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
		        X509Certificate x509 = (X509Certificate) cf.generateCertificate(inStream);
		        // The year is read through a Calendar because the Date returned by getNotAfter
		        // carries no usable year field.
		        java.util.Calendar cal = java.util.Calendar.getInstance();
		        cal.setTimeInMillis(x509.getNotAfter().getTime());
		        String validUntil = String.valueOf(cal.get(Calendar.YEAR));
		        return validUntil;
			} finally {
				IOUtils.closeQuietly(inStream);
			}
		}
		return "";
	}
	
	/**
	 * Unlike the other methods, a null or missing file raises CertificateException here rather
	 * than returning an empty value.
	 */
	public static BigInteger getSerialNumber(File encryptCertificateFile) throws FileNotFoundException, CertificateException {
		if(encryptCertificateFile != null && encryptCertificateFile.exists()) {
			InputStream inStream = new FileInputStream(encryptCertificateFile);
			try {
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				X509Certificate x509 = (X509Certificate) cf.generateCertificate(inStream);
				java.math.BigInteger serialNumber = x509.getSerialNumber();
				Utils.logger.debug("certifikat "+encryptCertificateFile.getName()+" ma seriove cislo:"+serialNumber);
				return serialNumber;
			} finally {
				IOUtils.closeQuietly(inStream);
			}
		}
		throw new CertificateException("Nebylo nalezeno seriove cislo");
	}

	
}
