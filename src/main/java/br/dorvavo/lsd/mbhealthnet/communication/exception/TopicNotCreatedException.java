/*
 * Checked, message-only exception declared by createTopic and createContentFilteredTopic and their
 * callers.
 */
package br.dorvavo.lsd.mbhealthnet.communication.exception;

public class TopicNotCreatedException extends Exception {
	

	public TopicNotCreatedException(String message)
	{
		super(message);
	}
}
