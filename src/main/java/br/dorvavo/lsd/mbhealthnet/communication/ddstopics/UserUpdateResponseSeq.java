/*
 * Holds an array of UserUpdateResponse samples in value, null until set; the array reference is
 * stored as given.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserUpdateResponseSeq {
    public UserUpdateResponseSeq() {}
    public UserUpdateResponseSeq (UserUpdateResponse[] __v) {
        value = __v;
    }

    public UserUpdateResponse[] value = null;
};
