/*
 * Serializable record of three public strings and two public string arrays, with clear and copy so
 * one object can be reset or reloaded in place.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContextInformation implements Serializable {
    public String ownerUserName;
    public String requestorUserName;
    public String informationClass;
    public String[] informationNames;
    /**
     * Nothing here keeps this array the same length as informationNames; code that pairs them by
     * index must check lengths itself.
     */
    public String[] informationValues;

    public ContextInformation() {
     
    }

    /**
     * Stores the caller's references as given; the arrays are not copied, so later changes the
     * caller makes to them show through this object.
     */
    public ContextInformation(String ownerUserName,String requestorUserName,String informationClass,String[] informationNames,String[] informationValues) {
        this.ownerUserName = ownerUserName;
        this.requestorUserName = requestorUserName;
        this.informationClass = informationClass;
        this.informationNames = informationNames;
        this.informationValues = informationValues;

    }
    /**
     * Leaves every field null, so code reading a cleared object must handle null arrays as well as
     * null strings.
     */
    public void clear() {
        this.ownerUserName = null;
        this.requestorUserName = null;
        this.informationClass = null;
        this.informationNames = null;
        this.informationValues = null;
    }

    /**
     * Shallow copy: strings and arrays are shared with from, and a null from throws
     * NullPointerException on the first field read.
     */
    public void copy(ContextInformation from) {
        this.ownerUserName = from.ownerUserName;
        this.requestorUserName = from.requestorUserName;
        this.informationClass = from.informationClass;
        this.informationNames = from.informationNames;
        this.informationValues = from.informationValues;
    }
}
