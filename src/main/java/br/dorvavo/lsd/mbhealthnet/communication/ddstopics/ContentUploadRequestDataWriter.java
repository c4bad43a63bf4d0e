/*
 * Binds the CoreDX DDS DataWriter to ContentUploadRequest samples. Every method narrows its
 * argument to ContentUploadRequest and then widens it to Object for the protected base-class call,
 * so the generic writer does the work and this class only adds type checking at compile time.
 * Results pass straight back to the caller without being checked or converted.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUploadRequestDataWriter extends
		com.toc.coredx.DDS.DataWriter {

	/**
	 * Only classes in this package can call this constructor; publisher, topic and the native
	 * pointer j_dw all go straight to the base DataWriter.
	 */
	ContentUploadRequestDataWriter(com.toc.coredx.DDS.Publisher publisher,
			com.toc.coredx.DDS.Topic topic,
			com.toc.coredx.DDS.SWIGTYPE_p__DataWriter j_dw) {
		super(publisher, topic, j_dw);
	}

	/**
	 * Registering obtains the instance handle that DDS uses to identify this key in later write,
	 * dispose and unregister calls.
	 */
	public com.toc.coredx.DDS.InstanceHandle_t register_instance(
			ContentUploadRequest instance_data) {
		com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance((Object) instance_data);
		return retval;
	}

	public com.toc.coredx.DDS.InstanceHandle_t register_instance_w_timestamp(
			ContentUploadRequest instance_data, com.toc.coredx.DDS.Time_t ts) {
		com.toc.coredx.DDS.InstanceHandle_t retval = _register_instance_w_timestamp(
				(Object) instance_data, ts);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t unregister_instance(
			ContentUploadRequest instance_data,
			com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance(
				(Object) instance_data, handle);
		return retval;
	}

	/**
	 * The timestamp becomes the source time of the unregistration that readers see, rather than
	 * the current time.
	 */
	public com.toc.coredx.DDS.ReturnCode_t unregister_instance_w_timestamp(
			ContentUploadRequest instance_data,
			com.toc.coredx.DDS.InstanceHandle_t handle,
			com.toc.coredx.DDS.Time_t timestamp) {
		com.toc.coredx.DDS.ReturnCode_t retval = _unregister_instance_w_timestamp(
				(Object) instance_data, handle, timestamp);
		return retval;
	}

	/**
	 * handle should identify the same instance as the key fields of instance_data; the base call's
	 * ReturnCode_t reports any mismatch or failure.
	 */
	public com.toc.coredx.DDS.ReturnCode_t write(
			ContentUploadRequest instance_data,
			com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval = _write((Object) instance_data,
				handle);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t write_w_timestamp(
			ContentUploadRequest instance_data,
			com.toc.coredx.DDS.InstanceHandle_t handle,
			com.toc.coredx.DDS.Time_t timestamp) {
		com.toc.coredx.DDS.ReturnCode_t retval = _write_w_timestamp(
				(Object) instance_data, handle, timestamp);
		return retval;
	}

	public com.toc.coredx.DDS.ReturnCode_t dispose(
			ContentUploadRequest instance_data,
			com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval = _dispose((Object) instance_data,
				handle);
		return retval;
	}

	/**
	 * Disposes with a caller-chosen source timestamp instead of the current time; otherwise it
	 * behaves the same as dispose.
	 */
	public com.toc.coredx.DDS.ReturnCode_t dispose_w_timestamp(
			ContentUploadRequest instance_data,
			com.toc.coredx.DDS.InstanceHandle_t handle,
			com.toc.coredx.DDS.Time_t timestamp) {
		com.toc.coredx.DDS.ReturnCode_t retval = _dispose_w_timestamp(
				(Object) instance_data, handle, timestamp);
		return retval;
	}

	/**
	 * Reverse lookup that writes the key fields for handle into key_holder, which must already be
	 * allocated by the caller.
	 */
	public com.toc.coredx.DDS.ReturnCode_t get_key_value(
			ContentUploadRequest key_holder,
			com.toc.coredx.DDS.InstanceHandle_t handle) {
		com.toc.coredx.DDS.ReturnCode_t retval = _get_key_value(
				(Object) key_holder, handle);
		return retval;
	}

	/**
	 * Finds the handle for the key in instance_data without registering it; the nil handle means
	 * the key is unknown to this writer.
	 */
	public com.toc.coredx.DDS.InstanceHandle_t lookup_instance(
			ContentUploadRequest instance_data) {
		com.toc.coredx.DDS.InstanceHandle_t retval = _lookup_instance((Object) instance_data);
		return retval;
	}

}
