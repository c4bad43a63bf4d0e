/*
 * Out-parameter for ContentMoveDataReader.take, which replaces value with the samples it took.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentMoveSeq {
  public ContentMove[] value = null;

  public ContentMoveSeq() { }
}
