package br.dorvavo.lsd.mbhealthnet.mobile.mrudp;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.assertFieldsEqual;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;
import lac.cnclib.gateway.Gateway;

/**
 * Base of the tests that go through the gateway stand-in: one gateway per test class on the
 * gateway_port of settings.properties (so the clients' own settings reach it); nodes made with
 * node() are finished after each test. A service node is just another ClientPubSubManager.
 */
public abstract class OnTheGateway {

	public static class Barrier implements Serializable {
	}

	/** Keeps what a subscription receives. */
	public static class Inbox implements PubSubTopicListener {
		public final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();

		@Override
		public void processTopic(Object ddsTopic) {
			received.add(ddsTopic);
		}

		@SuppressWarnings("unchecked")
		public <T> T next() throws InterruptedException {
			Object sample = received.poll(10, SECONDS);
			assertNotNull("nothing received", sample);
			return (T) sample;
		}
	}

	public interface Send<T> {
		void send(T sample) throws Exception;
	}

	public interface Subscribe {
		void subscribe(PubSubTopicListener listener, Appendable filter) throws Exception;
	}

	/** A sample and the client call that publishes it. */
	public static final class Publication {
		final Object sample;
		final Runnable call;

		private Publication(Object sample, Runnable call) {
			this.sample = sample;
			this.call = call;
		}
	}

	public static <T> Publication publication(T sample, Send<? super T> send) {
		return new Publication(sample, () -> {
			try {
				send.send(sample);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	/** A client's subscription to the answers of one type. */
	public static final class Answer {
		final Class<?> type;
		final Subscribe subscribe;

		private Answer(Class<?> type, Subscribe subscribe) {
			this.type = type;
			this.subscribe = subscribe;
		}
	}

	public static Answer answer(Class<?> type, Subscribe subscribe) {
		return new Answer(type, subscribe);
	}

	protected static Gateway gateway;
	private final List<ClientPubSubManager> nodes = new ArrayList<ClientPubSubManager>();

	@BeforeClass
	public static void startGateway() throws Exception {
		Properties settings = new Properties();
		try (FileInputStream in = new FileInputStream("settings.properties")) {
			settings.load(in);
		}
		gateway = new Gateway(Integer.parseInt(settings.getProperty("gateway_port")));
		gateway.start();
	}

	@AfterClass
	public static void stopGateway() throws Exception {
		gateway.stop();
	}

	@After
	public void finishNodes() {
		for (ClientPubSubManager node : nodes) {
			node.finish();
		}
	}

	protected ClientPubSubManager node() {
		ClientPubSubManager node = new ClientPubSubManager();
		node.inicialize();
		nodes.add(node);
		return node;
	}

	/** Returns once the gateway has handled everything that the node sent before. */
	protected static void settle(ClientPubSubManager node) throws Exception {
		CountDownLatch back = new CountDownLatch(1);
		node.subscribe(topic -> back.countDown(), new Barrier());
		node.publish(new Barrier());
		assertTrue(back.await(10, SECONDS));
	}

	/** A settled service node whose inbox gets every sample of the publications' types. */
	private ClientPubSubManager service(Inbox inbox, Publication... publications) throws Exception {
		ClientPubSubManager service = node();
		Set<Class<?>> types = new LinkedHashSet<Class<?>>();
		for (Publication p : publications) {
			if (types.add(p.sample.getClass())) {
				service.subscribe(inbox, p.sample);
			}
		}
		settle(service);
		return service;
	}

	/**
	 * Makes every call; a service node subscribed to the samples' types receives each sample as
	 * it stands after its call, in order. Returns what the service received.
	 */
	protected List<Object> assertPublicationsArrive(Publication... publications) throws Exception {
		Inbox inbox = new Inbox();
		service(inbox, publications);
		for (Publication p : publications) {
			p.call.run();
		}
		List<Object> received = new ArrayList<Object>();
		for (Publication p : publications) {
			received.add(inbox.next());
			assertFieldsEqual(p.sample, received.get(received.size() - 1));
		}
		return received;
	}

	/** A service node that has the client's request: the client's earlier subscriptions are in place. */
	private ClientPubSubManager serviceAfter(Publication request) throws Exception {
		Inbox requests = new Inbox();
		ClientPubSubManager service = service(requests, request);
		request.call.run();
		assertEquals(request.sample.getClass(), requests.next().getClass());
		return service;
	}

	/**
	 * After the client's request, a service node publishes the others and then the addressed
	 * samples: exactly the addressed ones reach the client's listener, in order.
	 */
	protected void assertOnlyAddressedArrive(Inbox listener, Publication request, Object[] others, Object... addressed)
			throws Exception {
		ClientPubSubManager service = serviceAfter(request);
		for (Object sample : others) {
			service.publish(sample);
		}
		for (Object sample : addressed) {
			service.publish(sample);
		}
		// Had one of the others reached the listener, it would have come first.
		for (Object sample : addressed) {
			assertFieldsEqual(sample, listener.next());
		}
		assertNull(listener.received.poll());
	}

	/**
	 * The client subscribes to each answer type with a filter on userName "ana"; after its
	 * request, a service node answers each type for "bob" and then for "ana": only the answers
	 * for "ana" arrive.
	 */
	protected void assertOnlyAnswersForTheUserArrive(Publication request, Answer... answers) throws Exception {
		List<Inbox> inboxes = new ArrayList<Inbox>();
		for (Answer a : answers) {
			inboxes.add(new Inbox());
			a.subscribe.subscribe(inboxes.get(inboxes.size() - 1), new EqualsAppend("userName", "ana"));
		}
		ClientPubSubManager service = serviceAfter(request);
		for (Answer a : answers) {
			service.publish(sample(a.type, "userName", "bob"));
			service.publish(sample(a.type, "userName", "ana"));
		}
		for (Inbox inbox : inboxes) {
			assertEquals("ana", field(inbox.next(), "userName"));
		}
		for (Inbox inbox : inboxes) {
			assertNull(inbox.received.poll());
		}
	}

	/**
	 * With no listener registered on the client (as before its caller registers one), a service
	 * node publishes early, addressed to the client: no thread dies of it, and late, published once
	 * a listener is registered, reaches that listener.
	 */
	protected void assertSampleBeforeAnyListenerIsDropped(MobileClient client, Consumer<PubSubTopicListener> register,
			Object early, Object late) throws Exception {
		List<Throwable> failures = new CopyOnWriteArrayList<Throwable>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
		try {
			register.accept(null);
			ClientPubSubManager service = node();
			service.publish(early);
			settle(service);
			// Once the client's own node hears what follows early, early has been handled.
			Field man = MobileClient.class.getDeclaredField("man");
			man.setAccessible(true);
			settle((ClientPubSubManager) man.get(client));
			Inbox listener = new Inbox();
			register.accept(listener);
			service.publish(late);
			assertFieldsEqual(late, listener.next());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
		assertEquals(Collections.emptyList(), failures);
	}

	/** A sample of type with the named public fields set. */
	public static <T> T sample(Class<T> type, Object... namesAndValues) throws ReflectiveOperationException {
		return set(type.getConstructor().newInstance(), namesAndValues);
	}

	/** The sample with the named public fields set. */
	public static <T> T set(T sample, Object... namesAndValues) throws ReflectiveOperationException {
		for (int i = 0; i < namesAndValues.length; i += 2) {
			sample.getClass().getField((String) namesAndValues[i]).set(sample, namesAndValues[i + 1]);
		}
		return sample;
	}

	public static Object field(Object sample, String name) throws ReflectiveOperationException {
		return sample.getClass().getField(name).get(sample);
	}
}
