/*
 * Checked, message-only exception declared by createPublisher and the writer-creation path that
 * calls it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.exception;

public class PublisherNotCreatedException extends Exception {

	public PublisherNotCreatedException(String message)
	{
		super(message);
	}
}
