package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class DashboardSeq {
  /**
   * Null until set; the constructor keeps the given array itself, not a copy.
   */
  public Dashboard[] value = null;

  public DashboardSeq() { }
  public DashboardSeq(Dashboard[] value) { this.value = value; }
}
