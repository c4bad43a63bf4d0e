/*
 * Checked, message-only exception declared by createDataWriter and the code that calls it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.exception;

public class DataWriterNotCreatedException extends Exception {

	public DataWriterNotCreatedException(String message)
	{
		super(message);
	}
}
