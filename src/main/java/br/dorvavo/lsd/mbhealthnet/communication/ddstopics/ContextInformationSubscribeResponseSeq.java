/*
 * Holder for an array of ContextInformationSubscribeResponse: value stays null until set, and the
 * second constructor keeps the caller's array rather than copying it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContextInformationSubscribeResponseSeq {
    public ContextInformationSubscribeResponse[] value = null;
    public ContextInformationSubscribeResponseSeq() {

    }
    public ContextInformationSubscribeResponseSeq(ContextInformationSubscribeResponse[] values) {
        this.value = values;
    }
}
