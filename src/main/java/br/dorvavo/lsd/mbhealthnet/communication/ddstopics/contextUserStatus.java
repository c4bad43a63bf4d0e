/*
 * Carries one user status sample as two public strings, userName and status; clear nulls both and
 * copy takes both references from another instance.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class contextUserStatus implements java.io.Serializable {
    public contextUserStatus() {}
    public contextUserStatus(
	String __f1,
	String __f2)
    {
	userName = __f1;
	status = __f2;
    }
    public String userName;
    public String status;

    public void clear() {
	userName = null;
	status = null;
    }

    public void copy(contextUserStatus from) {
	userName = from.userName;
	status = from.status;
    }
};
