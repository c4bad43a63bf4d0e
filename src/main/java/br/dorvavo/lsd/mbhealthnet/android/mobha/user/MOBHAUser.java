/*
 * Wraps the inherited man with user calls: publish methods send user add, request, invite friend,
 * invite request, accept friend, friend request, remove friend and disable topics unchanged
 * through man.publish, and three subscribe methods register listeners for User, UserInvite and
 * UserFriend topics. The constructor initialises man, and every method declares only
 * TopicNotRegisteredException and DomainParticipantNotCreatedException.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.user;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.User;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAcceptFriend;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAdd;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserDisable;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserFriend;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserFriendRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserInvite;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserInviteFriend;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserInviteRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserRemoveFriend;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserRequest;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

public class MOBHAUser extends MobileClient{

	public MOBHAUser() throws DomainParticipantNotCreatedException {
		super();
		// Initialises man after super() so this instance can publish and subscribe without a
		// further setup call.
		man.inicialize();
	}

	public void publishUserAdd(UserAdd topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishUserRequest(UserRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	/**
	 * A new User instance is the topic argument; filter.append() supplies the filter, so a null
	 * filter throws NullPointerException here.
	 */
	public void subscribeToUser(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.subscribe(topicListener, new User(), filter.append());
	}

	/**
	 * Its name reads publisher rather than publish, but it publishes a UserInviteFriend topic like
	 * the other publish methods.
	 */
	public void publisherUserInviteFriend(UserInviteFriend topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishUserInviteRequest(UserInviteRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void subscribeToUserInvite(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		// Listens for UserInvite topics, a different type from the UserInviteFriend and
		// UserInviteRequest topics this class publishes.
		man.subscribe(topicListener, new UserInvite(), filter.append());
	}

	public void publishUserAcceptFriend(UserAcceptFriend topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishUserFriendRequest(UserFriendRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void subscribeToUserFriend(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		// Listens for UserFriend topics with the same filter handling as subscribeToUser.
		man.subscribe(topicListener, new UserFriend(), filter.append());
	}

	public void publishUserRemoveFriend(UserRemoveFriend topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	/**
	 * Sends a UserDisable topic through man.publish; nothing here changes local state.
	 */
	public void publishUserDisable(UserDisable topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

}
