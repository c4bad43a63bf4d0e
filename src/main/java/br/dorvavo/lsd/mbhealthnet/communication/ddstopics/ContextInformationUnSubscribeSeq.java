/*
 * Wraps an array of unsubscribe requests; value stays null until set by the second constructor or
 * directly.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContextInformationUnSubscribeSeq {
	public ContextInformationUnSubscribe[] value = null;

	public ContextInformationUnSubscribeSeq() {
	}

	public ContextInformationUnSubscribeSeq(ContextInformationUnSubscribe value[]) {
		this.value = value;
	}
}
