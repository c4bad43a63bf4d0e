/*
 * Serializable sample pairing a user name with a group name, plus a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class Group implements Serializable {

	public String userName;
	public String groupName;
	public boolean secure;

	public Group() {
	}
}
