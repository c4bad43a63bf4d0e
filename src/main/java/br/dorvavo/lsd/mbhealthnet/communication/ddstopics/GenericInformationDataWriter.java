/*
 * Typed wrapper over the CoreDX DataWriter for GenericInformation samples. Each public method
 * takes a GenericInformation, plus a handle or timestamp where needed, and passes it straight to
 * the inherited underscore-prefixed method of the same name, returning that method's result
 * unchanged. All registration, writing and disposal behaviour therefore comes from the library
 * base class, while the typed signatures let callers publish only GenericInformation values
 * through this writer.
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
 * This class provides the DDS GenericInformationDataWriter API for publishing
 * data associated with the GenericInformation type.
 */ 

 
public class  GenericInformationDataWriter extends DataWriter {
    /**
     * Package-private, so instances are built inside this package from the publisher, topic and
     * native writer handle, in the way ForumTypeSupport.create_datawriter builds its
     * ForumDataWriter.
     */
    GenericInformationDataWriter(Publisher publisher, Topic topic, SWIGTYPE_p__DataWriter j_dw) {
        super(publisher, topic, j_dw);
    }
    
    public InstanceHandle_t register_instance(GenericInformation instance_data) {
     InstanceHandle_t retval;
     retval = _register_instance(instance_data);
     return retval;

    }
    public InstanceHandle_t register_instance_w_timestamp(GenericInformation instance_data, Time_t ts){
     InstanceHandle_t retval;
     retval = _register_instance_w_timestamp(instance_data, ts);
     return retval;

    }
    public ReturnCode_t unregister_instance(GenericInformation instance_data, InstanceHandle_t handle) {
     ReturnCode_t retval;
     retval = _unregister_instance(instance_data, handle);
     return retval;

    }
    public ReturnCode_t unregister_instance_w_timestamp(GenericInformation instance_data, InstanceHandle_t handle, Time_t timestamp) {
     ReturnCode_t retval;
     retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
     return retval;

    }
    public ReturnCode_t write(GenericInformation instance_data, InstanceHandle_t handle ) {
     ReturnCode_t retval;
     retval = _write(instance_data, handle);
     return retval;

    }
    public ReturnCode_t write_w_timestamp(GenericInformation instance_data, InstanceHandle_t handle, Time_t timestamp) {
     ReturnCode_t retval;
     retval = _write_w_timestamp(instance_data, handle, timestamp);
     return retval;

    }
    public ReturnCode_t dispose(GenericInformation instance_data, InstanceHandle_t handle) {
     ReturnCode_t retval;
     retval = _dispose(instance_data, handle);
     return retval;

    }
    public ReturnCode_t dispose_w_timestamp(GenericInformation instance_data, InstanceHandle_t handle, Time_t timestamp) {
     ReturnCode_t retval;
     retval = _dispose_w_timestamp(instance_data, handle, timestamp);
     return retval;

    }
    public ReturnCode_t get_key_value (GenericInformation key_holder, InstanceHandle_t handle) {
     ReturnCode_t retval;
     retval = _get_key_value (key_holder, handle);
     return retval;

    }
    /**
     * Returns the handle the base class finds for this instance data, which can then be passed as
     * the handle argument of write, dispose or unregister_instance.
     */
    public InstanceHandle_t lookup_instance(GenericInformation instance_data) {
     InstanceHandle_t retval;
     retval = _lookup_instance(instance_data);
     return retval;

    }
    
}
