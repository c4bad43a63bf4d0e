/*
 * Serializable sample naming a user, a group and removedUserName, plus a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GroupRemoveUser implements Serializable {

	public String userName;
	public String groupName;
	public String removedUserName;
	public boolean secure;

	public GroupRemoveUser() {
	}
}
