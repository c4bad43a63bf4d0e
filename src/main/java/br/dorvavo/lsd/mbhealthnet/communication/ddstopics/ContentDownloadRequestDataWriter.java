package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Topic;

/**
 * Typed front for DataWriter: write passes a ContentDownloadRequest to the base call and returns its result.
 */
@SuppressWarnings("unused")
public class ContentDownloadRequestDataWriter 
       extends DataWriter
{
  /**
   * Package-private, so only classes in this package can build it around a native handle.
   */
  ContentDownloadRequestDataWriter(Publisher pub,
                      Topic topic,
                      SWIGTYPE_p__DataWriter j_dw)
  {
    super(pub,topic,j_dw);
  }

  public ReturnCode_t write(ContentDownloadRequest instance_data,InstanceHandle_t handle)
  {
    // The sample and handle pass through unchecked; _write decides what null means.
    ReturnCode_t retval = _write(
      instance_data,handle
    );
    return retval;
  }

}
