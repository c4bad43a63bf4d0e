/*
 * A typed writer for ContentRemoveRequest samples on top of the CoreDX DDS library's generic
 * DataWriter. Each public method passes its ContentRemoveRequest argument and any handle or
 * timestamp to the matching underscore-prefixed base method and returns that result unchanged.
 * Instances are built by ContentRemoveRequestTypeSupport.create_datawriter from the library's
 * native writer handle.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContentRemoveRequestDataWriter extends DataWriter{

	/**
	 * Package-private, so writers are built by ContentRemoveRequestTypeSupport.create_datawriter
	 * rather than by application code.
	 */
	ContentRemoveRequestDataWriter(Publisher pub, Topic topic,
			SWIGTYPE_p__DataWriter jni_dw) {
		super(pub, topic, jni_dw);

	}
	/**
	 * Returns the instance handle for this sample's key values, which write, dispose and
	 * unregister_instance can then take.
	 */
	public InstanceHandle_t register_instance(ContentRemoveRequest instance_data) {
		InstanceHandle_t retval = null;
		retval = _register_instance(instance_data);
		return(retval);
	}
	/**
	 * The _w_timestamp variants pass the caller's time as the source timestamp instead of letting
	 * the library supply one.
	 */
	public InstanceHandle_t register_instance_w_timestamp(ContentRemoveRequest instance_data,
			Time_t ts) {
		InstanceHandle_t retval = null;
		retval = _register_instance_w_timestamp(instance_data, ts);
		return(retval);
	}

	public ReturnCode_t unregister_instance(ContentRemoveRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval = null;
		retval = _unregister_instance(instance_data, handle);
		return(retval);
	}
	public ReturnCode_t unregister_instance_w_timestamp(ContentRemoveRequest instance_data,
			InstanceHandle_t handle, Time_t timestamp) {
		ReturnCode_t retval = null;
		retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
		return(retval);
	}

	public ReturnCode_t write(ContentRemoveRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval = null;
		retval = _write(instance_data, handle);
		return(retval);
	}
	public ReturnCode_t write_w_timestamp(ContentRemoveRequest instance_data, InstanceHandle_t handle,
			Time_t timestamp) {
		ReturnCode_t retval = null;
		retval = _write_w_timestamp(instance_data, handle, timestamp);
		return(retval);
	}

	public ReturnCode_t dispose(ContentRemoveRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval = null;
		retval = _dispose(instance_data, handle);
		return(retval);
	}
	public ReturnCode_t dispose_w_timestamp(ContentRemoveRequest instance_data, InstanceHandle_t handle,
			Time_t timestamp) {
		ReturnCode_t retval = null;
		retval = _dispose_w_timestamp(instance_data, handle, timestamp);
		return(retval);
	}

	/**
	 * Fills the key fields of key_holder from the instance identified by handle.
	 */
	public ReturnCode_t get_key_value(ContentRemoveRequest key_holder, InstanceHandle_t handle) {
		ReturnCode_t retval = null;
		retval = _get_key_value(key_holder, handle);
		return(retval);
	}
	public InstanceHandle_t lookup_instance(ContentRemoveRequest instance_data) {
		InstanceHandle_t retval = null;
		retval = _lookup_instance(instance_data);
		return(retval);
	}

}
