/*
 * Wraps the native writer handle and publishes InvalidCertificateTopic samples by handing them
 * unchanged to the base _write.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Topic;

/**
 * Typed front for DataWriter: write passes a InvalidCertificateTopic to the base call and returns its result.
 */
@SuppressWarnings("unused")
public class InvalidCertificateTopicDataWriter 
       extends DataWriter
{
  /**
   * Package-private; within this package it is built by the type support's create_datawriter.
   */
  InvalidCertificateTopicDataWriter(Publisher pub,
                      Topic topic,
                      SWIGTYPE_p__DataWriter j_dw)
  {
    super(pub,topic,j_dw);
  }

  public ReturnCode_t write(InvalidCertificateTopic instance_data,InstanceHandle_t handle)
  {
    // The return code comes straight from _write; nothing is checked or retried here.
    ReturnCode_t retval = _write(
      instance_data,handle
    );
    return retval;
  }

}
