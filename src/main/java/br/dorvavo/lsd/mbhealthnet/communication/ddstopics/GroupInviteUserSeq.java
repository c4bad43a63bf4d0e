/*
 * Wraps a GroupInviteUser array, storing the given array itself, not a copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class GroupInviteUserSeq {
      public  GroupInviteUser value[] = null;
      public GroupInviteUserSeq(){}
      public  GroupInviteUserSeq(GroupInviteUser[] __v){
        value = __v;
      }
    }
