package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentInfoByIdResponseSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentInfoByIdResponse[] value = null;

  public ContentInfoByIdResponseSeq() { }
  public ContentInfoByIdResponseSeq(ContentInfoByIdResponse[] value) { this.value = value; }
}
