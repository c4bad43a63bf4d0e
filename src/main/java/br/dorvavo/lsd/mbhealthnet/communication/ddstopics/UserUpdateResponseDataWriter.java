/*
 * Gives a DDS data writer typed for UserUpdateResponse samples, built by
 * UserUpdateResponseTypeSupport.create_datawriter. Each public method narrows the inherited CoreDX
 * DataWriter call to a UserUpdateResponse argument and forwards to the matching
 * underscore-prefixed method, returning its handle or return code unchanged. No state is held
 * here, so ordering and error handling are left to the inherited methods.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class UserUpdateResponseDataWriter extends DataWriter {
    /* package */
    UserUpdateResponseDataWriter(Publisher p,
                                 Topic topic,
                                 SWIGTYPE_p__DataWriter j_dw) {
        super(p, topic, j_dw);
    }

    public InstanceHandle_t register_instance (UserUpdateResponse instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }
    public InstanceHandle_t register_instance_w_timestamp (UserUpdateResponse instance_data, Time_t  ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
        return retval;
    }
    public ReturnCode_t unregister_instance (UserUpdateResponse instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }
    public ReturnCode_t unregister_instance_w_timestamp (UserUpdateResponse instance_data, InstanceHandle_t handle, Time_t  timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    public ReturnCode_t write (UserUpdateResponse instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }
    /**
     * Same forwarding as write, but the caller supplies the timestamp attached to the sample
     * instead of the library taking the current time.
     */
    public ReturnCode_t write_w_timestamp (UserUpdateResponse instance_data, InstanceHandle_t handle, Time_t  timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    public ReturnCode_t dispose (UserUpdateResponse instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }
    public ReturnCode_t dispose_w_timestamp (UserUpdateResponse instance_data, InstanceHandle_t handle, Time_t  timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    /**
     * Fills key_holder from the instance behind handle; the type support reports no key fields for
     * this type.
     */
    public ReturnCode_t get_key_value (UserUpdateResponse key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }
    public InstanceHandle_t lookup_instance (UserUpdateResponse instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }

};
