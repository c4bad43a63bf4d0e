/*
 * Gives a DataWriter typed methods for UserInvite samples. Each public method passes its arguments
 * unchanged to the matching underscore-prefixed method inherited from DataWriter and returns that
 * method's result. The casts to UserInvite leave each argument as it is, since the parameter
 * already has that type. No state is kept here; the publisher, the topic and the native writer
 * handle all go to the superclass.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class UserInviteDataWriter extends DataWriter { 

    /**
     * The constructor is package-private, so only code in this package can create one; the native
     * writer handle passes through to the superclass untouched.
     */
    UserInviteDataWriter(Publisher p, Topic topic, SWIGTYPE_p__DataWriter j_dw) {
        super(p, topic, j_dw);
    }

    public InstanceHandle_t register_instance(UserInvite instance_data) { 

        InstanceHandle_t retval = _register_instance(
            (UserInvite)instance_data);
        return retval;
    }

    public InstanceHandle_t register_instance_w_timestamp(UserInvite instance_data, Time_t timestamp) { 

        InstanceHandle_t retval = _register_instance_w_timestamp(
            (UserInvite)instance_data, timestamp);
        return retval;
    }

    public ReturnCode_t unregister_instance(UserInvite instance_data, InstanceHandle_t handle) { 

        ReturnCode_t retval = _unregister_instance(
            (UserInvite)instance_data, handle);
        return retval;
    }

    public ReturnCode_t unregister_instance_w_timestamp(UserInvite instance_data, InstanceHandle_t handle, Time_t timestamp) { 

        ReturnCode_t retval = _unregister_instance_w_timestamp(
            (UserInvite)instance_data, handle, timestamp);
        return retval;
    }

    /**
     * The handle is not compared with the sample here; both go straight to _write, and its return
     * code comes back unchanged.
     */
    public ReturnCode_t write(UserInvite instance_data, InstanceHandle_t handle) { 

        ReturnCode_t retval = _write(
            (UserInvite)instance_data, handle);
        return retval;
    }

    public ReturnCode_t write_w_timestamp(UserInvite instance_data, InstanceHandle_t handle, Time_t timestamp) { 

        ReturnCode_t retval = _write_w_timestamp(
            (UserInvite)instance_data, handle, timestamp);
        return retval;
    }

    public ReturnCode_t dispose(UserInvite instance_data, InstanceHandle_t handle) { 

        ReturnCode_t retval = _dispose(
            (UserInvite)instance_data, handle);
        return retval;
    }

    public ReturnCode_t dispose_w_timestamp(UserInvite instance_data, InstanceHandle_t handle, Time_t timestamp) { 

        ReturnCode_t retval = _dispose_w_timestamp(
            (UserInvite)instance_data, handle, timestamp);
        return retval;
    }

    /**
     * key_holder is filled only by _get_key_value in the superclass; this method just returns that
     * call's return code.
     */
    public ReturnCode_t get_key_value(UserInvite key_holder, InstanceHandle_t handle) { 

        ReturnCode_t retval = _get_key_value(
            (UserInvite)key_holder, handle);
        return retval;
    }

    public InstanceHandle_t lookup_instance(UserInvite instance_data) { 

        InstanceHandle_t retval = _lookup_instance(
            (UserInvite)instance_data);
        return retval;
    }
}
