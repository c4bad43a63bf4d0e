// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// holder.
package com.toc.coredx.DDS;

public class DiscoveryQosPolicy {
  public DiscoveryQosPolicyDiscoveryKind discovery_kind;
  public Duration_t heartbeat_period = new Duration_t();
  public Duration_t heartbeat_response_delay = new Duration_t();
}
