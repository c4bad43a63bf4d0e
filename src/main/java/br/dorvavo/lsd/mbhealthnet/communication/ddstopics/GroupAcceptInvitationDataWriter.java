/*
 * Typed DDS data writer for GroupAcceptInvitation samples. Every public method passes its
 * arguments unchanged to the matching underscore method inherited from the base DataWriter and
 * returns that result as is. Under the DDS model, a caller registers an instance to get an
 * InstanceHandle_t, then passes that handle to write, dispose or unregister for the same key. The
 * _w_timestamp variants do the same work with a source time supplied by the caller. No state is
 * kept here beyond what the base class holds.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class GroupAcceptInvitationDataWriter extends com.toc.coredx.DDS.DataWriter {

  /**
   * Package-private, so only code in this package can create the writer; the publisher, topic and
   * SWIG pointer go straight to the base constructor.
   */
  GroupAcceptInvitationDataWriter(com.toc.coredx.DDS.Publisher publisher, com.toc.coredx.DDS.Topic topic, com.toc.coredx.DDS.SWIGTYPE_p__DataWriter j_dw) {
    super(publisher, topic, j_dw);
  }

  /**
   * Under DDS rules the returned handle identifies the instance by the key fields of
   * instance_data, so registering two samples with equal keys yields the same handle.
   */
  public com.toc.coredx.DDS.InstanceHandle_t register_instance(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data) {
    com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance(instance_data);
    return retval;
  }

  public com.toc.coredx.DDS.InstanceHandle_t register_instance_w_timestamp(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data, com.toc.coredx.DDS.Time_t ts) {
    com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
    return retval;
  }

  public com.toc.coredx.DDS.ReturnCode_t unregister_instance(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data, com.toc.coredx.DDS.InstanceHandle_t handle) {
    com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance(instance_data, handle);
    return retval;
  }

  public com.toc.coredx.DDS.ReturnCode_t unregister_instance_w_timestamp(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp) {
    com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
    return retval;
  }

  /**
   * The ReturnCode_t from the base call is returned unchanged; this method does no checking of its
   * own.
   */
  public com.toc.coredx.DDS.ReturnCode_t write(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data, com.toc.coredx.DDS.InstanceHandle_t handle) {
    com.toc.coredx.DDS.ReturnCode_t retval = _write(instance_data, handle);
    return retval;
  }

  public com.toc.coredx.DDS.ReturnCode_t write_w_timestamp(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp) {
    com.toc.coredx.DDS.ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
    return retval;
  }

  public com.toc.coredx.DDS.ReturnCode_t dispose(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data, com.toc.coredx.DDS.InstanceHandle_t handle) {
    com.toc.coredx.DDS.ReturnCode_t retval = _dispose(instance_data, handle);
    return retval;
  }

  public com.toc.coredx.DDS.ReturnCode_t dispose_w_timestamp(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp) {
    com.toc.coredx.DDS.ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
    return retval;
  }

  /**
   * key_holder is an output argument whose key fields are filled from the instance that handle
   * names.
   */
  public com.toc.coredx.DDS.ReturnCode_t get_key_value(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation key_holder, com.toc.coredx.DDS.InstanceHandle_t handle) {
    com.toc.coredx.DDS.ReturnCode_t retval = _get_key_value(key_holder, handle);
    return retval;
  }

  public com.toc.coredx.DDS.InstanceHandle_t lookup_instance(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GroupAcceptInvitation instance_data) {
    com.toc.coredx.DDS.InstanceHandle_t retval = _lookup_instance(instance_data);
    return retval;
  }

}
