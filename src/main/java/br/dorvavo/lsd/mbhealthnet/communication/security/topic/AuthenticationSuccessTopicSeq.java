/*
 * Holds the array that each take call replaces with taken samples.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

public class AuthenticationSuccessTopicSeq {
  public AuthenticationSuccessTopic[] value = null;

  public AuthenticationSuccessTopicSeq() { }
}
