/*
 * Tests MOBHADashBoard with the helpers of the OnTheGateway base class. One test hands each
 * publish method a filled sample and checks that it arrives. The other publishes a
 * DashboardRequest and checks the Dashboard subscription with assertOnlyAnswersForTheUserArrive. A
 * new MOBHADashBoard is built before each test.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.dashboard;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;

import org.junit.Before;
import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Dashboard;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.DashboardAdd;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.DashboardRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.DashboardRequest;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHADashBoardTest extends OnTheGateway {

	private MOBHADashBoard dashboard;

	@Before
	public void connect() throws Exception {
		dashboard = new MOBHADashBoard();
	}

	@Test
	public void eachPublicationReachesAService() throws Exception {
		// TopicSamples.filled with seed "p" sets each string field to "p.<fieldName>", each int to
		// that text's length, and each array to two elements.
		assertPublicationsArrive(
				publication(filled(DashboardAdd.class, "p"), dashboard::publishDashboardAdd),
				publication(filled(DashboardRemove.class, "p"), dashboard::publishDashBoardRemove),
				publication(filled(DashboardRequest.class, "p"), dashboard::publishDashBoardRequest));
	}

	@Test
	public void eachSubscriptionGetsOnlyTheAnswersForItsUser() throws Exception {
		// The request uses seed "request", so its strings read "request.<fieldName>".
		assertOnlyAnswersForTheUserArrive(publication(filled(DashboardRequest.class, "request"), dashboard::publishDashBoardRequest),
				answer(Dashboard.class, dashboard::subscribeToDashboard));
	}
}
