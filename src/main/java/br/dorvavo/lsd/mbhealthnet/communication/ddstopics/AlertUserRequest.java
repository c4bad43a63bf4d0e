/*
 * Serializable holder for a user name, a read string and a secure flag, with field-by-field clear
 * and copy helpers.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class AlertUserRequest implements Serializable
{
    public String userName;
    public String read;
    public boolean secure;

    public AlertUserRequest() {}

    public AlertUserRequest( String __f1, String __f2, boolean __f3 ) {
    	userName = __f1;
        read = __f2;
        secure = __f3;
    
    }
    
    /**
     * Nulls both strings; secure keeps its value.
     */
    public void clear() {
    	userName = null;
        read = null;

    }
    
    public void copy( AlertUserRequest from ) {
    	this.userName = from.userName;
        this.read = from.read;
        this.secure = from.secure;

    }

}
