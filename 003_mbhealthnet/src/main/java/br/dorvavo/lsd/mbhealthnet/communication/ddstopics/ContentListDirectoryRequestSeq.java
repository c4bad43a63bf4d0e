package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentListDirectoryRequestSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentListDirectoryRequest[] value = null;

  public ContentListDirectoryRequestSeq() { }
  public ContentListDirectoryRequestSeq(ContentListDirectoryRequest[] value) { this.value = value; }
}
