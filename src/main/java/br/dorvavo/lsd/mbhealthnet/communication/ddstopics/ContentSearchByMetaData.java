package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Fields are encoded by ContentSearchByMetaDataTypeSupport in this order: fromUserName,
 * metadaDataName, metadaDataValue.
 */
@SuppressWarnings("unused")
public class ContentSearchByMetaData
implements Serializable
{
  /*  fromUserName */
  public String fromUserName;
  /**
   * topicId is not in the field order above; clear leaves it unchanged while copy carries it over
   * from the source.
   */
  public String topicId;
  /*  metadaDataName */
  public String[] metadaDataName;
  /*  metadaDataValue */
  public String[] metadaDataValue;
  
  public ContentSearchByMetaData ()
  {
	
  }

  /**
   * Sets every field back to null.
   */
  public void clear()
  {
    fromUserName = null;
    metadaDataName = null;
    metadaDataValue = null;
  }

  /**
   * Shallow copy: metadaDataName and metadaDataValue are shared with from.
   */
  public void copy(ContentSearchByMetaData from)
  {
    // A null from throws NullPointerException before any field changes.
    fromUserName = from.fromUserName;
    topicId = from.topicId;
    metadaDataName = from.metadaDataName;
    metadaDataValue = from.metadaDataValue;
  }

}
