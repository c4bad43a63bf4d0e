package br.dorvavo.lsd.mbhealthnet.communication.security;

import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.X509CertificateManager;

import java.io.File;
import java.security.PrivateKey;
import java.security.cert.Certificate;

/**
 * Test helper: the PEM test key material in this package's resources (made with openssl, see the
 * README): ca.crt; kdc, node1 and node2 (.crt signed by the CA, .key); rogue (not signed by it).
 */
public final class KeyMaterial {

	private KeyMaterial() {
	}

	/** The file path of a resource such as "node1.crt". */
	public static String path(String fileName) {
		try {
			// The resource is looked up in this class's package and must lie on the file system; a
			// missing one becomes an AssertionError naming the file.
			return new File(KeyMaterial.class.getResource(fileName).toURI()).getPath();
		} catch (Exception e) {
			throw new AssertionError(fileName, e);
		}
	}

	public static Certificate certificate(String name) throws Exception {
		// name has no extension, e.g. "node1" reads node1.crt.
		return X509CertificateManager.getInstance().importCertificateFromFile(path(name + ".crt"));
	}

	public static PrivateKey privateKey(String name) throws Exception {
		return X509CertificateManager.getInstance().importPrivateKeyFromFile(path(name + ".key"));
	}
}
