/*
 * Typed DDS data writer for ContentSearchByMetaData samples, created through
 * ContentSearchByMetaDataTypeSupport.create_datawriter from a publisher, topic and native writer
 * handle. Each public method passes its arguments unchanged to the matching underscore-prefixed
 * method inherited from DataWriter and returns that result as is. Encoding and error handling
 * therefore happen in the base class and in the type support's marshall methods. Handles returned
 * by register_instance or lookup_instance are the ones later passed to write, dispose and
 * unregister.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContentSearchByMetaDataDataWriter extends DataWriter
{

    /*===========================================================================
          Methods(Public)
      ===========================================================================*/
    ContentSearchByMetaDataDataWriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
      // Package-private, so code outside this package gets writers from the type support rather
      // than by direct construction; the native writer handle goes to the base class unchanged.
      super(pub, topic, jni_dw);
    }
    
    
    public InstanceHandle_t register_instance(ContentSearchByMetaData instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }

    
    public InstanceHandle_t register_instance_w_timestamp(ContentSearchByMetaData instance_data, Time_t ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
        return retval;
    }

    
    public ReturnCode_t unregister_instance(ContentSearchByMetaData instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }

    
    public ReturnCode_t unregister_instance_w_timestamp(ContentSearchByMetaData instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    
    
    /**
     * The handle may come from register_instance or lookup_instance for the same key; the type
     * support builds that key from fromUserName alone.
     */
    public ReturnCode_t write(ContentSearchByMetaData instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }

    
    public ReturnCode_t write_w_timestamp(ContentSearchByMetaData instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    
    
    public ReturnCode_t dispose(ContentSearchByMetaData instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }

    
    public ReturnCode_t dispose_w_timestamp(ContentSearchByMetaData instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    
    
    /**
     * Writes the key of the instance named by handle into key_holder instead of returning a new
     * object.
     */
    public ReturnCode_t get_key_value(ContentSearchByMetaData key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }

    
    public InstanceHandle_t lookup_instance(ContentSearchByMetaData instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }

}
