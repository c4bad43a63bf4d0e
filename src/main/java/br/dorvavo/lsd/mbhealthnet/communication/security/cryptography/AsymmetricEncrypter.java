package br.dorvavo.lsd.mbhealthnet.communication.security.cryptography;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 v1.5 padding, one block per call: what a public key encrypts is read back with
 * the private key, and what the KDC signs with its private key is read back with its public key.
 * A block holds at most the key size in bytes minus 11.
 */
public class AsymmetricEncrypter {

	private static final String RSA_METHOD = "RSA/ECB/PKCS1Padding";

	public static byte[] encryptUsingPublicKeyRSA(PublicKey key, byte[] value) throws EncrypterException {
		return rsa(Cipher.ENCRYPT_MODE, key, value, "Problem to encrypter the packet.");
	}

	public static byte[] decryptUsingPrivateKeyRSA(PrivateKey key, byte[] encrypted) throws EncrypterException {
		return rsa(Cipher.DECRYPT_MODE, key, encrypted, "Problem to uncrypter the packet.");
	}

	public static byte[] decryptUsingPublicKeyRSA(PublicKey key, byte[] encrypted) throws EncrypterException {
		return rsa(Cipher.DECRYPT_MODE, key, encrypted, "Problem to uncrypter the packet.");
	}

	private static byte[] rsa(int mode, Key key, byte[] value, String problem) throws EncrypterException {
		try {
			Cipher cipher = Cipher.getInstance(RSA_METHOD);
			cipher.init(mode, key);
			return cipher.doFinal(value);
		} catch (Exception e) {
			throw new EncrypterException(problem, e);
		}
	}
}
