/*
 * Serializable sample with a user name, a group name, a groupUserName array and a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GroupUser implements Serializable {

	public String userName;
	public String groupName;
	public String[] groupUserName;
	public boolean secure;

	public GroupUser() {
	}
}
