/*
 * Wraps an array of responses. The constructor keeps the given array itself, and value starts
 * null.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserAddResponseSeq {
	public UserAddResponse[] value = null;

	public UserAddResponseSeq() {
	}

	public UserAddResponseSeq(UserAddResponse[] newValue) {
		value = newValue;
	}
}
