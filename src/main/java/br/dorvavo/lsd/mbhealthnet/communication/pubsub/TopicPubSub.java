/*
 * Per-topic contract: publish one typed sample, or attach a reader to the topic either unfiltered
 * or filtered by an AppendExpression.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.SubscriberNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;

public interface TopicPubSub<T> {

	/**
	 * Each entity that can fail during publishing has its own checked exception.
	 */
	public void publish(T data)
        throws TopicNotRegisteredException, PublisherNotCreatedException,
            TopicNotCreatedException, DataWriterNotCreatedException;

	public void subscribe() 
	        throws SubscriberNotCreatedException, TopicNotCreatedException;
	
	/**
	 * Filtered variant; the expression supplies the content filter for the reader.
	 */
	public void subscribe(AppendExpression expression)
			throws SubscriberNotCreatedException, TopicNotCreatedException;
	
}
