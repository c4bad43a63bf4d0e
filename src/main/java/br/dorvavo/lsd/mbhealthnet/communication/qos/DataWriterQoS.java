package br.dorvavo.lsd.mbhealthnet.communication.qos;

import com.toc.coredx.DDS.DDS;
import com.toc.coredx.DDS.DataWriterQos;
import com.toc.coredx.DDS.DurabilityQosPolicyKind;
import com.toc.coredx.DDS.HistoryQosPolicyKind;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReliabilityQosPolicyKind;

public class DataWriterQoS {
	public DataWriterQos dataWriterQosDefault(){
		/**
		 * Policy:
		 * 
		 * library default data writer settings
		 **/
		return DDS.DATAWRITER_QOS_DEFAULT;
	}

	public DataWriterQos OnlyReliable(Publisher pub){
		/**
		 * Policy:
		 * 
		 * durability = transient local
		 * reliability = reliable
		 *  
		 **/
		DataWriterQos qos = new DataWriterQos();
		// Starts from the publisher default, which History overwrites, so after a History call
		// this inherits its limits and depth.
		pub.get_default_datawriter_qos(qos);
		qos.durability.kind = DurabilityQosPolicyKind.TRANSIENT_LOCAL_DURABILITY_QOS;
		qos.reliability.kind=ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
		return qos;
		
	}	
	
	/**
	 * Publisher comes last here, unlike the reader History. Example: History(5, 10, 100, pub)
	 * keeps 5 per instance, 10 instances, 100 samples.
	 */
	public DataWriterQos History(int numberOfSampleMessages, int numberOfInstances, int numberOfSamples, Publisher pub){
		/**
		 * Policy:
		 * 
		 * durability = transient local
		 * reliability = reliable
		 * history = keep_last
		 * latency duration = 0
		 * resourc_limits.max_instances = number of instance publishing on the topic 
		 * resour_limits.max_samples = number of instances * number of samples * 2
		 * resour_limits.max_samples_per_instance = number of samples
		 * 
		 */
		
		DataWriterQos qos = new DataWriterQos();
		pub.get_default_datawriter_qos(qos);
		qos.latency_budget.duration.sec = 0;
		qos.latency_budget.duration.nanosec = 0;
		qos.resource_limits.max_instances = numberOfInstances; 
		qos.resource_limits.max_samples = numberOfSamples;
		qos.resource_limits.max_samples_per_instance = numberOfSampleMessages;	
		qos.durability.kind = DurabilityQosPolicyKind.TRANSIENT_LOCAL_DURABILITY_QOS;
		qos.reliability.kind=ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
		qos.history.kind = HistoryQosPolicyKind.KEEP_LAST_HISTORY_QOS;
		qos.history.depth = numberOfSampleMessages ;
		// Also becomes the publisher default, so writers later created with default QoS get these
		// settings.
		pub.set_default_datawriter_qos(qos);
		
		return qos;
	}
}
