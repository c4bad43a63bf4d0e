package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by ContentDownloadResponseTypeSupport in this order: toUserName, contentId,
 * contentFile.
 */
@SuppressWarnings("unused")
public class ContentDownloadResponse
implements Serializable
{
  /*  toUserName */
  public String toUserName;
  /*  contentId */
  public String contentId;
  /*  contentFile */
  public ContentFile contentFile;
  
  /**
   * All fields start null until the caller fills them.
   */
  public ContentDownloadResponse ()
  {
	
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    toUserName = null;
    contentId = null;
    contentFile = null;
  }

  /**
   * Shallow copy: the contentFile is shared with from.
   */
  public void copy(ContentDownloadResponse from)
  {
    // from must be non-null, or this line throws NullPointerException.
    toUserName = from.toUserName;
    contentId = from.contentId;
    // Editing the contentFile bytes through either object shows in both.
    contentFile = from.contentFile;
  }

}
