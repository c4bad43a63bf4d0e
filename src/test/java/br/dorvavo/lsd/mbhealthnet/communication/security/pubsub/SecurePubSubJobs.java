package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Alert;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.security.KeyMaterial;

import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kdc.KeyDistributionCenter;

import org.junit.After;
import org.junit.Test;

/**
 * The secure publish/subscribe jobs, run by a subclass per transport: the nodes of one test are
 * secure managers made with a test certificate (node1, node2 signed by the CA; rogue not) and
 * plain nodes, and the subclass starts the KDC once for its class with startKdc.
 */
public abstract class SecurePubSubJobs {

	/**
	 * Bounds every poll; on timeout poll returns null, and the following cast, dereference or
	 * instanceof check fails the test.
	 */
	private static final long WAIT_SECONDS = 10;

	/**
	 * JUnit makes a new instance per test, so each test starts with an empty queue and no recorded
	 * subscriptions.
	 */
	private final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
	private final List<Runnable> subscriptions = new ArrayList<Runnable>();

	/** A secure manager, initialized with the certificate and private key of name. */
	protected abstract SecurePubSubManager secureNode(String name) throws Exception;

	/** A node of the same transport without the secure layer. */
	protected abstract NodePubSubService plainNode() throws Exception;

	/** Called by the subclass once all of its subscriptions are made, before anything is published. */
	protected void awaitSubscriptions() throws Exception {
	}

	protected static KeyDistributionCenter startKdc(NodePubSubService service) throws Exception {
		return new KeyDistributionCenter(service, KeyMaterial.certificate("kdc"), KeyMaterial.privateKey("kdc"),
				KeyMaterial.certificate("ca"));
	}

	private static Alert alert(String userName) {
		return new Alert(userName, "from " + userName, "high", new String[] { "rui" }, new String[] { "ward" }, false);
	}

	/**
	 * The id is kept so that the After method can end this subscription.
	 */
	private void unsubscribeLater(SecurePubSubManager node, String id) {
		subscriptions.add(() -> node.unsubscribe(Alert.class.getName(), id));
	}

	/** Nodes stay in the domain or on the gateway: their samples of later tests go nowhere. */
	@After
	public void unsubscribe() {
		for (Runnable unsubscribe : subscriptions)
			unsubscribe.run();
	}

	@Test
	public void securePublishAsksTheKdcForTheKeyAndGoesOutEncryptedToASecureSubscriber() throws Exception {
		NodePubSubService plain = plainNode();
		BlockingQueue<Object> onTheWire = new LinkedBlockingQueue<Object>();
		// The plain node cannot decrypt, so it receives the sample as it travels.
		String plainId = plain.subscribe(onTheWire::add, new Alert());
		// The plain subscription must also be ended after the test, or it keeps receiving later
		// tests' samples.
		subscriptions.add(() -> plain.unsubscribe(Alert.class.getName(), plainId));
		SecurePubSubManager subscriber = secureNode("node2");
		// Subscribers are made before the publisher, and awaitSubscriptions runs before
		// publishing, so no sample is published before its subscriber exists.
		unsubscribeLater(subscriber, subscriber.subscribe(received::add, new Alert(), true));
		SecurePubSubManager publisher = secureNode("node1");
		awaitSubscriptions();

		Alert sent = alert("ana");
		publisher.publish(sent, true);

		// The copy seen by the plain node must be flagged secure and must not contain the sender
		// or recipient names.
		Alert cipher = (Alert) onTheWire.poll(WAIT_SECONDS, TimeUnit.SECONDS);
		assertTrue(cipher.secure);
		assertFalse(cipher.userName.contains("ana"));
		assertFalse(cipher.toUser[0].contains("rui"));
		TopicSamples.assertFieldsEqual(sent, received.poll(WAIT_SECONDS, TimeUnit.SECONDS));
	}

	@Test
	public void secureFilteredSubscriptionGetsOnlyMatchingSamples() throws Exception {
		SecurePubSubManager subscriber = secureNode("node2");
		unsubscribeLater(subscriber, subscriber.subscribe(received::add, new Alert(), new EqualsAppend("userName", "ana").append(), true));
		SecurePubSubManager publisher = secureNode("node1");
		awaitSubscriptions();

		publisher.publish(alert("bob"), true);
		publisher.publish(alert("ana"), true);

		// bob was published first: had it passed, it would be first.
		assertEquals("ana", ((Alert) received.poll(WAIT_SECONDS, TimeUnit.SECONDS)).userName);
		assertTrue(received.isEmpty());
	}

	@Test
	public void nodeWhoseCertificateTheCaDidNotSignGetsCertificateException() throws Exception {
		SecurePubSubManager rogue = secureNode("rogue");
		BlockingQueue<Exception> exceptions = new LinkedBlockingQueue<Exception>();
		rogue.addSystemExceptionListener(exceptions::add);
		awaitSubscriptions();

		rogue.publish(alert("ana"), true);

		// The rejected certificate is reported through the system exception listener, not thrown
		// from publish.
		assertTrue(exceptions.poll(WAIT_SECONDS, TimeUnit.SECONDS) instanceof CertificateException);
	}

	@Test
	public void twoListenersOfOneTopicGetEachSampleOnceAndAnUnsubscribedOneNoMore() throws Exception {
		twoListenersOfOneTopic(false);
	}

	@Test
	public void twoSecureListenersOfOneTopicGetEachSampleOnceAndAnUnsubscribedOneNoMore() throws Exception {
		twoListenersOfOneTopic(true);
	}

	/**
	 * The flag sets both how the listeners subscribe and how each sample is published.
	 */
	private void twoListenersOfOneTopic(boolean secure) throws Exception {
		SecurePubSubManager subscriber = secureNode("node2");
		BlockingQueue<Object> other = new LinkedBlockingQueue<Object>();
		unsubscribeLater(subscriber, subscriber.subscribe(received::add, new Alert(), secure));
		// Not handed to unsubscribeLater, because this subscription is ended during the test.
		String otherId = subscriber.subscribe(other::add, new Alert(), secure);
		SecurePubSubManager publisher = secureNode("node1");
		awaitSubscriptions();

		// One at a time, so that no key request is still under way when other unsubscribes.
		for (String userName : new String[] { "ana", "bob" }) {
			publisher.publish(alert(userName), secure);
			assertEquals(userName, ((Alert) other.poll(WAIT_SECONDS, TimeUnit.SECONDS)).userName);
		}
		subscriber.unsubscribe(Alert.class.getName(), otherId);
		publisher.publish(alert("carla"), secure);
		publisher.publish(alert("dora"), secure);

		// The samples must reach received in publish order, once each, before and after the other
		// listener is removed.
		for (String userName : new String[] { "ana", "bob", "carla", "dora" })
			assertEquals(userName, ((Alert) received.poll(WAIT_SECONDS, TimeUnit.SECONDS)).userName);
		// This is checked only after dora has reached received, so samples published after the
		// unsubscribe have had time to arrive.
		assertTrue(other.isEmpty());
	}

	@Test
	public void nonSecurePublishStillWorksThroughTheSecureManager() throws Exception {
		SecurePubSubManager subscriber = secureNode("node2");
		// Subscribed without the secure flag, to match the non-secure publish below.
		unsubscribeLater(subscriber, subscriber.subscribe(received::add, new Alert()));
		SecurePubSubManager publisher = secureNode("node1");
		awaitSubscriptions();

		Alert sent = alert("ana");
		publisher.publish(sent, false);

		TopicSamples.assertFieldsEqual(sent, received.poll(WAIT_SECONDS, TimeUnit.SECONDS));
	}
}
