/*
 * Wraps a CommentRequest array in value, which is null unless set or passed in.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class CommentRequestSeq 
{
	public CommentRequest[] value = null;
	
	public CommentRequestSeq(){}

	public CommentRequestSeq(CommentRequest[] __v)
	{
		value=__v;
	}

}
