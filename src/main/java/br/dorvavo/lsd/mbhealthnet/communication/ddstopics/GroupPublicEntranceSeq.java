/*
 * Wraps an array of GroupPublicEntrance values; the no-argument constructor leaves value null, not
 * empty.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

/**
 * A sequence of GroupPublicEntrance.
 */
public class GroupPublicEntranceSeq
{
   public GroupPublicEntranceSeq()
   {
   }
   
   public GroupPublicEntranceSeq(GroupPublicEntrance [] values)
   {
      this.value = values;
   }
   public GroupPublicEntrance [] value = null;
}
