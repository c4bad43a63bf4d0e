package br.dorvavo.lsd.mbhealthnet.communication.security.certificate;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

/**
 * Single point to manage Certificates.
 */
public interface CertificateManager {

	/**
	 * Validates the Certificate between Master and Sender. It is used the same
	 * method to verify signature.
	 * 
	 * @param pe
	 * @param ce
	 */
	public boolean validate(Certificate pe, Certificate ce);

	/**
	 * Import Certificate from file using default provider.
	 * 
	 * @param fileName
	 * @throws FileNotFoundException
	 * @throws CertificateException
	 * @throws IOException
	 */
	public Certificate importCertificateFromFile(String fileName) throws FileNotFoundException, CertificateException,
			IOException;

	/**
	 * Import Certificate from file.
	 * 
	 * @param fileName
	 * @param providerName
	 * @throws FileNotFoundException
	 * @throws CertificateException
	 * @throws IOException
	 * @throws NoSuchProviderException
	 */
	public Certificate importCertificateFromFile(String fileName, String providerName) throws FileNotFoundException,
			CertificateException, IOException, NoSuchProviderException;

	/**
	 * Restore, using default provider.
	 * 
	 * @param encoded
	 * @throws CertificateException
	 */
	public Certificate restoreCertificate(byte[] encoded) throws CertificateException;

	/**
	 * Import private key from PEM file (OpenSSL).
	 * 
	 * @param fileName
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	public PrivateKey importPrivateKeyFromFile(String fileName) throws IOException, NoSuchAlgorithmException,
			InvalidKeySpecException;
}
