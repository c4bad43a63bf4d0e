/*
 * Checks MOBHAAlert through the gateway set up by OnTheGateway. One test sends a filled sample
 * through each of its three publish methods. The other publishes an AlertUserRequest and
 * subscribes to AlertRequest answers for user "ana".
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.alert;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;

import org.junit.Before;
import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Alert;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertUserRequest;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHAAlertTest extends OnTheGateway {

	private MOBHAAlert alert;

	/**
	 * Runs before every test, so no test sees another test's MOBHAAlert.
	 */
	@Before
	public void connect() throws Exception {
		alert = new MOBHAAlert();
	}

	@Test
	public void eachPublicationReachesAService() throws Exception {
		assertPublicationsArrive(
				publication(filled(Alert.class, "p"), alert::publishAlert),
				publication(filled(AlertRemove.class, "p"), alert::publishAlertRemove),
				publication(filled(AlertUserRequest.class, "p"), alert::publishAlertUserRequest));
	}

	@Test
	public void eachSubscriptionGetsOnlyTheAnswersForItsUser() throws Exception {
		// The lambda fits answer's two-argument callback by supplying the user name "ana" that
		// subscribeToAlertRequest takes first.
		assertOnlyAnswersForTheUserArrive(publication(filled(AlertUserRequest.class, "request"), alert::publishAlertUserRequest),
				answer(AlertRequest.class, (listener, filter) -> alert.subscribeToAlertRequest("ana", listener, filter)));
	}
}
