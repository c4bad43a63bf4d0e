/*
 * Holder for User samples; UserDataReader.take replaces value on each call.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserSeq {
  public User[] value = null;

  public UserSeq() { }
}
