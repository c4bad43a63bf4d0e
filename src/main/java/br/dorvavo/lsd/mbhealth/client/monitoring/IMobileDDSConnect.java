package br.dorvavo.lsd.mbhealth.client.monitoring;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformationSubscribe;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformationUnSubscribe;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;

/**
 * Contract for a single client connection that publishes chat and context-subscription topics and
 * passes every received topic to one listener.
 */
public interface IMobileDDSConnect {

	/**
	 * Register a listener who will be call for every
	 * Subscribed Topic in DDS.
	 * Whenever some node of the Mobile client subscribe to 
	 * some TOPIC the listener must be set with a value Not null
	 *
	 * @param topicListener the listener for subscribed topics
	 */
	public void registerSubTopicListener(PubSubTopicListener topicListener);
	
	/**
	 * Publish chat.
	 *
	 * @param chats the chat message that will be sent
	 * @throws TopicNotRegisteredException the topic not registered exception
	 * @throws DomainParticipantNotCreatedException the domain participant not created exception
	 */
	public void sendMessages(final Chat... chats)throws TopicNotRegisteredException, DomainParticipantNotCreatedException;
	
	/**
	 * Publish context informations subscribe.
	 * The subscription of monitoring will be done in a list of places
	 * that the user wishes to subscribe
	 *
	 * @param requestContextInformations the request context informations regarding places that the user wants to register
	 * @throws TopicNotRegisteredException the topic not registered exception
	 * @throws DomainParticipantNotCreatedException the domain participant not created exception
	 */
	public void publishContextInformationsSubscribe(final  ContextInformationSubscribe... requestContextInformations)throws TopicNotRegisteredException, DomainParticipantNotCreatedException;
	
	/**
	 * Publish context information unsubscribe.
	 *
	 * @param unRequestContextInformation the un request context information
	 * @throws TopicNotRegisteredException the topic not registered exception
	 * @throws DomainParticipantNotCreatedException the domain participant not created exception
	 */
	public void publishContextInformationUnSubscribe(final ContextInformationUnSubscribe... unRequestContextInformation)throws TopicNotRegisteredException, DomainParticipantNotCreatedException;

}
