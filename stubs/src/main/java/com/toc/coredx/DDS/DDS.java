// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the library's
// default QoS values.
package com.toc.coredx.DDS;

public class DDS {
  public static final DomainParticipantQos PARTICIPANT_QOS_DEFAULT = new DomainParticipantQos();
  public static final TopicQos TOPIC_QOS_DEFAULT = new TopicQos();
  public static final PublisherQos PUBLISHER_QOS_DEFAULT = new PublisherQos();
  public static final SubscriberQos SUBSCRIBER_QOS_DEFAULT = new SubscriberQos();
  public static final DataReaderQos DATAREADER_QOS_DEFAULT = new DataReaderQos();
  public static final DataWriterQos DATAWRITER_QOS_DEFAULT = new DataWriterQos();
}
