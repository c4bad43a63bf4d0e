// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a subscriber.
package com.toc.coredx.DDS;

public class Subscriber {

  final DomainParticipant participant;

  private final DataReaderQos default_datareader_qos = new DataReaderQos();

  Subscriber(DomainParticipant participant) {
    this.participant = participant;
  }

  /**
   * The typed reader comes from the type support of td's topic; it joins the domain and gets every
   * sample written on that topic from now on (that td accepts). Null for a null td.
   */
  public DataReader create_datareader(TopicDescription td, DataReaderQos qos, DataReaderListener listener, long mask) {
    // qos is ignored here; DDS applies it to the reader.
    if (td == null) {
      return null;
    }
    DataReader dr = td.topic().type_support.create_datareader(this, td, new SWIGTYPE_p__DataReader());
    dr.listener = listener;
    dr.mask = mask;
    participant.domain.readers.add(dr);
    return dr;
  }

  public ReturnCode_t get_default_datareader_qos(DataReaderQos qos) {
    QosCopy.copy(qos, default_datareader_qos);
    return ReturnCode_t.RETCODE_OK;
  }

  public ReturnCode_t set_default_datareader_qos(DataReaderQos qos) {
    QosCopy.copy(default_datareader_qos, qos);
    return ReturnCode_t.RETCODE_OK;
  }
}
