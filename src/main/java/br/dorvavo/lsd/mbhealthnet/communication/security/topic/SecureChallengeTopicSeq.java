/*
 * Out-parameter for take; value stays null until a take assigns an array.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

public class SecureChallengeTopicSeq {
  public SecureChallengeTopic[] value = null;

  public SecureChallengeTopicSeq() { }
}
