/*
 * Out-parameter for DashboardDataReader.take; value stays null until take assigns the samples.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class DashboardSeq {
  public Dashboard[] value = null;

  public DashboardSeq() { }
}
