package br.dorvavo.lsd.mbhealthnet.communication.qos;

import com.toc.coredx.DDS.DDS;
import com.toc.coredx.DDS.DataReaderQos;
import com.toc.coredx.DDS.DurabilityQosPolicyKind;
import com.toc.coredx.DDS.HistoryQosPolicyKind;
import com.toc.coredx.DDS.ReliabilityQosPolicyKind;
import com.toc.coredx.DDS.Subscriber;

public class DataReaderQoS {
			
	public DataReaderQos dataReaderQosDefault(){
		/**
		 * Policy:
		 * 
		 * library default data reader settings
		 *  
		 **/
		return DDS.DATAREADER_QOS_DEFAULT;
	}
	
	public DataReaderQos OnlyReliable(Subscriber sub){
		/**
		 * Policy:
		 * 
		 * durability = volatile
		 * reliability = reliable
		 *  
		 **/
		DataReaderQos qos = new DataReaderQos();
		// Starts from the subscriber default, which History overwrites, so after a History call
		// this inherits its limits and depth.
		sub.get_default_datareader_qos(qos);
		qos.durability.kind = DurabilityQosPolicyKind.VOLATILE_DURABILITY_QOS;
		qos.reliability.kind=ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
		return qos;
		
	}
	
	/**
	 * Example: History(sub, 5, 10, 100) gives depth 5, 5 per instance, 10 instances and
	 * max_samples 100, used as given.
	 */
	public DataReaderQos History(Subscriber sub, int numberOfSampleMessages, int numberOfInstances, int numberOfSamples){
		/**
		 * Policy:
		 * 
		 * durability = transient local
		 * reliability = reliable
		 * history = keep_last
		 * latency duration = 0 
		 * resour_limits.max_instances = number of instance publishing on the topic 
		 * resour_limits.max_samples = number of instance * number of samples *2
		 * resour_limits.max_samples_per_instance = number of samples 
		 * 
		 **/
		
		DataReaderQos qos = new DataReaderQos();
		sub.get_default_datareader_qos(qos);
		qos.latency_budget.duration.sec = 0;
		qos.latency_budget.duration.nanosec = 0;
		qos.rtps_reader.heartbeat_response_delay.sec = 0;
		// 500000000 ns is half a second.
		qos.rtps_reader.heartbeat_response_delay.nanosec = 500000000;
		qos.resource_limits.max_instances = numberOfInstances; 
		qos.resource_limits.max_samples = numberOfSamples;
		qos.resource_limits.max_samples_per_instance = numberOfSampleMessages;	
		qos.durability.kind = DurabilityQosPolicyKind.TRANSIENT_LOCAL_DURABILITY_QOS;
		qos.reliability.kind=ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
		qos.history.kind = HistoryQosPolicyKind.KEEP_LAST_HISTORY_QOS;
		qos.history.depth = numberOfSampleMessages ;
		// Also becomes the subscriber default, so readers later created with default QoS get these
		// settings.
		sub.set_default_datareader_qos(qos);
		return qos;
		
	}

}
