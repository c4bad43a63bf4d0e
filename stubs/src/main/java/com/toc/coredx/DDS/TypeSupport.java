// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the type support
// interface. The typed members (marshall, unmarshall, alloc) differ per type, so the stand-in calls
// them by reflection.
package com.toc.coredx.DDS;

public interface TypeSupport {
  ReturnCode_t register_type(DomainParticipant dp, String type_name);
  String get_type_name();
  DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr);
  DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw);
}
