/*
 * Carries one forum message as public fields: sender, forum, title, owner, three string arrays and
 * a secure flag. Instances are filled by the full constructor or by copy, and reset with clear.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ForumMessage implements Serializable {
   public ForumMessage() {
    }
    public ForumMessage (
        String userName_,
        String forumName_,
        String title_,
        String ownerUserName_,
        String[] user_,
        String[] userMessage_,
        String[] messageId_,
        boolean secure_)
    {
    userName = userName_;
    forumName = forumName_;
    title = title_;
    ownerUserName = ownerUserName_;
    // The arrays are kept by reference, so later edits the caller makes to them show up here.
    user = user_;
    userMessage = userMessage_;
    messageId = messageId_;
    secure = secure_;
    }
    public String   userName ;
    public String   forumName ;
    public String   title ;
    public String   ownerUserName ;
    public String   user [];
    public String   userMessage [];
    public String   messageId [];
    public boolean   secure ;
 /**
  * Nulls every reference field but leaves secure as it was.
  */
 public void clear() {
 userName =  null;
 forumName =  null;
 title =  null;
 ownerUserName =  null;
 user =  null;
 userMessage =  null;
 messageId =  null;
 }
 public void copy(ForumMessage from) {
  userName = from.userName;
  forumName = from.forumName;
  title = from.title;
  ownerUserName = from.ownerUserName;
  // Shallow copy: both objects then share the same arrays.
  user = from.user;
  userMessage = from.userMessage;
  messageId = from.messageId;
  secure = from.secure;
 }
}
