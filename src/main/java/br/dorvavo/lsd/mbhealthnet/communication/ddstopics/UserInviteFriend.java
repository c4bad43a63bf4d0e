/*
 * Holds a userName, an invitedFriends array and a secure flag. clear nulls the two references and
 * keeps secure; copy assigns the array by reference, so the source and the copy share the same
 * array.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserInviteFriend implements Serializable {

  public UserInviteFriend() {}
  public UserInviteFriend(
    java.lang.String arg1,
    java.lang.String[] arg2,
    boolean arg3) {
    userName = arg1;
    invitedFriends = arg2;
    secure = arg3;
  }

  public void clear() {
    userName = null;
    invitedFriends = null;

  }

  public void copy(UserInviteFriend src) {
    userName = src.userName;
    invitedFriends = src.invitedFriends;
    secure = src.secure;
  }

  public java.lang.String userName; 

  public java.lang.String[] invitedFriends; 

  public boolean secure; 

}
