/*
 * Holder for an array of ContextInformationSubscribe, null by default; the array constructor
 * stores the given reference, not a copy.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContextInformationSubscribeSeq {
    public ContextInformationSubscribe[] value = null;
    public ContextInformationSubscribeSeq() {

    }
    public ContextInformationSubscribeSeq(ContextInformationSubscribe[] values) {
        this.value = values;
    }
}
