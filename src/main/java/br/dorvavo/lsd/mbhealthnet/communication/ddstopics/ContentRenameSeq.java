/*
 * Wraps a ContentRename array in value; the no-argument constructor leaves it null.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentRenameSeq {
	public ContentRename[] value;

	public ContentRenameSeq() {
		value = null;
	}

	public ContentRenameSeq(ContentRename[] __v) {
		value = __v;
	}

}
