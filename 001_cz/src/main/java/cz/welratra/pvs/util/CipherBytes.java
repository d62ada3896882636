/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, under a single key
 * built in the constructor. encrypt puts a fresh random 16-byte IV in front of the ciphertext, and
 * decrypt reads the IV back from the first 16 bytes. Only output of that shape can be decrypted.
 */
package cz.welratra.pvs.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Šifrování nastavovacích souborů (settings.dat, alispvssettings.dat, agendy):
 * AES/CBC, náhodný IV (16 bajtů) na začátku souboru, za ním šifrovaná data.
 */
public class CipherBytes {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;

	private final SecretKeySpec key;

	public CipherBytes() {
		try {
			// The key is the first 16 bytes of the SHA-256 digest of a fixed string. That gives an
			// AES-128 key that is the same in every instance, so data encrypted by one instance
			// decrypts in another.
			byte[] digest = MessageDigest.getInstance("SHA-256").digest("alis-pvs.settings".getBytes(StandardCharsets.UTF_8));
			key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public byte[] encrypt(byte[] data) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(data);
			// The result is the IV followed by the ciphertext. For example, 20 bytes of data pad
			// to 32, giving 48 bytes in all.
			byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
			System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
			return result;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("Nelze zašifrovat data", e);
		}
	}

	public byte[] decrypt(byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			// Input shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException,
			// which is caught below. A remaining length that is not a multiple of 16, or damaged
			// data, fails in doFinal with a GeneralSecurityException.
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, IV_LENGTH));
			return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new IllegalStateException("Nelze dešifrovat data", e);
		}
	}
}
