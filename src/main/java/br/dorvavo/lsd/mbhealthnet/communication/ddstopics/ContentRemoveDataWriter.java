/*
 * Gives ContentRemove samples a typed face on the library's DataWriter. Each public method passes
 * its arguments straight to the matching underscore-prefixed base method and returns that method's
 * result unchanged, so the class adds compile-time typing and nothing else. The constructor is
 * package-private, so only code in this package can create a writer, from a publisher, a topic and
 * a native writer handle.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

/**
 * This class implements the DDS specification's DataWriter
 * class for the ContentRemove DataWriter.
 */

public class ContentRemoveDataWriter extends DataWriter
{
    ContentRemoveDataWriter(Publisher p, Topic topic, SWIGTYPE_p__DataWriter j_dw)
    {
        // The base class keeps the publisher, topic and native handle that every later call uses.
        super(p, topic, j_dw);
	}
    
    public InstanceHandle_t register_instance(ContentRemove instance_data)
    {
        // Returns a handle for this sample's instance, which write, dispose and
        // unregister_instance can then take instead of having the key looked up again.
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }
    
    public InstanceHandle_t  register_instance_w_timestamp( 
                                    ContentRemove instance_data, 
                                    Time_t timestamp)
    {
        // The same as register_instance, but stamped with the caller's timestamp rather than the
        // current time; the other _w_timestamp methods follow the same rule.
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, timestamp);
        return retval;
    }
    
    public ReturnCode_t unregister_instance( ContentRemove instance_data, 
                                                        InstanceHandle_t handle)
    {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }
    
    public ReturnCode_t  unregister_instance_w_timestamp( ContentRemove instance_data, 
                                            InstanceHandle_t handle,
                                            Time_t timestamp)
    {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    
    public ReturnCode_t  write( ContentRemove instance_data, InstanceHandle_t handle)
    {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }
    
    public ReturnCode_t  write_w_timestamp( ContentRemove instance_data, InstanceHandle_t handle, 
                                        Time_t timestamp)
    {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    
    public ReturnCode_t  dispose( ContentRemove instance_data, InstanceHandle_t handle)
    {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }
    
    public ReturnCode_t  dispose_w_timestamp( ContentRemove instance_data,
                                            InstanceHandle_t handle,
                                            Time_t timestamp)
    {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    
    public ReturnCode_t  get_key_value( ContentRemove key_holder, InstanceHandle_t handle)
    {
        // Fills the key fields of key_holder from the instance that handle names.
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }
    
    public InstanceHandle_t  lookup_instance(ContentRemove instance_data)
    {
        // Finds the handle of an already registered instance whose key matches the key fields in
        // instance_data.
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }
    
    
}
