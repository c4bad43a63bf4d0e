/*
 * Callback registered through NodePubSubService.addSystemExceptionListener to receive exceptions.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

public interface SystemExceptionListener {

	public void onException(Exception e);
	
}
