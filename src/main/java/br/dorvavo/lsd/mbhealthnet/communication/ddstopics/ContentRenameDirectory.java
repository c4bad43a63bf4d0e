/*
 * Carries a directory rename request as three public fields set directly or through the
 * three-argument constructor; clear resets all three to null and copy takes another instance's
 * values.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 *  ContentRenameDirectory
 */
public class ContentRenameDirectory  implements Serializable
{
    public String fromUserName;
    public String newName;
    public ContentMetaData contentMetaData;
    
    /**
       * ContentRenameDirectory Default Constructor.
       */
    public ContentRenameDirectory() {}
    
    /**
       * ContentRenameDirectory Constructor.
       */
    public ContentRenameDirectory(String __f1,
                                  String __f2,
                                  ContentMetaData __f3) {
        fromUserName = __f1;
        newName = __f2;
        contentMetaData = __f3;
               
    }
    
    /**
       * Clear this ContentRenameDirectory.
       */
    public void clear () {
        fromUserName = null;
        newName = null;
        contentMetaData = null;
        }
    
    /**
       * Copy values from another ContentRenameDirectory.
       */
    public void copy (ContentRenameDirectory from)
        {
            // A null from throws NullPointerException before any field changes.
            fromUserName = from.fromUserName;
            newName = from.newName;
            // Only the reference is copied, so both instances share one metadata object and
            // changes to it show through both.
            contentMetaData = from.contentMetaData;
        }
    
}
