package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

import java.io.Serializable;

/**
 * Tells the node with this uuid that the KDC did not accept its certificate.
 * Fields are encoded by InvalidCertificateTopicTypeSupport in this order:
 * uuid.
 */
@SuppressWarnings("unused")
public class InvalidCertificateTopic
implements Serializable
{
  /*  uuid */
  public String uuid;
  
  public InvalidCertificateTopic ()
  {
	
  }

}
