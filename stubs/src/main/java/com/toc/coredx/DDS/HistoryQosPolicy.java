// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// holder.
package com.toc.coredx.DDS;

public class HistoryQosPolicy {
  public HistoryQosPolicyKind kind = HistoryQosPolicyKind.KEEP_LAST_HISTORY_QOS;
  public int depth = 1;
}
