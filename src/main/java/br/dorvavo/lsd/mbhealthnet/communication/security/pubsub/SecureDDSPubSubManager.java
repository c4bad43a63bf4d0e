/*
 * Wraps a DDS publish/subscribe service with the secure layer of SecurePubSubManager. Each
 * instance creates its own DDSPubSubManager and a random UUID, and hands the service to the base
 * class through getPubSubService and the UUID through getUuid. Both inicialize overloads first
 * register the security topic types on that DDS service and only then call the base inicialize.
 * The no-argument overload also reads the certificate and private key paths from
 * settings.properties in the working directory before passing them on.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.DDSPubSubManager;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.DDSPubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.AuthenticationFailedTopicTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.AuthenticationSuccessTopicTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.InvalidCertificateTopicTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.SecureChallengeTopicTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.SessionKeyRequestTopicTypeSupport;

import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.TypeSupport;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

public class SecureDDSPubSubManager extends SecurePubSubManager implements
		SecureDDSPubSubService {

	/**
	 * Created with the instance and returned unchanged by getPubSubService, so registrations made
	 * here and in the base class all go to this one DDS service.
	 */
	private DDSPubSubService ddsPubSubService = new DDSPubSubManager();
	/**
	 * Random per instance. The no-argument inicialize uses it as the node id, and getUuid always
	 * returns it, even when the other overload is given a different nodeUuid.
	 */
	private String uuid = UUID.randomUUID().toString();
	private String certificateFilePath;
	private String privateKeyFilePath;

	public SecureDDSPubSubManager() throws DomainParticipantNotCreatedException {
	}
	
	
	public void inicialize() {
		registerSecureTopics();
		// Must run before the call below because it fills certificateFilePath and
		// privateKeyFilePath, which are null until then.
		loadProperties();
		super.inicialize(uuid, certificateFilePath, privateKeyFilePath);
	}

	/**
	 * Use this only if you know you are going to register or have already
	 * registered the topics that require security
	 * 
	 * @param nodeUuid
	 * @param certificateFilePath
	 * @param privateKeyFilePath
	 */
	@Override
	public void inicialize(String nodeUuid, String certificateFilePath,
			String privateKeyFilePath) {
		registerSecureTopics();
		super.inicialize(nodeUuid, certificateFilePath, privateKeyFilePath);
	}

	private void loadProperties() {

		Properties properties = new Properties();
		FileInputStream inputStream = null;

		try {
			inputStream = new FileInputStream("settings.properties");
		} catch (FileNotFoundException e1) {
			// A missing settings file stops initialization with an unchecked exception, before the
			// base class is initialized.
			throw new RuntimeException(e1);
		}

		try {

			// loading properties
			properties.load(inputStream);

			// Properties.getProperty returns null for an absent key, so a file without these
			// entries leaves the paths null instead of failing here.
			certificateFilePath = properties.getProperty("certificate_path");
			privateKeyFilePath = properties.getProperty("private_key_path");

		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * This will register secure-topics to this current service. To register a
	 * specific non-secure topic on this secure-service, just register its
	 * typesuport calling the registerTopic method.
	 */
	private void registerSecureTopics() {

		try {

			// register security topics and secure your own topics. If you want
			// a non-secure topic being managed by this secure service, so
			// register its typesuport by calling the method registerTopic.
			
			DDSPubSubService ddsPubSubService = (DDSPubSubService) getPubSubService();
			
			// The cast requires getPubSubService to return a DDSPubSubService. A failing
			// registration is printed, the rest of this block is skipped, and inicialize still
			// continues.
			ddsPubSubService.registerTopic(new SessionKeyRequestTopicTypeSupport());
			ddsPubSubService.registerTopic(new InvalidCertificateTopicTypeSupport());
			ddsPubSubService.registerTopic(new SecureChallengeTopicTypeSupport());
			ddsPubSubService.registerTopic(new AuthenticationSuccessTopicTypeSupport());
			ddsPubSubService.registerTopic(new AuthenticationFailedTopicTypeSupport());
			ddsPubSubService.registerTopic(new SecureChallengeTopicTypeSupport());

		} catch (TopicNotRegisteredException e) {
			e.printStackTrace();
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}

	}

	

	@Override
	public ReturnCode_t registerTopic(TypeSupport topicTypeSupport)
			throws TopicNotRegisteredException {
		DDSPubSubService ddsPubSubService = null;
		try {
			ddsPubSubService = (DDSPubSubService) getPubSubService();
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}

		// Delegates to the same DDS service used for the security topics, so extra topic types
		// registered here share it.
		return ddsPubSubService.registerTopic(topicTypeSupport);
	}

	@Override
	protected NodePubSubService getPubSubService()
			throws DomainParticipantNotCreatedException {

		return ddsPubSubService;
	}

	@Override
	protected String getUuid() {

		return uuid;
	}
	
	

}
