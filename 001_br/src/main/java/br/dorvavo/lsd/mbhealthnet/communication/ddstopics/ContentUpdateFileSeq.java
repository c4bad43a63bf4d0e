package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUpdateFileSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentUpdateFile[] value = null;

  public ContentUpdateFileSeq() { }
  public ContentUpdateFileSeq(ContentUpdateFile[] value) { this.value = value; }
}
