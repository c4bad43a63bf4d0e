// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): what a reader
// reads, a topic or a content-filtered topic.
package com.toc.coredx.DDS;

public abstract class TopicDescription {

  private final String name;
  private final String type_name;

  TopicDescription(String name, String type_name) {
    this.name = name;
    this.type_name = type_name;
  }

  public String get_name() {
    return name;
  }

  public String get_type_name() {
    return type_name;
  }

  /** The topic whose samples are read. */
  abstract Topic topic();

  /** Whether a sample of topic() reaches a reader of this description. */
  abstract boolean accepts(Object sample);
}
