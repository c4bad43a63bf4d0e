/*
 * Gives a DataWriter for ContentSearchResponse samples with typed methods for registering,
 * writing, disposing, unregistering and looking up instances. Each method passes its arguments
 * unchanged to the matching underscore-prefixed method inherited from the CoreDX DataWriter base
 * class and returns that call's result as is. The base class holds all the state. The typed
 * signatures only keep callers from passing samples of another type, and the _w_timestamp variants
 * add a caller-supplied Time_t.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Time_t;
import com.toc.coredx.DDS.Topic;

public class ContentSearchResponseDataWriter extends DataWriter {

    /**
     * Package-private, so only code in this package can create the writer around a native handle.
     */
    ContentSearchResponseDataWriter(Publisher p, Topic topic, SWIGTYPE_p__DataWriter jniWriter) {
        super(p, topic, jniWriter);
    }

    public InstanceHandle_t register_instance(ContentSearchResponse instance_data) {

      InstanceHandle_t retval = _register_instance(instance_data);
      return retval;
    }

    public InstanceHandle_t register_instance_w_timestamp(ContentSearchResponse instance_data, Time_t ts) {

      InstanceHandle_t retval = _register_instance_w_timestamp(instance_data, ts);
      return retval;
    }

    /**
     * Forwards both the sample and the handle, so the base class receives whichever of the two the
     * caller supplies.
     */
    public ReturnCode_t unregister_instance(ContentSearchResponse instance_data, InstanceHandle_t handle) {

      ReturnCode_t retval = _unregister_instance(instance_data, handle);

      return retval;
    }

    public ReturnCode_t unregister_instance_w_timestamp(ContentSearchResponse instance_data, InstanceHandle_t handle, Time_t timestamp) {
      ReturnCode_t retval = _unregister_instance_w_timestamp(instance_data, handle, timestamp);

      return retval;
    }

    /**
     * Returns the base class's ReturnCode_t as is; no checks or retries happen here.
     */
    public ReturnCode_t write (ContentSearchResponse instance_data, InstanceHandle_t handle) {
      ReturnCode_t retval = _write(instance_data, handle);

      return retval;
    }

    public ReturnCode_t write_w_timestamp(ContentSearchResponse instance_data, InstanceHandle_t handle, Time_t timestamp) {
      ReturnCode_t retval = _write_w_timestamp(instance_data, handle, timestamp);
      return retval;
    }

    public ReturnCode_t dispose(ContentSearchResponse instance_data, InstanceHandle_t handle) {
      ReturnCode_t retval = _dispose(instance_data, handle);

      return retval;
    }

    public ReturnCode_t dispose_w_timestamp(ContentSearchResponse instance_data, InstanceHandle_t handle, Time_t timestamp) {
      ReturnCode_t retval = _dispose_w_timestamp(instance_data, handle, timestamp);

      return retval;
    }

    /**
     * Fills key_holder with the key fields of the instance behind handle, through the base class.
     */
    public ReturnCode_t get_key_value(ContentSearchResponse key_holder, InstanceHandle_t handle) {
      ReturnCode_t retval = _get_key_value(key_holder, handle);

      return retval;
    }

    /**
     * Returns the handle the base class finds for the sample's key.
     */
    public InstanceHandle_t lookup_instance(ContentSearchResponse instance_data) {
      InstanceHandle_t retval = _lookup_instance(instance_data);
      return retval;
    }


}
