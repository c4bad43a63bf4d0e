/*
 * Plain holder that wraps a GroupAcceptInvitation array in its public value field, which stays
 * null until it is set.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class GroupAcceptInvitationSeq {

	  public GroupAcceptInvitationSeq(){
	  }

	  public GroupAcceptInvitationSeq(GroupAcceptInvitation[] __v){
	     value = __v;
	  }

	  public GroupAcceptInvitation[] value = null;

}
