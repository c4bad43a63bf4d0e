package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

import java.io.Serializable;

/**
 * The KDC's answer to a session key request: the requesting node's uuid, the KDC's encoded
 * certificate and the signed session key message, encrypted for the node.
 * Fields are encoded by AuthenticationSuccessTopicTypeSupport in this order:
 * uuid, kdcCertificate, secureContent.
 */
@SuppressWarnings("unused")
public class AuthenticationSuccessTopic
implements Serializable
{
  /*  uuid */
  public String uuid;
  /*  kdcCertificate */
  public byte[] kdcCertificate;
  /*  secureContent */
  public byte[] secureContent;
  
  public AuthenticationSuccessTopic ()
  {
	
  }

}
