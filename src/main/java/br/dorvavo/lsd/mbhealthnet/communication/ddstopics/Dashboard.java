package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by DashboardTypeSupport in this order: userName, senderName, message,
 * messageId, secure.
 */
@SuppressWarnings("unused")
public class Dashboard
implements Serializable
{
  /*  userName */
  public String userName;
  /*  senderName */
  public String[] senderName;
  /*  message */
  public String[] message;
  /*  messageId */
  public String[] messageId;
  /*  secure */
  public boolean secure;
  
  public Dashboard ()
  {
	
  }

  /**
   * Resets references only; secure keeps its current value.
   */
  public void clear()
  {
    userName = null;
    senderName = null;
    message = null;
    messageId = null;
  }

  /**
   * Shallow copy: senderName, message and messageId are shared with from.
   */
  public void copy(Dashboard from)
  {
    // A null from throws NullPointerException before any field is changed.
    userName = from.userName;
    // Writing into an element of senderName, message or messageId through either object shows in
    // the other.
    senderName = from.senderName;
    message = from.message;
    messageId = from.messageId;
    secure = from.secure;
  }

}
