/*
 * Holder that a reader's take fills; value is null before then.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentDownloadRequestSeq {
  public ContentDownloadRequest[] value = null;

  public ContentDownloadRequestSeq() { }
}
