/*
 * Typed publishing wrapper over the DDS DataWriter base for Context samples. Each public method
 * takes a Context, forwards it unchanged to the underscore-prefixed base method of the same name
 * along with any handle or timestamp, and returns that method's result as is. The constructor is
 * package-private, so writers come only from code in this package that already holds the
 * publisher, topic and native writer reference. Under DDS the usual sequence is to register or
 * look up an instance to get a handle, write samples with it, then dispose or unregister it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContextDataWriter extends DataWriter {
    /**
     * Package-private, so code outside this package cannot build one; all three arguments go to
     * the base DataWriter constructor unchanged.
     */
    ContextDataWriter(
        Publisher      publisher,
        Topic          topic,
        SWIGTYPE_p__DataWriter dataWriterRef)
    {
        super(publisher, topic, dataWriterRef);
    }

    /**
     * The null initialiser is always overwritten by the base result, so this returns null only if
     * the base does; under DDS the handle identifies the instance named by the key fields of
     * instance_data.
     */
    public
    InstanceHandle_t register_instance(
                                      Context instance_data) {
        InstanceHandle_t retval = null;
        retval = this._register_instance(
                                     instance_data);
        return retval;
    }


    /**
     * Same forwarding as register_instance, but the caller's timestamp travels with the call;
     * under DDS it becomes the source time of the registration.
     */
    public
    InstanceHandle_t register_instance_w_timestamp(
                                      Context instance_data,
                                      Time_t timestamp) {
        InstanceHandle_t retval = null;
        retval = this._register_instance_w_timestamp(
                                     instance_data,
                                     timestamp);
        return retval;
    }

    /**
     * Sample and handle go to the base together; under DDS the handle should come from this writer
     * for the same key, or be nil so the key fields choose the instance.
     */
    public
    ReturnCode_t unregister_instance(
                                      Context instance_data,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._unregister_instance(
                                      instance_data,
                                      handle);
        return retval;
    }

    /**
     * Timestamped form of unregister_instance; nothing here checks the timestamp, so an
     * out-of-order time is reported only through the base return code.
     */
    public
    ReturnCode_t unregister_instance_w_timestamp(
                                      Context instance_data,
                                      InstanceHandle_t handle,
                                      Time_t timestamp) {
        ReturnCode_t retval = null;
        retval = this._unregister_instance_w_timestamp(
                                      instance_data,
                                      handle,
                                      timestamp);
        return retval;
    }


    /**
     * Publishes one sample and hands back the base ReturnCode_t untouched; no exception is raised
     * here on failure, so callers must test the code themselves.
     */
    public
    ReturnCode_t write(
                                      Context instance_data,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._write(
                                      instance_data,
                                      handle);
        return retval;
    }

    /**
     * Like write, but the caller's timestamp is passed through with the sample.
     */
    public
    ReturnCode_t write_w_timestamp(
                                      Context instance_data,
                                      InstanceHandle_t handle,
                                      Time_t timestamp) {
        ReturnCode_t retval = null;
        retval = this._write_w_timestamp(
                                      instance_data,
                                      handle,
                                      timestamp);
        return retval;
    }

    /**
     * Under DDS this marks the instance as deleted for readers, unlike unregister_instance, which
     * only ends this writer's interest in it.
     */
    public
    ReturnCode_t dispose(
                                      Context instance_data,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._dispose(
                                      instance_data,
                                      handle);
        return retval;
    }

    /**
     * Timestamped dispose; arguments reach the base in the same order they arrive.
     */
    public
    ReturnCode_t dispose_w_timestamp(
                                      Context instance_data,
                                      InstanceHandle_t handle,
                                      Time_t timestamp) {
        ReturnCode_t retval = null;
        retval = this._dispose_w_timestamp(
                                      instance_data,
                                      handle,
                                      timestamp);
        return retval;
    }

    /**
     * Fills key_holder in place with the key of the instance behind handle instead of returning a
     * new Context, so the caller must supply an object to receive it.
     */
    public
    ReturnCode_t get_key_value(
                                      Context key_holder,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._get_key_value(
                                      key_holder,
                                      handle);
        return retval;
    }

    /**
     * Under DDS this only finds the handle of an instance already known to the writer and does not
     * register a new one.
     */
    public
    InstanceHandle_t lookup_instance(
                                      Context instance_data) {
        InstanceHandle_t retval = null;
        retval = this._lookup_instance(
                                      instance_data);
        return retval;
    }
}
