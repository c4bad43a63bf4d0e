/*
 * AlertRequest holds a user name, the string arrays fromUsers, messages and nameOfUsers, an int
 * array messageId, a priority string and a secure flag as public fields. Its constructors, clear
 * and copy follow the same pattern as the other sample classes in this package.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AlertRequest
implements Serializable
{
  /*  userName */
  public String userName;
  /*  fromUsers */
  public String[] fromUsers;
  /*  messageId */
  public int[] messageId;
  /*  messages */
  public String[] messages;
  /*  nameOfUsers */
  public String[] nameOfUsers;
  /*  priority */
  public String priority;
  /*  secure */
  public boolean secure;
  
  public AlertRequest ()
  {

  }

  public AlertRequest (String userName,
                    String[] fromUsers,
                    int[] messageId,
                    String[] messages,
                    String[] nameOfUsers,
                    String priority,
                    boolean secure)
  {
    
    this.userName = userName;
    this.fromUsers = fromUsers;
    this.messageId = messageId;
    this.messages = messages;
    this.nameOfUsers = nameOfUsers;
    this.priority = priority;
    this.secure = secure;
  }

  /**
   * Nulls the six reference fields; secure keeps its value.
   */
  public void clear()
  {
    userName = null;
    fromUsers = null;
    messageId = null;
    messages = null;
    nameOfUsers = null;
    priority = null;
  }

  /**
   * Copies references only, so all four arrays end up shared with from and edits to one show in
   * the other.
   */
  public void copy(AlertRequest from)
  {
    userName = from.userName;
    fromUsers = from.fromUsers;
    messageId = from.messageId;
    messages = from.messages;
    nameOfUsers = from.nameOfUsers;
    priority = from.priority;
    secure = from.secure;
  }

}
