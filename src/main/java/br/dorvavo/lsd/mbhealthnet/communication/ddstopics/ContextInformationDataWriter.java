/*
 * Typed publishing wrapper over the DDS DataWriter base for ContextInformation samples. Every
 * public method accepts a ContextInformation plus any handle or timestamp, passes them unchanged
 * to the underscore-prefixed base method of the same name, and returns that method's result
 * without checking it. Only code in this package can construct it, because the constructor is
 * package-private. Under DDS a caller first registers or looks up an instance to obtain a handle,
 * then writes samples with that handle, and finally disposes or unregisters the instance.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContextInformationDataWriter extends DataWriter {
    /**
     * All three arguments go straight to the base constructor, and no other state is kept in this
     * subclass.
     */
    ContextInformationDataWriter(
        Publisher      publisher,
        Topic          topic,
        SWIGTYPE_p__DataWriter dataWriterRef)
    {
        super(publisher, topic, dataWriterRef);
    }

    /**
     * Returns exactly what the base yields, including null if the base gives null; under DDS the
     * handle names the instance keyed by instance_data.
     */
    public
    InstanceHandle_t register_instance(
                                      ContextInformation instance_data) {
        InstanceHandle_t retval = null;
        retval = this._register_instance(
                                     instance_data);
        return retval;
    }


    /**
     * Timestamped registration; the timestamp is passed through untouched as the source time under
     * DDS.
     */
    public
    InstanceHandle_t register_instance_w_timestamp(
                                      ContextInformation instance_data,
                                      Time_t timestamp) {
        InstanceHandle_t retval = null;
        retval = this._register_instance_w_timestamp(
                                     instance_data,
                                     timestamp);
        return retval;
    }

    /**
     * Under DDS the handle must belong to this writer and match the key in instance_data, or be
     * nil so the key alone selects the instance.
     */
    public
    ReturnCode_t unregister_instance(
                                      ContextInformation instance_data,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._unregister_instance(
                                      instance_data,
                                      handle);
        return retval;
    }

    /**
     * Same as unregister_instance with a caller-chosen time; any rejection shows up only in the
     * returned code.
     */
    public
    ReturnCode_t unregister_instance_w_timestamp(
                                      ContextInformation instance_data,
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
     * Under DDS the handle lets the middleware skip a key lookup; the ReturnCode_t is returned
     * unchanged and is not checked here.
     */
    public
    ReturnCode_t write(
                                      ContextInformation instance_data,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._write(
                                      instance_data,
                                      handle);
        return retval;
    }

    /**
     * Like write, except that the caller's timestamp is sent as the sample's source time.
     */
    public
    ReturnCode_t write_w_timestamp(
                                      ContextInformation instance_data,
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
     * Under DDS this marks the instance as deleted for readers, which unregister_instance does not
     * do.
     */
    public
    ReturnCode_t dispose(
                                      ContextInformation instance_data,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._dispose(
                                      instance_data,
                                      handle);
        return retval;
    }

    /**
     * Timestamped dispose, forwarding sample, handle and time in that order.
     */
    public
    ReturnCode_t dispose_w_timestamp(
                                      ContextInformation instance_data,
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
     * Writes the instance's key into the supplied key_holder rather than returning a fresh object;
     * the return code says whether the handle was found.
     */
    public
    ReturnCode_t get_key_value(
                                      ContextInformation key_holder,
                                      InstanceHandle_t handle) {
        ReturnCode_t retval = null;
        retval = this._get_key_value(
                                      key_holder,
                                      handle);
        return retval;
    }

    /**
     * Under DDS this reports the handle for an already known instance and does not create a
     * registration.
     */
    public
    InstanceHandle_t lookup_instance(
                                      ContextInformation instance_data) {
        InstanceHandle_t retval = null;
        retval = this._lookup_instance(
                                      instance_data);
        return retval;
    }
}
