package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * The topic used for uploading content. It has a file that is sent through
 * DDS, a metadata and the name of the user who sent it.
 */
public class ContentUploadRequest implements Serializable {

    public String fromUserName;
    public String topicId;
    public ContentMetaData contentMetaData;
    public ContentFile contentFile;

    public ContentUploadRequest(){

    }
    public ContentUploadRequest(String fromUserName, ContentMetaData contentMetaData, ContentFile contentFile) {
        this.fromUserName = fromUserName;
        this.contentMetaData = contentMetaData;
        this.contentFile = contentFile;
    }

    // *** Member Methods ***

    public void clear() {

        this.fromUserName = null;
        this.contentMetaData = null;
        this.contentFile = null;
    }

    /**
     * The copy is shallow. The two instances share the same ContentMetaData and ContentFile
     * objects, so changes through one are seen through the other.
     */
    public void copy(final ContentUploadRequest from) {

        this.fromUserName = from.fromUserName;
        this.topicId = from.topicId;
        this.contentMetaData = from.contentMetaData;
        this.contentFile = from.contentFile;
    }
}
