package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentInfoSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentInfo[] value = null;

  public ContentInfoSeq() { }
  public ContentInfoSeq(ContentInfo[] value) { this.value = value; }
}
