/*
 * Checked exception that only passes its message up to Exception.
 */
package br.dorvavo.lsd.mbhealthnet.communication.exception;

public class InvalidTopicException extends Exception {

	public InvalidTopicException(String message) {
		super(message);
	}

}
