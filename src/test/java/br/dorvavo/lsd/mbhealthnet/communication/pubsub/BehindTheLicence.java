package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import com.toc.coredx.DDS.DomainParticipantFactory;

import org.junit.rules.ExternalResource;

/**
 * Test class rule: the CoreDX stand-in makes participants while the class runs, and is back in
 * its ordinary state (no participant for any licence) afterwards.
 */
public class BehindTheLicence extends ExternalResource {

	/**
	 * As a class rule, the switch is on for every test of the class and off after the last one.
	 */
	@Override
	protected void before() {
		DomainParticipantFactory.enableParticipantsForTests();
	}

	@Override
	protected void after() {
		DomainParticipantFactory.disableParticipantsForTests();
	}
}
