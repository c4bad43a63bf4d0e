/*
 * Callback that receives each topic object delivered to a subscription.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

public interface PubSubTopicListener {

	public void processTopic(Object ddsTopic);
	
}
