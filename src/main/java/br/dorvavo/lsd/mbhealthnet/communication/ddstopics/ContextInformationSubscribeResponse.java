/*
 * Serializable record of two public strings, a string array, a boolean array and a byte array,
 * with clear and copy to reset or reload one object.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContextInformationSubscribeResponse implements Serializable {
    public String requestedUserName;
    public String requestorUserName;
    public String[] contextInformationInterest;
    /**
     * Nothing here ties this array's length to that of contextInformationInterest; code that reads
     * them index by index must check both lengths.
     */
    public boolean[] accept;
    /**
     * Only the reference is held; the constructor and copy share it, so changing its bytes through
     * one object changes them for every object holding that array.
     */
    public byte[] contextInformationKey;


    public ContextInformationSubscribeResponse() {
     
    }

    public ContextInformationSubscribeResponse(String requestedUserName,String requestorUserName,String[] contextInformationInterest, boolean[] accept, byte[] contextInformationKey) {
        this.requestedUserName = requestedUserName;
        this.requestorUserName = requestorUserName;
        this.contextInformationInterest = contextInformationInterest;
        this.accept = accept;
        this.contextInformationKey = contextInformationKey;

    }
    /**
     * Every field here is a reference, so clear leaves no field set and readers must allow null
     * for each one.
     */
    public void clear() {
        this.requestedUserName = null;
        this.requestorUserName = null;
        this.contextInformationInterest = null;
        this.accept = null;
        this.contextInformationKey = null;

    }
    /**
     * Shallow copy of all five fields; a null from throws NullPointerException on the first read.
     */
    public void copy(ContextInformationSubscribeResponse from) {
        this.requestedUserName = from.requestedUserName;
        this.requestorUserName = from.requestorUserName;
        this.contextInformationInterest = from.contextInformationInterest;
        this.accept = from.accept;
        this.contextInformationKey = from.contextInformationKey;

    }
}
