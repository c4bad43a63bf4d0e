/*
 * Holds an array of ContentRemoveRequest samples; the no-argument constructor leaves value null.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentRemoveRequestSeq
{
	public ContentRemoveRequest[] value;
	
	public ContentRemoveRequestSeq() {
		this.value = null;
	}
  
	public ContentRemoveRequestSeq(ContentRemoveRequest[] v) {
		this.value = v;
	}
}
