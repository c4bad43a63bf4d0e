/*
 * Out-parameter for ContentUpdateFileDataReader.take, which replaces value with taken samples;
 * null beforehand.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUpdateFileSeq {
  public ContentUpdateFile[] value = null;

  public ContentUpdateFileSeq() { }
}
