package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

/**
 * Typed DataWriter for ForumMessageRequest samples; each method passes straight through to the
 * matching protected method of the base class.
 */
public class ForumMessageRequestDataWriter extends DataWriter {

  /**
   * Package-private, so only code in this package can wrap a native writer handle, given as the
   * SWIG pointer, in this class.
   */
  ForumMessageRequestDataWriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter datawriter) {
    super(pub, topic, datawriter);
  }

  /** Register a new instance to the ForumMessageRequest topic
   * @param instance_data the instance to register
   * @return The instance handle
   */
  public InstanceHandle_t register_instance(ForumMessageRequest instance_data)
  {
    InstanceHandle_t retval = _register_instance( instance_data );
    return retval;
  }

  /** Register a new instance to the ForumMessageRequest topic (with timestamp)
   * @param instance_data the instance to register
   * @param timestamp A timestamp with the registration
   * @return The instance handle
   */
  public InstanceHandle_t register_instance_w_timestamp(
    ForumMessageRequest instance_data, Time_t timestamp)
  {
    InstanceHandle_t retval = _register_instance_w_timestamp( instance_data, timestamp );
    return retval;
  }

  /** Unregister an instance from the ForumMessageRequest topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @return The return code
   */
  public ReturnCode_t unregister_instance(ForumMessageRequest instance_data, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _unregister_instance( instance_data, handle );
    return retval;
  }

  /** Unregister an instance from the ForumMessageRequest topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @param timestamp A timestamp noting the unregistration
   * @return The return code
   */
  public ReturnCode_t unregister_instance_w_timestamp(
    ForumMessageRequest instance_data, InstanceHandle_t handle, Time_t timestamp)
  {
    ReturnCode_t retval = _unregister_instance_w_timestamp( instance_data, handle, timestamp );
    return retval;
  }

  /** Add a sample to the dataflow of the DataWriter associated with
   *  the ForumMessageRequest topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @return The return code
   */
  public ReturnCode_t  write(ForumMessageRequest instance_data, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _write( instance_data, handle );
    return retval;
 }

  /** Add a sample to the dataflow of the DataWriter associated with
   *  the ForumMessageRequest topic.
   * @param instance_data The data for the instance
   * @param handle  The instance handle
   * @param timestamp A timestamp noting the write
   * @return The return code
   */
  public ReturnCode_t  write_w_timestamp(
    ForumMessageRequest instance_data, InstanceHandle_t handle, Time_t timestamp)
  {
    ReturnCode_t retval = _write_w_timestamp( instance_data, handle, timestamp );
    return retval;
  }

  /**
   * Disposes the instance given by handle or by the key in instance_data; the result code from the
   * base writer is returned unchecked.
   */
  public ReturnCode_t dispose(ForumMessageRequest instance_data, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _dispose( instance_data, handle );
    return retval;
  }

  /**
   * Same as dispose, but with the caller's timestamp on the disposal.
   */
  public ReturnCode_t dispose_w_timestamp(
    ForumMessageRequest instance_data, InstanceHandle_t handle, Time_t timestamp)
  {
    ReturnCode_t retval = _dispose_w_timestamp( instance_data, handle, timestamp );
    return retval;
  }

  /**
   * Writes the key of the instance behind handle into key_holder in place; check the return code
   * before reading key_holder.
   */
  public ReturnCode_t  get_key_value(ForumMessageRequest key_holder, InstanceHandle_t handle)
  {
    ReturnCode_t retval = _get_key_value( key_holder, handle );
    return retval;
  }

  /**
   * Returns the handle already registered for the key in instance_data; it does not register the
   * instance.
   */
  public InstanceHandle_t lookup_instance(ForumMessageRequest instance_data)
  {
    InstanceHandle_t retval = _lookup_instance( instance_data );
    return retval;
  }


}
