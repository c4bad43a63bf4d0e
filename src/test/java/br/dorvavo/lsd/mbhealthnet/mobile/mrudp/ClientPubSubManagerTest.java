package br.dorvavo.lsd.mbhealthnet.mobile.mrudp;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import lac.cnclib.gateway.Gateway;

public class ClientPubSubManagerTest {

	public static class Barrier implements Serializable {
	}

	/** Keeps what a subscription receives. */
	static class Inbox implements PubSubTopicListener {
		final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();

		@Override
		public void processTopic(Object ddsTopic) {
			received.add(ddsTopic);
		}

		String next() throws InterruptedException {
			return ((Chat) received.poll(10, SECONDS)).message;
		}
	}

	private Gateway gateway;
	private final List<ClientPubSubManager> nodes = new ArrayList<ClientPubSubManager>();

	@Before
	public void startGateway() throws Exception {
		Properties settings = new Properties();
		try (FileInputStream in = new FileInputStream("settings.properties")) {
			settings.load(in);
		}
		gateway = new Gateway(Integer.parseInt(settings.getProperty("gateway_port")));
		gateway.start();
	}

	@After
	public void stopGateway() throws Exception {
		for (ClientPubSubManager node : nodes) {
			node.finish();
		}
		gateway.stop();
	}

	private ClientPubSubManager node() {
		ClientPubSubManager node = new ClientPubSubManager();
		node.inicialize();
		nodes.add(node);
		return node;
	}

	/** Returns once the gateway has handled everything that the node sent before. */
	private static void settle(ClientPubSubManager node) throws Exception {
		CountDownLatch back = new CountDownLatch(1);
		node.subscribe(topic -> back.countDown(), new Barrier());
		node.publish(new Barrier());
		assertTrue(back.await(10, SECONDS));
	}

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
		settle(all);
		settle(bob);

		sender.publish(chat("ana", "hi ana"));
		sender.publish(chat("bob", "hi bob"));

		assertEquals("hi ana", allInbox.next());
		assertEquals("hi bob", allInbox.next());
		assertEquals("hi bob", bobInbox.next());
	}

	@Test
	public void unsubscribedListenerHearsNothingMore() throws Exception {
		ClientPubSubManager subscriber = node(), sender = node();
		Inbox dropped = new Inbox(), kept = new Inbox();
		String droppedId = subscriber.subscribe(dropped, new Chat());
		subscriber.subscribe(kept, new Chat());
		settle(subscriber);

		subscriber.unsubscribe(Chat.class.getName(), droppedId);
		sender.publish(chat("ana", "after"));

		assertEquals("after", kept.next());
		assertNull(dropped.received.poll());
	}

	@Test
	public void gatewayFailureReachesExceptionListener() throws Exception {
		ClientPubSubManager node = node();
		BlockingQueue<Exception> failures = new LinkedBlockingQueue<Exception>();
		node.addSystemExceptionListener(failures::add);

		node.subscribe(new Inbox(), new Chat(), new EqualsAppend("noSuchField", "x").append());

		assertEquals(NoSuchFieldException.class, failures.poll(10, SECONDS).getClass());
	}

	@Test
	public void publicationWhileGatewayIsDownArrivesAfterItIsBack() throws Exception {
		ClientPubSubManager subscriber = node(), sender = node();
		Inbox inbox = new Inbox();
		subscriber.subscribe(inbox, new Chat());
		settle(subscriber);

		gateway.stop();
		sender.publish(chat("ana", "while down"));
		gateway.start();

		assertEquals("while down", inbox.next());
	}
}
