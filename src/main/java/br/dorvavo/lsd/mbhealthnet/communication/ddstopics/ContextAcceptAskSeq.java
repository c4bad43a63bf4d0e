/*
 * Groups ContextAcceptAsk samples in the value array, which starts null until assigned.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContextAcceptAskSeq {
	public ContextAcceptAsk[] value = null;

	public ContextAcceptAskSeq() {
	}

	public ContextAcceptAskSeq(ContextAcceptAsk[] value) {
		this.value = value;
	}

}
