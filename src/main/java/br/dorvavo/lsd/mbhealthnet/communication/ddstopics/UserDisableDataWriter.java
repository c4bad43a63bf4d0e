/*
 * Typed wrapper that publishes UserDisable samples through the DDS DataWriter base class. Each
 * public method takes a UserDisable where the base expects a generic sample and delegates to the
 * underscore-prefixed base method of the same name, returning its InstanceHandle_t or ReturnCode_t
 * unchanged. Handles from register_instance or lookup_instance identify the instance for the later
 * write, dispose, unregister and key lookups, and callers must check the returned codes
 * themselves.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class UserDisableDataWriter extends DataWriter {

    /**
     * Package-private constructor: instances come only from code in this package, and all three
     * arguments pass directly to the base class.
     */
    UserDisableDataWriter(Publisher p, Topic topic, SWIGTYPE_p__DataWriter j_dw) {
        super(p, topic, j_dw);
    }

    /**
     * This operation informs the Data Distribution Service (DDS) that the application will be modifying a particular instance.
     * 
     * @return the handle of the instance
     */
    public InstanceHandle_t register_instance(UserDisable instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }

    /**
     * Like register_instance, but stamps the registration with the caller's timestamp ts rather
     * than one chosen by the base class.
     */
    public InstanceHandle_t register_instance_w_timestamp(UserDisable instance_data, Time_t ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
        return retval;
    }

    public ReturnCode_t unregister_instance(UserDisable instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }

    public ReturnCode_t unregister_instance_w_timestamp(UserDisable instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Publishes instance_data for the instance named by handle; the return code is the only
     * failure signal and is not inspected here.
     */
    public ReturnCode_t write(UserDisable instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }

    public ReturnCode_t write_w_timestamp(UserDisable instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Disposes the instance named by handle, so readers see it as deleted; the result code is
     * returned as received.
     */
    public ReturnCode_t dispose(UserDisable instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }

    public ReturnCode_t dispose_w_timestamp(UserDisable instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t get_key_value(UserDisable key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }

    /**
     * Matches on the key fields of instance_data alone and returns the handle of the instance the
     * writer already knows by that key.
     */
    public InstanceHandle_t lookup_instance(UserDisable instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }
}
