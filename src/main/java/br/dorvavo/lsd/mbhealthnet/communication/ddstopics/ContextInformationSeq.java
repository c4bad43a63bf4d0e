/*
 * Wraps an array of ContextInformation in a field that starts null; the array constructor keeps
 * the caller's array itself.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContextInformationSeq {
    public ContextInformation[] value = null;
    public ContextInformationSeq() {

    }
    public ContextInformationSeq(ContextInformation[] values) {
        this.value = values;
    }
}
