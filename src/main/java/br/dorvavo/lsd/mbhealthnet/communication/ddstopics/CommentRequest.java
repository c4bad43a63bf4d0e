package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by CommentRequestTypeSupport in this order: userName, commentId.
 */
@SuppressWarnings("unused")
public class CommentRequest
implements Serializable
{
  /*  userName */
  public String userName;
  /*  commentId */
  public String[] commentId;
  
  /**
   * Fields start null until the caller fills them.
   */
  public CommentRequest ()
  {
	
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    userName = null;
    commentId = null;
  }

  /**
   * Shallow copy: the commentId is shared with from.
   */
  public void copy(CommentRequest from)
  {
    userName = from.userName;
    // Changing a commentId element through either object changes it for both; assign a new array
    // to keep them apart.
    commentId = from.commentId;
  }

}
