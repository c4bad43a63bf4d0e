/*
 * Typed wrapper that lets code publish UserAdd samples through the DDS DataWriter base class. Each
 * public method accepts a UserAdd instead of a generic sample and passes its arguments unchanged
 * to the underscore-prefixed base method of the same name, returning that result as is. No
 * validation or conversion happens here. Handles from register_instance or lookup_instance name an
 * instance for the later write, dispose, unregister and get_key_value calls.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class UserAddDataWriter extends DataWriter {

    /**
     * Package-private, so only code in this package can create one; the publisher, topic and
     * wrapped native writer go straight to the base class.
     */
    UserAddDataWriter(Publisher p, Topic topic, SWIGTYPE_p__DataWriter j_dw) {
        super(p, topic, j_dw);
    }

    /**
     * This operation informs the Data Distribution Service (DDS) that the application will be modifying a particular instance.
     * 
     * @return the handle of the instance
     */
    public InstanceHandle_t register_instance(UserAdd instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }

    public InstanceHandle_t register_instance_w_timestamp(UserAdd instance_data, Time_t ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
        return retval;
    }

    /**
     * The ReturnCode_t is returned without inspection, so callers must check it themselves to
     * notice a failed unregister.
     */
    public ReturnCode_t unregister_instance(UserAdd instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }

    public ReturnCode_t unregister_instance_w_timestamp(UserAdd instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t write(UserAdd instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }

    public ReturnCode_t write_w_timestamp(UserAdd instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t dispose(UserAdd instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }

    public ReturnCode_t dispose_w_timestamp(UserAdd instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Fills key_holder with the key fields of the instance identified by handle, so the object
     * passed in is written to rather than read.
     */
    public ReturnCode_t get_key_value(UserAdd key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }

    /**
     * Finds the instance matching the key fields of instance_data and returns its handle, letting
     * a caller recover a handle it did not keep from register_instance.
     */
    public InstanceHandle_t lookup_instance(UserAdd instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }
}
