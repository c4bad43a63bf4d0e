package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by ContentListDirectoryRequestTypeSupport in this order: fromUserName, path,
 * name.
 */
@SuppressWarnings("unused")
public class ContentListDirectoryRequest
implements Serializable
{
  /*  fromUserName */
  public String fromUserName;
  public String topicId;
  /*  path */
  public String path;
  /*  name */
  public String name;
  
  /**
   * All fields start null until the caller fills them.
   */
  public ContentListDirectoryRequest ()
  {
	
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    fromUserName = null;
    path = null;
    name = null;
  }

  /**
   * Copies every field from from.
   */
  public void copy(ContentListDirectoryRequest from)
  {
    // Every field is a String, which is immutable, so the copy shares nothing mutable with from.
    fromUserName = from.fromUserName;
    topicId = from.topicId;
    path = from.path;
    name = from.name;
  }

}
