package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by GroupInviteTypeSupport in this order: userName, invitedUserNames,
 * nameOfUsers, groups, secure.
 */
@SuppressWarnings("unused")
public class GroupInvite
implements Serializable
{
  /*  userName */
  public String userName;
  /*  invitedUserNames */
  public String[] invitedUserNames;
  /*  nameOfUsers */
  public String[] nameOfUsers;
  /*  groups */
  public String[] groups;
  /*  secure */
  public boolean secure;
  
  /**
   * All three arrays start null, not empty, and clear sets them back to null, so code reading a
   * sample must test for null before iterating.
   */
  public GroupInvite ()
  {
	
  }

  /**
   * Resets references only; secure keeps its current value.
   */
  public void clear()
  {
    userName = null;
    invitedUserNames = null;
    nameOfUsers = null;
    groups = null;
  }

  /**
   * Shallow copy: invitedUserNames, nameOfUsers and groups are shared with from.
   */
  public void copy(GroupInvite from)
  {
    userName = from.userName;
    invitedUserNames = from.invitedUserNames;
    nameOfUsers = from.nameOfUsers;
    groups = from.groups;
    secure = from.secure;
  }

}
