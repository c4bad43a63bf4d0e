/*
 * Serializable record of a user, forum name, title and secure flag, with only a default
 * constructor.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ForumCreate implements Serializable {

	public String userName;
	public String forumName;
	public String title;
	public boolean secure;

	public ForumCreate() {
	}
}
