/*
 * Wraps a UserInviteRequest array in a public value field, null when constructed empty.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserInviteRequestSeq {
    public UserInviteRequestSeq() {
        value = null;
    }

    public UserInviteRequestSeq(UserInviteRequest[] __v) {
        value = __v;
    }

    public UserInviteRequest[] value;
}
