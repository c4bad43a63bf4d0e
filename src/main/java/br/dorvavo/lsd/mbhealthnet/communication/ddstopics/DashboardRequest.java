/*
 * Serializable request carrying only a user name and a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class DashboardRequest implements Serializable {

	public String userName;
	public boolean secure;

	public DashboardRequest() {
	}
}
