/*
 * Declares the secure DDS contract: every operation of DDSPubSubService, plus publish and
 * subscribe variants that take extra flags. SecureDDSPubSubManager implements this interface but
 * declares none of these three methods, so it takes them from its base class.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.DDSPubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;

public interface SecureDDSPubSubService extends DDSPubSubService{
	
	public void publish(Object ddsTopic, boolean responseRequired) throws DomainParticipantNotCreatedException, TopicNotRegisteredException;
	
	public String subscribe(PubSubTopicListener topicListener, Object ddsTopic, boolean ignoreOwnPublication) throws DomainParticipantNotCreatedException, TopicNotRegisteredException;

	/**
	 * Combines the filter expression of an AppendExpression with the ignoreOwnPublication flag in
	 * one subscription call.
	 */
	public String subscribe(PubSubTopicListener topicListener, Object ddsTopic,
			AppendExpression appendExpression, boolean ignoreOwnPublication)
			throws DomainParticipantNotCreatedException,
			TopicNotRegisteredException;

}
