package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Nested content of ContentDownloadResponse, ContentUploadRequest and ContentUpdateFile; their
 * type supports encode contentFile as a byte sequence.
 */
@SuppressWarnings("unused")
public class ContentFile
implements Serializable
{
  /*  contentFile */
  public byte[] contentFile;
  
  /**
   * contentFile stays null until set, and this class has no clear or copy.
   */
  public ContentFile ()
  {
	
  }

}
