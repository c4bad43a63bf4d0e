/*
 * Declares the secure contract at the NodePubSubService level: the same flagged publish and
 * subscribe operations as SecureDDSPubSubService, not tied to DDS, plus a session key request.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;

public interface SecureNodePubSubService extends NodePubSubService{

	public void publish(Object ddsTopic, boolean responseRequired) throws DomainParticipantNotCreatedException, TopicNotRegisteredException;
	
	public String subscribe(PubSubTopicListener topicListener, Object ddsTopic, boolean ignoreOwnPublication) throws DomainParticipantNotCreatedException, TopicNotRegisteredException;

	public String subscribe(PubSubTopicListener topicListener, Object ddsTopic,
			AppendExpression appendExpression, boolean ignoreOwnPublication)
			throws DomainParticipantNotCreatedException,
			TopicNotRegisteredException;
	
	/**
	 * Takes the request as a plain Object rather than a typed topic. SecureDDSPubSubManager
	 * registers a SessionKeyRequestTopicTypeSupport topic type among its security topics.
	 */
	public void requestSessionKey(Object sessionKeyRequest);
	
}
