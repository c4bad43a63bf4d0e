/*
 * Holder whose value array carries ForumMessage samples; it starts null.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ForumMessageSeq {
  public ForumMessage[] value = null;

  public ForumMessageSeq() { }
}
