/*
 * One DDSPubSubManager serves every name in TYPES. For each type, the test loads the class and its
 * TypeSupport, registers the topic, subscribes into one shared queue, publishes a sample from
 * TopicSamples and waits up to five seconds for it. Problems are gathered in faults rather than
 * failing at once, so one run reports every failing type and field. The second test clears every
 * non-primitive leaf before publishing and expects every such leaf to come back null, empty or
 * zero-length.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.dorvavo.lsd.mbhealthnet.communication.pubsub.BehindTheLicence;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.DDSPubSubManager;

import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.TypeSupport;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * Carries a filled sample of every topic type that has a TypeSupport through DDS and checks that
 * each field its TypeSupport marshals (a field whose value changes the marshalled bytes) comes back
 * equal.
 */
public class EveryTopicTypeThroughDdsTest {

	/**
	 * Simple names of classes in this package. Each needs a public no-argument constructor and a
	 * class of the same name plus TypeSupport beside it.
	 */
	private static final String[] TYPES = { "Alert", "AlertRemove", "AlertRequest", "CommentRequest",
			"ContentAddDirectoryRequest", "ContentDownloadRequest", "ContentDownloadResponse", "ContentInfo",
			"ContentInfoByIdResponse", "ContentListDirectoryRequest", "ContentListDirectoryResponse",
			"ContentMetaData", "ContentMove", "ContentRemove", "ContentRemoveRequest", "ContentRename",
			"ContentRenameDirectory", "ContentSearchByMetaData", "ContentSearchResponse", "ContentUpdateFile",
			"ContentUpdateMetaData", "ContentUploadRequest", "ContextInformation", "ContextInformationUnSubscribe",
			"Dashboard", "Forum", "ForumMessage", "GenericInformation", "GroupInvite", "GroupInviteUser",
			"GroupList", "User", "UserAdd", "UserAddResponse", "UserFriend", "UserInviteFriend",
			"UserRemoveFriend", "UserRequest", "UserUpdate", "UserUpdateResponse", "contextUserStatus" };

	/**
	 * The rule enables DDS participants for this class and disables them afterwards.
	 */
	@ClassRule
	public static final BehindTheLicence LICENCE = new BehindTheLicence();

	@Test
	public void everyMarshalledFieldComesBackEqual() throws Exception {
		// The queue is shared by all types, so each poll takes whatever arrives first after the
		// publish of the current type.
		DDSPubSubManager node = new DDSPubSubManager();
		BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
		List<String> faults = new ArrayList<String>();
		for (String type : TYPES) {
			Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + type);
			TypeSupport ts = (TypeSupport) Class.forName(cls.getName() + "TypeSupport").getConstructor().newInstance();
			// The type name is the assertion message, so a failed registration names the type.
			assertEquals(type, ReturnCode_t.RETCODE_OK, node.registerTopic(ts));
			node.subscribe(received::add, cls.getConstructor().newInstance());

			// The seed is the type name, so an Alert's userName holds "Alert.userName" and each
			// int holds the length of its own text.
			Object sent = TopicSamples.filled(cls, type);
			node.publish(sent);
			// A null result means nothing arrived within five seconds; the type is recorded and
			// its field checks are skipped.
			Object back = received.poll(5, TimeUnit.SECONDS);
			if (back == null) {
				faults.add(type + ": nothing received");
				continue;
			}
			int carried = 0;
			// For each leaf, a fresh sample differing only there is marshalled. If the bytes
			// differ, the TypeSupport carries that leaf and its received value must equal the sent
			// one. Leaves that leave the bytes unchanged are not compared.
			for (List<Object> leaf : TopicSamples.leaves(sent)) {
				Object changed = TopicSamples.filled(cls, type);
				// change flips a boolean or refills the leaf with seed "changed". A string becomes
				// "changed", an int 7, and a string array ["changed0", "changed1"].
				TopicSamples.change(changed, leaf);
				boolean marshalled = !Arrays.equals(marshall(ts, sent), marshall(ts, changed));
				carried += marshalled ? 1 : 0;
				// deepEquals compares arrays by content, so a received copy of an array still
				// matches.
				if (marshalled && !Objects.deepEquals(TopicSamples.get(sent, leaf), TopicSamples.get(back, leaf))) {
					faults.add(type + "." + TopicSamples.name(leaf));
				}
			}
			// If no leaf changes the bytes, nothing was checked for this type, so that is a fault
			// too.
			if (carried == 0) {
				faults.add(type + ": no field marshalled");
			}
		}
		// The message lists every fault, as "Type.field.path" or "Type: reason".
		assertTrue(faults.toString(), faults.isEmpty());
	}

	@Test
	public void aSampleWithNullStringsAndArraysGoesOutWithThemEmpty() throws Exception {
		DDSPubSubManager node = new DDSPubSubManager();
		BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
		List<String> faults = new ArrayList<String>();
		for (String type : TYPES) {
			Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + type);
			node.registerTopic((TypeSupport) Class.forName(cls.getName() + "TypeSupport").getConstructor().newInstance());
			node.subscribe(received::add, cls.getConstructor().newInstance());

			Object sent = TopicSamples.filled(cls, type);
			for (List<Object> leaf : TopicSamples.leaves(sent)) {
				// A leaf path always ends in a Field, since leaves only adds an index before
				// walking into a nested sample.
				Field field = (Field) leaf.get(leaf.size() - 1);
				// Primitives cannot be null and keep their filled values. Strings and arrays,
				// primitive arrays included, are set to null inside their holder.
				if (!field.getType().isPrimitive())
					field.set(TopicSamples.get(sent, leaf.subList(0, leaf.size() - 1)), null);
			}
			// A RuntimeException from publish is recorded for this type, and the loop goes on to
			// the next one.
			try {
				node.publish(sent);
			} catch (RuntimeException e) {
				faults.add(type + ": " + e);
				continue;
			}
			Object back = received.poll(5, TimeUnit.SECONDS);
			// With nothing received the loop has no paths; the missing sample is recorded after
			// it.
			for (List<Object> leaf : back == null ? Collections.<List<Object>>emptyList() : TopicSamples.leaves(back)) {
				Object value = TopicSamples.get(back, leaf);
				// Empty here means null, "" or a zero-length array. Primitive leaves are exempt
				// because they were never cleared.
				boolean empty = value == null || "".equals(value) || value.getClass().isArray() && Array.getLength(value) == 0;
				if (!empty && !((Field) leaf.get(leaf.size() - 1)).getType().isPrimitive())
					faults.add(type + "." + TopicSamples.name(leaf) + " = " + value);
			}
			if (back == null)
				faults.add(type + ": nothing received");
		}
		assertTrue(faults.toString(), faults.isEmpty());
	}

	/**
	 * marshall is found by reflection for the sample's own class. The result of a first call with
	 * a null buffer is used as the buffer size, and a second call writes the encoding.
	 */
	private static byte[] marshall(TypeSupport ts, Object sample) throws Exception {
		Method m = ts.getClass().getMethod("marshall", ByteBuffer.class, sample.getClass());
		ByteBuffer out = ByteBuffer.allocate((Integer) m.invoke(ts, null, sample));
		m.invoke(ts, out, sample);
		// Only bytes up to the write position are kept, so two encodings compare on what was
		// written.
		return Arrays.copyOf(out.array(), out.position());
	}
}
