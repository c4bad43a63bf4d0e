// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// kind.
package com.toc.coredx.DDS;

public enum HistoryQosPolicyKind {
  KEEP_LAST_HISTORY_QOS
}
