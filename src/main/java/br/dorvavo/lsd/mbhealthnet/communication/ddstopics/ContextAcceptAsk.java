/*
 * Serializable message naming a sending user and a requested user, with accept kept as a String
 * and a secure flag; clear and copy reset or refill an instance in place.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContextAcceptAsk implements java.io.Serializable {
	public String fromUserName;
	public String requestedUserName;
	public String accept;
	public boolean secure;

	public ContextAcceptAsk() {
	}

	public ContextAcceptAsk(String fromUserName, String requestedUserName,
			String accept, boolean secure) {
		this.fromUserName = fromUserName;
		this.requestedUserName = requestedUserName;
		this.accept = accept;
		this.secure = secure;
	}

	/**
	 * secure is a primitive and is not touched here, so it keeps its old value after clear.
	 */
	public void clear() {
		fromUserName = null;
		requestedUserName = null;
		accept = null;
	}

	public void copy(ContextAcceptAsk src) {
		this.fromUserName = src.fromUserName;
		this.requestedUserName = src.requestedUserName;
		this.accept = src.accept;
		this.secure = src.secure;
	}

}
