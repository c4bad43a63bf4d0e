package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class GroupListSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public GroupList[] value = null;

  public GroupListSeq() { }
  public GroupListSeq(GroupList[] value) { this.value = value; }
}
