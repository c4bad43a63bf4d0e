/*
 * Holds one invite: a userName, the inviteUserNames array and a secure flag. clear sets both
 * references to null but leaves secure as it was, and copy assigns the array reference, so both
 * objects then share one array.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserInvite implements Serializable {

  public UserInvite() {}
  public UserInvite(
    java.lang.String arg1,
    java.lang.String[] arg2,
    boolean arg3) {
    userName = arg1;
    inviteUserNames = arg2;
    secure = arg3;
  }

  public void clear() {
    userName = null;
    inviteUserNames = null;

  }

  public void copy(UserInvite src) {
    userName = src.userName;
    inviteUserNames = src.inviteUserNames;
    secure = src.secure;
  }

  public java.lang.String userName; 

  public java.lang.String[] inviteUserNames; 

  public boolean secure; 

}
