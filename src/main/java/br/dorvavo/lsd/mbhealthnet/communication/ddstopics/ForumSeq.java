/*
 * Holder whose value array carries Forum samples; it starts null.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ForumSeq {
  public Forum[] value = null;

  public ForumSeq() { }
}
