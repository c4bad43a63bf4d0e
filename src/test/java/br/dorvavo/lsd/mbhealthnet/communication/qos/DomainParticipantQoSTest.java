/*
 * Checks the peer list that peerTopeer builds from two addresses: one locator per address, in
 * argument order, the first allowing participant ids up to 4 and the second up to 10.
 */
package br.dorvavo.lsd.mbhealthnet.communication.qos;

import static org.junit.Assert.assertEquals;

import com.toc.coredx.DDS.ParticipantLocator;

import java.util.List;

import org.junit.Test;

public class DomainParticipantQoSTest {

	@Test
	public void peerToPeerListsThisNodeAndTheServerAtTheAddressesGiven() {
		List<ParticipantLocator> peers = new DomainParticipantQoS().peerTopeer("127.0.0.2", "127.0.0.3").peer_participants.value;

		// Exactly two peers: one for each address passed, and no others.
		assertEquals(2, peers.size());
		assertEquals("127.0.0.2", peers.get(0).participant_locator.addr);
		assertEquals(4, peers.get(0).participant_id_max);
		assertEquals("127.0.0.3", peers.get(1).participant_locator.addr);
		assertEquals(10, peers.get(1).participant_id_max);
	}
}
