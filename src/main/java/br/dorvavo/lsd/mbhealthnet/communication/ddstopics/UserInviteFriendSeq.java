/*
 * Wraps a UserInviteFriend array in a public value field, null when constructed empty.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserInviteFriendSeq {
    public UserInviteFriendSeq() {
        value = null;
    }

    public UserInviteFriendSeq(UserInviteFriend[] __v) {
        value = __v;
    }

    public UserInviteFriend[] value;
}
