package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by ContentListDirectoryResponseTypeSupport in this order: toUserName,
 * contentList.
 */
@SuppressWarnings("unused")
public class ContentListDirectoryResponse
implements Serializable
{
  /*  toUserName */
  public String toUserName;
  /*  contentList */
  public ContentMetaData[] contentList;
  
  /**
   * Both fields start null until the caller fills them.
   */
  public ContentListDirectoryResponse ()
  {
	
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    toUserName = null;
    contentList = null;
  }

  /**
   * Shallow copy: the contentList is shared with from.
   */
  public void copy(ContentListDirectoryResponse from)
  {
    toUserName = from.toUserName;
    // Setting an element of contentList through either object changes it for both; assign a new
    // array to keep them apart.
    contentList = from.contentList;
  }

}
