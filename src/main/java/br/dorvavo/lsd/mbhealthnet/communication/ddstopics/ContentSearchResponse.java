package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Search reply for toUserName, carrying the descriptions of the contents found.
 */
public class ContentSearchResponse implements Serializable {

	public ContentSearchResponse() { 
    }

    public ContentSearchResponse (
            String toUserName,
            ContentMetaData[] contentList) {
        this.toUserName = toUserName;
        this.contentList = contentList;
    }

    /**
     * User that has requested the search
    */
    public String toUserName; 

    /**
     * List that keeps the information about the contents that was found in the request search
    */
    public ContentMetaData[] contentList; 

    public void clear() {
        toUserName = null;
        contentList = null;
    }

    /**
     * Shallow copy: contentList shares the source array, so element changes show through both.
     */
    public void copy(ContentSearchResponse src) {
        this.toUserName = src.toUserName;
        this.contentList = src.contentList;
    }

}
