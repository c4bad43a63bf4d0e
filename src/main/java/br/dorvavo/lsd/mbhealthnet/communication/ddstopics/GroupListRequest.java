/*
 * Serializable sample carrying a user name and a secure flag, both public.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GroupListRequest implements Serializable {

	public String userName;
	public boolean secure;

	public GroupListRequest() {
	}
}
