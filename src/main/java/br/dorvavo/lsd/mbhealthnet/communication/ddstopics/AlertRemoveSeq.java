/*
 * Plain holder that wraps an AlertRemove array, null until set.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class AlertRemoveSeq {
  public AlertRemove[] value = null;

  public AlertRemoveSeq() { }
  public AlertRemoveSeq(AlertRemove[] value) { this.value = value; }
}
