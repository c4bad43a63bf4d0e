/*
 * Typed CoreDX DataWriter for Alert samples. Every public method forwards its Alert-typed
 * arguments unchanged to the matching underscore-prefixed method of the DataWriter base class and
 * returns that method's InstanceHandle_t or ReturnCode_t as is. All encoding and sending therefore
 * happens in the base class and the type's support code. Under the DDS model, a caller registers
 * an instance to get a handle, then writes or disposes with that handle, and unregisters it when
 * done.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

@SuppressWarnings("unused")
public class AlertDataWriter 
       extends DataWriter
{
  /**
   * Package-private, so only code in this package can create it; the native writer handle j_dw
   * goes straight to the base class.
   */
  AlertDataWriter(Publisher pub,
                      Topic topic,
                      SWIGTYPE_p__DataWriter j_dw)
  {
    super(pub,topic,j_dw);
  }
  
  public InstanceHandle_t register_instance(Alert instance_data)
  {
    InstanceHandle_t retval = _register_instance(
      instance_data
    );
    return retval;
  }

  public InstanceHandle_t register_instance_w_timestamp(Alert instance_data,Time_t ts)
  {
    InstanceHandle_t retval = _register_instance_w_timestamp(
      instance_data,ts
    );
    return retval;
  }

  public ReturnCode_t unregister_instance(Alert instance_data,InstanceHandle_t handle)
  {
    ReturnCode_t retval = _unregister_instance(
      instance_data,handle
    );
    return retval;
  }

  /**
   * Same as unregister_instance, but it also passes the caller's Time_t on to the base method.
   */
  public ReturnCode_t unregister_instance_w_timestamp(Alert instance_data,InstanceHandle_t handle,Time_t timestamp)
  {
    ReturnCode_t retval = _unregister_instance_w_timestamp(
      instance_data,handle,timestamp
    );
    return retval;
  }

  public ReturnCode_t write(Alert instance_data,InstanceHandle_t handle)
  {
    ReturnCode_t retval = _write(
      instance_data,handle
    );
    return retval;
  }

  public ReturnCode_t write_w_timestamp(Alert instance_data,InstanceHandle_t handle,Time_t timestamp)
  {
    ReturnCode_t retval = _write_w_timestamp(
      instance_data,handle,timestamp
    );
    return retval;
  }

  public ReturnCode_t dispose(Alert instance_data,InstanceHandle_t handle)
  {
    ReturnCode_t retval = _dispose(
      instance_data,handle
    );
    return retval;
  }

  public ReturnCode_t dispose_w_timestamp(Alert instance_data,InstanceHandle_t handle,Time_t timestamp)
  {
    ReturnCode_t retval = _dispose_w_timestamp(
      instance_data,handle,timestamp
    );
    return retval;
  }

  /**
   * Fills key_holder with the key fields of the instance that handle identifies; the return code
   * reports whether this succeeded.
   */
  public ReturnCode_t get_key_value(Alert key_holder,InstanceHandle_t handle)
  {
    ReturnCode_t retval = _get_key_value(
      key_holder,handle
    );
    return retval;
  }

  public InstanceHandle_t lookup_instance(Alert instance_data)
  {
    InstanceHandle_t retval = _lookup_instance(
      instance_data
    );
    return retval;
  }

}
