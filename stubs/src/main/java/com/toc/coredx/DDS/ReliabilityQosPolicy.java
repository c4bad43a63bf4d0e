// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// holder.
package com.toc.coredx.DDS;

public class ReliabilityQosPolicy {
  public ReliabilityQosPolicyKind kind = ReliabilityQosPolicyKind.BEST_EFFORT_RELIABILITY_QOS;
}
