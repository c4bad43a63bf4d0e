package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by ContentDownloadRequestTypeSupport in this order: fromUserName, contentId.
 */
@SuppressWarnings("unused")
public class ContentDownloadRequest
implements Serializable
{
  /*  fromUserName */
  public String fromUserName;
  public String topicId;
  /*  contentId */
  public String contentId;
  
  /**
   * All fields start null until the caller fills them.
   */
  public ContentDownloadRequest ()
  {
	
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    fromUserName = null;
    contentId = null;
  }

  /**
   * Copies every field from from.
   */
  public void copy(ContentDownloadRequest from)
  {
    // Every field is a String, which is immutable, so this copy is independent of from.
    fromUserName = from.fromUserName;
    topicId = from.topicId;
    contentId = from.contentId;
  }

}
