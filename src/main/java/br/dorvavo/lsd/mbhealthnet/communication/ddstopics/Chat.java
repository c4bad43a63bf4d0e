/*
 * Chat sample: sender userName, addressee toUserName, message text, secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class Chat implements Serializable {

	public String userName;
	public String toUserName;
	public String message;
	public boolean secure;

	public Chat() {
	}
}
