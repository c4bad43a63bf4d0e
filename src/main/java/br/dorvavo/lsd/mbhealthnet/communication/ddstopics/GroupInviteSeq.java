/*
 * Holder for GroupInvite samples; GroupInviteDataReader.take replaces value on each call.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class GroupInviteSeq {
  public GroupInvite[] value = null;

  public GroupInviteSeq() { }
}
