package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

/**
 * Typed writer for UserDisableResponse. Every method forwards unchanged to the matching inherited
 * underscore-prefixed operation of the base DataWriter, which accepts a plain object. This class
 * only adds compile-time checking that the argument is a UserDisableResponse.
 */
public class UserDisableResponseDataWriter extends com.toc.coredx.DDS.DataWriter {

    /**
     * Package-private, so only classes in this package can create it. The native writer handle
     * goes straight to the base class.
     */
    UserDisableResponseDataWriter(
        com.toc.coredx.DDS.Publisher pub, 
        com.toc.coredx.DDS.Topic topic,
        com.toc.coredx.DDS.SWIGTYPE_p__DataWriter jni_dw) 
    { 
        super(pub, topic, jni_dw); 
    }

    /**
     * This operation informs CoreDX of the writer intent for writting a given UserDisableResponse object.
     *
     * @param instance_data is the Java object that describes the instance being registered.
     * @return CoreDX handle that indicates the instance registered.
     */
    public com.toc.coredx.DDS.InstanceHandle_t register_instance(
        UserDisableResponse instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval;
        // The returned handle is what write, dispose, unregister and get_key_value expect, so it
        // must be kept for the instance's lifetime.
        retval = this._register_instance(instance_data);
        return retval;
    }

    /**
     * This operation informs CoreDX of the writer intent for writting a given UserDisableResponse object using
     * the given timestamp.
     *
     * @param instance_data is the Java object that describes the instance being registered.
     * @param source_timestamp is the Time_t value to be used for this instance instead of the system time.
     * @return CoreDX handle that indicates the instance registered.
     */
    public com.toc.coredx.DDS.InstanceHandle_t register_instance_w_timestamp(
        UserDisableResponse instance_data, com.toc.coredx.DDS.Time_t source_timestamp)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval;
        // Same as register_instance, except the caller's source_timestamp is used in place of the
        // current system time.
        retval = this._register_instance_w_timestamp(instance_data, source_timestamp);
        return retval;
    }

    /**
     * This operation informs CoreDX of the writer intent for no longer writting a given UserDisableResponse.
     *
     * @param instance_data is the Java object that describes the instance being unregistered.
     * @param handle is the CoreDX handle that was returned for this instance during registration.
     * @return ReturnCode_t value indicating success or failure of the operation.
     */
    public com.toc.coredx.DDS.ReturnCode_t unregister_instance(
        UserDisableResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval;
        // After this call the writer no longer claims the instance, and the handle should not be
        // used with this writer again.
        retval = this._unregister_instance(instance_data, handle);
        return retval;
    }

    /**
     * This operation informs CoreDX of the writer intent for no longer writting a given UserDisableResponse
     * using the given timestamp for the operation.
     *
     * @param instance_data is the Java object that describes the instance being unregistered.
     * @param handle is the CoreDX handle that was returned for this instance during registration.
     * @param source_timestamp is the Time_t to associate with this operation instead of the system time.
     * @return ReturnCode_t value indicating success or failure of the operation.
     */
    public com.toc.coredx.DDS.ReturnCode_t unregister_instance_w_timestamp(
        UserDisableResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t source_timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval;
        // Same as unregister_instance, but the caller-supplied timestamp is attached to the
        // operation.
        retval = this._unregister_instance_w_timestamp(instance_data, handle, source_timestamp);
        return retval;
    }

    /**
     * This operation writes a given UserDisableResponse onto the DDS bus.
     *
     * @param instance_data is the Java object that describes the instance being written.
     * @param handle is the CoreDX handle that was returned for this instance during registration.
     * @return ReturnCode_t value indicating success or failure of the operation.
     */
    public com.toc.coredx.DDS.ReturnCode_t write(
        UserDisableResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval;
        // The handle must come from register_instance on this writer for the same instance data.
        retval = this._write(instance_data, handle);
        return retval;
    }

    /**
     * This operation writes a given UserDisableResponse onto the DDS bus using the given timestamp instead
     * of the system time.
     *
     * @param instance_data is the Java object that describes the instance being written.
     * @param handle is the CoreDX handle that was returned for this instance during registration.
     * @param source_timestamp is the Time_t to associate with this operation instead of the system time.
     * @return ReturnCode_t value indicating success or failure of the operation.
     */
    public com.toc.coredx.DDS.ReturnCode_t write_w_timestamp(
        UserDisableResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t source_timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval;
        // Lets the caller order samples by its own clock rather than by the time of sending.
        retval = this._write_w_timestamp(instance_data, handle, source_timestamp);
        return retval;
    }

    /**
     * This operation notifies CoreDX that a given instance has been disposed.
     *
     * @param instance_data is the Java object that describes the disposed instance.
     * @param handle is the CoreDX handle that was returned for this instance during registration.
     * @return ReturnCode_t value indicating success or failure of the operation.
     */
    public com.toc.coredx.DDS.ReturnCode_t dispose(
        UserDisableResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval;
        // Dispose marks the instance as deleted for readers. This differs from unregister, which
        // only drops this writer's interest.
        retval = this._dispose(instance_data, handle);
        return retval;
    }

    /**
     * This operation notifies CoreDX that a given instance has been disposed using the given timestamp instead
     * of the system time.
     *
     * @param instance_data is the Java object that describes the disposed instance.
     * @param handle is the CoreDX handle that was returned for this instance during registration.
     * @param source_timestamp is the Time_t to associate with this operation instead of the system time.
     * @return ReturnCode_t value indicating success or failure of the operation.
     */
    public com.toc.coredx.DDS.ReturnCode_t dispose_w_timestamp(
        UserDisableResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t source_timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval;
        // Same as dispose, stamped with source_timestamp.
        retval = this._dispose_w_timestamp(instance_data, handle, source_timestamp);
        return retval;
    }

    /**
     * This operation fills the given key fields of a UserDisableResponse based on its corresponding CoreDX handle.
     *
     * @param key_holder is the Java object that the key fields gets written into.
     * @param handle is the CoreDX handle that was returned for this instance during registration.
     * @return ReturnCode_t value indicating success or failure of the operation.
     */
    public com.toc.coredx.DDS.ReturnCode_t get_key_value(
        UserDisableResponse key_holder, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval;
        // Only key_holder's key fields are filled. Its other fields stay as they were.
        retval = this._get_key_value(key_holder, handle);
        return retval;
    }

    /**
     * This operation retrieves the CoreDX instance handle that corresponds to the provided UserDisableResponse object.
     *
     * @param instance_data is the Java object that describes the instance to be looked up.
     * @return CoreDX instance handle that was previous registered for this instance.
     */
    public com.toc.coredx.DDS.InstanceHandle_t lookup_instance(
        UserDisableResponse instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval;
        // Looks up the handle from the sample's key, without registering the instance.
        retval = this._lookup_instance(instance_data);
        return retval;
    }
}
