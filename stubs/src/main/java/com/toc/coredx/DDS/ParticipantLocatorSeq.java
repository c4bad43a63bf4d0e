// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the peer list of
// the participant QoS.
package com.toc.coredx.DDS;

public class ParticipantLocatorSeq {
  public java.util.Vector<ParticipantLocator> value = new java.util.Vector<ParticipantLocator>();
}
