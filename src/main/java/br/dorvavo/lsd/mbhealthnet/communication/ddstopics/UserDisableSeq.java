/*
 * Holds a UserDisable array, null by default; the constructor keeps the caller's array without
 * copying it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserDisableSeq {

    public UserDisable[] value = null;

    public UserDisableSeq() {
    }

    ;

    public UserDisableSeq(UserDisable[] __v) {

        value = __v;
    }
}
