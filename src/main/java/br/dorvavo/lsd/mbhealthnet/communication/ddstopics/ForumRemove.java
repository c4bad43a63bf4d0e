/*
 * Serializable sample naming a user and a forum, plus a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ForumRemove implements Serializable {

	public String userName;
	public String forumName;
	public boolean secure;

	public ForumRemove() {
	}
}
