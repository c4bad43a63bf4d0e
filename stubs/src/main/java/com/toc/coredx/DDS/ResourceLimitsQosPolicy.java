// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS policy
// holder.
package com.toc.coredx.DDS;

public class ResourceLimitsQosPolicy {
  public int max_instances = -1;
  public int max_samples = -1;
  public int max_samples_per_instance = -1;
}
