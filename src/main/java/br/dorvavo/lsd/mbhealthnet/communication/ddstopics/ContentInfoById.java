/*
 * Holds three string fields. copy copies all three by reference, while clear and the two-argument
 * constructor set only fromUserName and contentId, leaving topicId as it was.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentInfoById implements Serializable {
	public String fromUserName;
	public String topicId;
	public String contentId;

	public ContentInfoById() {
	}

	public ContentInfoById(String fromUserName, String contentId) {
		this.fromUserName = fromUserName;
		this.contentId = contentId;
	}

	public void clear() {
		fromUserName = null;
		contentId = null;
	}

	public void copy(ContentInfoById from) {
		fromUserName = from.fromUserName;
		topicId = from.topicId;
		contentId = from.contentId;
	}
}
