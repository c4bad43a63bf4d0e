/*
 * Contract for a node's messaging service: publish a topic object, subscribe a listener with or
 * without a filter expression, and receive a string back. A subscription is cancelled by topic
 * simple name and uuid, and exception listeners can be registered.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;

public interface NodePubSubService {

	public void publish(Object ddsTopic) throws DomainParticipantNotCreatedException, TopicNotRegisteredException;
	
	public String subscribe(PubSubTopicListener listener, Object ddsTopic) throws DomainParticipantNotCreatedException, TopicNotRegisteredException;

	public void unsubscribe(String topicSimpleName, String uuid);
	
	public String subscribe(PubSubTopicListener listener, Object ddsTopic, AppendExpression expression)
			throws DomainParticipantNotCreatedException, TopicNotRegisteredException;

	public void addSystemExceptionListener(SystemExceptionListener listener);
	
}
