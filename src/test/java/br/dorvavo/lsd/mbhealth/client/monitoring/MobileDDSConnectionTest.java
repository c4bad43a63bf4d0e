/*
 * Checks that MobileDDSConnection carries samples between "ana" and a service node on the gateway
 * that OnTheGateway starts. One connection, built once from settings.properties, is shared by
 * every test. Chats and context subscribe or unsubscribe samples sent through it must reach a
 * subscribed service node in order and field for field. Only status, chat and context samples
 * addressed to "ana" may reach its registered listener. A status sent while the listener is null
 * must not kill a thread.
 */
package br.dorvavo.lsd.mbhealth.client.monitoring;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;

import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformation;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformationSubscribe;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformationUnSubscribe;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.contextUserStatus;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MobileDDSConnectionTest extends OnTheGateway {

	/**
	 * Static so all tests use one connection; each test registers its own listener on it.
	 */
	private static MobileDDSConnection connection;

	/** The connection is one per process: it is made once, on this class's gateway, for "ana". */
	@BeforeClass
	public static void connect() throws Exception {
		try (InputStream settings = new FileInputStream("settings.properties")) {
			// JUnit 4 runs the superclass's @BeforeClass first, so the gateway is already
			// listening on gateway_port when the connection is made here.
			connection = MobileDDSConnection.getInstance(settings, "ana");
		}
	}

	@Test
	public void chatsAndContextSubscriptionsReachTheService() throws Exception {
		// The two chats use the same send method, so their order at the service node shows that
		// sends keep order.
		assertPublicationsArrive(
				publication(filled(Chat.class, "c1"), connection::sendMessages),
				publication(filled(Chat.class, "c2"), connection::sendMessages),
				publication(filled(ContextInformationSubscribe.class, "s"), connection::publishContextInformationsSubscribe),
				publication(filled(ContextInformationUnSubscribe.class, "u"), connection::publishContextInformationUnSubscribe));
	}

	@Test
	public void statusChatsAndContextForTheUserReachTheListener() throws Exception {
		Inbox listener = new Inbox();
		connection.registerSubTopicListener(listener);
		// Chats are filtered by plain value: not "secure".
		Object[] others = {
				set(filled(Chat.class, "o"), "toUserName", "bob", "secure", false),
				set(filled(ContextInformation.class, "o"), "requestorUserName", "bob")};
		// These must reach the listener in exactly this order; they differ from the others only in
		// the addressee.
		Object[] addressed = {
				filled(contextUserStatus.class, "status"),
				set(filled(Chat.class, "c"), "toUserName", "ana", "secure", false),
				set(filled(ContextInformation.class, "i"), "requestorUserName", "ana")};
		// The subscribe request goes first, so the connection's subscriptions are in place before
		// the service node publishes.
		assertOnlyAddressedArrive(listener,
				publication(filled(ContextInformationSubscribe.class, "s"), connection::publishContextInformationsSubscribe), others, addressed);
	}

	@Test
	public void aStatusBeforeAnyListenerIsDroppedWithoutFailingItsDelivery() throws Exception {
		assertSampleBeforeAnyListenerIsDropped(connection, connection::registerSubTopicListener,
				filled(contextUserStatus.class, "early"), filled(contextUserStatus.class, "late"));
	}
}
