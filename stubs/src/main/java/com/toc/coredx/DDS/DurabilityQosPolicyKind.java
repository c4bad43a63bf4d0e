// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// kind.
package com.toc.coredx.DDS;

public enum DurabilityQosPolicyKind {
  VOLATILE_DURABILITY_QOS,
  TRANSIENT_LOCAL_DURABILITY_QOS
}
