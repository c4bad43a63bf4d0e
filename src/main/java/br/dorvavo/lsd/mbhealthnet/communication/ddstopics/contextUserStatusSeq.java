/*
 * Holds an array of contextUserStatus samples in value, null until set; the array reference is
 * stored as given.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class contextUserStatusSeq {
    public contextUserStatusSeq() {}
    public contextUserStatusSeq (contextUserStatus[] __v) {
        value = __v;
    }

    public contextUserStatus[] value = null;
};
