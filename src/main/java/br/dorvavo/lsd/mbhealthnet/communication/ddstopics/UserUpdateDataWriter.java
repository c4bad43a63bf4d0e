/*
 * Gives a DDS data writer typed for UserUpdate samples. Each public method takes a UserUpdate
 * instead of a generic object and forwards it, with any handle or timestamp, to the matching
 * underscore-prefixed method inherited from the CoreDX DataWriter. It returns that method's handle
 * or return code unchanged. No state or checks are added, so behaviour on null data, stale handles
 * or failed writes is whatever the inherited methods do.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class UserUpdateDataWriter extends DataWriter {
    /* package */
    UserUpdateDataWriter(Publisher p,
                         Topic topic,
                         SWIGTYPE_p__DataWriter j_dw) {
        super(p, topic, j_dw);
    }

    /**
     * The handle returned here is the one the handle-taking calls below, such as write, dispose
     * and unregister_instance, expect for this instance.
     */
    public InstanceHandle_t register_instance (UserUpdate instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }
    public InstanceHandle_t register_instance_w_timestamp (UserUpdate instance_data, Time_t  ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
        return retval;
    }
    public ReturnCode_t unregister_instance (UserUpdate instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }
    public ReturnCode_t unregister_instance_w_timestamp (UserUpdate instance_data, InstanceHandle_t handle, Time_t  timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    public ReturnCode_t write (UserUpdate instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }
    public ReturnCode_t write_w_timestamp (UserUpdate instance_data, InstanceHandle_t handle, Time_t  timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    public ReturnCode_t dispose (UserUpdate instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }
    public ReturnCode_t dispose_w_timestamp (UserUpdate instance_data, InstanceHandle_t handle, Time_t  timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }
    public ReturnCode_t get_key_value (UserUpdate key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }
    public InstanceHandle_t lookup_instance (UserUpdate instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }

};
