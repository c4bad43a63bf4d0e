/*
 * Exercises DDSPubSubManager with the Alert type. Listeners put received samples into blocking
 * queues, and each wait is a poll of up to five seconds. The tests cover delivery to every Alert
 * subscription on a second manager, and content filters set through subscribe and through
 * GenericTopicPubSub. They also cover unsubscribing plain and filtered listeners. Last, a type
 * that was never registered must print TopicNotCreatedException to System.err for both subscribe
 * and publish, without throwing and without delivering anything.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Alert;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentInfoById;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AndAppend;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.filter.NotEqualsAppend;

import com.toc.coredx.DDS.ReturnCode_t;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;

/** DDS nodes as they use DDSPubSubManager; two managers in one JVM share the participant. */
public class DDSPubSubManagerTest {

	/**
	 * Per test instance; most listeners in this class add their samples here.
	 */
	private final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();

	/**
	 * Participants are enabled only while this class runs.
	 */
	@ClassRule
	public static final BehindTheLicence LICENCE = new BehindTheLicence();

	/**
	 * userName and priority are the values the filters and publishBobAnaLowAnaHigh test; the other
	 * arguments are fixed.
	 */
	private static Alert alert(String userName, String priority) {
		return new Alert(userName, "from " + userName, priority, new String[] { "rui" }, new String[] { "ward" }, false);
	}

	private static DDSPubSubManager node() throws Exception {
		DDSPubSubManager node = new DDSPubSubManager();
		// Only the Alert type is registered, which makes ContentInfoById an unregistered type in
		// the last test.
		assertEquals(ReturnCode_t.RETCODE_OK, node.registerTopic(new AlertTypeSupport()));
		return node;
	}

	/** The matching sample is published last, so any other sample delivered would come first. */
	private void publishBobAnaLowAnaHigh(DDSPubSubManager node) throws Exception {
		node.publish(alert("bob", "high"));
		node.publish(alert("ana", "low"));
		node.publish(alert("ana", "high"));
		Alert got = (Alert) received.poll(5, TimeUnit.SECONDS);
		assertEquals("ana", got.userName);
		assertEquals("high", got.priority);
		// isEmpty does not wait. It passes only if nothing besides ana/high had been queued when
		// that sample was taken.
		assertTrue(received.isEmpty());
	}

	@Test
	public void sampleReachesEverySubscriptionOfItsClassOnAnotherNode() throws Exception {
		DDSPubSubManager publisher = node();
		// This manager registers no type itself, yet both of its Alert subscriptions must receive
		// the sample.
		DDSPubSubManager subscriber = new DDSPubSubManager();
		BlockingQueue<Object> second = new LinkedBlockingQueue<Object>();
		subscriber.subscribe(received::add, new Alert());
		subscriber.subscribe(second::add, new Alert());

		Alert sent = alert("ana", "high");
		publisher.publish(sent);
		// Every leaf must match, the single-element arrays by content.
		TopicSamples.assertFieldsEqual(sent, received.poll(5, TimeUnit.SECONDS));
		TopicSamples.assertFieldsEqual(sent, second.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void filteredSubscriptionGetsOnlyMatchingSamples() throws Exception {
		DDSPubSubManager node = node();
		// Both conditions must hold. Of bob/high, ana/low and ana/high, only the last does.
		node.subscribe(received::add, new Alert(),
				new AndAppend(new EqualsAppend("userName", "ana"), new EqualsAppend("priority", "high")).append());
		publishBobAnaLowAnaHigh(node);
	}

	@Test
	public void contentFilteredReaderOfGenericTopicPubSubGetsOnlyMatchingSamples() throws Exception {
		// update is overridden to put every sample it is handed into received, whatever the
		// listener id.
		DDSPubSubManager node = new DDSPubSubManager() {
			@Override
			public synchronized void update(String listenerUuid, Object ddsTopic) {
				received.add(ddsTopic);
			}
		};
		node.registerTopic(new AlertTypeSupport());
		new GenericTopicPubSub<Alert>(Alert.class.getName(), new GenericDataReaderListener(node))
				.subscribe(new AndAppend(new EqualsAppend("userName", "ana"), new NotEqualsAppend("priority", "low")).append());
		publishBobAnaLowAnaHigh(node);
	}

	@Test
	public void unsubscribedListenersGetNoMoreSamples() throws Exception {
		DDSPubSubManager node = node();
		BlockingQueue<Object> dropped = new LinkedBlockingQueue<Object>();
		// subscribe returns an id that unsubscribe takes together with the class name.
		String plain = node.subscribe(dropped::add, new Alert());
		node.subscribe(received::add, new Alert());
		node.unsubscribe(Alert.class.getName(), plain);
		// A filtered subscription is removed the same way as a plain one.
		String filtered = node.subscribe(dropped::add, new Alert(), new EqualsAppend("userName", "ana").append());
		node.unsubscribe(Alert.class.getName(), filtered);

		node.publish(alert("ana", "high"));
		assertNotNull(received.poll(5, TimeUnit.SECONDS));
		// Checked only after received got the sample, so dropped's emptiness is not just a
		// delivery not yet made.
		assertTrue(dropped.isEmpty());
	}

	@Test
	public void typeNeverRegisteredFailsWithTopicNotCreatedAndDeliversNothing() throws Exception {
		DDSPubSubManager node = node();
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is captured and restored in finally, even if a call throws.
		System.setErr(new PrintStream(printed, true));
		try {
			node.subscribe(received::add, new ContentInfoById());
			node.publish(new ContentInfoById("ana", "c1"));
		} finally {
			System.setErr(err);
		}
		String text = printed.toString();
		// Splitting on the message and subtracting one counts how often it occurs, which must be
		// exactly twice.
		assertEquals(2, text.split(TopicNotCreatedException.class.getName() + ": Cannot create the "
				+ ContentInfoById.class.getName() + " topic, type ContentInfoById").length - 1);
		// Neither call may throw, and the subscription must receive nothing.
		assertTrue(received.isEmpty());
	}
}
