package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Sample of the GroupAcceptInvitation topic (its DataWriter and Seq); it has no type support. Its
 * fields follow GroupPublicEntrance.
 */
@SuppressWarnings("unused")
public class GroupAcceptInvitation
implements Serializable
{
  /*  userName */
  public String userName;
  /*  groupName */
  public String groupName;
  /*  secure */
  public boolean secure;
  
  public GroupAcceptInvitation ()
  {
	
  }

  public GroupAcceptInvitation (String userName,
                               String groupName,
                               boolean secure)
  {
    
    this.userName = userName;
    this.groupName = groupName;
    this.secure = secure;
  }

  /**
   * Resets references only; secure keeps its current value.
   */
  public void clear()
  {
    userName = null;
    groupName = null;
  }

  /**
   * Copies every field from from.
   */
  public void copy(GroupAcceptInvitation from)
  {
    userName = from.userName;
    groupName = from.groupName;
    secure = from.secure;
  }

}
