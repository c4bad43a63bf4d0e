/*
 * Declares the two chat operations: registering a listener for incoming chat messages and
 * publishing an outgoing one. MOBHAChat implements it and uses its stored user name to filter what
 * it receives.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.chat;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;

public interface IMOBHAChat {

	/**
	 * Declares two checked exceptions, while publishChat declares six. Code calling through the
	 * interface must handle the larger set when it publishes.
	 */
	public void registerSubTopicListener(PubSubTopicListener pubSubTopicListener)
		throws TopicNotRegisteredException, DomainParticipantNotCreatedException;
	
	public void publishChat(Chat chat)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
}
