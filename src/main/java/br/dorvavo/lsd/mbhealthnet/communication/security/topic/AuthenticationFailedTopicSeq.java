/*
 * Holds the array that each take call replaces with taken samples.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

public class AuthenticationFailedTopicSeq {
  public AuthenticationFailedTopic[] value = null;

  public AuthenticationFailedTopicSeq() { }
}
