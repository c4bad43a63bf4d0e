/*
 * A typed front end to a CoreDX DataWriter for ContentInfoById samples. Each public method passes
 * its arguments unchanged to the underscore-prefixed method of the same name inherited from
 * DataWriter and returns that result, so serialization, instance handling and errors are all
 * decided there. Methods taking an InstanceHandle_t pass it along with the sample, and the
 * _w_timestamp forms add a Time_t. Nothing is checked, stored or changed in this class.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContentInfoByIdDataWriter extends DataWriter
{
	/**
	 * Package-private, so only code in this package can build one; it hands the publisher, topic
	 * and native writer handle straight to the DataWriter constructor and adds no state of its
	 * own.
	 */
	ContentInfoByIdDataWriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter j_dw)
	{
		super(pub, topic, j_dw);
	}

	public InstanceHandle_t register_instance (
							ContentInfoById instance_data) {
		InstanceHandle_t retval = _register_instance(instance_data);
		return retval;
	}
	public InstanceHandle_t register_instance_w_timestamp (
							ContentInfoById instance_data,
							Time_t timestamp) {
		InstanceHandle_t retval =  _register_instance_w_timestamp(instance_data, timestamp);
		return retval;
	}
	public ReturnCode_t unregister_instance (
							ContentInfoById instance_data,
							InstanceHandle_t handle) {
		ReturnCode_t retval =  _unregister_instance(instance_data, handle);
		return retval;
	}
	public ReturnCode_t unregister_instance_w_timestamp (
							ContentInfoById instance_data,
							InstanceHandle_t handle,
							Time_t timestamp) {
		ReturnCode_t retval =  _unregister_instance_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}
	public ReturnCode_t write (
							ContentInfoById instance_data,
							InstanceHandle_t handle) {
		ReturnCode_t retval =  _write(instance_data, handle);
		return retval;
	}
	public ReturnCode_t write_w_timestamp (
							ContentInfoById instance_data,
							InstanceHandle_t handle,
							Time_t timestamp) {
		ReturnCode_t retval =  _write_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}
	public ReturnCode_t dispose (
							ContentInfoById instance_data,
							InstanceHandle_t handle) {
		ReturnCode_t retval =  _dispose(instance_data, handle);
		return retval;
	}
	public ReturnCode_t dispose_w_timestamp (
							ContentInfoById instance_data,
							InstanceHandle_t handle,
							Time_t timestamp) {
		ReturnCode_t retval =  _dispose_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}
	/**
	 * key_holder goes to _get_key_value together with handle; this class itself neither reads nor
	 * fills it.
	 */
	public ReturnCode_t get_key_value (
							ContentInfoById key_holder,
							InstanceHandle_t handle) {
		ReturnCode_t retval =  _get_key_value(key_holder, handle);
		return retval;
	}
	public InstanceHandle_t lookup_instance (
							ContentInfoById instance_data) {
		InstanceHandle_t retval =  _lookup_instance(instance_data);
		return retval;
	}
}
