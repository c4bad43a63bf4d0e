/*
 * Tests MOBHAContextHandler under Robolectric against the CMS interface of ContextConsumer. Before
 * each test, the consumer and the handler singleton are reset and the handler is obtained for the
 * application. It gets "owner" as its user name and a listener that records each callback as one
 * line in received. The tests check three things. getInstance returns the same handler and logs
 * its start only after the main looper runs. Context information given to the CMS reaches the
 * listener once per user with a matching interest, until that interest is removed. A provider
 * repository added through the handler appears in the CMS.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import br.rio.puc.inf.lac.mobilis.cms.ContextConsumer;
import br.rio.puc.inf.lac.mobilis.cms.ContextInformationObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MOBHAContextHandlerTest {

	/**
	 * Replaced in startHandler, so each test works with the handler obtained after its own reset.
	 */
	private MOBHAContextHandler handler;
	/**
	 * Each callback adds "entityId|entityLabel|attributeId|[names]|[values]", with the arrays
	 * written by Arrays.toString. JUnit makes a new test instance per test, so the list starts
	 * empty.
	 */
	private final List<String> received = new ArrayList<String>();

	// The handler is a process-wide singleton over the one CMS: each test starts from neither.
	@After
	public void reset() throws Exception {
		ContextConsumer.shutDown();
		// The field is private, so it is reached by reflection. It is static, so null is passed as
		// the target when clearing it.
		Field instance = MOBHAContextHandler.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Before
	public void startHandler() throws Exception {
		// Running reset first as well means a test starts clean even if code run before it left a
		// consumer or handler behind.
		reset();
		handler = MOBHAContextHandler.getInstance(RuntimeEnvironment.getApplication());
		handler.setOwnerUserName("owner");
		handler.addContextListener((entityId, entityLabel, attributeId, names, values) -> received
				.add(entityId + "|" + entityLabel + "|" + attributeId + "|" + Arrays.toString(names) + "|"
						+ Arrays.toString(values)));
	}

	private void provideLocation() {
		// LinkedHashMap keeps insertion order. The expected lines rely on names arriving as
		// [latitude, longitude] and values as [-22.97, -43.23].
		Map<String, String> values = new LinkedHashMap<String, String>();
		values.put("latitude", "-22.97");
		values.put("longitude", "-43.23");
		// The attribute is provided as "Location". The expected lines show that interests
		// registered as "context.Location" match it.
		ContextConsumer.getCmsInterface().provideContextInformation(new ContextInformationObject("Location", values));
	}

	@Test
	public void getInstanceStartsServiceAndLogsStartedOnceMainLooperRuns() {
		assertSame(handler, MOBHAContextHandler.getInstance(RuntimeEnvironment.getApplication()));
		String tag = MOBHAContextHandler.class.getName();
		// The test requires nothing to be logged under the handler's class name until the main
		// looper runs.
		assertTrue(ShadowLog.getLogsForTag(tag).isEmpty());

		// idle runs the tasks queued on the main looper, after which exactly one DEBUG entry must
		// exist.
		shadowOf(Looper.getMainLooper()).idle();

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		assertEquals(1, logs.size());
		assertEquals(Log.DEBUG, logs.get(0).type);
		assertEquals("Context Manager Service Started", logs.get(0).msg);
	}

	@Test
	public void contextInformationReachesListenerOncePerInterestedUserUntilRemoved() throws Exception {
		handler.addContextInformationInterest("ana", "context.Location");
		handler.addContextInformationInterest("bia", "context.Location");
		handler.addContextInformationInterest("caio", "context.Temperature");

		provideLocation();

		// entityId is the owner's name and entityLabel the interested user; caio's interest in
		// Temperature must yield nothing.
		String bia = "owner|bia|Location|[latitude, longitude]|[-22.97, -43.23]";
		// Compared as sets because the order of ana's and bia's callbacks is not fixed. The size
		// check then rules out a duplicate that the set would hide.
		assertEquals(new HashSet<String>(Arrays.asList(
				"owner|ana|Location|[latitude, longitude]|[-22.97, -43.23]", bia)), new HashSet<String>(received));
		assertEquals(2, received.size());

		handler.removeContextInformationInterest("ana", "context.Location");
		received.clear();
		provideLocation();

		// With ana's interest gone only bia's line remains, so a list of one element is exact.
		assertEquals(Arrays.asList(bia), received);
	}

	@Test
	public void addContextProviderRepositoryReachesService() throws Exception {
		handler.addContextProviderRepository("http://127.0.0.1/providers/gps.apk",
				"http://127.0.0.1/providers/gps.xml");

		// The service's repository map must hold exactly one entry, keyed by the first argument
		// and mapping to the second.
		assertEquals(Collections.singletonMap("http://127.0.0.1/providers/gps.apk",
				"http://127.0.0.1/providers/gps.xml"), ContextConsumer.getCmsInterface().getContextProviderRepositories());
	}
}
