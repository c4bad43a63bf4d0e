/*
 * Holds an array of ContentRenameDirectory samples in value, which stays null after the
 * no-argument constructor.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentRenameDirectorySeq {
	public ContentRenameDirectory[] value;

	public ContentRenameDirectorySeq() {
		value = null;
	}

	public ContentRenameDirectorySeq(ContentRenameDirectory[] __v) {
		value = __v;
	}

}
