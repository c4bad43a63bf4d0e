// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a peer
// participant entry of the participant QoS.
package com.toc.coredx.DDS;

public class ParticipantLocator {
  public Locator participant_locator;
  public int participant_id;
  public int participant_id_max;
}
