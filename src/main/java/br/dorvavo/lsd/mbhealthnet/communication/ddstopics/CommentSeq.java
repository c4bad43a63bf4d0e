/*
 * Wraps a Comment array in value, which is null unless set or passed in.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class CommentSeq 
{
	public Comment[] value = null;
	
	public CommentSeq(){}

	public CommentSeq(Comment[] __v)
	{
		value=__v;
	}

}
