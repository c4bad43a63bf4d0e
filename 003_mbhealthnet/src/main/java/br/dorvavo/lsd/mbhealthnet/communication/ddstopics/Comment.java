package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Sample of the Comment topic (CommentSeq), the answer to a CommentRequest; it has no type
 * support.
 */
@SuppressWarnings("unused")
public class Comment
implements Serializable
{
  /*  userName */
  public String userName;
  /*  commentId */
  public String commentId;
  /*  message */
  public String message;
  
  public Comment ()
  {
	
  }

  public Comment (String userName,
                 String commentId,
                 String message)
  {
    
    this.userName = userName;
    this.commentId = commentId;
    this.message = message;
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    userName = null;
    commentId = null;
    message = null;
  }

  /**
   * Copies every field from from.
   */
  public void copy(Comment from)
  {
    userName = from.userName;
    commentId = from.commentId;
    message = from.message;
  }

}
