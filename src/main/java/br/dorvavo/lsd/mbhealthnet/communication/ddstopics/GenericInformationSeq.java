/*
 * Wraps a GenericInformation array; value is null by default and a given array is stored, not
 * copied.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

/**
*
* Definition of a GenericInformation sequence
*/
public class GenericInformationSeq {
  
  public GenericInformation value[] = null;

  public GenericInformationSeq() {}

  public GenericInformationSeq(GenericInformation[] values) {
    this.value = values;
  }
}
