// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a topic, bound
// to the type support that its participant registered for its type name.
package com.toc.coredx.DDS;

public class Topic extends TopicDescription {

  final TypeSupport type_support;

  Topic(String name, String type_name, TypeSupport type_support) {
    super(name, type_name);
    this.type_support = type_support;
  }

  Topic topic() {
    return this;
  }

  boolean accepts(Object sample) {
    return true;
  }
}
