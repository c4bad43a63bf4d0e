/*
 * Returns the CoreDX library's default topic QoS unchanged.
 */
package br.dorvavo.lsd.mbhealthnet.communication.qos;

import com.toc.coredx.DDS.DDS;
import com.toc.coredx.DDS.TopicQos;

public class TopicQoS {
	
	public TopicQos topicQosDefault(){
		
		return DDS.TOPIC_QOS_DEFAULT;

	}

}
