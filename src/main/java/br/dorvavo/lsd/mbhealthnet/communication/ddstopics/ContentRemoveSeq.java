package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

/**
 * Wraps a ContentRemove array in a public field that stays null unless it is set.
 */
public class ContentRemoveSeq
{
    public ContentRemove[] value = null;
    
    public ContentRemoveSeq()
    {
        super();
    }
    
    public ContentRemoveSeq(ContentRemove[] v)
    {
        super();
        value = v;
    }
}
