/*
 * Wraps the CoreDX DDS DataWriter so that its public operations accept only ContentRenameDirectory
 * samples. Each method forwards its arguments unchanged to the inherited underscore-prefixed
 * operation of the same name and hands back that call's instance handle or return code, with no
 * checks or conversion in between. An instance is typically registered first, and the returned
 * handle is then passed to write, dispose, unregister or get_key_value.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContentRenameDirectoryDataWriter extends DataWriter{

	/**
	 * Package-private constructor, so only code in this package can create the writer; the
	 * publisher, topic and native writer pointer go directly to the base class.
	 */
	ContentRenameDirectoryDataWriter(Publisher p, Topic topic, SWIGTYPE_p__DataWriter j_dw) {
		super(p, topic, j_dw);
	}

	public InstanceHandle_t register_instance(ContentRenameDirectory instance_data)
	{
		InstanceHandle_t retval = this._register_instance( instance_data);

		return retval;
	}

	/**
	 * Timestamped variants only add the caller's Time_t as the source timestamp; otherwise they
	 * behave like the plain calls.
	 */
	public InstanceHandle_t register_instance_w_timestamp(ContentRenameDirectory instance_data, Time_t ts)
	{
		InstanceHandle_t retval = this._register_instance_w_timestamp(instance_data, ts);

		return retval;
	}

	public  ReturnCode_t unregister_instance(ContentRenameDirectory instance_data, InstanceHandle_t handle)
	{
		ReturnCode_t retval = this._unregister_instance( instance_data, handle);

		return retval;
	}

	public ReturnCode_t unregister_instance_w_timestamp(ContentRenameDirectory instance_data, InstanceHandle_t handle, Time_t timestamp)
	{
		ReturnCode_t retval = this._unregister_instance_w_timestamp( instance_data, handle, timestamp );

		return retval;
	}

	public ReturnCode_t write(ContentRenameDirectory instance_data, InstanceHandle_t handle)
	{
		ReturnCode_t retval = this._write( instance_data, handle );

		return retval;
	}

	public ReturnCode_t write_w_timestamp(ContentRenameDirectory instance_data,
			InstanceHandle_t handle,
			Time_t timestamp)
	{
		ReturnCode_t retval = this._write_w_timestamp( instance_data, handle, timestamp );

		return retval;
	}

	public ReturnCode_t dispose(ContentRenameDirectory instance_data,
			InstanceHandle_t handle)
	{
		ReturnCode_t retval = this._dispose( instance_data, handle );

		return retval;
	}

	public ReturnCode_t dispose_w_timestamp(ContentRenameDirectory instance_data,
			InstanceHandle_t handle,
			Time_t timestamp)
	{
		ReturnCode_t retval = this._dispose_w_timestamp( instance_data, handle, timestamp);

		return retval;
	}

	/**
	 * Fills key_holder with the key fields of the instance behind handle; the outcome is in the
	 * returned code.
	 */
	public ReturnCode_t get_key_value(ContentRenameDirectory key_holder,
			InstanceHandle_t handle)
	{
		ReturnCode_t retval = this._get_key_value( key_holder, handle );

		return retval;
	}

	public InstanceHandle_t lookup_instance(ContentRenameDirectory instance_data)
	{
		InstanceHandle_t retval = this._lookup_instance( instance_data );

		return retval;
	}


}
