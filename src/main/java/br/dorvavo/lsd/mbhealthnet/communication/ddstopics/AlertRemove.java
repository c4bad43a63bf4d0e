/*
 * AlertRemove holds a user name, an array of message id strings and a secure flag.
 * AlertRemoveTypeSupport encodes it and uses userName as its key.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AlertRemove
implements Serializable
{
  /*  userName */
  public String userName;
  /*  messageId */
  public String[] messageId;
  /*  secure */
  public boolean secure;
  
  public AlertRemove ()
  {
	
  }

  public AlertRemove (String userName,
                    String[] messageId,
                    boolean secure)
  {
    
    this.userName = userName;
    this.messageId = messageId;
    this.secure = secure;
  }

  /**
   * Resets the two references only; secure keeps its current value.
   */
  public void clear()
  {
    userName = null;
    messageId = null;
  }

  public void copy(AlertRemove from)
  {
    userName = from.userName;
    messageId = from.messageId;
    secure = from.secure;
  }

}
