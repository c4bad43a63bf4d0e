/*
 * Checks MOBHAAuthentication through the gateway set up by OnTheGateway: Login and LoginOut
 * samples go through publishLogIn and publishLogInOut, and a published Login is used to test the
 * LoginRequest and GenericInformation subscriptions.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.authentication;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;

import org.junit.Before;
import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GenericInformation;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Login;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.LoginOut;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.LoginRequest;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHAAuthenticationTest extends OnTheGateway {

	private MOBHAAuthentication authentication;

	/**
	 * A fresh MOBHAAuthentication per test keeps state from one test out of the next.
	 */
	@Before
	public void connect() throws Exception {
		authentication = new MOBHAAuthentication();
	}

	@Test
	public void eachPublicationReachesAService() throws Exception {
		assertPublicationsArrive(
				publication(filled(Login.class, "p"), authentication::publishLogIn),
				publication(filled(LoginOut.class, "p"), authentication::publishLogInOut));
	}

	@Test
	public void eachSubscriptionGetsOnlyTheAnswersForItsUser() throws Exception {
		// Both subscriptions are passed as method references, with no user name argument like the
		// "ana" the alert test supplies.
		assertOnlyAnswersForTheUserArrive(publication(filled(Login.class, "request"), authentication::publishLogIn),
				answer(LoginRequest.class, authentication::subscribeToLoginRequest),
				answer(GenericInformation.class, authentication::subscribeToGenericInformation));
	}
}
