/*
 * Pairs a listener with a random UUID created at construction, the value
 * PubSubListenerManager.removeListener matches.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import java.util.UUID;

public class Subscription {

	private String uuid;
	
	private PubSubTopicListener listener;
	
	public Subscription(PubSubTopicListener listener){
		
		uuid = UUID.randomUUID().toString();
		this.listener = listener;
		
	}

	public String getUuid() {
		return uuid;
	}

	public PubSubTopicListener getListener() {
		return listener;
	}

	/**
	 * Replaces the listener while keeping the same uuid.
	 */
	public void setListener(PubSubTopicListener listener) {
		this.listener = listener;
	}	
	
}
