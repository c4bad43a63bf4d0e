/*
 * Holds one sample with three public fields: the sending user's name, the new name and a
 * ContentInfo.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentRenameDirectory implements Serializable {
	public String fromUserName;
	public String newName;
	public ContentInfo contentInfo;
	
	public ContentRenameDirectory() {
	}
	public ContentRenameDirectory(
			String __f1,
			String __f2,
			ContentInfo __f3) {
		fromUserName = __f1;newName = __f2;contentInfo = __f3;
	}
	
	/**
	 * Sets all three fields to null.
	 */
	public void clear() {
		fromUserName = null;
		newName = null;
		contentInfo = null;
	}
	
	/**
	 * Copies references only, so both objects then share the same ContentInfo instance.
	 */
	public void copy(ContentRenameDirectory from) {
		fromUserName = from.fromUserName;
		newName = from.newName;
		contentInfo = from.contentInfo;
	}
}
