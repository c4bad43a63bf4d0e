/*
 * Typed wrapper that publishes User samples through the DDS DataWriter base class. Every public
 * method narrows the sample parameter to User and forwards it to the matching underscore-prefixed
 * base method, returning that method's handle or return code unchanged. Instance handles from
 * register_instance or lookup_instance are what the handle-taking calls expect, and failures
 * surface only through the returned codes, which are never checked here.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class UserDataWriter extends DataWriter {

    /**
     * Only code in this package can call this constructor; it hands the publisher, topic and
     * wrapped native writer to the base class and keeps nothing itself.
     */
    UserDataWriter(Publisher p, Topic topic, SWIGTYPE_p__DataWriter j_dw) {
        super(p, topic, j_dw);
    }

    /**
     * This operation informs the Data Distribution Service (DDS) that the application will be modifying a particular instance.
     * 
     * @return the handle of the instance
     */
    public InstanceHandle_t register_instance(User instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }

    public InstanceHandle_t register_instance_w_timestamp(User instance_data, Time_t ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
        return retval;
    }

    public ReturnCode_t unregister_instance(User instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }

    /**
     * Same as unregister_instance, but the caller supplies the source timestamp instead of letting
     * the base class choose one.
     */
    public ReturnCode_t unregister_instance_w_timestamp(User instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t write(User instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }

    public ReturnCode_t write_w_timestamp(User instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Marks the instance as disposed for readers; the return code comes back unchecked, so an
     * invalid handle shows only in that code.
     */
    public ReturnCode_t dispose(User instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }

    public ReturnCode_t dispose_w_timestamp(User instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    /**
     * key_holder is an output argument: its key fields are overwritten with the key of the
     * instance that handle refers to.
     */
    public ReturnCode_t get_key_value(User key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }

    /**
     * Uses only the key fields of instance_data to find an already known instance and returns its
     * handle.
     */
    public InstanceHandle_t lookup_instance(User instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }
}
