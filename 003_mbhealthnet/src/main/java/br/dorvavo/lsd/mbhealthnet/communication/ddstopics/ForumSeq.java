package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ForumSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public Forum[] value = null;

  public ForumSeq() { }
  public ForumSeq(Forum[] value) { this.value = value; }
}
