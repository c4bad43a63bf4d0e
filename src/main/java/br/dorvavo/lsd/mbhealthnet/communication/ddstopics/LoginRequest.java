/*
 * Serializable sample carrying a user name and a secure flag, both public.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class LoginRequest implements Serializable {

	public String userName;
	public boolean secure;

	public LoginRequest() {
	}
}
