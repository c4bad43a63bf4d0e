package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentMoveSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentMove[] value = null;

  public ContentMoveSeq() { }
  public ContentMoveSeq(ContentMove[] value) { this.value = value; }
}
