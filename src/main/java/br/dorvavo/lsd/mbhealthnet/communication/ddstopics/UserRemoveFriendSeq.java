/*
 * Holder for UserRemoveFriend samples; UserRemoveFriendDataReader.take replaces value on each
 * call.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserRemoveFriendSeq {
  public UserRemoveFriend[] value = null;

  public UserRemoveFriendSeq() { }
}
