/*
 * Each take replaces this value array; it is null until then.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentInfoByIdResponseSeq {
  public ContentInfoByIdResponse[] value = null;

  public ContentInfoByIdResponseSeq() { }
}
