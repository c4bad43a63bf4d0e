/*
 * Each take replaces this value array; it is null until then.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentListDirectoryRequestSeq {
  public ContentListDirectoryRequest[] value = null;

  public ContentListDirectoryRequestSeq() { }
}
