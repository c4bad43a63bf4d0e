package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

import java.io.Serializable;

/**
 * A node's request for the session key of one topic: its uuid, the topic's class name, its
 * encoded certificate and its ticket (empty when it has none).
 * Fields are encoded by SessionKeyRequestTopicTypeSupport in this order:
 * uuid, topicName, certificate, secure_ticket.
 */
@SuppressWarnings("unused")
public class SessionKeyRequestTopic
implements Serializable
{
  /*  uuid */
  public String uuid;
  /*  topicName */
  public String topicName;
  /*  certificate */
  public byte[] certificate;
  /*  secure_ticket */
  public byte[] secure_ticket;
  
  /**
   * Fields start null; the type support writes null strings as empty strings and null arrays as
   * zero-length arrays.
   */
  public SessionKeyRequestTopic ()
  {
	
  }

}
