package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentDownloadRequestSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentDownloadRequest[] value = null;

  public ContentDownloadRequestSeq() { }
  public ContentDownloadRequestSeq(ContentDownloadRequest[] value) { this.value = value; }
}
