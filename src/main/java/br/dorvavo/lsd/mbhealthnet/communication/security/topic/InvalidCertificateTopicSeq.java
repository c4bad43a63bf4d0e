/*
 * Holds the array that each take call replaces with taken samples.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

public class InvalidCertificateTopicSeq {
  public InvalidCertificateTopic[] value = null;

  public InvalidCertificateTopicSeq() { }
}
