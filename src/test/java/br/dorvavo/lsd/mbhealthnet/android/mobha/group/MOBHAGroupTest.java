/*
 * Tests MOBHAGroup with the helpers of the OnTheGateway base class. One test passes a filled
 * sample of each of the eight publication types to its publish method and checks that each
 * arrives. The other publishes a GroupRequest and checks four subscriptions with
 * assertOnlyAnswersForTheUserArrive: Group, GroupList, GroupInvite and GroupUser. A new MOBHAGroup
 * is built before each test.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.group;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;

import org.junit.Before;
import org.junit.Test;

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
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHAGroupTest extends OnTheGateway {

	private MOBHAGroup group;

	@Before
	public void connect() throws Exception {
		group = new MOBHAGroup();
	}

	@Test
	public void eachPublicationReachesAService() throws Exception {
		// TopicSamples.filled with seed "p" puts "p.<fieldName>" in every string field, that
		// text's length in every int, true in every boolean, and two elements in every array.
		assertPublicationsArrive(
				publication(filled(GroupCreate.class, "p"), group::publishGroupCreate),
				publication(filled(GroupRemove.class, "p"), group::publishGroupRemove),
				publication(filled(GroupRequest.class, "p"), group::publishGroupRequest),
				publication(filled(GroupListRequest.class, "p"), group::publishGroupListRequest),
				publication(filled(GroupInviteUser.class, "p"), group::publishGroupInviteUser),
				publication(filled(GroupRemoveUser.class, "p"), group::publishGroupRemoveUser),
				publication(filled(GroupPublicEntrance.class, "p"), group::publishGroupPublicEntrance),
				publication(filled(GroupUserRequest.class, "p"), group::publishGroupUserRequest));
	}

	@Test
	public void eachSubscriptionGetsOnlyTheAnswersForItsUser() throws Exception {
		// A single GroupRequest, filled with seed "request", serves all four answer subscriptions.
		assertOnlyAnswersForTheUserArrive(publication(filled(GroupRequest.class, "request"), group::publishGroupRequest),
				answer(Group.class, group::subscribeToGroup),
				answer(GroupList.class, group::subscribeGroupList),
				answer(GroupInvite.class, group::subscribeToGroupInvite),
				answer(GroupUser.class, group::subscribeToGroupUser));
	}
}
