/*
 * Holder that a reader's take fills; value is null before then.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentInfoSeq {
  public ContentInfo[] value = null;

  public ContentInfoSeq() { }
}
