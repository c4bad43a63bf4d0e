/*
 * Holds a user name and a secure flag as a serializable sample, with constructors, a reset and a
 * field-by-field copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserInviteRequest implements Serializable {
    public UserInviteRequest() {
    }

    public UserInviteRequest(
            String __f1,boolean __f2) {
        userName = __f1;
        secure = __f2;
    }

    /**
     * Only userName is reset; secure keeps whatever value it had.
     */
    public void clear() {
        userName = null;
    }

    public void copy(UserInviteRequest from) {
        this.userName = from.userName; // String
        this.secure = from.secure; // bool
    }

    public String userName;
    public boolean secure;
}
