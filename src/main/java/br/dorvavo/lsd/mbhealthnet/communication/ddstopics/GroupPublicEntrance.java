/*
 * Holds one user's entrance into a group, with a user name, a group name and a secure flag, as the
 * sample type that GroupPublicEntranceDataWriter writes, registers and disposes.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GroupPublicEntrance
    implements
      Serializable{

    public String userName;
    public String groupName; 
    public boolean secure;
    
    public GroupPublicEntrance()
    {
            
    }
    
    public GroupPublicEntrance(String user, String group, boolean isSecure)
    {
        userName = user;
        groupName = group;
        secure = isSecure;
    }
  
	
	/**
	 * Nulls both names but leaves secure as it was.
	 */
	public void clear()
	{
		userName = null;
		groupName = null;
	}

	public void copy(GroupPublicEntrance from)
        {
            this.userName = from.userName;
            this.groupName = from.groupName;
            this.secure = from.secure;
               
        }
}
