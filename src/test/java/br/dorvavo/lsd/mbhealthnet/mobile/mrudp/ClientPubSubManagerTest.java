/*
 * Runs ClientPubSubManager nodes against the gateway started by OnTheGateway. The tests cover
 * delivery and filters, unsubscribing, failures reported back from the gateway, and publishing
 * while the gateway is down. settle waits until the gateway has handled a node's subscriptions.
 * Without it, a publication could reach the gateway before the subscription that should receive
 * it.
 */
package br.dorvavo.lsd.mbhealthnet.mobile.mrudp;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;

public class ClientPubSubManagerTest extends OnTheGateway {

	private static Chat chat(String toUserName, String message) {
		Chat chat = new Chat();
		chat.userName = "carla";
		chat.toUserName = toUserName;
		chat.message = message;
		return chat;
	}

	@Test
	public void publicationReachesSubscribersAndFilteredOnlyMatches() throws Exception {
		ClientPubSubManager all = node(), bob = node(), sender = node();
		Inbox allInbox = new Inbox(), bobInbox = new Inbox();
		all.subscribe(allInbox, new Chat());
		bob.subscribe(bobInbox, new Chat(), new EqualsAppend("toUserName", "bob").append());
		// Both subscribers must settle before sender publishes. Otherwise a subscription still on
		// its way could miss the samples.
		settle(all);
		settle(bob);

		sender.publish(chat("ana", "hi ana"));
		sender.publish(chat("bob", "hi bob"));

		// The unfiltered inbox gets both chats in publish order. bob's inbox gets only the one
		// with toUserName "bob".
		assertEquals("hi ana", allInbox.<Chat>next().message);
		assertEquals("hi bob", allInbox.<Chat>next().message);
		assertEquals("hi bob", bobInbox.<Chat>next().message);
	}

	@Test
	public void unsubscribedListenerHearsNothingMore() throws Exception {
		ClientPubSubManager subscriber = node(), sender = node();
		Inbox dropped = new Inbox(), kept = new Inbox();
		String droppedId = subscriber.subscribe(dropped, new Chat());
		subscriber.subscribe(kept, new Chat());
		settle(subscriber);

		// There is no settle after unsubscribing: the test counts on the gateway handling the
		// unsubscribe before sender's later publication.
		subscriber.unsubscribe(Chat.class.getName(), droppedId);
		sender.publish(chat("ana", "after"));

		assertEquals("after", kept.<Chat>next().message);
		// A plain poll is enough here, because kept has already received "after".
		assertNull(dropped.received.poll());
	}

	@Test
	public void gatewayFailureReachesExceptionListener() throws Exception {
		ClientPubSubManager node = node();
		BlockingQueue<Exception> failures = new LinkedBlockingQueue<Exception>();
		node.addSystemExceptionListener(failures::add);

		// Chat has no noSuchField, so the gateway fails to apply the filter. That failure must
		// come back to this node as a NoSuchFieldException within 10 seconds.
		node.subscribe(new Inbox(), new Chat(), new EqualsAppend("noSuchField", "x").append());

		assertEquals(NoSuchFieldException.class, failures.poll(10, SECONDS).getClass());
	}

	@Test
	public void publicationWhileGatewayIsDownArrivesAfterItIsBack() throws Exception {
		ClientPubSubManager subscriber = node(), sender = node();
		Inbox inbox = new Inbox();
		subscriber.subscribe(inbox, new Chat());
		settle(subscriber);

		// The subscription was settled before the stop. The chat published while the gateway is
		// down must still reach it once the gateway starts again.
		gateway.stop();
		sender.publish(chat("ana", "while down"));
		gateway.start();

		assertEquals("while down", inbox.<Chat>next().message);
	}
}
