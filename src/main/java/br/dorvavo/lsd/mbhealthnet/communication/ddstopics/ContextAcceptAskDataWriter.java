/*
 * Gives the CoreDX DDS DataWriter a ContextAcceptAsk-typed interface. Register, unregister, write,
 * dispose, key lookup and instance lookup each cast the sample to Object, delegate to the base
 * class's underscore variant, and return that result. The _w_timestamp variants differ from the
 * plain ones only because the caller supplies the source time. The class keeps no state of its
 * own; all writer state lives in the base class and the native object behind j_dw.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContextAcceptAskDataWriter extends com.toc.coredx.DDS.DataWriter {

    /**
     * Package-private: instances come only from code in this package, which passes the publisher,
     * the topic and the native writer pointer.
     */
    ContextAcceptAskDataWriter(com.toc.coredx.DDS.Publisher publisher,
    					  	   com.toc.coredx.DDS.Topic topic,
                               com.toc.coredx.DDS.SWIGTYPE_p__DataWriter j_dw)
    {
        super(publisher, topic, j_dw);
    }

    /**
     * The returned handle identifies the key of instance_data for the later write, dispose and
     * unregister calls on this writer.
     */
    public com.toc.coredx.DDS.InstanceHandle_t register_instance(ContextAcceptAsk instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance((Object) instance_data);
        return retval;
    }

    public com.toc.coredx.DDS.InstanceHandle_t register_instance_w_timestamp(ContextAcceptAsk instance_data, com.toc.coredx.DDS.Time_t ts)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance_w_timestamp((Object) instance_data, ts);
        return retval;
    }

    /**
     * Tells DDS that this writer stops updating the instance; unlike dispose, this does not mark
     * the instance as deleted.
     */
    public com.toc.coredx.DDS.ReturnCode_t unregister_instance(ContextAcceptAsk instance_data,
    		com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance((Object) instance_data, handle);
        return retval;
    }

    public com.toc.coredx.DDS.ReturnCode_t unregister_instance_w_timestamp(ContextAcceptAsk instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance_w_timestamp((Object) instance_data, handle, timestamp);
        return retval;
    }

    /**
     * The ReturnCode_t comes straight from the base _write, so the caller must inspect it to
     * detect a failed publish.
     */
    public com.toc.coredx.DDS.ReturnCode_t write(ContextAcceptAsk instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _write((Object) instance_data, handle);
        return retval;
    }

    public com.toc.coredx.DDS.ReturnCode_t write_w_timestamp(ContextAcceptAsk instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _write_w_timestamp((Object) instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Marks the instance identified by instance_data and handle as disposed for readers of the
     * topic.
     */
    public com.toc.coredx.DDS.ReturnCode_t dispose(ContextAcceptAsk instance_data, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _dispose((Object) instance_data, handle);
        return retval;
    }

    public com.toc.coredx.DDS.ReturnCode_t dispose_w_timestamp(ContextAcceptAsk instance_data, com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _dispose_w_timestamp((Object) instance_data, handle, timestamp);
        return retval;
    }

    /**
     * Fills the key fields of key_holder from the instance behind handle; key_holder must be
     * non-null and is overwritten.
     */
    public com.toc.coredx.DDS.ReturnCode_t get_key_value(ContextAcceptAsk key_holder, com.toc.coredx.DDS.InstanceHandle_t handle)
    {
        com.toc.coredx.DDS.ReturnCode_t retval = _get_key_value((Object) key_holder, handle);
        return retval;
    }

    /**
     * Gives back the handle for the key of instance_data if it is registered, otherwise the nil
     * handle; nothing is registered by this call.
     */
    public com.toc.coredx.DDS.InstanceHandle_t lookup_instance(ContextAcceptAsk instance_data)
    {
        com.toc.coredx.DDS.InstanceHandle_t retval = _lookup_instance((Object) instance_data);
        return retval;
    }

}
