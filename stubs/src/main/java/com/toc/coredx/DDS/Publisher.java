// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a publisher.
package com.toc.coredx.DDS;

public class Publisher {

  final DomainParticipant participant;

  private final DataWriterQos default_datawriter_qos = new DataWriterQos();

  Publisher(DomainParticipant participant) {
    this.participant = participant;
  }

  /** The typed writer comes from the topic's type support. Null for a null topic. */
  public DataWriter create_datawriter(Topic topic, DataWriterQos qos, DataWriterListener listener, long mask) {
    // qos, listener and mask are ignored, unlike DDS.
    if (topic == null) {
      return null;
    }
    return topic.type_support.create_datawriter(this, topic, new SWIGTYPE_p__DataWriter());
  }

  public ReturnCode_t get_default_datawriter_qos(DataWriterQos qos) {
    QosCopy.copy(qos, default_datawriter_qos);
    return ReturnCode_t.RETCODE_OK;
  }

  public ReturnCode_t set_default_datawriter_qos(DataWriterQos qos) {
    QosCopy.copy(default_datawriter_qos, qos);
    return ReturnCode_t.RETCODE_OK;
  }
}
