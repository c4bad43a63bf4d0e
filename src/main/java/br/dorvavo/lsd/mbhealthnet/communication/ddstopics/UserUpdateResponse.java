/*
 * Carries one response sample as two public strings, userName and message; clear sets both to null
 * and copy takes both references from another instance.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserUpdateResponse implements java.io.Serializable {
    public UserUpdateResponse() {}
    public UserUpdateResponse(
	String __f1,
	String __f2)
    {
	userName = __f1;
	message = __f2;
    }
    public String userName;
    public String message;

    public void clear() {
	userName = null;
	message = null;
    }

    public void copy(UserUpdateResponse from) {
	userName = from.userName;
	message = from.message;
    }
};
