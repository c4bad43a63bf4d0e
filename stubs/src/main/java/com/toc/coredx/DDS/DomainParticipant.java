// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a participant of
// an in-process domain. Types are registered per participant; topics are matched across the domain
// by name.
package com.toc.coredx.DDS;

import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class DomainParticipant {

  /** The library version that the generated type supports check against. */
  private static final String VERSION = "3.5.7";

  private static final AtomicLong typeSupportHandles = new AtomicLong();

  final Domain domain;

  private final Map<String, TypeSupport> types = new ConcurrentHashMap<String, TypeSupport>();

  DomainParticipant(Domain domain) {
    this.domain = domain;
  }

  /** Gives each type support its own handle; the stand-in needs no native type description. */
  public static long createTypeSupport(TypeSupport ts, String typeSupportClassName, String typeClassName) {
    return typeSupportHandles.incrementAndGet();
  }

  /** 0 when the generated code's version is the library's. */
  public int check_version(String major, String minor, String patch) {
    return VERSION.equals(major + "." + minor + "." + patch) ? 0 : 1;
  }

  /** A null type_name registers the type under ts.get_type_name(). */
  public ReturnCode_t register_type(TypeSupport ts, String type_name) {
    if (ts == null) {
      return ReturnCode_t.RETCODE_BAD_PARAMETER;
    }
    types.put(type_name != null ? type_name : ts.get_type_name(), ts);
    return ReturnCode_t.RETCODE_OK;
  }

  /** Null when type_name was not registered on this participant. */
  public Topic create_topic(String name, String type_name, TopicQos qos, TopicListener listener, long mask) {
    TypeSupport ts = type_name == null ? null : types.get(type_name);
    if (name == null || ts == null) {
      return null;
    }
    return new Topic(name, type_name, ts);
  }

  /** Null when the filter expression does not parse. */
  public ContentFilteredTopic create_contentfilteredtopic(String name, Topic related_topic,
      String filter_expression, Vector<String> expression_parameters) {
    if (name == null || related_topic == null || filter_expression == null) {
      return null;
    }
    try {
      return new ContentFilteredTopic(name, related_topic, filter_expression, expression_parameters);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  public Publisher create_publisher(PublisherQos qos, PublisherListener listener, long mask) {
    return new Publisher(this);
  }

  /** A publisher's writers hold nothing that the domain keeps. */
  public ReturnCode_t delete_publisher(Publisher pub) {
    // OK here even while pub still has writers; DDS then returns PRECONDITION_NOT_MET.
    return pub != null && pub.participant == this ? ReturnCode_t.RETCODE_OK : ReturnCode_t.RETCODE_BAD_PARAMETER;
  }

  public Subscriber create_subscriber(SubscriberQos qos, SubscriberListener listener, long mask) {
    return new Subscriber(this);
  }

  /** Its readers leave the domain and get no more samples. */
  public ReturnCode_t delete_subscriber(Subscriber sub) {
    if (sub == null || sub.participant != this) {
      return ReturnCode_t.RETCODE_BAD_PARAMETER;
    }
    // DDS instead refuses with PRECONDITION_NOT_MET while sub still has readers.
    domain.readers.removeIf(dr -> dr.subscriber == sub);
    return ReturnCode_t.RETCODE_OK;
  }
}
