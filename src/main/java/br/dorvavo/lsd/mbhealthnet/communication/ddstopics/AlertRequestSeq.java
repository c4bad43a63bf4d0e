/*
 * Wraps an AlertRequest array in value, which stays null unless the array constructor is used.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class AlertRequestSeq {
	public AlertRequest[] value = null;

	public AlertRequestSeq() {
	}

	public AlertRequestSeq(AlertRequest[] values) {
		value = values;
	}
}
