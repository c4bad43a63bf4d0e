/*
 * Wraps a UserRequest array in value, null unless given to the constructor.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserRequestSeq {

    public UserRequest[] value = null;

    public UserRequestSeq() {
    }

    public UserRequestSeq(UserRequest[] value) {
        this.value = value;
    }
}
