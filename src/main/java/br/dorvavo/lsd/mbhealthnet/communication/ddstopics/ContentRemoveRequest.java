package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by ContentRemoveRequestTypeSupport in this order: fromUserName, contentId.
 */
@SuppressWarnings("unused")
public class ContentRemoveRequest
implements Serializable
{
  /*  fromUserName */
  public String fromUserName;
  /*  contentId */
  public String contentId;
  
  public ContentRemoveRequest ()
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
  public void copy(ContentRemoveRequest from)
  {
    // References are shared with from; a null from throws NullPointerException here before any
    // field is changed.
    fromUserName = from.fromUserName;
    contentId = from.contentId;
  }

}
