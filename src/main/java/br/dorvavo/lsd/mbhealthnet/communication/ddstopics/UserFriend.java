package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by UserFriendTypeSupport in this order: userName, friendsUserName,
 * friendsName, secure.
 */
@SuppressWarnings("unused")
public class UserFriend
implements Serializable
{
  /*  userName */
  public String userName;
  /*  friendsUserName */
  public String[] friendsUserName;
  /*  friendsName */
  public String[] friendsName;
  /*  secure */
  public boolean secure;
  
  /**
   * Both arrays start null, not empty, and clear sets them back to null, so readers must test for
   * null before iterating.
   */
  public UserFriend ()
  {
	
  }

  /**
   * Resets references only; secure keeps its current value.
   */
  public void clear()
  {
    userName = null;
    friendsUserName = null;
    friendsName = null;
  }

  /**
   * Shallow copy: friendsUserName and friendsName are shared with from.
   */
  public void copy(UserFriend from)
  {
    userName = from.userName;
    friendsUserName = from.friendsUserName;
    friendsName = from.friendsName;
    secure = from.secure;
  }

}
