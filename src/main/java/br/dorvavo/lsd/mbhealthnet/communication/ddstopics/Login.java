/*
 * Serializable sample holding a user name, a password string and a secure flag.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class Login implements Serializable {

	public String userName;
	public String password;
	public boolean secure;

	public Login() {
	}
}
