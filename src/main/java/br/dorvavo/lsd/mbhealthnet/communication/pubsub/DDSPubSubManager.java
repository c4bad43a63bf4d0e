/*
 * Front end for publishing and subscribing objects over DDS, using each object's class name as the
 * topic name. Plain and filtered subscriptions are kept apart, each with its own listener registry
 * and its own reader listener, so update can route an incoming sample by which listener's uuid
 * reported it. A reader is created once per class name and path, and later subscriptions only add
 * listeners. Every public method is synchronized on the manager.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.SubscriberNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;

import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.TypeSupport;

import java.util.ArrayList;
import java.util.List;

public class DDSPubSubManager implements DDSPubSubService{
	
	private PubSubListenerManager pubSubListenerMan;
	private PubSubListenerManager pubSubListenerManFilter;
	private GenericDataReaderListener dataReaderListener; 
	private GenericDataReaderListener dataReaderListenerFilter;
	private List<SystemExceptionListener> exceptionListeners;
	/**
	 * Class names whose unfiltered reader has already been created; this list is checked before
	 * creating another reader.
	 */
	private List<String> subscribersWithoutFilter;
	private List<String> subscribersWithFilter;
	
	public DDSPubSubManager() throws DomainParticipantNotCreatedException{
		// The result is unused; the call makes the constructor throw
		// DomainParticipantNotCreatedException if the participant cannot be obtained.
		EntityManager.getInstance();
		this.pubSubListenerMan = new PubSubListenerManager();
		this.pubSubListenerManFilter = new PubSubListenerManager();
		this.dataReaderListener = new GenericDataReaderListener(this);
		this.dataReaderListenerFilter = new GenericDataReaderListener(this);
		this.exceptionListeners = new ArrayList<SystemExceptionListener>();
		this.subscribersWithoutFilter = new ArrayList<String>();
		this.subscribersWithFilter = new ArrayList<String>();
	}

	@Override
	public synchronized void publish(Object ddsTopic) throws DomainParticipantNotCreatedException, TopicNotRegisteredException {
		TopicPubSub<Object> ddsTopicPubSub;
		try {
			// A new GenericTopicPubSub is built for every publish. Creation failures are printed
			// and swallowed, so the caller sees only the two declared exceptions.
			ddsTopicPubSub = new GenericTopicPubSub<Object>(ddsTopic.getClass().getName(), dataReaderListener);
			ddsTopicPubSub.publish(ddsTopic);
		} catch (PublisherNotCreatedException e) {
			e.printStackTrace();
		} catch (TopicNotCreatedException e) {
			e.printStackTrace();
		} catch (DataWriterNotCreatedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public synchronized String subscribe(PubSubTopicListener listener, Object ddsTopic) throws DomainParticipantNotCreatedException, TopicNotRegisteredException {
		Subscription subscrition = new Subscription(listener);
		// The listener is registered before the reader exists. If subscribe throws, the class name
		// is not recorded, so the next call for that type tries again to create the reader.
		this.pubSubListenerMan.addSubscription(ddsTopic.getClass().getName(), subscrition);
		TopicPubSub<?> ddsTopicPubSub;
		try {
			ddsTopicPubSub = new GenericTopicPubSub<Object>(ddsTopic.getClass().getName(), dataReaderListener);
			if(!subscribersWithoutFilter.contains(ddsTopic.getClass().getName())){
				ddsTopicPubSub.subscribe();
				subscribersWithoutFilter.add(ddsTopic.getClass().getName());
			}
		} catch (SubscriberNotCreatedException e) {
			e.printStackTrace();
		} catch (TopicNotCreatedException e) {
			e.printStackTrace();
		}		
		return subscrition.getUuid();
	}
	
	@Override
	public synchronized String subscribe(PubSubTopicListener listener, Object ddsTopic, AppendExpression expression) throws DomainParticipantNotCreatedException, TopicNotRegisteredException {
		// The expression is kept only in the FilterSubscription. The reader is created by the same
		// plain subscribe call and is shared by every filtered subscription on that type.
		FilterSubscription subscrition = new FilterSubscription(listener, ddsTopic, expression);
		this.pubSubListenerManFilter.addSubscription(ddsTopic.getClass().getName(), subscrition);
		TopicPubSub<?> ddsTopicPubSub;
		try {
			ddsTopicPubSub = new GenericTopicPubSub<Object>(ddsTopic.getClass().getName(), dataReaderListenerFilter);
			if(!subscribersWithFilter.contains(ddsTopic.getClass().getName())){
				ddsTopicPubSub.subscribe();
				subscribersWithFilter.add(ddsTopic.getClass().getName());
			}
		} catch (SubscriberNotCreatedException e) {
			e.printStackTrace();
		} catch (TopicNotCreatedException e) {
			e.printStackTrace();
		}
		
		return subscrition.getUuid();
	}

	@Override
	public synchronized ReturnCode_t registerTopic(TypeSupport topicTypeSupport){
		return GenericTopicPubSub.registerTopic(topicTypeSupport);
	}

	public synchronized void update(String listenerUuid, Object ddsTopic) {
		// The listener uuids are compared to tell the plain path from the filtered one; a uuid
		// that matches neither is ignored.
		if (listenerUuid.equals(this.dataReaderListener.getUuid())){
			this.pubSubListenerMan.notifyListeners(ddsTopic);
		}
		else if(listenerUuid.equals(this.dataReaderListenerFilter.getUuid())){
			this.pubSubListenerManFilter.notifyFilterListeners(ddsTopic);
		}
	}

	@Override
	public synchronized void unsubscribe(String topicName, String subscribeId) {
		// The id may belong to either registry, so both are tried. Readers and the recorded class
		// names stay, so a later subscribe to the same type reuses the existing reader.
		if (this.pubSubListenerMan.getMap().containsKey(topicName))
			this.pubSubListenerMan.removeListener(topicName, subscribeId);
		if (this.pubSubListenerManFilter.getMap().containsKey(topicName))
			this.pubSubListenerManFilter.removeListener(topicName, subscribeId);
	}

	@Override
	public synchronized void addSystemExceptionListener(SystemExceptionListener exceptionListener) {
		this.exceptionListeners.add(exceptionListener);
	}
}
