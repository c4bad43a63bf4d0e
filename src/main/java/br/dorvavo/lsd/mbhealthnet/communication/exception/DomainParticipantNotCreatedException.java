/*
 * Checked, message-only exception declared by createDomainParticipant and by constructors that
 * fetch the EntityManager instance.
 */
package br.dorvavo.lsd.mbhealthnet.communication.exception;

public class DomainParticipantNotCreatedException extends Exception{

	public DomainParticipantNotCreatedException(String message)
	{
		super(message);
	}
}
