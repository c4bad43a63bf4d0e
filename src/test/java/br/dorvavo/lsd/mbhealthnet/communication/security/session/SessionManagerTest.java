package br.dorvavo.lsd.mbhealthnet.communication.security.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import br.dorvavo.lsd.mbhealthnet.communication.security.KeyMaterial;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.AsymmetricEncrypter;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SymmetricEncrypter;

import org.junit.Test;

public class SessionManagerTest {

	@Test
	public void keepsOneAesSecretKeyAndReadsTheNodeCertificateAndKeyFromItsPaths() throws Exception {
		SessionManager session = SessionManager.getInstance();
		byte[] secretKey = session.getSecretKey();
		assertEquals(16, secretKey.length);
		assertSame(secretKey, session.getSecretKey());
		byte[] sealed = SymmetricEncrypter.encrypt(secretKey, "data".getBytes());
		assertArrayEquals("data".getBytes(), SymmetricEncrypter.decrypt(secretKey, sealed));

		session.setCertPath(KeyMaterial.path("node1.crt"));
		session.setPrivateKeyPath(KeyMaterial.path("node1.key"));
		byte[] sealedForNode = AsymmetricEncrypter.encryptUsingPublicKeyRSA(session.getNodeCertificate().getPublicKey(),
				"data".getBytes());
		assertArrayEquals("data".getBytes(), AsymmetricEncrypter.decryptUsingPrivateKeyRSA(session.getPrivateKey(), sealedForNode));
	}
}
