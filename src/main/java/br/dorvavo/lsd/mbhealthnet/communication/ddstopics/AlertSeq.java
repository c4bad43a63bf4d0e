/*
 * Wraps an Alert array in value, which is null after the empty constructor.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class AlertSeq {
	public Alert[] value = null;

	public AlertSeq() {
	}

	public AlertSeq(Alert[] values) {
		value = values;
	}
}
