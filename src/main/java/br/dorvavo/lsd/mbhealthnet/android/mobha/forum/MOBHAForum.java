/*
 * Wraps the inherited man with forum calls: publish methods send forum create, remove, request,
 * add-message and message-request topics unchanged through man.publish, while two subscribe
 * methods register listeners for Forum and ForumMessage topics. man is initialised in the
 * constructor, so no separate setup call is needed before use. Exceptions from man propagate to
 * callers untouched.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.forum;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Forum;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumAddMessage;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumCreate;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumMessage;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumMessageRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumRequest;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

public class MOBHAForum extends MobileClient{


	public MOBHAForum() throws DomainParticipantNotCreatedException {
		super();
		// Initialisation follows super() so man is ready before any publish or subscribe call on
		// this instance.
		man.inicialize();
	}

	/**
	 * Declares a wider exception set than most publish methods here, so callers must also handle
	 * publisher, data writer, topic creation and invalid topic failures.
	 */
	public void publishForumCreate(ForumCreate topic) throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException{
		man.publish(topic);
	}

	public void publishForumRemove(ForumRemove topic) throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException{
		man.publish(topic);
	}

	public void publishForumRequest(ForumRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	/**
	 * Subscribes to Forum topics; filter.append() builds the filter argument, so filter must not
	 * be null.
	 */
	public void subscribeToForum(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.subscribe(topicListener, new Forum(), filter.append());
	}

	public void publishForumAddMessage(ForumAddMessage topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishForumMessageRequest(ForumMessageRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}


	/**
	 * Same pattern as subscribeToForum but for ForumMessage topics; each call passes a fresh
	 * ForumMessage instance as the topic argument.
	 */
	public void subscribeToForumMessage(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.subscribe(topicListener, new ForumMessage(), filter.append());
	}
}
