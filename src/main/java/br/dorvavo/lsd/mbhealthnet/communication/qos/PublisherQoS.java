package br.dorvavo.lsd.mbhealthnet.communication.qos;

import com.toc.coredx.DDS.DDS;
import com.toc.coredx.DDS.PublisherQos;

public class PublisherQoS{
	/** 
	 * Responsible to define the settings related to Publication process 
	 */
	public PublisherQos publiserQosDefault() {
		return DDS.PUBLISHER_QOS_DEFAULT;
	}

}
