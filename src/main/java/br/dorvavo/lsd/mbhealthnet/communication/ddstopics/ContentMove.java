/*
 * Holds four public string fields with reset and copy helpers, and is Serializable. The
 * three-argument constructor leaves topicId null. copy transfers all four fields by reference and
 * throws NullPointerException when from is null.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentMove implements Serializable {
    public String fromUserName;
    public String topicId;
    public String contentId;
    public String newPath;
    
    
    public ContentMove() {};

    
    public ContentMove(String fromUserNameValue, String contentIdValue, String newPathValue) {
        fromUserName = fromUserNameValue;
        contentId = contentIdValue;
        newPath = newPathValue;
    }

    public void clear() {
        fromUserName = null;
        contentId = null;
        newPath = null;
    }
    
    public void copy(ContentMove from) {
        fromUserName = from.fromUserName;
        topicId = from.topicId;
        contentId = from.contentId;
        newPath = from.newPath;
    }
}
