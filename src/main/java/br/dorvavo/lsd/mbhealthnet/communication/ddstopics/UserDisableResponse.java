/*
 * Data holder with two public string fields, set by the field constructor, reset to null by clear
 * and overwritten from another instance by copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class UserDisableResponse implements Serializable 
{
    public  String disableUserName;
    public  String message;
    /**
     * Constructor
     */
    public UserDisableResponse() {
    }

    /**
     * Constructor using field values
     */
    public UserDisableResponse(
        String disableUserName_,
        String message_) 
    {
        disableUserName = disableUserName_;
        message = message_;
    }

    public void clear ()
    {
        disableUserName = null;
        message = null;
    }

    /**
     * Copies the field references only; a null from throws NullPointerException.
     */
    public void copy(UserDisableResponse from)
    {
        disableUserName = from.disableUserName;
        message = from.message;
    }

};
