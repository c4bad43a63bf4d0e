package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class GroupInviteSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public GroupInvite[] value = null;

  public GroupInviteSeq() { }
  public GroupInviteSeq(GroupInvite[] value) { this.value = value; }
}
