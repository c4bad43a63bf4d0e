package br.dorvavo.lsd.mbhealthnet.communication.security.certificate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.dorvavo.lsd.mbhealthnet.communication.security.KeyMaterial;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.AsymmetricEncrypter;

import java.security.PrivateKey;
import java.security.cert.Certificate;

import org.junit.Test;

/** The certificate manager that the secure managers get from CertificateManagerFactory. */
public class X509CertificateManagerTest {

	private final CertificateManager manager = CertificateManagerFactory.getCertificateManager(
			CertificateManagerFactory.X509_CERTIFICATE_MANAGER);

	@Test
	public void importedCertificatesValidateOnlyAgainstTheKeyThatSignedThemAndRestoreFromTheirEncoding() throws Exception {
		Certificate ca = manager.importCertificateFromFile(KeyMaterial.path("ca.crt"));
		Certificate node = manager.importCertificateFromFile(KeyMaterial.path("node1.crt"));
		Certificate rogue = manager.importCertificateFromFile(KeyMaterial.path("rogue.crt"));

		assertTrue(manager.validate(ca, node));
		assertFalse("same issuer name, other key", manager.validate(ca, rogue));
		assertFalse(manager.validate(node, ca));
		assertEquals(node, manager.restoreCertificate(node.getEncoded()));
	}

	@Test
	public void importedPemPrivateKeyOpensWhatItsCertificateSealed() throws Exception {
		Certificate node = manager.importCertificateFromFile(KeyMaterial.path("node1.crt"));
		PrivateKey key = manager.importPrivateKeyFromFile(KeyMaterial.path("node1.key"));

		byte[] sealed = AsymmetricEncrypter.encryptUsingPublicKeyRSA(node.getPublicKey(), "secret".getBytes());
		assertArrayEquals("secret".getBytes(), AsymmetricEncrypter.decryptUsingPrivateKeyRSA(key, sealed));
	}
}
