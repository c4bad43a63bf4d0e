// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the untyped
// reader under the generated typed readers. It unmarshals each sample written on its topic with its
// own type support (alloc, unmarshall), keeps it if its topic description accepts it, and calls its
// listener's on_data_available on the writer's thread; take hands the kept samples out.
package com.toc.coredx.DDS;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;

public class DataReader {

  final Subscriber subscriber;
  private final TopicDescription td;
  DataReaderListener listener;
  long mask;
  private final ArrayDeque<Object> samples = new ArrayDeque<Object>();

  protected DataReader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
    this.subscriber = sub;
    this.td = td;
  }

  public TopicDescription get_topicdescription() {
    return td;
  }

  boolean reads(String topicName) {
    return td.topic().get_name().equals(topicName);
  }

  void receive(byte[] bytes) {
    TypeSupport ts = td.topic().type_support;
    Object sample = TypedCall.invoke(ts, "alloc");
    TypedCall.invoke(ts, "unmarshall", sample, ByteBuffer.wrap(bytes), bytes.length);
    if (!td.accepts(sample)) {
      return;
    }
    synchronized (samples) {
      samples.add(sample);
    }
    if (listener != null && (mask & coredx.DATA_AVAILABLE_STATUS) != 0) {
      try {
        listener.on_data_available(this);
      } catch (RuntimeException e) {
        // As a listener failure inside the middleware: printed, and the other readers still get
        // the sample.
        e.printStackTrace();
      }
    }
  }

  /**
   * Moves up to max_samples kept samples (all for a negative max) into received_data and fills
   * info_seq to match. The state masks are not used: every sample is new and valid.
   */
  protected ReturnCode_t _take(List<Object> received_data, SampleInfoSeq info_seq, int max_samples,
      long sample_states, long view_states, long instance_states) {
    synchronized (samples) {
      while (!samples.isEmpty() && (max_samples < 0 || received_data.size() < max_samples)) {
        received_data.add(samples.poll());
      }
    }
    info_seq.value = new SampleInfo[received_data.size()];
    for (int i = 0; i < info_seq.value.length; i++) {
      info_seq.value[i] = new SampleInfo();
      info_seq.value[i].valid_data = true;
    }
    return received_data.isEmpty() ? ReturnCode_t.RETCODE_NO_DATA : ReturnCode_t.RETCODE_OK;
  }
}
