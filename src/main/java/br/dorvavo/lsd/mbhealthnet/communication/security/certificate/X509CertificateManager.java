/*
 * Loads X.509 certificates from files or encoded bytes, reads RSA private keys from PEM PKCS#8
 * files, and checks whether one certificate signed another. One shared instance comes from
 * getInstance, and the class keeps no other state, so its methods can be called in any order.
 * Certificate files go through read, which closes the stream whether or not parsing succeeds. Key
 * import strips the PEM armor and whitespace, Base64-decodes what is left, and reports decoding
 * failures as InvalidKeySpecException.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.certificate;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/**
 * X.509 certificates (PEM or DER files, encoded bytes) and RSA private keys in PEM PKCS#8 files
 * ("BEGIN PRIVATE KEY", as openssl genpkey writes them), with the JDK's providers.
 */
public class X509CertificateManager implements CertificateManager {

	private static X509CertificateManager instance;

	private X509CertificateManager() {
	}

	/**
	 * Lazily creates the instance; synchronized so two first callers cannot each build one.
	 */
	public static synchronized X509CertificateManager getInstance() {
		if (instance == null)
			instance = new X509CertificateManager();
		return instance;
	}

	/**
	 * True when ce verifies with pe's public key, that is when pe's key signed ce.
	 */
	@Override
	public boolean validate(Certificate pe, Certificate ce) {
		try {
			// verify reports a bad signature by throwing, so any GeneralSecurityException becomes
			// false and a normal return means true.
			ce.verify(pe.getPublicKey());
			return true;
		} catch (GeneralSecurityException e) {
			return false;
		}
	}

	@Override
	public Certificate importCertificateFromFile(String fileName) throws FileNotFoundException, CertificateException, IOException {
		return read(CertificateFactory.getInstance("X.509"), new FileInputStream(fileName));
	}

	@Override
	public Certificate importCertificateFromFile(String fileName, String providerName) throws FileNotFoundException,
			CertificateException, IOException, NoSuchProviderException {
		// Arguments are evaluated left to right, so an unknown providerName throws before the file
		// is opened and no stream is left behind.
		return read(CertificateFactory.getInstance("X.509", providerName), new FileInputStream(fileName));
	}

	@Override
	public Certificate restoreCertificate(byte[] encoded) throws CertificateException {
		return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
	}

	@Override
	public PrivateKey importPrivateKeyFromFile(String fileName) throws IOException, NoSuchAlgorithmException,
			InvalidKeySpecException {
		String pem = new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.US_ASCII);
		// Example: the BEGIN PRIVATE KEY and END PRIVATE KEY lines and every line break are
		// removed, leaving one unbroken Base64 run.
		String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
		try {
			return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(body)));
		} catch (IllegalArgumentException e) {
			// The Base64 decoder throws IllegalArgumentException on characters outside its
			// alphabet; wrapping it keeps callers within the declared exceptions.
			throw new InvalidKeySpecException("Not a PEM PKCS#8 private key: " + fileName, e);
		}
	}

	private static Certificate read(CertificateFactory factory, InputStream in) throws CertificateException, IOException {
		try {
			return factory.generateCertificate(in);
		} finally {
			// Closing in finally releases the file even when generateCertificate throws.
			in.close();
		}
	}
}
