/*
 * Checked, message-only exception declared by createSubscriber and the reader-creation paths that
 * call it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.exception;

public class SubscriberNotCreatedException extends Exception {

	public SubscriberNotCreatedException(String message)
	{
		super(message);
	}
}
