// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// holder.
package com.toc.coredx.DDS;

public class LatencyBudgetQosPolicy {
  public Duration_t duration = new Duration_t();
}
