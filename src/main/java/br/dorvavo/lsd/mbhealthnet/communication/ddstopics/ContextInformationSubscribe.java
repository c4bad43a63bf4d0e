/*
 * Serializable record of two public strings, a string array and a secure flag, with clear and copy
 * to reset or overwrite one object.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContextInformationSubscribe implements Serializable {
    public String requestedUserName;
    public String requestorUserName;
    public String[] contextInformationInterest;
    public boolean secure;

    public ContextInformationSubscribe() {
     
    }

    public ContextInformationSubscribe(String requestedUserName,String requestorUserName,String[] contextInformationInterest,boolean secure) {
        this.requestedUserName = requestedUserName;
        this.requestorUserName = requestorUserName;
        this.contextInformationInterest = contextInformationInterest;
        this.secure = secure;

    }
    /**
     * Nulls the three reference fields but leaves secure as it was, so an object with secure true
     * still has secure true after clear.
     */
    public void clear() {
        this.requestedUserName = null;
        this.requestorUserName = null;
        this.contextInformationInterest = null;
    }

    /**
     * Copies all four fields, including secure, while sharing the contextInformationInterest array
     * with from instead of duplicating it.
     */
    public void copy(ContextInformationSubscribe from) {
        this.requestedUserName = from.requestedUserName;
        this.requestorUserName = from.requestorUserName;
        this.contextInformationInterest = from.contextInformationInterest;
        this.secure = from.secure;
    }
}
