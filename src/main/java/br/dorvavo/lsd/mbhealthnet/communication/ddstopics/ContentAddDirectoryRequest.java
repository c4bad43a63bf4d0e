/*
 * Holds a request to add content to a directory: the sender's name, a topic id and content
 * metadata. copy transfers all three references, and clear nulls the name and the metadata.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentAddDirectoryRequest implements Serializable {
	public String fromUserName;
	public String topicId;
	public ContentMetaData contentMetaData;
	
	public ContentAddDirectoryRequest(){
	}

	public ContentAddDirectoryRequest (String fromUserName, ContentMetaData contentMetaData){
		this.fromUserName = fromUserName;
		this.contentMetaData = contentMetaData;
	}
	
	public void clear() {
		this.fromUserName = null;
		this.contentMetaData = null;
	}
	
	public void copy(ContentAddDirectoryRequest from) {
		this.fromUserName = from.fromUserName;
		this.topicId = from.topicId;
		this.contentMetaData = from.contentMetaData;
	}
}
