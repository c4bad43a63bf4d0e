/*
 * Serializable data holder for a content file update, with public fields and helpers to clear and
 * copy them.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentUpdateFile implements Serializable {

  public String fromUserName;
  public String topicId;
  public String contentId;
  public ContentFile contentFile;

   
  public ContentUpdateFile() {} 
  public ContentUpdateFile(String fromUserName, String contentId, ContentFile contentFile){
    this.fromUserName = fromUserName;
    this.contentId = contentId;
    this.contentFile = contentFile;
  } 
  public void clear() {
    this.fromUserName = null;
    this.contentId = null;
    this.contentFile = null;
  } 


  /**
   * Shallow copy: this object and src end up sharing the same ContentFile instance, so changing
   * one's file changes the other's.
   */
  public void copy(ContentUpdateFile src) {
    this.fromUserName = src.fromUserName;
    this.topicId = src.topicId;
    this.contentId = src.contentId;
    this.contentFile = src.contentFile;
  } 
}
