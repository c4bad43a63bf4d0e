/*
 * Serializable sample naming a user and a group, plus a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GroupRequest implements Serializable {

	public String userName;
	public String groupName;
	public boolean secure;

	public GroupRequest() {
	}
}
