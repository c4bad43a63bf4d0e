/*
 * Serializable holder for a rename request: the requesting user, the content, a topic and the new
 * name, with public fields and clear and copy helpers.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentRename implements Serializable {

	public String fromUserName;
	public String topicId;
	
	public String contentId;
	
	public String newName;

  public ContentRename() {
  }
  
  /**
   * This constructor leaves topicId null.
   */
  public ContentRename(String fromUserName, String contentId, String newName) {
      this.fromUserName = fromUserName; 
      this.contentId = contentId; 
      this.newName = newName; 
  }
  
  public void clear() {
    this.fromUserName=null;
    this.contentId=null;
    this.newName=null;
  }
  
  /**
   * Copies all four field references, so both objects share the same immutable String instances.
   */
  public void copy(ContentRename from) {
    this.fromUserName = from.fromUserName;
    this.topicId = from.topicId;
    this.contentId = from.contentId;
    this.newName = from.newName;
  }
}
