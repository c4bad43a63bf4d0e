/*
 * Serializable upload request that ties a sender name to a ContentInfo and a ContentFile; clear
 * and copy reset or refill an instance in place.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUploadRequest implements java.io.Serializable {
	public String fromUserName;
	public ContentInfo contentInfo;
	public ContentFile contentFile;

	public ContentUploadRequest() {
	}

	public ContentUploadRequest(String fromUserName, ContentInfo contentInfo,
			ContentFile contentFile) {
		this.fromUserName = fromUserName;
		this.contentInfo = contentInfo;
		this.contentFile = contentFile;
	}

	public void clear() {
		fromUserName = null;
		contentInfo = null;
		contentFile = null;
	}

	/**
	 * Shallow copy: ContentInfo and ContentFile are shared with src rather than duplicated, and a
	 * null src throws NullPointerException.
	 */
	public void copy(ContentUploadRequest src) {
		ContentUploadRequest typedSrc = src;
		ContentUploadRequest typedDst = this;

		typedDst.fromUserName = typedSrc.fromUserName;
		typedDst.contentInfo = typedSrc.contentInfo;
		typedDst.contentFile = typedSrc.contentFile;
	}

}
