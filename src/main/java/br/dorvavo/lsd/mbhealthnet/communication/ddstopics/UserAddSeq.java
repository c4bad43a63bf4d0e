/*
 * Holds a UserAdd array, null by default; the constructor keeps the caller's array without copying
 * it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserAddSeq {

    public UserAdd[] value = null;

    public UserAddSeq() {
    }

    ;

    public UserAddSeq(UserAdd[] __v) {

        value = __v;
    }
}
