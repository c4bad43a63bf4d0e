/*
 * Typed front for the CoreDX DDS DataWriter that publishes ContentUpdateMetaData samples. Each
 * public method accepts only that sample type, upcasts it to Object, calls the matching underscore
 * method of the base class and returns its handle or ReturnCode_t unchanged. In DDS use, the
 * handle from register_instance or lookup_instance is the one passed to write, dispose and
 * unregister_instance.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUpdateMetaDataDataWriter extends com.toc.coredx.DDS.DataWriter {

    /**
     * The constructor is package-private, so only code in this package can create the writer; j_dw
     * is the SWIG pointer to the native writer that the base class wraps.
     */
    ContentUpdateMetaDataDataWriter(com.toc.coredx.DDS.Publisher publisher,
                            com.toc.coredx.DDS.Topic topic,
                            com.toc.coredx.DDS.SWIGTYPE_p__DataWriter j_dw)
    {
        super(publisher, topic, j_dw);
    }

    /**
     * The (Object) cast only selects the untyped base method; the parameter type is what keeps
     * other sample types from reaching this writer.
     */
    public com.toc.coredx.DDS.InstanceHandle_t
    register_instance(ContentUpdateMetaData instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance((Object) instance_data);
        return retval;
    }

    /**
     * Works like register_instance, except that the caller supplies the source timestamp ts
     * instead of the writer taking the current time.
     */
    public com.toc.coredx.DDS.InstanceHandle_t
    register_instance_w_timestamp(ContentUpdateMetaData instance_data, com.toc.coredx.DDS.Time_t ts)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance_w_timestamp((Object) instance_data, ts);
        return retval;
    }

    public com.toc.coredx.DDS.ReturnCode_t
    unregister_instance(ContentUpdateMetaData instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance((Object) instance_data, handle);
        return retval;
    }

    public com.toc.coredx.DDS.ReturnCode_t
    unregister_instance_w_timestamp(ContentUpdateMetaData instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance_w_timestamp((Object) instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Publishes instance_data under handle and returns the base call's ReturnCode_t as is, so the
     * caller has to check it.
     */
    public com.toc.coredx.DDS.ReturnCode_t
    write(ContentUpdateMetaData instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _write((Object) instance_data, handle);
        return retval;
    }

    public com.toc.coredx.DDS.ReturnCode_t
    write_w_timestamp(ContentUpdateMetaData instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _write_w_timestamp((Object) instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Under DDS, dispose marks the instance as deleted for readers, while unregister_instance only
     * ends this writer's updates to it.
     */
    public com.toc.coredx.DDS.ReturnCode_t
    dispose(ContentUpdateMetaData instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _dispose((Object) instance_data, handle);
        return retval;
    }

    public com.toc.coredx.DDS.ReturnCode_t
    dispose_w_timestamp(ContentUpdateMetaData instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _dispose_w_timestamp((Object) instance_data, handle, timestamp);
        return retval;
    }

    /**
     * key_holder is an output: DDS fills its key fields from the instance that handle identifies.
     */
    public com.toc.coredx.DDS.ReturnCode_t
    get_key_value(ContentUpdateMetaData key_holder, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _get_key_value((Object) key_holder, handle);
        return retval;
    }

    /**
     * Returns the handle of the registered instance whose key matches instance_data, or the nil
     * handle if there is none.
     */
    public com.toc.coredx.DDS.InstanceHandle_t
    lookup_instance(ContentUpdateMetaData instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = _lookup_instance((Object) instance_data);
        return retval;
    }

}
