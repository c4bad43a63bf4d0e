// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): the untyped
// writer under the generated typed writers. A write marshals the sample with the topic's type
// support (a size pass with a null buffer, then into a buffer of that size) and hands the bytes to
// every reader of that topic in the domain, synchronously on the writer's thread.
package com.toc.coredx.DDS;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DataWriter {

  private final Publisher publisher;
  private final Topic topic;

  protected DataWriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
    this.publisher = pub;
    this.topic = topic;
  }

  /** The handle is not used: the stand-in keeps no instances. */
  protected ReturnCode_t _write(Object instance_data, InstanceHandle_t handle) {
    if (instance_data == null) {
      return ReturnCode_t.RETCODE_BAD_PARAMETER;
    }
    TypeSupport ts = topic.type_support;
    int size = (Integer) TypedCall.invoke(ts, "marshall", null, instance_data);
    ByteBuffer out = ByteBuffer.allocate(size);
    TypedCall.invoke(ts, "marshall", out, instance_data);
    byte[] bytes = Arrays.copyOf(out.array(), out.position());
    for (DataReader dr : publisher.participant.domain.readers) {
      if (dr.reads(topic.get_name())) {
        dr.receive(bytes);
      }
    }
    return ReturnCode_t.RETCODE_OK;
  }

  /**
   * The timestamp is dropped here; DDS gives it to readers as the sample's source timestamp.
   */
  protected ReturnCode_t _write_w_timestamp(Object instance_data, InstanceHandle_t handle, Time_t timestamp) {
    return _write(instance_data, handle);
  }

  // Instance management: the stand-in keeps no instances.

  protected InstanceHandle_t _register_instance(Object instance_data) {
    // Null here; DDS returns the handle of the registered instance.
    return null;
  }

  protected InstanceHandle_t _register_instance_w_timestamp(Object instance_data, Time_t timestamp) {
    return null;
  }

  protected InstanceHandle_t _lookup_instance(Object instance_data) {
    return null;
  }

  protected ReturnCode_t _unregister_instance(Object instance_data, InstanceHandle_t handle) {
    return ReturnCode_t.RETCODE_UNSUPPORTED;
  }

  protected ReturnCode_t _unregister_instance_w_timestamp(Object instance_data, InstanceHandle_t handle, Time_t timestamp) {
    return ReturnCode_t.RETCODE_UNSUPPORTED;
  }

  protected ReturnCode_t _dispose(Object instance_data, InstanceHandle_t handle) {
    return ReturnCode_t.RETCODE_UNSUPPORTED;
  }

  protected ReturnCode_t _dispose_w_timestamp(Object instance_data, InstanceHandle_t handle, Time_t timestamp) {
    return ReturnCode_t.RETCODE_UNSUPPORTED;
  }

  protected ReturnCode_t _get_key_value(Object key_holder, InstanceHandle_t handle) {
    return ReturnCode_t.RETCODE_UNSUPPORTED;
  }
}
