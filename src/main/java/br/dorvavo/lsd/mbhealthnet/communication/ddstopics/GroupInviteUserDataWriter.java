/*
 * Gives DDS publishing code a writer typed to GroupInviteUser samples on top of the CoreDX
 * DataWriter. Each public method takes a GroupInviteUser where the base class is generic, passes
 * its arguments unchanged to the inherited underscore-prefixed method of the same name, and
 * returns that result as is. No state is kept here beyond what the base class holds.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class GroupInviteUserDataWriter extends DataWriter
{
    /**
     * Package-private, so only code in this package can build the writer; the publisher, topic and
     * native writer pointer all go straight to the base class.
     */
    GroupInviteUserDataWriter(Publisher p,
                            Topic topic,
                            SWIGTYPE_p__DataWriter j_dw){
        super(p,topic, j_dw);
    }

    public InstanceHandle_t register_instance (GroupInviteUser  instance_data) {
        InstanceHandle_t retval = _register_instance (instance_data);
        return retval;
    }

    public InstanceHandle_t register_instance_w_timestamp (GroupInviteUser  instance_data, Time_t ts) {
        InstanceHandle_t retval = _register_instance_w_timestamp (instance_data, ts);
        return retval;
    }

    public ReturnCode_t unregister_instance (
            GroupInviteUser  instance_data,
            InstanceHandle_t handle)
    {
        ReturnCode_t retval = _unregister_instance (instance_data, handle);
        return retval;
    }

    public ReturnCode_t unregister_instance_w_timestamp (
            GroupInviteUser  instance_data,
            InstanceHandle_t handle,
            Time_t timestamp){
        ReturnCode_t retval = _unregister_instance_w_timestamp (instance_data,
                handle,
                timestamp);
        return retval;
    }

    /**
     * Publishes one sample; the handle names the instance it belongs to, and failure is reported
     * through the returned code rather than an exception thrown here.
     */
    public ReturnCode_t write (
            GroupInviteUser  instance_data,
            InstanceHandle_t handle)
    {
        ReturnCode_t retval = _write (instance_data, handle);
        return retval;
    }

    public ReturnCode_t write_w_timestamp (
            GroupInviteUser  instance_data,
            InstanceHandle_t handle,
            Time_t timestamp){
        ReturnCode_t retval = _write_w_timestamp (instance_data,
                handle,
                timestamp);
        return retval;
    }

    public ReturnCode_t dispose (
            GroupInviteUser  instance_data,
            InstanceHandle_t handle)
    {
        ReturnCode_t retval = _dispose (instance_data, handle);
        return retval;
    }

    public ReturnCode_t dispose_w_timestamp (
            GroupInviteUser  instance_data,
            InstanceHandle_t handle,
            Time_t timestamp){
        ReturnCode_t retval = _dispose_w_timestamp (instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Writes the key of the instance named by the handle into the given key_holder object, with
     * the outcome carried by the return code.
     */
    public ReturnCode_t get_key_value (
            GroupInviteUser  key_holder,
            InstanceHandle_t handle)
    {
        ReturnCode_t retval = _get_key_value (key_holder, handle);
        return retval;
    }

    /**
     * Finds the instance handle whose key matches the key fields of the given sample, leaving the
     * sample itself untouched.
     */
    public InstanceHandle_t lookup_instance (GroupInviteUser instance_data)
    {
        InstanceHandle_t retval = _lookup_instance (instance_data);
        return retval;
    }
}
