/*
 * Gives a CoreDX DDS writer typed to UserAddResponse samples. Each public method narrows its
 * argument to that type, hands it unchanged to the matching underscore method inherited from
 * DataWriter and returns that call's result. The usual DDS sequence is to register an instance to
 * get a handle, write samples with it, and then dispose or unregister it when the instance ends.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserAddResponseDataWriter extends com.toc.coredx.DDS.DataWriter {
	/**
	 * Package-private, so only classes in this package can build it. It forwards the publisher,
	 * topic and native writer pointer straight to the base class.
	 */
	UserAddResponseDataWriter(com.toc.coredx.DDS.Publisher publisher, com.toc.coredx.DDS.Topic topic,
			com.toc.coredx.DDS.SWIGTYPE_p__DataWriter dw) {
		super(publisher, topic, dw);
	}

	/**
	 * Returns the handle that later write, dispose and unregister calls for this instance can
	 * reuse.
	 */
	public com.toc.coredx.DDS.InstanceHandle_t register_instance(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data) {
		com.toc.coredx.DDS.InstanceHandle_t retval;
		retval = _register_instance(instance_data);
		return retval;
	}

	/**
	 * Same as register_instance, but passes ts as the source time for the registration.
	 */
	public com.toc.coredx.DDS.InstanceHandle_t register_instance_w_timestamp(
			br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data, com.toc.coredx.DDS.Time_t ts) {
		com.toc.coredx.DDS.InstanceHandle_t retval;
		retval = _register_instance_w_timestamp(instance_data, ts);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t unregister_instance(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval;
		retval = _unregister_instance(instance_data, handle);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t unregister_instance_w_timestamp(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data,
			com.toc.coredx.DDS.InstanceHandle_t handle, com.toc.coredx.DDS.Time_t timestamp) {
		com.toc.coredx.DDS.ReturnCode_t retval;
		retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}

	/**
	 * Publishes instance_data under the given handle and reports the outcome as the base call's
	 * ReturnCode_t.
	 */
	public com.toc.coredx.DDS.ReturnCode_t write(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval;
		retval = _write(instance_data, handle);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t write_w_timestamp(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle,
			com.toc.coredx.DDS.Time_t timestamp) {
		com.toc.coredx.DDS.ReturnCode_t retval;
		retval = _write_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t dispose(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval;
		retval = _dispose(instance_data, handle);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t dispose_w_timestamp(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data, com.toc.coredx.DDS.InstanceHandle_t handle,
			com.toc.coredx.DDS.Time_t timestamp) {
		com.toc.coredx.DDS.ReturnCode_t retval;
		retval = _dispose_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}

	/**
	 * Fills key_holder with the key fields of the instance behind handle, so the argument serves
	 * as output rather than input.
	 */
	public com.toc.coredx.DDS.ReturnCode_t get_key_value(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse key_holder, com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval;
		retval = _get_key_value(key_holder, handle);
		return retval;
	}

	/**
	 * Finds the handle of the instance whose key matches instance_data without registering it.
	 */
	public com.toc.coredx.DDS.InstanceHandle_t lookup_instance(br.dorvavo.lsd.mbhealthnet.communication.ddstopics.UserAddResponse instance_data) {
		com.toc.coredx.DDS.InstanceHandle_t retval;
		retval = _lookup_instance(instance_data);
		return retval;
	}
}
