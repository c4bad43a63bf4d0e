/*
 * Encrypts and decrypts byte arrays with a raw key through javax.crypto Cipher, defaulting to
 * "AES", and generates 128-bit AES keys. Caught errors are rethrown as EncrypterException.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.cryptography;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricEncrypter {

	private static final String AES_METHOD = "AES";

	public static byte[] encrypt(byte[] key, byte[] value) throws EncrypterException {
		return encrypt(key, AES_METHOD, value);
	}
	
	public static byte[] encrypt(byte[] key, String algorithm, byte[] value) throws EncrypterException {
		try {
			// The same string names the key type and the Cipher transformation; the key length
			// must suit it (16, 24 or 32 bytes for AES), or init throws.
			SecretKeySpec skeySpec = new SecretKeySpec(key, algorithm);
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			return cipher.doFinal(value);
		} catch (Exception e) {
			throw new EncrypterException("Problem to encrypter the packet.", e);
		}
	}
	
	public static byte[] decrypt(byte[] key, byte[] value) throws EncrypterException {
		return decrypt(key, AES_METHOD, value);
	}

	/**
	 * Needs the same key and algorithm that encrypt used to recover the original bytes.
	 */
	public static byte[] decrypt(byte[] key, String algorithm, byte[] encrypted) throws EncrypterException {
		try {
			SecretKeySpec skeySpec = new SecretKeySpec(key, algorithm);
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			return cipher.doFinal(encrypted);
		} catch (Exception e) {
			throw new EncrypterException("Problem to uncrypter the packet.", e);
		}
	}
	
	public static SecretKey nextSecretKey() throws EncrypterException {
		SecretKey skey = null;
		try {
			KeyGenerator kgen = KeyGenerator.getInstance(AES_METHOD);
			// A 128-bit key is 16 bytes; its getEncoded() value can serve as the key for encrypt
			// and decrypt.
			kgen.init(128);
			skey = kgen.generateKey();
		} catch (NoSuchAlgorithmException e) {
			throw new EncrypterException("Problem to generate secret key.", e);
		}
		return skey;
	}
}
