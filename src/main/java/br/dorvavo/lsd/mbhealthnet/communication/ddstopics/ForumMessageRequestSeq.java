/*
 * Wraps a ForumMessageRequest array, which stays null unless one is passed to the constructor.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ForumMessageRequestSeq {
  public ForumMessageRequestSeq() {
    value = null;
  }
  public ForumMessageRequestSeq(ForumMessageRequest[] values) {
    value = values;
  }
    public ForumMessageRequest value [] = null;
}
