/*
 * Keeps, for each topic class name, a list of subscriptions and dispatches incoming topic objects
 * to their listeners. Every method is synchronized on the manager, so registration, removal and
 * dispatch never interleave. Listeners run while that lock is held.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PubSubListenerManager {

	
	
	private static PubSubListenerManager instance;

	/**
	 * Keyed by the topic object's fully qualified class name, as getClass().getName() returns it.
	 */
	private Map<String, List<Subscription>> mapTopicListener;

	
	public PubSubListenerManager() {

		mapTopicListener = new HashMap<String, List<Subscription>>();

	}
	
	/**
	 * Hands out the live map rather than a copy, so callers share the same state the dispatch
	 * methods read.
	 */
	public synchronized HashMap<String, List<Subscription>> getMap(){

		if (mapTopicListener == null) {
			mapTopicListener = new HashMap<String, List<Subscription>>();
		}
		return (HashMap<String, List<Subscription>>) mapTopicListener;
		
	}	
	

	/**
	 * Calls every listener registered for the sample's class in registration order; a class with
	 * no entry gives a null list and a NullPointerException.
	 */
	public synchronized List<Subscription> notifyListeners(Object ddsTopic) {
		
		List<Subscription> listTopicSubscription = mapTopicListener.get(ddsTopic.getClass().getName());
		
		for (Subscription subscription : listTopicSubscription) {
			subscription.getListener().processTopic(ddsTopic);
		}		
		return listTopicSubscription;
	}
	
	/**
	 * Every subscription under the class name must be a FilterSubscription, or the cast throws
	 * ClassCastException.
	 */
	public synchronized void notifyFilterListeners(Object ddsTopic) {
		
		List<Subscription> subscriptions = mapTopicListener.get(ddsTopic.getClass().getName());
		FilterSubscription secSbs;
		
		for (Subscription sbs : subscriptions) {			
			secSbs = (FilterSubscription)sbs;			
			if(secSbs.checkExpression(ddsTopic)){								
				secSbs.getListener().processTopic(ddsTopic);
			}
		}		
	}
	
	/**
	 * Creates the list on first use of a topic name; adding the same subscription twice stores it
	 * twice.
	 */
	public synchronized void addSubscription(String topicName, Subscription subscription) {

		List<Subscription> listListeners;

		if (mapTopicListener.containsKey(topicName)) {

			listListeners = mapTopicListener.get(topicName);
			listListeners.add(subscription);

		} else {

			listListeners = new ArrayList<Subscription>();
			listListeners.add(subscription);
			mapTopicListener.put(topicName, listListeners);

		}

	}


	/**
	 * Removes only the first subscription with a matching uuid; an unknown uuid changes nothing,
	 * and an unknown topic name throws NullPointerException.
	 */
	public synchronized void removeListener(String topicName, String uuid) {
		
		List<Subscription> listTopicSubscription = mapTopicListener.get(topicName);
		
		Iterator<Subscription> i = listTopicSubscription.iterator();		
		Subscription subscription;
		
		while (i.hasNext()) {
			subscription = i.next();
			if(subscription.getUuid().equals(uuid)){
				i.remove();
				break;
			}
		}
		
	}


}
