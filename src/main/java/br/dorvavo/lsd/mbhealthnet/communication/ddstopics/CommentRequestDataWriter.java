/*
 * Gives the CoreDX DDS library a DataWriter typed for CommentRequest. Each public method passes
 * its CommentRequest-typed arguments to the matching underscore-prefixed method inherited from
 * DataWriter and returns that result unchanged. The class adds no state of its own. Instances come
 * from CommentRequestTypeSupport.create_datawriter, which wraps a native writer handle.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class CommentRequestDataWriter extends DataWriter {

	/**
	 * The constructor is package-private, so only code in this package, such as
	 * CommentRequestTypeSupport.create_datawriter, builds a writer around the native handle
	 * jni_dw.
	 */
	CommentRequestDataWriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw){
		super(pub, topic, jni_dw);
	}

	public InstanceHandle_t register_instance(CommentRequest instance_data) {
		InstanceHandle_t retval=_register_instance(instance_data);
		return retval;
	}


	public InstanceHandle_t register_instance_w_timestamp(CommentRequest instance_data, Time_t ts) {
		InstanceHandle_t retval=_register_instance_w_timestamp(instance_data, ts);
		return retval;
	}


	public ReturnCode_t unregister_instance(CommentRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval=_unregister_instance(instance_data, handle);
		return retval;
	}


	public ReturnCode_t unregister_instance_w_timestamp(CommentRequest instance_data, InstanceHandle_t handle, Time_t timestamp) {
		ReturnCode_t retval=_unregister_instance_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}


	public ReturnCode_t write(CommentRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval=_write(instance_data, handle);
		return retval;
	}


	public ReturnCode_t write_w_timestamp(CommentRequest instance_data, InstanceHandle_t handle, Time_t timestamp) {
		ReturnCode_t retval=_write_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}


	public ReturnCode_t dispose(CommentRequest instance_data, InstanceHandle_t handle) {
		ReturnCode_t retval=_dispose(instance_data, handle);
		return retval;
	}


	public ReturnCode_t dispose_w_timestamp(CommentRequest instance_data, InstanceHandle_t handle, Time_t timestamp) {
		ReturnCode_t retval=_dispose_w_timestamp(instance_data, handle, timestamp);
		return retval;
	}


	/**
	 * Fills key_holder with the key of the instance behind handle; for this type, marshall_key
	 * shows that key is userName alone.
	 */
	public ReturnCode_t get_key_value(CommentRequest key_holder, InstanceHandle_t handle) {
		ReturnCode_t retval=_get_key_value(key_holder, handle);
		return retval;
	}

	public InstanceHandle_t lookup_instance(CommentRequest instance_data) {
		InstanceHandle_t retval=_lookup_instance(instance_data);
		return retval;
	}

}
