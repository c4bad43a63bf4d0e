/*
 * Holder for GroupList samples; GroupListDataReader.take replaces value on each call.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class GroupListSeq {
  public GroupList[] value = null;

  public GroupListSeq() { }
}
