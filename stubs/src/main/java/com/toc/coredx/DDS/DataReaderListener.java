// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the reader
// listener.
package com.toc.coredx.DDS;

public interface DataReaderListener {
  long get_nil_mask();
  /** Called on the writer's thread once a sample for dr is queued; take it with the typed take. */
  void on_data_available(DataReader dr);
  void on_liveliness_changed(DataReader dr, LivelinessChangedStatus status);
  void on_requested_deadline_missed(DataReader dr, RequestedDeadlineMissedStatus status);
  void on_requested_incompatible_qos(DataReader dr, RequestedIncompatibleQosStatus status);
  void on_sample_lost(DataReader dr, SampleLostStatus status);
  void on_sample_rejected(DataReader dr, SampleRejectedStatus status);
  void on_subscription_matched(DataReader dr, SubscriptionMatchedStatus status);
}
