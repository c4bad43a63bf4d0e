/*
 * Pairs a user name with a ContentMetaData. copy shares the same ContentMetaData object rather
 * than duplicating it, so changes made through one response show in the other.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class ContentInfoByIdResponse implements Serializable {
	public String toUserName;
	public ContentMetaData contentMetadata;

	public ContentInfoByIdResponse() {
	}

	public ContentInfoByIdResponse(String toUserName,
			ContentMetaData contentMetadata) {
		this.toUserName = toUserName;
		this.contentMetadata = contentMetadata;
	}

	public void clear() {
		toUserName = null;
		contentMetadata = null;
	}

	public void copy(ContentInfoByIdResponse from) {
		toUserName = from.toUserName;
		contentMetadata = from.contentMetadata;
	}
}
