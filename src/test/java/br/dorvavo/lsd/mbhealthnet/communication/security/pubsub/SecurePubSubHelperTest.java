/*
 * Tests two parts of SecurePubSubHelper. Long byte arrays are sealed with a node's public key in
 * 100-byte slots and opened with its private key. Topic samples are encrypted field by field with
 * a fresh symmetric key: strings also carry the hash of their plain value, and byte arrays are
 * encrypted whole.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Alert;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples;
import br.dorvavo.lsd.mbhealthnet.communication.security.KeyMaterial;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SecureSerializeHelper;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SymmetricEncrypter;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.AuthenticationSuccessTopic;
import br.dorvavo.lsd.mbhealthnet.communication.util.Shar1Helper;

import java.util.Random;

import org.junit.Test;

public class SecurePubSubHelperTest {

	@Test
	public void longDataRoundTripsThroughRsaInHundredByteSlots() throws Exception {
		// 250 bytes give 250/100+1 = 3 slots (100, 100, 50); 300 bytes give 4 slots (100, 100, 100
		// and an empty one).
		for (int length : new int[] { 250, 300 }) {
			byte[] data = new byte[length];
			// Seeding with the length makes the data the same on every run.
			new Random(length).nextBytes(data);
			byte[] sealed = SecurePubSubHelper.encryptLongDataUsingPublicKey(KeyMaterial.certificate("node1").getPublicKey(), data);
			// A multiple of 100 ends with an empty slot.
			assertEquals(length / 100 + 1, SecureSerializeHelper.restoreMatrix(sealed).size());
			assertArrayEquals(data, SecurePubSubHelper.decryptLongDataUsingPrivateKey(KeyMaterial.privateKey("node1"), sealed));
		}
	}

	@Test
	public void stringsCarryTheHashOfTheirPlainValueAndEveryFieldDecryptsBack() throws Exception {
		byte[] key = SymmetricEncrypter.nextSecretKey().getEncoded();
		Alert alert = new Alert("ana", "hello", "high", new String[] { "rui" }, new String[] { "ward" }, true);
		Alert sealed = (Alert) SecurePubSubHelper.encryptTopic(alert, key);
		// An encrypted string is the cipher text, then ": :", then the hash of the plain value.
		String[] userName = sealed.userName.split(": :");
		assertFalse(userName[0].contains("ana"));
		assertEquals(Shar1Helper.digestAsString(Shar1Helper.digest("ana".getBytes())), userName[1]);
		// Elements of string arrays are sealed the same way as single string fields.
		assertEquals(Shar1Helper.digestAsString(Shar1Helper.digest("rui".getBytes())), sealed.toUser[0].split(": :")[1]);
		// Every field, including the boolean, must come back equal after decryption with the same
		// key.
		TopicSamples.assertFieldsEqual(alert, SecurePubSubHelper.decryptTopic(sealed, key));

		AuthenticationSuccessTopic bytes = new AuthenticationSuccessTopic();
		bytes.uuid = "u";
		bytes.kdcCertificate = new byte[] { 1, 2, 3 };
		// An empty array must survive the round trip as an empty array, not as null.
		bytes.secureContent = new byte[0];
		AuthenticationSuccessTopic sealedBytes = (AuthenticationSuccessTopic) SecurePubSubHelper.encryptTopic(bytes, key);
		// The 3 plain bytes are replaced by 16 encrypted bytes, and no hash is appended.
		assertEquals(16, sealedBytes.kdcCertificate.length);
		AuthenticationSuccessTopic back = (AuthenticationSuccessTopic) SecurePubSubHelper.decryptTopic(sealedBytes, key);
		assertArrayEquals(bytes.kdcCertificate, back.kdcCertificate);
		assertArrayEquals(bytes.secureContent, back.secureContent);
	}
}
