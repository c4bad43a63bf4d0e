/*
 * Each take replaces this value array; it is null until then.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentDownloadResponseSeq {
  public ContentDownloadResponse[] value = null;

  public ContentDownloadResponseSeq() { }
}
