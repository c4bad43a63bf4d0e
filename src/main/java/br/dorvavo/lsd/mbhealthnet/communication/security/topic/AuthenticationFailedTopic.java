package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

import java.io.Serializable;

/**
 * Tells the node with this uuid that its session key request or challenge failed.
 * Fields are encoded by AuthenticationFailedTopicTypeSupport in this order:
 * uuid, topicName, requestId.
 */
@SuppressWarnings("unused")
public class AuthenticationFailedTopic
implements Serializable
{
  /*  uuid */
  public String uuid;
  /*  topicName */
  public String topicName;
  /*  requestId */
  public String requestId;
  
  public AuthenticationFailedTopic ()
  {
	
  }

}
