/*
 * Serializable single-message record: one sender and one message for a user, plus a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class DashboardAdd implements Serializable {

	public String userName;
	public String senderName;
	public String message;
	public boolean secure;

	public DashboardAdd() {
	}
}
