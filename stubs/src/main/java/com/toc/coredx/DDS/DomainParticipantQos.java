// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS holder
// (the stand-in delivers the same way whatever it holds).
package com.toc.coredx.DDS;

public class DomainParticipantQos {
  public DiscoveryQosPolicy discovery = new DiscoveryQosPolicy();
  public ParticipantLocatorSeq peer_participants = new ParticipantLocatorSeq();
}
