package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentAddDirectoryRequestSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentAddDirectoryRequest[] value = null;

  public ContentAddDirectoryRequestSeq() { }
  public ContentAddDirectoryRequestSeq(ContentAddDirectoryRequest[] value) { this.value = value; }
}
