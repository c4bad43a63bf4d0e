/*
 * Tests MOBHAUser with the helpers of the OnTheGateway base class. One test passes a filled sample
 * of each of the eight publication types to its publish method and checks that each arrives. The
 * other publishes a UserRequest and checks the User, UserInvite and UserFriend subscriptions with
 * assertOnlyAnswersForTheUserArrive. A new MOBHAUser is built before each test.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.user;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;

import org.junit.Before;
import org.junit.Test;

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
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHAUserTest extends OnTheGateway {

	private MOBHAUser user;

	@Before
	public void connect() throws Exception {
		user = new MOBHAUser();
	}

	@Test
	public void eachPublicationReachesAService() throws Exception {
		// With seed "p", every string field holds "p.<fieldName>" and every int its length. For
		// example, a field named id gets "p.id" and 4.
		assertPublicationsArrive(
				publication(filled(UserAdd.class, "p"), user::publishUserAdd),
				publication(filled(UserRequest.class, "p"), user::publishUserRequest),
				publication(filled(UserInviteFriend.class, "p"), user::publisherUserInviteFriend),
				publication(filled(UserInviteRequest.class, "p"), user::publishUserInviteRequest),
				publication(filled(UserAcceptFriend.class, "p"), user::publishUserAcceptFriend),
				publication(filled(UserFriendRequest.class, "p"), user::publishUserFriendRequest),
				publication(filled(UserRemoveFriend.class, "p"), user::publishUserRemoveFriend),
				publication(filled(UserDisable.class, "p"), user::publishUserDisable));
	}

	@Test
	public void eachSubscriptionGetsOnlyTheAnswersForItsUser() throws Exception {
		// The UserRequest is filled with seed "request" and serves all three answer subscriptions.
		assertOnlyAnswersForTheUserArrive(publication(filled(UserRequest.class, "request"), user::publishUserRequest),
				answer(User.class, user::subscribeToUser),
				answer(UserInvite.class, user::subscribeToUserInvite),
				answer(UserFriend.class, user::subscribeToUserFriend));
	}
}
