// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// holder.
package com.toc.coredx.DDS;

public class DurabilityQosPolicy {
  public DurabilityQosPolicyKind kind = DurabilityQosPolicyKind.VOLATILE_DURABILITY_QOS;
}
