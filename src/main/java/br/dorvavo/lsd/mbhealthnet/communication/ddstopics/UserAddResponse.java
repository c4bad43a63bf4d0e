/*
 * Reply to a registration request, holding the user name it concerns, a message text and the user
 * type. All three are Strings that clear sets to null and copy takes over from another response.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Classe de resposta ao cadastro de um usuario
 */
public class UserAddResponse implements Serializable {
	public java.lang.String userName;
	public java.lang.String messageResponse;
	public java.lang.String userType;

	public UserAddResponse() {
	}

	/**
	 * Arguments follow field order: name, message, type.
	 */
	public UserAddResponse(java.lang.String newUserName, java.lang.String newMessageResponse,
			java.lang.String newUserType) {
		this.userName = newUserName;
		this.messageResponse = newMessageResponse;
		this.userType = newUserType;
	}

	public void clear() {
		this.userName = null;
		this.messageResponse = null;
		this.userType = null;
	}

	public void copy(UserAddResponse from) {
		this.userName = from.userName;
		this.messageResponse = from.messageResponse;
		this.userType = from.userType;
	}
}
