// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// kind.
package com.toc.coredx.DDS;

public enum DiscoveryQosPolicyDiscoveryKind {
  PEER_DISCOVERY_QOS
}
