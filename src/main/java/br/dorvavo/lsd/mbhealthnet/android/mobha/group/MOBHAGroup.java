/*
 * Wraps the inherited man with group calls: eight publish methods pass group create, remove,
 * request, list request, invite user, remove user, public entrance and user request topics
 * unchanged to man.publish, and four subscribe methods register listeners for Group, GroupList,
 * GroupInvite and GroupUser topics with a filter built by filter.append(). The constructor
 * initialises man, so instances are usable as soon as they are built. Exceptions raised by man
 * reach the caller unchanged.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.group;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Group;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupCreate;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupInvite;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupInviteUser;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupList;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupListRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupPublicEntrance;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupRemoveUser;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupUser;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupUserRequest;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

public class MOBHAGroup extends MobileClient{
	public MOBHAGroup() throws DomainParticipantNotCreatedException {
		super();
		// Called after super() so man is initialised before any method of this instance publishes
		// or subscribes.
		man.inicialize();
	}
	/**
	 * Create and remove declare publisher, topic creation, data writer and invalid topic
	 * exceptions on top of the two that the other methods declare.
	 */
	public void publishGroupCreate(GroupCreate topic) throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException{
		man.publish(topic);
	}

	public void publishGroupRemove(GroupRemove topic) throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException{
		man.publish(topic);
	}

	public void publishGroupRequest(GroupRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void subscribeToGroup(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		// The Group instance is created per call and serves only as the topic argument; a null
		// filter fails with NullPointerException at filter.append().
		man.subscribe(topicListener, new Group(), filter.append());
	}

	public void publishGroupListRequest(GroupListRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	/**
	 * Unlike its siblings this method's name lacks the To; it still subscribes to GroupList topics
	 * the same way.
	 */
	public void subscribeGroupList(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.subscribe(topicListener, new GroupList(), filter.append());
	}

	public void publishGroupInviteUser(GroupInviteUser topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	/**
	 * Subscribes to GroupInvite topics, while publishGroupInviteUser above sends GroupInviteUser
	 * topics; the two are distinct types.
	 */
	public void subscribeToGroupInvite(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.subscribe(topicListener, new GroupInvite(), filter.append());
	}

	public void publishGroupRemoveUser(GroupRemoveUser topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishGroupPublicEntrance(GroupPublicEntrance topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishGroupUserRequest(GroupUserRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void subscribeToGroupUser(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		// Registers a listener for GroupUser topics with the filter from filter.append(), as the
		// other subscribe methods do.
		man.subscribe(topicListener, new GroupUser(), filter.append());
	}

}
