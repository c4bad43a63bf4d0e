/*
 * Serializable record of a request in which one named administrator disables another named user,
 * with a secure flag alongside both names.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserDisable implements Serializable {

    public String administratorName;
    public String disableUserName;
    public boolean secure;

    public UserDisable() {
    }

    ;

    public UserDisable(String __f1, String __f2, boolean __f3) {

        administratorName = __f1;
        disableUserName = __f2;
        secure = __f3;
    }

    /**
     * Both names become null, but secure keeps its last value, so a reused object still carries
     * the earlier flag.
     */
    public void clear() {

        administratorName = null;
        disableUserName = null;
        /* secure is not cleared */
    }

    /**
     * Copies field by field, sharing from's String references; a null argument throws
     * NullPointerException.
     */
    public void copy(UserDisable from) {

        administratorName = from.administratorName;
        disableUserName = from.disableUserName;
        secure = from.secure;
    }
}
