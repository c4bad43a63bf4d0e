/*
 * Integration tests for GroupCommunicationManager that run against real gateways started
 * in-process on the port read from settings.properties. Each test builds Node objects that connect
 * over MR-UDP, join groups and send groupcasts. Each node's listener queues the content it
 * receives, and the tests poll that queue with a 10-second timeout. settle() is called before
 * sending so that the gateway has applied a node's joins and leaves first. Teardown disconnects
 * every node and then stops every gateway the test started.
 */
package lac.cnclib.net.groups;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lac.cnclib.gateway.Gateway;
import lac.cnclib.net.NodeConnection;
import lac.cnclib.net.NodeConnectionListener;
import lac.cnclib.net.mrudp.MrUdpNodeConnection;
import lac.cnclib.net.mrudp.MrUdpNodeConnectionReliableSocketProfile;
import lac.cnclib.sddl.message.ApplicationMessage;
import lac.cnclib.sddl.message.Message;
import net.rudp.ReliableSocket;

public class GroupCommunicationManagerTest {

	/**
	 * These are four distinct groups, used only through equality in the assertions.
	 */
	private static final Group G1 = new Group(1, 1), G2 = new Group(1, 2), G3 = new Group(2, 1),
			G4 = new Group(2, 2);

	/** A node on the gateway: its manager, and what its NodeConnectionListener hears. */
	static class Node implements NodeConnectionListener {
		final MrUdpNodeConnection connection;
		final GroupCommunicationManager groups;
		/**
		 * Holds message contents in arrival order, so the assertions check both which messages
		 * arrive and their order.
		 */
		final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
		/**
		 * Holds the wasHandover flag of each reconnect, so a test can wait for a handover and
		 * check it.
		 */
		final BlockingQueue<Boolean> handovers = new LinkedBlockingQueue<Boolean>();

		/**
		 * The manager is built on the connection, and the listener is added, before connect. That
		 * way nothing the gateway sends right after connecting is missed.
		 */
		Node(SocketAddress gateway) throws IOException {
			connection = new MrUdpNodeConnection(new ReliableSocket(new MrUdpNodeConnectionReliableSocketProfile()));
			groups = new GroupCommunicationManager(connection);
			connection.addNodeConnectionListener(this);
			connection.connect(gateway);
		}

		/**
		 * Returns null after 10 seconds of silence, so a missing message fails the assertEquals
		 * instead of blocking the test.
		 */
		Object next() throws InterruptedException {
			return received.poll(10, SECONDS);
		}

		@Override
		public void newMessageReceived(NodeConnection remoteCon, Message message) {
			received.add(message.getContentObject());
		}

		@Override
		public void reconnected(NodeConnection remoteCon, SocketAddress endPoint, boolean wasHandover,
				boolean wasMandatory) {
			handovers.add(wasHandover);
		}

		@Override
		public void connected(NodeConnection remoteCon) {
		}

		@Override
		public void disconnected(NodeConnection remoteCon) {
		}

		@Override
		public void unsentMessages(NodeConnection remoteCon, List<Message> unsentMessages) {
		}

		@Override
		public void internalException(NodeConnection remoteCon, Exception e) {
		}
	}

	/**
	 * Holds every gateway made by start(), including extra ones, so that teardown stops them all.
	 */
	private final List<Gateway> gateways = new ArrayList<Gateway>();
	private final List<Node> nodes = new ArrayList<Node>();
	private String address;
	private int port;
	private Gateway gateway;

	@Before
	public void startGateway() throws Exception {
		Properties settings = new Properties();
		try (FileInputStream in = new FileInputStream("settings.properties")) {
			settings.load(in);
		}
		address = settings.getProperty("gateway_address");
		port = Integer.parseInt(settings.getProperty("gateway_port"));
		gateway = start(port);
	}

	@After
	public void stopGateways() throws Exception {
		// Nodes are disconnected before the gateways they use are stopped.
		for (Node node : nodes) {
			node.connection.disconnect();
		}
		for (Gateway started : gateways) {
			started.stop();
		}
	}

	private Gateway start(int port) throws IOException {
		Gateway started = new Gateway(port);
		started.start();
		gateways.add(started);
		return started;
	}

	/**
	 * Registering the node lets teardown disconnect it and lets settle() derive its private group
	 * from its index.
	 */
	private Node node(int gatewayPort) throws IOException {
		Node node = new Node(new InetSocketAddress(address, gatewayPort));
		nodes.add(node);
		return node;
	}

	private Node node() throws IOException {
		return node(port);
	}

	/**
	 * The tag list is a fresh mutable ArrayList holding the single tag "text", and the content is
	 * the string itself.
	 */
	private static ApplicationMessage text(String text) {
		ApplicationMessage message = new ApplicationMessage();
		message.setTagList(new ArrayList<String>(Arrays.asList("text")));
		message.setContentObject(text);
		return message;
	}

