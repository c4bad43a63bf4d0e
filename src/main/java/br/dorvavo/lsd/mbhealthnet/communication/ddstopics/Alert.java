/*
 * Alert carries one alert sample as public fields: a user name, message text, a priority, arrays
 * of target user and group names, and a secure flag. AlertDataWriter publishes instances of it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Alert
implements Serializable
{
  /*  userName */
  public String userName;
  /*  message */
  public String message;
  /*  priority */
  public String priority;
  /*  toUser */
  public String[] toUser;
  /*  toGroup */
  public String[] toGroup;
  /*  secure*/
  public boolean secure;

  public Alert ()
  {
    
  }

  public Alert (String userName,
                    String message,
                    String priority,
                    String[] toUser,
                    String[] toGroup,
                    boolean secure)
  {
    
    this.userName = userName;
    this.message = message;
    this.priority = priority;
    this.toUser = toUser;
    this.toGroup = toGroup;
    this.secure = secure;
  }

  /**
   * Nulls every reference field but leaves secure unchanged, so a reused instance keeps its old
   * flag.
   */
  public void clear()
  {
    userName = null;
    message = null;
    priority = null;
    toUser = null;
    toGroup = null;
  }

  /**
   * Shallow copy: the toUser and toGroup arrays end up shared with from, so later edits to either
   * array show in both objects.
   */
  public void copy(Alert from)
  {
    userName = from.userName;
    message = from.message;
    priority = from.priority;
    toUser = from.toUser;
    toGroup = from.toGroup;
    secure = from.secure;
  }

}
