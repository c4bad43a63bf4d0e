/*
 * Publishes objects and attaches readers for one topic whose name is a fully qualified class name.
 * The constructor keeps that name and uses the class's simple name as the type name. publish
 * creates a writer from the data's own class and calls its write method reflectively. Both
 * subscribe methods attach the shared GenericDataReaderListener, one without a filter and one with
 * a content filter, through inherited helpers.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.SubscriberNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;

import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.InstanceHandle_t;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.TypeSupport;

import java.lang.reflect.Method;

public class GenericTopicPubSub<T> extends AbstractTopicPubSub<T> {
    
	private GenericDataReaderListener dataReaderListener;
	
    public GenericTopicPubSub(String topicName, 
    		GenericDataReaderListener dataReaderListener) throws DomainParticipantNotCreatedException {
    	
    	this.dataReaderListener = dataReaderListener;
        setTopicName(topicName);
        // For br.dorvavo.lsd.mbhealthnet.communication.topic.AlarmTopic this gives AlarmTopic; an
        // unknown class prints the error and leaves the type name null.
        setTopicTypeName(returnTopicSimpleName(topicName));
    }

    @Override
    public void publish(Object data) throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException {
    	
    	// Topic and type names for the writer come from the data's class, not from the names set
    	// in the constructor.
    	DataWriter dw = createDataWriter(data.getClass().getName(), data.getClass().getSimpleName());
    	try {
			// Errors from the reflective write are printed, not thrown to the caller.
			executeWrite(dw, data);
		} catch (Exception e) {			
			e.printStackTrace();
		}    	
    	
    }

	@Override
	public void subscribe() throws SubscriberNotCreatedException,TopicNotCreatedException {
		createDataReader(getTopicName(), getTopicTypeName(),	dataReaderListener);		
	}
	
	@Override
	public void subscribe(AppendExpression expression) throws SubscriberNotCreatedException, TopicNotCreatedException {
				
		// The filtered topic reuses the plain topic name as its own name.
		setContentFilterTopicName(getTopicName());
		createCFTDataReader(getTopicName(), getTopicTypeName(), dataReaderListener, expression, getContentFilterTopicName());
		
	}
	
	/**
	 * Finds write(dataClass, InstanceHandle_t) on the writer's runtime class and invokes it with a
	 * null handle.
	 */
	private void executeWrite(DataWriter dw, Object data) throws Exception{
		
		
		Class<?> clsDw = dw.getClass();
		
		try {
			Method write = clsDw.getMethod("write", data.getClass(), InstanceHandle_t.class);		
			write.invoke(dw, data, null);		
		} catch (Exception e) {
			throw e;
		}			
		
	}

	private String returnTopicSimpleName(String topicName){
		//br.dorvavo.lsd.mbhealthnet.communication.topic.AlarmTopic
		try {
			Class<?> cls = Class.forName(topicName);
			return cls.getSimpleName();
		} catch (ClassNotFoundException e) {
			
			e.printStackTrace();
		}		
		return null;
	}
	
	/**
	 * Registers ts through the shared EntityManager; returns null if the manager could not be
	 * created, otherwise the DDS return code.
	 */
	public static ReturnCode_t registerTopic(TypeSupport ts){
		ReturnCode_t retval = null;
		try {
			EntityManager entMan = EntityManager.getInstance();
			retval = entMan.registerTopic(ts);
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}
		
		return retval;
	}
	
    
}
