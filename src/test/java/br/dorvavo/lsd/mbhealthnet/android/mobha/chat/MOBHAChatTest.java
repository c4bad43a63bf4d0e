/*
 * Tests that a chat published through MOBHAChat reaches only the user named in its toUserName.
 * Each user is built from settings.properties, registers its own Inbox, and is handed back only
 * after a note sent to itself has come back. Then ana sends one chat each to bob, to carla and to
 * herself. Each inbox must get exactly its own message, and bob's must hold nothing further.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHAChatTest extends OnTheGateway {

	/**
	 * The settings stream is closed when this method returns, which is after the note has come
	 * back.
	 */
	private static MOBHAChat user(String name, Inbox inbox) throws Exception {
		try (InputStream settings = new FileInputStream("settings.properties")) {
			MOBHAChat chat = new MOBHAChat(name, settings);
			chat.registerSubTopicListener(inbox);
			// A note to oneself comes back once the subscription, sent before it, is in place.
			chat.publishChat(chat(name, name, "note"));
			assertEquals("note", inbox.<Chat>next().message);
			return chat;
		}
	}

	/**
	 * Only sender, recipient and text are set; every other Chat field keeps its default.
	 */
	private static Chat chat(String from, String to, String message) {
		Chat chat = new Chat();
		chat.userName = from;
		chat.toUserName = to;
		chat.message = message;
		return chat;
	}

	@Test
	public void chatReachesOnlyItsToUserName() throws Exception {
		Inbox ana = new Inbox(), bob = new Inbox(), carla = new Inbox();
		MOBHAChat anaChat = user("ana", ana);
		user("bob", bob);
		user("carla", carla);

		anaChat.publishChat(chat("ana", "bob", "hi bob"));
		anaChat.publishChat(chat("ana", "carla", "hi carla"));
		anaChat.publishChat(chat("ana", "ana", "sent"));

		// Each arrives after the chats that ana sent before it, had they reached that user.
		assertEquals("hi bob", bob.<Chat>next().message);
		assertEquals("hi carla", carla.<Chat>next().message);
		assertEquals("sent", ana.<Chat>next().message);
		// poll does not wait. It only checks that nothing besides "hi bob" is queued for bob once
		// ana's last chat has come back to her.
		assertNull(bob.received.poll());
	}
}
