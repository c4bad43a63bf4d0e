/*
 * Builds CoreDX participant QoS: the library default, or a peer-discovery profile that lists a
 * local and a server UDPv4 locator and sets a multicast TTL variable on the factory.
 */
package br.dorvavo.lsd.mbhealthnet.communication.qos;

import com.toc.coredx.DDS.DDS;
import com.toc.coredx.DDS.DiscoveryQosPolicyDiscoveryKind;
import com.toc.coredx.DDS.DomainParticipantFactory;
import com.toc.coredx.DDS.DomainParticipantQos;
import com.toc.coredx.DDS.Locator;
import com.toc.coredx.DDS.LocatorKind;
import com.toc.coredx.DDS.ParticipantLocator;

public class DomainParticipantQoS {

	/**
	 * Fetched once per object and used both to read the default participant QoS and to set the
	 * environment variable.
	 */
	DomainParticipantFactory dpf = DomainParticipantFactory.get_instance();

	public DomainParticipantQos participantQosDefault() {
		/**
		 * Policy:
		 * 
		 * default discover setting
		 * 
		 **/
		return DDS.PARTICIPANT_QOS_DEFAULT;
	}

	public DomainParticipantQos peerTopeer(String me, String server) {
		/**
		 * Policy:
		 * 
		 * Peer to Peer setting, multicast TTL set to 0
		 * 
		 **/
		DomainParticipantQos qos = new DomainParticipantQos();
		dpf.get_default_participant_qos(qos);

		qos.discovery.discovery_kind = DiscoveryQosPolicyDiscoveryKind.PEER_DISCOVERY_QOS;
		qos.discovery.heartbeat_period.sec = 0;
		// 1,000,000 ns is a 1 ms heartbeat period; the response delay sets only nanosec, so its
		// sec field keeps the default.
		qos.discovery.heartbeat_period.nanosec = 1000000;
		qos.discovery.heartbeat_response_delay.nanosec = 1000000;

		// a new locator object is filled and added for each peer
		ParticipantLocator locator = new ParticipantLocator();
		locator.participant_locator = new Locator();
		locator.participant_locator.kind = LocatorKind.toInt(LocatorKind.UDPV4_LOCATOR_KIND_QOS);
		locator.participant_locator.addr = me;
		// The locator for `me` spans participant ids 0 through 4; the one for `server` covers only
		// id 10.
		locator.participant_id = 0;
		locator.participant_id_max = 4;
		qos.peer_participants.value.add(locator);
		locator = new ParticipantLocator();
		locator.participant_locator = new Locator();
		locator.participant_locator.kind = LocatorKind.toInt(LocatorKind.UDPV4_LOCATOR_KIND_QOS);
		locator.participant_locator.addr = server;
		locator.participant_id = 10;
		locator.participant_id_max = 10;
		qos.peer_participants.value.add(locator);
		// Sets an environment variable on the factory on every call; it is not part of the
		// returned qos.
		dpf.setenv("COREDX_MULTICAST_TTL", "0");

		return qos;
	}

}
