// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a QoS holder
// (the stand-in delivers the same way whatever it holds).
package com.toc.coredx.DDS;

public class DataWriterQos {
  public DurabilityQosPolicy durability = new DurabilityQosPolicy();
  /**
   * Best effort here; DDS writers default to RELIABLE.
   */
  public ReliabilityQosPolicy reliability = new ReliabilityQosPolicy();
  public HistoryQosPolicy history = new HistoryQosPolicy();
  public LatencyBudgetQosPolicy latency_budget = new LatencyBudgetQosPolicy();
  public ResourceLimitsQosPolicy resource_limits = new ResourceLimitsQosPolicy();
}
