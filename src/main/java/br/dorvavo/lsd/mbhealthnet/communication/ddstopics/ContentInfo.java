package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by ContentInfoTypeSupport in this order: contentId, contentMetaData.
 */
@SuppressWarnings("unused")
public class ContentInfo
implements Serializable
{
  /*  contentId */
  public String contentId;
  /*  contentMetaData */
  public ContentMetaData contentMetaData;
  
  /**
   * Both fields start null until the caller fills them.
   */
  public ContentInfo ()
  {
	
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    contentId = null;
    contentMetaData = null;
  }

  /**
   * Shallow copy: the contentMetaData is shared with from.
   */
  public void copy(ContentInfo from)
  {
    contentId = from.contentId;
    // Changes to the shared contentMetaData's fields, made through either object, are seen by
    // both.
    contentMetaData = from.contentMetaData;
  }

}
