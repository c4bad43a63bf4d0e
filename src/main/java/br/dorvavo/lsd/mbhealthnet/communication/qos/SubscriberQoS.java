package br.dorvavo.lsd.mbhealthnet.communication.qos;

import com.toc.coredx.DDS.DDS;
import com.toc.coredx.DDS.SubscriberQos;

public class SubscriberQoS {
	/** 
	 * Responsible to define the settings related to Subscription process 
	 */
	
	public SubscriberQos subscriberQosDefault() {
		return DDS.SUBSCRIBER_QOS_DEFAULT;
	}

}
