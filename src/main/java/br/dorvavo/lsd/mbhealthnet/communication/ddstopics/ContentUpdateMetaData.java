/*
 * Mutable, Serializable record of a metadata update for one piece of content, exposed through
 * public fields; clear and copy let a caller reset or refill an existing instance instead of
 * allocating a new one.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUpdateMetaData implements java.io.Serializable {
	public String fromUserName;
	public String topicId;
	public String contentId;
	public String[] metadaDataName;
	public String[] metadaDataValue;

	public ContentUpdateMetaData() {
	}

	/**
	 * topicId is not a parameter here, so it stays null until copy or a direct assignment sets it.
	 */
	public ContentUpdateMetaData(String fromUserName, String contentId,
			String[] metadaDataName, String[] metadaDataValue) {
		this.fromUserName = fromUserName;
		this.contentId = contentId;
		this.metadaDataName = metadaDataName;
		this.metadaDataValue = metadaDataValue;
	}

	public void clear() {
		fromUserName = null;
		contentId = null;
		metadaDataName = null;
		metadaDataValue = null;
	}

	/**
	 * Only references are copied, so both objects share the same two arrays afterwards; a null src
	 * throws NullPointerException.
	 */
	public void copy(ContentUpdateMetaData src) {
		this.fromUserName = src.fromUserName;
		this.topicId = src.topicId;
		this.contentId = src.contentId;
		this.metadaDataName = src.metadaDataName;
		this.metadaDataValue = src.metadaDataValue;
	}

}
