/*
 * A plain holder for four public values (user, forum name, message text and a secure flag) with an
 * in-place clear and a field-by-field copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ForumAddMessage implements Serializable {
    public String userName;
    public String forumName;
    public String message;
    public boolean secure;


    public ForumAddMessage() {
    }

    public ForumAddMessage(String userName, String forumName, String message, boolean secure) {
        this.userName = userName;
        this.forumName = forumName;
        this.message = message;
        this.secure = secure;
    }

    /**
     * Sets the three strings to null; secure is left as it was.
     */
    public void clear() {
        this.userName=null;
        this.forumName=null;
        this.message=null;
    }

    /**
     * Copies all four fields by assignment, secure included.
     */
    public void copy(ForumAddMessage from) {
        this.userName=from.userName;
        this.forumName=from.forumName;
        this.message=from.message;
        this.secure=from.secure;
    }
}
