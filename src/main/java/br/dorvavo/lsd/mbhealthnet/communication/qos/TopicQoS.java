package br.dorvavo.lsd.mbhealthnet.communication.qos;

import com.toc.coredx.DDS.DDS;
import com.toc.coredx.DDS.TopicQos;

public class TopicQoS {
	
	public TopicQos topicQosDefault(){
		
		TopicQos qos =new TopicQos();
		qos =DDS.TOPIC_QOS_DEFAULT;
		return qos;

	}

}
