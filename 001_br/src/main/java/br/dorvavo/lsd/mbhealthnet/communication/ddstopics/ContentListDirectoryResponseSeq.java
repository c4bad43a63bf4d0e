package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentListDirectoryResponseSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentListDirectoryResponse[] value = null;

  public ContentListDirectoryResponseSeq() { }
  public ContentListDirectoryResponseSeq(ContentListDirectoryResponse[] value) { this.value = value; }
}
