/*
 * Wraps the native reader handle so that take copies each taken sample into a typed array on the
 * caller's InvalidCertificateTopicSeq.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataReader;
import com.toc.coredx.DDS.SampleInfoSeq;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.TopicDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed front for DataReader: take hands out InvalidCertificateTopic samples in a InvalidCertificateTopicSeq.
 */
@SuppressWarnings("unused")
public class InvalidCertificateTopicDataReader 
       extends DataReader
{
  /**
   * Package-private, so it is built only from within this package, here by the type support's
   * create_datareader.
   */
  InvalidCertificateTopicDataReader(Subscriber sub,
                      TopicDescription td,
                      SWIGTYPE_p__DataReader j_dr)
  {
    super(sub,td,j_dr);
  }

  public ReturnCode_t take(InvalidCertificateTopicSeq received_data,SampleInfoSeq info_seq,int max_samples,long sample_states,long view_states,long instance_states)
  {
    List<Object> samples = new ArrayList<Object>();
    ReturnCode_t retval = _take(
      samples,info_seq,max_samples,sample_states,view_states,instance_states
    );
    // Replaces value with a fresh array on every call, whatever the return code; the array is
    // empty when nothing was taken, and an element of any other type would raise
    // ArrayStoreException.
    received_data.value = samples.toArray(new InvalidCertificateTopic[samples.size()]);
    return retval;
  }

}
