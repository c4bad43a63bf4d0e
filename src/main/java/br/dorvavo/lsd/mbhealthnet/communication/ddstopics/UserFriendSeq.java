/*
 * Holder for UserFriend samples; UserFriendDataReader.take replaces value on each call.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserFriendSeq {
  public UserFriend[] value = null;

  public UserFriendSeq() { }
}
