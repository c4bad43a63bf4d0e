/*
 * Gives the DDS publishing side a type-checked API for AlertRequest samples: each public method
 * takes an AlertRequest and passes it, with any handle or timestamp, to the matching
 * underscore-prefixed method of the CoreDX DataWriter base class, returning that result unchanged.
 * In the DDS model, a handle from register_instance or lookup_instance names the instance for
 * later write, dispose and unregister calls.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class AlertRequestDataWriter extends DataWriter {
	/**
	 * Package-private, so only code in this package can wrap a native writer pointer; all three
	 * arguments go straight to the base constructor.
	 */
	AlertRequestDataWriter(Publisher publisher, Topic topic, SWIGTYPE_p__DataWriter dw) {
		super(publisher, topic, dw);
	}

	public InstanceHandle_t register_instance(AlertRequest instance_data) {
		InstanceHandle_t retval;
                
		retval =  _register_instance(instance_data);
		return retval;
	}

	/**
	 * Like register_instance, but the registration carries the caller's source timestamp instead
	 * of the current time.
	 */
	public InstanceHandle_t register_instance_w_timestamp(AlertRequest instance_data, Time_t ts) {
		InstanceHandle_t retval;
                
		retval =  _register_instance_w_timestamp(instance_data, ts);
		return retval;
	}
	
	public ReturnCode_t unregister_instance(AlertRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval;
                
		retval = _unregister_instance(instance_data, handle);
		return retval;
	}

	public ReturnCode_t unregister_instance_w_timestamp(AlertRequest instance_data, InstanceHandle_t handle,
                        Time_t timestamp) {
		ReturnCode_t retval;
                
		retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}

	/**
	 * Nothing is checked here, so the returned ReturnCode_t is the only sign of failure and
	 * callers must inspect it.
	 */
	public ReturnCode_t write(AlertRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval;
                
		retval = _write(instance_data, handle);
		return retval;
	}

	public ReturnCode_t write_w_timestamp(AlertRequest instance_data, InstanceHandle_t handle, Time_t timestamp) {
		ReturnCode_t retval;
                
		retval = _write_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}
	

	
	public ReturnCode_t dispose(AlertRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval;
                
		retval = _dispose(instance_data, handle);
		return retval;
	}
	
	public ReturnCode_t dispose_w_timestamp(AlertRequest instance_data, InstanceHandle_t handle,
	                Time_t timestamp) {
		ReturnCode_t retval;
                
		retval = _dispose_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}
	
	/**
	 * key_holder is an output argument: the key fields of the instance named by handle are written
	 * into it.
	 */
	public ReturnCode_t get_key_value(AlertRequest key_holder, InstanceHandle_t handle) {
		ReturnCode_t retval;
                
		retval = _get_key_value(key_holder, handle);
		return retval;
	}
	
	public InstanceHandle_t lookup_instance(AlertRequest instance_data) {
		InstanceHandle_t retval;
                
		retval = _lookup_instance(instance_data);
		return retval;
	}
}
