/*
 * Holds one content metadata record: seven public string fields plus two string arrays, with no
 * logic beyond resetting and copying. It is Serializable, so standard Java serialization can write
 * it out. The eight-argument constructor sets every field except contentId, which stays null until
 * it is assigned directly or through copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentMetaData implements Serializable {
    public String metaDataId;
    public String contentId;
    public String path;
    public String contentName;
    public String mimeType;
    public String owner;
    public String contentDescription;
    public String[] applicationMetadaDataName;
    public String[] applicationMetadaDataValue;
    
    
    public ContentMetaData() {};

    
    public ContentMetaData(String metaDataIdValue, String pathValue, String contentNameValue, String mimeTypeValue, String ownerValue, String contentDescriptionValue, String[] applicationMetadaDataNameValue, String[] applicationMetadaDataValueValue) {
        metaDataId = metaDataIdValue;
        path = pathValue;
        contentName = contentNameValue;
        mimeType = mimeTypeValue;
        owner = ownerValue;
        contentDescription = contentDescriptionValue;
        applicationMetadaDataName = applicationMetadaDataNameValue;
        applicationMetadaDataValue = applicationMetadaDataValueValue;
    }

    /**
     * Sets all nine fields to null, including contentId, which the constructor never sets.
     */
    public void clear() {
        metaDataId = null;
        contentId = null;
        path = null;
        contentName = null;
        mimeType = null;
        owner = null;
        contentDescription = null;
        applicationMetadaDataName = null;
        applicationMetadaDataValue = null;
    }
    
    /**
     * Shallow copy: the two arrays are shared with from rather than duplicated, so changing an
     * element through one object shows through the other. A null from throws NullPointerException.
     */
    public void copy(ContentMetaData from) {
        metaDataId = from.metaDataId;
        contentId = from.contentId;
        path = from.path;
        contentName = from.contentName;
        mimeType = from.mimeType;
        owner = from.owner;
        contentDescription = from.contentDescription;
        applicationMetadaDataName = from.applicationMetadaDataName;
        applicationMetadaDataValue = from.applicationMetadaDataValue;
    }
}
