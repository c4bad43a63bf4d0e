/*
 * Carries a request naming a user and a forum plus a secure flag, as serializable public fields
 * set by the constructor or by copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ForumMessageRequest implements Serializable {
   public ForumMessageRequest() {
    }
    public ForumMessageRequest (
        String userName_,
        String forumName_,
        boolean secure_)
    {
    userName = userName_;
    forumName = forumName_;
    secure = secure_;
    }
    public String   userName ;
    public String   forumName ;
    public boolean   secure ;
 /**
  * Nulls both strings; secure is left unchanged.
  */
 public void clear() {
 userName =  null;
 forumName =  null;
 }
 public void copy(ForumMessageRequest from) {
  userName = from.userName;
  forumName = from.forumName;
  secure = from.secure;
 }
}
