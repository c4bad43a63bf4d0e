/*
 * A plain holder of three public strings, with a constructor that sets two of them and helpers to
 * clear or copy them; it is Serializable for Java serialization.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentRemove implements Serializable
{
    public String fromUserName;
    public String topicId;
    public String contentId;

    public ContentRemove()
    {
        super();
    }
    
    public ContentRemove(
                String fromUserName,
                String contentId)
    {
        super();
        this.fromUserName = fromUserName;
        this.contentId = contentId;
    }
    
    public void clear()
    {
        this.fromUserName = null;
        this.contentId = null;
    }
    
    public void copy(ContentRemove from)
    {
        // Copies all three references from the other instance, including topicId.
        fromUserName = from.fromUserName;
        topicId = from.topicId;
        contentId = from.contentId;
    }
}
