/*
 * Typed CoreDX writer for UserInviteRequest samples. Each public method only narrows the sample
 * parameter to UserInviteRequest, forwards its arguments unchanged to the inherited
 * underscore-prefixed method of the same name, and returns that result. In DDS usage an instance
 * is registered first. The handle returned from that step is then passed to write, dispose and
 * unregister calls for the same key. The _w_timestamp variants take a caller-supplied source time
 * instead of the current one.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserInviteRequestDataWriter extends com.toc.coredx.DDS.DataWriter {
    /**
     * The constructor is package-private, so writers can only be created by classes in this
     * package, from a publisher, a topic and a library writer handle.
     */
    UserInviteRequestDataWriter(com.toc.coredx.DDS.Publisher p, com.toc.coredx.DDS.Topic topic, com.toc.coredx.DDS.SWIGTYPE_p__DataWriter j_dw) {
        super(p, topic, j_dw);
    }


    /**
     * The returned handle identifies the instance by the key fields of instance_data and is meant
     * for the later calls that take a handle.
     */
    public com.toc.coredx.DDS.InstanceHandle_t register_instance(UserInviteRequest instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = this._register_instance(instance_data);
        return (retval);
    }

    public com.toc.coredx.DDS.InstanceHandle_t register_instance_w_timestamp(UserInviteRequest instance_data,
                                                                             com.toc.coredx.DDS.Time_t ts)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = this._register_instance_w_timestamp(instance_data, ts);
        return (retval);
    }

    /**
     * The handle should be the one returned by register_instance for the same key.
     */
    public com.toc.coredx.DDS.ReturnCode_t unregister_instance(UserInviteRequest instance_data,
                                                               com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = this._unregister_instance(instance_data, handle);
        return (retval);
    }

    public com.toc.coredx.DDS.ReturnCode_t unregister_instance_w_timestamp(UserInviteRequest instance_data,
                                                                           com.toc.coredx.DDS.InstanceHandle_t handle,
                                                                           com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = this._unregister_instance_w_timestamp(instance_data, handle, timestamp);
        return (retval);
    }

    public com.toc.coredx.DDS.ReturnCode_t write(UserInviteRequest instance_data,
                                                 com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = this._write(instance_data, handle);
        return (retval);
    }

    public com.toc.coredx.DDS.ReturnCode_t write_w_timestamp(UserInviteRequest instance_data,
                                                             com.toc.coredx.DDS.InstanceHandle_t handle,
                                                             com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = this._write_w_timestamp(instance_data, handle, timestamp);
        return (retval);
    }

    public com.toc.coredx.DDS.ReturnCode_t dispose(UserInviteRequest instance_data,
                                                   com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = this._dispose(instance_data, handle);
        return (retval);
    }

    public com.toc.coredx.DDS.ReturnCode_t dispose_w_timestamp(UserInviteRequest instance_data,
                                                               com.toc.coredx.DDS.InstanceHandle_t handle,
                                                               com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = this._dispose_w_timestamp(instance_data, handle, timestamp);
        return (retval);
    }

    /**
     * Fills the key fields of key_holder from the instance the handle refers to; the returned code
     * tells whether that worked.
     */
    public com.toc.coredx.DDS.ReturnCode_t get_key_value(UserInviteRequest key_holder,
                                                         com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = this._get_key_value(key_holder, handle);
        return (retval);
    }

    /**
     * Returns the handle of an instance this writer already knows, found by the key carried in
     * instance_data.
     */
    public com.toc.coredx.DDS.InstanceHandle_t lookup_instance(UserInviteRequest instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = this._lookup_instance(instance_data);
        return (retval);
    }

}
