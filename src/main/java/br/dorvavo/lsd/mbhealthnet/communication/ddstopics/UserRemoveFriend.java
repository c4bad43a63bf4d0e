package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by UserRemoveFriendTypeSupport in this order: userName, friendUserName,
 * secure.
 */
@SuppressWarnings("unused")
public class UserRemoveFriend
implements Serializable
{
  /*  userName */
  public String userName;
  /*  friendUserName */
  public String friendUserName;
  /*  secure */
  public boolean secure;
  
  /**
   * Both names start null and secure false; clear nulls the names again but leaves secure as it
   * was.
   */
  public UserRemoveFriend ()
  {
	
  }

  /**
   * Resets references only; secure keeps its current value.
   */
  public void clear()
  {
    userName = null;
    friendUserName = null;
  }

  /**
   * Copies every field from from.
   */
  public void copy(UserRemoveFriend from)
  {
    userName = from.userName;
    friendUserName = from.friendUserName;
    secure = from.secure;
  }

}
