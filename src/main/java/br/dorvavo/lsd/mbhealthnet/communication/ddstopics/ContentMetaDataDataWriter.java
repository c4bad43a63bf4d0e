/*
 * Typed DataWriter for ContentMetaData samples. Each public method passes its arguments unchanged
 * to the matching underscore-prefixed method inherited from the CoreDX DataWriter, and returns
 * that result as is. The register, write, dispose and unregister calls follow the DDS instance
 * model: registering returns a handle, which the write and dispose calls then take. Each
 * _w_timestamp variant adds an explicit source time.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContentMetaDataDataWriter extends DataWriter {

    /**
     * Package-private, so only code in this package can build one, in the same way that
     * ContentListDirectoryRequestTypeSupport.create_datawriter builds its writer. The publisher,
     * topic and native handle go straight to the superclass.
     */
    ContentMetaDataDataWriter(Publisher pub,Topic topic,SWIGTYPE_p__DataWriter j_dw) {
        super(pub,topic,j_dw);
    }

    public InstanceHandle_t register_instance(ContentMetaData instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }

    public InstanceHandle_t register_instance_w_timestamp(ContentMetaData instance_data, Time_t ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data,ts);
        return retval;
    }

    public ReturnCode_t unregister_instance(ContentMetaData instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data,handle);
        return retval;
    }

    public ReturnCode_t unregister_instance_w_timestamp(ContentMetaData instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }


    public ReturnCode_t write(ContentMetaData instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data,handle);
        return retval;
    }


    public ReturnCode_t write_w_timestamp(ContentMetaData instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t dispose(ContentMetaData instance_data, InstanceHandle_t instance_handle) {
        ReturnCode_t retval = _dispose(instance_data, instance_handle);
        return retval;
    }

    public ReturnCode_t dispose_w_timestamp(ContentMetaData instance_data, InstanceHandle_t instance_handle, Time_t timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, instance_handle, timestamp);
        return retval;
    }

    /**
     * key_holder is the object that receives the key fields of the instance identified by handle.
     */
    public ReturnCode_t get_key_value(ContentMetaData key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }

    public InstanceHandle_t lookup_instance(ContentMetaData instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }
}
