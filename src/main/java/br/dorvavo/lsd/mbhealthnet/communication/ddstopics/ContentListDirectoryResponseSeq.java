/*
 * Holder whose array of ContentListDirectoryResponse samples stays null until something assigns
 * it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentListDirectoryResponseSeq {
  public ContentListDirectoryResponse[] value = null;

  public ContentListDirectoryResponseSeq() { }
}