	/** Returns once the gateway has handled everything that the node sent before. */
	private void settle(Node node) throws Exception {
		// The group's first value is 0, which no test group uses, and its second is the node's
		// index, so no other node receives this message. For example, the third node created uses
		// Group(0, 2). Precondition: the node's queue must be empty, because the echo is expected
		// as the very next item.
		Group own = new Group(0, nodes.indexOf(node));
		node.groups.joinGroup(own);
		node.groups.sendGroupcastMessage(text("settled"), own);
		assertEquals("settled", node.next());
		node.groups.leaveGroup(own);
	}

	@Test
	public void groupcastReachesEachMemberOnceAndNoOtherNode() throws Exception {
		Node one = node(), both = node(), other = node(), sender = node();
		one.groups.joinGroup(G1);
		// both is in G1 and G2. A second copy of "to G1 and G2" would take the place of "to all"
		// and fail that assertion.
		both.groups.joinGroup(Arrays.asList(G1, G2));
		other.groups.joinGroup(G3);
		settle(one);
		settle(both);
		settle(other);

		sender.groups.sendGroupcastMessage(text("to G1"), G1);
		sender.groups.sendGroupcastMessage(text("to G1 and G2"), Arrays.asList(G1, G2));
		sender.groups.sendGroupcastMessage(text("to all"), Arrays.asList(G1, G2, G3));

		for (Node member : Arrays.asList(one, both)) {
			assertEquals("to G1", member.next());
			assertEquals("to G1 and G2", member.next());
			assertEquals("to all", member.next());
		}
		// other is only in G3, so anything sent to G1 or G2 reaching it would come before "to all"
		// and fail this check.
		assertEquals("to all", other.next());
		// The joined groups are expected in join order.
		assertEquals(Arrays.asList(G1, G2), both.groups.getJoinedGroups());
	}

	@Test
	public void leftGroupIsNoLongerDelivered() throws Exception {
		Node member = node(), sender = node();
		member.groups.joinGroup(Arrays.asList(G1, G2));
		settle(member);
		sender.groups.sendGroupcastMessage(text("joined"), G1);
		assertEquals("joined", member.next());

		member.groups.leaveGroup(G1);
		settle(member);
		sender.groups.sendGroupcastMessage(text("left"), G1);
		sender.groups.sendGroupcastMessage(text("still in G2"), G2);

		// "left" was sent before "still in G2" by the same sender, so if it were delivered it
		// would be read here and fail the check.
		assertEquals("still in G2", member.next());
		assertEquals(Arrays.asList(G2), member.groups.getJoinedGroups());
	}

	@Test
	public void pushedMembershipReachesListenerLeavingFirstAndShowsInAllGroups() throws Exception {
		Node node = node();
		BlockingQueue<List<Object>> heard = new LinkedBlockingQueue<List<Object>>();
		node.groups.addMembershipListener(new GroupMembershipListener() {
			@Override
			public void enteringGroups(List<Group> groups) {
				heard.add(Arrays.asList("entering", groups));
			}

			@Override
			public void leavingGroups(List<Group> groups) {
				heard.add(Arrays.asList("leaving", groups));
			}
		});
		node.groups.joinGroup(G1);

		// The first push adds G2 and G3. The second adds G4 and removes G2, and the listener is
		// expected to hear the leaving before the entering.
		gateway.pushMembership(node.connection.getUuid(), Arrays.asList(G2, G3), Collections.<Group>emptyList());
		assertEquals(Arrays.asList("entering", Arrays.asList(G2, G3)), heard.poll(10, SECONDS));
		gateway.pushMembership(node.connection.getUuid(), Arrays.asList(G4), Arrays.asList(G2));

		assertEquals(Arrays.asList("leaving", Arrays.asList(G2)), heard.poll(10, SECONDS));
		assertEquals(Arrays.asList("entering", Arrays.asList(G4)), heard.poll(10, SECONDS));
		// Pushed groups (G3, G4) are expected ahead of the explicitly joined G1. Only G1 counts as
		// joined, so pushed membership is not reported by getJoinedGroups.
		assertEquals(Arrays.asList(G3, G4, G1), node.groups.getAllGroups());
		assertEquals(Arrays.asList(G1), node.groups.getJoinedGroups());
	}

	@Test
	public void handoverToAnotherGatewaySendsExplicitGroupsAgain() throws Exception {
		int otherPort;
		// Port 0 makes the OS pick a free port. The socket is closed right away so that the second
		// gateway can bind that port.
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			otherPort = free.getLocalPort();
		}
		start(otherPort);
		// sender is connected to the second gateway, so the groupcast only reaches moving once
		// moving has arrived there.
		Node moving = node(), sender = node(otherPort);
		moving.groups.joinGroup(Arrays.asList(G1, G2));
		settle(moving);

		moving.connection.disconnect();
		moving.connection.connect(new InetSocketAddress(address, otherPort));
		assertTrue(moving.handovers.poll(10, SECONDS));
		// Settling on the new gateway makes sure the manager's traffic after reconnecting has been
		// handled before the send.
		settle(moving);
		sender.groups.sendGroupcastMessage(text("after handover"), G2);

		// moving never joins G2 again itself, so receiving this message shows that its explicit
		// groups were sent to the new gateway.
		assertEquals("after handover", moving.next());
	}
}
