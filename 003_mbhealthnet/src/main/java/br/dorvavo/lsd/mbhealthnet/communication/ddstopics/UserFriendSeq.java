package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserFriendSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public UserFriend[] value = null;

  public UserFriendSeq() { }
  public UserFriendSeq(UserFriend[] value) { this.value = value; }
}
