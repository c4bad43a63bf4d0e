/*
 * Tests MOBHAForum with the helpers of the OnTheGateway base class. One test passes a filled
 * sample of each of the five publication types to its publish method and checks that each arrives.
 * The other publishes a ForumRequest and checks the Forum and ForumMessage subscriptions with
 * assertOnlyAnswersForTheUserArrive. A new MOBHAForum is built before each test.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.forum;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;

import org.junit.Before;
import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Forum;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumAddMessage;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumCreate;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumMessage;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumMessageRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ForumRequest;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHAForumTest extends OnTheGateway {

	private MOBHAForum forum;

	@Before
	public void connect() throws Exception {
		forum = new MOBHAForum();
	}

	@Test
	public void eachPublicationReachesAService() throws Exception {
		// Every sample is filled with seed "p": a string field holds "p.<fieldName>", an int the
		// length of that text, and an array two elements.
		assertPublicationsArrive(
				publication(filled(ForumCreate.class, "p"), forum::publishForumCreate),
				publication(filled(ForumRemove.class, "p"), forum::publishForumRemove),
				publication(filled(ForumRequest.class, "p"), forum::publishForumRequest),
				publication(filled(ForumAddMessage.class, "p"), forum::publishForumAddMessage),
				publication(filled(ForumMessageRequest.class, "p"), forum::publishForumMessageRequest));
	}

	@Test
	public void eachSubscriptionGetsOnlyTheAnswersForItsUser() throws Exception {
		// One request is published for both subscriptions. Its seed "request" makes its strings
		// read "request.<fieldName>".
		assertOnlyAnswersForTheUserArrive(publication(filled(ForumRequest.class, "request"), forum::publishForumRequest),
				answer(Forum.class, forum::subscribeToForum),
				answer(ForumMessage.class, forum::subscribeToForumMessage));
	}
}
