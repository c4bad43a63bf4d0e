/*
 * Holds a batch of ContentUpdateMetaData samples in value, which stays null until it is assigned.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentUpdateMetaDataSeq {
	public ContentUpdateMetaData[] value = null;

	public ContentUpdateMetaDataSeq() {
	}

	public ContentUpdateMetaDataSeq(ContentUpdateMetaData[] value) {
		this.value = value;
	}

}
