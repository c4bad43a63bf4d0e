/*
 * Serializable sample naming a user and friendUserName, plus a secure flag; fields start null or
 * false.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserAcceptFriend implements Serializable {

	public String userName;
	public String friendUserName;
	public boolean secure;

	public UserAcceptFriend() {
	}
}
