package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentDownloadResponseSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public ContentDownloadResponse[] value = null;

  public ContentDownloadResponseSeq() { }
  public ContentDownloadResponseSeq(ContentDownloadResponse[] value) { this.value = value; }
}
