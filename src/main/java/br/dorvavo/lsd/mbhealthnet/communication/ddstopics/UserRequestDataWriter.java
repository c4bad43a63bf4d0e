/*
 * Typed front end to the CoreDX DataWriter for UserRequest samples. Each public method passes its
 * arguments unchanged to the base-class method of the same name with a leading underscore and
 * returns that result as is. Instance handles come from register_instance or lookup_instance and
 * go back into write, dispose and unregister.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class UserRequestDataWriter extends DataWriter {

    /**
     * Package-private, so only code in this package can build one; the three arguments go straight
     * to the base constructor.
     */
    UserRequestDataWriter(Publisher publisher, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
        super(publisher, topic, jni_dw);
    }

    /**
     * Returns the handle the base class assigns to the instance whose key is held in
     * instance_data.
     */
    public InstanceHandle_t register_instance(UserRequest instance_data) {
        InstanceHandle_t retval = _register_instance(instance_data);
        return retval;
    }

    public InstanceHandle_t register_instance_w_timestamp(UserRequest instance_data, Time_t ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
        return retval;
    }

    public ReturnCode_t unregister_instance(UserRequest instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _unregister_instance(instance_data, handle);
        return retval;
    }

    public ReturnCode_t unregister_instance_w_timestamp(UserRequest instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t write(UserRequest instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _write(instance_data, handle);
        return retval;
    }

    public ReturnCode_t write_w_timestamp(UserRequest instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t dispose(UserRequest instance_data, InstanceHandle_t handle) {
        ReturnCode_t retval = _dispose(instance_data, handle);
        return retval;
    }

    public ReturnCode_t dispose_w_timestamp(UserRequest instance_data, InstanceHandle_t handle, Time_t timestamp) {
        ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Fills key_holder with the key of the instance that handle identifies; the status comes back
     * as the return code.
     */
    public ReturnCode_t get_key_value(UserRequest key_holder, InstanceHandle_t handle) {
        ReturnCode_t retval = _get_key_value(key_holder, handle);
        return retval;
    }

    public InstanceHandle_t lookup_instance(UserRequest instance_data) {
        InstanceHandle_t retval = _lookup_instance(instance_data);
        return retval;
    }

}
