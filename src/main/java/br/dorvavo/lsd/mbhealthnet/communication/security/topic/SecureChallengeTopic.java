package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

import java.io.Serializable;

/**
 * A challenge from the KDC (response false) or a node's answer to it (response true).
 * Fields are encoded by SecureChallengeTopicTypeSupport in this order:
 * uuid, requestId, challenge, response, ticket, kdcCertificate.
 */
@SuppressWarnings("unused")
public class SecureChallengeTopic
implements Serializable
{
  /*  uuid */
  public String uuid;
  /*  requestId */
  public String requestId;
  /*  challenge */
  public byte[] challenge;
  /*  response */
  public boolean response;
  /*  ticket */
  public byte[] ticket;
  /*  kdcCertificate */
  public byte[] kdcCertificate;
  
  /**
   * Fields start null and response starts false; the type support writes null strings as empty and
   * null arrays as zero length.
   */
  public SecureChallengeTopic ()
  {
	
  }

}
