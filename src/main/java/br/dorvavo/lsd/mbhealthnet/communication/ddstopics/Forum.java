/*
 * A plain holder for a user name, two string arrays and a secure flag, with an in-place clear and
 * a copy from another instance.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class Forum implements Serializable {

	public String userName;
	public String[] forumName;
	public String[] title;
	public boolean secure;

	public Forum() {
	}

	/**
	 * The arrays are stored as given, not copied, so later changes to them show through.
	 */
	public Forum(String userName, String[] forumName, String[] title, boolean secure) {
		super();
		this.userName = userName;
		this.forumName = forumName;
		this.title = title;
		this.secure = secure;
	}

	/**
	 * Sets the three references to null; secure keeps its current value.
	 */
	public void clear() {
		this.userName=null;
		this.forumName=null;
		this.title=null;
	}

	/**
	 * Copies references, so both objects share the same arrays afterward.
	 */
	public void copy(Forum from) {
		this.userName=from.userName;
		this.forumName=from.forumName;
		this.title=from.title;
		this.secure=from.secure;
	}
}
