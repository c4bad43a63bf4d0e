package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ForumMessageSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ForumMessage[] value = null;

  public ForumMessageSeq() { }
  public ForumMessageSeq(ForumMessage[] value) { this.value = value; }
}
