/*
 * Serializable record naming a user and the message ids to remove, plus a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class DashboardRemove implements Serializable {

	public String userName;
	public String[] messageId;
	public boolean secure;

	public DashboardRemove() {
	}
}
