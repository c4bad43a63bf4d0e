/*
 * Holds an array of UserUpdate samples in value, null until set; the reference is stored as given.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserUpdateSeq {
    public UserUpdateSeq() {}
    public UserUpdateSeq (UserUpdate[] __v) {
        value = __v;
    }

    public UserUpdate[] value = null;
};
