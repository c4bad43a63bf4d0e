// Stand-in for the key distribution centre (KDC) of MBHealthNet's secure publish/subscribe layer,
// the server that checks a node's certificate and hands it the session key of a topic. It answers
// SessionKeyRequestTopic over any NodePubSubService (a DDS node or a client of the gateway).
package kdc;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.DDSPubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.CertificateManager;
import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.CertificateManagerFactory;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.EncrypterException;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SecureSerializeHelper;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SymmetricEncrypter;
import br.dorvavo.lsd.mbhealthnet.communication.security.pubsub.SecurePubSubHelper;
import br.dorvavo.lsd.mbhealthnet.communication.security.resource.AuthenticationSuccessMessage;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.AuthenticationSuccessTopic;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.AuthenticationSuccessTopicTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.InvalidCertificateTopic;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.InvalidCertificateTopicTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.SessionKeyRequestTopic;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.SessionKeyRequestTopicTypeSupport;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * For a request whose certificate the CA signed, it answers AuthenticationSuccessTopic: the
 * request's uuid, the KDC's own certificate, and an AuthenticationSuccessMessage (topic name, the
 * topic's AES session key, duration) signed with the KDC's private key and then encrypted for the
 * node's public key in SecurePubSubHelper's long-data format. Every node gets the same key for a
 * topic. Any other certificate gets InvalidCertificateTopic for the request's uuid.
 */
public class KeyDistributionCenter implements PubSubTopicListener {

	/** How long a session key is valid, in milliseconds. */
	public static final long SESSION_KEY_DURATION = 30 * 60 * 1000;

	private final NodePubSubService service;
	private final Certificate certificate;
	private final PrivateKey privateKey;
	private final Certificate caCertificate;
	private final CertificateManager certificates = CertificateManagerFactory.getCertificateManager();
	private final Map<String, byte[]> sessionKeys = new HashMap<String, byte[]>();

	/** Subscribes SessionKeyRequestTopic on service (over DDS it registers the KDC's topic types first). */
	public KeyDistributionCenter(NodePubSubService service, Certificate certificate, PrivateKey privateKey,
			Certificate caCertificate) throws DomainParticipantNotCreatedException, TopicNotRegisteredException {
		this.service = service;
		this.certificate = certificate;
		this.privateKey = privateKey;
		this.caCertificate = caCertificate;
		if (service instanceof DDSPubSubService) {
			DDSPubSubService dds = (DDSPubSubService) service;
			dds.registerTopic(new SessionKeyRequestTopicTypeSupport());
			dds.registerTopic(new AuthenticationSuccessTopicTypeSupport());
			dds.registerTopic(new InvalidCertificateTopicTypeSupport());
		}
		service.subscribe(this, new SessionKeyRequestTopic());
	}

	@Override
	public void processTopic(Object topic) {
		SessionKeyRequestTopic request = (SessionKeyRequestTopic) topic;
		try {
			Certificate node;
			try {
				node = certificates.restoreCertificate(request.certificate);
			} catch (CertificateException e) {
				node = null;
			}
			if (node == null || !certificates.validate(caCertificate, node)) {
				InvalidCertificateTopic answer = new InvalidCertificateTopic();
				answer.uuid = request.uuid;
				service.publish(answer);
				return;
			}
			AuthenticationSuccessMessage message = new AuthenticationSuccessMessage();
			message.topicName = request.topicName;
			message.sessionKey = sessionKey(request.topicName);
			message.durationTime = SESSION_KEY_DURATION;
			message.ticket = new byte[0];
			Cipher signer = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			signer.init(Cipher.ENCRYPT_MODE, privateKey);
			byte[] signed = signer.doFinal(SecureSerializeHelper.payloadAsMbhnByteArray(message));

			AuthenticationSuccessTopic answer = new AuthenticationSuccessTopic();
			answer.uuid = request.uuid;
			answer.kdcCertificate = certificate.getEncoded();
			answer.secureContent = SecurePubSubHelper.encryptLongDataUsingPublicKey(node.getPublicKey(), signed);
			service.publish(answer);
		} catch (EncrypterException | IOException | GeneralSecurityException | DomainParticipantNotCreatedException
				| TopicNotRegisteredException e) {
			throw new IllegalStateException("KDC could not answer " + request.uuid, e);
		}
	}

	private synchronized byte[] sessionKey(String topicName) throws EncrypterException {
		byte[] key = sessionKeys.get(topicName);
		if (key == null) {
			key = SymmetricEncrypter.nextSecretKey().getEncoded();
			sessionKeys.put(topicName, key);
		}
		return key;
	}
}
