/*
 * DDS reader listener that handles any topic type by reflection and forwards each valid sample to
 * a DDSPubSubManager, tagged with this listener's random UUID. When data arrives, it builds the
 * sequence class name from the topic name plus Seq and instantiates that class. It then calls the
 * reader's take method reflectively for up to 100 samples and reads the sequence's value array.
 * Each entry whose sample info marks valid data is passed to update. The other status callbacks do
 * nothing.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataReaderListener;
import com.toc.coredx.DDS.LivelinessChangedStatus;
import com.toc.coredx.DDS.RequestedDeadlineMissedStatus;
import com.toc.coredx.DDS.RequestedIncompatibleQosStatus;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SampleInfoSeq;
import com.toc.coredx.DDS.SampleLostStatus;
import com.toc.coredx.DDS.SampleRejectedStatus;
import com.toc.coredx.DDS.SubscriptionMatchedStatus;
import com.toc.coredx.DDS.TopicDescription;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

public class GenericDataReaderListener implements DataReaderListener {

	private DDSPubSubManager pubSubManager;
	
	/**
	 * Random identifier created once per listener and sent with every update call.
	 */
	private String uuid;
	
	/**
	 * Result of the last take; because it is a field, a reflective call that throws leaves the
	 * previous call's code in place.
	 */
	private ReturnCode_t retval;
	
	public GenericDataReaderListener(DDSPubSubManager pubSubManager){

		this.pubSubManager = pubSubManager;
		uuid = UUID.randomUUID().toString();
		
	}
		
	public String getUuid() {
		return uuid;
	}

	@Override
	public long get_nil_mask() {
		return 0;
	}

	@Override
	public void on_data_available(DataReader dr) {
		
		//RETORNAR O NOME DO TÓPICO
		TopicDescription topic = dr.get_topicdescription();
		// The topic name is used as a class name below, so topics must be created under fully
		// qualified class names for the sequence lookup to work.
		String topicName = topic.get_name();

		//INICIA A SEQUENCIA DO MESMO TIPO DO TÓPICO -> NomeDoTopicoSeq
		Object samples = initiateSamples(topicName);
		// No loadable sequence class: returns without taking anything.
		if(samples == null){
			return;
		}				
		
		SampleInfoSeq si = new SampleInfoSeq();
		
		//PASSA O DATA READER, AS AMOSTRAS, PASSA UM SAMPLEINFOSEQUENCE E A QUANTIDADE DE AMOSTRAS
		try {
			// Takes at most 100 samples per callback; under DDS, take removes them from the
			// reader.
			retval = executeTakeMethod(dr, samples, si, 100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//PEGA O CAMPO VALUE DA SEQUENCIA "GENERICA"
		Object[] values = getValues(samples);
		
		// Only entries flagged valid_data are forwarded; entries without valid data, such as
		// instance state changes, are skipped.
		if(retval != null && retval == ReturnCode_t.RETCODE_OK && values != null){			
			
			//NOTIFICA AO MANAGER
			for(int i=0; i<values.length; i++){
				if(si.value[i].valid_data){
					pubSubManager.update(uuid, values[i]);
				}
			}
			
		}
		
		
	}
	
	

	@Override
	public void on_liveliness_changed(DataReader arg0,
			LivelinessChangedStatus arg1) {
		
	}

	@Override
	public void on_requested_deadline_missed(DataReader arg0,
			RequestedDeadlineMissedStatus arg1) {
		
	}

	@Override
	public void on_requested_incompatible_qos(DataReader arg0,
			RequestedIncompatibleQosStatus arg1) {
		
	}

	@Override
	public void on_sample_lost(DataReader arg0, SampleLostStatus arg1) {
		
	}

	@Override
	public void on_sample_rejected(DataReader arg0, SampleRejectedStatus arg1) {
		
	}

	@Override
	public void on_subscription_matched(DataReader arg0, SubscriptionMatchedStatus arg1) {
		
	}
	
	/**
	 * Looks up take(sequence, SampleInfoSeq, int, long, long, long) on the reader's runtime class,
	 * because the typed reader's signature depends on the generated sequence class; every
	 * exception, including wrapped errors from take, goes to the caller.
	 */
	private ReturnCode_t executeTakeMethod(DataReader dr, Object samples,
			SampleInfoSeq si, int numberOfSamples) throws Exception {

		Class<?> clsDr = dr.getClass();

		try {
			Method take = clsDr.getMethod("take", samples.getClass(),
					si.getClass(), int.class, long.class, long.class,
					long.class);
			// estados de amostra, visao e instancia: todos
			return (ReturnCode_t) take.invoke(dr, samples, si, numberOfSamples,
					255, 255, 255);
		} catch (Exception e) {
			throw e;
		}

	}
	
	/**
	 * Reads the sequence's public value array; any reflection failure is printed and null is
	 * returned, which makes on_data_available skip notification.
	 */
	private Object[] getValues(Object samples){
		
		Class<?> cls = samples.getClass();
		try {
			// Recupera o atributo da sequencia
			Field fd = cls.getField("value");
			return (Object[]) fd.get(samples);
			
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * For topic name a.b.AlarmTopic this loads a.b.AlarmTopicSeq and calls its no-argument
	 * constructor; failures are printed and null is returned.
	 */
	private Object initiateSamples(String topicName){
		
		//MONTA O NOME DA CLASSE DE SEQUENCIA DO TÓPICO
		String dataSeq = topicName + PubSubTopicType.DATA_SEQUENCE_SUFIX;
		
		try {
			Class<?> cls = Class.forName(dataSeq);
			return cls.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}


	
	

}
