package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserRemoveFriendSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public UserRemoveFriend[] value = null;

  public UserRemoveFriendSeq() { }
  public UserRemoveFriendSeq(UserRemoveFriend[] value) { this.value = value; }
}
