package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

/**
 * Typed front end over DataWriter. Each method forwards to the base class's underscore method with
 * the same arguments and returns its result unchanged.
 */
public class GroupPublicEntranceDataWriter
   extends DataWriter
{
   /**
    * Package-private, so only code in this package can create a writer around a native handle.
    */
   GroupPublicEntranceDataWriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
   {
      super(pub, topic, jni_dw);
   }

   /**
    * See the DDS specification for details on register_instance
    */
   public InstanceHandle_t register_instance(GroupPublicEntrance instance_data)
   {
      // The returned handle identifies this key's instance and can be passed to write, dispose and
      // unregister_instance.
      InstanceHandle_t retval = _register_instance(instance_data);
      return retval;
   }
   
   /**
    * See the DDS specification for details on register_instance_w_timestamp
    */
   public InstanceHandle_t register_instance_w_timestamp(GroupPublicEntrance instance_data, Time_t ts)
   {
      InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
      return retval;
   }
   
   /**
    * See the DDS specification for details on unregister_instance
    */
   public ReturnCode_t unregister_instance(GroupPublicEntrance instance_data, InstanceHandle_t handle)
   {
      ReturnCode_t retval = _unregister_instance(instance_data, handle);
      return retval;
   }
   
   /**
    * See the DDS specification for details on unregister_instance_w_timestamp
    */
   public ReturnCode_t unregister_instance_w_timestamp(GroupPublicEntrance instance_data, InstanceHandle_t handle, Time_t timestamp)
   {
      ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
      return retval;
   }
   
   /**
    * See the DDS specification for details on write
    */
   public ReturnCode_t write(GroupPublicEntrance instance_data, InstanceHandle_t handle)
   {
      ReturnCode_t retval = _write(instance_data, handle);
      return retval;
   }
   
   /**
    * See the DDS specification for details on write_w_timestamp
    */
   public ReturnCode_t write_w_timestamp(GroupPublicEntrance instance_data, InstanceHandle_t handle, Time_t timestamp)
   {
      ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
      return retval;
   }
   
   /**
    * See the DDS specification for details on dispose
    */
   public ReturnCode_t dispose(GroupPublicEntrance instance_data, InstanceHandle_t handle)
   {
      ReturnCode_t retval = _dispose(instance_data, handle);
      return retval;
   }
   
   /**
    * See the DDS specification for details on dispose_w_timestamp
    */
   public ReturnCode_t dispose_w_timestamp(GroupPublicEntrance instance_data, InstanceHandle_t handle, Time_t timestamp)
   {
      ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
      return retval;
   }

   /**
    * See the DDS specification for details on get_key_value
    */
   public ReturnCode_t get_key_value(GroupPublicEntrance key_holder, InstanceHandle_t handle)
   {
      // Fills key_holder's key fields for the instance named by handle; the result code reports
      // whether that succeeded.
      ReturnCode_t retval = _get_key_value(key_holder, handle);
      return retval;
   }
   
   /**
    * See the DDS specification for details on lookup_instance
    */
   public InstanceHandle_t lookup_instance(GroupPublicEntrance instance_data)
   {
      InstanceHandle_t retval = _lookup_instance(instance_data);
      return retval;
   }
}
