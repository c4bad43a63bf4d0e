/*
 * Out-parameter for take; value is null until a take assigns an array.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

public class SessionKeyRequestTopicSeq {
  public SessionKeyRequestTopic[] value = null;

  public SessionKeyRequestTopicSeq() { }
}
