/*
 * Plain data record for a user request: four public strings and a secure flag. clear nulls the
 * strings but leaves secure, and copy assigns all five fields, sharing the string references.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserRequest implements Serializable{
	
    public String userName;
    public String userRequestedName;
    public String userRequestedId;
    public String userRequestedEmail;
	public boolean secure;

	
    public UserRequest(){
    	
    }
	
	/**
	 * Leaves userRequestedId and userRequestedEmail null.
	 */
	public UserRequest(String userName, String userRequestedName, boolean secure) {
		super();
		this.userName = userName;
		this.userRequestedName = userRequestedName;
		this.secure = secure;
	}

	public void clear() {
		userName = null;
		userRequestedName = null;
		userRequestedId = null;
		userRequestedEmail = null;
	}
	
    public void copy(UserRequest from) {
        userName = from.userName;
        userRequestedName = from.userRequestedName;
        userRequestedId = from.userRequestedId;
        userRequestedEmail = from.userRequestedEmail;
        secure = from.secure;
    }
}
