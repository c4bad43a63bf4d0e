package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public User[] value = null;

  public UserSeq() { }
  public UserSeq(User[] value) { this.value = value; }
}
