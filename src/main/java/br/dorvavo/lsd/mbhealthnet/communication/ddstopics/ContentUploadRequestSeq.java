/*
 * Carries a batch of ContentUploadRequest samples in value, which is null by default.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUploadRequestSeq {
	public ContentUploadRequest[] value = null;

	public ContentUploadRequestSeq() {
	}

	public ContentUploadRequestSeq(ContentUploadRequest[] value) {
		this.value = value;
	}

}
