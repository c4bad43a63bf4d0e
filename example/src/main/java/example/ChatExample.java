package example;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import br.dorvavo.lsd.mbhealthnet.android.mobha.chat.MOBHAChat;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import lac.cnclib.gateway.Gateway;

/**
 * The README example: the gateway stand-in runs in this process on the gateway_port of
 * settings.properties; ana, bob and carla connect with MOBHAChat, and each hears only the chats
 * addressed to them.
 */
public class ChatExample {

	/** The chats that each user has received. */
	private static final Map<String, BlockingQueue<Chat>> received = new ConcurrentHashMap<String, BlockingQueue<Chat>>();

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("settings.properties")) {
			settings.load(in);
		}
		// A missing gateway_port makes parseInt throw NumberFormatException before anything
		// starts.
		Gateway gateway = new Gateway(Integer.parseInt(settings.getProperty("gateway_port")));
		gateway.start();

		MOBHAChat ana = user("ana");
		MOBHAChat bob = user("bob");
		// carla needs no handle, because only her inbox is checked.
		user("carla");
		send(ana, "ana", "bob", "Hi Bob, lunch at noon?");
		send(bob, "bob", "ana", "Sure, see you there.");
		send(ana, "ana", "carla", "Carla, are you coming too?");
		// ana's chat to bob went before her chat to carla: had carla got it, it would have come first.
		System.out.println("carla received no other chat: " + received.get("carla").isEmpty());

		gateway.stop();
	}

	/** A user whose listener prints each chat it receives. */
	private static MOBHAChat user(String name) throws Exception {
		BlockingQueue<Chat> inbox = new LinkedBlockingQueue<Chat>();
		// The inbox must be in received before the send below, which polls received.get(to).
		received.put(name, inbox);
		try (InputStream settings = new FileInputStream("settings.properties")) {
			MOBHAChat chat = new MOBHAChat(name, settings);
			chat.registerSubTopicListener(topic -> {
				Chat c = (Chat) topic;
				System.out.println(name + " received from " + c.userName + ": " + c.message);
				inbox.add(c);
			});
			// A note to oneself comes back once the gateway has the user's subscription.
			send(chat, name, name, "online");
			return chat;
		}
	}

	/** Publishes a chat and waits until its addressee has it. */
	private static void send(MOBHAChat chat, String from, String to, String message) throws Exception {
		Chat c = new Chat();
		c.userName = from;
		c.toUserName = to;
		c.message = message;
		chat.publishChat(c);
		// Waiting up to 10 seconds makes each send finish before the next starts, which the carla
		// check depends on.
		if (received.get(to).poll(10, TimeUnit.SECONDS) == null) {
			// A missing delivery ends the example with an exception, not a wrong printout.
			throw new IllegalStateException(to + " received nothing");
		}
	}
}
