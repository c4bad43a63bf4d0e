package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

/**
 * Typed wrapper over the DDS DataWriter; each method passes the ContextInformationUnSubscribe
 * straight to the matching underscored base operation and returns its result unchanged.
 */
public class ContextInformationUnSubscribeDataWriter extends DataWriter {
	/**
	 * Package-private, so instances are built only from this package around an existing native
	 * writer handle.
	 */
	ContextInformationUnSubscribeDataWriter(Publisher publisher, Topic topic, SWIGTYPE_p__DataWriter _writer) {
		super(publisher, topic, _writer);
	}

	/**
	 * This operation informs the Data Writer that the application will soon be
	 * writing data with the instance that contains the key values. This operation
	 * may improve performance by reducing the time to write(ContextInformationUnSubscribe,
	 * InstanceHandle_t) operations.
	 */
	public InstanceHandle_t register_instance(ContextInformationUnSubscribe instance_data) {
		InstanceHandle_t retval = _register_instance(instance_data);
		return retval;
	}

	/**
	 * This operation informs the Data Writer that the application will soon be
	 * writing data with the instance that contains the key values. This operation
	 * may improve performance by reducing the time to write(ContextInformationUnSubscribe,
	 * InstanceHandle_t) operations.
	 */
	public InstanceHandle_t register_instance_w_timestamp(ContextInformationUnSubscribe instance_data,
			Time_t source_timestamp) {
		InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, source_timestamp);
		return retval;
	}

	/**
	 * Reverses the action of register_instance. This operation is used to
	 * communicate to DDS that the application will not be writing any more data for
	 * the corresponding instance.
	 */
	public ReturnCode_t unregister_instance(ContextInformationUnSubscribe instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval = _unregister_instance(instance_data, handle);
		return retval;
	}

	/**
	 * Reverses the action of register_instance. This operation is used to
	 * communicate to DDS that the application will not be writing any more data for
	 * the corresponding instance.
	 */
	public ReturnCode_t unregister_instance_w_timestamp(ContextInformationUnSubscribe instance_data,
			InstanceHandle_t handle, Time_t source_timestamp) {
		ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, source_timestamp);
		return retval;
	}

	/**
	 * Modify the value of the data identified by a key.
	 */
	public ReturnCode_t write(ContextInformationUnSubscribe instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval = _write(instance_data, handle);
		return retval;
	}

	/**
	 * Modify the value of the data identified by a key.
	 */
	public ReturnCode_t write_w_timestamp(ContextInformationUnSubscribe instance_data, InstanceHandle_t handle,
			Time_t source_timestamp) {
		ReturnCode_t retval = _write_w_timestamp(instance_data, handle, source_timestamp);
		return retval;
	}

	/**
	 * Tells readers that the instance identified by the key in instance_data, or by handle, no
	 * longer exists; the return code reports success or failure and is not turned into an
	 * exception.
	 */
	public ReturnCode_t dispose(ContextInformationUnSubscribe instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval = _dispose(instance_data, handle);
		return retval;
	}

	/**
	 * Same as dispose, but with the caller's source timestamp used in place of the current time.
	 */
	public ReturnCode_t dispose_w_timestamp(ContextInformationUnSubscribe instance_data, InstanceHandle_t handle,
			Time_t source_timestamp) {
		ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, source_timestamp);
		return retval;
	}

	/**
	 * Fills the key fields of key_holder from the instance named by handle; key_holder is an
	 * output parameter, so its other fields should not be relied on.
	 */
	public ReturnCode_t get_key_value(ContextInformationUnSubscribe key_holder, InstanceHandle_t handle) {
		ReturnCode_t retval = _get_key_value(key_holder, handle);
		return retval;
	}

	/**
	 * If the instance exists, this operation will take the key specified in the
	 * 'instance' parameter and return the corresponding instance handle. If there
	 * are no currently registered instances with keys that match, the operation
	 * returns HANDLE_NIL.
	 */
	public InstanceHandle_t lookup_instance(ContextInformationUnSubscribe instance_data) {
		InstanceHandle_t retval = _lookup_instance(instance_data);
		return retval;
	}
}
