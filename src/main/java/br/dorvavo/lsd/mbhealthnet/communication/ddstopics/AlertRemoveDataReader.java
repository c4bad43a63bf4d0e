package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataReader;
import com.toc.coredx.DDS.SampleInfoSeq;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.TopicDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed front for DataReader: take hands out AlertRemove samples in a AlertRemoveSeq.
 */
@SuppressWarnings("unused")
public class AlertRemoveDataReader 
       extends DataReader
{
  /**
   * Package-private; AlertRemoveTypeSupport.create_datareader builds it around the native reader
   * handle.
   */
  AlertRemoveDataReader(Subscriber sub,
                      TopicDescription td,
                      SWIGTYPE_p__DataReader j_dr)
  {
    super(sub,td,j_dr);
  }

  /**
   * Replaces received_data.value with the samples taken, at most max_samples, and fills info_seq
   * to match.
   */
  public ReturnCode_t take(AlertRemoveSeq received_data,SampleInfoSeq info_seq,int max_samples,long sample_states,long view_states,long instance_states)
  {
    // A new list per call, so the array built below holds only this call's samples.
    List<Object> samples = new ArrayList<Object>();
    ReturnCode_t retval = _take(
      samples,info_seq,max_samples,sample_states,view_states,instance_states
    );
    // Assigned whatever retval is, so with no samples value is an empty array, never null. A null
    // received_data throws here, after _take has already run.
    received_data.value = samples.toArray(new AlertRemove[samples.size()]);
    return retval;
  }

}
