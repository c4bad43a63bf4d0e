/*
 * Checked, message-only exception declared by registerTopic and by the manager's publish and
 * subscribe methods.
 */
package br.dorvavo.lsd.mbhealthnet.communication.exception;

public class TopicNotRegisteredException extends Exception {
	
	public TopicNotRegisteredException(String message){
		super(message);
	}

}
