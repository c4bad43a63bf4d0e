package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

/**
 * Typed DataWriter for ForumMessage samples; every method passes straight through to the matching
 * protected method of the base class.
 */
public class ForumMessageDataWriter extends DataWriter {

  /**
   * Package-private, so only code in this package can wrap an existing native writer handle in
   * this class.
   */
  ForumMessageDataWriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter datawriter) {
    super(pub, topic, datawriter);
  }

  /** Register a new instance to the ForumMessage topic
   * @param instance_data the instance to register
   * @return The instance handle
   */
  public InstanceHandle_t register_instance(ForumMessage instance_data)
  {
    InstanceHandle_t retval = _register_instance( instance_data );
    return retval;
  }

  /** Register a new instance to the ForumMessage topic (with timestamp)
   * @param instance_data the instance to register
   * @param timestamp A timestamp with the registration
   * @return The instance handle
   */
  public InstanceHandle_t register_instance_w_timestamp(
    ForumMessage instance_data, Time_t timestamp)
  {
    InstanceHandle_t retval = _register_instance_w_timestamp( instance_data, timestamp );
    return retval;
  }

  /** Unregister an instance from the ForumMessage topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @return The return code
   */
  public ReturnCode_t unregister_instance(ForumMessage instance_data, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _unregister_instance( instance_data, handle );
    return retval;
  }

  /** Unregister an instance from the ForumMessage topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @param timestamp A timestamp noting the unregistration
   * @return The return code
   */
  public ReturnCode_t unregister_instance_w_timestamp(
    ForumMessage instance_data, InstanceHandle_t handle, Time_t timestamp)
  {
    ReturnCode_t retval = _unregister_instance_w_timestamp( instance_data, handle, timestamp );
    return retval;
  }

  /** Add a sample to the dataflow of the DataWriter associated with
   *  the ForumMessage topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @return The return code
   */
  public ReturnCode_t  write(ForumMessage instance_data, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _write( instance_data, handle );
    return retval;
 }

  /** Add a sample to the dataflow of the DataWriter associated with
   *  the ForumMessage topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @param timestamp A timestamp noting the write
   * @return The return code
   */
  public ReturnCode_t  write_w_timestamp(
    ForumMessage instance_data, InstanceHandle_t handle, Time_t timestamp)
  {
    ReturnCode_t retval = _write_w_timestamp( instance_data, handle, timestamp );
    return retval;
  }

  /**
   * Disposes the instance given by handle, or by the key in instance_data, and returns the base
   * writer's result code without checking it.
   */
  public ReturnCode_t dispose(ForumMessage instance_data, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _dispose( instance_data, handle );
    return retval;
  }

  /**
   * Same as dispose, but with the caller's timestamp on the disposal.
   */
  public ReturnCode_t dispose_w_timestamp(
    ForumMessage instance_data, InstanceHandle_t handle, Time_t timestamp)
  {
    ReturnCode_t retval = _dispose_w_timestamp( instance_data, handle, timestamp );
    return retval;
  }

  /**
   * Fills key_holder with the key of the instance behind handle; key_holder is changed in place
   * and the return code tells whether it worked.
   */
  public ReturnCode_t  get_key_value(ForumMessage key_holder, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _get_key_value( key_holder, handle );
    return retval;
  }

  /**
   * Finds the handle of an instance already registered with the same key as instance_data, without
   * registering a new one.
   */
  public InstanceHandle_t lookup_instance(ForumMessage instance_data)
  {
    InstanceHandle_t retval = _lookup_instance( instance_data );
    return retval;
  }


}
